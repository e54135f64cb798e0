/*
 * Shows one sales order stored in the local Realm database, with its header values and item lines,
 * and lets the user delete it while it is still unsynced. onCreate reads the header values from
 * intent extras, opens Realm with the default configuration and calls setItemsRecyclerLocal, which
 * hands the order's items to SoLocalViewAdapter. The delete button first checks for records with
 * online_status 0 and only then asks for confirmation and deletes inside a Realm transaction. The
 * Realm opened in onCreate is shared by the loader and the delete path and is closed in onDestroy.
 * The back button, the back key and a finished delete all open LocalDBActivity.
 */
package com.jalvanex.iftpc011.nippobatteries.ui.sales_order;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvanex.iftpc011.nippobatteries.R;
import com.jalvanex.iftpc011.nippobatteries.datas.SessionManager;
import com.jalvanex.iftpc011.nippobatteries.datas.models.requests.ItemLists;
import com.jalvanex.iftpc011.nippobatteries.datas.models.responses.SalseOrders;
import com.jalvanex.iftpc011.nippobatteries.engine.NippoEngine;
import com.jalvanex.iftpc011.nippobatteries.ui.SalesList.SaleItem;
import com.jalvanex.iftpc011.nippobatteries.ui.SalesList.SaleItemResponse;
import com.jalvanex.iftpc011.nippobatteries.ui.SalesList.SalesItemAdapter;
import com.jalvanex.iftpc011.nippobatteries.ui.SalesList.SalesRequest;
import com.jalvanex.iftpc011.nippobatteries.ui.base.BaseActivity;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class SoLocalView extends BaseActivity {

    SoLocalViewAdapter salesItemAdapterLocal;
    ActionBar actionBar;
    ProgressDialog pDialog;
    SaleItemResponse grnResponse;
    SalesRequest grnRequest;
    SalesItemAdapter grnItemViewAdapter;
    private List<SaleItem> productList;
    SessionManager sessionManager;
    AlertDialog chartAlertDialog;

    /**
     * Order id taken from the "or_po" extra; every query parses it with Integer.valueOf, so it
     * must hold a whole number or the lookup throws NumberFormatException.
     */
    String poNo;
    /**
     * Opened in onCreate and closed in onDestroy; the adapter's item list is read from it, so it
     * stays open while the screen is alive.
     */
    Realm realm;

    RealmResults<SalseOrders> results;

    @BindView(R.id.delete_so)
    Button delete_so;

    @BindView(R.id.source)
    TextView source;

    @BindView(R.id.price_list)
    TextView priceList;

    @BindView(R.id.supplier_name)
    TextView supplierName;

    @BindView(R.id.purchase_date)
    TextView purchaseDate;

    @BindView(R.id.order_no)
    TextView orderNo;

    @BindView(R.id.reason)
    TextView reasonText;

    @BindView(R.id.main_info)
    LinearLayout mainInfo;

    @BindView(R.id.market_menu)
    LinearLayout marketMenu;

    @BindView(R.id.ord_no)
    LinearLayout ord_no;

    @BindView(R.id.back_button)
    Button back_button;



    @BindView(R.id.total_info)
    LinearLayout totalInfo;

    @BindView(R.id.grn_item)
    RecyclerView grnItemList;

    @OnClick(R.id.back_button)
    public void backPress()
    {
        // Opens LocalDBActivity without finishing this screen, unlike onBackPressed, which
        // finishes first.
        startActivity(new Intent(SoLocalView.this,LocalDBActivity.class));
    }
    @OnClick(R.id.delete_so)
    public void deleteSo()
    {
        // Checks before asking for confirmation: only records still at online_status 0 can be
        // deleted, so an order stored with any other status gives an empty result and the toast
        // below instead of the dialog.
        RealmResults<SalseOrders> resu = realm.where(SalseOrders.class).equalTo("soId", Integer.valueOf(poNo)).equalTo("online_status", 0).findAll();
        if(resu.size()!=0) {
            android.support.v7.app.AlertDialog.Builder alertDialogBuilder = new android.support.v7.app.AlertDialog.Builder(this);

            alertDialogBuilder.setTitle("Confirm");
            alertDialogBuilder.setMessage("Are you sure to delete this so?");
            alertDialogBuilder.setPositiveButton("YES",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            // The query is repeated inside the transaction because the
                            // confirmation comes later, and the write must act on the records as
                            // they are when it runs.
                            realm.executeTransaction(new Realm.Transaction() {
                                @Override
                                public void execute(Realm realm) {
                                    // Only records with this soId whose online_status is 0 are removed.
                                    RealmResults<SalseOrders> result = realm.where(SalseOrders.class).equalTo("soId", Integer.valueOf(poNo)).equalTo("online_status", 0).findAll();
                                    result.deleteAllFromRealm();
                                    Toast.makeText(SoLocalView.this, "Sales order deleted", Toast.LENGTH_SHORT).show();
                                    // Leaving through onBackPressed finishes this screen and opens
                                    // LocalDBActivity, so the deleted order is not reloaded here.
                                    onBackPressed();
                                }
                            });
                            dialog.dismiss();
                        }
                    });

            alertDialogBuilder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            android.support.v7.app.AlertDialog alertDialog = alertDialogBuilder.create();
            alertDialog.show();
        }
        else
        {
            Toast.makeText(this, "You cannot delete this order", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_so_local_view);
        ButterKnife.bind(this);
        actionBar = getSupportActionBar();
        actionBar.setTitle(NippoEngine.myInstance.getTitleSpan("Sales Order-Offline DB", this));
        // Realm.init must run before the configuration is built; deleteRealmIfMigrationNeeded
        // wipes the local database instead of migrating it when the stored schema no longer
        // matches.
        Realm.init(this);
        RealmConfiguration config = new RealmConfiguration.Builder()
                .deleteRealmIfMigrationNeeded().build();
        Realm.setDefaultConfiguration(config);
        realm = Realm.getDefaultInstance();

        Intent in=getIntent();
        // Each extra is read under its own key and shown in the header: "po_no" fills
        // supplierName, "sup_name" fills orderNo and "po_date" fills purchaseDate.
        String supplier=in.getStringExtra("po_no");
        String orderNo=in.getStringExtra("sup_name");
        String orderDate=in.getStringExtra("po_date");
        String reason=in.getStringExtra("reason");
        poNo=in.getStringExtra("or_po");
        // An empty value or the literal text "null" hides the order-number row, and INVISIBLE
        // keeps its space in the layout; the "sup_name" extra must be present, because calling
        // equals on a missing one throws.
        if(orderNo.equals("") || orderNo.toString().equals("null")) {
            ord_no.setVisibility(View.INVISIBLE);
        }
        else
        {
            ord_no.setVisibility(View.VISIBLE);
            this.orderNo.setText(orderNo);
        }
        this.reasonText.setText(reason);
        this.supplierName.setText(supplier);
        this.purchaseDate.setText(orderDate);

        productList = new ArrayList<>();
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        grnItemList.setLayoutManager(mLayoutManager);

        grnItemList.setItemAnimator(new DefaultItemAnimator());

        sessionManager = new SessionManager();
        pDialog = NippoEngine.getProgDialog(this);

        // Both branches call the same loader, so the items come from the local database whatever
        // the network state.
        if (NippoEngine.isNetworkAvailable(this)) {
            setItemsRecyclerLocal();

        } else {

            setItemsRecyclerLocal();
        }


    }
    /**
     * Loads the items of the order whose soId equals poNo; at least one stored order must match,
     * because get(0) on an empty result throws.
     */
    private void setItemsRecyclerLocal() {
            Log.d("asffffdfa", poNo + "");
            results = realm.where(SalseOrders.class).equalTo("soId", Integer.valueOf(poNo)).findAll();
            RealmList<ItemLists> its = results.get(0).getItems();


            salesItemAdapterLocal = new SoLocalViewAdapter(this, its, this);
            grnItemList.setAdapter(salesItemAdapterLocal);
            grnItemList.setItemAnimator(new DefaultItemAnimator());
            salesItemAdapterLocal.notifyDataSetChanged();



    }

    @Override
    public void onBackPressed() {
        // Finishing first and then starting LocalDBActivity means the back key and the delete path
        // both land on the local list.
        super.onBackPressed();
        startActivity(new Intent(SoLocalView.this,LocalDBActivity.class));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the Realm opened in onCreate; the checks skip the call when it was never opened or
        // is already closed.
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
    }
}
