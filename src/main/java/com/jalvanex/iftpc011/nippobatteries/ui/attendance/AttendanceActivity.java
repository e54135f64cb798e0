/*
 * Runs a one-screen day attendance flow: it gets a GPS fix through MyLocation, turns it into an
 * address through GeocodeAddressIntentService and AddressResultReceiver, and sends both with work
 * start and end requests to the server while keeping AttendanceLocal rows in Realm. The screen
 * state (which buttons are greyed, which start and end sections show) is rebuilt from the Realm
 * row whose attId equals the row count and whose date is today's datess string, so attStart keeps
 * attIds contiguous from 1. It also takes camera photos stamped with the capture time and uploads
 * them with a kilometer reading. It lets the user pick zone, distributor and beat from
 * Realm-backed search dialogs, and posts a TpPostRequest plan that is stored locally with an
 * online flag. Fields such as latitude, longitude, currentAddress, datess, imageId and the file
 * fields carry state between the asynchronous callbacks and the button handlers, so the fix and
 * address must arrive before start or end is useful.
 */
package com.jalvanex.iftpc011.nippobatteries.ui.attendance;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.provider.MediaStore;
import android.provider.Settings;
import android.support.annotation.RequiresApi;
import android.support.v4.content.CursorLoader;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.jalvanex.iftpc011.nippobatteries.Location.LocationResult;
import com.jalvanex.iftpc011.nippobatteries.Location.MyLocation;
import com.jalvanex.iftpc011.nippobatteries.MainActivity;
import com.jalvanex.iftpc011.nippobatteries.MyApplication;
import com.jalvanex.iftpc011.nippobatteries.R;
import com.jalvanex.iftpc011.nippobatteries.ViewDialog;
import com.jalvanex.iftpc011.nippobatteries.datas.SessionManager;
import com.jalvanex.iftpc011.nippobatteries.datas.models.requests.GeoLocation;
import com.jalvanex.iftpc011.nippobatteries.datas.models.responses.AttendanceLocal;
import com.jalvanex.iftpc011.nippobatteries.datas.models.responses.LocalAttendanceStatus;
import com.jalvanex.iftpc011.nippobatteries.datas.models.responses.Message;
import com.jalvanex.iftpc011.nippobatteries.datas.models.responses.ZoneListRespose;
import com.jalvanex.iftpc011.nippobatteries.datas.remote.UserAPICall;
import com.jalvanex.iftpc011.nippobatteries.engine.NippoEngine;
import com.jalvanex.iftpc011.nippobatteries.engine.RetroFitEngine;
import com.jalvanex.iftpc011.nippobatteries.gps.GeocodeAddressIntentService;
import com.jalvanex.iftpc011.nippobatteries.ui.attendance.adapter.AttStockistAdapter;
import com.jalvanex.iftpc011.nippobatteries.ui.attendance.adapter.AttTownAdapter;
import com.jalvanex.iftpc011.nippobatteries.ui.base.BaseActivity;
import com.jalvanex.iftpc011.nippobatteries.ui.download_datas.DownloadDatasToDBActivity;
import com.jalvanex.iftpc011.nippobatteries.ui.sales_order.models.BeatList;
import com.jalvanex.iftpc011.nippobatteries.ui.sales_order.models.StockistList;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmResults;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Registered with MyLocation as the LocationResult that receives gotLocation. It is also handed to
 * the ZoneAdapterAtt, AttStockistAdapter and AttTownAdapter constructors as their picker, together
 * with the currently selected id.
 */
public class AttendanceActivity extends BaseActivity implements LocationResult, RoutePlanPicker {

    Typeface typeface;
    Realm realm;
    Calendar myCalendar;
    Calendar endCalendar;
    ActionBar actionBar;
    SessionManager sessionManager;
    /**
     * Shared progress dialog, shown before location and server work and dismissed in the matching
     * callbacks.
     */
    ProgressDialog pDialog;
    List<PermissionDeniedResponse> permissionsDenied;
    /**
     * The picker dialog shown last; dismissAlert closes it.
     */
    AlertDialog chartAlertDialog;
    AlertDialog.Builder chartDialog;
    RecyclerView.LayoutManager mLayoutManager;
    /**
     * Ids of the chosen beat, distributor and zone, each 0 until a picker sets it. Each is passed
     * back into its picker adapter as the current selection. distId also filters BeatList by
     * employeeId, and townID and distId go into the plan request.
     */
    int townID = 0;
    int distId = 0;
    int ZoneId = 0;
    int value = 0;
    int status = -1;
    private GoogleApiClient googleApiClient;
    /**
     * fetchType is sent unchanged as the fetch-type extra to GeocodeAddressIntentService.
     */
    int checkGeo = 1, fetchType = 2;
    DateFormat dfTime, dfTimes;
    /**
     * starttime is assigned only in attStart, and attStop reuses it for the end request. An end
     * sent from a fresh instance of this screen therefore carries null. datess is today's device
     * date as yyyy-MM-dd, set in onCreate and compared against stored AttendanceLocal dates.
     */
    String starttime, endtime, datess;
    /**
     * Zone name used as the locationCode filter for the distributor list; it holds the literal
     * select until setZoneData replaces it.
     */
    String ZoneName = "select";
    String currentAddress = "";
    /**
     * Last fix from gotLocation; both stay 0.0 until one arrives, and workStarted, workEnded and
     * getAddress treat 0.0 as no fix.
     */
    double latitude, longitude;
    private Bitmap bitmap1;
    /**
     * Upload files per photo slot: file is the start kilometer photo (imageId 1), file2 the start
     * selfie (2), file3 the end kilometer photo (3) and file4 the end selfie (4). Each is a
     * MediaStore path resolved in onActivityResult.
     */
    File file, file2, file3, file4;
    /**
     * Set to a non-empty marker by every capture branch in onActivityResult, whichever slot was
     * filled. save and saveSelfi read null or empty as no photo taken.
     */
    String value1;
    boolean fetchAddress, imgStatus = true;
    AddressResultReceiver mResultReceiver;
    LocalAttendanceStatus localAttendanceStatus;
    /**
     * Index of the last item tapped in typeAlert: 0 for Headquarter, 1 for Non Headquarter, -1 if
     * none. attStart sends it as a string, so -1 reaches the server when typeAlert was never used.
     */
    int typeofinterval = -1;
    /**
     * Slot of the latest capture request, 1 to 4 as set by uploadImg to uploadImg4, and 0 before
     * any. onActivityResult uses it to choose which preview and file to fill, and save and
     * saveSelfi take the start branch only for 1 or 2.
     */
    int imageId = 0;

    @BindView(R.id.zone_name)
    TextView attzoneName;
    @BindView(R.id.att_dist_name)
    TextView attDistName;
    @BindView(R.id.locationData)
    TextView locationData;
    @BindView(R.id.serverTime)
    TextView serverTime;
    @BindView(R.id.att_beat_name)
    TextView attBeatName;
    @BindView(R.id.start_time)
    TextView startTime;
    @BindView(R.id.img_upload)
    TextView imgBtn;
    @BindView(R.id.img_file)
    ImageView imgFile;
    @BindView(R.id.start_file)
    ImageView start_file;
    @BindView(R.id.end_file)
    ImageView end_file;

    @BindView(R.id.end_img_file)
    ImageView end_img_file;

    @BindView(R.id.selfie_upload)
    TextView imgBtn2;

    @BindView(R.id.end_img_upload)
    TextView imgBtn3;

    @BindView(R.id.end_selfie_upload)
    TextView imgBtn4;

    @BindView(R.id.end_time)
    TextView endTime;
    @BindView(R.id.kilometer)
    TextView kilometer;
    @BindView(R.id.work_started)
    Button workStarted;
    @BindView(R.id.work_ended)
    Button workEnded;
    @BindView(R.id.fetch_location)
    Button fetchLocation;
    @BindView(R.id.end_kilometer)
    TextView end_kilometer;

    @BindView(R.id.dist)
    LinearLayout dist;
    @BindView(R.id.beat)
    LinearLayout beat;

    @BindView(R.id.att_beat_plan)
    LinearLayout attbeatPlan;
    /**
     * Request code passed to startResolutionForResult when Play services must show its
     * enable-location dialog.
     */
    static final int REQUEST_LOCATION = 199;
    private static final String TAG = "ATTENDANCE_ACTIVITY";

    TextView allPlanSubmit;

    private Bitmap bitmap2;
    private Bitmap bitmap3;
    private Bitmap bitmap4;

    @BindView(R.id.update_location)
    Button updateLocation;

    private LocationManager locationManager;

    LinearLayout zone;
    LinearLayout startLayout;
    LinearLayout endLayout;

