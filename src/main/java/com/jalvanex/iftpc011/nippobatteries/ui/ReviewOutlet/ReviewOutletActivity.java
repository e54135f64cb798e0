/*
 * Shows a stored outlet for review, loads the server's review fields into a list, lets the user
 * attach up to two photos, and posts the review with the device location. onCreate reads the
 * outlet and its state, town, route and category names from Realm, then fetches the field list
 * asynchronously; type 1 may set sts to 1, which later asks before resubmitting and is sent as the
 * request's types. After the server answers "SUCCESS", the returned id drives a chain: first-photo
 * upload, then second-photo upload, then a message dialog and a screen change two seconds later.
 * The fields fieldModels, file, file2, captionId, sts, ids and outletResponse carry state between
 * these callbacks.
 */
package com.jalvanex.iftpc011.nippobatteries.ui.ReviewOutlet;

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
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.provider.Settings;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvanex.iftpc011.nippobatteries.MainActivity;
import com.jalvanex.iftpc011.nippobatteries.MyApplication;
import com.jalvanex.iftpc011.nippobatteries.R;
import com.jalvanex.iftpc011.nippobatteries.ViewDialog;
import com.jalvanex.iftpc011.nippobatteries.datas.SessionManager;
import com.jalvanex.iftpc011.nippobatteries.datas.models.requests.GeoLocation;
import com.jalvanex.iftpc011.nippobatteries.datas.models.responses.AllOuletCategory;
import com.jalvanex.iftpc011.nippobatteries.datas.models.responses.Message;
import com.jalvanex.iftpc011.nippobatteries.datas.remote.UserAPICall;
import com.jalvanex.iftpc011.nippobatteries.engine.NippoEngine;
import com.jalvanex.iftpc011.nippobatteries.engine.RetroFitEngine;
import com.jalvanex.iftpc011.nippobatteries.helpers.FileUtils;
import com.jalvanex.iftpc011.nippobatteries.ui.EditOutlet.OutletListActivity;
import com.jalvanex.iftpc011.nippobatteries.ui.addoutlet.adapter.CustomOutletAdapter;
import com.jalvanex.iftpc011.nippobatteries.ui.addoutlet.model.CategoryResponce;
import com.jalvanex.iftpc011.nippobatteries.ui.addoutlet.model.FieldList;
import com.jalvanex.iftpc011.nippobatteries.ui.addoutlet.model.OutletRequest;
import com.jalvanex.iftpc011.nippobatteries.ui.addoutlet.model.OutletResponse;
import com.jalvanex.iftpc011.nippobatteries.ui.base.BaseActivity;
import com.jalvanex.iftpc011.nippobatteries.ui.download_datas.DownloadDatasToDBActivity;
import com.jalvanex.iftpc011.nippobatteries.ui.sales_order.models.BeatList;
import com.jalvanex.iftpc011.nippobatteries.ui.sales_order.models.OutletLists;
import com.jalvanex.iftpc011.nippobatteries.ui.sales_order.models.State;
import com.jalvanex.iftpc011.nippobatteries.ui.sales_order.models.TownList;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.PermissionRequestErrorListener;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import io.realm.Realm;
import io.realm.RealmResults;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Extends BaseActivity; views are bound by ButterKnife in onCreate, so none of the bound fields
 * may be touched before ButterKnife.bind runs.
 */
public class ReviewOutletActivity extends BaseActivity {
    @BindView(R.id.outlet_name)
    EditText outletName;

    @BindView(R.id.outlet_address)
    EditText outletAddress;

    @BindView(R.id.contact_person)
    EditText contactPerson;

    @BindView(R.id.outlet_contact)
    EditText outletContact;

    @BindView(R.id.email_id)
    EditText emailId;

    /**
     * Shows the outlet category name that ApiIds looks up from the category id.
     */
    @BindView(R.id.outlet_category)
    EditText panoutletCategoryNo;

    @BindView(R.id.out_state)
    EditText outState;

    @BindView(R.id.out_town)
    EditText outTown;

    @BindView(R.id.out_route)
    EditText outRoute;

    @BindView(R.id.out_dist)
    EditText outDist;

    @BindView(R.id.pin_code)
    EditText pinCode;

    @BindView(R.id.gst_no)
    EditText gstNo;

    @BindView(R.id.pan_no)
    EditText panNo;

    /**
     * Preview of the first photo slot (captionId 1); made visible once a photo is picked, while
     * imgBtn is hidden.
     */
    @BindView(R.id.img_file)
    ImageView imgFile;

    /**
     * Preview of the second photo slot (captionId 2), paired with imgBtn1 in the same way.
     */
    @BindView(R.id.img_file1)
    ImageView imgFile1;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    RecyclerView.LayoutManager mLayoutManager;

