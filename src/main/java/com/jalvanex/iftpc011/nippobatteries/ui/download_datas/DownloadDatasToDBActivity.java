/*
 * Synchronizes the device's Realm database with the server through Retrofit calls: it uploads rows
 * still marked offline (status 0), downloads master and document data, and replaces the cached
 * copies. The intent extras "type" and "value" choose one kind of upload (sales orders, purchase
 * orders or other-work entries, one record or all pending ones) or a plain data refresh for
 * "attendance". With no extras, the user type from SessionManager picks the full sequence: BRANCH
 * users push pending dispatch lines and then pull dispatch lists and their lines, while other
 * users pull all data, push other-work entries and received-note lines, and then pull received
 * notes and their lines. Each upload chain sends the first pending row, flags it online in Realm
 * once the server answers, and calls itself again, so it passes to the next kind only when its
 * query comes back empty. Every step shares the single realm field and runs on the main thread,
 * and openMainActivity ends the full sync.
 */
package com.jalvanex.iftpc011.nippobatteries.ui.download_datas;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.jalvanex.iftpc011.nippobatteries.ErrorDialog;
import com.jalvanex.iftpc011.nippobatteries.MainActivity;
import com.jalvanex.iftpc011.nippobatteries.R;
import com.jalvanex.iftpc011.nippobatteries.datas.SessionManager;
import com.jalvanex.iftpc011.nippobatteries.datas.models.requests.AppCode;
import com.jalvanex.iftpc011.nippobatteries.datas.models.requests.ItemLists;
import com.jalvanex.iftpc011.nippobatteries.datas.models.requests.SaleOrderRequest;
import com.jalvanex.iftpc011.nippobatteries.datas.models.responses.AllAlloted;
import com.jalvanex.iftpc011.nippobatteries.datas.models.responses.AllDatasResponse;
import com.jalvanex.iftpc011.nippobatteries.datas.models.responses.AllDisplayAmount;
import com.jalvanex.iftpc011.nippobatteries.datas.models.responses.AllDisplayNames;
import com.jalvanex.iftpc011.nippobatteries.datas.models.responses.AllOuletCategory;
import com.jalvanex.iftpc011.nippobatteries.datas.models.responses.AllProductCategory;
import com.jalvanex.iftpc011.nippobatteries.datas.models.responses.AllProductSubcategory;
import com.jalvanex.iftpc011.nippobatteries.datas.models.responses.AllProducts;
import com.jalvanex.iftpc011.nippobatteries.datas.models.responses.AllReasons;
import com.jalvanex.iftpc011.nippobatteries.datas.models.responses.AllSchemes;
import com.jalvanex.iftpc011.nippobatteries.datas.models.responses.AttendanceReason;
import com.jalvanex.iftpc011.nippobatteries.datas.models.responses.AttendanceResponse;
import com.jalvanex.iftpc011.nippobatteries.datas.models.responses.CollectionResponse;
import com.jalvanex.iftpc011.nippobatteries.datas.models.responses.Message;
import com.jalvanex.iftpc011.nippobatteries.datas.models.responses.PurchaseOrders;
import com.jalvanex.iftpc011.nippobatteries.datas.models.responses.SalseOrders;
import com.jalvanex.iftpc011.nippobatteries.datas.models.responses.ZoneListRespose;
import com.jalvanex.iftpc011.nippobatteries.datas.remote.UserAPICall;
import com.jalvanex.iftpc011.nippobatteries.engine.NippoEngine;
import com.jalvanex.iftpc011.nippobatteries.engine.RetroFitEngine;
import com.jalvanex.iftpc011.nippobatteries.ui.SalesList.SaleItemResponse;
import com.jalvanex.iftpc011.nippobatteries.ui.SalesList.SalesListResponseLocal;
import com.jalvanex.iftpc011.nippobatteries.ui.SalesList.SalesOrderCancelLocal;
import com.jalvanex.iftpc011.nippobatteries.ui.SalesList.SalesRequest;
import com.jalvanex.iftpc011.nippobatteries.ui.attendance.AttendanceRequest;
import com.jalvanex.iftpc011.nippobatteries.ui.attendance.TpPostRequest;
import com.jalvanex.iftpc011.nippobatteries.ui.employe_grn.FinalRecivedNote;
import com.jalvanex.iftpc011.nippobatteries.ui.employe_grn.RecResponces;
import com.jalvanex.iftpc011.nippobatteries.ui.employe_grn.ReciveList;
import com.jalvanex.iftpc011.nippobatteries.ui.employe_grn.RecivedLines;
import com.jalvanex.iftpc011.nippobatteries.ui.employe_grn.RecivedNoteLocal;
import com.jalvanex.iftpc011.nippobatteries.ui.grn.model.GrnItem;
import com.jalvanex.iftpc011.nippobatteries.ui.grn.model.GrnItemResponse;
import com.jalvanex.iftpc011.nippobatteries.ui.grn.model.GrnRequest;
import com.jalvanex.iftpc011.nippobatteries.ui.grn.model.Grnlist;
import com.jalvanex.iftpc011.nippobatteries.ui.other_work.OtherWorkActivityLocal;
import com.jalvanex.iftpc011.nippobatteries.ui.other_work.OtherWorkLocal;
import com.jalvanex.iftpc011.nippobatteries.ui.purchase_request.FinalPurchaseOrders;
import com.jalvanex.iftpc011.nippobatteries.ui.purchase_request.LocalPurchaseData;
import com.jalvanex.iftpc011.nippobatteries.ui.purchase_request.SupplierResponseLocal;
import com.jalvanex.iftpc011.nippobatteries.ui.purchase_request.model.Branch;
import com.jalvanex.iftpc011.nippobatteries.ui.purchase_request.model.LocalBranch;
import com.jalvanex.iftpc011.nippobatteries.ui.purchase_request.model.LocalFrom;
import com.jalvanex.iftpc011.nippobatteries.ui.purchase_request.model.PurchaseOrderReq;
import com.jalvanex.iftpc011.nippobatteries.ui.sales_order.LocalDBActivity;
import com.jalvanex.iftpc011.nippobatteries.ui.sales_order.LocalSalesHeader;
import com.jalvanex.iftpc011.nippobatteries.ui.sales_order.models.BeatList;
import com.jalvanex.iftpc011.nippobatteries.ui.sales_order.models.OutletLists;
import com.jalvanex.iftpc011.nippobatteries.ui.sales_order.models.State;
import com.jalvanex.iftpc011.nippobatteries.ui.sales_order.models.StockistList;
import com.jalvanex.iftpc011.nippobatteries.ui.sales_order.models.TownList;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmResults;
import io.realm.Sort;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Retrofit callbacks and the Rx subscriptions below all run on the Android main thread, the same
 * thread that opened the realm field. Because of this, the field and the working lists are read
 * and written from one thread and need no locking, as long as new code keeps its Realm work in
 * these callbacks.
 */
public class DownloadDatasToDBActivity extends AppCompatActivity {
    TextView dbProcessing,waitMsg;
    ImageView closeButton;
    /**
     * Opened in onCreate. Several upload helpers reassign it with Realm.getDefaultInstance() on
     * the same thread, and each later query or write uses whichever instance is current at that
     * moment.
     */
    Realm realm;
    int stateId = 0, townId = 0, stockistId = 0, routeId = 0, outletId = 0;
    /**
     * The working lists in this class are filled through realm.copyFromRealm, so they hold
     * detached snapshots. Changing one of their elements does not touch the database, which is why
     * every success handler looks up the managed object again by id before it sets the online
     * status.
     */
    private List<TpPostRequest> tpPostRequests;
    SessionManager sessionManager;
    SalesRequest salesRequest;
    RecivedNoteLocal recivedNoteLocal;
    private CollectionResponse collectionResponse;
    private List<PurchaseOrders> purchaseOrders;
    private List<SalseOrders> salseOrdersList;
    private List<RecivedLines> recivedLines;
    AttendanceRequest attendanceRequest;
    int salesOrderIndex;
    private List<ReciveList> reciveListList;
    SalesListResponseLocal salesListResponseLocal;
    RecResponces recResponces;
    private List<OtherWorkLocal> otherWorkLocals;
    ProgressDialog pDialog;
    private List<Grnlist> grnRequestLists;
    private List<SalseOrders> salesListModelLocals;
    /**
     * Filled in onCreate with the number of pending rows found when the screen opens. The upload
     * chains get their totals from their own queries instead of these fields.
     */
    int salesOrderCount,grnItemCount;

    SupplierResponseLocal supplierResponse;
    LocalBranch localBranch;
    FinalPurchaseOrders grnResponse;
    List<GrnItemResponse> grnResponses;
    int soId, poId;
    SalesOrderCancelLocal salesOrderCancelLocal;
    FinalRecivedNote finalRecivedNote;
    GrnRequest grnRequest;
    private List<GrnRequest> grnRequestList;
    int uv = 0;
    GrnItemResponse grnItem,grnResponsess;
    private List<GrnItem> grnItemList;
    ActionBar actionBar;
    ProgressDialog progressDialog;
    int purchaseOrderCount,tpPostRequestCount;
    private TpPostRequest tpPostRequest;

    private SaleOrderRequest itemsListNeeded;

