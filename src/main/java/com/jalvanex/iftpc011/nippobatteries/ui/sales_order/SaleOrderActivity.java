/*
 * Runs the sales-order entry screen: it fills a header (state, town, distributor, route, store)
 * from today's Realm records, lets the user build a list of order rows, and saves the finished
 * order to the local Realm database. Row adapters and the pick-list adapters call back into public
 * methods such as setItemPosition, setProduct and setoutletPreference, which update the shared
 * itemPurchaseLists and the id fields and then recompute the total through calculateTotalAmount.
 * The header can also be chosen step by step: each set*Preference method stores an id, closes the
 * shared dialog and opens the next picker (state, then town, distributor, route and store). A
 * location fix is requested at start-up and turned into a street address by a geocoding service
 * whose reply arrives in AddressResultReceiver, and submitSale stores the coordinates and address
 * with the order. All Realm access goes through the single realm instance opened in onCreate and
 * closed in onDestroy.
 */
package com.jalvanex.iftpc011.nippobatteries.ui.sales_order;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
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
import android.support.design.widget.Snackbar;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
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
import com.jalvanex.iftpc011.nippobatteries.adapters.spinner_adapters.ReasonSpinnerAdapter;
import com.jalvanex.iftpc011.nippobatteries.datas.SessionManager;
import com.jalvanex.iftpc011.nippobatteries.datas.models.requests.ItemLists;
import com.jalvanex.iftpc011.nippobatteries.datas.models.requests.SaleOrderRequest;
import com.jalvanex.iftpc011.nippobatteries.datas.models.responses.AllProductCategory;
import com.jalvanex.iftpc011.nippobatteries.datas.models.responses.AllProductSubcategory;
import com.jalvanex.iftpc011.nippobatteries.datas.models.responses.AllProducts;
import com.jalvanex.iftpc011.nippobatteries.datas.models.responses.AllReasons;
import com.jalvanex.iftpc011.nippobatteries.datas.models.responses.AllSalesItem;
import com.jalvanex.iftpc011.nippobatteries.datas.models.responses.AllSalesOrder;
import com.jalvanex.iftpc011.nippobatteries.datas.models.responses.AllSchemes;
import com.jalvanex.iftpc011.nippobatteries.datas.models.responses.CollectionResponse;
import com.jalvanex.iftpc011.nippobatteries.datas.models.responses.IDName;
import com.jalvanex.iftpc011.nippobatteries.datas.models.responses.SalseOrders;
import com.jalvanex.iftpc011.nippobatteries.datas.remote.UserAPICall;
import com.jalvanex.iftpc011.nippobatteries.engine.NippoEngine;
import com.jalvanex.iftpc011.nippobatteries.engine.RetroFitEngine;
import com.jalvanex.iftpc011.nippobatteries.gps.GeocodeAddressIntentService;
import com.jalvanex.iftpc011.nippobatteries.helpers.RecyclerItemTouchHelper;
import com.jalvanex.iftpc011.nippobatteries.ui.addoutlet.ActivityAddOutlet;
import com.jalvanex.iftpc011.nippobatteries.ui.attendance.TpPostRequest;
import com.jalvanex.iftpc011.nippobatteries.ui.attendance.ViewDailyActivity;
import com.jalvanex.iftpc011.nippobatteries.ui.base.BaseActivity;
import com.jalvanex.iftpc011.nippobatteries.ui.download_datas.DownloadDatasToDBActivity;
import com.jalvanex.iftpc011.nippobatteries.ui.sales_order.adapter.BeatAdapter;
import com.jalvanex.iftpc011.nippobatteries.ui.sales_order.adapter.OutLetAdapter;
import com.jalvanex.iftpc011.nippobatteries.ui.sales_order.adapter.StateAdapter;
import com.jalvanex.iftpc011.nippobatteries.ui.sales_order.adapter.StockistAdapter;
import com.jalvanex.iftpc011.nippobatteries.ui.sales_order.adapter.TownAdapter;
import com.jalvanex.iftpc011.nippobatteries.ui.sales_order.models.BeatList;
import com.jalvanex.iftpc011.nippobatteries.ui.sales_order.models.BeatStockistRequest;
import com.jalvanex.iftpc011.nippobatteries.ui.sales_order.models.BeatStockistResponse;
import com.jalvanex.iftpc011.nippobatteries.ui.sales_order.models.DailyActivityidDetails;
import com.jalvanex.iftpc011.nippobatteries.ui.sales_order.models.OutletLists;
import com.jalvanex.iftpc011.nippobatteries.ui.addoutlet.model.OutletRequest;
import com.jalvanex.iftpc011.nippobatteries.ui.sales_order.models.OutletResponses;
import com.jalvanex.iftpc011.nippobatteries.ui.sales_order.models.State;
import com.jalvanex.iftpc011.nippobatteries.ui.sales_order.models.StateRequest;
import com.jalvanex.iftpc011.nippobatteries.ui.sales_order.models.StateResponse;
import com.jalvanex.iftpc011.nippobatteries.ui.sales_order.models.StockistList;
import com.jalvanex.iftpc011.nippobatteries.ui.sales_order.models.TownList;
import com.jalvanex.iftpc011.nippobatteries.ui.sales_order.models.TownRequest;
import com.jalvanex.iftpc011.nippobatteries.ui.sales_order.models.TownResponse;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;

public class SaleOrderActivity extends BaseActivity implements RecyclerItemTouchHelper.RecyclerItemTouchHelperListener, LocationResult {

    /**
     * Labels for the sale-type spinner; the selection listener in onCreate maps them by their text
     * to saleType_id 1 and 2.
     */
    String[] vGroup = {"General Sales", "Van Sale"};
    double latitude, longitude, totalAmounts;
    @BindView(R.id.saleType)
    Spinner saleType;
    @BindView(R.id.submitSale)
    Button submitSale;
    @BindView(R.id.reasonSpinner)
    Spinner reasonSpinner;
    @BindView(R.id.addItem)
    ImageButton addItem;
    @BindView(R.id.hide_text)
    TextView hideText;
    @BindView(R.id.others_text)
    EditText othersText;
    @BindView(R.id.items_data_list)
    RecyclerView itemsDataList;

    /**
     * Static, so the discount of the last chosen store is shared by every instance of this screen;
     * it is passed into the OutLetAdapter when the store list opens.
     */
    public static double discount;

    @BindView(R.id.total_amount)
    TextView totalAmount;
    @BindView(R.id.addOutlet)
    ImageButton addOutlet;
    @BindView(R.id.resetSale)
    Button resetSale;
    ActionBar actionBar;
    private Menu menu;
    ProgressDialog pDialog;
    RecyclerView.LayoutManager mLayoutManager;
    /**
     * Rows of the order being built; the same list is handed to the row adapters and to
     * SalseOrders.setItems, so edits made through the adapters show up in the saved order.
     */
    private RealmList<ItemLists> itemPurchaseLists;
    private RealmList<AllSalesItem> allSalesItems;
    GeneralItemListAdapter generalItemListAdapter;
    private MarginItemListAdapter marginItemListAdapter;
    private RealmList<OutletLists> outletLists;
    private IDName itemData;
    private CollectionResponse collectionResponse;
    @BindView(R.id.storeName)
    TextView storeName;
    @BindView(R.id.general_item_menu)
    LinearLayout generalMenu;
    @BindView(R.id.market_item_menu)
    LinearLayout marketMenu;
    @BindView(R.id.price_display)
    EditText priceDisplay;
    @BindView(R.id.quantity)
    EditText quantity;
    @BindView(R.id.stockistName)
    TextView stockistName;
    @BindView(R.id.routeName)
    TextView routeName;
    @BindView(R.id.reg_name)
    LinearLayout regName;
    @BindView(R.id.stateName)
    TextView stateName;
    @BindView(R.id.townName)
    TextView townName;
    @BindView(R.id.selectStockist)
    LinearLayout selectStockist;
    @BindView(R.id.store)
    LinearLayout store;
    @BindView(R.id.route)
    LinearLayout route;
    LinearLayout town;
    Calendar orderDate;
    DatePickerDialog.OnDateSetListener changeDatePicker;
    DatePickerDialog datePickerDialog;
    DatePicker datePicker;
    MenuItem dateChecked;
    StateRequest stateRequest;
    StateResponse stateResponse;
    TownRequest townRequest;
    TownResponse townResponse;
    OutletRequest outletRequest;
    OutletResponses outletResponses;
    BeatStockistRequest beatStockistRequest;
    BeatStockistResponse beatStockistResponse;
    SessionManager sessionManager;
    List<State> states;
    AlertDialog chartAlertDialog;
    AlertDialog.Builder chartDialog;