    @BindView(R.id.img_upload)
    TextView imgBtn;

    @BindView(R.id.img_upload1)
    TextView imgBtn1;

    /**
     * addItem is the submit button and dismissItem the cancel button. The editable check hides
     * addItem.
     */
    @BindView(R.id.add_item)
    Button addItem;

    @BindView(R.id.dismiss_item)
    Button dismissItem;

    /**
     * Last bitmaps picked for each slot, shown by viewImg and viewImg1; null until a photo is
     * chosen.
     */
    private Bitmap bitmap1, bitmap2;
    private CategoryResponce categoryResponce;
    OutletLists outletLists;
    CustomOutletAdapter customOutletAdapter;
    SessionManager sessionManager;
    OutletRequest outletRequest;
    OutletResponse outletResponse;
    /**
     * Taken from the "outlet_id" intent extra and passed through Integer.valueOf in onCreate and
     * postItems, so it must be a numeric string.
     */
    String OutletId;
    int cat_id = 0;
    String catName = "",value="";
    /**
     * categotyId is the category id string used for the Realm category lookup; ids holds the id
     * returned by reviewOutlet and is reused by the photo uploads.
     */
    String categotyId, ids;
    /**
     * Intent extra "type", default 0; 1 selects the outletField request, any other value
     * outletFieldedit.
     */
    int type;
    String stockistId;
    Integer routeId;
    String stateId, townId;
    /**
     * file is the first slot's upload file and file2 the second's; postItems and uploadImage
     * decide which uploads run by checking them for null.
     */
    File file2;
    private Uri filePath1;
    File file;
    Realm realm;
    private Uri filePath2;
    AlertDialog chartAlertDialog;
    AlertDialog.Builder chartDialog;
    private int PICK_IMAGE_REQUEST1 = 1, PICK_IMAGE_REQUEST2 = 2;
    ProgressDialog pDialog;
    /**
     * Its size is used as the RecyclerView item view cache size in setItemsRecycler.
     */
    ArrayList<String> arrayList = new ArrayList<>();
    /**
     * Starts as a new FieldList so it is non-null before the field request answers; replaced by
     * the response body, whose field list postItems sends.
     */
    FieldList fieldModels = new FieldList();
    /**
     * captionId marks which photo slot the next onActivityResult fills (1 or 2; 0 fills none). sts
     * becomes 1 when the type-1 field response says "Yes" and is sent as the request's types.
     */
    int captionId =0,sts=0;



    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // The order below matters: views must be bound before the Realm values are written into
        // them, and pDialog must exist before apiCAll and ApiIds show it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.review_outlet_activity);
        ButterKnife.bind(this);
        realm = Realm.getDefaultInstance();
        sessionManager = new SessionManager();
        // Taken from the application context and used later by getLatLonFromGPS for last known
        // positions.
        locationManager =(LocationManager) MyApplication.getAppContext().getSystemService(LOCATION_SERVICE);
        // Asks for storage, location and camera access up front, before any photo pick or location
        // read.
        requestStoragePermission();
        if (realm == null) {
            realm = Realm.getDefaultInstance();
        }
        pDialog = NippoEngine.myInstance.getProgDialog(this);
        mLayoutManager = new LinearLayoutManager(this);
        // Read before apiCAll and the Realm query, both of which use it.
        OutletId = getIntent().getStringExtra("outlet_id");
        type = getIntent().getIntExtra("type", 0);
        // Enqueues the field request; its callback runs after onCreate has finished and fills the
        // list then.
        apiCAll(type);
        // The outlet must already be stored in Realm: get(0) on an empty result throws, and
        // Integer.valueOf throws if the extra is missing or not numeric.
        RealmResults<OutletLists> outletLists = realm.where(OutletLists.class).equalTo("outletId", Integer.valueOf(OutletId)).findAll();
        outletName.setText(outletLists.get(0).getStoreName());
        outletAddress.setText(outletLists.get(0).getAddress());
        contactPerson.setText(outletLists.get(0).getProprietorName());
        outletContact.setText(outletLists.get(0).getMobileNumber());
        emailId.setText(outletLists.get(0).getEmailId());
        pinCode.setText(outletLists.get(0).getPincode());
        gstNo.setText(outletLists.get(0).getGst());
        panNo.setText(outletLists.get(0).getPan());
        // These ids are kept in fields because ApiIds and postItems read them; ApiIds parses
        // stateId and townId as integers.
        stateId = outletLists.get(0).getStateId();
        townId = outletLists.get(0).getCityId();
        routeId = outletLists.get(0).getRouteId();
        categotyId = outletLists.get(0).getCategoryId();
        // parseInt throws if the stored category id is not numeric.
        cat_id = Integer.parseInt(outletLists.get(0).getCategoryId());
        stockistId = outletLists.get(0).getStockistId();
        // Must run after the ids above are set, since its queries read them.
        ApiIds();
        LinearLayoutManager manager = new LinearLayoutManager(getApplicationContext());
        // The adapter itself is set later in setItemsRecycler, once the field response arrives.
        recyclerView.setLayoutManager(manager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    /**
     * Branches on the type field, which onCreate set from the same intent value it passes here;
     * the outletType parameter is not read.
     */
    public void apiCAll(int outletType) {

        if (NippoEngine.myInstance.isNetworkAvailable(this)) {
            // The progress dialog is dismissed by the non-200 and failure branches of the
            // callbacks below.
            pDialog.show();

            // Type 1 calls outletField and may raise sts to 1; other types call outletFieldedit
            // and reset sts to 0.
            if (type == 1) {
                Retrofit retrofit = RetroFitEngine.getRetrofit();
                UserAPICall userAPICall = retrofit.create(UserAPICall.class);
                Call<FieldList> outletCall = userAPICall.outletField(sessionManager.getToken(ReviewOutletActivity.this), OutletId);
                outletCall.enqueue(new Callback<FieldList>() {
                    @Override
                    public void onResponse(Call<FieldList> call, Response<FieldList> response) {
                        if (response.code() == 200) {
                            if (response.body() != null) {
                                // A "Yes" message means a questionnaire was already submitted, so
                                // submitSale will ask before posting again; a null message throws
                                // here.
                                if (response.body().getMessage().equals("Yes")) {
                                    sts=1;
                                }
                                // Replacing fieldModels makes postItems send this response's field
                                // list.
                                fieldModels = response.body();
                                if (fieldModels != null) {
                                    setItemsRecycler();
                                    // When editable is "0", addItem (submit) is hidden and
                                    // dismissItem (cancel) takes the full width with weight 1.
                                    if (fieldModels.getEditable().equals("0")) {
                                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                                ViewGroup.LayoutParams.MATCH_PARENT,
                                                ViewGroup.LayoutParams.WRAP_CONTENT
                                        );
                                        params.weight = 1.0f;
                                        addItem.setVisibility(View.GONE);
                                        dismissItem.setLayoutParams(params);
                                    }
                                }

                            } else {
                                // A 200 answer with no body leaves fieldModels and the list
                                // unchanged.
                                Toast.makeText(ReviewOutletActivity.this, "No Category", Toast.LENGTH_SHORT).show();
                            }


                        } else {
                            // Non-200 answers show the engine's error text for the response.
                            Toast.makeText(ReviewOutletActivity.this, NippoEngine.myInstance.getErrorText(response), Toast.LENGTH_SHORT).show();
                            pDialog.dismiss();

                        }

                    }

                    @Override
                    public void onFailure(Call<FieldList> call, Throwable t) {
                        pDialog.dismiss();

                    }


                });
            } else {
                // Reset so that, for this type, submitSale posts without the resubmit question.
                sts=0;
                Retrofit retrofit = RetroFitEngine.getRetrofit();
                UserAPICall userAPICall = retrofit.create(UserAPICall.class);
                Call<FieldList> outletCall = userAPICall.outletFieldedit(sessionManager.getToken(ReviewOutletActivity.this), OutletId);
                outletCall.enqueue(new Callback<FieldList>() {
                    @Override
                    public void onResponse(Call<FieldList> call, Response<FieldList> response) {

                        if (response.code() == 200) {

                            if (response.body() != null) {
                                fieldModels = response.body();
                                if (fieldModels != null) {
                                    setItemsRecycler();
                                    // Same editable rule as the type-1 branch: "0" hides submit
                                    // and widens cancel.
                                    if (fieldModels.getEditable().equals("0")) {
                                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                                ViewGroup.LayoutParams.MATCH_PARENT,
                                                ViewGroup.LayoutParams.WRAP_CONTENT
                                        );
                                        params.weight = 1.0f;
                                        addItem.setVisibility(View.GONE);
                                        dismissItem.setLayoutParams(params);
                                    }

                                }

                            } else {
                                Toast.makeText(ReviewOutletActivity.this, "No Category", Toast.LENGTH_SHORT).show();

                            }

                        } else {
                            pDialog.dismiss();
                            Toast.makeText(ReviewOutletActivity.this, NippoEngine.myInstance.getErrorText(response), Toast.LENGTH_SHORT).show();


                        }


                    }

                    @Override
                    public void onFailure(Call<FieldList> call, Throwable t) {
                        pDialog.dismiss();

                    }


                });
            }

        } else {
            // With no network neither request is sent and the list stays empty.
            NippoEngine.myInstance.snackbarNoInternet(ReviewOutletActivity.this);

        }

    }


    private void setItemsRecycler() {

        // The adapter is given the same list object that postItems later passes to setFieldList.
        customOutletAdapter = new CustomOutletAdapter(ReviewOutletActivity.this, fieldModels.getFieldModels(),ReviewOutletActivity.this);
        // With arrayList empty as shown, this sets a cache size of 0.
        recyclerView.setItemViewCacheSize(arrayList.size());
        recyclerView.setAdapter(customOutletAdapter);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    /**
     * Fills the state, town, route and category fields with names looked up in Realm from the
     * outlet's ids. load() forces the async queries for states, towns, beats and categories to
     * finish before the loops read them.
     */
    public void ApiIds() {

        // The dialog is shown and dismissed within this method, since load() makes the lookups
        // complete before it returns.
        pDialog.show();

        // Each name starts empty, so a lookup with no match leaves its field blank.
        String townname = "", routename = "", statename = "",Outletcate="";
        // Integer.valueOf throws if townId or stateId is null or not numeric; the category query
        // below compares the id as a string.
        RealmResults<TownList> townLists = realm.where(TownList.class).equalTo("townId", Integer.valueOf(townId)).findAllAsync();
        RealmResults<BeatList> beatLists = realm.where(BeatList.class).equalTo("beatId", routeId).findAllAsync();
        RealmResults<State> states = realm.where(State.class).equalTo("stateId", Integer.valueOf(stateId)).findAllAsync();
        RealmResults<AllOuletCategory>outletlist=realm.where(AllOuletCategory.class).equalTo("outletCategoryId",categotyId).findAllAsync();

        states.load();
        townLists.load();
        beatLists.load();
        outletlist.load();
        // Matches are appended with no separator: two matching states named "A" and "B" would give
        // "AB". The same holds for towns and routes.
        for (State state : states) {
            int y = states.size();
            statename = statename + state.getStateName();


        }
        for (TownList townList : townLists) {
            int x = townLists.size();
            townname = townname + townList.getTownName();

        }
        for (BeatList beatList : beatLists) {
            int z = beatLists.size();
            routename = routename + beatList.getBeatName();


        }
        // Unlike the loops above, this keeps only the last matching category name.
        for (AllOuletCategory list:outletlist){
            int z=outletlist.size();
            Outletcate=list.getOutletCategoryName();
        }

        outState.setText(statename);
        outTown.setText(townname);
        outRoute.setText(routename);
        panoutletCategoryNo.setText(Outletcate);

        pDialog.dismiss();
    }

    public void submitSale(View view) {
        if (NippoEngine.myInstance.isNetworkAvailable(this)) {
            // Built here with the outlet id; postItems builds its own request object.
            outletLists = new OutletLists();
            outletLists.setOutletId(Integer.valueOf(OutletId));
            // sts 1 comes from a "Yes" field response and asks before posting again; "No" just
            // closes the dialog.
            if (sts == 1) {
                final AlertDialog alertDialog = new AlertDialog.Builder(ReviewOutletActivity.this)
                        .setTitle("Already Questionnaire Is Done.Do You Resubmit ?")
                        .setPositiveButton("Yes", null) //Set to null. We override the onclick
                        .setNegativeButton("No", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        })
                        .create();
                alertDialog.show();

                // The positive listener is attached only after show(), because getButton returns
                // null until the dialog is built. Replacing the button's listener means the
                // listener closes the dialog itself before posting the review.
                Button buttonPositive = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
                buttonPositive.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        alertDialog.dismiss();
                        postItems();


                    }
                });
            } else {
                // Without the earlier-submission flag the review is posted at once.
                postItems();

            }


        } else {
            // With no network nothing is posted and a no-internet snackbar is shown.
            NippoEngine.myInstance.snackbarNoInternet(this);
        }

    }

    /**
     * Builds the review request from the fields loaded in onCreate and the server's field list,
     * then posts it; on "SUCCESS" it starts the photo upload chain.
     */
    private void postItems() {
        pDialog.show();
        outletRequest = new OutletRequest();
        outletRequest.setOutletId(Integer.valueOf(OutletId));
        // Integer.valueOf throws if the outlet has no stockist id; the value is sent as the dist
        // id.
        outletRequest.setDistId(Integer.valueOf(stockistId));
        // Sends sts as text: "1" for a resubmission after a "Yes" field response, else "0".
        outletRequest.setTypes(String.valueOf(sts));
        // getLatLonFromGPS is called twice, so latitude and longitude come from separate reads;
        // each falls back to 0.0 when no fix is found.
        outletRequest.setLatitude(getLatLonFromGPS().getLatitude());
        outletRequest.setLongitude(getLatLonFromGPS().getLongitude());
        int distId=Integer.valueOf(stockistId);
        outletRequest.setRouteId(routeId);
        // fieldModels starts non-null, so this is skipped only if a response body replaced it with
        // null, which the callbacks prevent.
        if (fieldModels != null) {
            outletRequest.setFieldList(fieldModels.getFieldModels());
        }

        outletResponse = new OutletResponse();
        Retrofit retrofit = RetroFitEngine.getRetrofit();
        UserAPICall userAPICall = retrofit.create(UserAPICall.class);
        Call<OutletResponse> outletCall = userAPICall.reviewOutlet(sessionManager.getToken(ReviewOutletActivity.this), outletRequest);
        outletCall.enqueue(new Callback<OutletResponse>() {
            @Override
            public void onResponse(Call<OutletResponse> call, Response<OutletResponse> response) {

                // Read before the status check; for non-2xx answers Retrofit gives a null body.
                outletResponse = response.body();
                if (response.code() == 200) {

                    if (outletResponse != null) {
                        if (outletResponse.getMessage().equals("SUCCESS")) {
                            ids = outletResponse.getId();
                            // Upload order: the first photo if present (its success then uploads
                            // the second), else the second alone, else the success dialog followed
                            // by DownloadDatasToDBActivity after 2000 ms.
                            if (file != null) {
                                uploadImage(ids, file);
                            }else if (file2 != null) {
                                uploadImage1(ids, file2);
                            } else  {
                                ViewDialog viewDialog = new ViewDialog();
                                viewDialog.showDialog(ReviewOutletActivity.this, outletResponse.getMessage());
                                new Handler().postDelayed(
                                        new Runnable() {
                                            @Override
                                            public void run() {
                                                Intent intent = new Intent(ReviewOutletActivity.this, DownloadDatasToDBActivity.class);

                                                startActivity(intent);
                                                finish();
                                            }
                                        }, 2000);

                            }

                        }

                        // Runs for every 200 answer with a body, including "SUCCESS", so the
                        // server message is always toasted then.
                        Toast.makeText(ReviewOutletActivity.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();

                    }

                } else {
                    Toast.makeText(ReviewOutletActivity.this, NippoEngine.myInstance.getErrorText(response), Toast.LENGTH_SHORT).show();
                    pDialog.dismiss();
                }
                // Dismisses the progress dialog here; uploadImage and uploadImage1 show it again
                // for their own requests.
                if (pDialog != null && pDialog.isShowing())
                    pDialog.dismiss();

            }

            @Override
            public void onFailure(Call<OutletResponse> call, Throwable t) {

                if (pDialog != null && pDialog.isShowing())
                    pDialog.dismiss();

            }


        });

    }

    /**
     * Uploads the first photo for review id id, then either chains to uploadImage1 for the second
     * photo or shows the success dialog and opens MainActivity after 2 s.
     */
    public void uploadImage(String id, File file) {

        if (NippoEngine.myInstance.isNetworkAvailable(this)) {
            pDialog.show();
            // The check reads the field this.file while the body below uses the parameter;
            // postItems passes the field, so both refer to the same file there.
            if (this.file != null) {
                RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpeg"),
                        file);


                // Sent as multipart part "file" with the file's own name, plus the name as plain
                // text.
                MultipartBody.Part file1 = MultipartBody.Part.createFormData("file", file.getName(), requestFile);

                RequestBody fileName = RequestBody.create(MediaType.parse("text/plain"), file.getName());
                // The id goes in a form value prefixed with "od" (uploadImage1 uses "id"), e.g. id
                // "42" gives "od42".
                RequestBody files = RequestBody.create(MultipartBody.FORM, "od" + id);
                Retrofit retrofit = RetroFitEngine.getRetrofit();
                UserAPICall userAPICall = retrofit.create(UserAPICall.class);
                Call<Message> intervalListCall = userAPICall.uploadPhoto1(sessionManager.getToken(ReviewOutletActivity.this), file1,fileName,files);
                intervalListCall.enqueue(new Callback<Message>() {
                    @Override
                    public void onResponse(Call<Message> call, Response<Message> response) {

                        if (response.code() == 200) {


                            Message uploadImage = response.body();
                            pDialog.dismiss();
                            // Uses the ids field set by postItems, not the id parameter, when
                            // chaining to the second upload.
                            if (file2 != null) {
                                uploadImage1(ids, file2);
                            }else{
                                Toast.makeText(ReviewOutletActivity.this, uploadImage.getMessage(), Toast.LENGTH_SHORT).show();

                                ViewDialog viewDialog = new ViewDialog();
                                // Shows the message from postItems' response, so this must follow
                                // a successful review post.
                                viewDialog.showDialog(ReviewOutletActivity.this, outletResponse.getMessage());
                                new Handler().postDelayed(
                                        new Runnable() {
                                            @Override
                                            public void run() {
                                                Intent intent = new Intent(ReviewOutletActivity.this, MainActivity.class);

                                                startActivity(intent);
                                                finish();
                                            }
                                        }, 2000);
                            }

                        } else {
                            // A non-200 or failed upload only hides the progress dialog; the
                            // activity stays open and later uploads in the chain are not made.
                            pDialog.dismiss();
                        }
                    }


                    @Override
                    public void onFailure(Call<Message> call, Throwable t) {
                        pDialog.dismiss();
                    }


                });
            }

        } else {
            NippoEngine.myInstance.snackbarNoInternet(this);
        }

    }

    /**
     * Uploads the second photo and ends the chain: success shows the server message, the review
     * dialog, and opens MainActivity after 2 s.
     */
    public void uploadImage1(String id, File file) {

        if (NippoEngine.myInstance.isNetworkAvailable(this)) {
            pDialog.show();
            if (file != null) {
                RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpeg"),
                        file);


                MultipartBody.Part file1 = MultipartBody.Part.createFormData("file", file.getName(), requestFile);

                RequestBody file3 = RequestBody.create(MediaType.parse("text/plain"), file.getName());
                // The form value is prefixed with "id", e.g. id "42" gives "id42".
                RequestBody files = RequestBody.create(MultipartBody.FORM, "id" + id);
                Retrofit retrofit = RetroFitEngine.getRetrofit();
                UserAPICall userAPICall = retrofit.create(UserAPICall.class);
                Call<Message> intervalListCall = userAPICall.uploadPhoto1(sessionManager.getToken(ReviewOutletActivity.this), file1,file3,files);
                intervalListCall.enqueue(new Callback<Message>() {
                    @Override
                    public void onResponse(Call<Message> call, Response<Message> response) {

                        if (response.code() == 200) {


                            Message uploadImage = response.body();
                            pDialog.dismiss();
                            // A 200 answer with no body would throw here on getMessage.
                            Toast.makeText(ReviewOutletActivity.this, uploadImage.getMessage(), Toast.LENGTH_SHORT).show();

                            ViewDialog viewDialog = new ViewDialog();
                            viewDialog.showDialog(ReviewOutletActivity.this, outletResponse.getMessage());
                            new Handler().postDelayed(
                                    new Runnable() {
                                        @Override
                                        public void run() {
                                            Intent intent = new Intent(ReviewOutletActivity.this, MainActivity.class);

                                            startActivity(intent);
                                            finish();
                                        }
                                    }, 2000);

                        } else {
                            pDialog.dismiss();
                        }
                    }


                    @Override
                    public void onFailure(Call<Message> call, Throwable t) {
                        pDialog.dismiss();
                    }


                });
            }

        } else {
            NippoEngine.myInstance.snackbarNoInternet(this);
        }

    }

    /**
     * Closes chartAlertDialog only when it exists and is showing, so repeated calls are harmless.
     */
    public void dismissAlert() {
        if (chartAlertDialog != null && chartAlertDialog.isShowing()) {
            chartAlertDialog.dismiss();
        }
    }

    /**
     * Leaves the review without posting and returns to the outlet list, removing this screen from
     * the back stack.
     */
    public void cancel(View view) {

        Intent intent = new Intent(this, OutletListActivity.class);
        startActivity(intent);
        finish();
    }
    public void uploadImg() {

        // selectImage returns as soon as the dialog is shown, so captionId is set before the
        // picker result reaches onActivityResult.
        selectImage();
        captionId =1;



    }
    public void uploadImg1() {

        selectImage();
        captionId =2;



    }

    /**
     * Opens a full-screen preview of the first slot's bitmap; before a photo is picked bitmap1 is
     * null and the preview is empty.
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
            public void onClick(View view) {
                nagDialog.dismiss();
            }
        });
        nagDialog.show();
    }

    /**
     * Same preview for the second slot's bitmap2.
     */
    public void viewImg1() {
        final Dialog nagDialog = new Dialog(this, android.R.style.Widget_Holo_Light_ActionBar_Solid);
        nagDialog.requestWindowFeature(Window.FEATURE_ACTION_BAR);
        nagDialog.setContentView(R.layout.pre_image);
        Button btnClose = (Button) nagDialog.findViewById(R.id.btnIvClose);
        ImageView ivPreview = (ImageView) nagDialog.findViewById(R.id.iv_preview_image);
        ivPreview.setImageBitmap(bitmap2);
        btnClose.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                nagDialog.dismiss();
            }
        });
        nagDialog.show();
    }


    private void selectImage() {
        // The chosen label is compared by text, so renaming an option also changes which branch
        // runs.
        final CharSequence[] options = {"Take Photo", "From Gallery", "Cancel"};
        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(this);
        builder.setTitle("Add Photo!");
        builder.setItems(options, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                if (options[item].equals("Take Photo")) {
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    // Request code 1 marks a camera capture; onActivityResult reads its result
                    // from the "data" extra.
                    startActivityForResult(intent, 1);
                } else if (options[item].equals("From Gallery")) {
                    Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    // Request code 2 marks a gallery pick; onActivityResult reads its result from
                    // the returned URI.
                    startActivityForResult(intent, 2);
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

        // captionId picks the slot (1: imgFile, bitmap1, file; 2: imgFile1, bitmap2, file2), then
        // the request code picks camera or gallery handling.
        if (captionId == 1) {
            if (requestCode == 1 && resultCode == RESULT_OK) {


                // Without an output URI, ACTION_IMAGE_CAPTURE returns a small bitmap in the "data"
                // extra; it is saved to MediaStore so there is a file path to upload.
                final Bitmap bmp = (Bitmap) data.getExtras().get("data");
                imgFile.setImageBitmap(bmp);
                imgFile.setVisibility(View.VISIBLE);
                imgBtn.setVisibility(View.GONE);
                bitmap1 = bmp;

                Uri tempUri = getImageUri(getApplicationContext(), bmp);
                file = new File(getRealPathFromURI(tempUri));

                value = "uv";
                System.out.println(file);



            } else if (data != null && data.getData() != null) {
                Uri path = data.getData();
                try {
                    if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        String selectedFilePath = FileUtils.getPath(getApplicationContext(), path);
                    }
                    // Loading can throw for an unreadable URI; the catch below keeps the earlier
                    // file for this slot.
                    final Bitmap bmp = MediaStore.Images.Media.getBitmap(getContentResolver(), path);
                    Uri tempUri = getImageUri(getApplicationContext(), bmp);
                    imgFile.setImageBitmap(bmp);
                    imgFile.setVisibility(View.VISIBLE);
                    imgBtn.setVisibility(View.GONE);
                    bitmap1 = bmp;
                    // A gallery image is also written back to MediaStore as a new entry, and that
                    // copy's path is what gets uploaded. On an exception a message is shown and
                    // the slot's previous file stays in place.
                    file = new File(getRealPathFromURI(tempUri));
                } catch (Exception ex) {
                    Toast.makeText(ReviewOutletActivity.this, "Unable to load the image", Toast.LENGTH_SHORT).show();
                }
            }
        }else if (captionId == 2) {
            if (requestCode == 1 && resultCode == RESULT_OK) {

                // Same camera handling as slot 1, filling the second slot's view, bitmap and
                // file2.
                final Bitmap bmp1 = (Bitmap) data.getExtras().get("data");
                imgFile1.setImageBitmap(bmp1);
                imgFile1.setVisibility(View.VISIBLE);
                imgBtn1.setVisibility(View.GONE);
                bitmap2 = bmp1;
                Uri tempUri = getImageUri(getApplicationContext(), bmp1);
                file2= new File(getRealPathFromURI(tempUri));
                value = "uv";
                System.out.println(file2);

            } else if (data != null && data.getData() != null) {
                Uri path = data.getData();
                try {
                    if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        String selectedFilePath = FileUtils.getPath(getApplicationContext(), path);
                    }
                    final Bitmap bmp = MediaStore.Images.Media.getBitmap(getContentResolver(), path);
                    Uri tempUri = getImageUri(getApplicationContext(), bmp);
                    imgFile1.setImageBitmap(bmp);
                    imgFile1.setVisibility(View.VISIBLE);
                    imgBtn1.setVisibility(View.GONE);
                    bitmap2 = bmp;
                    file2 = new File(getRealPathFromURI(tempUri));
                } catch (Exception ex) {
                    Toast.makeText(ReviewOutletActivity.this, "Unable to load the image", Toast.LENGTH_SHORT).show();
                }
            }
        }

    }


    /**
     * Saves the bitmap as a new MediaStore image titled with the current time in yyyyMMdd_HHmmss
     * form and returns its content URI; the JPEG bytes written to the stream are not used further.
     */
    public Uri getImageUri(Context inContext, Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        String dateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, dateFormat, null);
        return Uri.parse(path);
    }

    /**
     * Resolves a MediaStore content URI to a file path by reading the DATA column of the first
     * row; loadInBackground runs on the calling thread here.
     */
    private String getRealPathFromURI(Uri contentUri) {
        String[] proj = {MediaStore.Images.Media.DATA};
        CursorLoader loader = new CursorLoader(this, contentUri, proj, null, null, null);
        Cursor cursor = loader.loadInBackground();
        // Throws if the DATA column is missing from the result.
        int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        cursor.moveToFirst();
        String result = cursor.getString(column_index);
        cursor.close();
        return result;
    }

    private LocationManager locationManager;
    /**
     * Retry counter for getLatLonFromGPS: starts at 1, rises to 3 and is not reset, so only the
     * first fix-less calls retry.
     */
    int checkGeo=1;
    List<PermissionDeniedResponse> permissionsDenied;
    /**
     * Asks for storage-read and both location permissions and records any denied responses in
     * permissionsDenied.
     */
    private void checkGPSPermission() {
        Dexter.withActivity(this)
                .withPermissions(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION
                )
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        // check if all permissions are granted
                        if (!report.areAllPermissionsGranted()) {
                            permissionsDenied = report.getDeniedPermissionResponses();
                        }

                        report.isAnyPermissionPermanentlyDenied();
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        token.continuePermissionRequest();
                    }
                }).
                onSameThread()
                .check();
    }

    /**
     * Requests five permissions; grants give a toast, any permanent denial opens the settings
     * prompt, rationales continue the request without explanation, and errors are ignored.
     */
    private void requestStoragePermission() {
        Dexter.withActivity(this)
                .withPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.CAMERA)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        // check if all permissions are granted
                        if (report.areAllPermissionsGranted()) {
                            Toast.makeText(getApplicationContext(), "All permissions are granted!", Toast.LENGTH_SHORT).show();
                        }

                        // check for permanent denial of any permission
                        if (report.isAnyPermissionPermanentlyDenied()) {
                            // show alert dialog navigating to Settings
                            showSettingsDialog();
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        token.continuePermissionRequest();
                    }
                }).
                withErrorListener(new PermissionRequestErrorListener() {
                    @Override
                    public void onError(DexterError error) {

                    }
                })
                .onSameThread()
                .check();
    }

    /**
     * Offers to open the app's system settings so that permanently denied permissions can be
     * granted there.
     */
    private void showSettingsDialog() {
        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(this);
        builder.setTitle("Need Permissions");
        builder.setMessage("This app needs permission to use this feature. You can grant them in app settings.");
        builder.setPositiveButton("GOTO SETTINGS", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
                openSettings();
            }
        });
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        builder.show();

    }

    // navigating user to app settings
    private void openSettings() {
        // Opens this app's details page, identified by a package URI built from getPackageName;
        // request code 101 is not handled in onActivityResult.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        startActivityForResult(intent, 101);
    }


    /**
     * Returns the last known GPS position, else the last known network position, else 0.0, 0.0.
     * With neither available, the first call recurses as checkGeo goes 1 to 2 to 3, so it reads up
     * to three times; later calls read once.
     */
    public GeoLocation getLatLonFromGPS() {
        GeoLocation geoLocation = new GeoLocation();
        geoLocation.setLatitude(0.0);
        geoLocation.setLongitude(0.0);
        try {
            // Throws SecurityException without location permission; the catch returns the 0.0
            // defaults.
            Location lastKnownGPSLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            Location lastKnownNetworkLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            if (lastKnownGPSLocation != null) {
                geoLocation.setLatitude(lastKnownGPSLocation.getLatitude());
                geoLocation.setLongitude(lastKnownGPSLocation.getLongitude());
                Log.d("addstatus","lastKnownGPSLocation");

            } else if (lastKnownNetworkLocation != null) {
                geoLocation.setLatitude(lastKnownNetworkLocation.getLatitude());
                geoLocation.setLongitude(lastKnownNetworkLocation.getLongitude());

            } else if(checkGeo<3) {
                checkGeo++;
                Log.d("addstatus","checkGeo");
                // The recursive call builds a fresh GeoLocation, and its result is returned in
                // place of this one.
                return getLatLonFromGPS();
            }else {
                Log.d("addstatus123","checkGeo");
            }
        } catch (SecurityException e) {
            Log.d("latlongerror", "" + e);
        }
        return geoLocation;
    }

    @Override
    protected void onDestroy() {
        // Closes the Realm opened in onCreate before the activity is torn down; results read from
        // it are invalid afterwards.
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
        super.onDestroy();
    }

}
