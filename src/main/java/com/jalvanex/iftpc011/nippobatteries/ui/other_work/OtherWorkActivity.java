/*
 * Records an "other than market work" entry for the day: the reason, remarks, state, town, GPS
 * position and street address. On create it starts a location fix and opens the attendance screen
 * if no attendance row for today is found in Realm. Tapping state or town fetches a list from the
 * server and shows it in a searchable dialog, and a pick comes back through setStatePreference or
 * setTownListPreference. The location fix flows from getLoc to gotLocation to getAddress, and then
 * to the geocoding service, whose AddressResultReceiver fills currentAddress. Submit reads
 * state_id, town_id, latitude, longitude and currentAddress, posts them when online, and saves a
 * local copy.
 */
package com.jalvanex.iftpc011.nippobatteries.ui.other_work;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Address;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.provider.Settings;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvanex.iftpc011.nippobatteries.Location.LocationResult;
import com.jalvanex.iftpc011.nippobatteries.Location.MyLocation;
import com.jalvanex.iftpc011.nippobatteries.MainActivity;
import com.jalvanex.iftpc011.nippobatteries.R;
import com.jalvanex.iftpc011.nippobatteries.ViewDialog;
import com.jalvanex.iftpc011.nippobatteries.adapters.spinner_adapters.AttendanceReasonSpinnerAdapter;
import com.jalvanex.iftpc011.nippobatteries.adapters.spinner_adapters.TownListSpinnerAdapter;
import com.jalvanex.iftpc011.nippobatteries.datas.SessionManager;
import com.jalvanex.iftpc011.nippobatteries.datas.models.responses.AllAlloted;
import com.jalvanex.iftpc011.nippobatteries.datas.models.responses.AttendanceLocal;
import com.jalvanex.iftpc011.nippobatteries.datas.models.responses.AttendanceReason;
import com.jalvanex.iftpc011.nippobatteries.datas.models.responses.AttendanceResponse;
import com.jalvanex.iftpc011.nippobatteries.datas.remote.UserAPICall;
import com.jalvanex.iftpc011.nippobatteries.engine.NippoEngine;
import com.jalvanex.iftpc011.nippobatteries.engine.RetroFitEngine;
import com.jalvanex.iftpc011.nippobatteries.gps.GeocodeAddressIntentService;
import com.jalvanex.iftpc011.nippobatteries.ui.attendance.AttendanceActivity;
import com.jalvanex.iftpc011.nippobatteries.ui.attendance.AttendanceRequest;
import com.jalvanex.iftpc011.nippobatteries.ui.base.BaseActivity;
import com.jalvanex.iftpc011.nippobatteries.ui.sales_order.models.StateResponse;
import com.jalvanex.iftpc011.nippobatteries.ui.sales_order.models.TownRequest;
import com.jalvanex.iftpc011.nippobatteries.ui.sales_order.models.TownResponse;

import io.realm.Realm;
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

/**
 * Implements LocationResult so that MyLocation can hand the fix back through gotLocation.
 */
public class OtherWorkActivity extends BaseActivity implements LocationResult{
    @BindView(R.id.state)
    TextView stateSpinner;
    @BindView(R.id.town)
    TextView townSpinner;
    @BindView(R.id.reason_spinner)
    Spinner reasonSpinner;
    @BindView(R.id.remarks)
    EditText remarks;
    /**
     * Both ids stay 0 until a pick is made, and they are sent as they stand by the town request
     * and by submit.
     */
    int state_id = 0;
    int town_id = 0;
    SessionManager sessionManager;
    private StateResponse stateResponse;
    private TownResponse townResponse;
    private AllAlloted townSelected;
    private AttendanceReason reasonSelected;
    AlertDialog.Builder chartDialog;
    AlertDialog chartAlertDialog;
    TownListSpinnerAdapter townListSpinnerAdapter;
    TownRequest townRequest;
    AttendanceReasonSpinnerAdapter reasonSpinnerAdapter;
    ActionBar actionBar;
    Realm realm;
    String datess;
    AttendanceResponse attendanceResponse;
    ProgressDialog pDialog;
    private MyLocation myLocation = null;
    RecyclerView.LayoutManager mLayoutManager;
    /**
     * Both stay 0.0 until gotLocation runs, and getAddress treats either one being exactly 0 as
     * "no fix".
     */
    double latitude, longitude;
    int townID;
    OtherWorkLocal otherWorkLocal;
    AddressResultReceiver mResultReceiver;
    /**
     * Passed unchanged to the geocoding service as its fetch-type flag.
     */
    int fetchType = 2;
    /**
     * Starts empty, so a submit made before geocoding answers stores and sends an empty address.
     */
    String currentAddress = "";
    /**
     * Index 0 always holds the placeholder from getCleanReason, and the database reasons follow
     * it.
     */
    private List<AttendanceReason> reasonLists;