    private MyLocation myLocation = null;

    String datess;
    private SalseOrders salseOrders;
    private SaleOrderRequest itemsListNeeded;
    private List<AllProductCategory> allProductCategories;
    private List<AllReasons> reasonLists;
    private List<AllSchemes> schemeLists;
    private AllSalesOrder allSalesOrder;
    private List<AllProductSubcategory> allProductSubcategories;
    private ReasonSpinnerAdapter reasonSpinnerAdapter;
    /**
     * Header ids written by localHeader, ApiIds and the set*Preference callbacks and read by
     * submitSale and postItems; oldProId, proId and proPos together decide in addItemClick whether
     * a new row may be added.
     */
    int stateId = 0, townId = 0, stockistId = 0, routeId = 0, outletId = 0, oldProId = -1, proId = 0;
    private String stateNames = "";
    private String townNames = "";
    private String stockistNames = "";
    private String routeNames = "";
    private String outletNames = "";
    int stId;
    private List<AllProducts> productsList;
    String currentAddress = "";
    AddressResultReceiver mResultReceiver;
    int fetchType = 2;
    LinearLayout stockits;

    OutletLists outlets;
    Integer[] productId;
    Integer[] subugroup;
    String productName;
    Realm realm;
    /**
     * mainPosition is the row last reported through setMainPosition, and proPos is set by
     * setProduct and reset to -1 after each addItemClick.
     */
    int townID = 0, stockistID = 0, beatID = 0, outletID = 0, marginValue = 0, mainPosition, proPos;
    /**
     * Default remark stored when the remarks box is empty; once the user types text, this field
     * keeps that text for later orders on the same screen.
     */
    String remark = "no";
    /**
     * Stays 0 until the sale-type spinner reports a selection, then holds 1 for General Sales or 2
     * for Van Sale and is saved as the order's regId.
     */
    int saleType_id = 0;
    String name = "as";

