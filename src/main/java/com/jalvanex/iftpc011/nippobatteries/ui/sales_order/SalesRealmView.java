/*
 * Lists every SalseOrders record stored in the default Realm. The Realm is opened in onCreate,
 * queried on each onResume to build a new list adapter, and closed in onDestroy, so results are
 * read only while it is open.
 */
package com.jalvanex.iftpc011.nippobatteries.ui.sales_order;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvanex.iftpc011.nippobatteries.R;
import com.jalvanex.iftpc011.nippobatteries.datas.SessionManager;
import com.jalvanex.iftpc011.nippobatteries.datas.models.responses.SalseOrders;
import com.jalvanex.iftpc011.nippobatteries.engine.NippoEngine;
import com.jalvanex.iftpc011.nippobatteries.ui.base.BaseActivity;
import com.jalvanex.iftpc011.nippobatteries.ui.sales_order.adapter.SalesLocalAdapter;

import io.realm.Realm;
import io.realm.RealmResults;

public class SalesRealmView extends BaseActivity {

    /**
     * Filled by ButterKnife.bind in onCreate and null before that call.
     */
    @BindView(R.id.actvity_list)
    RecyclerView actvityList;

    Realm realm;
    SessionManager sessionManager;
    ProgressDialog pDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dailyactivity_view);

        ButterKnife.bind(this);
        // Stays open for the whole life of the activity, because the adapter's results depend on
        // an open Realm. onDestroy closes it.
        realm = Realm.getDefaultInstance();
        sessionManager = new SessionManager();
        pDialog = NippoEngine.myInstance.getProgDialog(this);
    }

    @Override
    protected void onResume() {

        // findAll with no filter returns live results for every stored order. An empty table gives
        // an empty list, not null.
        RealmResults<SalseOrders> salseOrdersResult = realm.where(SalseOrders.class).findAll();

        // A fresh adapter and layout manager are built on every resume and replace the previous
        // ones on the list.
        SalesLocalAdapter salesLocalAdapter = new SalesLocalAdapter(salseOrdersResult, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(
                this, LinearLayoutManager.VERTICAL, false);

        actvityList.setLayoutManager(linearLayoutManager);
        actvityList.setAdapter(salesLocalAdapter);

        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // realm is null only if onCreate never reached getDefaultInstance.
        if (realm != null) {
            realm.close();
        }
    }

}
