/*
 * Shows the Grn list records stored locally in Realm in a RecyclerView, or a placeholder text when
 * there are none. onCreate binds the views, sets the title, configures and opens the default
 * Realm, and then fills the list. The list is filled from Realm whether or not a network is
 * available. onDestroy closes the Realm instance that the displayed results depend on.
 */
package com.jalvanex.iftpc011.nippobatteries.ui.dispatch;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvanex.iftpc011.nippobatteries.R;
import com.jalvanex.iftpc011.nippobatteries.datas.SessionManager;
import com.jalvanex.iftpc011.nippobatteries.engine.NippoEngine;
import com.jalvanex.iftpc011.nippobatteries.ui.base.BaseActivity;
import com.jalvanex.iftpc011.nippobatteries.ui.dispatch.adapter.DispatchAdapter;
import com.jalvanex.iftpc011.nippobatteries.ui.dispatch.adapter.DispatchAdapterLocal;
import com.jalvanex.iftpc011.nippobatteries.ui.grn.model.GrnResponse;
import com.jalvanex.iftpc011.nippobatteries.ui.grn.model.Grnlist;
import com.jalvanex.iftpc011.nippobatteries.ui.standard_order.StandardOrderAdapter;
import com.jalvanex.iftpc011.nippobatteries.ui.standard_order.StdOrderModel;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class ActvityDispatch extends BaseActivity {


    /**
     * Assigned by ActvityDispatch_ViewBinding when ButterKnife.bind runs in onCreate, so it is
     * null before that call.
     */
    @BindView(R.id.grn_list)
    RecyclerView grnList;
    @BindView(R.id.hide_data)
    TextView hide_data;
    DispatchAdapter grnAdapters;
    StandardOrderAdapter grnAdapter;
    LinearLayoutManager mLayoutManager;
    SessionManager sessionManager;
    ProgressDialog pDialog;
    ActionBar actionBar;
    DispatchAdapterLocal dispatchAdapterLocal;
    GrnResponse grnResponse;
    Realm realm;

    private List<StdOrderModel> stdOrderModels = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_grn);
        ButterKnife.bind(this);
        actionBar = getSupportActionBar();
        actionBar.setTitle(NippoEngine.myInstance.getTitleSpan("Dispatch Items", this));
        Realm.init(this);
        sessionManager = new SessionManager();
        pDialog = NippoEngine.myInstance.getProgDialog(this);
        // If the stored schema no longer matches the model classes, the Realm file is deleted and
        // its local records are lost instead of a migration error being thrown.
        RealmConfiguration realmConfig = new RealmConfiguration.Builder().deleteRealmIfMigrationNeeded().build();
        Realm.setDefaultConfiguration(realmConfig);
        // Held for the whole life of the activity because the RealmResults given to the adapter
        // are live and need this instance open; onDestroy closes it.
        realm = Realm.getDefaultInstance();
        if (NippoEngine.isNetworkAvailable(this)) {
            setItemsRecyclerLocal();
            pDialog.dismiss();
        } else {
            setItemsRecyclerLocal();
            pDialog.dismiss();
        }


    }

    private void setItemsRecycler() {
        grnAdapters = new DispatchAdapter(this, grnResponse.getGrnlist(), this);

        grnList.setAdapter(grnAdapters);
        grnList.setItemAnimator(new DefaultItemAnimator());
        grnAdapters.notifyDataSetChanged();
    }

    /**
     * Queries every Grnlist row. With zero rows only the placeholder is shown; INVISIBLE keeps the
     * list's layout space, unlike GONE. Otherwise a layout manager and an adapter over the live
     * results are attached.
     */
    private void setItemsRecyclerLocal() {
        RealmResults<Grnlist> result = realm.where(Grnlist.class).findAll();
        if (result.size() == 0) {
            hide_data.setVisibility(View.VISIBLE);
            grnList.setVisibility(View.INVISIBLE);
            // Closes the dialog on the empty path as well, so the spinner never stays up when
            // there is nothing to show.
            pDialog.dismiss();
        } else {
            hide_data.setVisibility(View.INVISIBLE);
            grnList.setVisibility(View.VISIBLE);

            dispatchAdapterLocal = new DispatchAdapterLocal(this, result, this);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
            grnList.setLayoutManager(layoutManager);
            grnList.setAdapter(dispatchAdapterLocal);
            grnList.setItemAnimator(new DefaultItemAnimator());
            dispatchAdapterLocal.notifyDataSetChanged();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Checks isClosed so a Realm that is already closed is not closed a second time.
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
    }

}
