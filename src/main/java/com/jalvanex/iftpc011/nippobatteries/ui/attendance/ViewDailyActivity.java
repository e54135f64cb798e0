/*
 * Shows the user's stored beat/distributor plans and lets them add a new plan for today. On
 * creation it opens the default Realm store. It then sends the user to AttendanceActivity unless
 * it finds an attendance record for today, and lists every stored TpPostRequest. The add menu item
 * opens a dialog where a zone, a distributor and a beat are picked in that order from searchable
 * list dialogs; settownPreference, setstockistPreference and setZoneData record each pick in a
 * field and update its label. Submitting builds a TpPostRequest with the next local id, today's
 * date and a last-known location, posts it when a network is available, and stores it in Realm
 * before restarting this screen.
 */
package com.jalvanex.iftpc011.nippobatteries.ui.attendance;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvanex.iftpc011.nippobatteries.MainActivity;
import com.jalvanex.iftpc011.nippobatteries.MyApplication;
import com.jalvanex.iftpc011.nippobatteries.R;
import com.jalvanex.iftpc011.nippobatteries.datas.SessionManager;
import com.jalvanex.iftpc011.nippobatteries.datas.models.requests.GeoLocation;
import com.jalvanex.iftpc011.nippobatteries.datas.models.responses.AttendanceLocal;
import com.jalvanex.iftpc011.nippobatteries.datas.models.responses.Message;
import com.jalvanex.iftpc011.nippobatteries.datas.models.responses.ZoneListRespose;
import com.jalvanex.iftpc011.nippobatteries.datas.remote.UserAPICall;
import com.jalvanex.iftpc011.nippobatteries.engine.NippoEngine;
import com.jalvanex.iftpc011.nippobatteries.engine.RetroFitEngine;
import com.jalvanex.iftpc011.nippobatteries.ui.attendance.adapter.DailyActivityAdapter;
import com.jalvanex.iftpc011.nippobatteries.ui.attendance.adapter.LocalDailyActivity;
import com.jalvanex.iftpc011.nippobatteries.ui.attendance.dailyactivity_adapters.DistributerAdapter;
import com.jalvanex.iftpc011.nippobatteries.ui.attendance.dailyactivity_adapters.TownAdapter;
import com.jalvanex.iftpc011.nippobatteries.ui.base.BaseActivity;
import com.jalvanex.iftpc011.nippobatteries.ui.display_activity.ActivityApiAdapter;
import com.jalvanex.iftpc011.nippobatteries.ui.display_activity.AllDailyActivity;
import com.jalvanex.iftpc011.nippobatteries.ui.display_activity.AllDailyResponse;
import com.jalvanex.iftpc011.nippobatteries.ui.sales_order.models.BeatList;
import com.jalvanex.iftpc011.nippobatteries.ui.sales_order.models.StockistList;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmResults;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;