    TpPostRequest tpPostRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_order);
        ButterKnife.bind(this);
        NippoEngine engine = NippoEngine.myInstance;
        pDialog = NippoEngine.getProgDialog(this);
        // The lists are created before anything else reads them, because getDatasList, the reason
        // spinner and the row adapters below all append to or wrap these instances.
        itemPurchaseLists = new RealmList<>();
        allSalesItems = new RealmList<>();
        outletLists = new RealmList<>();
        productsList = new ArrayList<>();
        states = new ArrayList<>();
        allProductCategories = new ArrayList<>();
        reasonLists = new ArrayList<>();
        schemeLists = new ArrayList<>();
        allProductSubcategories = new ArrayList<>();

        stateRequest = new StateRequest();
        townRequest = new TownRequest();
        outletRequest = new OutletRequest();
        beatStockistRequest = new BeatStockistRequest();
        sessionManager = new SessionManager();

        // orderDate starts at the current moment and only changes through the date picker; its
        // value becomes the order's createdOn, while poDate always uses today's date string
        // datess.
        orderDate = Calendar.getInstance();
        outlets = NippoEngine.myInstance.outlets;

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        datess = sdf.format(new Date());
        // Writes the picked day into orderDate at midnight and shows it as the menu title;
        // dateChecked is assigned in onCreateOptionsMenu, and the picker only opens from that menu
        // item, so it exists by the time this runs.
        changeDatePicker = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // store the values selected into a Calendar instance
                orderDate.set(Calendar.YEAR, year);
                orderDate.set(Calendar.MONTH, monthOfYear);
                orderDate.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                orderDate.set(Calendar.HOUR_OF_DAY, 0); // set hour to midnight
                orderDate.set(Calendar.MINUTE, 0); // set minutes zero
                dateChecked.setTitle(NippoEngine.myInstance.getSimpleCalenderDate(orderDate));
            }
        };

        // With deleteRealmIfMigrationNeeded, a schema change wipes the local database instead of
        // failing, so all stored orders and master data are lost in that case.
        Realm.init(this);
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder()
                .deleteRealmIfMigrationNeeded()
                .build());
        realm = Realm.getDefaultInstance();

        // The receiver must exist before getLoc, because a location fix leads to getAddress, which
        // passes mResultReceiver to the geocoding service; a null handler means Android delivers
        // results on a background thread, hence the runOnUiThread calls inside it.
        mResultReceiver = new AddressResultReceiver(null);
        myLocation = new MyLocation();
        getLoc();

        // The record for today is found by taking the count of stored TpPostRequest rows as the
        // id: with 5 rows, it looks for id 5 with dates equal to today's yyyy-MM-dd string.
        RealmResults<TpPostRequest> dat = realm.where(TpPostRequest.class)
                .findAll();

        int size = dat.size();

        TpPostRequest dailyActivityidDetails = dat.where().equalTo("id", size)
                .equalTo("dates", datess)
                .findFirst();
        // When no such record exists, dailyActivityidDetails is null, getDates throws a
        // NullPointerException, and the catch branch opens ViewDailyActivity just as a date
        // mismatch does.
        try {
            String dates = dailyActivityidDetails.getDates();
            String tDate = datess.toString().trim();
            if (!tDate.equals(dates)) {
                Intent intent = new Intent(this, ViewDailyActivity.class);
                startActivity(intent);
            }
        } catch (Exception e) {
            Intent intent = new Intent(this, ViewDailyActivity.class);
            startActivity(intent);

        }

        // localHeader repeats the same today's-record lookup to fill the header labels, so the
        // header is blank when the daily-activity screen was opened above.
        actionBar = getSupportActionBar();

        actionBar.setTitle(NippoEngine.myInstance.getTitleSpan("Sales Order", this));
        mLayoutManager = new LinearLayoutManager(this);
        itemsDataList.setLayoutManager(mLayoutManager);
        getDatasList();
        // A --Select-- placeholder is put first so index 0 of the reason spinner means no reason;
        // submitSale tests for that text.
        AllReasons noReason = new AllReasons();
        noReason.setOutletReason("--Select--");
        reasonLists.add(noReason);
        reasonLists.addAll(realm.copyFromRealm(realm.where(AllReasons.class).findAll()));
        reasonSpinnerAdapter = new ReasonSpinnerAdapter(this, android.R.layout.simple_spinner_item, reasonLists);
        reasonSpinner.setAdapter(reasonSpinnerAdapter);
        itemsDataList.setVisibility(View.GONE);

        // Both branches fill the header from local Realm data, so the header does not depend on
        // connectivity; ApiIds is the network-based alternative.
        if (NippoEngine.isNetworkAvailable(this)) {
            localHeader();
        } else {
            localHeader();
        }

        // The spinner shows vGroup in order, and the listener maps the chosen text back to
        // saleType_id.
        ArrayAdapter<String> aa = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, vGroup);
        aa.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        saleType.setAdapter(aa);
        saleType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1,
                                       int position, long id) {
                if (saleType.getSelectedItem().toString().equals("General Sales")) {
                    saleType_id = 1;
                } else if (saleType.getSelectedItem().toString().equals("Van Sale")) {
                    saleType_id = 2;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
    }

    /**
     * Fills the header labels and the stockistId, routeId, stateId and townId fields from today's
     * TpPostRequest record; its townId value is used as the route id, and the state and town ids
     * are then read from the BeatList row for that route.
     */
    public void localHeader() {
        RealmResults<TpPostRequest> dat = realm.where(TpPostRequest.class)
                .findAll();

        int size = dat.size();

        TpPostRequest dailyActivityidDetails = dat.where().equalTo("id", size)
                .equalTo("dates", datess)
                .findFirst();
        // With no rows or no record for today, nothing is set and the labels keep their layout
        // text.
        if (size != 0 && dailyActivityidDetails != null) {


            int stockistId1 = dailyActivityidDetails.getStockistId();
            int townId1 = dailyActivityidDetails.getTownId();

            stockistId = stockistId1;
            routeId = townId1;
            BeatList routeLists = realm.where(BeatList.class)
                    .equalTo("beatId", routeId)
                    .findFirst();
            // The route's state id is stored as a string and parsed here; a missing BeatList row
            // or a non-numeric id throws and stops onCreate.
            int stateId1 = Integer.parseInt(routeLists.getStateId());

            stateId = stateId1;
            townId = routeLists.getTownId();


            RealmResults<TownList> townLists = realm.where(TownList.class)
                    .equalTo("townId", townId)
                    .findAllAsync();

            RealmResults<BeatList> routeLists1 = realm.where(BeatList.class)
                    .equalTo("beatId", routeId)
                    .findAllAsync();

            RealmResults<StockistList> stockistLists = realm.where(StockistList.class)
                    .equalTo("awdId", stockistId)
                    .findAllAsync();

            RealmResults<State> stateLists = realm.where(State.class)
                    .equalTo("stateId", stateId)
                    .findAllAsync();
            // load() blocks until each async query has finished, so the loops below see full
            // results rather than empty, still-loading ones.
            stateLists.load();
            townLists.load();
            routeLists1.load();
            stockistLists.load();

            String outletStates = "";
            String outletTown = "";

            String outletRouts = "";
            String outletStockitst = "";
            // Names are concatenated without a separator, so two matching rows with names A and B
            // would show as AB; normally each id matches one row.
            for (State series : stateLists) {
                int size1 = stateLists.size();
                outletStates = outletStates + "" + series.getStateName();
            }


            for (TownList series : townLists) {
                int size1 = townLists.size();

                outletTown = outletTown + "" + series.getTownName();

            }


            for (BeatList series : routeLists1) {
                int size1 = routeLists1.size();
                outletRouts = outletRouts + "" + series.getBeatName();

            }


            for (StockistList series : stockistLists) {
                int size1 = stockistLists.size();

                outletStockitst = outletStockitst + "" + series.getBpName();
            }


            stateName.setText(outletStates);
            townName.setText(outletTown);
            routeName.setText(outletRouts);
            stockistName.setText(outletStockitst);


        }
    }

    /**
     * Opens a date picker starting at the current orderDate and limited to the last ten days: on
     * the 20th of a month, the 10th through the 20th can be picked.
     */
    public void startDate() {
        int mYear = orderDate.get(Calendar.YEAR);
        int mMonth = orderDate.get(Calendar.MONTH);
        int mDay = orderDate.get(Calendar.DAY_OF_MONTH);

        datePickerDialog = new DatePickerDialog(this, changeDatePicker, mYear, mMonth, mDay);
        datePicker = datePickerDialog.getDatePicker();
        Calendar currentdate = Calendar.getInstance();
        datePicker.setMaxDate(currentdate.getTimeInMillis()); //set your max date to current date
        currentdate.add(Calendar.DATE, -10);//go back 10 days from the current time
        datePicker.setMinDate(currentdate.getTimeInMillis());//earliest selectable date
        datePickerDialog.show();

    }


    /**
     * Puts a --Select-- placeholder at index 0 of the products, subgroups and groups lists and
     * appends every stored row after it; callers that reload must clear the lists first, as
     * setoutletPreference does, or the placeholders repeat.
     */
    public void getDatasList() {
        productsList.add(getCleanProduct());
        productsList.addAll(realm.copyFromRealm(realm.where(AllProducts.class).findAll()));
        allProductSubcategories.add(getCleanScheme());
        allProductSubcategories.addAll(realm.copyFromRealm(realm.where(AllProductSubcategory.class).findAll()));
        allProductCategories.add(getCleanReason());
        allProductCategories.addAll(realm.copyFromRealm(realm.where(AllProductCategory.class).findAll()));
    }

    /**
     * Placeholder group with id -1 and the --Select-- name used as index 0 of
     * allProductCategories.
     */
    private AllProductCategory getCleanReason() {
        AllProductCategory cleanReason = new AllProductCategory();

        cleanReason.setGroupId(-1);
        cleanReason.setGroupName("--Select--");
        cleanReason.setCmpyId(0);
        cleanReason.setCreatedBy(1);
        cleanReason.setCreatedOn("");
        cleanReason.setLocId(0);
        cleanReason.setOrgId(0);
        cleanReason.setUpdatedOn("");

        return cleanReason;
    }

    /**
     * Placeholder subgroup with id -1 and the --Select-- name used as index 0 of
     * allProductSubcategories.
     */
    private AllProductSubcategory getCleanScheme() {
        AllProductSubcategory cleanReason = new AllProductSubcategory();

        cleanReason.setSubgroupId(-1);
        cleanReason.setCmpyId(0);
        cleanReason.setCreatedBy(1);
        cleanReason.setCreatedOn("");
        cleanReason.setLocId(0);
        cleanReason.setOrgId(0);
        cleanReason.setUpdatedOn("");
        cleanReason.setSubgroupName("--Select--");

        return cleanReason;
    }

    /**
     * Placeholder product shown as --Select--; addItemClick copies its fields into every new row,
     * so a fresh row starts with product id 1, price 0.0 and quantity 0.
     */
    private AllProducts getCleanProduct() {
        AllProducts cleanProduct = new AllProducts();

        cleanProduct.setProductId(1);
        cleanProduct.setCmpyId(0);
        cleanProduct.setCreatedBy(1);
        cleanProduct.setCreatedOn("");
        cleanProduct.setGst(0.0);
        cleanProduct.setHsnCode("");
        cleanProduct.setLocId(0);
        cleanProduct.setOrgId(0);
        cleanProduct.setPrice(0.0);
        cleanProduct.setProductCode("");
        cleanProduct.setProductDescription("");
        cleanProduct.setUpdatedBy(1);
        cleanProduct.setUpdatedOn("");
        cleanProduct.setProductName("--Select--");
        cleanProduct.setMrp(0.0);

        return cleanProduct;
    }

    /**
     * Keeps a reference to the date menu item so onDateSet can update its title after the user
     * picks a date.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        this.menu = menu;
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.sync_menu, menu);
        dateChecked = menu.findItem(R.id.date_checked);
        dateChecked.setTitle(NippoEngine.myInstance.getSimpleCalenderDate(orderDate));
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            // Opens the download screen, finishes this one and, one second later, starts a new
            // SaleOrderActivity, whose onCreate reads the local tables again.
            case R.id.sync:
                Intent intent = new Intent(this, DownloadDatasToDBActivity.class);
                startActivity(intent);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = new Intent(SaleOrderActivity.this, SaleOrderActivity.class);
                        startActivity(intent);
                    }
                }, 1000);
                finish();
                return true;
            // Falls through to the super call after opening the picker, so the return value comes
            // from the base class.
            case R.id.date_checked:
                startDate();
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Picks the row layout by store type: type 1 shows the market menu with MarginItemListAdapter,
     * any other type shows the general menu with GeneralItemListAdapter; each adapter is created
     * only when it is still null.
     */
    private void setItemRecyclerView() {
        if (sessionManager.getStoreType(this) == 1) {
            marketMenu.setVisibility(View.VISIBLE);
            generalMenu.setVisibility(View.GONE);
            if (marginItemListAdapter != null) {

            } else {
                marginItemListAdapter = new MarginItemListAdapter(this, itemPurchaseLists, this, productsList, schemeLists);
                itemsDataList.setAdapter(marginItemListAdapter);
            }
        } else {
            marketMenu.setVisibility(View.GONE);
            generalMenu.setVisibility(View.VISIBLE);
            if (generalItemListAdapter != null) {
                int itemC = itemsDataList.getAdapter().getItemCount();
            } else {
                generalItemListAdapter = new GeneralItemListAdapter(this, itemPurchaseLists, this, productsList, allProductCategories, allProductSubcategories, outletLists, subugroup, productId);
                itemsDataList.setAdapter(generalItemListAdapter);
                // Each setItemViewCacheSize call replaces the previous one, so the subgroup count
                // from the last call is the cache size that applies.
                itemsDataList.setItemViewCacheSize(allProductCategories.size());
                itemsDataList.setItemViewCacheSize(productsList.size());
                itemsDataList.setItemViewCacheSize(allProductSubcategories.size());

                int itemCounts = itemsDataList.getAdapter().getItemCount();

            }


        }

        // A new layout manager and a left-swipe ItemTouchHelper are set on every call; swiping a
        // row left reaches onSwiped.
        mLayoutManager = new LinearLayoutManager(this);
        itemsDataList.setLayoutManager(mLayoutManager);

        itemsDataList.setItemAnimator(new DefaultItemAnimator());

        // Attach ItemTouchHelper to SimpleItemTouchCallback (which is an ItemTouchHelper.Callback)
        ItemTouchHelper.SimpleCallback itemTouchHelperCallback = new RecyclerItemTouchHelper(0, ItemTouchHelper.LEFT, this);
        new ItemTouchHelper(itemTouchHelperCallback).attachToRecyclerView(itemsDataList);
    }

    /**
     * Opens the add-outlet screen; nothing is returned to this activity.
     */
    public void addOutlet(View v) {
        Intent intent = new Intent(this, ActivityAddOutlet.class);
        startActivity(intent);
    }

    /**
     * Adds a blank row copied from the placeholder product, gated by oldProId, proId and proPos,
     * then recomputes the total and refreshes the list layout.
     */
    @OnClick(R.id.addItem)
    public void addItemClick() {

        // Index 0 is always the placeholder from getDatasList, so this test passes whenever the
        // list has been loaded.
        if (productsList.get(0) != null) {
            ItemLists itemLists = new ItemLists();

            itemLists.setProductPosition(-1);
            itemLists.setSchemePosition(-1);
            itemLists.setSchemeAmount(0.0);
            itemLists.setHsnCode(productsList.get(0).getHsnCode());
            itemLists.setPrice(productsList.get(0).getPrice());
            itemLists.setProductId(productsList.get(0).getProductId());
            itemLists.setProductCode(productsList.get(0).getProductCode());
            itemLists.setDescription(productsList.get(0).getProductDescription());
            itemLists.setProductName(productsList.get(0).getProductName());
            itemLists.setQuantity(0);
            itemLists.setAddlAmount(0.0);

            // The general adapter is rebuilt over the current itemPurchaseLists, subugroup and
            // productId on every tap, which also covers a list replaced by setoutletPreference.
            generalItemListAdapter = new GeneralItemListAdapter(this, itemPurchaseLists, this, productsList, allProductCategories, allProductSubcategories, outletLists, subugroup, productId);
            itemsDataList.setAdapter(generalItemListAdapter);

            // itemCount is -1 when the adapter reports no rows, which lets the first row be added
            // even though no product has been chosen yet.
            int itemCount = itemsDataList.getAdapter().getItemCount() - 1;

            // Equal ids mean no new product was picked since the last accepted row: after a row is
            // added, proId is reset to 0 and oldProId holds the previous value, so a second tap
            // without setProduct lands here.
            if(oldProId == proId){
                Toast.makeText(this, "Please Select Group,Sub-Group,Product Properly", Toast.LENGTH_SHORT).show();

            } else {
                // proPos 0 comes from setProduct when a real product was chosen on the row
                // reported by setMainPosition; for example setProduct(3, 7, "X", 2) after
                // setMainPosition(2) sets proId 7 and proPos 0, so a row is added.
                if (proPos == 0) {
                    itemPurchaseLists.add(itemLists);

                } else if (itemCount == -1) {
                    itemPurchaseLists.add(itemLists);

                } else {
                    Toast.makeText(this, "Please Select Group,Sub-Group,Product Properly", Toast.LENGTH_SHORT).show();

                }
                // Resetting here means each accepted or rejected tap needs a new setProduct call
                // before another row can be added.
                proPos = -1;
                oldProId = proId;
                proId = 0;
            }
        }

        hideText.requestFocus();
        calculateTotalAmount();

        setItemRecyclerView();
    }

    /**
     * Records the chosen group on a row and recomputes the total; itemPosition must be a valid
     * index into itemPurchaseLists or get throws.
     */
    public void setGroupItemPosition(AllProductCategory allProductCategory, int productPosition, int itemPosition) {
        itemPurchaseLists.get(itemPosition).setProductGrpPosition(productPosition);
        itemPurchaseLists.get(itemPosition).setGroupId(allProductCategory.getGroupId());
        itemPurchaseLists.get(itemPosition).setGroupNmae(allProductCategory.getGroupName());
        calculateTotalAmount();
    }

    /**
     * Records the chosen subgroup on a row and recomputes the total; itemPosition must be a valid
     * row index.
     */
    public void setSubGroupItemPosition(AllProductSubcategory allProductSubcategory, int productPosition, int itemPosition) {
        itemPurchaseLists.get(itemPosition).setProductsubPosition(productPosition);
        itemPurchaseLists.get(itemPosition).setSubGroupId(allProductSubcategory.getSubgroupId());
        itemPurchaseLists.get(itemPosition).setSubGroupName(allProductSubcategory.getSubgroupName());
        calculateTotalAmount();
    }

    /**
     * Sums each row's subtotal from calculateProductSubAmount, skipping zero and negative ones:
     * subtotals 100, -5 and 50 give 150.
     */
    public void calculateTotalAmount() {
        totalAmounts = 0;
        for (ItemLists itemLists : itemPurchaseLists) {
            double totalPriceOfSingleProduct = NippoEngine.myInstance.calculateProductSubAmount(itemLists, this);
            if (totalPriceOfSingleProduct > 0) {
                totalAmounts += totalPriceOfSingleProduct;
            }

            // The reason spinner is locked while the running total is non-zero, so an order
            // carries either products or a reason; with no rows the loop does not run and the
            // spinner keeps its previous state.
            if (totalAmounts != 0) {
                reasonSpinner.setEnabled(false);
                reasonSpinner.setClickable(false);
            } else {
                reasonSpinner.setEnabled(true);
                reasonSpinner.setClickable(true);
            }
        }
        totalAmount.setText("" + NippoEngine.myInstance.formatAmount(totalAmounts));
        // The list is hidden when it has no rows, so an empty order shows only the total.
        if (itemPurchaseLists.size() == 0) {
            itemsDataList.setVisibility(View.GONE);
        } else {
            itemsDataList.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Handles a left swipe on a general row by removing it and offering undo through a snackbar;
     * rows from the margin adapter are ignored.
     */
    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction, int position) {
        if (viewHolder instanceof GeneralItemListAdapter.MyViewHolder) {
            // get the removed item name to display it in snack bar
            String name = itemPurchaseLists.get(viewHolder.getAdapterPosition()).getProductName();

            // backup of removed item for undo purpose
            final ItemLists deletedItem = itemPurchaseLists.get(viewHolder.getAdapterPosition());
            // The item and index are captured before removal, because after removeItem the adapter
            // position no longer points at the deleted row.
            final int deletedIndex = viewHolder.getAdapterPosition();

            // remove the item from recycler view
            generalItemListAdapter.removeItem(viewHolder.getAdapterPosition());

            // showing snack bar with Undo option
            Snackbar snackbar = Snackbar
                    .make(findViewById(android.R.id.content), name + " removed from cart!", Snackbar.LENGTH_LONG);
            // Undo puts the saved item back at its old index through restoreItem.
            snackbar.setAction("UNDO", new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // undo is selected, restore the deleted item
                    generalItemListAdapter.restoreItem(deletedItem, deletedIndex);
                }
            });
            snackbar.setActionTextColor(Color.YELLOW);
            snackbar.show();
        }
    }

    /**
     * Fetches the day's town, route, distributor and state ids from the server and fills the
     * header from local Realm tables, like localHeader but with ids from the network.
     */
    public void ApiIds() {
        if (NippoEngine.isNetworkAvailable(this)) {
            pDialog.show();
            //network connected
            RetroFitEngine.getRetrofit().create(UserAPICall.class).allIds(sessionManager.getToken(this))
                    .enqueue(new Callback<DailyActivityidDetails>() {
                                 @Override
                                 public void onResponse(Call<DailyActivityidDetails> call, Response<DailyActivityidDetails> response) {
                                     // Only a 200 status with a body fills the header; any other
                                     // status shows the network-issue snackbar and closes the
                                     // progress dialog.
                                     if (response.code() == 200) {
                                         if (response.body() != null) {

                                             Toast.makeText(SaleOrderActivity.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                                             townId = response.body().getTownId();
                                             routeId = response.body().getBeatId();
                                             stockistId = response.body().getDistiId();
                                             stateId = response.body().getStateId();

                                             RealmResults<TownList> townLists = realm.where(TownList.class)
                                                     .equalTo("townId", townId)
                                                     .findAllAsync();

                                             RealmResults<BeatList> routeLists = realm.where(BeatList.class)
                                                     .equalTo("beatId", routeId)
                                                     .findAllAsync();

                                             RealmResults<StockistList> stockistLists = realm.where(StockistList.class)
                                                     .equalTo("awdId", stockistId)
                                                     .findAllAsync();

                                             RealmResults<State> stateLists = realm.where(State.class)
                                                     .equalTo("stateId", stateId)
                                                     .findAllAsync();
                                             // load() turns each async query into a finished
                                             // result before the name loops read it.
                                             stateLists.load();
                                             townLists.load();
                                             routeLists.load();
                                             stockistLists.load();

                                             String outletStates = "";
                                             String outletTown = "";

                                             String outletRouts = "";
                                             String outletStockitst = "";
                                             for (State series : stateLists) {
                                                 int size = stateLists.size();
                                                 outletStates = outletStates + "" + series.getStateName();
                                             }


                                             for (TownList series : townLists) {
                                                 int size = townLists.size();

                                                 outletTown = outletTown + "" + series.getTownName();

                                             }


                                             for (BeatList series : routeLists) {
                                                 int size = routeLists.size();
                                                 outletRouts = outletRouts + "" + series.getBeatName();

                                             }


                                             for (StockistList series : stockistLists) {
                                                 int size = stockistLists.size();

                                                 outletStockitst = outletStockitst + "" + series.getBpName();
                                             }


                                             stateName.setText(outletStates);
                                             townName.setText(outletTown);
                                             routeName.setText(outletRouts);
                                             stockistName.setText(outletStockitst);


                                             // The progress dialog is closed only inside this
                                             // success path and in the error branches below.
                                             pDialog.dismiss();

                                             Toast.makeText(SaleOrderActivity.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();

                                         }
                                     } else {
                                         // getApplicationContext is passed here, while the
                                         // no-internet branch passes the activity itself.
                                         NippoEngine.myInstance.snackbarNetworkIssue(getApplicationContext());
                                         pDialog.dismiss();
                                     }
                                 }

                                 @Override
                                 public void onFailure(Call<DailyActivityidDetails> call, Throwable t) {
                                     //something went wrong
                                     NippoEngine.myInstance.snackbarNetworkIssue(getApplicationContext());
                                     pDialog.dismiss();

                                 }
                             }
                    );
        } else {
            NippoEngine.myInstance.snackbarNoInternet(this);
        }

    }


    /**
     * Clears the rows, runs the add-row path, and also clears the beat, town, outlet and stockist
     * stored in SessionManager, which reset does not do.
     */
    public void resetSale() {
        itemPurchaseLists.clear();
        addItemClick();

        // Zero ids with null names are written as the cleared values for the session's beat, town,
        // outlet and stockist.
        sessionManager.setBeatID(this, 0, null);
        sessionManager.setSaleTown(this, 0, null);
        sessionManager.setOutletID(this, 0, null,0);
        sessionManager.setStockist(this,0,null);

        if (generalItemListAdapter != null) {
            generalItemListAdapter.notifyDataSetChanged();
        }
        if (marginItemListAdapter != null) {
            marginItemListAdapter.notifyDataSetChanged();
        }

        calculateTotalAmount();
    }

    /**
     * Clears the rows and runs the add-row path under addItemClick's rules, leaving the header and
     * session values untouched; postItems calls it two seconds after a successful upload.
     */
    public void reset() {
        itemPurchaseLists.clear();
        addItemClick();

        if (generalItemListAdapter != null) {
            generalItemListAdapter.notifyDataSetChanged();
        }
        if (marginItemListAdapter != null) {
            marginItemListAdapter.notifyDataSetChanged();
        }

        calculateTotalAmount();
    }

    /**
     * Validates the header and the order, builds a SalseOrders record from the screen fields and
     * saves it locally through uploadPostedDataToRealmDB.
     */
    @OnClick(R.id.submitSale)
    public void submitSale(View v) {
        if (storeName.getText().toString().equals("")) {
            Toast.makeText(this, "Store Name Required", Toast.LENGTH_SHORT).show();
        } else if (storeName.getText().toString().equals("--Select--")) {
            Toast.makeText(this, "Store Name Required", Toast.LENGTH_SHORT).show();
        } else if (reasonSpinner.getSelectedItem().toString().trim().equals("--Select--") && totalAmount.getText().toString().trim().equals("0")) {
            Toast.makeText(this, "Product or Reason Required", Toast.LENGTH_SHORT).show();
        } else if (storeName.getText().toString().equals("--Select--") || (reasonSpinner.getSelectedItem().toString().trim().equals("--Select--") && totalAmount.getText().toString().trim().equals("0"))) {
        } else {
            salseOrders = new SalseOrders();
            // The local id is one more than the largest stored soId, or 1 for an empty table: with
            // a stored maximum of 41 the new order gets 42.
            Number number = realm.where(SalseOrders.class).max("soId");
            int nextId = 1;
            if (number != null) {
                nextId = number.intValue() + 1;
            }

            // The later setSoNumber("0") replaces this empty value, so a locally saved order
            // carries "0" until postItems replaces it with the server sale id.
            salseOrders.setSoNumber("");
            salseOrders.setOrderstatus(0);
            salseOrders.setPoDate(datess);

            salseOrders.setOnline_status(0);
            salseOrders.setSoId(nextId);
            salseOrders.setSoNumber("0");
            salseOrders.setRouteId(routeId);
            salseOrders.setRegId(saleType_id);
            salseOrders.setTownId(townId);

            salseOrders.setTownName(townName.getText().toString());
            salseOrders.setStateId(stateId);
            salseOrders.setStateName(stateName.getText().toString());
            salseOrders.setStockistId(stockistId);
            salseOrders.setStockistName(stockistName.getText().toString());
            salseOrders.setOutletId(outletId);
            salseOrders.setOutletName(storeName.getText().toString());
            salseOrders.setReason(reasonSpinner.getSelectedItem().toString());

            salseOrders.setTotalAmount(totalAmounts);
            salseOrders.setItems(itemPurchaseLists);

            // An empty remarks box stores the remark field, which starts as "no" and keeps the
            // last typed remark after one has been entered.
            if (othersText.getText().toString().equals("")) {
                salseOrders.setRemarks(remark);

            } else {
                remark = othersText.getText().toString();
                salseOrders.setRemarks(remark);

            }

            // createdOn comes from the picked orderDate, while poDate above uses today's date, so
            // a back-dated order has two different dates.
            salseOrders.setCreatedOn(NippoEngine.myInstance.getServerDateTime(orderDate));
            salseOrders.setOutletTypeId(sessionManager.getStoreType(this));

            // Coordinates are 0.0 and the address empty if no location fix or geocoding reply has
            // arrived before submitting.
            salseOrders.setLatitude(String.valueOf(latitude));
            salseOrders.setLongitude(String.valueOf(longitude));
            salseOrders.setAddress(currentAddress);

            uploadPostedDataToRealmDB(salseOrders, totalAmounts);

        }
    }

    /**
     * Shows the progress dialog and asks MyLocation for a fix; the dialog is closed in gotLocation
     * or in AddressResultReceiver, and a false return opens the location-settings prompt.
     */
    public void getLoc() {
        pDialog.show();
        boolean isEnable = myLocation.getLocation(this, this);


        if (!isEnable) {

            showSettingsAlert();
        }
    }

    /**
     * Offers to open the system location settings; Cancel only closes the prompt, so no location
     * is fetched until getLoc runs again.
     */
    public void showSettingsAlert() {

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);

        // Setting Dialog Title
        alertDialog.setTitle("SETTINGS");

        // Setting Dialog Message
        alertDialog.setMessage("Enable Location Provider! Go to settings menu?");

        // On pressing Settings button
        alertDialog.setPositiveButton("Settings", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivity(intent);
            }
        });

        // on pressing cancel button
        alertDialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });

        // Showing Alert Message
        alertDialog.show();
    }

    /**
     * Writes the order to Realm and shows a confirmation, then opens LocalDBActivity after two
     * seconds and finishes this screen.
     */
    private void uploadPostedDataToRealmDB(SalseOrders salseOrdera, double totalAmounts) {
        if (realm == null || realm.isClosed()) {
            realm = Realm.getDefaultInstance();
        }

        final SalseOrders body = salseOrdera;


        // subscribeOn the main thread keeps the callbacks on the thread that opened realm; onNext
        // runs an empty transaction first, and onCompleted does the actual copy.
        Observable.just(1)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {

                    @Override
                    public void onCompleted() {
                        // copyToRealm stores a managed copy of body; the unmanaged salseOrders
                        // object on this activity stays the one later edited by postItems.
                        realm.beginTransaction();
                        SalseOrders salseOrders = realm.copyToRealm(body);
                        realm.commitTransaction();


                        // A zero total means a no-order visit with a reason, which gets its own
                        // message; both paths move to the local orders list after two seconds.
                        if (totalAmounts == 0) {

                            ViewDialog alert = new ViewDialog();
                            alert.showDialog(SaleOrderActivity.this, "NO Order Taken Successfully");
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    openSalesListActivity();
                                }
                            }, 2000);
                        } else {
                            ViewDialog alert = new ViewDialog();
                            alert.showDialog(SaleOrderActivity.this, "Sales Order Added Successfully");
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    openSalesListActivity();
                                }
                            }, 2000);
                        }


                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("Test", "In onError()");
                    }

                    @Override
                    public void onNext(Integer integer) {
                        realm.executeTransaction(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                            }
                        });

                    }
                });

    }

    /**
     * Stores an order in Realm with the same observable pattern as uploadPostedDataToRealmDB but
     * only shows a toast, without leaving the screen.
     */
    private void updatedatabase(SalseOrders salseOrdera) {
        if (realm == null || realm.isClosed()) {
            realm = Realm.getDefaultInstance();
        }

        final SalseOrders body = salseOrdera;


        Observable.just(1)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {

                    @Override
                    public void onCompleted() {
                        realm.beginTransaction();
                        SalseOrders salseOrders = realm.copyToRealm(body);
                        realm.commitTransaction();
                        Toast.makeText(SaleOrderActivity.this, "Saved localDatabase", Toast.LENGTH_SHORT).show();

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("Test", "In onError()");
                    }

                    @Override
                    public void onNext(Integer integer) {
                        realm.executeTransaction(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                            }
                        });

                    }
                });


    }

    /**
     * Returns true when at least one row has a product id other than -1; an empty row list returns
     * false.
     */
    private boolean checkToSubmit() {
        boolean isCheck = false;
        for (ItemLists itemLists : itemPurchaseLists) {
            if (itemLists.getProductId() != -1) {
                isCheck = true;
                break;
            }
        }
        return isCheck;
    }

    /**
     * Sends the current order to the server and, on a SUCCESS reply, marks the salseOrders built
     * by submitSale as online and saves it again; salseOrders must already be set by submitSale.
     */
    private void postItems() {
        pDialog.show();
        itemsListNeeded = new SaleOrderRequest();
        itemsListNeeded.setSoNumber("");
        itemsListNeeded.setPoDate(datess);
        itemsListNeeded.setRouteId(routeId);
        itemsListNeeded.setRegId(saleType_id);
        itemsListNeeded.setTownId(townId);
        itemsListNeeded.setStateId(stateId);
        itemsListNeeded.setStockistId(stockistId);
        itemsListNeeded.setOutletId(outletId);
        itemsListNeeded.setReason(reasonSpinner.getSelectedItem().toString());
        itemsListNeeded.setTotalAmount(totalAmounts);
        itemsListNeeded.setItems(itemPurchaseLists);
        if (othersText.getText().toString().equals("")) {
            itemsListNeeded.setRemarks(remark);
        } else {
            remark = othersText.getText().toString();
            itemsListNeeded.setRemarks(remark);
        }
        itemsListNeeded.setCreatedOn(NippoEngine.myInstance.getServerDateTime(orderDate));
        itemsListNeeded.setOutletTypeId(sessionManager.getStoreType(this));

        collectionResponse = new CollectionResponse();
        // The session token and the request built above are passed to postItems through Retrofit,
        // and the reply arrives asynchronously in the callback below.
        Call<CollectionResponse> call = RetroFitEngine.getRetrofit().create(UserAPICall.class).postItems(sessionManager.getToken(this), itemsListNeeded);
        call.enqueue(new Callback<CollectionResponse>() {
            @Override
            public void onResponse(Call<CollectionResponse> call, Response<CollectionResponse> response) {
                collectionResponse = response.body();
                if (collectionResponse != null) {
                    Toast.makeText(SaleOrderActivity.this, "" + collectionResponse.getMessage(), Toast.LENGTH_SHORT).show();
                    // Only the exact message SUCCESS counts; any other message is just shown as a
                    // toast and the order is left unchanged.
                    if (collectionResponse.getMessage().equals("SUCCESS")) {
                        String saleId = collectionResponse.getSaleId();
                        salseOrders.setOnline_status(1);
                        salseOrders.setSaleId(saleId);
                        salseOrders.setSoNumber(saleId);

                        // The server's sale id is stored as both saleId and soNumber before the
                        // second local save.
                        uploadPostedDataToRealmDB(salseOrders, totalAmounts);


                        // reset runs two seconds later, after uploadPostedDataToRealmDB has
                        // already scheduled the move to the local orders list.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                reset();

                            }
                        }, 2000);
                        pDialog.dismiss();
                    }
                }
                // Closes the dialog on every response, including a null body or a non-SUCCESS
                // message.
                if (pDialog != null && pDialog.isShowing()) {
                    pDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<CollectionResponse> call, Throwable t) {
                if (pDialog != null && pDialog.isShowing()) {
                    pDialog.dismiss();
                }
                Toast.makeText(SaleOrderActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Opens the local orders list and finishes this screen, so Back from there does not return to
     * the filled-in form.
     */
    private void openSalesListActivity() {
        Intent intent = new Intent(this, LocalDBActivity.class);
        startActivity(intent);
        finish();

    }

    /**
     * Opens a searchable list of stores for the current routeId; the adapter gets the static
     * discount, and choosing a store leads to setoutletPreference.
     */
    @OnClick(R.id.store)
    public void selectOutlet() {
        View alertLayout = LayoutInflater.from(this).inflate(R.layout.autosearch_recycler, null);

        chartDialog = new AlertDialog.Builder(this);
        chartDialog.setView(alertLayout);

        chartAlertDialog = chartDialog.show();
        chartAlertDialog.getWindow
                ().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


        RecyclerView recyclerView = (RecyclerView) alertLayout.findViewById(R.id.items_data_list);
        EditText search_type = (EditText) alertLayout.findViewById(R.id.search_type);
        TextView textTitle = (TextView) alertLayout.findViewById(R.id.text_title);
        textTitle.setText("Store List");


        // copyFromRealm gives the adapter detached copies, so filtering and edits in the list do
        // not touch the database.
        final OutLetAdapter itemShowAdapter = new OutLetAdapter(this,
                realm.copyFromRealm(realm.where(OutletLists.class).equalTo("routeId", routeId).findAll()), this, outletID, discount);

        OutletLists outletLists = new OutletLists();

        outletLists.setDiscount(1.0);
        recyclerView.setAdapter(itemShowAdapter);
        mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        // Each change of the search box lowercases the text with the default locale and passes it
        // to the adapter's filter.
        search_type.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String text = search_type.getText().toString().toLowerCase(Locale.getDefault());
                itemShowAdapter.filter(text);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }
        });
    }

    /**
     * Only the dialog last stored in chartAlertDialog can be closed here, since every picker
     * reuses that field.
     */
    public void dismissAlert() {
        if (chartAlertDialog != null) {
            if (chartAlertDialog.isShowing()) {
                chartAlertDialog.dismiss();
            }
        }
    }


    /**
     * Opens the state picker, but only while the state label still reads --Select--; once a state
     * name is shown, tapping it does nothing.
     */
    @OnClick(R.id.stateName)
    public void states() {
        if (stateName.getText().toString().equals("--Select--")) {


        View alertLayout = LayoutInflater.from(this).inflate(R.layout.autosearch_recycler, null);

        chartDialog = new AlertDialog.Builder(this);
        chartDialog.setView(alertLayout);

        chartAlertDialog = chartDialog.show();
        chartAlertDialog.getWindow
                ().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


        RecyclerView recyclerView = (RecyclerView) alertLayout.findViewById(R.id.items_data_list);
        EditText search_type = (EditText) alertLayout.findViewById(R.id.search_type);
        TextView textTitle = (TextView) alertLayout.findViewById(R.id.text_title);
        textTitle.setText("State List");


        // All stored states are listed, with stateId marking the current one.
        final StateAdapter itemShowAdapter = new StateAdapter(this,
                realm.copyFromRealm(realm.where(State.class).findAll()), this, stateId);
        recyclerView.setAdapter(itemShowAdapter);
        mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        search_type.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String text = search_type.getText().toString().toLowerCase(Locale.getDefault());
                itemShowAdapter.filter(text);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }
        });
        }

    }


    /**
     * Shows the states held in stateResponse with stId as the current id; stateResponse must be
     * set before the call or getState throws.
     */
    public void issueApi() {


        View alertLayout = LayoutInflater.from(this).inflate(R.layout.autosearch_recycler, null);

        chartDialog = new AlertDialog.Builder(this);
        chartDialog.setView(alertLayout);

        chartAlertDialog = chartDialog.show();
        chartAlertDialog.getWindow
                ().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


        RecyclerView recyclerView = (RecyclerView) alertLayout.findViewById(R.id.items_data_list);
        EditText search_type = (EditText) alertLayout.findViewById(R.id.search_type);
        TextView textTitle = (TextView) alertLayout.findViewById(R.id.text_title);
        textTitle.setText("State List");


        final StateAdapter itemShowAdapter = new StateAdapter(this, stateResponse.getState(), this, stId);
        recyclerView.setAdapter(itemShowAdapter);
        mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());


        search_type.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String text = search_type.getText().toString().toLowerCase(Locale.getDefault());
                itemShowAdapter.filter(text);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }
        });
    }

    /**
     * Shows the towns held in townResponse with stId as the current id; townResponse must be set
     * before the call.
     */
    public void townApi() {


        View alertLayout = LayoutInflater.from(this).inflate(R.layout.autosearch_recycler, null);

        chartDialog = new AlertDialog.Builder(this);
        chartDialog.setView(alertLayout);

        chartAlertDialog = chartDialog.show();
        chartAlertDialog.getWindow
                ().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


        RecyclerView recyclerView = (RecyclerView) alertLayout.findViewById(R.id.items_data_list);
        EditText search_type = (EditText) alertLayout.findViewById(R.id.search_type);
        TextView textTitle = (TextView) alertLayout.findViewById(R.id.text_title);
        textTitle.setText("Town List");


        final TownAdapter itemShowAdapter = new TownAdapter(this, townResponse.getTown(), this, stId);
        recyclerView.setAdapter(itemShowAdapter);
        mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());


        search_type.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String text = search_type.getText().toString().toLowerCase(Locale.getDefault());
                itemShowAdapter.filter(text);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }
        });
    }

    /**
     * Shows the distributors held in beatStockistResponse with stId as the current id;
     * beatStockistResponse must be set before the call.
     */
    public void stockistApi() {


        View alertLayout = LayoutInflater.from(this).inflate(R.layout.autosearch_recycler, null);

        chartDialog = new AlertDialog.Builder(this);
        chartDialog.setView(alertLayout);

        chartAlertDialog = chartDialog.show();
        chartAlertDialog.getWindow
                ().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


        RecyclerView recyclerView = (RecyclerView) alertLayout.findViewById(R.id.items_data_list);
        EditText search_type = (EditText) alertLayout.findViewById(R.id.search_type);
        TextView textTitle = (TextView) alertLayout.findViewById(R.id.text_title);
        textTitle.setText("Distributor List");


        final StockistAdapter itemShowAdapter = new StockistAdapter(this, beatStockistResponse.getStockist(), this, stId);
        recyclerView.setAdapter(itemShowAdapter);
        mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());


        search_type.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String text = search_type.getText().toString().toLowerCase(Locale.getDefault());
                itemShowAdapter.filter(text);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }
        });
    }

    /**
     * Opens the town picker for the chosen stateId, but only while the town label still reads
     * --Select--.
     */
    @OnClick(R.id.townName)
    public void towns() {
        if (townName.getText().toString().equals("--Select--")) {


        View alertLayout = LayoutInflater.from(this).inflate(R.layout.autosearch_recycler, null);

        chartDialog = new AlertDialog.Builder(this);
        chartDialog.setView(alertLayout);

        chartAlertDialog = chartDialog.show();
        chartAlertDialog.getWindow
                ().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


        RecyclerView recyclerView = (RecyclerView) alertLayout.findViewById(R.id.items_data_list);
        EditText search_type = (EditText) alertLayout.findViewById(R.id.search_type);
        TextView textTitle = (TextView) alertLayout.findViewById(R.id.text_title);
        textTitle.setText("Town List");


        final TownAdapter itemShowAdapter = new TownAdapter(this,
                realm.copyFromRealm(realm.where(TownList.class).equalTo("stateId", stateId).findAll()), this,townID);
        recyclerView.setAdapter(itemShowAdapter);
        mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        search_type.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String text = search_type.getText().toString().toLowerCase(Locale.getDefault());
                itemShowAdapter.filter(text);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }
        });
        }
    }

    /**
     * Opens the distributor picker for the chosen townId, but only while the distributor label
     * still reads --Select--.
     */
    @OnClick(R.id.stockistName)
    public void stockists() {
        if (stockistName.getText().toString().equals("--Select--")) {


        View alertLayout = LayoutInflater.from(this).inflate(R.layout.autosearch_recycler, null);

        chartDialog = new AlertDialog.Builder(this);
        chartDialog.setView(alertLayout);

        chartAlertDialog = chartDialog.show();
        chartAlertDialog.getWindow
                ().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


        RecyclerView recyclerView = (RecyclerView) alertLayout.findViewById(R.id.items_data_list);
        EditText search_type = (EditText) alertLayout.findViewById(R.id.search_type);
        TextView textTitle = (TextView) alertLayout.findViewById(R.id.text_title);
        textTitle.setText("Distributor List");


        final StockistAdapter itemShowAdapter = new StockistAdapter(this,
                realm.copyFromRealm(realm.where(StockistList.class).equalTo("townId", townId).findAll()), this, stockistID);
        recyclerView.setAdapter(itemShowAdapter);
        mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        search_type.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String text = search_type.getText().toString().toLowerCase(Locale.getDefault());
                itemShowAdapter.filter(text);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }
        });
        }
    }

    /**
     * Opens the route picker for the chosen distributor, but only while the route label still
     * reads --Select--.
     */
    @OnClick(R.id.routeName)
    public void routes() {
        if (routeName.getText().toString().equals("--Select--")) {


        View alertLayout = LayoutInflater.from(this).inflate(R.layout.autosearch_recycler, null);

        chartDialog = new AlertDialog.Builder(this);
        chartDialog.setView(alertLayout);

        chartAlertDialog = chartDialog.show();
        chartAlertDialog.getWindow
                ().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


        RecyclerView recyclerView = (RecyclerView) alertLayout.findViewById(R.id.items_data_list);
        EditText search_type = (EditText) alertLayout.findViewById(R.id.search_type);
        TextView textTitle = (TextView) alertLayout.findViewById(R.id.text_title);
        textTitle.setText("Route List");


        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        String datess;
        datess = sdf.format(new Date());

        // Routes are filtered on employeeId against the chosen distributor, and routeId marks the
        // current route in the adapter.
        final BeatAdapter itemShowAdapter = new BeatAdapter(this, realm.copyFromRealm(realm.where(BeatList.class).equalTo("employeeId", stockistId).findAll()), this, routeId);
        recyclerView.setAdapter(itemShowAdapter);
        mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        search_type.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String text = search_type.getText().toString().toLowerCase(Locale.getDefault());
                itemShowAdapter.filter(text);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }
        });
        }
    }

    /**
     * Writes the cached stateNames, townNames, stockistNames, routeNames and outletNames into the
     * header labels, using --Select-- and a false result on the other branch of each test.
     */
    private boolean setTitless() {
        boolean isTrue = true;
        if (stateName.equals("")) {
            stateName.setText("--Select--");
            isTrue = false;
        } else {
            stateName.setText("" + stateNames);
        }

        if (townName.equals("")) {
            townName.setText("--Select--");
            isTrue = false;
        } else {
            townName.setText("" + townNames);
        }

        if (stockistName.equals("")) {
            stockistName.setText("--Select--");
            isTrue = false;
        } else {
            stockistName.setText("" + stockistNames);
        }

        if (routeName.equals("")) {
            routeName.setText("--Select--");
            isTrue = false;
        } else {
            routeName.setText("" + routeNames);
        }

        if (storeName.equals("")) {
            storeName.setText("--Select--");
            isTrue = false;
        } else {
            storeName.setText("" + outletNames);

        }
        return isTrue;
    }

    /**
     * Copies a chosen product's fields into a row, stores its subtotal and recomputes the order
     * total.
     */
    public void setItemPosition(AllProducts allProducts, int productPosition, int itemPosition) {
        // Nothing changes when the row already holds this product id, so choosing the same product
        // again keeps the row's current values.
        if (itemPurchaseLists.get(itemPosition).getProductId() != allProducts.getProductId()) {
            itemPurchaseLists.get(itemPosition).setProductPosition(productPosition);
            itemPurchaseLists.get(itemPosition).setProductId(allProducts.getProductId());
            itemPurchaseLists.get(itemPosition).setHsnCode(allProducts.getHsnCode());
            itemPurchaseLists.get(itemPosition).setPrice(allProducts.getPrice());
            itemPurchaseLists.get(itemPosition).setProductId(allProducts.getProductId());
            itemPurchaseLists.get(itemPosition).setProductCode(allProducts.getProductCode());
            itemPurchaseLists.get(itemPosition).setDescription(allProducts.getProductDescription());
            itemPurchaseLists.get(itemPosition).setGst(allProducts.getGst());
            itemPurchaseLists.get(itemPosition).setProductName(allProducts.getProductName());
            itemPurchaseLists.get(itemPosition).setMrp(allProducts.getMrp());

            // The subtotal is computed after the price and GST are copied, because
            // calculateProductSubAmount reads them from the row.
            double totalPriceOfSingleProduct = NippoEngine.myInstance.calculateProductSubAmount(itemPurchaseLists.get(itemPosition), this);
            itemPurchaseLists.get(itemPosition).setTotal(totalPriceOfSingleProduct);
            calculateTotalAmount();
        }
    }

    /**
     * Uses neither argument; it only recomputes the total from the rows.
     */
    public void setItemQuantity(int quantity, int position) {
        calculateTotalAmount();
    }

    /**
     * Stores the chosen state, closes the state list and moves on to the town picker, which opens
     * only while the town label reads --Select--.
     */
    public void setStatePreference(int inputStateId, String inputStateName) {
        dismissAlert();
        stateId = inputStateId;
        stateName.setText(inputStateName);
        towns();
    }

    /**
     * Stores the chosen town and moves on to the distributor picker for that town.
     */
    public void settownPreference(int inputStateId, String inputStateName) {
        dismissAlert();
        townName.setText(inputStateName);
        townId = inputStateId;
        stockists();
    }


    /**
     * Stores the chosen distributor and moves on to the route picker, which lists routes for this
     * distributor id.
     */
    public void setstockPreference(int inputStateId, String inputStateName) {
        dismissAlert();
        stockistId = inputStateId;
        stockistName.setText(inputStateName);
        routes();
    }

    /**
     * Stores the chosen route and opens the store list for it right away, with no label check.
     */
    public void setbeatPreference(int inputStateId, String inputStateName) {
        dismissAlert();
        routeId = inputStateId;
        routeName.setText(inputStateName);
        selectOutlet();
    }


    /**
     * Closes the activity's Realm instance; callbacks that still hold realm afterwards would find
     * it closed.
     */
    @Override
    protected void onDestroy() {
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
        super.onDestroy();
    }

    /**
     * Returns to MainActivity with CLEAR_TOP so it comes back to the top of the back stack, then
     * lets the default handling finish this screen.
     */
    @Override
    public void onBackPressed() {

        Intent i = new Intent(this, MainActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
        super.onBackPressed();
    }

    /**
     * Called by MyLocation with a fix; stores the coordinates used by submitSale and starts
     * address lookup on the UI thread.
     */
    @Override
    public void gotLocation(Location location) {
        pDialog.dismiss();
        this.latitude = location.getLatitude();
        this.longitude = location.getLongitude();
        double Altitude = location.getLatitude();
        double Longitude = location.getLongitude();

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getAddress();
            }
        });


    }

    /**
     * Starts the geocoding service with the result receiver and fetchType; the coordinates are
     * added only when both are non-zero.
     */
    public void getAddress() {
        Intent intent = new Intent(this, GeocodeAddressIntentService.class);
        intent.putExtra("com.sample.foo.simplelocationapp.RECEIVER", mResultReceiver);
        intent.putExtra("com.sample.foo.simplelocationapp.FETCH_TYPE_EXTRA", fetchType);

        if (latitude != 0 && longitude != 0) {
            intent.putExtra("com.sample.foo.simplelocationapp.LOCATION_LATITUDE_DATA_EXTRA", latitude);
            intent.putExtra("com.sample.foo.simplelocationapp.LOCATION_LONGITUDE_DATA_EXTRA", longitude);
        } else {
            Toast.makeText(this, "Please check gps", Toast.LENGTH_LONG).show();
        }
        // The service is started even without coordinates, so the receiver gets a failure result
        // and closes the progress dialog.
        startService(intent);
    }


    /**
     * Records which row is active and that row's product name; setProduct compares against this
     * position.
     */
    public void setMainPosition(int mainPosition) {
        this.mainPosition = mainPosition;
       name = itemPurchaseLists.get(mainPosition).getProductName();
    }

    /**
     * Records the chosen product id and sets proPos to 0 only when a real product (not --Select--)
     * was chosen on the row last given to setMainPosition, else 1; the name parameter here hides
     * the name field.
     */
    public void setProduct(int subgroupID, int productIds,String  name,int mainPosition) {

        proId = productIds;
       proPos = 1;

       if(!name.equals("--Select--")){

           if(mainPosition == this.mainPosition){
            proPos = 0;

           }
       }


    }
    /**
     * Starts a new order for the chosen store: reloads the pick lists, resets product tracking,
     * replaces the row list, stores the store id and discount, and adds the first blank row.
     */
    public void setoutletPreference(int inputStateId, String inputStateName,double discounts, String subGroupId,String productId) {
        dismissAlert();

        // The lists are recreated before getDatasList so each gets exactly one --Select--
        // placeholder at index 0.
        productsList = new ArrayList<>();
        allProductCategories = new ArrayList<>();
        allProductSubcategories = new ArrayList<>();
        getDatasList();
        oldProId = -1;
        proId = 0;
        // A new list replaces the old rows; addItemClick rebuilds the general adapter over it,
        // while a margin adapter built earlier keeps the old list.
        itemPurchaseLists = new RealmList<>();

        outletId = inputStateId;

        // With both strings null the subugroup and productId arrays keep whatever values they held
        // before.
        if (subGroupId == null && productId == null){

        storeName.setText(inputStateName);
        discount = discounts;
            itemsDataList.setVisibility(View.VISIBLE);

            addItemClick();

        } else {

            // The string is split on commas with optional spaces around them: "3, 7,12" becomes
            // the array {3, 7, 12}; any non-numeric part makes Integer.valueOf throw a
            // NumberFormatException.
            if (subGroupId != null && !subGroupId.isEmpty()) {
                String stringStudentLists = subGroupId;
                List<String> items = Arrays.asList(stringStudentLists.split("\\s*,\\s*"));

                List<Integer> lists = new ArrayList<>();
                System.out.println("items" + items.size());

                for (int i = 0; i < items.size(); i++) {
                    lists.add(Integer.valueOf(items.get(i)));
                    System.out.println("lists" + lists.size());

                    // The array is built once the loop reaches the last element, when lists holds
                    // every parsed value.
                    if(i == lists.size()-1){
                        int intValues = lists.size();
                        subugroup = new Integer[intValues];

                        Integer[] ints2 = lists.toArray(new Integer[intValues]);
                        for(int j=0;j<intValues;j++){
                            subugroup[j] = ints2[j];
                        }
                    }

                }
            }
            // Product ids are parsed the same way into this.productId, which addItemClick passes
            // to the general adapter.
            if (productId != null && !productId.isEmpty()) {
                String stringStudentList = productId;
                List<String> items = Arrays.asList(stringStudentList.split("\\s*,\\s*"));

                List<Integer> lists = new ArrayList<>();
                System.out.println("items" + items.size());

                for (int i = 0; i < items.size(); i++) {
                    lists.add(Integer.valueOf(items.get(i)));
                    System.out.println("lists" + lists.size());


                    if(i == lists.size()-1){
                        int intValues = lists.size();
                        this.productId = new Integer[intValues];

                        Integer[] ints2 = lists.toArray(new Integer[intValues]);
                        for(int j=0;j<intValues;j++){
                            this.productId[j] = ints2[j];
                        }
                    }
                }
            }
            storeName.setText(inputStateName);
            discount = discounts;
            itemsDataList.setVisibility(View.VISIBLE);

            addItemClick();
        }

    }

    public void localSalesHeaderData() {
    }

    /**
     * Receives the geocoding result; code 0 carries an Address whose first line is stored in
     * currentAddress for submitSale, and any other code carries an error text.
     */
    class AddressResultReceiver extends ResultReceiver {
        public AddressResultReceiver(Handler handler) {
            super(handler);
        }

        @Override
        protected void onReceiveResult(int resultCode, Bundle resultData) {

            // Both branches switch to the UI thread because this receiver was built without a
            // handler and the progress dialog must be closed from the UI thread.
            if (resultCode == 0) {

                final Address address = resultData.getParcelable("com.sample.foo.simplelocationapp.RESULT_ADDRESS");
                SaleOrderActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        pDialog.dismiss();
                        System.out.println("Latitude: " + address.getLatitude()
                                + "\nLongitude: " + address.getLongitude()
                                + "\nAddress: " + address.getAddressLine(0));
                        currentAddress = address.getAddressLine(0);


                    }
                });


            } else {
                // On failure currentAddress stays as it was, empty unless an earlier lookup
                // succeeded.
                SaleOrderActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        pDialog.dismiss();

                        // Display the address string
                        // or an error message sent from the intent service.

                        System.out.println(resultData.getString("com.sample.foo.simplelocationapp.RESULT_DATA_KEY"));
                    }
                });


            }

        }
    }

}
