/*
 * Runs a form for registering a new outlet (store name, address, proprietor, contact and optional
 * IDs, email and photo), with a GPS fix and a geocoded address attached. On start it checks Realm
 * for a record dated today and checks network access, then a server call prefills the state, town,
 * route and distributor ids and labels. Picker dialogs hand the chosen id and name to the
 * set*Preference callbacks, which store them in shared fields and refresh the labels; state and
 * town selection each open the next picker. On submit the form is validated and posted; a SUCCESS
 * reply is saved to Realm and a chosen photo is uploaded before returning to MainActivity.
 */
package com.jalvanex.iftpc011.nippobatteries.ui.addoutlet;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.CursorLoader;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.provider.MediaStore;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvanex.iftpc011.nippobatteries.ErrorDialog;
import com.jalvanex.iftpc011.nippobatteries.Location.LocationResult;
import com.jalvanex.iftpc011.nippobatteries.Location.MyLocation;
import com.jalvanex.iftpc011.nippobatteries.MainActivity;
import com.jalvanex.iftpc011.nippobatteries.R;
import com.jalvanex.iftpc011.nippobatteries.ViewDialog;
import com.jalvanex.iftpc011.nippobatteries.datas.SessionManager;
import com.jalvanex.iftpc011.nippobatteries.datas.models.responses.Message;
import com.jalvanex.iftpc011.nippobatteries.datas.remote.UserAPICall;
import com.jalvanex.iftpc011.nippobatteries.engine.NippoEngine;
import com.jalvanex.iftpc011.nippobatteries.engine.RetroFitEngine;
import com.jalvanex.iftpc011.nippobatteries.gps.GeocodeAddressIntentService;
import com.jalvanex.iftpc011.nippobatteries.ui.addoutlet.adapter.CatogryAdapter;
import com.jalvanex.iftpc011.nippobatteries.ui.addoutlet.adapter.RouteAdapter;
import com.jalvanex.iftpc011.nippobatteries.ui.addoutlet.adapter.StateAdapter;
import com.jalvanex.iftpc011.nippobatteries.ui.addoutlet.adapter.TownAdapter;
import com.jalvanex.iftpc011.nippobatteries.ui.addoutlet.model.BateryavailResponse;
import com.jalvanex.iftpc011.nippobatteries.ui.addoutlet.model.BuyingcapacityResponse;
import com.jalvanex.iftpc011.nippobatteries.ui.addoutlet.model.CategoryResponce;
import com.jalvanex.iftpc011.nippobatteries.ui.addoutlet.model.FieldModel;
import com.jalvanex.iftpc011.nippobatteries.ui.addoutlet.model.OutletRequest;
import com.jalvanex.iftpc011.nippobatteries.ui.addoutlet.model.OutletResponse;
import com.jalvanex.iftpc011.nippobatteries.ui.attendance.TpPostRequest;
import com.jalvanex.iftpc011.nippobatteries.ui.attendance.ViewDailyActivity;
import com.jalvanex.iftpc011.nippobatteries.ui.base.BaseActivity;
import com.jalvanex.iftpc011.nippobatteries.ui.sales_order.models.BeatList;
import com.jalvanex.iftpc011.nippobatteries.ui.sales_order.models.BeatStockistRequest;
import com.jalvanex.iftpc011.nippobatteries.ui.sales_order.models.BeatStockistResponse;
import com.jalvanex.iftpc011.nippobatteries.ui.sales_order.models.DailyActivityidDetails;
import com.jalvanex.iftpc011.nippobatteries.ui.sales_order.models.OutletLists;
import com.jalvanex.iftpc011.nippobatteries.ui.sales_order.models.State;
import com.jalvanex.iftpc011.nippobatteries.ui.sales_order.models.StateResponse;
import com.jalvanex.iftpc011.nippobatteries.ui.sales_order.models.StockistList;
import com.jalvanex.iftpc011.nippobatteries.ui.sales_order.models.TownList;
import com.jalvanex.iftpc011.nippobatteries.ui.sales_order.models.TownRequest;
import com.jalvanex.iftpc011.nippobatteries.ui.sales_order.models.TownResponse;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import io.realm.Realm;
import io.realm.RealmResults;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Implements LocationResult so the MyLocation helper started in getLoc can deliver a fix to
 * gotLocation. The id fields below are the single source for what gets posted; the text fields
 * only show names.
 */