public class ViewDailyActivity extends BaseActivity implements RoutePlanPicker {
    /**
     * One progress dialog serves the list load, the submit, the server response and the Realm
     * store, each of which shows or dismisses it.
     */
    ProgressDialog pDialog;
    private List<AllDailyActivity> stdOrderModels = new ArrayList<>();
    @BindView(R.id.actvity_list)
    RecyclerView actvityList;
    @BindView(R.id.local_list)
    RecyclerView localList;
    @BindView(R.id.hide_data)
    TextView hide_data;
    DailyActivityAdapter dailyActivityAdapter;
    AllDailyResponse allDailyResponse;
    AlertDialog.Builder chartDialog;
    /**
     * Holds whichever picker dialog is open; each picker overwrites it, and dismissAlert closes it
     * when a selection comes back.
     */
    AlertDialog chartAlertDialog;
    /**
     * Labels inside the add dialog, kept as fields so the selection setters can write to them
     * after the dialog has been built.
     */
    TextView zoneName,  attBeatName,
            attDistName;
    LocalDailyActivity localDailyActivity;
    ActivityApiAdapter adapter;
    /**
     * Name of the picked zone, used as the locationCode filter for the distributor list; it keeps
     * its initial value until setZoneData runs.
     */
    String ZoneName = "select";
    RecyclerView.LayoutManager mLayoutManager;
    private LocationManager locationManager;
    /**
     * Selected beat, zone and distributor ids, where 0 for townID or distId means nothing has been
     * picked yet. checkGeo counts location retries and is never reset, so getLatLonFromGPS retries
     * at most twice over the whole life of the activity.
     */
    int townID = 0, zoneID, distId = 0,checkGeo= 1;
    Realm realm;
    SessionManager sessionManager;
    /**
     * datess holds today's date as yyyy-MM-dd and serves both as the attendance lookup key and as
     * the date stored on a new plan.
     */
    String dates, datess;
    ActionBar actionBar;
    private Menu menu;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dailyactivity_view);
        // Binding must follow setContentView so the annotated list views and empty-state text can
        // be found in the inflated layout.
        ButterKnife.bind(this);

        pDialog = NippoEngine.myInstance.getProgDialog(this);
        // The system service comes from the application context, and getLatLonFromGPS reads
        // last-known fixes from it.
        locationManager = (LocationManager) MyApplication.getAppContext()
            .getSystemService(LOCATION_SERVICE);
        allDailyResponse = new AllDailyResponse();
        sessionManager = new SessionManager();
        actionBar = getSupportActionBar();
        // Realm must be initialised before a configuration is built. deleteRealmIfMigrationNeeded
        // drops the stored data instead of failing when the schema changes. The default instance
        // opened here is closed in onDestroy.
        Realm.init(this);

        RealmConfiguration realmConfiguration = new RealmConfiguration.Builder()
            .deleteRealmIfMigrationNeeded()
            .build();
        Realm.setDefaultConfiguration(realmConfiguration);
        realm = Realm.getDefaultInstance();
        Date today = new Date();
        SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        datess = simpleDateFormat1.format(today);
        RealmResults<AttendanceLocal> results = realm.where(AttendanceLocal.class).findAll();
        // The record count doubles as the expected attId of the newest attendance entry; with 5
        // stored records the query looks for attId 5 dated today.
        int lastIndex = results.size();
        AttendanceLocal avenger = results.where().equalTo("attId", lastIndex).equalTo("date", datess).findFirst();
        // A match dated today keeps the user here. With no match avenger is null and getDate
        // throws, and the catch opens AttendanceActivity just as a different date does.
        try {
            String date_last_check = avenger.getDate();
            if (datess.toString().trim().equals(date_last_check)) {
            } else {
                Intent intent = new Intent(ViewDailyActivity.this, AttendanceActivity.class);
                startActivity(intent);

            }
        } catch (Exception e) {
            Intent intent = new Intent(ViewDailyActivity.this, AttendanceActivity.class);
            startActivity(intent);

        }

        // Both branches build the list from the local Realm store, so stored plans show whether or
        // not a network is present.
        if (NippoEngine.myInstance.isNetworkAvailable(this)) {
            localRecycler();
        } else {
            localRecycler();
        }
        // The action bar title uses the same styled-span helper as the rest of the engine calls.
        actionBar.setTitle(NippoEngine.myInstance.getTitleSpan("Change Beat/Distributor", this));
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        simpleDateFormat.format(new Date());

    }
    /**
     * Keeps a reference to the menu and inflates the add item that onOptionsItemSelected handles.
     */
    public boolean onCreateOptionsMenu(Menu menu) {
        this.menu = menu;
        getMenuInflater().inflate(R.menu.add_menu, menu);
        return true;
    }
    @Override

    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.add_data:
                // A fresh add dialog is inflated on each tap and its labels replace the previous
                // ones in the fields, so the setters write to the dialog that is showing.
                LayoutInflater factory_add = LayoutInflater.from(this);
                final View textEntryView_add = factory_add.inflate(R.layout.add_daily_activity, null);
                zoneName = (TextView) textEntryView_add.findViewById(R.id.zone_name);
                attBeatName = (TextView) textEntryView_add.findViewById(R.id.att_beat_name);
                attDistName = (TextView) textEntryView_add.findViewById(R.id.att_dist_name);
                Button att_plan_submit2 = (Button) textEntryView_add.findViewById(R.id.att_plan_submit);
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(ViewDailyActivity.this);
                alertDialog.setTitle("Change Beat/Distributor");
                alertDialog.setView(textEntryView_add);
                // Back presses and outside taps do not close this dialog, so Cancel is the way
                // out; its empty listener relies on the button's default dismiss.
                alertDialog.setCancelable(false);
                alertDialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {

                    }
                });

                zoneName.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {

                        LayoutInflater li = LayoutInflater.from(ViewDailyActivity.this);
                        View sectionsDialog = li.inflate(R.layout.autosearch_recycler, null);
                        chartDialog = new AlertDialog.Builder(ViewDailyActivity.this);
                        chartDialog.setView(sectionsDialog);
                        chartAlertDialog = chartDialog.show();
                        chartAlertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                        // RecyclerView
                        RecyclerView items_data_list = (RecyclerView) sectionsDialog.findViewById(R.id.items_data_list);
                        // Edit text
                        EditText search_type = (EditText) sectionsDialog.findViewById(R.id.search_type);
                        TextView text_title = (TextView) sectionsDialog.findViewById(R.id.text_title);
                        text_title.setText("Zone List");

                        // Zone picker lists every stored zone, detached from Realm with
                        // copyFromRealm, and passes the current zoneID to the adapter.
                        List<ZoneListRespose> getItemsDatas = realm.copyFromRealm(realm.where(ZoneListRespose.class).findAll());
                        int data = zoneID;
                        final ZoneAdapter itemShowAdapter = new ZoneAdapter(ViewDailyActivity.this, getItemsDatas, ViewDailyActivity.this,data);
                        items_data_list.setAdapter(itemShowAdapter);
                        // Each picker builds its own layout manager and divider on a newly
                        // inflated list, so decorations do not pile up across openings.
                        mLayoutManager = new LinearLayoutManager(ViewDailyActivity.this);
                        items_data_list.setLayoutManager(mLayoutManager);
                        items_data_list.setItemAnimator(new DefaultItemAnimator());
                        items_data_list.addItemDecoration(new DividerItemDecoration(ViewDailyActivity.this, DividerItemDecoration.VERTICAL));
                        search_type.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {

                            }
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                            }
                            @Override
                            public void afterTextChanged(Editable s) {
                                // Every edit re-filters the adapter with the whole query,
                                // lower-cased in the default locale.
                                String text = search_type.getText().toString().toLowerCase(Locale.getDefault());
                                itemShowAdapter.filter(text);
                            }
                        });
                    }
                });
                //stockis search
                attDistName.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {

                        LayoutInflater li = LayoutInflater.from(ViewDailyActivity.this);
                        View sectionsDialog = li.inflate(R.layout.autosearch_recycler, null);
                        chartDialog = new AlertDialog.Builder(ViewDailyActivity.this);
                        chartDialog.setView(sectionsDialog);
                        chartAlertDialog = chartDialog.show();
                        chartAlertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                        // RecyclerView
                        RecyclerView items_data_list = (RecyclerView) sectionsDialog.findViewById(R.id.items_data_list);
                        // Edit text
                        EditText search_type = (EditText) sectionsDialog.findViewById(R.id.search_type);
                        TextView text_title = (TextView) sectionsDialog.findViewById(R.id.text_title);
                        text_title.setText("Distributor List");
                        Log.d("zone name", "" + ZoneName);
                        // Only distributors whose locationCode equals the picked zone name appear;
                        // before a zone is chosen the filter uses the initial ZoneName value.
                        List<StockistList> getItemsDatas = realm.copyFromRealm(realm.where(StockistList.class).equalTo("locationCode", ZoneName).findAll());
                        int data = distId;
                        final DistributerAdapter itemShowAdapter = new DistributerAdapter(ViewDailyActivity.this, getItemsDatas, ViewDailyActivity.this,data);
                        items_data_list.setAdapter(itemShowAdapter);
                        mLayoutManager = new LinearLayoutManager(ViewDailyActivity.this);
                        items_data_list.setLayoutManager(mLayoutManager);
                        items_data_list.setItemAnimator(new DefaultItemAnimator());
                        items_data_list.addItemDecoration(new DividerItemDecoration(ViewDailyActivity.this, DividerItemDecoration.VERTICAL));
                        search_type.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {

                            }
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                            }
                            @Override
                            public void afterTextChanged(Editable s) {
                                String text = search_type.getText().toString().toLowerCase(Locale.getDefault());
                                itemShowAdapter.filter(text);
                            }
                        });
                    }
                });

                attBeatName.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {

                        LayoutInflater li = LayoutInflater.from(ViewDailyActivity.this);
                        View sectionsDialog = li.inflate(R.layout.autosearch_recycler, null);
                        chartDialog = new AlertDialog.Builder(ViewDailyActivity.this);
                        chartDialog.setView(sectionsDialog);
                        chartAlertDialog = chartDialog.show();
                        chartAlertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                        // RecyclerView
                        RecyclerView items_data_list = (RecyclerView) sectionsDialog.findViewById(R.id.items_data_list);
                        // Edit text
                        EditText search_type = (EditText) sectionsDialog.findViewById(R.id.search_type);
                        TextView text_title = (TextView) sectionsDialog.findViewById(R.id.text_title);
                        text_title.setText("Beat List");
                        // Beats are filtered by employeeId equal to the selected distributor id,
                        // so with distId 0 the query matches only beats stored with employeeId 0.
                        List<BeatList> getItemsDatas = realm.copyFromRealm(realm.where(BeatList.class).equalTo("employeeId", distId).findAll());
                        int data = townID;
                        final TownAdapter itemShowAdapter = new TownAdapter(ViewDailyActivity.this, getItemsDatas, ViewDailyActivity.this,data);
                        items_data_list.setAdapter(itemShowAdapter);
                        mLayoutManager = new LinearLayoutManager(ViewDailyActivity.this);
                        items_data_list.setLayoutManager(mLayoutManager);
                        items_data_list.setItemAnimator(new DefaultItemAnimator());
                        items_data_list.addItemDecoration(new DividerItemDecoration(ViewDailyActivity.this, DividerItemDecoration.VERTICAL));
                        search_type.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {

                            }
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                            }
                            @Override
                            public void afterTextChanged(Editable s) {
                                String text = search_type.getText().toString().toLowerCase(Locale.getDefault());
                                itemShowAdapter.filter(text);
                            }
                        });
                    }
                });

                // Submit checks the distributor first and then the beat; a label that still reads
                // --Select-- or is empty stops with a toast and posts nothing.
                att_plan_submit2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // online Data Posting

                        if (attDistName.getText().toString().trim().equals("--Select--") || attDistName.getText().toString().isEmpty()) {
                            Toast.makeText(ViewDailyActivity.this.getApplicationContext(), "Please Select Distributor", Toast.LENGTH_SHORT).show();
                        } else {
                            if (attBeatName.getText().toString().trim().equals("--Select--") || attBeatName.getText().toString().isEmpty()) {
                                Toast.makeText(ViewDailyActivity.this.getApplicationContext(), "Please Select Beat", Toast.LENGTH_SHORT).show();

                            } else {
                                pDialog.show();
                                final  TpPostRequest tpPostRequest = new TpPostRequest();
                                // New ids continue from the highest stored id: an empty table
                                // gives max null and id 1, while a highest id of 7 gives 8.
                                Number currentIdNum = realm.where(TpPostRequest.class).max("id");
                                int nextId = 1;
                                if(currentIdNum == null) {
                                    nextId = 1;
                                } else {
                                    nextId = currentIdNum.intValue() + 1;
                                }
                                tpPostRequest.setId(nextId);
                                // Status 0 marks a plan the server has not confirmed; the success
                                // path sets 1 before storing.
                                tpPostRequest.setOnlineStatus(0);
                                tpPostRequest.setTownId(townID);
                                tpPostRequest.setStockistId(distId);
                                tpPostRequest.setDates(datess);
                                // getLatLonFromGPS runs once for latitude and again for longitude,
                                // so the two values may come from separate lookups; each is 0 when
                                // no fix is found.
                                tpPostRequest.setLatitude(getLatLonFromGPS().getLatitude().toString());
                                tpPostRequest.setLongitude(getLatLonFromGPS().getLongitude().toString());
                                tpPostRequest.setTownName(attBeatName.getText().toString());
                                tpPostRequest.setStockistName(attDistName.getText().toString());
                                // With a network the plan is posted with the session token and
                                // stored from the callback; without one it is stored at once with
                                // status 0.
                                if (NippoEngine.myInstance.isNetworkAvailable(ViewDailyActivity.this)) {
                                    pDialog.show();
                                    RetroFitEngine.getRetrofit()
                                        .create(UserAPICall.class)
                                        .tpPost(sessionManager.getToken(ViewDailyActivity.this), tpPostRequest)
                                        .enqueue(new Callback<Message>() {
                                            @Override
                                            public void onResponse(Call<Message> call, Response<Message> response) {
                                                // Only status 200 counts as success. With a body the
                                                // record is stored locally and the list reopens;
                                                // without one MainActivity opens.
                                                if (response.code() == 200) {
                                                    pDialog.dismiss();
                                                    if (response.body() != null) {
                                                        tpPostRequest.setOnlineStatus(1);
                                                        uploadPostedDataToRealmDB(tpPostRequest);
                                                    } else {
                                                        Intent intent = new Intent(ViewDailyActivity.this, MainActivity.class);
                                                        startActivity(intent);
                                                    }

                                                } else {
                                                    // Any other status shows the server's error text and
                                                    // stores nothing, leaving the add dialog open for
                                                    // another try.
                                                    Toast.makeText(ViewDailyActivity.this, NippoEngine.myInstance.getErrorText(response), Toast.LENGTH_SHORT).show();
                                                    pDialog.dismiss();
                                                }

                                            }

                                            @Override
                                            public void onFailure(Call<Message> call, Throwable t) {
                                                // A failed call keeps the plan locally with
                                                // online status 0, as the offline branch does.
                                                NippoEngine.myInstance.snackbarNetworkIssue(ViewDailyActivity.this);
                                                pDialog.dismiss();
                                                uploadPostedDataToRealmDB(tpPostRequest);
                                            }

                                        });
                                } else {
                                    pDialog.dismiss();
                                    uploadPostedDataToRealmDB(tpPostRequest);
                                }
                            }
                        }
                    }
                });

                // Show Preferences View
                alertDialog.create().show();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
    /**
     * Records the picked beat after closing the picker dialog.
     */
    public void settownPreference(int townIt, String town) {
        dismissAlert();
        attBeatName.setText(town);
        this.townID = townIt;
    }
    /**
     * distId also drives the next beat query. An earlier beat choice is cleared when the
     * distributor changes.
     */
    public void setstockistPreference(int disid, String distName) {
        dismissAlert();
        // Comparing against the old distId before overwriting it is what lets the reset fire only
        // on a real change.
        if (disid != distId) {
            attBeatName.setText("--Select--");
            this.townID = 0;
        }
        attDistName.setText(distName);
        this.distId = disid;
    }
    /**
     * Stores the picked zone, whose name becomes the distributor filter. A distributor or beat
     * already chosen stays as it is.
     */
    public void setZoneData(int zone_id, String zoneName) {
        dismissAlert();

        ZoneName = zoneName;
        this.zoneName.setText(zoneName);
        this.zoneID = zone_id;
    }
    /**
     * Does nothing when no picker has been opened or it is already closed.
     */
    public void dismissAlert() {
        if (chartAlertDialog != null && chartAlertDialog.isShowing()) {
            chartAlertDialog.dismiss();
        }
    }
    /**
     * Stores the plan in Realm and then restarts this screen, reopening the default instance if
     * onDestroy or anything else has closed it.
     */
    private void uploadPostedDataToRealmDB(final TpPostRequest tpPostRequest) {
        pDialog.show();
        if (realm == null || realm.isClosed()) {
            realm = Realm.getDefaultInstance();
        }
        // Observable.just emits one item and then completes, so onNext runs before onCompleted,
        // both on the main thread.
        Observable.just(1)
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe(new Observer<Integer>() {

                @Override
                public void onCompleted() {
                    // Realm writes require a transaction; the managed copy that comes back is what
                    // gets logged.
                    realm.beginTransaction();
                    TpPostRequest currentTp = realm.copyToRealm(tpPostRequest);
                    realm.commitTransaction();
                    Log.d("Locals_datas",currentTp.toString());
                    pDialog.dismiss();
                    // The screen restarts only after the commit, so the rebuilt list includes this
                    // plan.
                    openMainActivity();
                }

                @Override
                public void onError(Throwable e) {
                    Log.d("Test", "In onError()");
                }

                @Override
                public void onNext(Integer number) {
                    realm.executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                        }
                    });

                }
            });
    }
    /**
     * Despite its name, this calls setSync on the session and starts a new ViewDailyActivity,
     * whose onCreate reloads the list from Realm.
     */
    private void openMainActivity() {

        sessionManager.setSync(this);
        Intent intent = new Intent(this, ViewDailyActivity.class);
        startActivity(intent);
    }
    /**
     * Shows the empty-state text when allDailyResponse has no items. Otherwise it binds a
     * DailyActivityAdapter to the activity list.
     */
    private void setItemsRecycler() {
        if (allDailyResponse.getList().size() == 0) {
            hide_data.setVisibility(View.VISIBLE);
            actvityList.setVisibility(View.INVISIBLE);
        } else {
            dailyActivityAdapter = new DailyActivityAdapter(this, allDailyResponse.getList(), this);
            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
            actvityList.setLayoutManager(mLayoutManager);
            actvityList.setItemAnimator(new DefaultItemAnimator());
            actvityList.setAdapter(dailyActivityAdapter);
            dailyActivityAdapter.notifyDataSetChanged();
        }

    }
    /**
     * Lists every stored plan of any date or status. The adapter receives the live RealmResults,
     * which depend on the instance that onDestroy closes.
     */
    private void localRecycler() {
        pDialog.show();
        final RealmResults<TpPostRequest> financeSyncData = realm.where(TpPostRequest.class).findAll();
        // An empty table shows the empty-state text and hides the list; both branches dismiss the
        // progress dialog shown above.
        if (realm.where(TpPostRequest.class).findAll().size() == 0) {
            hide_data.setVisibility(View.VISIBLE);
            actvityList.setVisibility(View.INVISIBLE);
            pDialog.dismiss();

        } else {
            hide_data.setVisibility(View.INVISIBLE);
            actvityList.setVisibility(View.VISIBLE);
            pDialog.dismiss();
            localDailyActivity = new LocalDailyActivity(financeSyncData, this);
            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
            actvityList.setLayoutManager(mLayoutManager);
            actvityList.setItemAnimator(new DefaultItemAnimator());
            actvityList.setAdapter(localDailyActivity);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The check avoids closing the instance twice, since uploadPostedDataToRealmDB may have
        // replaced it.
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After the default back handling, MainActivity starts with CLEAR_TOP and NEW_TASK, which
        // clears activities above an existing MainActivity.
        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
    /**
     * Returns the last known GPS fix, else the network fix, else 0,0. When both are null it
     * recurses until checkGeo reaches 3; starting from 1 that is two extra lookups, after which
     * later calls return 0,0 at once. A missing location permission raises SecurityException,
     * which is logged and also yields 0,0.
     */
    public GeoLocation getLatLonFromGPS() {
        GeoLocation geoLocation = new GeoLocation();
        geoLocation.setLatitude(0d);
        geoLocation.setLongitude(0d);

        try {
            Location lastKnownGPSLocation = locationManager
                .getLastKnownLocation(LocationManager.GPS_PROVIDER);
            Location lastKnownLocation = locationManager
                .getLastKnownLocation(LocationManager.NETWORK_PROVIDER);

            // GPS wins over the network provider whenever both have a fix.
            if (lastKnownGPSLocation != null) {
                geoLocation.setLatitude(lastKnownGPSLocation.getLatitude());
                geoLocation.setLongitude(lastKnownGPSLocation.getLongitude());
                Log.d("addstatus", "lastKnownGPSLocation");


            } else if (lastKnownLocation != null) {

                geoLocation.setLatitude(lastKnownLocation.getLatitude());
                geoLocation.setLongitude(lastKnownLocation.getLongitude());
            }
            else if(checkGeo < 3) {

                // The counter goes up before the recursive call, which is what ends the recursion.
                ++checkGeo;
                Log.d("addstatus", "checkGeo");
                return getLatLonFromGPS();
            }

            else {
                Log.d("addstatus123", "checkGeo");
            }
        } catch (SecurityException e) {
            Log.d("latlongerror",""+e);
        }
        return geoLocation;
    }
}