    AttendanceRequest attendanceRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_other_work);
        ButterKnife.bind(this);
        pDialog = NippoEngine.getProgDialog(this);
        sessionManager = new SessionManager();
        townRequest = new TownRequest();
        // This instance is closed in onDestroy and reopened by uploadPostedDataToRealmDB if it is
        // found closed.
        realm = Realm.getDefaultInstance();
        actionBar= getSupportActionBar();

        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        datess = df.format(new Date());
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        // Today's date as year-month-day with dashes. The same string is used for the attendance
        // lookup and for the saved record's date.
        datess = sdf.format(new Date());
        RealmResults<AttendanceLocal> TB = realm.where(AttendanceLocal.class).findAll();
        int size = TB.size();
        // Looks for the row whose attId equals the row count and whose date is today. With 3 rows
        // it looks for attId 3 dated today. If there is no such row, att is null.
        AttendanceLocal att = TB.where().equalTo("attId",size).equalTo("date",datess).findFirst();

        // A null handler makes onReceiveResult run on whichever thread sends the result, which is
        // why the receiver moves its work with runOnUiThread.
        mResultReceiver = new AddressResultReceiver(null);
        myLocation = new MyLocation();

        // Shows the progress dialog and asks for a fix before the attendance check runs.
        getLoc();

        try {
            String dateNew = att.getDate();
            // A row for today always has a date equal to datess, so this branch is taken only if
            // the stored date string differs in format or spacing.
            if (!datess.toString().trim().equals(dateNew)) {
                Intent i = new Intent(this, AttendanceActivity.class);
                startActivity(i);
            }
        }catch (Exception e){
            // A null att makes getDate throw, which lands here and opens the attendance screen the
            // same way. This activity is not finished, so it stays underneath.
            Intent i = new Intent(this, AttendanceActivity.class);
            startActivity(i);
        }


        actionBar.setTitle(NippoEngine.myInstance.getTitleSpan("Other Than Market Work",this));
        reasonLists = new ArrayList<>();
        // Placed first so the spinner opens on "--Select--", which submitAttendance rejects by
        // comparing the selected item's text.
        reasonLists.add(getCleanReason());
        // copyFromRealm gives detached objects, so the adapter's list does not depend on the Realm
        // instance staying open.
        reasonLists.addAll(realm.copyFromRealm(realm.where(AttendanceReason.class).findAll()));
        // ArrayAdapter shows each item's toString, and submitAttendance and postItems send that
        // same text as the reason.
        ArrayAdapter<AttendanceReason> reasonArrayAdapter  = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, reasonLists);
        reasonArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        reasonSpinner.setAdapter(reasonArrayAdapter);
        reasonSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                // Only logs the pick; the selection is read again from the spinner at submit time.
                Log.d("selectedreason",parent.getSelectedItem()+"");
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Builds an in-memory placeholder with id -1 and zero or empty fields. It is never written to
     * Realm and only heads the spinner list.
     */
    private AttendanceReason getCleanReason() {
        AttendanceReason reason = new AttendanceReason();
        reason.setAttendanceReasonId(-1);
        reason.setAttendanceReason("--Select--");
        reason.setCmpyId(0);
        reason.setCreatedBy(1);
        reason.setCreatedOn("");
        reason.setLocId(0);
        reason.setOrgId(0);
        reason.setUpdatedOn("");
        return reason;
    }

    @OnClick(R.id.state)
    public void states(){
        if (NippoEngine.isNetworkAvailable(this)) {
            pDialog.show();
            UserAPICall client = RetroFitEngine.getRetrofit().create(UserAPICall.class);
            Call<StateResponse> call = client.allstate(sessionManager.getToken(this));
            call.enqueue(new Callback<StateResponse>() {
                @Override
                public void onResponse(Call<StateResponse> call, Response<StateResponse> response) {
                    if (response.code() == 200) {
                        pDialog.dismiss();
                        if (response.body() != null){
                            stateResponse = response.body();
                            stateApi();
                        }else {
                            Toast.makeText(OtherWorkActivity.this,"No Stockist",Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        pDialog.dismiss();
                        Toast.makeText(OtherWorkActivity.this, NippoEngine.myInstance.getErrorText(response), Toast.LENGTH_SHORT).show();
                    }
                }
                @Override
                public void onFailure(Call<StateResponse> call, Throwable t) {
                    pDialog.dismiss();
                    Toast.makeText(OtherWorkActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            // With no network, no request is made and the progress dialog is never shown.
            NippoEngine.myInstance.snackbarNoInternet(this);
        }
    }

    @OnClick(R.id.town)
    public void towns(){
        if (NippoEngine.isNetworkAvailable(this)) {
            pDialog.show();
            UserAPICall client = RetroFitEngine.getRetrofit().create(UserAPICall.class);
            // Uses the state id at the moment of the tap, which is 0 if no state has been picked
            // yet.
            townRequest.setStateId(state_id);
            Call<TownResponse> call = client.townItems(sessionManager.getToken(this),townRequest);
            call.enqueue(new Callback<TownResponse>() {
                @Override
                public void onResponse(Call<TownResponse> call, Response<TownResponse> response) {
                    if (response.code() == 200) {
                        pDialog.dismiss();
                        if (response.body() != null){
                            townResponse = response.body();
                            townApi();
                        }else {
                            Toast.makeText(OtherWorkActivity.this,"No Stockist",Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        pDialog.dismiss();
                        Toast.makeText(OtherWorkActivity.this, NippoEngine.myInstance.getErrorText(response), Toast.LENGTH_SHORT).show();
                    }
                }
                @Override
                public void onFailure(Call<TownResponse> call, Throwable t) {
                    pDialog.dismiss();
                }
            });
        } else {
            NippoEngine.myInstance.snackbarNoInternet(this);
        }
    }

    /**
     * Builds the state picker from the shared search layout and keeps the shown dialog in
     * chartAlertDialog so that dismissAlert can close it. The adapter gets the list, this activity
     * and the currently chosen state_id.
     */
    public void stateApi(){

        LayoutInflater inflater = LayoutInflater.from(this);
        View snackView = inflater.inflate(R.layout.autosearch_recycler, null);

        chartDialog = new AlertDialog.Builder(this);
        chartDialog.setView(snackView);
        chartAlertDialog = chartDialog.show();
        // A transparent window background lets the inflated layout's own background show at the
        // dialog's edges.
        chartAlertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        RecyclerView recyclerView = (RecyclerView)snackView.findViewById(R.id.items_data_list);
        final EditText search_type = (EditText) snackView.findViewById(R.id.search_type);
        TextView title = (TextView)snackView.findViewById(R.id.text_title);
        title.setText("State List");
        //set the adapter
        final OtherWorkState itemShowAdapter;
        itemShowAdapter = new OtherWorkState(this, stateResponse.getState(),this,state_id);
        recyclerView.setAdapter(itemShowAdapter);
        mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        search_type.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every edit: lowercases the whole field with the default locale and
                // passes it to the adapter's filter, so typing "Ma" filters with "ma".
                String text = search_type.getText().toString().toLowerCase(Locale.getDefault());
                itemShowAdapter.filter(text);
            }
        });
    }

    /**
     * Mirrors stateApi for towns and overwrites the same chartDialog and chartAlertDialog fields.
     * Only the most recently shown picker can be closed by dismissAlert.
     */
    public void townApi(){

        LayoutInflater inflater = LayoutInflater.from(this);
        View snackView = inflater.inflate(R.layout.autosearch_recycler, null);

        chartDialog = new AlertDialog.Builder(this);
        chartDialog.setView(snackView);
        chartAlertDialog = chartDialog.show();
        chartAlertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        RecyclerView recyclerView = (RecyclerView)snackView.findViewById(R.id.items_data_list);
        final EditText search_type = (EditText) snackView.findViewById(R.id.search_type);
        TextView title = (TextView)snackView.findViewById(R.id.text_title);
        title.setText("Town List");

        //set the adapter
        final MarketWorkTownAdapter itemShowAdapter;
        // The adapter gets the town list, this activity and the currently chosen town_id.
        itemShowAdapter = new MarketWorkTownAdapter(this, townResponse.getTown(),this,town_id);
        recyclerView.setAdapter(itemShowAdapter);
        mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        search_type.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
            @Override
            public void afterTextChanged(Editable s) {
                String text = search_type.getText().toString().toLowerCase(Locale.getDefault());
                itemShowAdapter.filter(text);
            }
        });
    }


    @OnClick(R.id.submit_attendance)
    public void submitAttendance(){
        if (reasonSpinner.getSelectedItem().toString().equals("--Select--")){
            Toast.makeText(this,"Please select reason",Toast.LENGTH_SHORT).show();
        }else {
                otherWorkLocal = new OtherWorkLocal();

                Number num = realm.where(OtherWorkLocal.class).max("priKey");
                int nextId;
                if (num == null){
                    nextId = 1;
                }else {
                    // The next key is one past the largest stored priKey, or 1 for an empty table.
                    // With keys 1 to 4 stored, the new record gets 5.
                    nextId = num.intValue()+1;
                }
                otherWorkLocal.setPriKey(nextId);

                otherWorkLocal.setDate(datess);
                otherWorkLocal.setStateId(state_id);
                otherWorkLocal.setTown_id(town_id);
                otherWorkLocal.setLatitude(String.valueOf(latitude));
                otherWorkLocal.setLongitude(String.valueOf(longitude));
                otherWorkLocal.setAddress(currentAddress);
                otherWorkLocal.setReason(reasonSpinner.getSelectedItem().toString());
                otherWorkLocal.setRemarks(remarks.getText().toString());

                // When online, the record is marked 1 and posted, and it is saved right away
                // without waiting for the server reply. When offline, it is marked 0 and only
                // saved.
                if (NippoEngine.isNetworkAvailable(this)){
                    otherWorkLocal.setOnlineStatus(1);
                    postItems();
                    uploadPostedDataToRealmDB(otherWorkLocal);
                }else {
                    otherWorkLocal.setOnlineStatus(0);
                    uploadPostedDataToRealmDB(otherWorkLocal);
                }

        }
    }

    /**
     * Reopens Realm if onDestroy or anything else has closed it, since the write below needs an
     * open instance.
     */
    private void uploadPostedDataToRealmDB(final OtherWorkLocal body) {
        if (realm == null || realm.isClosed()) {
            realm = Realm.getDefaultInstance();
        }
        // Observable.just(1) emits once and then completes, both scheduled on the Android main
        // thread. onNext runs an empty transaction, and onCompleted does the real write.
        Observable.just(1).subscribeOn(AndroidSchedulers.mainThread()).subscribe(
                new Observer<Integer>() {
                    @Override
                    public void onCompleted() {
                        // Add the stored objects to Realm
                        realm.beginTransaction();
                        // copyToRealm stores a managed copy of body inside its own begin and
                        // commit pair.
                        OtherWorkLocal users = realm.copyToRealm(body);
                        realm.commitTransaction();
                        new ViewDialog().showDialog(OtherWorkActivity.this,"Other Than Market Added Successfully");
                        // The Handler is created on the main thread, so after 2000 ms the
                        // local-list screen opens there and this activity finishes.
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                Intent i = new Intent(OtherWorkActivity.this, OtherWorkActivityLocal.class);
                                startActivity(i);
                                finish();
                            }
                        },2000);
                    }
                    @Override
                    public void onError(Throwable e) {
                        Log.d("Test", "In onError()");
                    }
                    @Override
                    public void onNext(Integer id) {
                        realm.executeTransaction(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                            }
                        });
                    }
                }
        );
    }

    /**
     * Sends the same fields as the local record, without date or priKey, to the marketWork
     * endpoint with the session token. Only the toast reports the outcome, and nothing here
     * changes the saved record's online status.
     */
    private void postItems() {
        if (NippoEngine.isNetworkAvailable(this)) {
            pDialog.show();
            attendanceRequest = new AttendanceRequest();

            attendanceRequest.setStateId(state_id);
            attendanceRequest.setTown_id(town_id);
            attendanceRequest.setLatitude(String.valueOf(latitude));
            attendanceRequest.setLongitude(String.valueOf(longitude));
            attendanceRequest.setAddress(currentAddress);
            attendanceRequest.setReason(reasonSpinner.getSelectedItem().toString());
            attendanceRequest.setRemarks(remarks.getText().toString());

            UserAPICall client = RetroFitEngine.getRetrofit().create(UserAPICall.class);
            Call<AttendanceResponse> call = client.marketWork(sessionManager.getToken(this),attendanceRequest);
            call.enqueue(new Callback<AttendanceResponse>() {
                @Override
                public void onResponse(Call<AttendanceResponse> call, Response<AttendanceResponse> response) {
                    // The body is read before the code check, and Retrofit leaves it null for
                    // non-2xx codes, so a non-200 reply goes to the else branch.
                    attendanceResponse = response.body();
                    if (response.code() == 200) {
                        pDialog.dismiss();
                        if (attendanceResponse != null) {
                            Toast.makeText(OtherWorkActivity.this, attendanceResponse.getMessage()+"",Toast.LENGTH_SHORT).show();
                            if (attendanceResponse.getMessage().equals("SUCCESS")) {
                            }
                        }
                    } else {
                        // Non-200 replies show the error text and close the progress dialog only
                        // if it is still showing.
                        Toast.makeText(OtherWorkActivity.this, NippoEngine.myInstance.getErrorText(response), Toast.LENGTH_SHORT).show();
                        if (pDialog != null && pDialog.isShowing()){
                            pDialog.dismiss();
                        }
                    }
                }
                @Override
                public void onFailure(Call<AttendanceResponse> call, Throwable t) {
                    // The isShowing check keeps dismiss from being called on a dialog that is
                    // already closed.
                    if (pDialog != null && pDialog.isShowing()){
                        pDialog.dismiss();
                    }
                    Toast.makeText(OtherWorkActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            NippoEngine.myInstance.snackbarNoInternet(this);
        }
    }

    /**
     * Does nothing when no picker has been shown yet or the last one is already closed.
     */
    public void dismissAlert(){
        if (chartAlertDialog != null && chartAlertDialog.isShowing()) {
            chartAlertDialog.dismiss();
        }
    }

    /**
     * Called with the picked state's id and name. It closes the picker, shows the name and stores
     * the id used by towns and submit. town_id and the town label are left as they were.
     */
    public void setStatePreference(int id,String name) {
        dismissAlert();
        stateSpinner.setText(name);
         state_id = id;
    }

    /**
     * Called with the picked town's id and name. It closes the picker, shows the name and stores
     * the id that submit sends.
     */
    public void setTownListPreference(int id,String name) {
        dismissAlert();
        townSpinner.setText(name);
        town_id = id;
    }

    @Override
    protected void onDestroy() {
        // Closes the Realm instance opened in onCreate or reopened by uploadPostedDataToRealmDB.
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this,MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        super.onBackPressed();
    }

    @Override
    public void gotLocation(Location location) {
        pDialog.dismiss();
        latitude = location.getLatitude();
        longitude = location.getLongitude();

        double newlat = location.getLatitude();
        double newLong = location.getLongitude();

        // runOnUiThread runs getAddress at once on the UI thread, or posts it there from any other
        // thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getAddress();
            }
        });
    }

    /**
     * Starts the geocoding service with the result receiver and the fetch type. The coordinates
     * are attached only when both are non-zero. Otherwise a toast asks the user to check GPS, but
     * the service is still started, without coordinates.
     */
    public void getAddress(){
        /*
              * Creating an intent for an IntentService. Fetch address uses
              * IntentService which is a long running process of fetching an address.
              */
        Intent intent = new Intent(this, GeocodeAddressIntentService.class);
        //Set the receiver
        intent.putExtra("com.sample.foo.simplelocationapp.RECEIVER", mResultReceiver);
        //Set flag to either fetch address with name or code
        intent.putExtra("com.sample.foo.simplelocationapp.FETCH_TYPE_EXTRA", fetchType);

        //Fetch address using the current coordinates
        if (latitude != 0 && longitude != 0) {
            intent.putExtra("com.sample.foo.simplelocationapp.LOCATION_LATITUDE_DATA_EXTRA", latitude);
            intent.putExtra("com.sample.foo.simplelocationapp.LOCATION_LONGITUDE_DATA_EXTRA", longitude);
        }else {
            Toast.makeText(this,"Please check gps",Toast.LENGTH_LONG).show();
        }
        startService(intent);
    }


    /**
     * The progress dialog stays up until gotLocation dismisses it. If MyLocation reports that no
     * fix can be started, the dialog is dismissed here and the settings prompt is shown.
     */
    public void getLoc() {
        pDialog.show();
        if (!myLocation.getLocation(this, this)) {
            pDialog.dismiss();
            showSettingsAlert();

        }
    }


    /**
     * Settings opens the system location-source screen, and Cancel only closes the prompt.
     */
    public void showSettingsAlert(){
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);

        alertDialog.setTitle("SETTINGS");

        alertDialog.setMessage("Enable Location Provider! Go to settings menu?");

        alertDialog.setPositiveButton("Settings", new DialogInterface.OnClickListener(){
            public void onClick(DialogInterface dialog,int which) {
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivity(intent);
            }
        });

        alertDialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });

        alertDialog.show();
    }

    /**
     * Receiver for data sent from GeocodeAddressIntentService.
     */
    class AddressResultReceiver extends ResultReceiver {
        /**
         * Built with null in onCreate, so results are delivered on the sender's thread.
         */
        public AddressResultReceiver(Handler handler) {
            super(handler);
        }

        /**
         * Receives data sent from GeocodeAddressIntentService and stores the resolved address.
         */
        @Override
        protected void onReceiveResult(int resultCode, Bundle resultData) {

            // Keep the address line if an address was found.
            if (resultCode == 0) {
                // A result code of 0 is treated as success. The Address is read from the bundle,
                // and its first address line becomes currentAddress for the next submit.
                final Address address = resultData.getParcelable("com.sample.foo.simplelocationapp.RESULT_ADDRESS");
                // Both the dialog dismissal and the field update are moved to the UI thread,
                // because this method runs on whichever thread sent the result.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        pDialog.dismiss();
                        System.out.println("Latitude: " + address.getLatitude() + "\n" +
                                "Longitude: " + address.getLongitude() + "\n" +
                                "Address: " + address.getAddressLine(0));
                        currentAddress = address.getAddressLine(0);
                    }
                });
            }else{
                // Any other code only prints the service's message, and currentAddress keeps its
                // earlier value, which is empty if no address has arrived yet.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        pDialog.dismiss();
                        System.out.println(resultData.getString("com.sample.foo.simplelocationapp.RESULT_DATA_KEY"));
                    }
                });
            }
        }
    }

}