    private PurchaseOrderReq itemsListNeededd;
    boolean value =false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_download_datas_to_db);
        ButterKnife.bind(this);
        // Realm.init has to run before the default configuration is set and before
        // getDefaultInstance is called. deleteRealmIfMigrationNeeded makes Realm drop the whole
        // local file when the model schema changes instead of migrating it, and that includes rows
        // not yet uploaded.
        Realm.init(this);
        Realm.setDefaultConfiguration(new RealmConfiguration
                .Builder()
                .deleteRealmIfMigrationNeeded()
                .build());
        realm = Realm.getDefaultInstance();



        getSupportActionBar().hide();
        progressDialog = new ProgressDialog(DownloadDatasToDBActivity.this);
        salesListModelLocals = new ArrayList<>();
        grnRequestLists = new ArrayList<>();
        reciveListList = new ArrayList<>();
        // This dialog comes from NippoEngine. The code here only ever dismisses it, on error
        // paths, and never shows it.
        pDialog = NippoEngine.getProgDialog(DownloadDatasToDBActivity.this);
        sessionManager = new SessionManager();

        // Snapshots of the pending purchase orders, sales orders and tour-plan posts, meaning rows
        // whose status field is still 0. Their sizes are taken right away and stored as the
        // starting counts.
        purchaseOrders = new ArrayList<>();
        purchaseOrders.addAll(realm.copyFromRealm(realm.where(PurchaseOrders.class).equalTo("online_status", 0).findAll()));
        purchaseOrderCount = purchaseOrders.size();


        salseOrdersList = new ArrayList<>();
        salseOrdersList.addAll(realm.copyFromRealm(realm.where(SalseOrders.class).equalTo("online_status", 0).findAll()));
        salesOrderCount = salseOrdersList.size();

        tpPostRequests = new ArrayList<>();
        tpPostRequests.addAll(realm.copyFromRealm(realm.where(TpPostRequest.class).equalTo("onlineStatus", 0).findAll()));
       tpPostRequestCount = tpPostRequests.size();


        // When extras are present, "type" selects the kind of record and "value" is parsed as an
        // int. Both must be present: a missing type throws when equals is called on null, and a
        // non-numeric value makes Integer.valueOf throw, in both cases out of onCreate.
        final Bundle extras = getIntent().getExtras();
        if (extras != null) {


            String SoIN = extras.getString("value");
            String Type = extras.getString("type");
            if(Type.equals("so")){

                int soInt =Integer.valueOf(SoIN);
                // A value of 0 or more is a position, not an id. uploadSalesServer uses it as an
                // index into all stored sales orders sorted by createdOn, newest first, so "0"
                // sends the newest order, and it passes a total of 1 for the progress text.
                if (soInt >= 0) {
                    uploadSalesServer(1,1,Integer.valueOf(SoIN));
                }else {
                    // A negative value means upload every pending sales order. The pending list is
                    // loaded again so that its size can serve as the total in the progress text:
                    // with 4 pending orders the text reads 1-4, then 2-4, and so on.
                    salseOrdersList = new ArrayList<>();
                    salseOrdersList.addAll(realm.copyFromRealm(realm.where(SalseOrders.class).equalTo("online_status", 0).findAll()));

                    uploadSalesServer(1,salseOrdersList.size(),-1);
                }

            }else if(Type.equals("po")){
                // Follows the same rule as the sales branch. A non-negative value is an index into
                // all purchase orders sorted by createdOn, newest first; a negative value uploads
                // every order whose online_status is 0.
                int IN =Integer.valueOf(SoIN);
                if (IN >= 0) {
                    uploadPurchaseServer(1,1,Integer.valueOf(SoIN));
                }else {
                    purchaseOrders = new ArrayList<>();
                    purchaseOrders.addAll(realm.copyFromRealm(realm.where(PurchaseOrders.class).equalTo("online_status", 0).findAll()));

                    uploadPurchaseServer(1,purchaseOrders.size(),-1);
                }
            }else if(Type.equals("ow")){

                // Other-work entries use the same value convention. For a single entry, though,
                // otherWork indexes the entries sorted by their date field rather than by
                // createdOn.
                int soInt =Integer.valueOf(SoIN);
                if (soInt >= 0) {
                    otherWork(1,1,Integer.valueOf(SoIN));
                }else {
                    otherWorkLocals=new ArrayList<>();
                    otherWorkLocals.addAll(realm.copyFromRealm(realm.where(OtherWorkLocal.class).equalTo("onlineStatus", 0).findAll()));
                    otherWork(1,otherWorkLocals.size(),-1);
                }


            }else if(Type.equals("attendance")){

                // With 1, getAllDatasList only refreshes the cached data and then returns to
                // MainActivity, and no upload chain is started.
                getAllDatasList(1);

            }



        }else {
            // With no extras, the full sync runs, but only when a network is available.
            if (NippoEngine.isNetworkAvailable(DownloadDatasToDBActivity.this)) {
                if(sessionManager.getUserData(DownloadDatasToDBActivity.this).getUserType().equals("BRANCH")){

                // For branch users, pending dispatch lines are GrnItem rows that have a non-zero
                // grnQty and an onlineStatus of 0.
                grnItemList = new ArrayList<>();
                        grnItemList.addAll(realm.copyFromRealm(realm.where(GrnItem.class).notEqualTo("grnQty",0).equalTo("onlineStatus", 0).findAll()));
                        grnItemCount = grnItemList.size();


                // Makes the status text pulse: its alpha runs from 0.2 to 1.0 over 300 ms after a
                // 30 ms offset, then reverses, and repeats forever for as long as the text is
                // visible.
                final Animation animation = new AlphaAnimation(0.2f, 1.0f);
                        animation.setDuration(300);
                        animation.setStartOffset(30);
                        animation.setRepeatMode(Animation.REVERSE);
                        animation.setRepeatCount(Animation.INFINITE);
                        waitMsg.setText("");
                        waitMsg.startAnimation(animation);

                        // When nothing is waiting to be uploaded, the local dispatch tables are
                        // emptied first, so that the lists getDispatch fetches replace the old
                        // ones instead of adding to them.
                        if (grnItemCount == 0) {
                        // A transaction is begun only if none is open yet. commitTransaction then
                        // commits whichever transaction is open, so any pending change made
                        // elsewhere on this instance is committed along with these deletes.
                        if (!realm.isInTransaction())
                        realm.beginTransaction();
                        realm.delete(Grnlist.class);
                        realm.delete(GrnItem.class);
                        realm.commitTransaction();
                        getDispatch();
                        } else {
                        // Loads the same pending query again and starts the dispatch upload chain
                        // at counter 1, with the pending count as the total.
                        grnItemList = new ArrayList<>();
                        grnItemList.addAll(realm.copyFromRealm(realm.where(GrnItem.class).notEqualTo("grnQty",0).equalTo("onlineStatus", 0).findAll()));

                        saveDelivered(1,grnItemList.size());
                        }
                }else  if(sessionManager.getUserData(DownloadDatasToDBActivity.this).getUserType().equals("EMPLOYEE")){
                    final Animation animation = new AlphaAnimation(0.2f, 1.0f);
                            animation.setDuration(300);
                            animation.setStartOffset(30);
                            animation.setRepeatMode(Animation.REVERSE);
                            animation.setRepeatCount(Animation.INFINITE);
                            waitMsg.startAnimation(animation);
                            // getAppVersion and getAllDatasList each enqueue their own request, so
                            // the stored app-version flag may be updated before or after the data
                            // refresh finishes.
                            getAppVersion();

                    getAllDatasList(2);
                }else {
                    final Animation animation = new AlphaAnimation(0.2f, 1.0f);
                    animation.setDuration(300);
                    animation.setStartOffset(30);
                    animation.setRepeatMode(Animation.REVERSE);
                    animation.setRepeatCount(Animation.INFINITE);
                    waitMsg.startAnimation(animation);
                    getAppVersion();
                    getAllDatasList(2);
                }
            } else {
                // With no network, an error dialog is shown and MainActivity is started 2000 ms
                // later. This activity is not finished here, so it stays on the back stack beneath
                // MainActivity.
                waitMsg.setVisibility(View.INVISIBLE);
                new ErrorDialog().showDialog(DownloadDatasToDBActivity.this, "You Cannot Sync Without Internet connection");
                Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                public void run() {
                    Intent mainActivity = new Intent(DownloadDatasToDBActivity.this, MainActivity.class);
                            startActivity(mainActivity);
                }
            },2000);
            }

        }
        // Lets the user abort the sync after confirming. Requests that are already enqueued are
        // not cancelled here, and their callbacks can still write to Realm after this screen
        // closes.
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                AlertDialog.Builder dialog = new AlertDialog.Builder(DownloadDatasToDBActivity.this );
                dialog.setTitle("Confirm");
                dialog.setMessage("Are you sure cancel this sync?");
                dialog.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface arg0, int arg1) {

                        // On YES, the flow finishes the same way openMainActivity does, calling
                        // setSync and finish, but shows a "Sync Canceled." toast instead.
                        startActivity(new Intent(DownloadDatasToDBActivity.this,MainActivity.class));
                        sessionManager.setSync(DownloadDatasToDBActivity.this);
                        Toast.makeText(DownloadDatasToDBActivity.this,"Sync Canceled.",Toast.LENGTH_SHORT).show();
                        finish();
                        arg0.dismiss();
                    }

                });

                dialog.setNegativeButton("NO", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });


                AlertDialog alert = dialog.create();
                alert.show();



            }
        });
    }

    /**
     * Reports the app code and the device SDK level to the server and stores the version flag it
     * sends back. It sends nothing when there is no network, and it does nothing on failure.
     */
    public void getAppVersion() {
        if(NippoEngine.isNetworkAvailable(DownloadDatasToDBActivity.this)){
            UserAPICall userAPICall = RetroFitEngine.getRetrofit().create(UserAPICall.class);
            AppCode appCode = new AppCode();
            int sdkVersion = Build.VERSION.SDK_INT;
            // The app code sent to the server is fixed at 56, and the Android SDK_INT is sent as
            // text in the version-release field, for example "28".
            appCode.setAppCode(String.valueOf(56));
            appCode.setVersionRelease(String.valueOf(sdkVersion));
            Call<Message> response = userAPICall.getversion(sessionManager.getToken(this),appCode);
            response.enqueue(new Callback<Message>() {
                @Override
                public void onResponse(Call<Message> call, Response<Message> response) {
                    // Only the reply messages "1" and "2" are stored through setAppversion. Any
                    // other message, any non-200 status or a null body leaves the stored value as
                    // it was.
                    if(response.code() == 200) {
                        if (response.body() != null) {
                            if (response.body().getMessage().toString().equals("1")) {
                               sessionManager.setAppversion("1",getApplicationContext());
                            }
                            if (response.body().getMessage().toString().equals("2")) {
                                sessionManager.setAppversion("2",getApplicationContext());
                            }
                        }

                    }

                }

                @Override
                public void onFailure(Call<Message> call, Throwable t) {

                }
            });
        }
    }

    /**
     * Downloads the combined data set and hands it to uploadToRealmDB, passing i through
     * unchanged. A value of 1 means refresh and return to MainActivity, while any other value
     * continues into the upload chain once the data is stored.
     */
    public void getAllDatasList(int i) {
        if (NippoEngine.isNetworkAvailable(DownloadDatasToDBActivity.this)) {

            waitMsg.setText("Waiting For All Data");
            UserAPICall userAPICall = RetroFitEngine.getRetrofit().create(UserAPICall.class);
            Call<AllDatasResponse> allItems = userAPICall.allDatas(sessionManager.getToken(DownloadDatasToDBActivity.this));
            allItems.enqueue(new Callback<AllDatasResponse>() {
                @Override
                public void onResponse(Call<AllDatasResponse> call, Response<AllDatasResponse> response) {
                    // A non-200 reply only dismisses pDialog. A network failure goes to the empty
                    // onFailure, so the screen stays on "Waiting For All Data".
                    if (response.code() == 200) {
                        if (response.body() != null) {

                            uploadToRealmDB(response.body(),i);
                        }

                    } else {

                        pDialog.dismiss();
                    }

                }

                @Override
                public void onFailure(Call<AllDatasResponse> call, Throwable t) {

                }


            });
        } else {
            // Offline, a no-internet snackbar is shown, and nothing is downloaded or uploaded.
            NippoEngine.myInstance.snackbarNoInternet(this);
        }

    }

    /**
     * Shows a spinner that cannot be cancelled, fetches the supplier list, and replaces the stored
     * suppliers through uploadToRealmPurchaseHeader.
     */
    public void getPurchaseHeader() {

        showProgressDialogWithTitle("Waiting For All Datas");

        UserAPICall userAPICall = RetroFitEngine.getRetrofit().create(UserAPICall.class);
        Call<SupplierResponseLocal> allItems = userAPICall.suppliers(sessionManager.getToken(DownloadDatasToDBActivity.this));
        allItems.enqueue(new Callback<SupplierResponseLocal>() {
            @Override
            public void onResponse(Call<SupplierResponseLocal> call, Response<SupplierResponseLocal> response) {
                // The spinner is hidden only when a body arrives. When the body is null, a toast
                // is shown and the spinner stays up, and the same happens on a network failure,
                // since onFailure is empty.
                if (response.body() != null) {


                    supplierResponse = response.body();
                    uploadToRealmPurchaseHeader(supplierResponse);
                    hideProgressDialogWithTitle();
                } else {
                    Toast.makeText(DownloadDatasToDBActivity.this, "No Stockist", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<SupplierResponseLocal> call, Throwable t) {

            }
        });


    }
    /**
     * Fetches the branch data, stores it through uploadPurchaseHeader, and that step then starts
     * the dispatch-line upload chain. On a network failure it only dismisses pDialog.
     */
    public void getPurchaseBranchHeader() {
        UserAPICall userAPICall = RetroFitEngine.getRetrofit().create(UserAPICall.class);
        Call<LocalBranch> allItems = userAPICall.getBranch(sessionManager.getToken(DownloadDatasToDBActivity.this));
        allItems.enqueue(new Callback<LocalBranch>() {
            @Override
            public void onResponse(Call<LocalBranch> call, Response<LocalBranch> response) {
                if (response.body() != null) {

                    localBranch = response.body();

                    uploadPurchaseHeader(localBranch);

                } else {
                    Toast.makeText(DownloadDatasToDBActivity.this, "No Stockist", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<LocalBranch> call, Throwable t) {
                pDialog.dismiss();
            }
        });
    }

    /**
     * Observable.just(1) calls onNext once and then onCompleted, both on the main thread. Here
     * onNext is empty, so all the work is done in onCompleted.
     */
    private void uploadPurchaseHeader(final LocalBranch body) {
        Observable.just(1)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onCompleted() {
                        if (!realm.isInTransaction())
                            realm.beginTransaction();
                        // Stores the branch record and then counts the pending GrnItem rows
                        // (non-zero grnQty, onlineStatus 0), so that saveDelivered starts at
                        // counter 1 with that count as the total.
                        LocalBranch LocalBranch = realm.copyToRealm(body);
                        realm.commitTransaction();
                        grnItemList = new ArrayList<>();
                        grnItemList.addAll(realm.copyFromRealm(realm.where(GrnItem.class).notEqualTo("grnQty",0).equalTo("onlineStatus", 0).findAll()));

                        int size = grnItemList.size();
                            saveDelivered(1,size);


                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("Test", "In onError()");
                    }
                    @Override
                    public void onNext(Integer number) {

                    }
                });
    }

    /**
     * Replaces the stored suppliers with the downloaded ones. onNext runs before onCompleted, so
     * the delete inside onNext clears the old rows before onCompleted copies the new response into
     * Realm.
     */
    private void uploadToRealmPurchaseHeader(final SupplierResponseLocal body) {
        Observable.just(1)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onCompleted() {
                        if (!realm.isInTransaction())
                            realm.beginTransaction();
                        SupplierResponseLocal localSalesHeader = realm.copyToRealm(body);
                        realm.commitTransaction();




                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("Test", "In onError()");
                    }
                    @Override
                    public void onNext(Integer number) {
                        // executeTransaction begins a transaction, runs the block and commits it,
                        // or cancels it if the block throws. Here the block removes every
                        // SupplierResponseLocal row.
                        realm.executeTransaction(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                 RealmResults<SupplierResponseLocal> localSalesHeaderResult = realm.where(SupplierResponseLocal.class).findAll();
                                localSalesHeaderResult.deleteAllFromRealm();
                            }
                        });
                    }
                });
    }

    /**
     * Fetches the sales list and passes its orders to uploadCancelSales, which stores them and
     * then asks for each order's items. A null body or a failure ends this path without a message.
     */
    public void getSalesCancels(){
        UserAPICall userAPICall = RetroFitEngine.getRetrofit().create(UserAPICall.class);
        Call<SalesListResponseLocal> allItems = userAPICall.getSaleListsLocal(sessionManager.getToken(this));
        allItems.enqueue(new Callback<SalesListResponseLocal>() {
            @Override
            public void onResponse(Call<SalesListResponseLocal> call, Response<SalesListResponseLocal> response) {
                if (response.body() != null) {

                    salesListResponseLocal=response.body();
                    List<SalseOrders> datas = response.body().getSaleslist();

                    uploadCancelSales(datas);


                }
            }

            @Override
            public void onFailure(Call<SalesListResponseLocal> call, Throwable t) {

            }
        });
    }

    private void uploadCancelSales(final List<SalseOrders> body) {

        Log.d("dataassssss",""+body);
        // Reassigns the shared realm field to the default instance on this thread before writing.
        realm = Realm.getDefaultInstance();
        Observable.just(1)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onCompleted() {
                        if (!realm.isInTransaction())
                            realm.beginTransaction();
                        Log.d("dataasss",""+String.valueOf(body));
                        // copyToRealm on a list copies every element into Realm in a single
                        // transaction. After the commit, getCancelItem requests the items for the
                        // stored orders.
                        realm.copyToRealm(body);
                        realm.commitTransaction();
                        getCancelItem();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("Test", "In onError()");
                    }
                    @Override
                    public void onNext(Integer number) {

                    }
                });

    }
    /**
     * For every SalseOrders row in Realm, sends one request for that order's items, and each batch
     * of items that comes back is stored through uploadCancelSalesItem.
     */
    public void getCancelItem(){

        // salesListModelLocals is a field that is appended to and not cleared here. Each call adds
        // every stored order again, so the loop below covers the earlier entries as well as the
        // new ones.
        salesListModelLocals.addAll(realm.copyFromRealm(realm.where(SalseOrders.class).findAll()));

        int size = salesListModelLocals.size();
        for(int i=0;i<size;i++) {
            int poId = salesListModelLocals.get(i).getSoId();

            try {
                salesRequest = new SalesRequest();
                // The order's soId is sent as the PoHdrId. Converting it to a String and parsing
                // it back leaves the number unchanged, so 57 becomes "57" and then 57 again.
                salesRequest.setPoHdrId(Integer.parseInt(String.valueOf(poId)));

                UserAPICall userAPICall = RetroFitEngine.getRetrofit().create(UserAPICall.class);

                Call<SaleItemResponse> allItems = userAPICall.getSaleItem(sessionManager.getToken(this), salesRequest);

                allItems.enqueue(new Callback<SaleItemResponse>() {
                    @Override
                    public void onResponse(Call<SaleItemResponse> call, Response<SaleItemResponse> response) {
                        if (response.body() != null) {

                            if (response.body().getItems() != null) {
                                List<ItemLists> datas = response.body().getItems();
                                // Only non-null item lists are stored. Storing a batch calls
                                // getCancelItem again, which sends a fresh request for every entry
                                // in the list.
                                uploadCancelSalesItem(datas);

                            }
                        }

                    }

                    @Override
                    public void onFailure(Call<SaleItemResponse> call, Throwable t) {

                    }


                });
            } catch (Exception e) {

            }
        }
    }
    /**
     * Copies one batch of order items into Realm and then calls getCancelItem again, so storing
     * the items and requesting them again keep calling each other.
     */
    private void uploadCancelSalesItem(final List<ItemLists> body) {

        Log.d("dataassssss",""+body);
        realm = Realm.getDefaultInstance();
        Observable.just(1)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onCompleted() {
                        if (!realm.isInTransaction())
                            realm.beginTransaction();
                        Log.d("dataasss",""+String.valueOf(body));
                        realm.copyToRealm(body);
                        realm.commitTransaction();
                        getCancelItem();


                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("Test", "In onError()");
                    }
                    @Override
                    public void onNext(Integer number) {

                    }
                });

    }
    /**
     * Downloads the received-note headers. An empty list finishes the sync; otherwise the local
     * note tables are replaced and each note's lines are fetched.
     */
    public void getRecivedNote() {


        if (NippoEngine.isNetworkAvailable(DownloadDatasToDBActivity.this)) {
            UserAPICall userAPICall = RetroFitEngine.getRetrofit().create(UserAPICall.class);

            waitMsg.setText("Waiting For Recived Note Data");
            Call<FinalRecivedNote> call1 = userAPICall.getGrnList(sessionManager.getToken(DownloadDatasToDBActivity.this));
            call1.enqueue(new Callback<FinalRecivedNote>() {
                @Override
                public void onResponse(Call<FinalRecivedNote> call1, Response<FinalRecivedNote> response) {


                    if (response.body() != null) {

                        finalRecivedNote = response.body();

                        List<ReciveList> datas = finalRecivedNote.getGrnlist();
                        // When the server has no notes, the sync ends here through
                        // openMainActivity.
                        if (datas.size() == 0) {
                            openMainActivity();
                        } else {


                                 // Both tables are cleared before the new headers are stored, so
                                 // lines from earlier notes do not remain next to the fresh ones.
                                 if (!realm.isInTransaction())
                                realm.beginTransaction();
                                realm.delete(RecivedLines.class);
                                realm.delete(ReciveList.class);
                                 realm.commitTransaction();
                                uploadRecivedNote(datas);


                        }

                    }

                }

                @Override
                public void onFailure(Call<FinalRecivedNote> call, Throwable t) {

                }

            });

        } else {
            // The offline branch only repeats the availability check and drops its result, so the
            // sync stops here with no message shown.
            NippoEngine.isNetworkAvailable(DownloadDatasToDBActivity.this);

        }

    }
    /**
     * Downloads the dispatch lists. An empty list finishes the sync; otherwise the lists are
     * stored, and getItem then fetches each list's lines. Its callers empty the Grnlist and
     * GrnItem tables beforehand, so the stored lists replace the old ones.
     */
    public void getDispatch() {


        if (NippoEngine.isNetworkAvailable(DownloadDatasToDBActivity.this)) {
            UserAPICall userAPICall = RetroFitEngine.getRetrofit().create(UserAPICall.class);

            waitMsg.setText("Waiting For Dispatch Data");
            Call<FinalPurchaseOrders> call1 = userAPICall.getdispatchList(sessionManager.getToken(DownloadDatasToDBActivity.this));
            call1.enqueue(new Callback<FinalPurchaseOrders>() {
                @Override
                public void onResponse(Call<FinalPurchaseOrders> call1, Response<FinalPurchaseOrders> response) {


                    if (response.body() != null) {

                        grnResponse = response.body();

                        List<Grnlist> datas = grnResponse.getGrnlist();
                        // No dispatch lists means nothing more to download, so openMainActivity
                        // ends the sync.
                        if (datas.size() == 0) {
                            openMainActivity();
                        } else {

                            uploadDispatch(datas);

                        }

                    }

                }

                @Override
                public void onFailure(Call<FinalPurchaseOrders> call, Throwable t) {

                }

            });
        } else {
            NippoEngine.isNetworkAvailable(DownloadDatasToDBActivity.this);

        }

    }

    /**
     * Sends one line request for each stored received-note header and stores every reply through
     * uploadRecivedLines.
     */
    public void getReciveItems(){


        if (NippoEngine.isNetworkAvailable(DownloadDatasToDBActivity.this)) {

            waitMsg.setText("Waiting For Recived Note Data");
            // The list is rebuilt from Realm here, so it reflects exactly the headers stored by
            // uploadRecivedNote, with no leftovers from its earlier contents.
            reciveListList = new ArrayList<>();
            reciveListList.addAll(realm.copyFromRealm(realm.where(ReciveList.class).findAll()));

            final int size = reciveListList.size();
            Log.d("klljkkjkj",""+size);
            for(int i=0;i<size;i++) {
                // The note's poId is sent as the PoHdrId, which identifies the note whose lines
                // are requested.
                int poId = reciveListList.get(i).getPoId();

                try {
                    grnRequest = new GrnRequest();
                    grnRequest.setPoHdrId(poId);
                    UserAPICall userAPICall = RetroFitEngine.getRetrofit().create(UserAPICall.class);


                    Call<RecResponces> allItems = userAPICall.grnRecivedItems(sessionManager.getToken(DownloadDatasToDBActivity.this), grnRequest);

                    allItems.enqueue(new Callback<RecResponces>() {
                        @Override
                        public void onResponse(Call<RecResponces> call, Response<RecResponces> response) {
                            if (response.code() == 200) {
                                if (response.body() != null) {

                                    recResponces = response.body();
                                    // Lines are stored only for a 200 reply that has a body with a
                                    // non-null items list. Any other reply is dropped without a
                                    // message.
                                    if(recResponces.getItems()!=null) {
                                        List<RecivedLines> datas = recResponces.getItems();

                                            uploadRecivedLines(datas);

                                    }
                                }

                            }

                        }

                        @Override
                        public void onFailure(Call<RecResponces> call, Throwable t) {


                        }


                    });
                } catch (Exception e) {
                    Toast.makeText(DownloadDatasToDBActivity.this, "dispatch lines cant load", Toast.LENGTH_SHORT).show();
                }


            }




            // openMainActivity runs as soon as all the requests are enqueued and does not wait for
            // their responses.
            openMainActivity();


        } else {
            NippoEngine.isNetworkAvailable(DownloadDatasToDBActivity.this);

        }

    }

    /**
     * Sends one item request for each stored dispatch list and stores every reply's items through
     * uploadDispatchLines. After enqueuing, it ends the sync through openMainActivity.
     */
    public void getItem(){



        if (NippoEngine.isNetworkAvailable(DownloadDatasToDBActivity.this)) {
            // grnRequestLists is created in onCreate and appended to here. The loop runs over
            // everything the list holds at this point.
            grnRequestLists.addAll(realm.copyFromRealm(realm.where(Grnlist.class).findAll()));

            int size = grnRequestLists.size();
            for(int i=0;i<size;i++) {

                int poId = grnRequestLists.get(i).getPoId();
                List<Grnlist> list = realm.where(Grnlist.class).findAll();
                try {
                    grnRequest = new GrnRequest();
                    grnRequest.setPoHdrId(poId);

                    UserAPICall userAPICall = RetroFitEngine.getRetrofit().create(UserAPICall.class);

                    waitMsg.setText("Waiting For Dispatch Data");
                    Call<GrnItemResponse> allItems = userAPICall.grnListItems(sessionManager.getToken(DownloadDatasToDBActivity.this), grnRequest);

                    allItems.enqueue(new Callback<GrnItemResponse>() {
                        @Override
                        public void onResponse(Call<GrnItemResponse> call, Response<GrnItemResponse> response) {
                            // A 200 reply is treated as carrying a body: its items are read
                            // directly and stored as GrnItem rows.
                            if (response.code() == 200) {


                                grnResponsess = response.body();

                                List<GrnItem> list = grnResponsess.getItems();

                                uploadDispatchLines(list);


                            }

                        }

                        @Override
                        public void onFailure(Call<GrnItemResponse> call, Throwable t) {

                        }


                    });
                } catch (Exception e) {

                }
            }



            // As in getReciveItems, the sync ends right after the requests are enqueued, and their
            // replies are stored whenever they arrive.
            openMainActivity();


        } else {
            NippoEngine.isNetworkAvailable(DownloadDatasToDBActivity.this);

        }

    }








    /**
     * Uploads pending received-note lines one at a time. ids is the 1-based counter and dCount the
     * total, and both are used only in the progress text. Each accepted line is flagged and the
     * method calls itself, so the chain ends only when no pending line is left, and at that point
     * the note tables are cleared and fresh notes are downloaded.
     */
    public void saveRecivedNote(final int ids, final int dCount){

        recivedLines = new ArrayList<>();
        // Pending here means onlineStatus 0 with a grnQty greater than 0. Lines with a zero or
        // negative quantity are never sent by this chain.
        recivedLines.addAll(realm.copyFromRealm(realm.where(RecivedLines.class).equalTo("onlineStatus", 0).greaterThan("grnQty",0).findAll()));
        // With nothing left to send, both note tables are emptied before getRecivedNote fetches
        // the current notes from the server.
        if(recivedLines.size() == 0){

            if (!realm.isInTransaction())
                realm.beginTransaction();
            realm.delete(ReciveList.class);
            realm.delete(RecivedLines.class);
            realm.commitTransaction();
            getRecivedNote();
        }else {



            // The line's poLinesId is kept so that the success handler can find the same managed
            // row again, because the list element is a detached copy.
            final int uv = recivedLines.get(0).getPoLinesId();

            List<RecivedLines> list = new ArrayList<>();
            Log.d("uiujd",""+String.valueOf(realm.where(RecivedLines.class).equalTo("poLinesId", uv).findAll()));


            try {

                // The request body is a new RecivedLines object built from the first pending line,
                // field by field, and it is sent as a one-element list.
                RecivedLines recivedLines1 = new RecivedLines();
                recivedLines1.setPoLinesId(recivedLines.get(0).getPoLinesId());
                recivedLines1.setPoId(recivedLines.get(0).getPoId());
                recivedLines1.setProductGroupId(recivedLines.get(0).getProductGroupId());
                recivedLines1.setProductSubgroupId(recivedLines.get(0).getProductSubgroupId());
                recivedLines1.setProductId(recivedLines.get(0).getProductId());
                recivedLines1.setProductQty(recivedLines.get(0).getProductQty());
                recivedLines1.setBranchQty(recivedLines.get(0).getBranchQty());
                recivedLines1.setReceiveQty(recivedLines.get(0).getReceiveQty());
                recivedLines1.setPendingQty(recivedLines.get(0).getPendingQty());
                recivedLines1.setProductMrpPrice(recivedLines.get(0).getProductMrpPrice());
                recivedLines1.setActive(recivedLines.get(0).getActive());
                recivedLines1.setCreatedBy(recivedLines.get(0).getCreatedBy());
                recivedLines1.setLastUpdatedBy(recivedLines.get(0).getLastUpdatedBy());
                recivedLines1.setCreatedAt(recivedLines.get(0).getCreatedAt());
                recivedLines1.setLocationId(recivedLines.get(0).getLocationId());
                recivedLines1.setCompanyId(recivedLines.get(0).getCompanyId());
                recivedLines1.setOrganizationId(recivedLines.get(0).getOrganizationId());
                recivedLines1.setStatus(recivedLines.get(0).getStatus());
                recivedLines1.setProductName(recivedLines.get(0).getProductName());
                recivedLines1.setGrnQty(recivedLines.get(0).getGrnQty());
                recivedLines1.setTotal(recivedLines.get(0).getTotal());


                List<RecivedLines> aa = new ArrayList<RecivedLines>();
                aa.add(recivedLines1);
                UserAPICall userAPICall = RetroFitEngine.getRetrofit().create(UserAPICall.class);
                // With 3 pending lines the text shows 1-3, then 2-3, then 3-3. The fourth call
                // finds no pending line and moves on to downloading notes.
                waitMsg.setText("Upload Recived Note Data  " + ids + "-" + dCount);
                Call<Message> call1 = userAPICall.grnUpdate(sessionManager.getToken(this), aa);
                call1.enqueue(new Callback<Message>() {
                    @Override
                    public void onResponse(Call<Message> call1, Response<Message> response) {


                        // The line is flagged only when the status is 200 and the message is
                        // "SUCCESS". Any other reply, a failure, or an exception caught below
                        // stops the chain at this line.
                        if (response.code() == 200) {

                            if (response.body().getMessage().equals("SUCCESS")) {

                                try {


                                    // Finds the managed row by poLinesId. If several rows share
                                    // that id, findFirst returns only the first of them.
                                    RecivedLines purchaseOrders1 = realm.where(RecivedLines.class).findAll().where()
                                            .equalTo("poLinesId", uv)
                                            .findFirst();


                                    if (!realm.isInTransaction())
                                        realm.beginTransaction();


                                    // Setting onlineStatus to 1 takes the line out of the pending
                                    // query, so the recursive call then picks up the next line.
                                    purchaseOrders1.setOnlineStatus(1);

                                    realm.commitTransaction();
                                    saveRecivedNote(ids + 1, dCount);
                                } catch (Exception e) {

                                }


                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<Message> call, Throwable t) {

                    }
                });
            }catch (Exception e){

            }

        }

    }

    /**
     * Uploads pending dispatch lines one at a time, using the same counter and total rule as
     * saveRecivedNote. When none are left, it clears the dispatch tables and downloads fresh
     * dispatch lists through getDispatch.
     */
    public void saveDelivered(final int ids, final int dCount){

        grnItemList = new ArrayList<>();
        // Pending means a non-zero grnQty and onlineStatus 0, which matches the count that
        // onCreate and uploadPurchaseHeader pass in as dCount.
        grnItemList.addAll(realm.copyFromRealm(realm.where(GrnItem.class).notEqualTo("grnQty",0).equalTo("onlineStatus", 0).findAll()));
        if(grnItemList.size() == 0){

            if (!realm.isInTransaction())
                realm.beginTransaction();
            realm.delete(Grnlist.class);
            realm.delete(GrnItem.class);
            realm.commitTransaction();
            getDispatch();
        }else {



                final int uv = grnItemList.get(0).getPoLinesId();

                List<GrnItem> list = new ArrayList<>();
                Log.d("uiujd",""+String.valueOf(realm.where(GrnItem.class).equalTo("poLinesId", uv).findAll()));


                try {

                    // Builds a new GrnItem from the first pending line, field by field, and sends
                    // it to insertDispatch as a one-element list.
                    GrnItem grnIte = new GrnItem();
                    grnIte.setPoLinesId(grnItemList.get(0).getPoLinesId());
                    grnIte.setPoId(grnItemList.get(0).getPoId());
                    grnIte.setProductGroupId(grnItemList.get(0).getProductGroupId());
                    grnIte.setProductSubgroupId(grnItemList.get(0).getProductSubgroupId());
                    grnIte.setProductId(grnItemList.get(0).getProductId());
                    grnIte.setProductQty(grnItemList.get(0).getProductQty());
                    grnIte.setBranchQty(grnItemList.get(0).getBranchQty());
                    grnIte.setReceiveQty(grnItemList.get(0).getReceiveQty());
                    grnIte.setPendingQty(grnItemList.get(0).getPendingQty());
                    grnIte.setProductMrpPrice(grnItemList.get(0).getProductMrpPrice());
                    grnIte.setActive(grnItemList.get(0).getActive());
                    grnIte.setCreatedBy(grnItemList.get(0).getCreatedBy());
                    grnIte.setLastUpdatedBy(grnItemList.get(0).getLastUpdatedBy());
                    grnIte.setCreatedAt(grnItemList.get(0).getCreatedAt());
                    grnIte.setLocationId(grnItemList.get(0).getLocationId());
                    grnIte.setCompanyId(grnItemList.get(0).getCompanyId());
                    grnIte.setOrganizationId(grnItemList.get(0).getOrganizationId());
                    grnIte.setStatus(grnItemList.get(0).getStatus());
                    grnIte.setProductName(grnItemList.get(0).getProductName());
                    grnIte.setGrnQty(grnItemList.get(0).getGrnQty());
                    grnIte.setTotal(grnItemList.get(0).getTotal());

                    waitMsg.setText("Uploading Dispatch Data " + ids + "-" + dCount);

                    List<GrnItem> aa = new ArrayList<GrnItem>();
                    aa.add(grnIte);
                    UserAPICall userAPICall = RetroFitEngine.getRetrofit().create(UserAPICall.class);
                    Call<Message> call1 = userAPICall.insertDispatch(sessionManager.getToken(this), aa);
                    call1.enqueue(new Callback<Message>() {
                        @Override
                        public void onResponse(Call<Message> call1, Response<Message> response) {


                            // Any 200 reply with a non-null body counts as accepted here. Unlike
                            // the received-note chain, the message text is not checked.
                            if (response.code() == 200) {

                                if (response.body() != null) {
                                    try {

                                        GrnItem purchaseOrders1 = realm.where(GrnItem.class).findAll().where()
                                                .equalTo("poLinesId", uv)
                                                .findFirst();


                                        // If the managed row can no longer be found, nothing is
                                        // flagged and the chain stops without moving to the next
                                        // line.
                                        if (purchaseOrders1 != null) {

                                            if (!realm.isInTransaction())
                                                realm.beginTransaction();


                                            purchaseOrders1.setOnlineStatus(1);

                                            realm.commitTransaction();
                                            saveDelivered(ids + 1, dCount);
                                        }
                                    } catch (Exception e) {

                                    }
                                }else {
                                    // A 200 reply with an empty body shows "Server Problem" and
                                    // leaves the line pending, and the chain stops.
                                    Toast.makeText(DownloadDatasToDBActivity.this,"Server Problem",Toast.LENGTH_SHORT).show();
                                }


                            }
                        }

                        @Override
                        public void onFailure(Call<Message> call, Throwable t) {

                        }
                    });
                }catch (Exception e){

                }



        }

    }

    /**
     * Stores the downloaded received-note headers and then fetches their lines through
     * getReciveItems.
     */
    private void uploadRecivedNote(final List<ReciveList> body) {

        Log.d("dataassssss",""+body);
        realm = Realm.getDefaultInstance();
        Observable.just(1)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onCompleted() {
                        if (!realm.isInTransaction())
                            realm.beginTransaction();
                        Log.d("dataasss",""+String.valueOf(body));
                        realm.copyToRealm(body);
                        realm.commitTransaction();
                        // The appended list and its size are not read later, because
                        // getReciveItems rebuilds reciveListList from Realm on its own.
                        reciveListList.addAll(realm.copyFromRealm(realm.where(ReciveList.class).findAll()));
                        int size = reciveListList.size();


                        getReciveItems();



                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("Test", "In onError()");
                    }
                    @Override
                    public void onNext(Integer number) {

                    }
                });

    }
    /**
     * Stores the downloaded dispatch lists and then calls getItem, which requests the lines for
     * every stored list.
     */
    private void uploadDispatch(final List<Grnlist> body) {

        realm = Realm.getDefaultInstance();
        Observable.just(1)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onCompleted() {
                        if (!realm.isInTransaction())
                            realm.beginTransaction();
                        realm.copyToRealm(body);
                        realm.commitTransaction();

                        getItem();

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("Test", "In onError()");
                    }
                    @Override
                    public void onNext(Integer number) {

                    }
                });

    }
    /**
     * Copies a single dispatch-item response into Realm inside onCompleted. The transaction run in
     * onNext has an empty body.
     */
    private void uploadDispatchLine(final GrnItemResponse body) {

        realm = Realm.getDefaultInstance();
        Observable.just(1)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onCompleted() {
                        if (!realm.isInTransaction())
                            realm.beginTransaction();
                        GrnItemResponse purchaseOrder = realm.copyToRealm(body);
                        realm.commitTransaction();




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
     * Stores one note's lines. Several of these can run in any order, one for each reply from
     * getReciveItems, and each opens and commits its own transaction.
     */
    private void uploadRecivedLines(final List<RecivedLines> body) {

        realm = Realm.getDefaultInstance();
        Observable.just(1)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onCompleted() {
                        if (!realm.isInTransaction())
                            realm.beginTransaction();

                        realm.copyToRealm(body);
                        realm.commitTransaction();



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
     * Stores one dispatch list's items as GrnItem rows. It runs once for each 200 reply from
     * getItem, and the replies can arrive in any order.
     */
    private void uploadDispatchLines(final List<GrnItem> body) {

        realm = Realm.getDefaultInstance();
        Observable.just(1)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onCompleted() {
                        if (!realm.isInTransaction())
                            realm.beginTransaction();

                        realm.copyToRealm(body);
                        realm.commitTransaction();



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
     * Replaces the cached master data with the downloaded set. aa selects what happens next: 1
     * returns to MainActivity, and any other value starts the upload chains.
     */
    private void uploadToRealmDB(final AllDatasResponse body, final int aa) {
        Observable.just(1)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onCompleted() {
                        // onCompleted runs after onNext, so the clearing transaction in onNext has
                        // already committed by the time the fresh response is copied here, and the
                        // new data replaces the old rather than adding to it.
                        if (!realm.isInTransaction())
                            realm.beginTransaction();
                        AllDatasResponse allDatas = realm.copyToRealm(body);
                        realm.commitTransaction();

                        // The upload order is: other-work entries, then received-note lines, then
                        // the received-note download. Each step is started by the previous one
                        // once its pending query is empty.
                        if(aa != 1){

                            otherWorkLocals = new ArrayList<>();
                            otherWorkLocals.addAll(realm.copyFromRealm(realm.where(OtherWorkLocal.class).equalTo("onlineStatus", 0).findAll()));
                            int size1 = otherWorkLocals.size();
                                otherWorkUpload(1, size1);

                        }else {
                            // In the refresh-only case, the sync ends by starting MainActivity
                            // with NEW_TASK and CLEAR_TOP. This path does not call setSync or
                            // finish.
                            waitMsg.setVisibility(View.INVISIBLE);
                            Intent mainActivity = new Intent(DownloadDatasToDBActivity.this, MainActivity.class);
                            mainActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(mainActivity);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("Test", "In onError()");
                    }
                    @Override
                    public void onNext(Integer number) {
                        // Clear cached master data and drop local records dated three days back
                        realm.executeTransaction(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                // Deletes every row of these cached master and document classes,
                                // including the previously stored AllDatasResponse itself.
                                realm.delete(TownList.class);
                                realm.delete(AllProductSubcategory.class);
                                realm.delete(ZoneListRespose.class);
                                realm.delete(StockistList.class);
                                realm.delete(BeatList.class);
                                realm.delete(OutletLists.class);
                                realm.delete(AllSchemes.class);
                                realm.delete(AllProducts.class);
                                realm.delete(AllReasons.class);
                                realm.delete(State.class);
                                realm.delete(AllDisplayNames.class);
                                realm.delete(AllAlloted.class);
                                realm.delete(AllDisplayAmount.class);
                                realm.delete(AttendanceReason.class);
                                realm.delete(AllOuletCategory.class);
                                realm.delete(AllProductCategory.class);
                                realm.delete(Branch.class);
                                realm.delete(LocalFrom.class);
                                realm.delete(AllDatasResponse.class);
                                realm.delete(LocalBranch.class);
                                realm.delete(Grnlist.class);
                                realm.delete(GrnItem.class);
                                Calendar c1 = Calendar.getInstance();

                                // Goes back three calendar days from the device's current time, so
                                // if the device clock reads the 10th, previousDate falls on the
                                // 7th.
                                c1.add(Calendar.DAY_OF_YEAR, -3);
                                Date previousDate = c1.getTime();


                                // SalseOrders.poDate, TpPostRequest.dates, PurchaseOrders.poDate
                                // and OtherWorkLocal.date are all stored in the yyyy-MM-dd form,
                                // so each is compared with Date2.
                                SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
                                SimpleDateFormat dateFormata = new SimpleDateFormat("yyyy-MM-dd");

                                // Date1 is only logged. Date2 is the string the four deletes below
                                // compare with.
                                String Date1=dateFormat.format(previousDate);
                                String Date2=dateFormata.format(previousDate);
                                Log.d("dad",""+Date1);
                                // These are exact string matches. Only rows stamped with that one
                                // day are removed, and rows from earlier days are not matched.
                                RealmResults<SalseOrders> purchaseResult = realm.where(SalseOrders.class).equalTo("poDate",Date2).findAll();
                                purchaseResult.deleteAllFromRealm();

                                RealmResults<TpPostRequest> tpresult = realm.where(TpPostRequest.class).equalTo("dates",Date2).findAll();
                                tpresult.deleteAllFromRealm();

                                RealmResults<PurchaseOrders> salesReturnResult = realm.where(PurchaseOrders.class).equalTo("poDate",Date2).findAll();
                                salesReturnResult.deleteAllFromRealm();

                                RealmResults<OtherWorkLocal> otherWorkResult = realm.where(OtherWorkLocal.class).equalTo("date",Date2).findAll();
                                otherWorkResult.deleteAllFromRealm();
                            }
                        });
                    }
                });
    }


    /**
     * Uploads pending purchase orders one at a time, with i as the counter and rCount as the total
     * for the progress text. When none are left, it hands off to the other-work upload.
     */
    public void uploadPoServer(final int i, final int rCount){


        purchaseOrders = new ArrayList<>();
        purchaseOrders.addAll(realm.copyFromRealm(realm.where(PurchaseOrders.class).equalTo("online_status", 0).findAll()));
        // After the hand-off, execution continues into the try block, where get(0) on the empty
        // list throws IndexOutOfBoundsException. The empty catch absorbs it, so no purchase
        // request is sent.
        if(purchaseOrders.size() == 0){

            otherWorkLocals = new ArrayList<>();
            otherWorkLocals.addAll(realm.copyFromRealm(realm.where(OtherWorkLocal.class).equalTo("onlineStatus", 0).findAll()));
            int size1 = otherWorkLocals.size();
            otherWorkUpload(1, size1);
        }


        try {
            itemsListNeededd = new PurchaseOrderReq();
            // The first pending order is the one sent, and its poId is kept for the managed lookup
            // after the reply.
            final PurchaseOrders localSalesHeader = purchaseOrders.get(0);
            final int purchaseOrderID = localSalesHeader.getPoId();

            itemsListNeededd.setTotalAmount(localSalesHeader.getTotalAmount());
            itemsListNeededd.setItems(localSalesHeader.getItems());
            itemsListNeededd.setPoDate(localSalesHeader.getPoDate());
            itemsListNeededd.setDevDate(localSalesHeader.getDevDate());
            itemsListNeededd.setSupplierName(localSalesHeader.getSupplierName());
            itemsListNeededd.setCashType(localSalesHeader.getCashType());
            itemsListNeededd.setSupplierId(localSalesHeader.getSupplierId());
            itemsListNeededd.setStockistId(localSalesHeader.getStockistId());
            itemsListNeededd.setRemarks(localSalesHeader.getRemarks());
            itemsListNeededd.setLatitude(localSalesHeader.getLatitude());
            itemsListNeededd.setLongitude(localSalesHeader.getLongitude());
            itemsListNeededd.setAddress(localSalesHeader.getAddress());
            // The creation time sent to the server is the order's poDate. The outlet type comes
            // from the session and is not stored on the order.
            itemsListNeededd.setCreatedOn(localSalesHeader.getPoDate());
            itemsListNeededd.setOutletTypeId(sessionManager.getStoreType(DownloadDatasToDBActivity.this));






            collectionResponse = new CollectionResponse();
            waitMsg.setText("Upload Purchase Order Data  -  " + i + "-" + rCount);
            UserAPICall userAPICall = RetroFitEngine.getRetrofit().create(UserAPICall.class);

            Call<CollectionResponse> call = userAPICall.postReq(sessionManager.getToken(DownloadDatasToDBActivity.this),itemsListNeededd);
            call.enqueue(new Callback<CollectionResponse>() {
                @Override
                public void onResponse(Call<CollectionResponse> call, Response<CollectionResponse> response) {

                    collectionResponse = response.body();
                    // The order is flagged only when the status is 200, the body is present, and
                    // the message is "SUCCESS". Otherwise the chain stops with the order still
                    // pending.
                    if (response.code() == 200) {
                        if (collectionResponse != null) {
                            if (collectionResponse.getMessage().equals("SUCCESS")) {
                                try {

                                    PurchaseOrders purchaseOrders1 = realm.where(PurchaseOrders.class).findAll().where()
                                            .equalTo("poId", purchaseOrderID)
                                            .findFirst();


                                    if (!realm.isInTransaction())
                                        realm.beginTransaction();
                                    // The id returned by the server is written to both poNumber
                                    // and saleId before online_status is set to 1, which removes
                                    // the order from the pending query.
                                    String id =collectionResponse.getPoId();


                                    purchaseOrders1.setPoNumber(id);
                                    purchaseOrders1.setSaleId(id);
                                    purchaseOrders1.setOnline_status(1);


                                    realm.commitTransaction();

                                    uploadPoServer(i + 1, rCount);


                                } catch (Exception e) {

                                }
                            }
                        }


                    }
                }

                @Override
                public void onFailure(Call<CollectionResponse> call, Throwable t) {

                }
            });
        } catch (Exception e) {


        }
    }
    /**
     * Stores a sales header and then calls getPurchaseHeader, which downloads and stores the
     * supplier list.
     */
    private void uploadToRealmSalesHeader(final LocalSalesHeader body) {
        Observable.just(1)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onCompleted() {
                        if (!realm.isInTransaction())
                            realm.beginTransaction();
                        LocalSalesHeader localSalesHeader = realm.copyToRealm(body);
                        realm.commitTransaction();


                        getPurchaseHeader();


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
     * Uploads pending sales orders one at a time. When none are left, it hands off to
     * uploadPoServer with the number of pending purchase orders, so the chain continues with
     * sales, then purchase, then other work, then received lines, then notes.
     */
    public void uploadToServer(final int i, final int rCount){


        salseOrdersList = new ArrayList<>();
        salseOrdersList.addAll(realm.copyFromRealm(realm.where(SalseOrders.class).equalTo("online_status", 0).findAll()));
        // As in uploadPoServer, after the hand-off the empty list makes get(0) throw into the
        // empty catch, so no sales request is sent.
        if(salseOrdersList.size() == 0){
            purchaseOrders = new ArrayList<>();
            purchaseOrders.addAll(realm.copyFromRealm(realm.where(PurchaseOrders.class).equalTo("online_status", 0).findAll()));

            int size = purchaseOrders.size();
                uploadPoServer(1, size);


        }

        // The index is reset to 0 on every call, so each call sends the oldest row that is still
        // pending in query order.
        salesOrderIndex = 0;

        try {
            value = true;
            itemsListNeeded = new SaleOrderRequest();
            final SalseOrders localSalesHeader = salseOrdersList.get(salesOrderIndex);
            final int saleOrderID = localSalesHeader.getSoId();


            itemsListNeeded.setSoNumber(localSalesHeader.getSoNumber());
            itemsListNeeded.setStatus(localSalesHeader.getOrderstatus());
            itemsListNeeded.setPoDate(localSalesHeader.getPoDate());
            itemsListNeeded.setRouteId(localSalesHeader.getRouteId());
            itemsListNeeded.setRegId(localSalesHeader.getRegId());
            itemsListNeeded.setTownId(localSalesHeader.getTownId());
            itemsListNeeded.setStateId(localSalesHeader.getStateId());
            itemsListNeeded.setStockistId(localSalesHeader.getStockistId());
            itemsListNeeded.setOutletId(localSalesHeader.getOutletId());
            itemsListNeeded.setReason(localSalesHeader.getReason());


            itemsListNeeded.setTotalAmount(localSalesHeader.getTotalAmount());
            itemsListNeeded.setItems(localSalesHeader.getItems());
            itemsListNeeded.setRemarks(localSalesHeader.getRemarks());
            itemsListNeeded.setCreatedOn(localSalesHeader.getPoDate());
            itemsListNeeded.setLatitude(localSalesHeader.getLatitude());
            itemsListNeeded.setLongitude(localSalesHeader.getLongitude());
            itemsListNeeded.setAddress(localSalesHeader.getAddress());
            itemsListNeeded.setOutletTypeId(sessionManager.getStoreType(DownloadDatasToDBActivity.this));





            collectionResponse = new CollectionResponse();
            waitMsg.setText("Upload Sales Order Data " + i + "-" + rCount);
            UserAPICall userAPICall = RetroFitEngine.getRetrofit().create(UserAPICall.class);

            Call<CollectionResponse> call = userAPICall.postItems(sessionManager.getToken(DownloadDatasToDBActivity.this), itemsListNeeded);
            call.enqueue(new Callback<CollectionResponse>() {
                @Override
                public void onResponse(Call<CollectionResponse> call, Response<CollectionResponse> response) {

                    collectionResponse = response.body();
                    // This handler checks only the body and its "SUCCESS" message, not the HTTP
                    // status code.
                    if(collectionResponse != null) {
                        if (collectionResponse.getMessage().equals("SUCCESS")) {
                            try {

                                SalseOrders purchaseOrders1 = realm.where(SalseOrders.class).findAll().where()
                                        .equalTo("soId", saleOrderID)
                                        .findFirst();


                                if (!realm.isInTransaction())
                                    realm.beginTransaction();
                                // The sale id returned by the server becomes both the soNumber and
                                // the saleId of the stored order.
                                String id =collectionResponse.getSaleId();


                                purchaseOrders1.setSoNumber(id);
                                purchaseOrders1.setSaleId(id);
                                purchaseOrders1.setOnline_status(1);


                                realm.commitTransaction();

                                uploadToServer(i + 1, rCount);


                            } catch (Exception e) {

                            }


                        }


                    }
                }

                @Override
                public void onFailure(Call<CollectionResponse> call, Throwable t) {

                }
            });
        } catch (Exception e) {

        }
    }


    /**
     * Fetches the sales cancellation data and hands it to uploadSalesCancel. Offline, it only
     * repeats the network check.
     */
    public void getSalesCancel() {
        if (NippoEngine.isNetworkAvailable(DownloadDatasToDBActivity.this)) {
            UserAPICall userAPICall = RetroFitEngine.getRetrofit().create(UserAPICall.class);

            Call<SalesOrderCancelLocal> allItems = userAPICall.getSaleList(sessionManager.getToken(DownloadDatasToDBActivity.this));

            allItems.enqueue(new Callback<SalesOrderCancelLocal>() {
                @Override
                public void onResponse(Call<SalesOrderCancelLocal> call, Response<SalesOrderCancelLocal> response) {
                    if (response.body() != null) {


                            salesOrderCancelLocal = response.body();
                            uploadSalesCancel(salesOrderCancelLocal);

                    }
                }

                @Override
                public void onFailure(Call<SalesOrderCancelLocal> call, Throwable t) {

                }


            });
        } else {
            NippoEngine.isNetworkAvailable(DownloadDatasToDBActivity.this);

        }
    }

   /**
    * Uploads pending other-work entries one at a time, with omId as the counter and owCount as the
    * total. When none are left, it starts the received-line chain.
    */
   public void otherWorkUpload(final int omId,final int owCount){

        otherWorkLocals = new ArrayList<>();
        otherWorkLocals.addAll(realm.copyFromRealm(realm.where(OtherWorkLocal.class).equalTo("onlineStatus", 0).findAll()));
        // The total passed to saveRecivedNote counts lines with a non-zero grnQty. Execution then
        // continues into the try block, where get(0) on the empty list throws and is caught, so
        // nothing else is sent.
        if (otherWorkLocals.size() == 0) {
            recivedLines = new ArrayList<>();
            recivedLines.addAll(realm.copyFromRealm(realm.where(RecivedLines.class).equalTo("onlineStatus", 0).notEqualTo("grnQty",0).findAll()));
            saveRecivedNote(1,recivedLines.size());
        }
        try {
            attendanceRequest = new AttendanceRequest();
            // The request is built from the entry's state, town, reason, remarks and location
            // fields. priKey is kept so that the managed row can be found after the reply.
            final OtherWorkLocal recivedNoteLocal = otherWorkLocals.get(0);
            int wId = recivedNoteLocal.getPriKey();
            attendanceRequest.setStateId(recivedNoteLocal.getStateId());
            attendanceRequest.setTown_id(recivedNoteLocal.getTown_id());

            attendanceRequest.setReason(recivedNoteLocal.getReason());
            attendanceRequest.setRemarks(recivedNoteLocal.getRemarks());

            attendanceRequest.setAddress(recivedNoteLocal.getAddress());
            attendanceRequest.setLongitude(recivedNoteLocal.getLongitude());
            attendanceRequest.setLatitude(recivedNoteLocal.getLatitude());


            final int position = wId;
            UserAPICall userAPICall = RetroFitEngine.getRetrofit().create(UserAPICall.class);
            waitMsg.setText("Upload Other Than Market Work Data  " +omId+"-"+owCount);
            Call<AttendanceResponse> call = userAPICall.marketWork(sessionManager.getToken(DownloadDatasToDBActivity.this), attendanceRequest);
            call.enqueue(new Callback<AttendanceResponse>() {
                @Override
                public void onResponse(Call<AttendanceResponse> call, Response<AttendanceResponse> response) {


                    AttendanceResponse attendanceResponse = response.body();
                    if (response.code() == 200) {


                        if (attendanceResponse != null) {
                            // The entry is flagged only for a 200 reply whose message is
                            // "SUCCESS", and the recursive call then reads the pending list again.
                            if (attendanceResponse.getMessage().equals("SUCCESS")) {
                                try {

                                    OtherWorkLocal purchaseOrders1 = realm.where(OtherWorkLocal.class).findAll().where()
                                            .equalTo("priKey", position)
                                            .findFirst();


                                    if (!realm.isInTransaction())
                                        realm.beginTransaction();


                                    purchaseOrders1.setOnlineStatus(1);
                                    realm.commitTransaction();

                                    otherWorkUpload(omId+1,owCount);



                                } catch (Exception e) {

                                }
                            }



                        }


                    } else {
                        // For a non-200 reply, the server's error text from NippoEngine is shown,
                        // pDialog is dismissed, and the chain stops with this entry still pending.
                        Toast.makeText(DownloadDatasToDBActivity.this,NippoEngine.myInstance.getErrorText(response),Toast.LENGTH_SHORT).show();


                        pDialog.dismiss();
                    }
                }

                @Override
                public void onFailure(Call<AttendanceResponse> call, Throwable t) {

                }


            });
        } catch (Exception e) {

        }
    }


    /**
     * Posts every pending tour-plan entry at once, one request each, rather than in a chain. No
     * step follows it and no progress text is updated.
     */
    public void DayWorkupload(){



            tpPostRequests=new ArrayList<>();
            tpPostRequests.addAll(realm.copyFromRealm(realm.where(TpPostRequest.class).equalTo("onlineStatus", 0).findAll()));


            int size = tpPostRequests.size();
            for(int i=0;i<size;i++) {
            try {
                tpPostRequest = new TpPostRequest();
                // position is declared inside the loop, so each callback flags the row that its
                // own request was built from.
                int position = tpPostRequests.get(i).getId();
                tpPostRequest.setTownId(tpPostRequests.get(i).getTownId());
                tpPostRequest.setStockistId(tpPostRequests.get(i).getStockistId());
                tpPostRequest.setDates(tpPostRequests.get(i).getDates());
                tpPostRequest.setTownName(tpPostRequests.get(i).getTownName());
                tpPostRequest.setStockistName(tpPostRequests.get(i).getStockistName());
                UserAPICall userAPICall = RetroFitEngine.getRetrofit().create(UserAPICall.class);
                Call<Message> call1 = userAPICall.tpPost(sessionManager.getToken(DownloadDatasToDBActivity.this), tpPostRequest);
                call1.enqueue(new Callback<Message>() {
                    @Override
                    public void onResponse(Call<Message> call1, Response<Message> response) {


                        // Any 200 reply flags the row, whatever the body contains. Non-200 replies
                        // and failures leave the row pending for the next run.
                        if (response.code() == 200) {

                            try {
                                TpPostRequest recivedLines = realm.where(TpPostRequest.class).findAll().where()
                                        .equalTo("id", position)
                                        .findFirst();


                                if (recivedLines != null) {

                                    if (!realm.isInTransaction())
                                        realm.beginTransaction();


                                    recivedLines.setOnlineStatus(1);
                                    realm.commitTransaction();
                                }

                            } catch (Exception e) {

                            }

                        }
                    }

                    @Override
                    public void onFailure(Call<Message> call, Throwable t) {

                    }
                });
            } catch (Exception e) {


            }
        }
    }


    /**
     * Stores the sales cancellation data. Because onNext runs before onCompleted, the deleteAll in
     * onNext commits first and the response is copied into an empty database.
     */
    private void uploadSalesCancel(final SalesOrderCancelLocal body) {

        realm = Realm.getDefaultInstance();
        Observable.just(1)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onCompleted() {
                        if (!realm.isInTransaction())
                            realm.beginTransaction();
                        SalesOrderCancelLocal localSalesHeader = realm.copyToRealm(body);
                        realm.commitTransaction();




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
                                // deleteAll removes every object of every model class in this
                                // Realm, not only the cancellation data. That includes master data
                                // and rows that have not been uploaded yet.
                                realm.deleteAll();
                            }
                        });
                    }
                });

    }




    /**
     * Uploads other-work entries. When cc is negative, it works through every pending entry in
     * turn; when cc is 0 or more, it sends only the entry at that index and then opens
     * OtherWorkActivityLocal.
     */
    public void otherWork(final int i,final  int owCount,final int cc) {
        otherWorkLocals = new ArrayList<>();
        otherWorkLocals.addAll(realm.copyFromRealm(realm.where(OtherWorkLocal.class).equalTo("onlineStatus", 0).findAll()));

       int size = 0;

        // With no pending entries, OtherWorkActivityLocal is started, and execution still
        // continues. In bulk mode, get(0) then throws into the empty catch.
        if(otherWorkLocals.size() == 0){

            startActivity(new Intent(DownloadDatasToDBActivity.this,OtherWorkActivityLocal.class));
        }
        // In single mode, the list is replaced by all entries sorted by date, newest first, and cc
        // indexes that list. For example, cc 2 sends the third-newest entry, whatever its
        // onlineStatus.
        if(cc >=0){
            otherWorkLocals = new ArrayList<>();
            otherWorkLocals.addAll(realm.copyFromRealm(realm.where(OtherWorkLocal.class).sort("date", Sort.DESCENDING).findAll()));
            size=cc;
        }

        try {
            attendanceRequest = new AttendanceRequest();
            final OtherWorkLocal recivedNoteLocal = otherWorkLocals.get(size);
            int wId = recivedNoteLocal.getPriKey();
            attendanceRequest.setStateId(recivedNoteLocal.getStateId());
            attendanceRequest.setTown_id(recivedNoteLocal.getTown_id());

            attendanceRequest.setReason(recivedNoteLocal.getReason());
            attendanceRequest.setRemarks(recivedNoteLocal.getRemarks());

            attendanceRequest.setAddress(recivedNoteLocal.getAddress());
            attendanceRequest.setLongitude(recivedNoteLocal.getLongitude());
            attendanceRequest.setLatitude(recivedNoteLocal.getLatitude());


            final int position = wId;
            UserAPICall userAPICall = RetroFitEngine.getRetrofit().create(UserAPICall.class);
            waitMsg.setText("Upload Other Than Market Work Data  " +i+"-"+owCount);
            Call<AttendanceResponse> call = userAPICall.marketWork(sessionManager.getToken(DownloadDatasToDBActivity.this), attendanceRequest);
            call.enqueue(new Callback<AttendanceResponse>() {
                @Override
                public void onResponse(Call<AttendanceResponse> call, Response<AttendanceResponse> response) {


                    AttendanceResponse attendanceResponse = response.body();
                    if (response.code() == 200) {

                        if (attendanceResponse != null) {
                            if (attendanceResponse.getMessage().equals("SUCCESS")) {
                                try {

                                    OtherWorkLocal recivedLines = realm.where(OtherWorkLocal.class).findAll().where()
                                            .equalTo("priKey", position)
                                            .findFirst();


                                    if (!realm.isInTransaction())
                                        realm.beginTransaction();


                                    recivedLines.setOnlineStatus(1);
                                    realm.commitTransaction();
                                    // After a successful bulk upload the method calls itself with
                                    // the next counter. After a successful single upload it
                                    // returns to the local other-work screen.
                                    if (cc < 0) {
                                    otherWork(i+1,owCount,-1);
                                    }else {
                                        Intent intent = new Intent(DownloadDatasToDBActivity.this, OtherWorkActivityLocal.class);

                                        startActivity(intent);

                                    }
                                } catch (Exception e) {

                                }
                            }



                        }


                    } else {

                        // A non-200 reply only dismisses pDialog. The entry stays pending and no
                        // further upload follows.
                        pDialog.dismiss();
                    }
                }

                @Override
                public void onFailure(Call<AttendanceResponse> call, Throwable t) {

                }


            });
        } catch (Exception e) {

        }

    }

    /**
     * Uploads sales orders. When cc is negative, it sends every pending order in turn with i of
     * rCount in the progress text; when cc is 0 or more, it sends only the order at that index and
     * then opens LocalDBActivity.
     */
    public void uploadSalesServer(final int i, final int rCount,final int cc){

        waitMsg.setText("Upload Sales Order" +i+"-"+rCount);
        salseOrdersList = new ArrayList<>();
        salseOrdersList.addAll(realm.copyFromRealm(realm.where(SalseOrders.class).equalTo("online_status", 0).findAll()));
        int size =0;
        // With no pending orders, LocalDBActivity is started, and execution still continues. In
        // bulk mode, get(0) then throws into the empty catch below.
        if(salseOrdersList.size() == 0){
            startActivity(new Intent(DownloadDatasToDBActivity.this,LocalDBActivity.class));

        }

        // In single mode, the list holds all stored orders sorted by createdOn, newest first, so
        // cc 0 sends the newest order even if it was uploaded before.
        if(cc >=0){
            salseOrdersList = new ArrayList<>();
            salseOrdersList.addAll(realm.copyFromRealm(realm.where(SalseOrders.class).sort("createdOn",Sort.DESCENDING).findAll()));
            size=cc;
        }
       Log.d("ajjkkjhashdjh",""+size);




        try {
            Log.d("ajjkkjhashdjhhh",""+size);
            itemsListNeeded = new SaleOrderRequest();
            // The local variable refers to the same list as the field, so the index is taken from
            // whichever list the branch above left in place.
            List<SalseOrders> salseOrdersList = this.salseOrdersList;
            Log.d("ajakjjdsjkjkd",""+this.salseOrdersList.size());
            final SalseOrders localSalesHeader = salseOrdersList.get(size);
            final int saleOrderID = localSalesHeader.getSoId();


            itemsListNeeded.setSoNumber(localSalesHeader.getSoNumber());
            itemsListNeeded.setStatus(localSalesHeader.getOrderstatus());
            itemsListNeeded.setPoDate(localSalesHeader.getPoDate());
            itemsListNeeded.setRouteId(localSalesHeader.getRouteId());
            itemsListNeeded.setRegId(localSalesHeader.getRegId());
            itemsListNeeded.setTownId(localSalesHeader.getTownId());
            itemsListNeeded.setStateId(localSalesHeader.getStateId());
            itemsListNeeded.setStockistId(localSalesHeader.getStockistId());
            itemsListNeeded.setOutletId(localSalesHeader.getOutletId());
            itemsListNeeded.setReason(localSalesHeader.getReason());

            itemsListNeeded.setTotalAmount(localSalesHeader.getTotalAmount());
            itemsListNeeded.setItems(localSalesHeader.getItems());
            itemsListNeeded.setRemarks(localSalesHeader.getRemarks());
            itemsListNeeded.setCreatedOn(localSalesHeader.getPoDate());
            itemsListNeeded.setLatitude(localSalesHeader.getLatitude());
            itemsListNeeded.setLongitude(localSalesHeader.getLongitude());
            itemsListNeeded.setAddress(localSalesHeader.getAddress());
            itemsListNeeded.setOutletTypeId(sessionManager.getStoreType(DownloadDatasToDBActivity.this));





            collectionResponse = new CollectionResponse();

            Call<CollectionResponse> call = RetroFitEngine.getRetrofit().create(UserAPICall.class).postItems(sessionManager.getToken(DownloadDatasToDBActivity.this), itemsListNeeded);
            final int finalSize = size;
            Log.d("ajjkkjhashdjhhhhh",""+finalSize);
            call.enqueue(new Callback<CollectionResponse>() {
                @Override
                public void onResponse(Call<CollectionResponse> call, Response<CollectionResponse> response) {

                    collectionResponse = response.body();
                    if(response.code() == 200) {
                        if (collectionResponse != null) {
                            // The order is flagged only for a 200 reply whose message is
                            // "SUCCESS". Its soNumber and saleId take the server's sale id, and
                            // online_status becomes 1.
                            if (collectionResponse.getMessage().equals("SUCCESS")) {
                                try {

                                    SalseOrders purchaseOrders1 = realm.where(SalseOrders.class).findAll().where()
                                            .equalTo("soId", saleOrderID)
                                            .findFirst();

                                    Log.d("ajjkkjhashdjhhh","jnjjkn");
                                    if (!realm.isInTransaction())
                                        realm.beginTransaction();
                                    String id =collectionResponse.getSaleId();


                                    purchaseOrders1.setSoNumber(id);
                                    purchaseOrders1.setSaleId(id);
                                    purchaseOrders1.setOnline_status(1);


                                    realm.commitTransaction();

                                    // In bulk mode, the recursive call reads the pending list
                                    // again, so flagging this order is what moves the chain on to
                                    // the next one.
                                    if (cc < 0) {
                                        uploadSalesServer(i+1,rCount,-1);
                                    }else {
                                        Intent intent = new Intent(DownloadDatasToDBActivity.this, LocalDBActivity.class);

                                        startActivity(intent);

                                    }
                                } catch (Exception e) {

                                }
                            }

                        }
                    }
                }

                @Override
                public void onFailure(Call<CollectionResponse> call, Throwable t) {

                }
            });
        } catch (Exception e) {


        }
    }

    /**
     * Uploads purchase orders with the same single or bulk rule as uploadSalesServer, returning to
     * LocalPurchaseData after a single upload or when nothing is pending.
     */
    public void uploadPurchaseServer(final int i, final int rCount,final int cc){

        waitMsg.setText("Upload Purchase Order" +i+"-"+rCount);
        purchaseOrders = new ArrayList<>();
        purchaseOrders.addAll(realm.copyFromRealm(realm.where(PurchaseOrders.class).equalTo("online_status", 0).findAll()));
        int size =0;

        // When nothing is pending, LocalPurchaseData is opened and execution continues. In bulk
        // mode, the empty list makes get(0) throw into the catch, so no request is sent.
        if(purchaseOrders.size() == 0){
            startActivity(new Intent(DownloadDatasToDBActivity.this,LocalPurchaseData.class));
        }

        // In single mode, cc indexes every stored purchase order sorted by createdOn, newest
        // first, whatever its online_status.
        if(cc >=0){
            purchaseOrders = new ArrayList<>();
            purchaseOrders.addAll(realm.copyFromRealm(realm.where(PurchaseOrders.class).sort("createdOn",Sort.DESCENDING).findAll()));
            size=cc;
        }


        try {
            itemsListNeededd = new PurchaseOrderReq();
            final PurchaseOrders localSalesHeader = purchaseOrders.get(size);
            final int purchaseOrderID = localSalesHeader.getPoId();

            itemsListNeededd.setTotalAmount(localSalesHeader.getTotalAmount());
            itemsListNeededd.setItems(localSalesHeader.getItems());
            itemsListNeededd.setPoDate(localSalesHeader.getPoDate());
            itemsListNeededd.setDevDate(localSalesHeader.getDevDate());
            itemsListNeededd.setCashType(localSalesHeader.getCashType());
            itemsListNeededd.setSupplierName(localSalesHeader.getSupplierName());
            itemsListNeededd.setSupplierId(localSalesHeader.getSupplierId());
            itemsListNeededd.setStockistId(localSalesHeader.getStockistId());
            itemsListNeededd.setLatitude(localSalesHeader.getLatitude());
            itemsListNeededd.setLongitude(localSalesHeader.getLongitude());
            itemsListNeededd.setAddress(localSalesHeader.getAddress());
            itemsListNeededd.setRemarks(localSalesHeader.getRemarks());
            itemsListNeededd.setCreatedOn(localSalesHeader.getPoDate());
            itemsListNeededd.setOutletTypeId(sessionManager.getStoreType(DownloadDatasToDBActivity.this));






            collectionResponse = new CollectionResponse();
            waitMsg.setText("Upload Purchase Order Data  -  " + i + "-" + rCount);
            UserAPICall userAPICall = RetroFitEngine.getRetrofit().create(UserAPICall.class);

            Call<CollectionResponse> call = userAPICall.postReq(sessionManager.getToken(DownloadDatasToDBActivity.this),itemsListNeededd);
            call.enqueue(new Callback<CollectionResponse>() {
                @Override
                public void onResponse(Call<CollectionResponse> call, Response<CollectionResponse> response) {

                    collectionResponse = response.body();
                    if (response.code() == 200) {
                        if (collectionResponse != null) {
                            if (collectionResponse.getMessage().equals("SUCCESS")) {
                                try {

                                    PurchaseOrders purchaseOrders1 = realm.where(PurchaseOrders.class).findAll().where()
                                            .equalTo("poId", purchaseOrderID)
                                            .findFirst();


                                    if (!realm.isInTransaction())
                                        realm.beginTransaction();
                                    // On "SUCCESS", the server's poId is written to both poNumber
                                    // and saleId, and the order is flagged online.
                                    String id =collectionResponse.getPoId();


                                    purchaseOrders1.setPoNumber(id);
                                    purchaseOrders1.setSaleId(id);
                                    purchaseOrders1.setOnline_status(1);


                                    realm.commitTransaction();

                                    // In bulk mode, the method calls itself with the next counter.
                                    // In single mode, the flow returns to the local purchase list.
                                    if (cc < 0) {
                                        uploadPurchaseServer(i+1,rCount,-1);
                                    }else {
                                        Intent intent = new Intent(DownloadDatasToDBActivity.this, LocalPurchaseData.class);

                                        startActivity(intent);

                                    }

                                } catch (Exception e) {

                                }
                            }


                        }

                    }
                }

                @Override
                public void onFailure(Call<CollectionResponse> call, Throwable t) {

                }
            });
        } catch (Exception e) {


        }
    }

    private void uploadToDB(AllDatasResponse response) {

        new AsyncTask<Object, Integer, Object>() {

            @Override
            protected void onPostExecute(Object o) {
                super.onPostExecute(o);

            }

            @Override
            protected Object doInBackground(Object[] objects) {
                return null;
            }

        }.execute();


    }


    /**
     * Ends a full sync: it starts MainActivity, records the sync through setSync, shows "Sync
     * Completed." and calls finish so that Back does not return to this screen. Calls that are
     * still in flight are not cancelled.
     */
    private void openMainActivity() {


            startActivity(new Intent(this, MainActivity.class));
            sessionManager.setSync(DownloadDatasToDBActivity.this);
            Toast.makeText(this,"Sync Completed.",Toast.LENGTH_SHORT).show();
            finish();

    }



    /**
     * super is not called, so Back never leaves this screen. The only ways out are the close
     * button and the completion paths.
     */
    @Override
    public void onBackPressed() {


            Toast.makeText(DownloadDatasToDBActivity.this,"Please wait until completed",Toast.LENGTH_SHORT).show();

    }
    /**
     * Shows the shared spinner dialog with the given message. setCancelable(false) also stops the
     * Back key from dismissing it.
     */
    private void showProgressDialogWithTitle(String s) {

        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);

        //Without this user can hide loader by tapping outside screen
        progressDialog.setCancelable(false);

        progressDialog.setMessage(s);
        progressDialog.show();
    }
    /**
     * Dismisses the shared spinner. It is called only after the supplier list has been stored.
     */
    private void hideProgressDialogWithTitle() {

        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.dismiss();
    }

}
