/*
 * Lists the sales orders stored in the local Realm database, newest first, and starts syncing them
 * to the server. onCreate sets the default Realm configuration, opens an instance and fills the
 * list. When no orders are stored, it shows an empty-state view instead. The sync menu item and
 * singleSync both hand off to DownloadDatasToDBActivity with a "value" extra and a type of "so":
 * the menu sends "-1" and singleSync sends one order id. The Realm instance opened here is closed
 * in onDestroy, and Back goes to MainActivity.
 */
package com.jalvanex.iftpc011.nippobatteries.ui.sales_order;

import android.app.ProgressDialog;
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
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalvanex.iftpc011.nippobatteries.ErrorDialog;
import com.jalvanex.iftpc011.nippobatteries.MainActivity;
import com.jalvanex.iftpc011.nippobatteries.R;
import com.jalvanex.iftpc011.nippobatteries.datas.SessionManager;
import com.jalvanex.iftpc011.nippobatteries.datas.models.requests.SaleOrderRequest;
import com.jalvanex.iftpc011.nippobatteries.datas.models.responses.CollectionResponse;
import com.jalvanex.iftpc011.nippobatteries.datas.models.responses.SalseOrders;
import com.jalvanex.iftpc011.nippobatteries.engine.NippoEngine;
import com.jalvanex.iftpc011.nippobatteries.helpers.EndlessRecyclerViewScrollListener;
import com.jalvanex.iftpc011.nippobatteries.ui.base.BaseActivity;
import com.jalvanex.iftpc011.nippobatteries.ui.download_datas.DownloadDatasToDBActivity;
import com.jalvanex.iftpc011.nippobatteries.ui.sales_order.adapter.LocalDataAdapter;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmResults;
import io.realm.Sort;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class LocalDBActivity extends BaseActivity {
    ActionBar actionBar;
    RecyclerView itemsDataListLocal;
    TextView hide_data;
    LinearLayout linearLayout;
    private List<SalseOrders> salseOrdersList;
    private CollectionResponse collectionResponse;
    private SaleOrderRequest itemsListNeeded;
    Realm realm;
    ProgressDialog pDialog;
    Button uploadServer;
    String datess;
    SessionManager sessionManager;
    int pageNo = 1;
    int limit = 50;
    EndlessRecyclerViewScrollListener scrollListener1;
    LocalDataAdapter localDataAdapter;
    DownloadDatasToDBActivity downloadDatasToDBActivity;
    LinearLayoutManager manager;
    /**
     * Set from onCreateOptionsMenu.
     */
    private Menu menu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_local_db);
        ButterKnife.bind(this);
        pDialog = NippoEngine.myInstance.getProgDialog(this);
        sessionManager = new SessionManager();
        // Realm must be initialised and the default configuration set before getDefaultInstance
        // below. With deleteRealmIfMigrationNeeded, a schema change deletes the stored data,
        // unsynced orders included, instead of failing to open.
        Realm.init(this);
        RealmConfiguration config2 = new RealmConfiguration.Builder().deleteRealmIfMigrationNeeded().build();
        Realm.setDefaultConfiguration(config2);

        downloadDatasToDBActivity = new DownloadDatasToDBActivity();

        realm = Realm.getDefaultInstance();
        actionBar = getSupportActionBar();

        actionBar.setTitle(NippoEngine.myInstance.getTitleSpan("Sales Order-Offline DB", this));
        // Today's date as yyyy-MM-dd in the device locale, kept in datess.
        DateFormat dateFormat1 = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        Date date5 = new Date();
        datess = dateFormat1.format(date5);
        setLocalItemsRecycler();


    }

    private void setLocalItemsRecycler() {

        // The same query runs twice, sorted by createdOn, newest first. salseOrders only decides
        // between empty and non-empty, and aListCoupons is the live result given to the adapter.
        List<SalseOrders> salseOrders = realm.where(SalseOrders.class).findAll().sort("createdOn", Sort.DESCENDING);
        RealmResults<SalseOrders> aListCoupons = realm.where(SalseOrders.class).findAll().sort("createdOn", Sort.DESCENDING);
        // With no orders, the empty-state text is shown and the list is hidden. INVISIBLE keeps
        // the list's space in the layout.
        if (salseOrders.size() == 0) {
            hide_data.setVisibility(View.VISIBLE);
            linearLayout.setVisibility(View.INVISIBLE);
        } else {
            hide_data.setVisibility(View.INVISIBLE);
            linearLayout.setVisibility(View.VISIBLE);
            LinearLayoutManager manager = new LinearLayoutManager(getApplicationContext());
            itemsDataListLocal.setLayoutManager(manager);
            itemsDataListLocal.setItemAnimator(new DefaultItemAnimator());
            // The adapter is given this activity along with the live results.
            localDataAdapter = new LocalDataAdapter(LocalDBActivity.this, aListCoupons, this);
            itemsDataListLocal.setAdapter(localDataAdapter);
            itemsDataListLocal.setItemAnimator(new DefaultItemAnimator());
            localDataAdapter.notifyDataSetChanged();
        }

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        this.menu = menu;
        // Inflate the menu to use in the action bar
        MenuInflater inflater = getMenuInflater();
        // Adds the sync action from R.menu.sync. Returning true lets the menu show.
        inflater.inflate(R.menu.sync, menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Take appropriate action for each action item click
        switch (item.getItemId()) {


            case R.id.sync:

                // Sends the value "-1" where singleSync sends one order id, with the same "so"
                // type.
                Intent intent = new Intent(this, DownloadDatasToDBActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("value", "-1");
                bundle.putString("type", "so");


                intent.putExtras(bundle);
                startActivity(intent);
                // The item is handled, and this screen stays under the download screen, since it
                // is not finished here.
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }


    /**
     * With a network connection, starts a sync for orderId and finishes this screen. Without one,
     * it shows an error and, after 2000 ms, restarts this activity so the list is built again.
     */
    public void singleSync(int orderId) {
        salseOrdersList = new ArrayList<>();
        // Loads detached copies of the orders whose online_status is 0.
        salseOrdersList.addAll(realm.copyFromRealm(realm.where(SalseOrders.class).equalTo("online_status", 0).findAll()));
        salseOrdersList.size();
        if (NippoEngine.myInstance.isNetworkAvailable(this)) {
            Intent intents = new Intent(this, DownloadDatasToDBActivity.class);
            android.os.Bundle bundle = new android.os.Bundle();
            bundle.putString("value", String.valueOf(orderId));
            bundle.putString("type", "so");

            intents.putExtras(bundle);
            startActivity(intents);
            finish();
        } else {
            new ErrorDialog().showDialog(this, "You Cannot Sync Without Internet connection");
            // The no-argument Handler posts to the current thread's looper. The runnable opens a
            // fresh LocalDBActivity and then finishes this one.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

                    Intent intents = new Intent(LocalDBActivity.this, LocalDBActivity.class);
                    startActivity(intents);
                    finish();
                }
            }, 2000);
        }


    }


    public void upload() {

    }

    @Override
    protected void onDestroy() {
        // Closes the instance opened in onCreate, but only if it is still open.
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        Intent intents = new Intent(this, MainActivity.class);
        // CLEAR_TOP removes any activities above an existing MainActivity in the task.
        // super.onBackPressed then finishes this screen.
        intents.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intents);
        super.onBackPressed();
    }
}
