/*
 * Shows the purchase orders held offline in Realm, read as PurchaseOrders sorted by createdOn, or
 * an empty-list message when there are none. The menu's sync action and singleSync both go through
 * sync, which hands a position string and type "po" to DownloadDatasToDBActivity and closes this
 * screen. Without a network, sync instead shows an error and restarts this screen after a delay.
 * openOrder passes one order's header fields to PoLocalView as extras. The Realm instance opened
 * in onCreate backs the adapter's results and is closed in onDestroy.
 */
package com.jalvanex.iftpc011.nippobatteries.ui.purchase_request;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvanex.iftpc011.nippobatteries.ErrorDialog;
import com.jalvanex.iftpc011.nippobatteries.MainActivity;
import com.jalvanex.iftpc011.nippobatteries.R;
import com.jalvanex.iftpc011.nippobatteries.datas.models.responses.PurchaseOrders;
import com.jalvanex.iftpc011.nippobatteries.engine.NippoEngine;
import com.jalvanex.iftpc011.nippobatteries.ui.base.BaseActivity;
import com.jalvanex.iftpc011.nippobatteries.ui.download_datas.DownloadDatasToDBActivity;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmResults;
import io.realm.Sort;

/**
 * Lists the purchase orders stored offline in Realm, newest first. A row opens the order in
 * PoLocalView; pending orders are sent one at a time from their row, or all at once from the
 * menu, through the sync screen's "po" path.
 */
public class LocalPurchaseData extends BaseActivity {

    @BindView(R.id.day_summary_list_local)
    RecyclerView itemsDataListLocal;

    @BindView(R.id.hide_data)
    TextView hide_data;

    @BindView(R.id.linearLayout)
    LinearLayout linearLayout;

    ActionBar actionBar;
    Realm realm;
    PoLocalDataAdapter poLocalDataAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_local_purchase_data);
        ButterKnife.bind(this);
        // Realm is set up with a default configuration that deletes the database file when the
        // schema needs a migration, so stored orders do not survive such a change.
        Realm.init(this);
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder().deleteRealmIfMigrationNeeded().build());
        // Held for the activity's lifetime and closed in onDestroy; the results given to the
        // adapter read through it.
        realm = Realm.getDefaultInstance();
        actionBar = getSupportActionBar();
        actionBar.setTitle(NippoEngine.myInstance.getTitleSpan("Purchase Order-Offline DB", this));
        setLocalItemsRecycler();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (realm != null) {
            realm.close();
        }
    }

    /**
     * The rows keep the sync screen's order (createdOn, newest first), so a row's position is the
     * value the "po" path expects.
     */
    private void setLocalItemsRecycler() {
        // For example, three orders take positions 0, 1 and 2, with 0 being the latest createdOn.
        RealmResults<PurchaseOrders> purchaseOrders = realm.where(PurchaseOrders.class).findAll().sort("createdOn", Sort.DESCENDING);
        // With no orders, only the empty message is visible and no adapter is attached.
        if (purchaseOrders.size() == 0) {
            hide_data.setVisibility(View.VISIBLE);
            linearLayout.setVisibility(View.INVISIBLE);
        } else {
            hide_data.setVisibility(View.INVISIBLE);
            linearLayout.setVisibility(View.VISIBLE);
            itemsDataListLocal.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
            itemsDataListLocal.setItemAnimator(new DefaultItemAnimator());
            // The activity is passed twice: once as the context and once as the LocalPurchaseData
            // instance.
            poLocalDataAdapter = new PoLocalDataAdapter(this, purchaseOrders, this);
            itemsDataListLocal.setAdapter(poLocalDataAdapter);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.sync, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.sync) {
            sync("-1");
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Sends the order at this list position.
     */
    public void singleSync(int position) {
        // For example, the second row sends "1".
        sync(String.valueOf(position));
    }

    /**
     * Opens the sync screen with type "po"; -1 sends every pending order. Without a network an
     * error is shown and the list is reopened after 2000 ms.
     */
    private void sync(String value) {
        if (NippoEngine.isNetworkAvailable(this)) {
            // The position travels as a string under "value", together with type "po", in the same
            // bundle.
            Intent intent = new Intent(this, DownloadDatasToDBActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("value", value);
            bundle.putString("type", "po");
            intent.putExtras(bundle);
            startActivity(intent);
            // finish() ends this screen; the list is rebuilt only when the screen is started
            // again.
            finish();
        } else {
            new ErrorDialog().showDialog(this, "You Cannot Sync Without Internet connection");
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    startActivity(new Intent(LocalPurchaseData.this, LocalPurchaseData.class));
                    finish();
                }
            }, 2000);
        }
    }

    /**
     * Opens one stored order with its header shown and its lines listed.
     */
    public void openOrder(PurchaseOrders purchaseOrders) {
        Intent intent = new Intent(this, PoLocalView.class);
        // Header fields go as extras. The numeric poId is turned into a string under "or_po".
        intent.putExtra("po_no", purchaseOrders.getPoNumber());
        intent.putExtra("sup_name", purchaseOrders.getSupplierName());
        intent.putExtra("dist_name", purchaseOrders.getDistributorName());
        intent.putExtra("po_date", purchaseOrders.getPoDate());
        intent.putExtra("reason", purchaseOrders.getRemarks());
        intent.putExtra("or_po", String.valueOf(purchaseOrders.getPoId()));
        startActivity(intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        Intent intents = new Intent(this, MainActivity.class);
        // NEW_TASK with CLEAR_TOP brings MainActivity forward and clears any activities above it
        // in the task.
        intents.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intents);
        super.onBackPressed();
    }
}
