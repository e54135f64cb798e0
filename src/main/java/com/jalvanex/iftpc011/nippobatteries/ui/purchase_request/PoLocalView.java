/*
 * Displays one offline purchase order. The header fields come straight from the launching intent's
 * string extras, while the total and the item lines are read from Realm by the order id in the
 * "or_po" extra. onCreate must keep its order: Realm is configured and opened before
 * setItemsRecyclerLocal queries it, and the RecyclerView gets its layout manager before its
 * adapter. The Realm instance opened in onCreate is kept in a field, used by the query and closed
 * in onDestroy.
 */
package com.jalvanex.iftpc011.nippobatteries.ui.purchase_request;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalvanex.iftpc011.nippobatteries.R;
import com.jalvanex.iftpc011.nippobatteries.datas.models.responses.PurchaseOrders;
import com.jalvanex.iftpc011.nippobatteries.engine.NippoEngine;
import com.jalvanex.iftpc011.nippobatteries.ui.base.BaseActivity;

import io.realm.Realm;
import io.realm.RealmConfiguration;

/**
 * Shows one purchase order stored offline: its header from the extras and its lines from Realm.
 * Opened from LocalPurchaseData; back returns there.
 */
public class PoLocalView extends BaseActivity {

    TextView source;
    TextView priceList;
    TextView supplierName;
    TextView purchaseDate;
    TextView reasonText;
    TextView orderNo;
    LinearLayout mainInfo;
    LinearLayout marketMenu;
    LinearLayout ord_no;
    Button back_button;
    LinearLayout totalInfo;
    RecyclerView grnItemList;

    ActionBar actionBar;
    Realm realm;
    String poId;
    PoLocalViewAdapter poLocalViewAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_po_local_view);
        ButterKnife.bind(this);
        actionBar = getSupportActionBar();
        actionBar.setTitle(NippoEngine.myInstance.getTitleSpan("Purchase Order-Offline DB", this));
        Realm.init(this);
        // deleteRealmIfMigrationNeeded makes Realm drop and recreate the file when the stored
        // schema no longer matches the model classes, so a schema change erases orders still saved
        // offline. The call sets the default configuration for the whole process, not just this
        // screen.
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder().deleteRealmIfMigrationNeeded().build());
        // A Realm instance belongs to the thread that opened it and must be closed, which
        // onDestroy does.
        realm = Realm.getDefaultInstance();

        Intent in = getIntent();
        String poNumber = in.getStringExtra("po_no");
        // Kept as a string here. setItemsRecyclerLocal parses it with Integer.valueOf, so it must
        // be a decimal integer string such as "42".
        poId = in.getStringExtra("or_po");
        // An order not yet sent carries poNumber "0", so its number row is hidden.
        if (poNumber == null || poNumber.equals("") || poNumber.equals("0")) {
            ord_no.setVisibility(View.INVISIBLE);
        } else {
            ord_no.setVisibility(View.VISIBLE);
            orderNo.setText(poNumber);
        }
        supplierName.setText(in.getStringExtra("sup_name"));
        source.setText(in.getStringExtra("dist_name"));
        purchaseDate.setText(in.getStringExtra("po_date"));
        reasonText.setText(in.getStringExtra("reason"));

        grnItemList.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        grnItemList.setItemAnimator(new DefaultItemAnimator());
        setItemsRecyclerLocal();
    }

    private void setItemsRecyclerLocal() {
        // Finds the stored order whose poId equals the parsed extra, e.g. "42" queries poId == 42
        // and takes the first match. The total and items are then read with no null check, so such
        // a row must exist.
        PurchaseOrders purchaseOrders = realm.where(PurchaseOrders.class).equalTo("poId", Integer.valueOf(poId)).findFirst();
        priceList.setText(NippoEngine.myInstance.formatAmount(purchaseOrders.getTotalAmount()));
        // The adapter receives the order's item list as read through this Realm instance, so its
        // rows stay readable only while the instance is open.
        poLocalViewAdapter = new PoLocalViewAdapter(this, purchaseOrders.getItems());
        grnItemList.setAdapter(poLocalViewAdapter);
    }

    /**
     * Opens a new LocalPurchaseData rather than returning through the back stack, then finishes so
     * this screen is not shown again on back.
     */
    public void backPress() {
        startActivity(new Intent(PoLocalView.this, LocalPurchaseData.class));
        finish();
    }

    @Override
    public void onBackPressed() {
        // The system back action goes through backPress, so both ways out reach the order list the
        // same way.
        backPress();
    }

    @Override
    protected void onDestroy() {
        // Closed before super.onDestroy, matching the single getDefaultInstance call in onCreate.
        realm.close();
        super.onDestroy();
    }
}
