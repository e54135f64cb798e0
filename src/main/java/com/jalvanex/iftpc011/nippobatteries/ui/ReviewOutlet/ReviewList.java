/*
 * Shows outlets saved in the local Realm database, newest first, and narrows them by a distributor
 * or beat chosen from searchable pop-up lists. onCreate opens Realm and lists every outlet;
 * picking a distributor through DistAdapter calls setstockistPreference, and picking a beat
 * through BeatAdapter calls settownPreference. Each pick closes the dialog, updates the heading
 * text and rebuilds the list. The beat list is restricted by the chosen distributor id. Realm is
 * closed in onDestroy.
 */
package com.jalvanex.iftpc011.nippobatteries.ui.ReviewOutlet;

import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvanex.iftpc011.nippobatteries.R;
import com.jalvanex.iftpc011.nippobatteries.ui.base.BaseActivity;
import com.jalvanex.iftpc011.nippobatteries.ui.sales_order.models.BeatList;
import com.jalvanex.iftpc011.nippobatteries.ui.sales_order.models.OutletLists;
import com.jalvanex.iftpc011.nippobatteries.ui.sales_order.models.StockistList;

import io.realm.Realm;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ReviewList extends BaseActivity {

    AlertDialog chartAlertDialog;
    AlertDialog.Builder chartDialog;

    @BindView(R.id.distName)
    TextView distName;
    @BindView(R.id.beatName)
    TextView beatName;
    @BindView(R.id.day_summary_list_local)
    RecyclerView itemsDataListLocal;
    @BindView(R.id.hide_data)
    TextView hide_data;
    @BindView(R.id.linearLayout)
    LinearLayout linearLayout;

    RecyclerView.LayoutManager mLayoutManager;
    LinearLayoutManager manager;
    ReviewListAdapter localDataAdapter;
    Realm realm;
    /**
     * Current choices; 0 means none chosen. Changing the distributor resets beatId to 0.
     */
    int distId = 0;
    int beatId = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.review_list_activity);
        ButterKnife.bind(this);
        // Default Realm instance kept open for this activity's lifetime and used by every query
        // here.
        realm = Realm.getDefaultInstance();
        // Starts with no filter, so every stored outlet is listed.
        setLocalItemsRecycler(0, 0);
    }

    /**
     * Picks one filter: both ids 0 lists all; a non-zero routeId wins regardless of stockist;
     * otherwise stockistID is used. E.g. (5, 0) filters stockistId "5", and (5, 12) filters only
     * routeId 12.
     */
    private void setLocalItemsRecycler(int stockistID, int routeId) {
        List<OutletLists> outletListLocals = new ArrayList<>();
        if (stockistID == 0 && routeId == 0) {
            // copyFromRealm returns detached copies, so the adapter's list does not depend on the
            // open Realm.
            outletListLocals = realm.copyFromRealm(realm.where(OutletLists.class).findAll()
                    .sort("createdOn", Sort.DESCENDING));
        } else if (routeId != 0) {
            outletListLocals = realm.copyFromRealm(realm.where(OutletLists.class).
                    equalTo("routeId", routeId).findAll().sort("createdOn", Sort.DESCENDING));

        } else if (stockistID != 0) {
            // stockistId is compared as a string, so the int id is converted first.
            outletListLocals = realm.copyFromRealm(realm.where(OutletLists.class)
                    .equalTo("stockistId", String.valueOf(stockistID)).findAll().sort("createdOn", Sort.DESCENDING));

        }if(outletListLocals.size()==0){
            hide_data.setVisibility(View.VISIBLE);
            linearLayout.setVisibility(View.INVISIBLE);
        }else{
            hide_data.setVisibility(View.INVISIBLE);
            linearLayout.setVisibility(View.VISIBLE);

            LinearLayoutManager manager = new LinearLayoutManager(getApplicationContext());
        itemsDataListLocal.setLayoutManager(manager);
        itemsDataListLocal.setItemAnimator(new DefaultItemAnimator());
        localDataAdapter = new ReviewListAdapter(this, outletListLocals, ReviewList.this);
        itemsDataListLocal.setAdapter(localDataAdapter);
        itemsDataListLocal.setItemAnimator(new DefaultItemAnimator());
        localDataAdapter.notifyDataSetChanged();
        }

    }

    @OnClick(R.id.distName)
    public void distname() {
        // Builds and shows the distributor dialog; the dialog is stored in chartAlertDialog so
        // dismissAlert can close it when a row is picked.
        View view = LayoutInflater.from(this).inflate(R.layout.autosearch_recycler, null);
        chartDialog = new AlertDialog.Builder(this);
        chartDialog.setView(view);
        chartAlertDialog = chartDialog.show();
        // A transparent window background lets the inflated layout's own background show.
        chartAlertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        RecyclerView itemsList = (RecyclerView) view.findViewById(R.id.items_data_list);
        final EditText search_type = (EditText) view.findViewById(R.id.search_type);
        TextView textTitle = (TextView) view.findViewById(R.id.text_title);

        textTitle.setText("Distributor List");

        // Lists every stored stockist, detached from Realm.
        final DistAdapter itemShowAdapter = new DistAdapter(ReviewList.this,
                realm.copyFromRealm(realm.where(StockistList.class).findAll()), ReviewList.this);

        itemsList.setAdapter(itemShowAdapter);
        mLayoutManager = new LinearLayoutManager(ReviewList.this);
        itemsList.setLayoutManager(mLayoutManager);
        itemsList.setItemAnimator(new DefaultItemAnimator());
        // Line between items
        itemsList.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        // Re-filters on each change of the search box's text; filter also handles the empty-text
        // case.
        search_type.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable arg0) {
                String searchTesx = search_type.getText().toString().toLowerCase(Locale.getDefault());
                itemShowAdapter.filter(searchTesx);
            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2,
                                          int arg3) {
            }

            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2,
                                      int arg3) {
            }
        });
    }

    @OnClick(R.id.beatName)
    public void bName() {
        View view = LayoutInflater.from(this).inflate(R.layout.autosearch_recycler, null);
        chartDialog = new AlertDialog.Builder(this);
        chartDialog.setView(view);
        chartAlertDialog = chartDialog.show();
        chartAlertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        RecyclerView itemsList = (RecyclerView) view.findViewById(R.id.items_data_list);
        final EditText search_type = (EditText) view.findViewById(R.id.search_type);
        TextView textTitle = (TextView) view.findViewById(R.id.text_title);

        textTitle.setText("Beat List");

        // Beats whose employeeId equals the chosen distributor id; before any distributor is
        // picked distId is 0, so only beats with employeeId 0 appear.
        final BeatAdapter itemShowAdapter = new BeatAdapter(ReviewList.this,
                realm.copyFromRealm(realm.where(BeatList.class).equalTo("employeeId", distId).findAll()), ReviewList.this);

        itemsList.setAdapter(itemShowAdapter);
        mLayoutManager = new LinearLayoutManager(ReviewList.this);
        itemsList.setLayoutManager(mLayoutManager);
        itemsList.setItemAnimator(new DefaultItemAnimator());
        // Line between items
        itemsList.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        search_type.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable arg0) {
                String searchTesx = search_type.getText().toString().toLowerCase(Locale.getDefault());
                itemShowAdapter.filter(searchTesx);
            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2,
                                          int arg3) {
            }

            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2,
                                      int arg3) {
            }
        });
    }

    /**
     * Called by DistAdapter when a distributor row is tapped.
     */
    public void setstockistPreference(int id, String cusName) {
        dismissAlert();
        distName.setText(cusName);
        this.distId = id;
        beatName.setText("--select--");
        // The beat is reset so an earlier route choice does not override the new distributor
        // filter.
        this.beatId = 0;
        /*for recycler view*/
        setLocalItemsRecycler(this.distId, 0);
    }

    public void dismissAlert() {
        // The null check covers calls made before any dialog was opened.
        if (chartAlertDialog != null) {
            if (chartAlertDialog.isShowing()) {
                chartAlertDialog.dismiss();

            }
        }
    }

    public void settownPreference(int towId, String name) {
        dismissAlert();
        beatName.setText(name);
        this.beatId = towId;
        // A non-zero beat id takes precedence over distId in setLocalItemsRecycler, so outlets are
        // filtered by route only.
        setLocalItemsRecycler(distId, this.beatId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the Realm opened in onCreate; adapters hold detached copies and need no open
        // instance.
        realm.close();
    }
}