    AttendanceLocal attendanceLocal;
    FinalAttendance finalAttendance;
    AttRequest attRequest;

    private List<AttendanceLocal> attendanceLocals;
    private List<AttendanceLocal> attendanceLocalss;

    /**
     * Created in onCreate just before getLoc, which needs it.
     */
    private MyLocation myLocation = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attendance);
        // Binding must run before any @BindView field is touched; serverTime is written a few
        // lines below.
        ButterKnife.bind(this);
        typeface = NippoEngine.myInstance.getCommonTypeFace(this);
        actionBar = getSupportActionBar();
        actionBar.setTitle(NippoEngine.myInstance.getTitleSpan("Day Work Start/End", this));
        mResultReceiver = new AddressResultReceiver(null);
        // Realm must be initialised and given its default configuration before getDefaultInstance.
        // deleteRealmIfMigrationNeeded wipes the local file on a schema change, so stored
        // attendance rows and plans are dropped rather than migrated.
        Realm.init(this);
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder().deleteRealmIfMigrationNeeded().build());
        realm = Realm.getDefaultInstance();
        myCalendar = Calendar.getInstance();
        endCalendar = Calendar.getInstance();
        sessionManager = new SessionManager();
        pDialog = NippoEngine.myInstance.getProgDialog(this);
        // Asks for location and network permissions through Dexter. The request is asynchronous,
        // so the code below runs without waiting for the answer.
        checkGPSPermission();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        // Today's date as yyyy-MM-dd, computed before updateAttendance and dateLayout because both
        // compare stored rows against it.
        datess = simpleDateFormat.format(new Date());
        serverTime.setText(sessionManager.getServerTime(this));
        // First closes an unfinished record from an earlier day, so dateLayout and workStarted
        // then treat it as ended.
        updateAttendance();
        dateLayout();
        myLocation = new MyLocation();
        // The fix arrives later in gotLocation, which then starts reverse geocoding.
        getLoc();
        // Only EMPLOYEE users see the beat-plan section.
        if (!sessionManager.getUserData(this).getUserType().equals("EMPLOYEE")) {
            attbeatPlan.setVisibility(View.GONE);
        }
        setFinishOnTouchOutside(true);
        // When GPS is on, hasGPSDevice only caches the LocationManager. When it is off, enableLoc
        // runs only if the device has a GPS provider at all, and prompts the user through Play
        // services to switch it on.
        LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        boolean statusOfGPS = manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (statusOfGPS) {
            hasGPSDevice(this);
        } else {
            hasGPSDevice(this);
            if (!statusOfGPS) {
                if (hasGPSDevice(this)) {
                    enableLoc();
                }
            }
        }
    }

    /**
     * Opens the current fix in a maps app through a geo: URI. Locale.ENGLISH keeps a dot as the
     * decimal separator, and %f prints six decimals, so latitude 12.5 and longitude 77.25 become
     * geo:12.500000,77.250000. Before any fix both values are 0.0.
     */
    public void openMap() {
        String strUri = String.format(Locale.ENGLISH, "geo:%f,%f", latitude, longitude);
        Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(strUri));
        startActivity(intent);
    }

    /**
     * Lets the user choose Headquarter or Non Headquarter for the start request. The choice lands
     * in typeofinterval at tap time. OK only toasts when nothing was tapped, and the dialog closes
     * either way.
     */
    public void typeAlert() {
        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(this);
        builder.setTitle("Choose Type");
        final String[] animals = {"Headquarter", "Non Headquarter"};
        boolean[] checkedItems = {false, false};
        builder.setMultiChoiceItems(animals, checkedItems, new DialogInterface.OnMultiChoiceClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                // which is the tapped index whatever isChecked says. Tapping an item to uncheck it
                // still records that index, and with both items ticked the later tap wins.
                typeofinterval = which;
            }
        });
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                if (typeofinterval == -1) {
                    Toast.makeText(getApplicationContext(), "Please Select Type", Toast.LENGTH_SHORT).show();
                }
            }
        });
        builder.setNegativeButton("Cancel", null);
        android.support.v7.app.AlertDialog mAlertDialog = builder.create();
        mAlertDialog.show();
    }

    /**
     * The progress dialog stays up until gotLocation dismisses it. When MyLocation.getLocation
     * returns false no fix will arrive, so the dialog is closed here and the user is sent toward
     * location settings.
     */
    public void getLoc() {
        pDialog.show();
        if (!myLocation.getLocation(this, this)) {
            pDialog.dismiss();
            showSettingsAlert();
        }
    }

    /**
     * Pushes the current coordinates and address as a GPS update for the started day. It runs only
     * before hour 10 of the server clock and only when at least one local attendance row exists.
     */
    public void updateLoc() {

        // The server time stored in the session must follow yyyy-MM-dd HH:mm:ss, and only its hour
        // is used: an hour field of 09 gives 9 and passes the check below, while 10 does not.
        String serverT = sessionManager.getServerTime(this);
        Date date = null;
        try {
            date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(serverT);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        String myformat = new SimpleDateFormat("HH").format(date);
        int reg_date = Integer.parseInt(myformat);
        Log.d("adfasdf", reg_date + "");
        if (reg_date < 10) {

            // Any stored row counts; the row's date and status are not checked here. The request
            // carries only the geo location, the address and the update insert type.
            RealmResults<AttendanceLocal> empty = realm.where(AttendanceLocal.class).findAll();
            if (empty.size() != 0) {
                AttRequest attRequest = new AttRequest();
                GeoLocation geoLocation = new GeoLocation();
                geoLocation.setLatitude(latitude);
                geoLocation.setLongitude(longitude);
                attRequest.setGeoLocation(geoLocation);
                attRequest.setAddress(currentAddress);
                attRequest.setInsertType("update");
                updateGps(attRequest);
            }
        }
    }

    /**
     * Shown when MyLocation cannot start; Settings opens the system location page and Cancel just
     * closes the dialog.
     */
    public void showSettingsAlert() {
        android.app.AlertDialog.Builder alertDialog = new android.app.AlertDialog.Builder(this);
        alertDialog.setTitle("SETTINGS");
        alertDialog.setMessage("Enable Location Provider! Go to settings menu?");

        alertDialog.setPositiveButton("Settings",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        startActivity(intent);
                    }
                });

        alertDialog.setNegativeButton("Cancel",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
        alertDialog.show();
    }

    /**
     * Caches the system LocationManager in locationManager as a side effect. It then reports
     * whether a GPS provider exists at all, enabled or not, and returns false when the manager or
     * its provider list is null.
     */
    @SuppressWarnings("MissingPermission")
    private boolean hasGPSDevice(Context context) {
        final LocationManager mgr = (LocationManager) MyApplication.getAppContext().getSystemService(Context.LOCATION_SERVICE);
        locationManager = mgr;
        if (mgr == null)
            return false;
        final List<String> providers = mgr.getAllProviders();
        if (providers == null)
            return false;
        return providers.contains(LocationManager.GPS_PROVIDER);
    }

    /**
     * Checks the location settings needed for high-accuracy updates and, when the user can fix
     * them, shows the system dialog. The client is built and connected on the first call and
     * reused later.
     */
    private void enableLoc() {

        if (googleApiClient == null) {
            googleApiClient = new GoogleApiClient.Builder(this)
                    .addApi(LocationServices.API)
                    .addConnectionCallbacks(new GoogleApiClient.ConnectionCallbacks() {

                        @Override
                        public void onConnected(Bundle bundle) {

                        }

                        @Override
                        public void onConnectionSuspended(int i) {
                            // Reconnects after a suspension so later settings checks can still go
                            // through.
                            googleApiClient.connect();
                        }
                    })
                    .addOnConnectionFailedListener(new GoogleApiClient.OnConnectionFailedListener() {

                        @Override
                        public void onConnectionFailed(ConnectionResult connectionResult) {

                            Log.d("Location error", "Location error " + connectionResult.getErrorCode());
                        }
                    }).build();
            googleApiClient.connect();
        }

        // High accuracy with a 30 000 ms interval and a 5 000 ms fastest interval. These values
        // only shape what the settings check asks for; no updates are requested from this client.
        LocationRequest locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(30 * 1000);
        locationRequest.setFastestInterval(5 * 1000);
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);

        builder.setAlwaysShow(true);

        // The check is queued on the client even if connect has not finished yet; the callback
        // below fires once Play services answers.
        PendingResult<LocationSettingsResult> result = LocationServices.SettingsApi.checkLocationSettings(googleApiClient, builder.build());
        result.setResultCallback(new ResultCallback<LocationSettingsResult>() {
            @Override
            public void onResult(LocationSettingsResult result) {

                final Status status = result.getStatus();
                Log.d("resultoflocatin", "" + result);
                // Only RESOLUTION_REQUIRED leads to action: it launches the system enable-location
                // dialog under REQUEST_LOCATION, and a failed launch is swallowed. SUCCESS and
                // SETTINGS_CHANGE_UNAVAILABLE do nothing.
                switch (status.getStatusCode()) {
                    case LocationSettingsStatusCodes.SUCCESS:
                        break;
                    case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                        try {
                            status.startResolutionForResult(AttendanceActivity.this, REQUEST_LOCATION);
                        } catch (IntentSender.SendIntentException e) {
                        }
                        break;
                    case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                        break;
                }
            }
        });
    }

    /**
     * Starts GeocodeAddressIntentService to turn the current fix into an address. The service
     * reports back through mResultReceiver, which fills currentAddress and locationData.
     */
    public void getAddress() {
        Intent intent = new Intent(this, GeocodeAddressIntentService.class);
        intent.putExtra("com.sample.foo.simplelocationapp.RECEIVER", mResultReceiver);
        intent.putExtra("com.sample.foo.simplelocationapp.FETCH_TYPE_EXTRA", fetchType);
        // Coordinates are attached only when neither is 0.0. Otherwise the user is told to check
        // GPS, and the service still starts without coordinate extras.
        if (latitude == 0.0 || longitude == 0.0) {
            Toast.makeText(this, "Please check gps", Toast.LENGTH_LONG).show();
        } else {
            intent.putExtra("com.sample.foo.simplelocationapp.LOCATION_LATITUDE_DATA_EXTRA", latitude);
            intent.putExtra("com.sample.foo.simplelocationapp.LOCATION_LONGITUDE_DATA_EXTRA", longitude);
        }
        Log.e(TAG, "Starting Service");
        startService(intent);
    }

    /**
     * Receives the geocoding result. It is created with a null Handler, so onReceiveResult can run
     * on the service's thread, and every UI change is therefore posted through runOnUiThread.
     */
    class AddressResultReceiver extends ResultReceiver {
        public AddressResultReceiver(Handler handler) {
            super(handler);
        }
        @Override
        protected void onReceiveResult(int resultCode, final Bundle resultData) {
            // Result code 0 carries an Address parcelable. Its first address line becomes
            // currentAddress, which start, end and GPS-update requests later send. Any other code
            // only prints the message text, leaving currentAddress as it was, initially empty.
            if (resultCode == 0) {
                final Address address = resultData.getParcelable("com.sample.foo.simplelocationapp.RESULT_ADDRESS");
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        pDialog.dismiss();
                        System.out.println("Latitude: " + address.getLatitude() + "\nLongitude: " + address.getLongitude() + "\nAddress: " + address.getAddressLine(0));
                        currentAddress = address.getAddressLine(0);
                        locationData.setText(currentAddress);
                    }
                });
            } else {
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

    //To get location
    @Override
    public void gotLocation(final Location location) {
        // MyLocation's callback with a fix. The coordinates are stored before geocoding starts
        // because getAddress reads them. getAddress is posted to the UI thread because it shows
        // toasts and starts a service.
        pDialog.dismiss();
        latitude = location.getLatitude();
        longitude = location.getLongitude();
        location.getLatitude();
        location.getLongitude();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getAddress();
            }
        });
    }

    /**
     * Maps a handler message to the location text: what 1 reads the address string from its
     * bundle, and any other value sets the text to null, clearing it.
     */
    private class GeocoderHandler extends Handler {
        @Override
        public void handleMessage(android.os.Message message) {
            String locationAddress;
            switch (message.what) {
                case 1:
                    Bundle bundle = message.getData();
                    locationAddress = bundle.getString("address");
                    break;
                default:
                    locationAddress = null;
            }
            locationData.setText(locationAddress);
        }
    }

    /*===================================Layout management===================================*/
    public void dateLayout() {
        // Chooses the layout from the row whose attId equals the row count and whose date is
        // today. With attIds 1, 2, 3 and row 3 dated today, setLayout runs. If no such row exists,
        // getDate fails on null and the empty catch leaves the screen as inflated.
        Log.d("datassss", "1");
        attendanceLocalss = new ArrayList<>();
        RealmResults<AttendanceLocal> job = realm.where(AttendanceLocal.class).findAll();
        int itemCount = job.size();
        AttendanceLocal attendanceAutoIncrement = job.where().equalTo("attId", itemCount).equalTo("date", datess).findFirst();
        String datessm = null;
        try {
            datessm = attendanceAutoIncrement.getDate();
            if (datess.toString().trim().equals(datessm)) {
                Log.d("datassss", "5");
                setLayout();
            } else {
                startLayout.setVisibility(View.GONE);
                endLayout.setVisibility(View.GONE);
                workStarted.setBackground(getResources().getDrawable(R.drawable.sky_blue_button));
                workStarted.setTextColor(getResources().getColor(R.color.white));
                workEnded.setBackground(getResources().getDrawable(R.drawable.sky_blue_button));
                workEnded.setTextColor(getResources().getColor(R.color.white));
            }
        } catch (Exception e) {

        }

        Log.d("userdatabase", "" + attendanceAutoIncrement);
        Log.d("date", "" + datessm);
        Log.d("date", "" + datess);
    }

    /**
     * Applies the stored state of today's latest row: status 0 means the day is started but not
     * ended, and status 1 means ended. No other value changes the screen. The caller has already
     * checked that the row exists.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public void setLayout() {
        Log.d("datassss", "2");
        int statuvalue = 0;
        attendanceLocalss = new ArrayList<>();
        RealmResults<AttendanceLocal> job = realm.where(AttendanceLocal.class).findAll();
        int itemCount = job.size();
        AttendanceLocal attendanceAutoIncrement = job.where().equalTo("attId", itemCount).equalTo("date", datess).findFirst();

        statuvalue = attendanceAutoIncrement.getStatus();

        Log.d("asdfas", "setLayout: " + statuvalue);

        // Started but not ended: Start greys out, End stays active, and the check-in time and
        // update-location button show.
        if (statuvalue == 0) {
            Log.d("datassss", "3");
            workStarted.setBackground(getResources().getDrawable(R.drawable.gray_button));
            workStarted.setTextColor(getResources().getColor(R.color.lite_grey));

            workEnded.setBackground(getResources().getDrawable(R.drawable.sky_blue_button));
            workEnded.setTextColor(getResources().getColor(R.color.white));

            startLayout.setVisibility(View.VISIBLE);
            startLayout.setVisibility(View.VISIBLE);
            sessionManager.getUserData(this).getUserType().equals("EMPLOYEE");
            attendanceLocalss = new ArrayList<>();
            RealmResults<AttendanceLocal> cart1 = realm.where(AttendanceLocal.class).findAll();
            int itemCount1 = cart1.size();
            // This lookup drops the date filter, so it finds the row whose attId equals the count
            // whatever its date. setLayout is only reached when that same row is dated today.
            AttendanceLocal attendanceAutoIncrement1 = cart1.where().equalTo("attId", itemCount1).findFirst();
            // Check-in is stored as HH:mm:ss, so for 09:15:30 substring(0, 2) yields 09, parsed as
            // 9.
            String startTimeValue = attendanceAutoIncrement1.getCheckIn().substring(0, 2);
            String startTimeMinutes = attendanceAutoIncrement1.getCheckIn().substring(4, 5);
            int startHour = Integer.parseInt(startTimeValue);
            int startMinute = Integer.parseInt(startTimeMinutes);
            startTime.setText(attendanceAutoIncrement1.getCheckIn());
            updateLocation.setVisibility(View.VISIBLE);
            String serverT = sessionManager.getServerTime(this);
            SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date = null;
            try {
                date = s.parse(serverT);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            String myformat = new SimpleDateFormat("HH").format(date);
            int reg_date = Integer.parseInt(myformat);
            // The update-location button is hidden once the server hour reaches 10, keeping
            // coordinate updates to the morning.
            if (reg_date >= 10) {
                updateLocation.setVisibility(View.GONE);
            }

            if (!sessionManager.getUserData(this).getUserType().equals("EMPLOYEE")) {
                attbeatPlan.setVisibility(View.GONE);
            }
            endTime.setText("");
            // A stored session image means the start kilometer photo was already uploaded. It is
            // decoded and shown, its upload button is hidden, and the kilometer field is locked
            // with the saved reading as its hint.
            if (sessionManager.getImg(this) != null) {

                Bitmap img = decodeBase64(sessionManager.getImg(this));
                imgFile.setImageBitmap(img);
                imgFile.setVisibility(View.VISIBLE);
                imgBtn.setVisibility(View.GONE);
                kilometer.setEnabled(false);
                kilometer.setHint(sessionManager.getUserKm(this));
            }

        }

        // Ended: both buttons grey out and both the check-in and check-out times show.
        if (statuvalue == 1) {
            Log.d("datassss", "4");
            workStarted.setBackground(getResources().getDrawable(R.drawable.gray_button));
            workStarted.setTextColor(getResources().getColor(R.color.lite_grey));

            workEnded.setBackground(getResources().getDrawable(R.drawable.gray_button));
            workEnded.setTextColor(getResources().getColor(R.color.lite_grey));

            startLayout.setVisibility(View.VISIBLE);
            startLayout.setVisibility(View.VISIBLE);
            endLayout.setVisibility(View.VISIBLE);
            endLayout.setVisibility(View.VISIBLE);

            sessionManager.getUserData(this).getUserType().equals("EMPLOYEE");

            //for Checkout data showing
            RealmResults<AttendanceLocal> cart1 = realm.where(AttendanceLocal.class).findAll();
            int itemCount1 = cart1.size();
            AttendanceLocal attendanceAutoIncrement1 = cart1.where().equalTo("attId", itemCount1).findFirst();

            startTime.setText(attendanceAutoIncrement1.getCheckIn());
            endTime.setText(attendanceAutoIncrement1.getChechOut());
        }


    }

    //To get Attendance start value
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public void attStart() {

        // Before a new day opens, every row still at status 0 is closed locally. The loop runs
        // once per open row, and each pass fetches the first remaining open row and sets status 1,
        // so three open rows take three passes.
        attendanceLocalss = new ArrayList<>();
        attendanceLocalss.addAll(realm.copyFromRealm(realm.where(AttendanceLocal.class).equalTo("Status", 0).findAll()));
        int sizes = attendanceLocalss.size();
        for (int b = 0; b < sizes; b++) {
            AttendanceLocal list = realm.where(AttendanceLocal.class).findAll().where().equalTo("Status", 0).findFirst();
            if (list != null) {
                // A transaction begins only when none is open and is committed on each pass.
                if (!realm.isInTransaction()) {
                    realm.beginTransaction();
                }
                list.setStatus(1);
                realm.commitTransaction();
            }
        }
        int result1 = 0;
        attendanceLocal = new AttendanceLocal();
        // The new attId is one above the current maximum, or 1 for an empty table; with a maximum
        // of 4 the new row gets 5. This keeps ids contiguous, which the count-based lookups
        // elsewhere rely on.
        Number num = realm.where(AttendanceLocal.class).max("attId");
        if (num != null) {
            result1 = num.intValue() + 1;
        } else {
            result1 = 1;
        }
        dfTime = new SimpleDateFormat("HH:mm:ss");
        Calendar cal = Calendar.getInstance();
        starttime = dfTime.format(cal.getTime());
        // The row is built here but saved only by insertAttendance after the server answers 200,
        // through the attendanceLocal field. With no network or a failed call it is never stored.
        attendanceLocal.setAttId(result1);
        attendanceLocal.setDate(datess);
        attendanceLocal.setCheckIn(starttime);
        attendanceLocal.setChechOut("");
        attendanceLocal.setStatus(0);
        AttRequest attRequest = new AttRequest();
        attRequest.setDate(datess);
        attRequest.setStartTime(starttime);
        GeoLocation geoLocation = new GeoLocation();
        geoLocation.setLatitude(latitude);
        geoLocation.setLongitude(longitude);
        attRequest.setGeoLocation(geoLocation);
        attRequest.setEndTime("");
        // A start request leaves insertType unset, which insertAttendance uses to decide whether
        // to store attendanceLocal.
        attRequest.setAttStatus(0);
        attRequest.setType(String.valueOf(typeofinterval));
        attRequest.setAddress(currentAddress);
        insertAttendance(attRequest);
        // This refresh runs before the server replies, so it still shows the previous state;
        // LocalAttendance refreshes again once the row is written.
        dateLayout();
    }

    //To get Attendance end value
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public void attStop() {
        // Ends every open row. For each one it sends an update request with the end time, then at
        // once writes the checkout and status 1 locally, refreshes the layout and opens
        // MainActivity. With no open row nothing happens.
        attendanceLocalss = new ArrayList<>();
        attendanceLocalss.addAll(realm.copyFromRealm(realm.where(AttendanceLocal.class).equalTo("Status", 0).findAll()));
        int sizes = attendanceLocalss.size();
        for (int b = 0; b < sizes; b++) {
            AttendanceLocal list = realm.where(AttendanceLocal.class).findAll().where().equalTo("Status", 0).findFirst();
            if (list != null) {
                if (!realm.isInTransaction()) {
                    realm.beginTransaction();
                }

                dfTimes = new SimpleDateFormat("HH:mm:ss");
                Calendar calg = Calendar.getInstance();

                // Check-out time is the device clock at the tap, as HH:mm:ss.
                endtime = dfTimes.format(calg.getTime());
                dfTime = new SimpleDateFormat("HH:mm:ss");
                Calendar calgc = Calendar.getInstance();

                endtime = dfTime.format(calgc.getTime());

                //for insert into server
                AttRequest attRequest = new AttRequest();
                attRequest.setDate(datess);
                // starttime comes from attStart in this same activity instance.
                attRequest.setStartTime(starttime);
                attRequest.setEndTime(endtime);
                GeoLocation geoLocation = new GeoLocation();
                geoLocation.setLatitude(latitude);
                geoLocation.setLongitude(longitude);
                attRequest.setGeoLocation(geoLocation);
                attRequest.setAttStatus(0);
                attRequest.setAddress(currentAddress);
                attRequest.setInsertType("update");
                insertAttendance(attRequest);

                // The local close is committed whatever the server later answers, because the
                // request above is only enqueued.
                list.setChechOut(endtime);
                list.setStatus(1);
                realm.commitTransaction();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    dateLayout();
                }
                Intent intent = new Intent(this, MainActivity.class);
                startActivity(intent);

            }
        }
    }

    /*====================================Server Post value===================================*/
    public void insertAttendance(AttRequest attRequest) {
        // Posts a start or end request. On 200 it stores attendanceLocal for a start request, then
        // opens DownloadDatasToDBActivity with type attendance and shows the server message; other
        // codes show the error text. Without a network nothing is sent or stored.
        if (NippoEngine.myInstance.isNetworkAvailable(this)) {
            pDialog.show();
            UserAPICall userAPICall = RetroFitEngine.getRetrofit().create(UserAPICall.class);
            Call<Message> call = userAPICall.attStartEnd(sessionManager.getToken(this), attRequest);
            call.enqueue(new Callback<Message>() {
                @Override
                public void onResponse(Call<Message> call, Response<Message> response) {

                    if (response.code() == 200) {

                        pDialog.dismiss();
                        if (attRequest.getInsertType() != "update") {
                            LocalAttendance(attendanceLocal);
                        }
                        Message attResponse = response.body();

                        Intent intent = new Intent(AttendanceActivity.this, DownloadDatasToDBActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("type", "attendance");
                        intent.putExtras(bundle);
                        startActivity(intent);
                        Toast.makeText(AttendanceActivity.this, attResponse.getMessage(), Toast.LENGTH_SHORT).show();

                    } else {
                        Toast.makeText(AttendanceActivity.this, NippoEngine.myInstance.getErrorText(response), Toast.LENGTH_SHORT).show();
                        pDialog.dismiss();
                    }
                }

                @Override
                public void onFailure(Call<Message> call, Throwable t) {
                    NippoEngine.myInstance.snackbarNetworkIssue(AttendanceActivity.this);
                    pDialog.dismiss();
                }
            });
        } else {
            NippoEngine.myInstance.snackbarNoInternet(this);
        }
    }


    /**
     * Sends a GPS-update request for the open day and only shows the server's reply; the screen
     * stays open.
     */
    public void updateGps(AttRequest attRequest) {
        if (NippoEngine.myInstance.isNetworkAvailable(this)) {
            pDialog.show();
            UserAPICall userAPICall = RetroFitEngine.getRetrofit().create(UserAPICall.class);
            Call<Message> call = userAPICall.updateGps(sessionManager.getToken(this), attRequest);
            call.enqueue(new Callback<Message>() {
                @Override
                public void onResponse(Call<Message> call, Response<Message> response) {

                    if (response.code() == 200) {

                        if (attRequest.getInsertType() != "update") {
                            LocalAttendance(attendanceLocal);
                        }

                        Message attResponse = response.body();
                        Toast.makeText(AttendanceActivity.this, attResponse.getMessage(), Toast.LENGTH_SHORT).show();
                        pDialog.dismiss();
                    } else {
                        Toast.makeText(AttendanceActivity.this, NippoEngine.myInstance.getErrorText(response), Toast.LENGTH_SHORT).show();
                        pDialog.dismiss();
                    }
                }

                @Override
                public void onFailure(Call<Message> call, Throwable t) {
                    NippoEngine.myInstance.snackbarNoInternet(AttendanceActivity.this);
                    pDialog.dismiss();
                }
            });
        } else {
            NippoEngine.myInstance.snackbarNoInternet(this);
        }
    }

    //to update attendance data in local Database
    private void LocalAttendance(AttendanceLocal body) {
        // Writes the pending row into Realm on the main thread. The instance is reopened when
        // onDestroy has already closed it, because the server callback can arrive after the screen
        // is gone.
        if (realm == null || realm.isClosed()) {
            realm = Realm.getDefaultInstance();
        }
        // Observable.just emits once and then completes: onNext runs an empty transaction, and
        // onCompleted copies body into Realm and refreshes the layout so today's row now drives
        // it.
        Observable<Integer> mObserver = Observable.just(1)
                .subscribeOn(AndroidSchedulers.mainThread());
        mObserver.subscribe(new Observer<Integer>() {
            @Override
            public void onCompleted() {
                realm.beginTransaction();
                AttendanceLocal localAttendance = realm.copyToRealm(body);
                realm.commitTransaction();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    dateLayout();
                }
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
        });
    }

    /*=========================Button management case==========================*/
    public void workStarted() {
        // Starts the day only with a fix (latitude not 0.0) and a network. When rows exist, the
        // one whose attId equals the count is checked: an empty checkout means the day is still
        // open and a warning shows, otherwise attStart runs and Start greys out. With no rows
        // attStart runs directly.
        if(latitude != 0.0) {
            if (NippoEngine.myInstance.isNetworkAvailable(this)) {
                RealmResults<AttendanceLocal> cat = realm.where(AttendanceLocal.class).findAll();
                if (cat.size() != 0) {
                    int itemCount = cat.size();
                    if (itemCount != 0) {
                        AttendanceLocal attendanceAutoIncrement = cat.where().equalTo("attId", itemCount).findFirst();
                        // updateAttendance has already written 24:00:00 into any checkout left
                        // open on an earlier day, so only today's open row blocks a new start
                        // here.
                        String output = attendanceAutoIncrement.getChechOut().toString().trim();
                        if (output.isEmpty()) {
                            alertConfirmation();
                        } else {
                            attStart();
                            workStarted.setBackground(getResources().getDrawable(R.drawable.gray_button));
                            workStarted.setTextColor(getResources().getColor(R.color.lite_grey));
                            startLayout.setVisibility(View.VISIBLE);
                            startLayout.setVisibility(View.VISIBLE);
                            sessionManager.getUserData(this).getUserType().equals("EMPLOYEE");
                        }
                    } else {
                        attStart();
                    }
                } else {
                    attStart();
                }

            } else {
                NippoEngine.myInstance.snackbarNoInternet(this);
            }
        }else{
            Toast.makeText(this, "Cannot fetch gps please refresh", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Tells the user the day is already open; OK just closes the dialog.
     */
    private void alertConfirmation() {
        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(this);
        builder.setTitle("Already Work Started");
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        android.support.v7.app.AlertDialog dialog = builder.show();
    }

    /**
     * Ends the day after four checks in order: fine-location permission, GPS enabled, a fix
     * (latitude not 0.0) and a network. A missing permission triggers the request and stops there;
     * GPS off sends the user to settings.
     */
    public void workEnded() {
        int permissionCheck = getApplicationContext().getPackageManager().checkPermission(Manifest.permission.ACCESS_FINE_LOCATION, getApplicationContext().getPackageName());
        if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
            checkGPSPermission();
        } else {
            locationManager = (LocationManager) MyApplication.getAppContext().getSystemService(Context.LOCATION_SERVICE);
            boolean networkProvider = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            if (networkProvider) {
                if(latitude != 0.0) {
                    if (NippoEngine.myInstance.isNetworkAvailable(this)) {
                        attStop();
                    } else {
                        NippoEngine.myInstance.snackbarNoInternet(this);
                    }
                }else{
                    Toast.makeText(this, "Cannot fetch gps please refresh", Toast.LENGTH_SHORT).show();
                }
            } else {
                turnGPSOn();
            }
        }
    }

    /**
     * Runs on every creation of the screen, before any layout is chosen.
     */
    public void updateAttendance() {
        RealmResults<AttendanceLocal> cat = realm.where(AttendanceLocal.class).findAll();
        int itemCount = cat.size();
        if (itemCount != 0) {
            AttendanceLocal attendanceAutoIncrement = cat.where().equalTo("attId", itemCount).findFirst();
            String output = attendanceAutoIncrement.getDate();
            String checkOut = attendanceAutoIncrement.getChechOut();
            // Only the latest record is closed, and only when its date differs from today's
            // yyyy-MM-dd string in datess and it has no checkout yet.
            if (!output.equals(datess) && (checkOut == null || checkOut.trim().isEmpty())) {
                AttendanceLocal attendanceAutoSubmit = cat.where().equalTo("attId", itemCount).findFirst();
                realm.beginTransaction();
                // 24:00:00 marks the record as closed without a real time, so workStarted sees a
                // non-empty checkout. A row dated yesterday with an empty checkout ends up with
                // exactly this value.
                attendanceAutoSubmit.setChechOut("24:00:00");
                realm.commitTransaction();
            }
        }
    }

    /**
     * Shows a searchable dialog listing every stored zone. The adapter gets a detached copy of the
     * Realm results and the current ZoneId. Each text change passes the whole lower-cased query to
     * its filter, and the picked zone arrives in setZoneData.
     */
    public void selectZone() {

        View dialogView = LayoutInflater.from(this).inflate(R.layout.autosearch_recycler, null);
        chartDialog = new AlertDialog.Builder(this);
        chartDialog.setView(dialogView);
        chartAlertDialog = chartDialog.show();
        chartAlertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        RecyclerView rcyItems = (RecyclerView) dialogView.findViewById(R.id.items_data_list);
        EditText search_type = (EditText) dialogView.findViewById(R.id.search_type);
        TextView text_title = (TextView) dialogView.findViewById(R.id.text_title);
        text_title.setText("Zone List");

        RealmResults<ZoneListRespose> lists = realm.where(ZoneListRespose.class).findAll();
        ZoneAdapterAtt itemShowAdapter = new ZoneAdapterAtt(AttendanceActivity.this, realm.copyFromRealm(lists), AttendanceActivity.this, ZoneId);
        rcyItems.setAdapter(itemShowAdapter);
        mLayoutManager = new LinearLayoutManager(AttendanceActivity.this);
        rcyItems.setLayoutManager(mLayoutManager);
        rcyItems.setItemAnimator(new DefaultItemAnimator());
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(AttendanceActivity.this, DividerItemDecoration.VERTICAL);
        rcyItems.addItemDecoration(dividerItemDecoration);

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
    /**
     * Same dialog for distributors, limited to StockistList rows whose locationCode equals
     * ZoneName. Before a zone is chosen that is the literal select.
     */
    public void distributor() {

        View dialogView = LayoutInflater.from(this).inflate(R.layout.autosearch_recycler, null);
        chartDialog = new AlertDialog.Builder(this);
        chartDialog.setView(dialogView);
        chartAlertDialog = chartDialog.show();
        chartAlertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        RecyclerView rcyItems = (RecyclerView) dialogView.findViewById(R.id.items_data_list);
        EditText search_type = (EditText) dialogView.findViewById(R.id.search_type);
        TextView text_title = (TextView) dialogView.findViewById(R.id.text_title);
        text_title.setText("Distributor List");
        RealmResults<StockistList> lists = realm.where(StockistList.class).equalTo("locationCode",ZoneName).findAll();
        AttStockistAdapter itemShowAdapter = new AttStockistAdapter(AttendanceActivity.this, realm.copyFromRealm(lists), AttendanceActivity.this, distId);
        rcyItems.setAdapter(itemShowAdapter);
        mLayoutManager = new LinearLayoutManager(AttendanceActivity.this);
        rcyItems.setLayoutManager(mLayoutManager);
        rcyItems.setItemAnimator(new DefaultItemAnimator());
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(AttendanceActivity.this, DividerItemDecoration.VERTICAL);
        rcyItems.addItemDecoration(dividerItemDecoration);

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
    /**
     * Lists beats whose employeeId equals distId, the chosen distributor; while distId is still 0
     * only rows with employeeId 0 show.
     */
    public void beat() {

        View dialogView = LayoutInflater.from(this).inflate(R.layout.autosearch_recycler, null);
        chartDialog = new AlertDialog.Builder(this);
        chartDialog.setView(dialogView);
        chartAlertDialog = chartDialog.show();
        chartAlertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        RecyclerView rcyItems = (RecyclerView) dialogView.findViewById(R.id.items_data_list);
        EditText search_type = (EditText) dialogView.findViewById(R.id.search_type);
        TextView text_title = (TextView) dialogView.findViewById(R.id.text_title);
        text_title.setText("Beat List");
        RealmResults<BeatList> lists = realm.where(BeatList.class).equalTo("employeeId", distId).findAll();
        AttTownAdapter itemShowAdapter = new AttTownAdapter(AttendanceActivity.this, realm.copyFromRealm(lists), AttendanceActivity.this, townID);
        rcyItems.setAdapter(itemShowAdapter);
        mLayoutManager = new LinearLayoutManager(AttendanceActivity.this);
        rcyItems.setLayoutManager(mLayoutManager);
        rcyItems.setItemAnimator(new DefaultItemAnimator());
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(AttendanceActivity.this, DividerItemDecoration.VERTICAL);
        rcyItems.addItemDecoration(dividerItemDecoration);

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

    /**
     * All three pickers share chartAlertDialog, so this closes whichever one was shown last.
     */
    public void dismissAlert() {
        if (chartAlertDialog != null && chartAlertDialog.isShowing()) {
            chartAlertDialog.dismiss();
        }
    }

    /**
     * Choosing a zone sets the filter for the next distributor list; an earlier distributor or
     * beat choice stays as it was.
     */
    public void setZoneData(int id, String name) {
        dismissAlert();
        ZoneName = name;
        attzoneName.setText(ZoneName);
        ZoneId = id;
    }

    /**
     * Last step of the picker chain; the beat's id and shown name later feed submitTp.
     */
    public void settownPreference(int id, String name) {
        dismissAlert();
        attBeatName.setText(name);
        townID = id;
    }

    /**
     * Picking a distributor opens the beat picker straight away, chaining the two choices.
     */
    public void setstockistPreference(int id, String name) {
        dismissAlert();
        attDistName.setText(name);
        distId =id;
        beat();
    }

    /*=====================Save kilometer and image=========================*/

    //Save kilometer and Image
    public void save() {
        // imageId picks the branch. 1 or 2 means the last capture was a start photo, so kilometer
        // and file are uploaded. Any other value, including 0, 3 or 4, uploads end_kilometer and
        // file3. For example, capturing the start kilometer photo and then the start selfie leaves
        // 2 and takes the start branch.
        if (imageId != 1 && imageId != 2) {
            if (!end_kilometer.getText().toString().isEmpty() && !end_kilometer.getText().toString().trim().equals("")) {

                if (value1 == null || value1.isEmpty()) {
                    Toast.makeText(this, "Please choose image", Toast.LENGTH_SHORT).show();
                } else {
                    pDialog.show();
                    RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpeg"), file3);
                    MultipartBody.Part fileToUpload = MultipartBody.Part.createFormData("file", file3.getName(), requestBody);
                    RequestBody fileName = RequestBody.create(MediaType.parse("text/plain"), file3.getName());
                    RequestBody name = RequestBody.create(MultipartBody.FORM, end_kilometer.getText().toString());
                    UserAPICall userAPICall = RetroFitEngine.getRetrofit().create(UserAPICall.class);
                    // The trimmed reading goes as the second argument, where saveSelfi sends selfi
                    // instead; the untrimmed text also travels as a form part.
                    Call<Message> call = userAPICall.uploadPhotokm(sessionManager.getToken(this), end_kilometer.getText().toString().trim(), fileToUpload, fileName, name);
                    call.enqueue(new Callback<Message>() {
                        @Override
                        public void onResponse(Call<Message> call, Response<Message> response) {
                            Message message = response.body();
                            Log.d("message", "" + message);
                            pDialog.dismiss();
                            // Success is recognised only by this exact message text. The end
                            // branch clears the session image and reading, then moves on to the
                            // end selfie when file4 exists.
                            if (message != null && message.getMessage().equals("File Uploaded Successfully")) {
                              imgStatus = true;
                                sessionManager.setImg(null, null, AttendanceActivity.this);
                                sessionManager.setUserKm(null, AttendanceActivity.this);
                                if (file4 != null) {
                                    saveSelfi();
                                } else {
                                    // With no selfie to send, a success dialog shows and
                                    // MainActivity opens after 2000 ms, finishing this screen.
                                    new ViewDialog().showDialog(AttendanceActivity.this, "success");
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            Intent intent = new Intent(AttendanceActivity.this, MainActivity.class);
                                            startActivity(intent);
                                            finish();
                                        }
                                    }, 2000);
                                }
                            } else {
                                pDialog.dismiss();
                                NippoEngine.myInstance.snackbarNetworkIssue(AttendanceActivity.this);
                            }
                        }

                        @Override
                        public void onFailure(Call<Message> call, Throwable t) {
                            Log.d("error", "" + t.toString());
                            pDialog.dismiss();
                        }
                    });
                }
            } else {
                Toast.makeText(this, "Please enter kilometer", Toast.LENGTH_SHORT).show();
            }
        } else {
            // This branch also refuses when file is null, as when only the start selfie was
            // captured, because file is what gets uploaded.
            if (!kilometer.getText().toString().isEmpty() && !kilometer.getText().toString().trim().equals("")) {

                if (value1 == null || value1.isEmpty() || file == null) {
                    Toast.makeText(this, "Please choose image", Toast.LENGTH_SHORT).show();
                } else {
                    pDialog.show();
                    RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpeg"), file);
                    MultipartBody.Part fileToUpload = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
                    RequestBody fileName = RequestBody.create(MediaType.parse("text/plain"), file.getName());
                    RequestBody name = RequestBody.create(MultipartBody.FORM, kilometer.getText().toString());
                    UserAPICall userAPICall = RetroFitEngine.getRetrofit().create(UserAPICall.class);
                    Call<Message> call = userAPICall.uploadPhotokm(sessionManager.getToken(this), kilometer.getText().toString().trim(), fileToUpload, fileName, name);
                    call.enqueue(new Callback<Message>() {
                        @Override
                        public void onResponse(Call<Message> call, Response<Message> response) {
                            Message message = response.body();
                            pDialog.dismiss();
                            if (message.getMessage().equals("File Uploaded Successfully")) {
                                imgStatus = true;
                                // Storing the start photo as Base64 and the reading in the session
                                // lets setLayout show them and lock the field when the screen
                                // reopens.
                                sessionManager.setImg(encodeTobase64(bitmap1), file.getName(), AttendanceActivity.this);
                                sessionManager.setUserKm(kilometer.getText().toString(), AttendanceActivity.this);
                                if (file2 != null) {
                                    saveSelfi();
                                } else {
                                    new ViewDialog().showDialog(AttendanceActivity.this, "success");
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            Intent intent = new Intent(AttendanceActivity.this, MainActivity.class);
                                            startActivity(intent);
                                            finish();
                                        }
                                    }, 2000);
                                }
                            } else {
                                pDialog.dismiss();
                                NippoEngine.myInstance.snackbarNetworkIssue(AttendanceActivity.this);
                            }
                        }

                        @Override
                        public void onFailure(Call<Message> call, Throwable t) {
                            pDialog.dismiss();
                        }
                    });
                }
            } else {
                Toast.makeText(this, "Please enter kilometer", Toast.LENGTH_SHORT).show();
            }
        }
    }

    //Save selfie image with kilometer
    public void saveSelfi() {
        // Uploads the selfie that follows a successful kilometer-photo upload. In this file it is
        // called only from save's success paths, where value1 was already checked. The branch
        // choice by imageId matches save: file4 for the end, file2 for the start.
        if (imageId != 1 && imageId != 2) {
            if (!end_kilometer.getText().toString().isEmpty() && !end_kilometer.getText().toString().trim().equals("")) {
                if (value1.isEmpty()) {
                    Toast.makeText(this, "Please choose image", Toast.LENGTH_SHORT).show();
                } else {
                    pDialog.show();
                    RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpeg"), file4);
                    MultipartBody.Part fileToUpload = MultipartBody.Part.createFormData("file", file4.getName(), requestBody);
                    RequestBody fileName = RequestBody.create(MediaType.parse("text/plain"), file4.getName());
                    RequestBody name = RequestBody.create(MultipartBody.FORM, end_kilometer.getText().toString());
                    UserAPICall userAPICall = RetroFitEngine.getRetrofit().create(UserAPICall.class);
                    // The selfi argument takes the place of the kilometer value that save sends in
                    // this position.
                    Call<Message> call = userAPICall.uploadPhotokm(sessionManager.getToken(AttendanceActivity.this), "selfi", fileToUpload, fileName, name);
                    call.enqueue(new Callback<Message>() {
                        @Override
                        public void onResponse(Call<Message> call, Response<Message> response) {
                            Message message = response.body();
                            Log.d("message", "" + message);
                            pDialog.dismiss();
                            if (message.getMessage().equals("File Uploaded Successfully")) {
                                imgStatus = true;
                                // As in save, the end branch clears the stored image and reading.
                                sessionManager.setImg(null, null, AttendanceActivity.this);
                                sessionManager.setUserKm(null, AttendanceActivity.this);
                                new ViewDialog().showDialog(AttendanceActivity.this, "success");
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        Intent intent = new Intent(AttendanceActivity.this, MainActivity.class);
                                        startActivity(intent);
                                        finish();
                                    }
                                }, 2000);
                            } else {
                                NippoEngine.myInstance.snackbarNetworkIssue(AttendanceActivity.this);
                                pDialog.dismiss();
                            }
                        }

                        @Override
                        public void onFailure(Call<Message> call, Throwable t) {
                            Log.d("error", "" + t.toString());
                            pDialog.dismiss();
                        }
                    });
                }
            } else {
                Toast.makeText(this, "Please enter kilometer", Toast.LENGTH_SHORT).show();
            }
        } else {
            if (!kilometer.getText().toString().isEmpty() && !kilometer.getText().toString().trim().equals("")) {
                if (value1.isEmpty()) {
                    Toast.makeText(this, "Please choose image", Toast.LENGTH_SHORT).show();
                } else {
                    pDialog.show();
                    RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpeg"), file2);
                    MultipartBody.Part fileToUpload = MultipartBody.Part.createFormData("file", file2.getName(), requestBody);
                    RequestBody fileName = RequestBody.create(MediaType.parse("text/plain"), file2.getName());
                    RequestBody name = RequestBody.create(MultipartBody.FORM, kilometer.getText().toString());
                    UserAPICall userAPICall = RetroFitEngine.getRetrofit().create(UserAPICall.class);
                    Call<Message> call = userAPICall.uploadPhotokm(sessionManager.getToken(AttendanceActivity.this), "selfi", fileToUpload, fileName, name);
                    call.enqueue(new Callback<Message>() {
                        @Override
                        public void onResponse(Call<Message> call, Response<Message> response) {
                            Message message = response.body();
                            Log.d("message", "" + message);
                            pDialog.dismiss();
                            if (message.getMessage().equals("File Uploaded Successfully")) {
                                imgStatus = true;
                                // The start branch stores bitmap1 again, so the session keeps the
                                // start odometer image after a selfie upload.
                                sessionManager.setImg(encodeTobase64(bitmap1), file.getName(), AttendanceActivity.this);
                                sessionManager.setUserKm(kilometer.getText().toString(), AttendanceActivity.this);
                                new ViewDialog().showDialog(AttendanceActivity.this, "success");
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        Intent intent = new Intent(AttendanceActivity.this, MainActivity.class);
                                        startActivity(intent);
                                        finish();
                                    }
                                }, 2000);
                            } else {
                                pDialog.dismiss();
                                NippoEngine.myInstance.snackbarNetworkIssue(AttendanceActivity.this);
                            }
                        }

                        @Override
                        public void onFailure(Call<Message> call, Throwable t) {
                            Log.d("error", "" + t.toString());
                            pDialog.dismiss();
                        }
                    });
                }
            } else {
                Toast.makeText(this, "Please enter kilometer", Toast.LENGTH_SHORT).show();
            }
        }
    }

    //TP Post
    public void submitTp() {
        // Requires a shown start time, that is a started day, plus a distributor and a beat that
        // are not the --Select-- placeholder.
        if (!startTime.getText().toString().isEmpty() && !startTime.getText().toString().trim().equals("")) {
            if (attDistName.getText().toString().trim().equals("--Select--") || attDistName.getText().toString().isEmpty()) {
                Toast.makeText(this, "Please Select Distributor", Toast.LENGTH_SHORT).show();
            } else if (attBeatName.getText().toString().trim().equals("--Select--") || attBeatName.getText().toString().isEmpty()) {
                Toast.makeText(this, "Please Select Beat", Toast.LENGTH_SHORT).show();
            } else {
                final TpPostRequest tpPostRequest = new TpPostRequest();
                int plan_id = 0;
                // The plan id is one above the stored maximum, or 1 when none exist; with a
                // maximum of 7 the plan gets 8.
                Number num = realm.where(TpPostRequest.class).max("id");
                if (num != null) {
                    plan_id = num.intValue() + 1;
                } else {
                    plan_id = 1;
                }
                tpPostRequest.setId(plan_id);
                tpPostRequest.setOnlineStatus(0);
                tpPostRequest.setTownId(townID);
                tpPostRequest.setStockistId(distId);
                tpPostRequest.setDates(datess);
                tpPostRequest.setTownName(attBeatName.getText().toString());
                tpPostRequest.setStockistName(attDistName.getText().toString());
                // The plan is stored locally with onlineStatus 1 after a 200 with a body, and with
                // 0 after a failed call or when there is no network. A non-200 reply or an empty
                // 200 body stores nothing.
                if (NippoEngine.myInstance.isNetworkAvailable(this)) {
                    pDialog.show();
                    UserAPICall userAPICall = RetroFitEngine.getRetrofit().create(UserAPICall.class);
                    Call<Message> call = userAPICall.tpPost(sessionManager.getToken(AttendanceActivity.this), tpPostRequest);
                    call.enqueue(new Callback<Message>() {
                        @Override
                        public void onResponse(Call<Message> call, Response<Message> response) {
                            if (response.code() == 200) {
                                if (response.body() != null) {
                                    pDialog.dismiss();
                                    // onlineStatus 1 marks the plan as accepted by the server. The
                                    // offline path keeps 0, so the sync uploads it later.
                                    tpPostRequest.setOnlineStatus(1);
                                    uploadPostedDataToRealmDB(tpPostRequest);
                                }
                            } else {
                                Toast.makeText(AttendanceActivity.this, NippoEngine.myInstance.getErrorText(response), Toast.LENGTH_SHORT).show();
                                pDialog.dismiss();
                            }
                        }

                        @Override
                        public void onFailure(Call<Message> call, Throwable t) {
                            NippoEngine.myInstance.snackbarNetworkIssue(AttendanceActivity.this);
                            pDialog.dismiss();
                            uploadPostedDataToRealmDB(tpPostRequest);
                        }
                    });
                } else {
                    NippoEngine.myInstance.snackbarNoInternet(this);
                    uploadPostedDataToRealmDB(tpPostRequest);
                }
            }
        } else {
            Toast.makeText(this, "Please Select Attendance", Toast.LENGTH_SHORT).show();
        }
    }


    /*=====================================LocalDatabase Insert==============================*/
    private void uploadPostedDataToRealmDB(TpPostRequest body) {
        // Same single-emission pattern as LocalAttendance: the plan is copied into Realm in
        // onCompleted, and the daily view opens afterwards.
        if (realm == null || realm.isClosed()) {
            realm = Realm.getDefaultInstance();
        }
        Observable<Integer> mObserver = Observable.just(1)
                .subscribeOn(AndroidSchedulers.mainThread());
        mObserver.subscribe(new Observer<Integer>() {
            @Override
            public void onCompleted() {
                realm.beginTransaction();
                TpPostRequest localPost = realm.copyToRealm(body);
                realm.commitTransaction();
                openMainActivity();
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
        });
    }

    /**
     * Opens ViewDailyActivity after a plan is stored; this screen is not finished, so it stays on
     * the back stack.
     */
    private void openMainActivity() {
        startActivity(new Intent(this, ViewDailyActivity.class));
    }

    /******************************Working on GPS permission**********************************/
    private void turnGPSOn() {
        // Used when GPS is off at the end of the day; a failure to open the settings page is
        // ignored.
        Toast.makeText(AttendanceActivity.this, "Please Enable GPS", Toast.LENGTH_SHORT).show();
        try {
            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            startActivity(intent);
        } catch (Exception ex) {
        }
    }

    /**
     * imageId is set after selectImage returns, which is still before the user can choose Take
     * Photo because the dialog does not block; onActivityResult reads it later. Slot 1 is the
     * start kilometer photo.
     */
    public void uploadImg() {
        selectImage();
        imageId = 1;
    }
    /**
     * Slot 2: start selfie, previewed in start_file.
     */
    public void uploadImg2() {
        selectImage();
        imageId = 2;

    }

    /**
     * Slot 3: end kilometer photo, previewed in end_img_file.
     */
    public void uploadImg3() {
        selectImage();
        imageId = 3;

    }

    /**
     * Slot 4: end selfie, previewed in end_file.
     */
    public void uploadImg4() {
        selectImage();
       imageId = 4;
    }

    /**
     * Camera requests use request code 1, the only code onActivityResult acts on. No output file
     * is given, so the camera returns only a small thumbnail bitmap in the data extra.
     */
    private void selectImage() {
        final CharSequence[] options = {"Take Photo", "Cancel"};
        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(AttendanceActivity.this);
        builder.setTitle("Add Photo!");
        builder.setItems(options, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                if (options[item].equals("Take Photo")) {
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    startActivityForResult(intent, 1);
                } else if (options[item].equals("Cancel")) {
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled capture returns something other than RESULT_OK and changes nothing, so the
        // slot keeps its previous file.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            Bitmap captured = (Bitmap) data.getExtras().get("data");
            if(imageId == 1){
                // The camera bitmap is copied into a mutable ARGB_8888 bitmap because Canvas
                // cannot draw on an immutable one. The capture time as yyyyMMdd_HHmmss is drawn in
                // red at 14 px, centred at x 100, y 25.
                Bitmap home = Bitmap.createBitmap(captured).copy(Bitmap.Config.ARGB_8888, true);
                Canvas c = new Canvas(home);
                Paint color = new Paint();
                color.setColor(Color.RED);
                color.setTextSize(14);
                color.setTextAlign(Paint.Align.CENTER);
                SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd_HHmmss");
                String currentDateandTime = sdf.format(new Date());
                c.drawText(currentDateandTime, 100, 25, color);
                Bitmap resized = home;
                imgFile.setImageBitmap(home);
                bitmap1 = resized;
                imgFile.setImageBitmap(resized);
                imgFile.setVisibility(View.VISIBLE);
                imgBtn.setVisibility(View.GONE);
                // The stamped bitmap is saved into MediaStore and its filesystem path resolved,
                // giving the File that save uploads.
                Uri file1 = getImageUri(getApplicationContext(), bitmap1);
                file = new File(getRealPathFromURI(file1));

                // Marks that a photo exists; all four slots share this one field.
                value1 = "uv";
                System.out.println(file);


            }else if(imageId == 2){
                // The other slots repeat the same stamping and saving and differ only in which
                // bitmap, preview, button and file they fill.
                Bitmap home = Bitmap.createBitmap(captured).copy(Bitmap.Config.ARGB_8888, true);
                Canvas c = new Canvas(home);
                Paint color = new Paint();
                color.setColor(Color.RED);
                color.setTextSize(14);
                color.setTextAlign(Paint.Align.CENTER);
                SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd_HHmmss");
                String currentDateandTime = sdf.format(new Date());
                c.drawText(currentDateandTime, 100, 25, color);
                Bitmap resized = home;
                bitmap2 = resized;
                start_file.setImageBitmap(bitmap2);
                start_file.setVisibility(View.VISIBLE);
                imgBtn2.setVisibility(View.GONE);
                Uri file1 = getImageUri(getApplicationContext(), bitmap2);
                file2 = new File(getRealPathFromURI(file1));
                value1 = "uv";
                System.out.println(file2);


            }else if(imageId == 3){
                Bitmap home = Bitmap.createBitmap(captured).copy(Bitmap.Config.ARGB_8888, true);
                Canvas c = new Canvas(home);
                Paint color = new Paint();
                color.setColor(Color.RED);
                color.setTextSize(14);
                color.setTextAlign(Paint.Align.CENTER);
                SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd_HHmmss");
                String currentDateandTime = sdf.format(new Date());
                c.drawText(currentDateandTime, 100, 25, color);
                Bitmap resized = home;
                bitmap3 = resized;
                end_img_file.setImageBitmap(bitmap3);
                end_img_file.setVisibility(View.VISIBLE);
                imgBtn3.setVisibility(View.GONE);
                Uri file1 = getImageUri(getApplicationContext(), bitmap3);
                file3 = new File(getRealPathFromURI(file1));
                value1 = "uv";
                System.out.println(file3);

            }else if(imageId == 4){
                Bitmap home = Bitmap.createBitmap(captured).copy(Bitmap.Config.ARGB_8888, true);
                Canvas c = new Canvas(home);
                Paint color = new Paint();
                color.setColor(Color.RED);
                color.setTextSize(14);
                color.setTextAlign(Paint.Align.CENTER);
                SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd_HHmmss");
                String currentDateandTime = sdf.format(new Date());
                c.drawText(currentDateandTime, 100, 25, color);
                Bitmap resized = home;
                bitmap4 = resized;
                end_file.setImageBitmap(bitmap4);
                end_file.setVisibility(View.VISIBLE);
                imgBtn4.setVisibility(View.GONE);
                Uri file1 = getImageUri(getApplicationContext(), bitmap4);
                file4 = new File(getRealPathFromURI(file1));
                value1 = "uv";
                System.out.println(file4);

            }

        }

    }

    /**
     * Encodes a bitmap as PNG and then Base64 for storage in the session. PNG is lossless, so the
     * quality argument 100 has no effect. DEFAULT flags insert line breaks, which decodeBase64
     * accepts.
     */
    public static String encodeTobase64(Bitmap image) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.PNG, 100, baos);
        byte[] b = baos.toByteArray();
        String imageEncoded = Base64.encodeToString(b, Base64.DEFAULT);
        Log.d("Image Log:", imageEncoded);
        return imageEncoded;

    }

    /**
     * Reverses encodeTobase64, where flag 0 is Base64.DEFAULT. BitmapFactory returns null when the
     * bytes are not an image, and Base64.decode throws on malformed input.
     */
    public static Bitmap decodeBase64(String input) {
        byte[] decodedBytes = Base64.decode(input, 0);
        return BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.length);
    }

    /**
     * Scales so the longer side equals maxSize while keeping the aspect ratio. A 640x480 image
     * with maxSize 320 has ratio 1.33 and becomes 320x240, and a 480x640 one becomes 240x320. A
     * square takes the else branch and becomes maxSize on both sides.
     */
    public Bitmap getResizedBitmap(Bitmap image, int maxSize) {
        int width = image.getWidth();
        int height = image.getHeight();
        float bitmapRatio = (float) width / (float) height;
        if (bitmapRatio > 1) {
            width = maxSize;
            height = (int) (width / bitmapRatio);
        } else {
            height = maxSize;
            width = (int) (height * bitmapRatio);
        }
        return Bitmap.createScaledBitmap(image, width, height, true);
    }

    /**
     * Saves the bitmap to the device gallery with a time-based title and returns its content URI.
     * MediaStore.Images.Media.insertImage returns null when the insert fails.
     */
    public Uri getImageUri(Context inContext, Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd_HH_mm_ss");
        String currentDateandTime = sdf.format(new Date());
        String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, currentDateandTime, null);
        return Uri.parse(path);
    }

    /**
     * Maps a MediaStore content URI to a file path through its DATA column. loadInBackground runs
     * the query synchronously on the calling thread here; the first row's value is returned and
     * the cursor closed.
     */
    private String getRealPathFromURI(Uri contentUri) {
        String[] proj = {MediaStore.Images.Media.DATA};
        CursorLoader loader = new CursorLoader(this, contentUri, proj, null, null, null);
        Cursor cursor = loader.loadInBackground();
        int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        cursor.moveToFirst();
        String result = cursor.getString(column_index);
        cursor.close();
        return result;
    }

    /**
     * super finishes this screen. MainActivity is then started with CLEAR_TOP and NEW_TASK, so an
     * existing instance is brought forward and anything above it is cleared.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);

    }

    /**
     * Closes the instance opened in onCreate. Callbacks that arrive later reopen one through their
     * null-or-closed checks.
     */
    @Override
    protected void onDestroy() {
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
        super.onDestroy();
    }

    /*=====================Location permission======================*/

    private void checkGPSPermission() {
        // Requests coarse and fine location plus Wi-Fi and network state in one Dexter check, and
        // keeps denied responses in permissionsDenied. When a rationale is due the request simply
        // continues without explaining. onSameThread delivers the callbacks on the calling thread.
        Dexter.withActivity(this)
                .withPermissions(
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_WIFI_STATE,
                        Manifest.permission.ACCESS_NETWORK_STATE,
                        Manifest.permission.ACCESS_FINE_LOCATION)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        if (!report.areAllPermissionsGranted()) {
                            permissionsDenied = report.getDeniedPermissionResponses();
                        }
                        report.isAnyPermissionPermanentlyDenied();
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        token.continuePermissionRequest();
                    }
                }).onSameThread()
                .check();
    }

}