public class ActivityAddOutlet extends BaseActivity implements LocationResult {
    private static final String TAG = "OUTLET_ACTIVITY";
    ActionBar actionBar;
    @BindView(R.id.outlet_name)
    EditText outletName;
    @BindView(R.id.outlet_address)
    EditText outletAddress;
    @BindView(R.id.outlet_category)
    EditText panoutletCategoryNo;
    @BindView(R.id.btry_avil)
    EditText btryAvil;
    @BindView(R.id.out_route)
    EditText outRoute;
    @BindView(R.id.out_state)
    EditText outState;
    @BindView(R.id.out_town)
    EditText outTown;
    @BindView(R.id.out_dist)
    EditText outDist;
    @BindView(R.id.outlet_contact)
    EditText outletContact;
    @BindView(R.id.contact_person)
    EditText contactPerson;
    @BindView(R.id.pin_code)
    EditText pinCode;
    @BindView(R.id.buy_cap)
    EditText buyCap;
    @BindView(R.id.gst_no)
    EditText gstNo;
    @BindView(R.id.pan_no)
    EditText panNo;
    @BindView(R.id.email_id)
    EditText emailId;
    @BindView(R.id.img_file)
    ImageView imgFile;
    /**
     * Opened in onCreate and closed in onDestroy. uploadAddOutlet reopens it if it has been
     * closed, and the ApiIds callback checks isClosed first, because a network reply can arrive
     * after the activity is destroyed.
     */
    Realm realm;
    @BindView(R.id.dismiss_item)
    Button dismissItem;
    @BindView(R.id.add_item)
    Button addItem;
    SessionManager sessionManager;
    /**
     * Holds whichever picker dialog was opened last. Each picker method overwrites it, so
     * dismissAlert can only close the most recent one.
     */
    AlertDialog chartAlertDialog;
    String datess;
    /**
     * Filled only when the permission check reports that at least one requested permission was not
     * granted; it stays null otherwise.
     */
    List<PermissionDeniedResponse> permissionsDenied;
    TextView imgBtn;
    private CategoryResponce categoryResponce;
    /**
     * Set to "uv" after an image has been picked and loaded.
     */
    String value = "";
    private BuyingcapacityResponse buyingcapacityResponse;
    private BateryavailResponse bateryavailResponse;
    private String prodName = "";
    private String batname = "";
    private String catName = "";
    private String stateName = "";
    private String townName = "";
    private String routeName = "";
    private String distName = "";
    private String buycapa = "";
    private StateResponse stateResponse;
    private TownResponse townResponse;
    RecyclerView.LayoutManager mLayoutManager;
    OutletRequest outletRequest;
    /**
     * Photo file resolved from the gallery pick. uploadAddOutlet checks it before file2, so when
     * both are set only this one is uploaded.
     */
    File file;
    File file2;
    TownRequest townRequest;
    BeatStockistRequest beatStockistRequest;
    private BeatStockistResponse beatStockistResponse;
    OutletLists outletLists;
    /**
     * Built with a null Handler, so its results are delivered on whichever thread the service
     * sends them from. That is why onReceiveResult moves its work onto the UI thread.
     */
    AddressResultReceiver mResultReceiver;
    /**
     * Both coordinates stay 0.0 until gotLocation runs. If the form is submitted before a fix
     * arrives, 0.0 is posted.
     */
    double longitude;
    double latitude;
    private Uri filePath1;
    private Uri filePath2;
    private Bitmap bitmap1;
    private Bitmap bitmap2;
    ProgressDialog pDialog;
    AlertDialog.Builder chartDialog;
    OutletResponse outletResponse;
    /**
     * Ids picked or prefilled for the form; 0 means nothing has been chosen. ApiIds overwrites
     * town, route, distributor and state with the server's values.
     */
    int bat_id = 0, prod = 0, cat_id = 0, buy_id = 0, state_id = 0, town_id = 0, route_id = 0, dist_id = 0;
    FieldModel fieldModelResponse = new FieldModel();
    /**
     * Request code for the gallery pick. onActivityResult acts only on this code, so a second code
     * needs its own branch there.
     */
    private int PICK_IMAGE_REQUEST1 = 1;
    private int PICK_IMAGE_REQUEST2 = 2;
    /**
     * Passed unchanged to the geocoding service as its fetch type extra.
     */
    int fetchType = 2;
    private MyLocation myLocation = null;
    String currentAddress = "";
    /**
     * Passed to the state and town adapters as the preselected id. Neither this nor townID is
     * assigned anywhere in this class, so the adapters always get 0.
     */
    int stateId = 0;
    int townID = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_new_outlet_activity);
        // Binding must happen right after setContentView and before anything touches the @BindView
        // fields, such as ApiIds writing the state, town and route labels.
        ButterKnife.bind(this);
        actionBar = getSupportActionBar();
        String titles = "Add Outlet";
        // getSupportActionBar returns null when the theme has no action bar, so this line depends
        // on the activity's theme providing one.
        actionBar.setTitle(NippoEngine.myInstance.getTitleSpan(titles, this));
        sessionManager = new SessionManager();
        townRequest = new TownRequest();
        beatStockistRequest = new BeatStockistRequest();
        checkGPSPermission();
        realm = Realm.getDefaultInstance();
        pDialog = NippoEngine.getProgDialog(this);
        mLayoutManager = new LinearLayoutManager(this);
        // Created once here and again a few lines down with the same argument; the second instance
        // is the one handed to the geocoding service.
        mResultReceiver = new AddressResultReceiver(null);
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        Date date = new Date();
        // Today's date as yyyy-MM-dd, for example 2024-03-05 style, used as the key for the Realm
        // lookup below.
        datess = df.format(date);
        mResultReceiver = new AddressResultReceiver(null);
        myLocation = new MyLocation();
        RealmResults<TpPostRequest> tpPostRequests = realm.where(TpPostRequest.class).findAll();
        int size = tpPostRequests.size();
        // Looks for the entry whose id equals the current row count and whose dates field is
        // today. For example, with 7 rows stored it needs id 7 dated today; otherwise findFirst
        // returns null.
        TpPostRequest tpPostRequest = tpPostRequests.where().equalTo("id", size).equalTo("dates",datess).findFirst();
        // Without today's tour plan entry the user is sent to the daily activity screen
        try{
            // A null result makes getDates throw, and the catch below does the redirect, so both a
            // missing row and a date mismatch lead to the same screen.
            String date2 = tpPostRequest.getDates();
            if(!datess.toString().trim().equals(date2)){
                startActivity(new Intent(ActivityAddOutlet.this, ViewDailyActivity.class));
                // finish does not end onCreate, so the network check and the ApiIds and getLoc
                // calls below still run after a redirect.
                finish();
            }

        }catch (Exception e){
            startActivity(new Intent(ActivityAddOutlet.this, ViewDailyActivity.class));
            finish();
        }
        // Without a connection the user sees the error dialog for 2000 ms before being sent to
        // MainActivity. Prefilling and location lookup only start when a connection is present.
        if (!NippoEngine.isNetworkAvailable(this)) {
            new ErrorDialog().showDialog(this, "You Cannot Add Outlet Without Internet connection");
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // This method will be executed once the timer is over
                    Intent i = new Intent(ActivityAddOutlet.this, MainActivity.class);
                    startActivity(i);
                    finish();
                }
            }, 2000);
        } else {
            ApiIds();
            getLoc();
        }
    }


    /**
     * Opens a gallery chooser for any image type. The result comes back to onActivityResult under
     * request code 1.
     */
    public void uploadImg() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_PICK);
        startActivityForResult(Intent.createChooser(intent, "Select Picture"), PICK_IMAGE_REQUEST1);
    }

    /**
     * Shows the last picked bitmap in a dialog with a close button. If nothing has been picked,
     * bitmap1 is null and the preview stays empty.
     */
    public void viewImg() {
        final Dialog nagDialog = new Dialog(this, android.R.style.Widget_Holo_Light_ActionBar_Solid);
        nagDialog.requestWindowFeature(Window.FEATURE_ACTION_BAR);
        nagDialog.setContentView(R.layout.pre_image);
        Button btnClose = (Button) nagDialog.findViewById(R.id.btnIvClose);
        ImageView ivPreview = (ImageView) nagDialog.findViewById(R.id.iv_preview_image);
        ivPreview.setImageBitmap(bitmap1);
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                nagDialog.dismiss();
            }
        });
        nagDialog.show();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // Acts only on a successful pick with a content Uri. A cancelled pick or any other
            // request code leaves file and the preview unchanged.
            if (requestCode == PICK_IMAGE_REQUEST1 && resultCode == RESULT_OK && data != null && data.getData() != null) {
                filePath1 = data.getData();
                // The file path is resolved before the bitmap is decoded. If resolving fails, the
                // RuntimeException is caught below and neither file nor the preview changes.
                file = new File(getRealPathFromURI(filePath1));
                bitmap1 = MediaStore.Images.Media.getBitmap(getContentResolver(), filePath1);
                imgFile.setImageBitmap(bitmap1);
                value = "uv";
            }
        } catch (IOException | RuntimeException e1) {
            e1.printStackTrace();
        }
    }

    /**
     * Asks MediaStore for the DATA column of the picked Uri. loadInBackground is called directly,
     * so the query runs synchronously on the calling thread. A null cursor or a missing column
     * throws a RuntimeException, which the caller catches.
     */
    private String getRealPathFromURI(Uri contentUri) {
        String[] proj = {MediaStore.Images.Media.DATA};
        CursorLoader loader = new CursorLoader(this, contentUri, proj, null, null, null);
        Cursor cursor = loader.loadInBackground();
        int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        // Reads the first row only; a single picked Uri is expected to match one row.
        cursor.moveToFirst();
        String result = cursor.getString(column_index);
        cursor.close();
        return result;
    }

    /**
     * Fetches the category list with the session token and, on a 200 reply with a body, opens the
     * category picker through catApi. Every exit path dismisses the progress dialog shown here.
     */
    public void categorys() {
        if (NippoEngine.isNetworkAvailable(this)) {
            pDialog.show();
            Retrofit retrofit = RetroFitEngine.getRetrofit();
            UserAPICall api = retrofit.create(UserAPICall.class);
            Call<CategoryResponce> call = api.catList(sessionManager.getToken(this));
            call.enqueue(new Callback<CategoryResponce>() {
                @Override
                public void onResponse(Call<CategoryResponce> call, Response<CategoryResponce> response) {
                    if (response.code() == 200) {
                        if (response.body() != null) {
                            categoryResponce = response.body();
                            // categoryResponce must be assigned before catApi runs, because catApi
                            // builds its adapter from that field.
                            catApi();
                            pDialog.dismiss();
                        } else {
                            pDialog.dismiss();
                            Toast.makeText(ActivityAddOutlet.this, "No Category", Toast.LENGTH_SHORT).show();
                        }
                    } else {

                        Toast.makeText(ActivityAddOutlet.this, NippoEngine.myInstance.getErrorText(response), Toast.LENGTH_SHORT).show();
                        pDialog.dismiss();
                    }
                }

                @Override
                public void onFailure(Call<CategoryResponce> call, Throwable t) {
                    Toast.makeText(ActivityAddOutlet.this, t.getMessage(), Toast.LENGTH_SHORT).show();
                    pDialog.dismiss();
                }
            });

        } else {
            NippoEngine.myInstance.snackbarNoInternet(this);
        }

    }
    /**
     * Loads the beats for the chosen town. It is called from setTownListPreference after town_id
     * is set, and the request carries that id. A 200 reply with a body opens the beat picker.
     */
    public void routes() {
        if (NippoEngine.isNetworkAvailable(this)) {
            pDialog.show();
            Retrofit retrofit = RetroFitEngine.getRetrofit();
            UserAPICall api = retrofit.create(UserAPICall.class);
            beatStockistRequest.setTownId(town_id);
            Call<BeatStockistResponse> call = api.beatstock(sessionManager.getToken(this), beatStockistRequest);
            call.enqueue(new Callback<BeatStockistResponse>() {
                @Override
                public void onResponse(Call<BeatStockistResponse> call, Response<BeatStockistResponse> response) {
                    if (response.code() == 200) {
                        pDialog.dismiss();
                        if (response.body() != null) {
                            beatStockistResponse = response.body();
                            beatApi();

                        } else {
                            Toast.makeText(ActivityAddOutlet.this, "No Stockist", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        pDialog.dismiss();
                        Toast.makeText(ActivityAddOutlet.this, NippoEngine.myInstance.getErrorText(response), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<BeatStockistResponse> call, Throwable t) {
                    // A failed call only hides the progress dialog; no message is shown and the
                    // route stays as it was.
                    pDialog.dismiss();
                }
            });

        } else {
            NippoEngine.myInstance.snackbarNoInternet(this);
        }

    }

    /**
     * Builds the searchable category picker. The adapter receives this activity so that it can
     * call setCatPreference on selection, and cat_id marks the current choice.
     */
    public void catApi() {
        View dialogView = LayoutInflater.from(this).inflate(R.layout.autosearch_recycler, null);
        chartDialog = new AlertDialog.Builder(this);
        chartDialog.setView(dialogView);
        chartAlertDialog = chartDialog.show();
        chartAlertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        RecyclerView recyclerView = (RecyclerView) dialogView.findViewById(R.id.items_data_list);
        final EditText search_type = (EditText) dialogView.findViewById(R.id.search_type);
        TextView textView = (TextView) dialogView.findViewById(R.id.text_title);
        textView.setText("Category List");
        CatogryAdapter itemShowAdapter = new CatogryAdapter(ActivityAddOutlet.this, categoryResponce.getCategory(), ActivityAddOutlet.this, cat_id);
        final CatogryAdapter finalItemShowAdapter = itemShowAdapter;
        recyclerView.setAdapter(finalItemShowAdapter);
        mLayoutManager = new LinearLayoutManager(ActivityAddOutlet.this);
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
                // The query is lowercased with the default locale before filtering. For example,
                // typing "Auto" filters on "auto", so the adapter is expected to compare against
                // lowercase text.
                String text = search_type.getText().toString().toLowerCase(Locale.getDefault());
                finalItemShowAdapter.filter(text);
            }
        });
    }

    /**
     * Builds the town picker from local Realm data only, keeping the towns whose stateId equals
     * state_id. With state_id 0 (no state chosen) it shows only towns stored with stateId 0.
     */
    public void towns() {
        View dialogView = LayoutInflater.from(this).inflate(R.layout.autosearch_recycler, null);
        chartDialog = new AlertDialog.Builder(this);
        chartDialog.setView(dialogView);
        chartAlertDialog = chartDialog.show();
        chartAlertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        RecyclerView recyclerView = (RecyclerView) dialogView.findViewById(R.id.items_data_list);
        final EditText search_type = (EditText) dialogView.findViewById(R.id.search_type);
        TextView textView = (TextView) dialogView.findViewById(R.id.text_title);
        RealmResults<TownList> townListRealmResults = realm.where(TownList.class).equalTo("stateId",state_id).findAll();
        textView.setText("Town List");
        // copyFromRealm hands the adapter detached objects, so filtering and scrolling do not
        // depend on the Realm staying open.
        TownAdapter itemShowAdapter = new TownAdapter(ActivityAddOutlet.this , realm.copyFromRealm(townListRealmResults) , ActivityAddOutlet.this , townID);
        final TownAdapter finalItemShowAdapter = itemShowAdapter;
        recyclerView.setAdapter(finalItemShowAdapter);
        mLayoutManager = new LinearLayoutManager(ActivityAddOutlet.this);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.addItemDecoration(new DividerItemDecoration(ActivityAddOutlet.this, DividerItemDecoration.VERTICAL));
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
                finalItemShowAdapter.filter(text);
            }
        });
    }

    /**
     * Shows the beats from the last routes reply. beatStockistResponse must already be set, which
     * routes guarantees by calling this only after storing the body.
     */
    public void beatApi() {
        View dialogView = LayoutInflater.from(this).inflate(R.layout.autosearch_recycler, null);
        chartDialog = new AlertDialog.Builder(this);
        chartDialog.setView(dialogView);
        chartAlertDialog = chartDialog.show();
        chartAlertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        RecyclerView recyclerView = (RecyclerView) dialogView.findViewById(R.id.items_data_list);
        final EditText search_type = (EditText) dialogView.findViewById(R.id.search_type);
        TextView textView = (TextView) dialogView.findViewById(R.id.text_title);
        textView.setText("Beat List");
        RouteAdapter itemShowAdapter = new RouteAdapter(ActivityAddOutlet.this, beatStockistResponse.getBeat(), ActivityAddOutlet.this, route_id);
        final RouteAdapter finalItemShowAdapter = itemShowAdapter;
        recyclerView.setAdapter(finalItemShowAdapter);
        mLayoutManager = new LinearLayoutManager(ActivityAddOutlet.this);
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
                finalItemShowAdapter.filter(text);
            }
        });
    }

    /**
     * Lists every State row stored in Realm, detached by copyFromRealm. Picking one calls
     * setStatePreference, which opens the town picker next.
     */
    public void states() {
        View dialogView = LayoutInflater.from(this).inflate(R.layout.autosearch_recycler, null);
        chartDialog = new AlertDialog.Builder(this);
        chartDialog.setView(dialogView);
        chartAlertDialog = chartDialog.show();
        chartAlertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        RecyclerView recyclerView = (RecyclerView) dialogView.findViewById(R.id.items_data_list);
        final EditText search_type = (EditText) dialogView.findViewById(R.id.search_type);
        TextView textView = (TextView) dialogView.findViewById(R.id.text_title);
        textView.setText("State List");

        StateAdapter itemShowAdapter = new StateAdapter(this,
                realm.copyFromRealm(realm.where(State.class).findAll()), this, stateId);


        final StateAdapter finalItemShowAdapter = itemShowAdapter;
        recyclerView.setAdapter(finalItemShowAdapter);
        mLayoutManager = new LinearLayoutManager(ActivityAddOutlet.this);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.addItemDecoration(new DividerItemDecoration(ActivityAddOutlet.this, DividerItemDecoration.VERTICAL));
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
                finalItemShowAdapter.filter(text);
            }
        });
    }

    /**
     * Validation stops at the first failing field and marks only that one. For example, a filled
     * name with an empty address flags the address and nothing else. State, town, route and
     * category also fail when they still show the "--Select--" placeholder.
     */
    @OnClick(R.id.add_item)
    public void submitSale(View v) {
        if (NippoEngine.isNetworkAvailable(this)) {
            if (outletName.getText().toString().equals("")) {
                outletName.setError("Outlet name is required");
            } else if (outletAddress.getText().toString().equals("")) {
                outletAddress.setError("Outlet address is required");
            }else if (outState.getText().toString().equals("") || outState.getText().toString().equals("--Select--")) {
                outState.setError("State is required");

            } else if (outTown.getText().toString().equals("") || outTown.getText().toString().equals("--Select--")) {
                outTown.setError("Town is required");
            } else if (outRoute.getText().toString().equals("") || outRoute.getText().toString().equals("--Select--")) {
                outRoute.setError("Route is required");
            } else if (panoutletCategoryNo.getText().toString().isEmpty() || panoutletCategoryNo.getText().toString().equals("--Select--")) {
                panoutletCategoryNo.setError("Category Name is required");
            }
            else if (outletContact.getText().toString().equals("")) {
                outletContact.setError("Contact is required");
            } else if (contactPerson.getText().toString().equals("")) {
                contactPerson.setError("Proprietor is required");
            }



            else {
                outletLists = new OutletLists();
                outletLists.setStoreName(outletName.getText().toString());
                outletLists.setProprietorName(contactPerson.getText().toString());
                // Email is set here and then set again a few lines down, where an empty value
                // becomes "no".
                outletLists.setEmailId(emailId.getText().toString());
                outletLists.setPincode(pinCode.getText().toString());
                outletLists.setCategoryId(String.valueOf(cat_id));
                if (gstNo.getText().toString().equals("")) {
                    outletLists.setGst("no");
                } else {
                    outletLists.setGst(gstNo.getText().toString());
                }
                if (emailId.getText().toString().equals("")) {
                    outletLists.setEmailId("no");
                } else {
                    outletLists.setEmailId(emailId.getText().toString());
                }
                outletLists.setRouteId(route_id);
                // ReviewOutletActivity reads these back as numbers and shows the contact details.
                outletLists.setStateId(String.valueOf(state_id));
                outletLists.setCityId(String.valueOf(town_id));
                outletLists.setStockistId(String.valueOf(dist_id));
                outletLists.setAddress(outletAddress.getText().toString());
                outletLists.setMobileNumber(outletContact.getText().toString());
                outletLists.setPan(panNo.getText().toString().equals("") ? "no" : panNo.getText().toString());
                // The creation timestamp uses the device clock and locale, in yyyy-MM-dd HH:mm:ss
                // form.
                outletLists.setCreatedOn(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date()));
                final LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
                // With GPS off the outlet is not posted; the user is sent to location settings and
                // has to press add again after enabling it.
                if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    turnGPSOn();
                } else {
                    postItems();
                }
            }
        } else {
            NippoEngine.myInstance.snackbarNoInternet(this);
        }
    }

    /**
     * Leaves the form without saving and opens MainActivity.
     */
    @OnClick(R.id.dismiss_item)
    public void cancel(View view) {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }


    /**
     * Posts the outlet to the server. Empty GST, PAN and email become the literal "no".
     * Coordinates and currentAddress come from the location path and may still be 0.0 or "" if no
     * fix or address has arrived yet. Only an exact "SUCCESS" message continues to the local save.
     */
    private void postItems() {

        pDialog.show();
        // Kept in a field so the same request object stays available after the call is queued.
        outletRequest = new OutletRequest();
        outletRequest.setStoreName(outletName.getText().toString());
        outletRequest.setStoreAddress(outletAddress.getText().toString());
        outletRequest.setProprietorName(contactPerson.getText().toString());
        outletRequest.setPanNo(panNo.getText().toString());
        outletRequest.setEmailId(emailId.getText().toString());
        outletRequest.setPincode(pinCode.getText().toString());
        outletRequest.setCategoryId(cat_id);
        if (gstNo.getText().toString().equals("")) {
            outletRequest.setGst("no");
        } else {
            outletRequest.setGst(gstNo.getText().toString());
        }

        if (panNo.getText().toString().equals("")) {
            outletRequest.setPanNo("no");
        } else {
            outletRequest.setPanNo(panNo.getText().toString());
        }
        if (emailId.getText().toString().equals("")) {
            outletRequest.setEmailId("no");
        } else {
            outletRequest.setEmailId(emailId.getText().toString());
        }
        outletRequest.setTownId(town_id);
        outletRequest.setState_id(state_id);
        outletRequest.setDistId(dist_id);
        outletRequest.setRouteId(route_id);
        outletRequest.setMobileNo(outletContact.getText().toString());
        outletRequest.setLatitude(latitude);
        outletRequest.setLongitude(longitude);
        outletRequest.setAddress(currentAddress);
        List<OutletRequest> outletRequestList = new ArrayList<>();
        // Replaced by the reply body below. uploadAddOutlet and the image uploads read the outlet
        // id and message from this field.
        outletResponse = new OutletResponse();
        Retrofit retrofit = RetroFitEngine.getRetrofit();
        UserAPICall api = retrofit.create(UserAPICall.class);
        Call<OutletResponse> orderCall = api.postOutlet(sessionManager.getToken(ActivityAddOutlet.this), outletRequest);
        orderCall.enqueue(new Callback<OutletResponse>() {
            @Override
            public void onResponse(Call<OutletResponse> call, Response<OutletResponse> response) {
                outletResponse = response.body();
                if (response.code() == 200) {
                    if (outletResponse != null) {
                        if(outletResponse.getMessage().equals("SUCCESS")){
                            // The server's outlet id is copied into the local record before it is
                            // saved, so the Realm copy matches the server row.
                            outletLists.setOutletId(outletResponse.getOutletId());
                            uploadAddOutlet(outletLists);
                        } else {
                            pDialog.dismiss();
                            Toast.makeText(ActivityAddOutlet.this, "" + outletResponse.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        pDialog.dismiss();
                        Toast.makeText(ActivityAddOutlet.this, "" + response.message(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    pDialog.dismiss();
                    Toast.makeText(ActivityAddOutlet.this, NippoEngine.myInstance.getErrorText(response), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<OutletResponse> call, Throwable t) {
                NippoEngine.myInstance.snackbarNetworkIssue(ActivityAddOutlet.this);
                // The isShowing check keeps a dismiss from being issued on a dialog that is
                // already closed.
                if (pDialog != null && pDialog.isShowing()) {
                    pDialog.dismiss();
                }
            }
        });
    }


    /**
     * Uploads a photo as multipart data: a "file" part with the image bytes, a plain-text part
     * with the file name, and a form value of "od" followed by the outlet id, for example "od42"
     * for outlet 42. The parameter file2 shadows the field of the same name, but the guard checks
     * the field file.
     */
    public void uploadImage(String tt, File file2) {
        if (NippoEngine.isNetworkAvailable(this)) {
            pDialog.show();
            if (file != null) {
                RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpeg"), file2);
                MultipartBody.Part body = MultipartBody.Part.createFormData("file", file2.getName(), requestFile);
                RequestBody idn = RequestBody.create(MediaType.parse("text/plain"), file2.getName());
                RequestBody idness = RequestBody.create(MultipartBody.FORM, "od" + tt);

                Retrofit retrofit = RetroFitEngine.getRetrofit();
                UserAPICall getResponse = retrofit.create(UserAPICall.class);
                Call<Message> uploadImage = getResponse.uploadPhoto(sessionManager.getToken(ActivityAddOutlet.this), body, idn, idness);
                uploadImage.enqueue(new Callback<Message>() {
                    @Override
                    public void onResponse(Call<Message> call, Response<Message> response) {
                        if (response.code() == 200) {
                            Message eventResponce = response.body();
                            pDialog.dismiss();
                            // Shows the upload reply's message first, then the outlet reply's
                            // message in a dialog, and 2000 ms later returns to MainActivity.
                            Toast.makeText(ActivityAddOutlet.this, eventResponce.getMessage(), Toast.LENGTH_SHORT).show();
                            ViewDialog alert = new ViewDialog();
                            alert.showDialog(ActivityAddOutlet.this, outletResponse.getMessage());
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // This method will be executed once the timer is over
                                    Intent i = new Intent(ActivityAddOutlet.this, MainActivity.class);
                                    startActivity(i);
                                    finish();
                                }
                            }, 2000);
                        } else {
                            NippoEngine.myInstance.snackbarNetworkIssue(ActivityAddOutlet.this);
                            pDialog.dismiss();
                        }
                    }

                    @Override
                    public void onFailure(Call<Message> call, Throwable t) {
                        NippoEngine.myInstance.snackbarNetworkIssue(ActivityAddOutlet.this);
                        pDialog.dismiss();
                    }
                });

            }
        } else {
            NippoEngine.myInstance.snackbarNoInternet(this);
        }
    }

    /**
     * Same upload as uploadImage, but the form value is "id" followed by the outlet id, for
     * example "id42". uploadAddOutlet uses it only for file2, and only when file is null.
     */
    public void uploadImage1(String tt, File file2) {
        if (NippoEngine.isNetworkAvailable(this)) {
            pDialog.show();
            if (file != null) {
                RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpeg"), file2);
                MultipartBody.Part body = MultipartBody.Part.createFormData("file", file2.getName(), requestFile);
                RequestBody idn = RequestBody.create(MediaType.parse("text/plain"), file2.getName());
                RequestBody idness = RequestBody.create(MultipartBody.FORM, "id" + tt);

                Retrofit retrofit = RetroFitEngine.getRetrofit();
                UserAPICall getResponse = retrofit.create(UserAPICall.class);
                Call<Message> uploadImage = getResponse.uploadPhoto(sessionManager.getToken(ActivityAddOutlet.this), body, idn, idness);
                uploadImage.enqueue(new Callback<Message>() {
                    @Override
                    public void onResponse(Call<Message> call, Response<Message> response) {
                        if (response.code() == 200) {
                            Message eventResponce = response.body();
                            pDialog.dismiss();
                            Toast.makeText(ActivityAddOutlet.this, eventResponce.getMessage(), Toast.LENGTH_SHORT).show();
                            ViewDialog alert = new ViewDialog();
                            alert.showDialog(ActivityAddOutlet.this, outletResponse.getMessage());
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // This method will be executed once the timer is over
                                    Intent i = new Intent(ActivityAddOutlet.this, MainActivity.class);
                                    startActivity(i);
                                    finish();
                                }
                            }, 2000);
                        } else {
                            pDialog.dismiss();
                            NippoEngine.myInstance.snackbarNetworkIssue(ActivityAddOutlet.this);
                        }
                    }

                    @Override
                    public void onFailure(Call<Message> call, Throwable t) {
                        NippoEngine.myInstance.snackbarNetworkIssue(ActivityAddOutlet.this);
                        pDialog.dismiss();
                    }
                });

            }
        } else {
            NippoEngine.myInstance.snackbarNoInternet(this);
        }
    }

    /**
     * Saves the submitted outlet to Realm and then chooses how to finish: upload file if set,
     * otherwise file2, otherwise show the server message and return to MainActivity after 2000 ms.
     * The Realm is reopened first because this runs from a network callback that may come after
     * onDestroy has closed it.
     */
    private void uploadAddOutlet(final OutletLists body) {
        if (realm == null || realm.isClosed()) {
            realm = Realm.getDefaultInstance();
        }
        // Observable.just emits once and then completes, so onNext runs its empty transaction
        // before onCompleted does the save. Both run on the main thread because of subscribeOn.
        Observable.just(1)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onCompleted() {
                        realm.beginTransaction();
                        // The returned managed copy is not used further; only the write into Realm
                        // matters here.
                        OutletLists orderLists = realm.copyToRealm(body);
                        realm.commitTransaction();
                        if (file != null) {
                            uploadImage(String.valueOf(outletResponse.getOutletId()), file);
                        } else if (file2 != null) {
                            uploadImage1(String.valueOf(outletResponse.getOutletId()), file2);
                        }
                        else {
                            ViewDialog alert = new ViewDialog();
                            alert.showDialog(ActivityAddOutlet.this, outletResponse.getMessage());
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // This method will be executed once the timer is over
                                    Intent i = new Intent(ActivityAddOutlet.this, MainActivity.class);
                                    startActivity(i);
                                    finish();
                                }
                            }, 2000);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are only logged, so a failed save leaves the progress dialog
                        // showing with no message to the user.
                        Log.d("Test", "In onError()");
                    }

                    @Override
                    public void onNext(Integer aLong) {
                        realm.executeTransaction(new Realm.Transaction() {
                            @Override
                            public void execute(@NonNull Realm realm) {
                            }
                        });
                    }
                });
    }

    /**
     * Writes each non-empty stored name into its label; empty names leave the label untouched.
     * Returns true only when both route and distributor names are set, for example routeName "B1"
     * and distName "D1" gives true, while a route name without a distributor name gives false.
     */
    private boolean setTitles() {
        if (!stateName.equals("")) {
            outState.setText("" + stateName);
        }
        if (!catName.equals("")) {
            panoutletCategoryNo.setText("" + catName);
        }
        if (!townName.equals("")) {
            outTown.setText("" + townName);
        }
        boolean routeSet = false;
        if (!routeName.equals("")) {
            outRoute.setText("" + routeName);
            routeSet = true;
        }
        boolean titled = false;
        if (!distName.equals("")) {
            outDist.setText("" + distName);
            titled = routeSet;
        }
        return titled;
    }

    /**
     * Stores a product choice; setTitles has no label for it, so nothing visible changes.
     */
    public void setProductPreference(int productId, String productName) {
        dismissAlert();
        prodName = productName;
        prod = productId;
        setTitles();
    }

    public void setBatteryPreference(int productId, String productName) {
        dismissAlert();
        batname = productName;
        bat_id = productId;
        setTitles();
    }

    /**
     * Each set*Preference callback first closes the open picker, then stores the name and id.
     * Choosing a state immediately opens the town picker filtered by that state.
     */
    public void setStatePreference(int productId, String productName) {
        dismissAlert();
        stateName = productName;
        state_id = productId;
        setTitles();
        towns();
    }

    /**
     * Choosing a town triggers the server beat lookup for it. route_id keeps its old value until a
     * beat is picked.
     */
    public void setTownListPreference(int productId, String productName) {
        dismissAlert();
        townName = productName;
        town_id = productId;
        setTitles();
        routes();
    }

    public void setBuyPreference(int productId, String productName) {
        dismissAlert();
        buycapa = productName;
        buy_id = productId;
        setTitles();
    }

    public void setBeatListPreference(int productId, String productName) {
        dismissAlert();
        routeName = productName;
        route_id = productId;
        setTitles();
    }

    public void setStockistListPreference(int productId, String productName) {
        dismissAlert();
        distName = productName;
        dist_id = productId;
        setTitles();
    }

    public void setCatPreference(int productId, String productName) {
        dismissAlert();
        catName = productName;
        cat_id = productId;
        setTitles();
    }

    /**
     * The null check covers the case where no picker has been opened yet.
     */
    public void dismissAlert() {
        if (chartAlertDialog != null && chartAlertDialog.isShowing()) {
            chartAlertDialog.dismiss();
        }

    }

    /**
     * Prefills the form from the server. A beat id of 0 makes the add button unclickable. The
     * returned town, beat, distributor and state ids replace the current ones, and their display
     * names are read from local Realm tables.
     */
    public void ApiIds() {
        if (NippoEngine.isNetworkAvailable(this)) {
            Retrofit retrofit = RetroFitEngine.getRetrofit();
            UserAPICall api = retrofit.create(UserAPICall.class);
            Call<DailyActivityidDetails> call = api.allIds(sessionManager.getToken(this));
            call.enqueue(new Callback<DailyActivityidDetails>() {
                @Override
                public void onResponse(Call<DailyActivityidDetails> call, Response<DailyActivityidDetails> response) {
                    // After onDestroy the Realm is closed, so the reply is dropped instead of
                    // querying a closed instance.
                    if (realm.isClosed()) {
                        return;
                    }
                    if (response.code() == 200) {
                        if (response.body() != null) {
                            Toast.makeText(ActivityAddOutlet.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                            if(response.body().getBeatId() == 0){
                                addItem.setClickable(false);
                            }
                            town_id =response.body().getTownId();
                            route_id =response.body().getBeatId();
                            dist_id =response.body().getDistiId();
                            state_id =response.body().getStateId();
                            RealmResults<TownList> townListRealmResults = realm.where(TownList.class).equalTo("townId",town_id)
                                    .findAllAsync();
                            RealmResults<BeatList> beatListRealmResults = realm.where(BeatList.class).equalTo("beatId",route_id)
                                    .findAllAsync();
                            RealmResults<StockistList> stockistListRealmResults = realm.where(StockistList.class).equalTo("awdId",dist_id)

                                    .findAllAsync();
                            RealmResults<State> stateRealmResults = realm.where(State.class).equalTo("stateId",state_id).findAllAsync();
                            // load blocks until each async query has finished, so the loops below
                            // see complete results on the main thread.
                            stateRealmResults.load();
                            townListRealmResults.load();
                            beatListRealmResults.load();
                            stockistListRealmResults.load();

                            String millName = "";
                            String townName = "";
                            String beatName = "";
                            String bpName = "";
                            // Every name that matches is appended with no separator. With one row
                            // per id the label is that row's name; with no matching row it becomes
                            // empty.
                            for(State state:stateRealmResults){
                                long size = stateRealmResults.size();
                                millName = millName + state.getStateName();
                            }

                            for(TownList townList:townListRealmResults){
                                long size = townListRealmResults.size();
                                townName = townName + townList.getTownName();
                            }

                            for(BeatList beatList:beatListRealmResults){
                                long size = beatListRealmResults.size();
                                beatName = beatName + beatList.getBeatName();
                            }
                            for(StockistList stockistList:stockistListRealmResults){
                                long size = stockistListRealmResults.size();
                                bpName = bpName + stockistList.getBpName();
                            }

                            outState.setText(millName);
                            outTown.setText(townName);
                            outRoute.setText(beatName);
                            outDist.setText(bpName);
                        }
                    } else {
                        Toast.makeText(ActivityAddOutlet.this, NippoEngine.myInstance.getErrorText(response), Toast.LENGTH_SHORT).show();
                        // This dialog was shown by getLoc, not here, so an error reply also hides
                        // the location wait indicator.
                        pDialog.dismiss();
                    }
                }

                @Override
                public void onFailure(Call<DailyActivityidDetails> call, Throwable t) {
                    pDialog.dismiss();
                }
            });

        } else {
            NippoEngine.myInstance.snackbarNoInternet(this);
        }
    }

    /**
     * Requests storage read access along with coarse and fine location in one prompt. onSameThread
     * delivers the listener callbacks on the calling thread rather than the main looper.
     */
    private void checkGPSPermission() {
        Dexter.withActivity(this)
                .withPermissions(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION
                )
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        if (!report.areAllPermissionsGranted()) {
                            permissionsDenied = report.getDeniedPermissionResponses();
                        }
                        // The result of the permanent-denial check is not stored, so it has no
                        // effect on the flow.
                        report.isAnyPermissionPermanentlyDenied();
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        // When a rationale would be shown, the request simply goes ahead without
                        // any explanation dialog.
                        token.continuePermissionRequest();
                    }
                }).onSameThread().check();
    }

    /**
     * Prompts the user and opens the location settings screen. Any exception from startActivity,
     * for example when no settings activity can handle the intent, is swallowed.
     */
    private void turnGPSOn() {
        Toast.makeText(this, "Please Enable GPS", Toast.LENGTH_SHORT).show();
        try {
            startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
        } catch (Exception e) {
        }
    }

    /**
     * Closing the Realm here is what the isClosed checks in ApiIds and uploadAddOutlet respond to.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent(ActivityAddOutlet.this, MainActivity.class);
        // CLEAR_TOP returns to an existing MainActivity instead of stacking a new one, and the
        // super call then finishes this screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        super.onBackPressed();
    }

    /**
     * Called by MyLocation with a fix. It hides the wait dialog from getLoc, stores the
     * coordinates for postItems, and starts address lookup on the UI thread regardless of the
     * thread the callback arrives on.
     */
    @Override
    public void gotLocation(Location location) {
        if (pDialog != null && pDialog.isShowing()) {
            pDialog.dismiss();
        }
        latitude = location.getLatitude();
        longitude = location.getLongitude();
        double Latitude = location.getLatitude();
        double Longitude = location.getLongitude();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getAddress();
            }
        });
    }

    /**
     * Starts the geocoding service with the result receiver and fetch type. If either coordinate
     * is exactly 0, only a warning is shown and the service is still started, but without the two
     * coordinate extras.
     */
    public void getAddress() {
        Intent intent = new Intent(this, GeocodeAddressIntentService.class);
        intent.putExtra("com.sample.foo.simplelocationapp.RECEIVER", mResultReceiver);
        intent.putExtra("com.sample.foo.simplelocationapp.FETCH_TYPE_EXTRA", fetchType);
        if (latitude == 0 || longitude == 0) {
            Toast.makeText(this, "Please check gps", Toast.LENGTH_LONG).show();
        } else {
            intent.putExtra("com.sample.foo.simplelocationapp.LOCATION_LATITUDE_DATA_EXTRA", latitude);
            intent.putExtra("com.sample.foo.simplelocationapp.LOCATION_LONGITUDE_DATA_EXTRA", longitude);
        }
        startService(intent);
    }


    /**
     * The progress dialog shown here stays up until gotLocation, an address result, or an error
     * path dismisses it. A false return from getLocation leads to the settings prompt instead.
     */
    public void getLoc() {
        pDialog.show();
        if (!myLocation.getLocation(this, this))
            showSettingsAlert();
    }

    /**
     * Offers to open the location settings; Cancel only closes the dialog. No fix is requested
     * again after the user returns.
     */
    public void showSettingsAlert() {
        android.app.AlertDialog.Builder alertDialog = new android.app.AlertDialog.Builder(this);
        alertDialog.setTitle("SETTINGS");
        alertDialog.setMessage("Enable Location Provider! Go to settings menu?");

        alertDialog.setPositiveButton("Settings",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(
                                Settings.ACTION_LOCATION_SOURCE_SETTINGS);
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
     * Receives the geocoding result. currentAddress is filled only here, and postItems sends
     * whatever value it holds when the form is submitted.
     */
    class AddressResultReceiver extends ResultReceiver {
        public AddressResultReceiver(Handler handler) {
            super(handler);
        }

        @Override
        protected void onReceiveResult(int resultCode, final Bundle resultData) {
            // Result code 0 means the geocoder found an address
            if (resultCode == 0) {
                final Address address = resultData.getParcelable("com.sample.foo.simplelocationapp.RESULT_ADDRESS");
                // The receiver has no Handler, so the UI work is posted to the main thread to
                // touch the dialog safely.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        pDialog.dismiss();
                        System.out.println(
                                "Latitude: " + address.getLatitude() + "\nLongitude: " + address.getLongitude() +
                                        "\nAddress: " + address.getAddressLine(0));
                        // Only the first address line is kept. If the lookup never succeeds,
                        // currentAddress stays "".
                        currentAddress = address.getAddressLine(0);
                    }
                });
            } else {
                // Any other code only hides the dialog and prints the service's message;
                // currentAddress keeps its previous value.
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
