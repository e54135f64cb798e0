/*
 * Lists the other-work entries stored in Realm and starts their upload. onCreate opens a Realm
 * instance and builds the list from detached copies of all entries; the sync menu sends "-1" and a
 * row's button sends its position, both through sendToServer. That opens DownloadDatasToDBActivity
 * with type "ow" and closes this screen, but only when the network is up. Back returns to
 * MainActivity, and onDestroy closes the Realm instance.
 */
package com.jalvanex.iftpc011.nippobatteries.ui.other_work;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvanex.iftpc011.nippobatteries.ErrorDialog;
import com.jalvanex.iftpc011.nippobatteries.MainActivity;
import com.jalvanex.iftpc011.nippobatteries.R;
import com.jalvanex.iftpc011.nippobatteries.engine.NippoEngine;
import com.jalvanex.iftpc011.nippobatteries.ui.base.BaseActivity;
import com.jalvanex.iftpc011.nippobatteries.ui.download_datas.DownloadDatasToDBActivity;

import io.realm.Realm;
import io.realm.Sort;

import java.util.List;

/**
 * Offline list of the other-than-market-work entries kept in Realm, newest first. Pending
 * entries are sent all at once from the menu, or one by one from their row, through the sync
 * screen's "ow" path.
 */
public class OtherWorkActivityLocal extends BaseActivity {
    /**
     * Bound by ButterKnife.bind in onCreate, through OtherWorkActivityLocal_ViewBinding.
     */
    @BindView(R.id.items_data_list)
    RecyclerView itemsDataList;
    @BindView(R.id.hide_data)
    TextView hideData;
    ActionBar actionBar;
    /**
     * Opened in onCreate and closed in onDestroy; each getDefaultInstance needs a matching close.
     */
    Realm realm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_other_work_local);
        ButterKnife.bind(this);
        realm = Realm.getDefaultInstance();
        actionBar = getSupportActionBar();
        actionBar.setTitle(NippoEngine.myInstance.getTitleSpan("Other Than Market Work-Offline DB", this));
        setLocalItemsRecycler();
    }

    /**
     * Uses the ordering of DownloadDatasToDBActivity.otherWork, so a row's position is the value
     * that path expects.
     */
    private void setLocalItemsRecycler() {
        // copyFromRealm gives plain objects that stay readable after the Realm is closed. The sort
        // is on the date string, descending.
        List<OtherWorkLocal> otherWorkLocals = realm.copyFromRealm(realm.where(OtherWorkLocal.class).findAll().sort("date", Sort.DESCENDING));
        // With no entries only the "no data" view shows, and no adapter is set.
        if (otherWorkLocals.size() == 0) {
            hideData.setVisibility(View.VISIBLE);
            itemsDataList.setVisibility(View.GONE);
        } else {
            hideData.setVisibility(View.GONE);
            itemsDataList.setVisibility(View.VISIBLE);
            itemsDataList.setLayoutManager(new LinearLayoutManager(this));
            itemsDataList.setItemAnimator(new DefaultItemAnimator());
            itemsDataList.setAdapter(new OtherWorkLocalAdapter(this, otherWorkLocals, this));
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.sync, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.sync) {
            sendToServer("-1");
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Sends the entry shown at position.
     */
    public void singleSync(int position) {
        // The position is sent as text, the same form as the "-1" used for all entries.
        sendToServer(String.valueOf(position));
    }

    /**
     * Opens the sync screen for other work: "-1" sends every pending entry, a position sends
     * that one entry.
     */
    private void sendToServer(String value) {
        if (NippoEngine.isNetworkAvailable(this)) {
            Intent intent = new Intent(this, DownloadDatasToDBActivity.class);
            Bundle bundle = new Bundle();
            // Both the value and "ow" are read by the sync screen to choose what to upload.
            bundle.putString("value", value);
            bundle.putString("type", "ow");
            intent.putExtras(bundle);
            startActivity(intent);
            // This screen is closed, so its list is built again from Realm when it is next opened.
            finish();
        } else {
            // Without a network nothing is sent and the user sees an error dialog.
            new ErrorDialog().showDialog(this, "You Cannot Sync Without Internet connection");
        }
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, MainActivity.class);
        // CLEAR_TOP reuses a MainActivity already in the stack and drops the screens above it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        if (realm != null) {
            realm.close();
        }
        super.onDestroy();
    }
}
