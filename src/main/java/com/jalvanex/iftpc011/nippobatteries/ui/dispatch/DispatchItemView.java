/*
 * Shows the line items of one order, read from Realm by the numeric order id passed in the "or_po"
 * intent extra, under header fields filled from other extras. The live query results back the
 * adapter and are also the payload that saveDelivered posts with the session token. approve shows
 * a success dialog and opens ActvityDispatch after 1.5 seconds, while cancel opens it at once. The
 * adapter reports per-row quantities through dispatchItemQty.
 */
package com.jalvanex.iftpc011.nippobatteries.ui.dispatch;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvanex.iftpc011.nippobatteries.R;
import com.jalvanex.iftpc011.nippobatteries.ViewDialog;
import com.jalvanex.iftpc011.nippobatteries.datas.SessionManager;
import com.jalvanex.iftpc011.nippobatteries.datas.models.responses.Message;
import com.jalvanex.iftpc011.nippobatteries.datas.remote.UserAPICall;
import com.jalvanex.iftpc011.nippobatteries.engine.NippoEngine;
import com.jalvanex.iftpc011.nippobatteries.engine.RetroFitEngine;
import com.jalvanex.iftpc011.nippobatteries.ui.base.BaseActivity;
import com.jalvanex.iftpc011.nippobatteries.ui.dispatch.adapter.DispatchItemViewAdapter;
import com.jalvanex.iftpc011.nippobatteries.ui.dispatch.adapter.DispatchItemViewAdapterLocal;
import com.jalvanex.iftpc011.nippobatteries.ui.grn.model.GrnItem;
import com.jalvanex.iftpc011.nippobatteries.ui.grn.model.GrnItemResponse;
import com.jalvanex.iftpc011.nippobatteries.ui.grn.model.GrnRequest;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DispatchItemView extends BaseActivity {


    @BindView(R.id.source)
    TextView source;
    @BindView(R.id.price_list)
    TextView priceList;
    @BindView(R.id.supplier_name)
    TextView supplierName;
    @BindView(R.id.distributor_name)
    TextView distributorName;
    @BindView(R.id.purchase_date)
    TextView purchaseDate;
    @BindView(R.id.order_no)
    TextView orderNo;
    @BindView(R.id.main_info)
    LinearLayout mainInfo;

    @BindView(R.id.market_menu)
    LinearLayout marketMenu;
    @BindView(R.id.reject_button)
    Button rejectButton;
    @BindView(R.id.approve_button)
    Button approveButton;
    @BindView(R.id.total_info)
    LinearLayout totalInfo;
    @BindView(R.id.grn_item)
    RecyclerView grnItemList;

    ActionBar actionBar;

    DispatchItemViewAdapter grnItemViewAdapter;
    ProgressDialog pDialog;
    SessionManager sessionManager;
    GrnRequest grnRequest;
    GrnItemResponse grnResponse;
    AlertDialog chartAlertDialog;
    private List<GrnItem> productList;
    /**
     * Holds the "or_po" extra used to filter items, which is not the "po_no" value shown in
     * orderNo.
     */
    String poNo;
    DispatchItemViewAdapterLocal dispatchItemViewAdapterLocal;
    /**
     * Live query set by setItemsRecyclerLocal; saveDelivered sends it, so that method must run
     * after the list is loaded.
     */
    RealmResults<GrnItem> results;
    /**
     * Only the most recent values passed to dispatchItemQty; earlier rows' values are overwritten.
     */
    int quantity;
    int postition;
    Realm realm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.grn_item_lists);
        ButterKnife.bind(this);
        actionBar = getSupportActionBar();
        actionBar.setTitle(NippoEngine.myInstance.getTitleSpan("Dispatch", this));
        Intent intent = getIntent();
        // This local shadows the field, so the displayed order number comes from "po_no" and the
        // field is set separately from "or_po".
        String poNo = intent.getStringExtra("po_no");
        String suppliername = intent.getStringExtra("sup_name");
        String dateTime = intent.getStringExtra("po_date");
        String distributor = intent.getStringExtra("dist_name");
        // Must be assigned before setItemsRecyclerLocal runs, because that method parses it as the
        // poId filter.
        this.poNo = intent.getStringExtra("or_po");
        orderNo.setText(poNo);
        distributorName.setText(distributor);
        supplierName.setText(suppliername);
        purchaseDate.setText(dateTime);

        Realm.init(this);
        // Uses the same configuration as ActvityDispatch, so both screens read the same default
        // Realm file.
        RealmConfiguration realmConfig = new RealmConfiguration.Builder().deleteRealmIfMigrationNeeded().build();
        Realm.setDefaultConfiguration(realmConfig);
        realm = Realm.getDefaultInstance();
        productList = new ArrayList<>();
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        grnItemList.setLayoutManager(mLayoutManager);
        grnItemList.setItemAnimator(new DefaultItemAnimator());
        sessionManager = new SessionManager();
        pDialog = NippoEngine.myInstance.getProgDialog(this);
        // Either branch loads items from Realm; the network state does not change what is
        // displayed.
        if (NippoEngine.isNetworkAvailable(this)) {
            setItemsRecyclerLocal();
        } else {
            setItemsRecyclerLocal();
            NippoEngine.isNetworkAvailable(this);
        }
    }

    /**
     * Wired to the approve button. It does not call saveDelivered. It starts a new ActvityDispatch
     * 1500 ms after the dialog without finishing this activity.
     */
    public void approve() {

        new ViewDialog().showDialog (this,"Dispatch Updated Successfully");
        new Handler().postDelayed(new Runnable() {
            public void run() {
                Intent intent = new Intent(DispatchItemView.this, ActvityDispatch.class);
                startActivity(intent);
            }}, 1500);


    }

    /**
     * Wired to the reject button; it opens ActvityDispatch immediately and leaves this activity on
     * the back stack.
     */
    public void cancel() {
        Intent intent = new Intent(this, ActvityDispatch.class);
        startActivity(intent);
    }


    /**
     * Sends the order's lines shown on this screen with the session token. The progress dialog shown here is
     * dismissed once the call finishes.
     */
    public void saveDelivered() {
        pDialog.show();

        UserAPICall userAPICall = RetroFitEngine.getRetrofit().create(UserAPICall.class);
        // Sends the live Realm results, so they must be non-null and the Realm still open when the
        // call is built.
        Call<Message> messageCall = userAPICall.insertDispatch(sessionManager.getToken(this), results);

        messageCall.enqueue(new Callback<Message>() {
            @Override
            public void onResponse(Call<Message> call, Response<Message> response) {

                // Only HTTP 200 with a body counts as success; any other code, including other 2xx
                // codes, shows "Server Problem".
                if (response.code() == 200) {
                    if (response.body() != null) {

                        Toast.makeText(DispatchItemView.this, "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        pDialog.dismiss();
                        // Closes any open chart alert before leaving for the list screen.
                        dismissAlert();
                        Intent intent = new Intent(DispatchItemView.this, ActvityDispatch.class);
                        startActivity(intent);
                    } else {
                        Toast.makeText(DispatchItemView.this, "Server Problem", Toast.LENGTH_SHORT).show();
                        pDialog.dismiss();
                    }
                } else {
                    Toast.makeText(DispatchItemView.this, "Server Problem", Toast.LENGTH_SHORT).show();
                    pDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<Message> call, Throwable t) {
                Toast.makeText(DispatchItemView.this, t.getMessage(), Toast.LENGTH_SHORT).show();
                // Guards against a dialog that is missing or already hidden before dismissing it.
                if (pDialog != null) {
                    if (pDialog.isShowing()) {
                        pDialog.dismiss();
                    }
                }
            }
        });
    }

    /**
     * Does nothing when the dialog is null or not showing.
     */
    public void dismissAlert() {
        if (chartAlertDialog != null) {
            if (chartAlertDialog.isShowing()) {
                chartAlertDialog.dismiss();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closed here because the adapter's live results depend on this instance.
        if (realm != null) {
            realm.close();
        }
    }

    private void setItemsRecyclerLocal() {
        Log.d("asffffdfa", poNo + "");
        // Integer.valueOf throws NumberFormatException when poNo is null or not numeric; for
        // example, an "or_po" of "42" selects items whose poId is 42.
        results = realm.where(GrnItem.class).equalTo("poId", Integer.valueOf(poNo)).findAll();
        dispatchItemViewAdapterLocal = new DispatchItemViewAdapterLocal(this, results, this);
        grnItemList.setAdapter(dispatchItemViewAdapterLocal);
        grnItemList.setItemAnimator(new DefaultItemAnimator());
        dispatchItemViewAdapterLocal.notifyDataSetChanged();
    }

    /**
     * Keeps only the latest report: calls (0, 5) and then (2, 3) leave postition 2 and quantity 3.
     */
    public void dispatchItemQty(int position, int dispatchedQty) {
        this.quantity = dispatchedQty;
        this.postition = position;
        Log.d("asseddfws", quantity + "");
        Log.d("kjkjasdfas", position + "");
    }

}
