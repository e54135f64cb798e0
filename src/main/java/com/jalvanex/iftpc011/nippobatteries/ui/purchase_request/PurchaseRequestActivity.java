/*
 * Builds a purchase order on screen and saves it to the local Realm database. Distributor and
 * supplier are chosen from searchable dialogs, and the items are rows in a RecyclerView whose
 * adapters call back here to set each row's group, sub-group, product and quantity. The running
 * total is recomputed through NippoEngine after every change, and submitting stores a
 * PurchaseOrders record and then opens LocalPurchaseData. On creation the activity also asks
 * MyLocation for a fix and passes it to GeocodeAddressIntentService, whose reply lands in
 * AddressResultReceiver as currentAddress for the next saved order. If no attendance record for
 * today is found, it starts AttendanceActivity.
 */
package com.jalvanex.iftpc011.nippobatteries.ui.purchase_request;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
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
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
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
import com.jalvanex.iftpc011.nippobatteries.datas.models.responses.AllProductCategory;
import com.jalvanex.iftpc011.nippobatteries.datas.models.responses.AllProductSubcategory;
import com.jalvanex.iftpc011.nippobatteries.datas.models.responses.AllProducts;
import com.jalvanex.iftpc011.nippobatteries.datas.models.responses.AllPurchaseItem;
import com.jalvanex.iftpc011.nippobatteries.datas.models.responses.AllPurchaseOreder;
import com.jalvanex.iftpc011.nippobatteries.datas.models.responses.AllReasons;
import com.jalvanex.iftpc011.nippobatteries.datas.models.responses.AllSchemes;
import com.jalvanex.iftpc011.nippobatteries.datas.models.responses.AttendanceLocal;
import com.jalvanex.iftpc011.nippobatteries.datas.models.responses.CollectionResponse;
import com.jalvanex.iftpc011.nippobatteries.datas.models.responses.PurchaseOrders;
import com.jalvanex.iftpc011.nippobatteries.datas.remote.UserAPICall;
import com.jalvanex.iftpc011.nippobatteries.engine.NippoEngine;
import com.jalvanex.iftpc011.nippobatteries.engine.RetroFitEngine;
import com.jalvanex.iftpc011.nippobatteries.gps.GeocodeAddressIntentService;
import com.jalvanex.iftpc011.nippobatteries.helpers.RecyclerItemTouchHelper;
import com.jalvanex.iftpc011.nippobatteries.ui.attendance.AttendanceActivity;
import com.jalvanex.iftpc011.nippobatteries.ui.base.BaseActivity;
import com.jalvanex.iftpc011.nippobatteries.ui.SalesList.SalesListActivity;
import com.jalvanex.iftpc011.nippobatteries.ui.purchase_request.model.Branch;
import com.jalvanex.iftpc011.nippobatteries.ui.purchase_request.model.PurchaseItemLists;
import com.jalvanex.iftpc011.nippobatteries.ui.purchase_request.model.PurchaseOrderReq;
import com.jalvanex.iftpc011.nippobatteries.ui.purchase_request.model.SupplierList;
import com.jalvanex.iftpc011.nippobatteries.ui.purchase_request.model.SupplierResponse;
import com.jalvanex.iftpc011.nippobatteries.ui.purchase_request.spinneradapter.FromAdapter;
import com.jalvanex.iftpc011.nippobatteries.ui.purchase_request.spinneradapter.SupplierAdapter;
import com.jalvanex.iftpc011.nippobatteries.ui.sales_order.models.OutletLists;
import com.jalvanex.iftpc011.nippobatteries.ui.sales_order.models.StockistList;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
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

/**
 * Acts as the swipe listener for the item list and as the LocationResult callback for MyLocation,
 * so both gestures and GPS fixes come back into this activity's shared fields.
 */
public class PurchaseRequestActivity extends BaseActivity implements RecyclerItemTouchHelper.RecyclerItemTouchHelperListener, LocationResult {



    @BindView(R.id.distribut_name)
    EditText distName;

    @BindView(R.id.sup_name)
    EditText supName;

    @BindView(R.id.purcDate)
    TextView purcDate;

    @BindView(R.id.delDate)
    TextView delDate;

    @BindView(R.id.cSpinner)
    Spinner CashSpinner;


    @BindView(R.id.items_data_list)
    RecyclerView itemsDataList;


    @BindView(R.id.margin_menu)
    LinearLayout marketMenu;

    @BindView(R.id.general_menu)
    LinearLayout generalMenu;

    @BindView(R.id.add_item)
    ImageButton addItem;

    /**
     * Labels for the payment spinner; the spinner listener compares the selected text against
     * these exact strings to set cashType.
     */
    String[] vGroup = {"Cash", "Credit"};
    Realm realm;
    /**
     * Today's date as yyyy-MM-dd, set in onCreate and used only to match today's attendance
     * record.
     */
    String datess;
    @BindView(R.id.othersText)
    EditText othersText;

    @BindView(R.id.totalAmount)
    TextView totalAmounts;


    @BindView(R.id.delImg)
    ImageView delImg;


    @BindView(R.id.purImg)
    ImageView purImg;


    @BindView(R.id.submitSale)
    Button submitSale;

    @BindView(R.id.resetSale)
    Button resetSale;

    /**
     * Each of these three lists gets a "--Select--" placeholder at index 0 in getDatasList,
     * followed by detached copies of the stored rows.
     */
    private List<AllProducts> productsList;
    private List<AllProductCategory> allProductCategories;
    private List<AllProductSubcategory> allProductSubcategories;
    private RealmList<AllPurchaseItem> allPurchaseItems;
    private AllPurchaseOreder allPurchaseOreder;
    private List<AllReasons> reasonLists;
    private List<AllSchemes> schemeLists;
    private AllReasons reasonSelected;
    private ReasonSpinnerAdapter reasonSpinnerAdapter;
    /**
     * Rows of the order being edited. The same list object is handed to the adapters, so changes
     * made here appear after a notify, and submitSale attaches it as the order's items.
     */
    private RealmList<PurchaseItemLists> itemPurchaseLists;

    private RealmList<OutletLists> outletLists;
    private Menu menu;


    SessionManager sessionManager;


    String productName;
    String prodName;
    ActionBar actionBar;

    GeneralAdapter generalItemListAdapter;
    MarginAdapter marginItemListAdapter;

    /**
     * Sum of all row subtotals, kept current by calculateTotalAmount; submitSale refuses to save
     * while it is 0.
     */
    double totalAmount;
    Calendar orderDate;


    Typeface typeface;

    DatePickerDialog.OnDateSetListener deliveryDatePicker;
    DatePickerDialog.OnDateSetListener purchaseDatePicker;

    /**
     * Backing calendars for the two date fields; the picker listeners write the chosen date back
     * into them, so reopening a picker starts from the last choice.
     */
    private Calendar purCalendar;
    private Calendar delCalendar;

    OutletLists outlets;
    ProgressDialog pDialog;
    SupplierResponse supplierResponse;
    SupplierList supplierList;

    @BindView(R.id.distItemSpinner)
    EditText priceDisplay;

    @BindView(R.id.quantity)
    EditText quantity;

    /**
     * Defaults to "Cash" to match the spinner's first entry, which is the selection before the
     * user touches it.
     */
    String cashType = "Cash";
    /**
     * mainPosition is the row set by setMainPosition. proPos is set by setProduct and read by
     * addItemClick to decide whether a new row may be added.
     */
    int mainPosition, nextId, proPos;
    int nextIds;
    double latitude, longitude;
    /**
     * oldProId and proId start different (-1 and 0), so the first addItemClick passes the
     * duplicate check. Afterwards a new row needs setProduct to supply a proId different from the
     * one recorded at the last add.
     */
    int oldProId = -1;
    int proId = 0;
    /**
     * Sent to GeocodeAddressIntentService as its fetch-type extra.
     */
    int fetchType = 2;
    private CollectionResponse collectionResponse;
    private PurchaseOrders purchaseOrders;
    private PurchaseOrderReq itemsListNeeded;
    AlertDialog.Builder chartDialog;
    AlertDialog chartAlertDialog;
    String currentAddress = "";
    /**
     * from_id and branchID come from the distributor dialog and sup_id from the supplier dialog;
     * all stay 0 until a choice is made.
     */
    int from_id = 0;
    int saleType_id = 1;
    int sup_id = 0;
    int branchID = 0;
    String suppName = "", fromName = "";
    String name = "as";

    RecyclerView.LayoutManager mLayoutManager;
    /**
     * Created in onCreate and passed inside the geocoding intent, so the service can send its
     * result back here.
     */
    AddressResultReceiver mResultReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase_request);

        ButterKnife.bind(this);
        typeface = NippoEngine.myInstance.getCommonTypeFace(this);
        actionBar = getSupportActionBar();
        // The title goes through NippoEngine so it picks up the shared styled span.
        actionBar.setTitle(NippoEngine.myInstance.getTitleSpan("Purchase Order", this));

        pDialog = NippoEngine.getProgDialog(this);
        // All the lists must exist before getDatasList fills them and before the adapters are
        // built over them.
        itemPurchaseLists = new RealmList<>();
        allPurchaseItems = new RealmList<>();
        outletLists = new RealmList<>();
        productsList = new ArrayList<>();
        allProductCategories = new ArrayList<>();
        reasonLists = new ArrayList<>();
        schemeLists = new ArrayList<>();
        allProductSubcategories = new ArrayList<>();
        sessionManager = new SessionManager();
        // Time of opening the screen; it becomes createdOn for the order, not the time of
        // submission.
        orderDate = Calendar.getInstance();

        outlets = NippoEngine.myInstance.outlets;
        purCalendar = Calendar.getInstance();
        delCalendar = Calendar.getInstance();

        // Both date fields start at today, so an order can be saved without opening either picker.
        purcDate.setText(NippoEngine.myInstance.getSimpleCalenderDate(purCalendar));
        delDate.setText(NippoEngine.myInstance.getSimpleCalenderDate(delCalendar));

        purchaseDatePicker = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                purCalendar.set(Calendar.YEAR, year);
                purCalendar.set(Calendar.MONTH, monthOfYear);
                purCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                purcDate.setText(NippoEngine.myInstance.getSimpleCalenderDate(purCalendar));
            }
        };

        deliveryDatePicker = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                delCalendar.set(Calendar.YEAR, year);
                delCalendar.set(Calendar.MONTH, monthOfYear);
                delCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                delDate.setText(NippoEngine.myInstance.getSimpleCalenderDate(delCalendar));
            }
        };





        // Realm must be initialised and given a default configuration before getDefaultInstance.
        // deleteRealmIfMigrationNeeded wipes the local file when the schema changes instead of
        // migrating it.
        Realm.init( this ); //context, usually an Activity or Application

        Realm.setDefaultConfiguration( new RealmConfiguration.Builder()
                .deleteRealmIfMigrationNeeded()
                .build() );

        realm = Realm.getDefaultInstance();

        // With a null handler, ResultReceiver delivers onReceiveResult on an arbitrary thread,
        // which is why the receiver posts its UI work with runOnUiThread.
        mResultReceiver = new AddressResultReceiver(null);
        // myLocation must be assigned before getLoc, which calls getLocation on it.
        myLocation = new MyLocation();


        // Shows the progress dialog and starts the location request; the dialog is dismissed later
        // in gotLocation or in the address receiver.
        getLoc();

        SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        Date date=new Date();
        datess = sdf.format(date);


        mLayoutManager = new LinearLayoutManager(this);
        itemsDataList.setLayoutManager(mLayoutManager);

        // Loads the lists, builds the adapter and adds the first empty row.
        getDatasList();



        ArrayAdapter aa = new ArrayAdapter(this, android.R.layout.simple_spinner_item, vGroup);
        aa.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        CashSpinner.setAdapter(aa);
        CashSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The choice is matched by label text, so renaming an entry in vGroup without
                // changing these strings would leave cashType unchanged.
                if (CashSpinner.getSelectedItem().toString().equals("Cash")) {
                    cashType = "Cash";

                } else if (CashSpinner.getSelectedItem().toString().equals("Credit")) {
                    cashType = "Credit";

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


        // Looks for the record whose attId equals the total count of attendance rows and whose
        // date is today. For example, with 5 stored rows it looks for attId 5 dated today.
        RealmResults realmResults = realm.where(AttendanceLocal.class).findAll();
        int size = realmResults.size();
        AttendanceLocal attendanceLocal = (AttendanceLocal) realmResults.where().equalTo("attId",size)
                .equalTo("date",datess).findFirst();
        // When no record matches, findFirst yields null, getDate throws, and the catch opens
        // AttendanceActivity. This activity is not finished, so it stays underneath.
        try
        {
            String date1 = attendanceLocal.getDate();
            if (!(datess.toString().trim().equals(date1)))
            {
                Intent intent = new Intent(PurchaseRequestActivity.this, AttendanceActivity.class);
                startActivity(intent);
            }
        }
        catch (Exception e)
        {
            Intent intent = new Intent(PurchaseRequestActivity.this, AttendanceActivity.class);
            startActivity(intent);
        }


    }

    /**
     * Opens a purchase-date picker seeded from purCalendar; the chosen date is written back by
     * purchaseDatePicker.
     */
    public void fromDate() {
        DatePickerDialog dialog = new DatePickerDialog(
                this, purchaseDatePicker,
                purCalendar.get(Calendar.YEAR),
                purCalendar.get(Calendar.MONTH),
                purCalendar.get(Calendar.DAY_OF_MONTH));
        dialog.show();
    }

    /**
     * Same as fromDate, but for the delivery date, through delCalendar and deliveryDatePicker.
     */
    public void toDate() {
        DatePickerDialog dialog = new DatePickerDialog(
                this, deliveryDatePicker,
                delCalendar.get(Calendar.YEAR),
                delCalendar.get(Calendar.MONTH),
                delCalendar.get(Calendar.DAY_OF_MONTH));
        dialog.show();
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Puts each placeholder at index 0 before the stored rows, so position 0 in every spinner list
     * is "--Select--". copyFromRealm gives unmanaged copies, so the lists can be read without the
     * Realm instance. setItemRecyclerView must run before addItemClick, because addItemClick reads
     * the adapter's item count.
     */
    public void getDatasList() {
        productsList.add(getCleanProduct());
        productsList.addAll(realm.copyFromRealm(realm.where(AllProducts.class).findAll()));
        allProductSubcategories.add(getCleanScheme());
        allProductSubcategories.addAll(realm.copyFromRealm(realm.where(AllProductSubcategory.class).findAll()));
        allProductCategories.add(getCleanReason());
        allProductCategories.addAll(realm.copyFromRealm(realm.where(AllProductCategory.class).findAll()));
        setItemRecyclerView();
        addItemClick();
    }


    /**
     * Placeholder group with id -1 and name "--Select--", used as the first entry of the group
     * list.
     */
    private AllProductCategory getCleanReason() {
        AllProductCategory category = new AllProductCategory();
        category.setGroupId(-1);
        category.setGroupName("--Select--");
        category.setCmpyId(0);
        category.setCreatedBy(1);
        category.setCreatedOn("");
        category.setLocId(0);
        category.setOrgId(0);
        category.setUpdatedOn("");
        return category;
    }

    /**
     * Placeholder sub-group with id -1 and name "--Select--", used as the first entry of the
     * sub-group list.
     */
    private AllProductSubcategory getCleanScheme() {
        AllProductSubcategory subcategory = new AllProductSubcategory();
        subcategory.setSubgroupId(-1);
        subcategory.setCmpyId(0);
        subcategory.setCreatedBy(1);
        subcategory.setCreatedOn("");
        subcategory.setLocId(0);
        subcategory.setOrgId(0);
        subcategory.setUpdatedOn("");
        subcategory.setSubgroupName("--Select--");
        return subcategory;
    }

    /**
     * Placeholder product with id 1, price 0 and name "--Select--". addItemClick copies it into
     * every new row, so a fresh row starts with price and total 0.
     */
    private AllProducts getCleanProduct() {
        AllProducts products = new AllProducts();
        products.setProductId(1);
        products.setCmpyId(0);
        products.setCreatedBy(1);
        products.setCreatedOn("");
        products.setGst(Double.valueOf(0));
        products.setHsnCode("");
        products.setLocId(0);
        products.setOrgId(0);
        products.setPrice(Double.valueOf(0));
        products.setProductCode("");
        products.setProductDescription("");
        products.setUpdatedBy(1);
        products.setUpdatedOn("");
        products.setProductName("--Select--");
        products.setPoPrice(Double.valueOf(0));
        return products;
    }


    /**
     * Store type 1 from the session shows the margin layout with MarginAdapter over schemeLists;
     * any other value shows the general layout with GeneralAdapter. An existing adapter is only
     * notified, not rebuilt. Every call creates a new layout manager and attaches a new
     * ItemTouchHelper for left swipes.
     */
    private void setItemRecyclerView() {
        if (sessionManager.getStoreType(this) == 1) {
            marketMenu.setVisibility(View.VISIBLE);
            generalMenu.setVisibility(View.GONE);
            if (marginItemListAdapter != null) {
                marginItemListAdapter.notifyDataSetChanged();
            } else {
                marginItemListAdapter = new MarginAdapter(this, itemPurchaseLists, this, productsList,schemeLists);
                itemsDataList.setAdapter(marginItemListAdapter);
                marginItemListAdapter.notifyDataSetChanged();
            }

        } else {
            marketMenu.setVisibility(View.GONE);
            generalMenu.setVisibility(View.VISIBLE);
            if (generalItemListAdapter != null) {
                generalItemListAdapter.notifyDataSetChanged();
            } else {
                generalItemListAdapter = new GeneralAdapter(this, itemPurchaseLists,
                        this, productsList, allProductCategories, allProductSubcategories, outletLists);
                itemsDataList.setAdapter(generalItemListAdapter);
                generalItemListAdapter.notifyDataSetChanged();

            }
        }

        mLayoutManager = new LinearLayoutManager(this);
        itemsDataList.setLayoutManager(mLayoutManager);
        itemsDataList.setItemAnimator(new DefaultItemAnimator());
        // touch helper
        RecyclerItemTouchHelper itemTouchHelperCallback = new RecyclerItemTouchHelper(0, ItemTouchHelper.LEFT, this);
        new ItemTouchHelper(itemTouchHelperCallback).attachToRecyclerView(itemsDataList);
    }

    /**
     * Bound to the add button and also called from getDatasList and resetSale. A new row is copied
     * from the placeholder product at index 0.
     */
    @OnClick(R.id.add_item)
    public void addItemClick() {
        if (productsList.get(0) != null) {
            PurchaseItemLists pos = new PurchaseItemLists();
            pos.setPrice(productsList.get(0).getPrice());
            pos.setProductId(productsList.get(0).getProductId());
            pos.setProductCode(productsList.get(0).getProductCode());
            pos.setQuantity(0);
            pos.setGst(productsList.get(0).getGst());
            pos.setTotal(productsList.get(0).getPrice());
            pos.setMrp(0.0);

                    // Whatever the store type, the list's adapter is replaced here with a fresh
                    // GeneralAdapter over the same shared lists.
                    generalItemListAdapter = new GeneralAdapter(this, itemPurchaseLists,
                            this, productsList, allProductCategories,
                            allProductSubcategories, outletLists);
                    itemsDataList.setAdapter(generalItemListAdapter);

            // Item count minus one, so -1 means the list has no rows yet.
            int numitem = itemsDataList.getAdapter().getItemCount() - 1;
            Log.d("numi", "" + numitem);
            Log.d("numitem", "" + proPos);
            // Example trace. The first call compares oldProId -1 with proId 0, passes, and adds a
            // row because proPos is still 0. Afterwards oldProId is 0, proId is 0 and proPos is
            // -1, so a second tap shows the toast. Once setProduct sets proId to 5 and proPos to
            // 0, the next tap adds a row. If proPos is 1, a row is added only when the list is
            // empty.
            if (oldProId == proId) {
                Toast.makeText(this, "Please Select Group,Sub-Group,Product Properly", Toast.LENGTH_SHORT).show();
            } else {
                if (proPos == 0) {
                    itemPurchaseLists.add(pos);
                } else if (numitem == -1) {
                    itemPurchaseLists.add(pos);
                }
                // Resetting proId to 0 and recording the previous value means each further row
                // needs a new product selection first.
                proPos = -1;
                oldProId = proId;
                proId = 0;
            }
        }
        calculateTotalAmount();
        setItemRecyclerView();
    }



    /**
     * Stores the chosen group on the row at parentPosition. poId is the highest PurchaseOrders poId
     * plus one, or 1 when none are stored. For example, a stored maximum of 7 gives 8.
     */
    public void setGroupItemPosition(AllProductCategory allProductCategory, int position, int parentPosition) {
        Number currentIdNum = realm.where(PurchaseOrders.class).max("poId");
        if (currentIdNum == null) {
            nextIds = 1;
        } else {
            nextIds = currentIdNum.intValue() + 1;
        }
        // poId is computed as max plus one, like submitSale does, so the row's poId matches the id
        // the saved order gets unless another order is stored in between.
        itemPurchaseLists.get(parentPosition).setPoId(nextIds);
        itemPurchaseLists.get(parentPosition).setProductGrpPosition(position);
        itemPurchaseLists.get(parentPosition).setGroupId(allProductCategory.getGroupId());
        itemPurchaseLists.get(parentPosition).setGroupName(allProductCategory.getGroupName());
        calculateTotalAmount();

    }

    /**
     * position is the index within the sub-group list and parentPosition is the row index in
     * itemPurchaseLists. The total is recomputed after the sub-group is recorded.
     */
    public void setSubGroupItemPosition(AllProductSubcategory allProductSubcategory, int position, int parentPosition) {

        itemPurchaseLists.get(parentPosition).setProductsubPosition(position);
        itemPurchaseLists.get(parentPosition).setProductSubCatId(allProductSubcategory.getSubgroupId());
        itemPurchaseLists.get(parentPosition).setSetProductCatName(allProductSubcategory.getSubgroupName());
        calculateTotalAmount();
    }

    /**
     * Adds up NippoEngine's subtotal for each row. For example, rows worth 120.5 and 79.5 show
     * 200.0 in the formatted total. An empty list hides the RecyclerView.
     */
    public void calculateTotalAmount() {
        totalAmount = 0;
        for (PurchaseItemLists customerOrderItemModel : itemPurchaseLists) {
            double subTotal = NippoEngine.myInstance.calculatereqSubAmount(customerOrderItemModel, this);
            totalAmount += subTotal;
        }
        totalAmounts.setText("" + NippoEngine.myInstance.formatAmount(totalAmount));
        if (itemPurchaseLists.size() == 0) {
            itemsDataList.setVisibility(View.GONE);
        } else {
            itemsDataList.setVisibility(View.VISIBLE);
        }
    }

    // callback when recycler view is swiped
    // item will be removed on swiped
    // undo option will be provided in snackbar to restore the item
    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction, int position) {
        // Only GeneralAdapter rows pass this check, so swiping a MarginAdapter row changes nothing
        // here. The index is captured before removal so that undo can put the item back in the
        // same slot.
        if (viewHolder instanceof GeneralAdapter.MyViewHolder) {
            // get the removed item name to display it in snack bar
            String name = itemPurchaseLists.get(viewHolder.getAdapterPosition()).getProductName();

            // backup of removed item for undo purpose
            final PurchaseItemLists deletedItem = itemPurchaseLists.get(viewHolder.getAdapterPosition());
            final int deletedIndex = viewHolder.getAdapterPosition();

            // remove the item from recycler view
            generalItemListAdapter.removeItem(viewHolder.getAdapterPosition());

            // showing snack bar with Undo option
            Snackbar snackbar = Snackbar
                    .make(findViewById(android.R.id.content), name + " removed from cart!", Snackbar.LENGTH_LONG);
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
     * Closes the open search dialog, stores the chosen supplier, and rewrites both name fields
     * through setTitles.
     */
    public void setSupplierPreference(int sup_id, String suppName) {
        dismissAlert();
        this.suppName = suppName;
        this.sup_id = sup_id;
        setTitles();
    }


    /**
     * branchID must be stored before supName runs, because the supplier dialog lists only Branch
     * rows whose branchId equals it. Choosing a distributor therefore opens the supplier list
     * straight away.
     */
    public void setFromPreference(int from_id, String fromName, int branchID) {
        dismissAlert();
        this.fromName = fromName;
        this.from_id = from_id;
        this.branchID = branchID;
        supName();
        setTitles();
    }


    /**
     * Empties the rows, tries to add one fresh row, and clears the beat, town, outlet and stockist
     * held in the session. addItemClick still applies its proId check, so the cleared list gets a
     * row only if proId differs from oldProId.
     */
    public void resetSale() {
        itemPurchaseLists.clear();
        addItemClick();
        sessionManager.setBeatID(this, 0, null);
        sessionManager.setSaleTown(PurchaseRequestActivity.this, 0, null);
        sessionManager.setOutletID(PurchaseRequestActivity.this, 0, null, 0);
        sessionManager.setStockist(PurchaseRequestActivity.this, 0, null);
        if (generalItemListAdapter != null)
            generalItemListAdapter.notifyDataSetChanged();
        if (marginItemListAdapter != null)
            marginItemListAdapter.notifyDataSetChanged();
        calculateTotalAmount();
    }


    /**
     * Clears only the rows and the total, leaving the session choices alone; it runs after an
     * order has been saved.
     */
    public void reset() {
        itemPurchaseLists.clear();
        if (marginItemListAdapter != null)
            marginItemListAdapter.notifyDataSetChanged();
        calculateTotalAmount();
    }

    /**
     * Checks run in order and stop at the first failure: a blank distributor, a blank or
     * "--Select--" supplier (setTitles writes "--Select--" when no supplier is chosen), then a
     * zero total.
     */
    @OnClick(R.id.submitSale)
    public void submitSale(View view) {
        if (distName.getText().toString().equals("")) {
            Toast.makeText(this, "Distributor Name Required", Toast.LENGTH_SHORT).show();
        } else if (supName.getText().toString().equals("")) {
            Toast.makeText(this, "Supplier Name Required", Toast.LENGTH_SHORT).show();
        } else if (supName.getText().toString().trim().equals("--Select--")) {
            Toast.makeText(this, "Supplier Name Required", Toast.LENGTH_SHORT).show();
        } else if (supName.getText().toString().trim().equals("")) {
            Toast.makeText(this, "Supplier Name Required", Toast.LENGTH_SHORT).show();
        } else if (totalAmount == 0) {
            Toast.makeText(this, "Please Select Product Properly", Toast.LENGTH_SHORT).show();
        } else {
            purchaseOrders = new PurchaseOrders();
            // Next order id is the stored maximum plus one, or 1 for an empty table. For example,
            // a maximum of 7 gives 8. This local variable shadows the field of the same name.
            Number currentIdNum = realm.where(PurchaseOrders.class).max("poId");
            int nextIds;
            if (currentIdNum == null) {
                nextIds = 1;
            } else {
                nextIds = currentIdNum.intValue() + 1;
            }
            purchaseOrders.setDistributorName(distName.getText().toString());
            // The order is saved with poNumber "0" and online status 0. postItems replaces these
            // with the server's poId and status 1 after a SUCCESS reply.
            purchaseOrders.setPoNumber("0");
            purchaseOrders.setOnline_status(0);
            purchaseOrders.setPoId(nextIds);
            purchaseOrders.setTotalAmount(totalAmount);
            purchaseOrders.setItems(itemPurchaseLists);
            purchaseOrders.setRemarks(othersText.getText().toString());
            purchaseOrders.setPoDate(purcDate.getText().toString());
            purchaseOrders.setDevDate(delDate.getText().toString());
            purchaseOrders.setSupplierName(supName.getText().toString());
            // The supplier id saved here is branchID from the distributor choice, and the stockist
            // id is from_id.
            purchaseOrders.setSupplierId(branchID);
            purchaseOrders.setStockistId(from_id);
            purchaseOrders.setCashType(cashType);
            purchaseOrders.setCreatedOn(NippoEngine.myInstance.getServerDateTime(orderDate));
            purchaseOrders.setOutletTypeId(sessionManager.getStoreType(this));
            purchaseOrders.setDisStatus(0);
            purchaseOrders.setRecivedStatus(0);
            purchaseOrders.setTotalAmount(totalAmount);
            purchaseOrders.setLatitude(String.valueOf(latitude));
            purchaseOrders.setLongitude(String.valueOf(longitude));
            purchaseOrders.setAddress(currentAddress);
            uploadPostedDataToRealmDB(purchaseOrders);

        }
    }

    /**
     * Observable.just(1) on the main thread calls onNext and then onCompleted. onNext runs an
     * empty transaction, and onCompleted does the actual write. After a 2000 ms delay it clears
     * the rows, opens LocalPurchaseData and finishes this activity.
     */
    private void uploadPostedDataToRealmDB(final PurchaseOrders body) {

        realm = Realm.getDefaultInstance();
        Observable.just(1)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onCompleted() {
                        realm.beginTransaction();
                        // copyToRealm stores a managed copy, so the later reset clearing the
                        // in-memory rows does not alter the saved order.
                        PurchaseOrders realmObjects = realm.copyToRealm(body);
                        realm.commitTransaction();
                        ViewDialog alert = new ViewDialog();
                        alert.showDialog(PurchaseRequestActivity.this, "Purchase Order Added Successfully");
                        final Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                reset();
                                Intent intent = new Intent(PurchaseRequestActivity.this, LocalPurchaseData.class);
                                startActivity(intent);
                                finish();
                            }
                        }, 2000);
                        Log.d("viswa_local", realmObjects.toString());
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("Test", "In onError()");
                    }

                    @Override
                    public void onNext(Integer result) {
                        realm.executeTransaction(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                            }
                        });

                    }
                });
    }


    /**
     * Shows a search dialog over detached copies of every StockistList row, with from_id passed to
     * the adapter as the current choice. Each edit lowercases the query with the default locale
     * and refilters the list. chartAlertDialog keeps this dialog so dismissAlert can close it.
     */
    public void distNames() {
        pDialog.show();
        LayoutInflater inflater = LayoutInflater.from(this);
        View chartView = inflater.inflate(R.layout.autosearch_recycler, null);
        chartDialog = new AlertDialog.Builder(this);
        chartDialog.setView(chartView);
        chartAlertDialog = chartDialog.show();
        chartAlertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // get the reference of RecyclerView
        RecyclerView recyclerView = (RecyclerView) chartView.findViewById(R.id.items_data_list);
        final EditText et = (EditText) chartView.findViewById(R.id.search_type);
        TextView textView = (TextView) chartView.findViewById(R.id.text_title);
        textView.setText("Distributor List");
        final FromAdapter itemShowAdapter = new FromAdapter(this, realm.copyFromRealm(realm.where(StockistList.class).findAll()), this, from_id);
        pDialog.dismiss();
        recyclerView.setAdapter(itemShowAdapter);
        mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        et.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence cs, int arg1, int arg2, int arg3) {
            }

            @Override
            public void onTextChanged(CharSequence cs, int arg1, int arg2, int arg3) {
            }

            @Override
            public void afterTextChanged(Editable arg0) {
                String text = et.getText().toString().toLowerCase(Locale.getDefault());
                itemShowAdapter.filter(text);
            }
        });

    }

    /**
     * Same dialog as distNames, but lists only Branch rows whose branchId equals the current
     * branchID; while branchID is 0, only rows with branchId 0 appear.
     */
    public void supName() {
        pDialog.show();
        LayoutInflater inflater = LayoutInflater.from(this);
        View chartView = inflater.inflate(R.layout.autosearch_recycler, null);
        chartDialog = new AlertDialog.Builder(this);
        chartDialog.setView(chartView);
        chartAlertDialog = chartDialog.show();
        chartAlertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // get the reference of RecyclerView
        RecyclerView recyclerView = (RecyclerView) chartView.findViewById(R.id.items_data_list);
        final EditText et = (EditText) chartView.findViewById(R.id.search_type);
        TextView textView = (TextView) chartView.findViewById(R.id.text_title);
        textView.setText("Supplier List");
        final SupplierAdapter itemShowAdapter = new SupplierAdapter(this, realm.copyFromRealm(realm.where(Branch.class).equalTo("branchId", branchID).findAll()), this, sup_id);
        pDialog.dismiss();
        recyclerView.setAdapter(itemShowAdapter);
        mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        et.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence cs, int arg1, int arg2, int arg3) {
            }

            @Override
            public void onTextChanged(CharSequence cs, int arg1, int arg2, int arg3) {
            }

            @Override
            public void afterTextChanged(Editable arg0) {
                String text = et.getText().toString().toLowerCase(Locale.getDefault());
                itemShowAdapter.filter(text);
            }
        });

    }


    /**
     * Returns true as soon as any row has a product id other than -1; an empty list returns false.
     */
    private boolean checkToSubmit() {
        for (PurchaseItemLists pos : itemPurchaseLists) {
            if (pos.getProductId() != -1) {
                return true;
            }
        }
        return false;
    }


    /**
     * Sends the order to the server with the session token. Unlike submitSale, this request
     * carries sup_id as the supplier id. It relies on purchaseOrders already having been built by
     * submitSale, because a SUCCESS reply writes the server's poId into it and saves it again.
     */
    private void postItems() {
        pDialog.show();
        itemsListNeeded = new PurchaseOrderReq();
        itemsListNeeded.setPoNumber("");
        itemsListNeeded.setTotalAmount(totalAmount);
        itemsListNeeded.setItems(itemPurchaseLists);
        itemsListNeeded.setRemarks(othersText.getText().toString());
        itemsListNeeded.setPoDate(purcDate.getText().toString());
        itemsListNeeded.setDevDate(delDate.getText().toString());
        itemsListNeeded.setDistributorName(distName.getText().toString());
        itemsListNeeded.setSupplierName(supName.getText().toString());
        itemsListNeeded.setSupplierId(sup_id);
        itemsListNeeded.setStockistId(from_id);
        itemsListNeeded.setCreatedOn(NippoEngine.myInstance.getServerDateTime(orderDate));
        itemsListNeeded.setOutletTypeId(sessionManager.getStoreType(this));
        collectionResponse = new CollectionResponse();
        RetroFitEngine.getRetrofit().create(UserAPICall.class).postReq(sessionManager.getToken(this),itemsListNeeded).enqueue(new Callback<CollectionResponse>() {
            @Override
            public void onResponse(Call<CollectionResponse> call, Response<CollectionResponse> response) {
                collectionResponse = response.body();
                // A null body (for example, a non-2xx reply) skips straight to dismissing the
                // progress dialog. Any message is toasted, but only the exact text "SUCCESS"
                // triggers the update.
                if (collectionResponse != null) {
                    Toast.makeText(PurchaseRequestActivity.this, "" + collectionResponse.getMessage(), Toast.LENGTH_SHORT).show();
                    if (collectionResponse.getMessage().equals("SUCCESS")) {
                        String s = collectionResponse.getPoId();
                        purchaseOrders.setPoNumber(s);
                        purchaseOrders.setOnline_status(1);
                        uploadPostedDataToRealmDB(purchaseOrders);

                    }
                }
                if (pDialog != null && pDialog.isShowing())
                    pDialog.dismiss();
            }

            @Override
            public void onFailure(Call<CollectionResponse> call, Throwable t) {
                if (pDialog != null && pDialog.isShowing())
                    pDialog.dismiss();
                Toast.makeText(PurchaseRequestActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });




    }


    /**
     * Inside one transaction, gives the new AllPurchaseOreder the next priKey (the maximum plus
     * one, or 1 for an empty table) and upserts it. Its items come from allPurchaseItems, not from
     * the rows being edited. The realm instance is closed in finally whether or not the write
     * succeeded.
     */
    public void localdb() {
        realm = Realm.getDefaultInstance();
        try {

            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    Number currentIdNum = realm.where(AllPurchaseOreder.class).max("priKey");
                    RealmResults<AllPurchaseOreder> realmResults = realm.where(AllPurchaseOreder.class).findAll();

                    if (currentIdNum == null) {
                        nextId = 1;
                    } else {
                        nextId = currentIdNum.intValue() + 1;
                    }
                    allPurchaseOreder = new AllPurchaseOreder();
                    allPurchaseOreder.setPriKey(nextId);
                    allPurchaseOreder.setTotalAmount(totalAmount);
                    allPurchaseOreder.setItems(allPurchaseItems);
                    allPurchaseOreder.setRemarks(othersText.getText().toString());
                    allPurchaseOreder.setPoDate(purcDate.getText().toString());
                    allPurchaseOreder.setDevDate(delDate.getText().toString());
                    allPurchaseOreder.setSupplierName(supName.getText().toString());
                    allPurchaseOreder.setSupplierId(sup_id);
                    allPurchaseOreder.setStockistId(from_id);
                    allPurchaseOreder.setCreatedOn(NippoEngine.myInstance.getServerDateTime(orderDate));
                    allPurchaseOreder.setOutletTypeId(sessionManager.getStoreType(PurchaseRequestActivity.this));
                    realm.insertOrUpdate(allPurchaseOreder);
                    Toast.makeText(PurchaseRequestActivity.this, "Saved Local Database", Toast.LENGTH_SHORT).show();
                    realm.commitTransaction();

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "error", Toast.LENGTH_SHORT).show();
        } finally {
            if (realm != null) {
                realm.close();
            }
        }
    }

    private void openSalesListActivity() {
        startActivity(new Intent(this, SalesListActivity.class));
        finish();
    }

    /**
     * Closes the most recent search dialog if it is still showing; it is harmless when none was
     * opened.
     */
    public void dismissAlert() {
        if (chartAlertDialog != null && chartAlertDialog.isShowing()) {
            chartAlertDialog.dismiss();
        }
    }

    /**
     * Does nothing when the row already holds this product, so reselecting the same product keeps
     * the row's existing values. Otherwise it copies price, code, GST and name onto the row, takes
     * mrp from poPrice, and stores the new row subtotal before recomputing the order total.
     */
    public void setItemPosition(AllProducts products, int position, int parentPosition) {
        if (itemPurchaseLists.get(parentPosition).getProductId() != products.getProductId()) {
            itemPurchaseLists.get(parentPosition).setProductPosition(position);
            itemPurchaseLists.get(parentPosition).setProductId(products.getProductId());
            itemPurchaseLists.get(parentPosition).setPrice(products.getPrice());
            Log.d("viswakumar", "" + products.getPrice());
            itemPurchaseLists.get(parentPosition).setProductId(products.getProductId());
            itemPurchaseLists.get(parentPosition).setProductCode(products.getProductCode());
            itemPurchaseLists.get(parentPosition).setGst(products.getGst());
            itemPurchaseLists.get(parentPosition).setProductName(products.getProductName());
            itemPurchaseLists.get(parentPosition).setMrp(products.getPoPrice());
            double subTotal = NippoEngine.myInstance.calculatereqSubAmount(itemPurchaseLists.get(parentPosition), this);
            itemPurchaseLists.get(parentPosition).setTotal(subTotal);
            calculateTotalAmount();
        }


    }

    /**
     * Quantity changes affect only the total; the row's stored total field is not refreshed here.
     */
    public void setItemQuantity(int quanity, int parentPosition) {
        itemPurchaseLists.get(parentPosition).setQuantity(quanity);
        calculateTotalAmount();


    }

    /**
     * Returns true only when both a supplier and a distributor name are set. An empty supplier
     * shows "--Select--", which submitSale rejects, and an empty distributor leaves the field as
     * it was.
     */
    private boolean setTitles() {
        boolean orderTasks = true;
        if (suppName.equals("")) {
            orderTasks = false;
            supName.setText("--Select--");
        } else {
            orderTasks = true;
            supName.setText("" + suppName);
        }

        if (!fromName.equals("")) {
            distName.setText("" + fromName);
        } else {
            orderTasks = false;
        }


        return orderTasks;

    }


    /**
     * Remembers which row is active; setProduct compares its parentPosition with this value.
     */
    public void setMainPosition(int mainPosition) {
        this.mainPosition = mainPosition;
        name = itemPurchaseLists.get(mainPosition).getProductName();
        Log.d("vignesh", "" + name);
    }

    /**
     * proPos becomes 0 only when a real product (not "--Select--") is chosen on the active row;
     * otherwise it stays 1. For example, choosing product 12 on row 2 while mainPosition is 2 sets
     * proId to 12 and proPos to 0, so the next addItemClick adds a row.
     */
    public void setProduct(int gro_id, int proid, String proNames, int parentPosition) {
        Log.d("ididid1", "" + gro_id);
        Log.d("ididid2", "" + proid);
        Log.d("ididid3", "" + proNames);
        proId = proid;
        proPos = 1;
        if (!proNames.equals("--Select--")) {
            if (parentPosition == mainPosition) {
                proPos = 0;
            }
        }


    }

    /**
     * Upserts the order by primary key, replacing any stored order with the same key. A write
     * transaction must already be open, since this method only commits.
     */
    private void uploadPostedDataToRealmDB(AllPurchaseOreder body) {

        realm = Realm.getDefaultInstance();

        new AllPurchaseOreder();
        realm.insertOrUpdate(body);
        realm.commitTransaction();

    }

    /**
     * Returns to MainActivity, clearing the activities above it, then lets the default handling
     * finish this screen.
     */
    @Override
    public void onBackPressed() {


            Intent i = new Intent(this, MainActivity.class);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(i);
            super.onBackPressed();

    }








    /**
     * Assigned in onCreate before getLoc uses it.
     */
    private MyLocation myLocation = null;
    /**
     * Saves the fix in the fields that submitSale copies into the order, then runs getAddress on
     * the UI thread.
     */
    @Override
    public void gotLocation(Location location) {
        pDialog.dismiss();
        latitude = (location.getLatitude());
        longitude = (location.getLongitude());
        double latitude = location.getLatitude();
        double longitude = location.getLongitude();

        PurchaseRequestActivity.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getAddress();
            }
        });

    }

    /**
     * Packs the result receiver and fetch type into the intent for GeocodeAddressIntentService.
     * Coordinates are added only when both are non-zero, so a fix at latitude 0.0 sends no
     * coordinates; the service is started in either case.
     */
    public void getAddress()
    {
                Intent intent = new Intent(PurchaseRequestActivity.this , GeocodeAddressIntentService.class);
                // Pass the result receiver as an extra to the service.
                intent.putExtra("com.sample.foo.simplelocationapp.RECEIVER", mResultReceiver);
                intent.putExtra("com.sample.foo.simplelocationapp.FETCH_TYPE_EXTRA", fetchType);

        // Pass the location data as an extra to the service.
       if(latitude!=0.0 && longitude!=0.0){
           intent.putExtra("com.sample.foo.simplelocationapp.LOCATION_LATITUDE_DATA_EXTRA", latitude);
           intent.putExtra("com.sample.foo.simplelocationapp.LOCATION_LONGITUDE_DATA_EXTRA", longitude);
       }else{
           Toast.makeText(this,"Please check gps",Toast.LENGTH_LONG).show();
       }


                startService(intent);

    }


    /**
     * If getLocation returns false, the user is offered the location settings instead.
     */
    public void getLoc()
    {
        pDialog.show();
        if(!myLocation.getLocation(this, this))
        {
            showSettingsAlert();
        }
    }


    /**
     * The positive button opens the system location-source settings, and Cancel just closes the
     * dialog.
     */
    public void showSettingsAlert() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);

        // Setting Dialog Title
        alertDialog.setTitle("SETTINGS");

        // Setting Dialog Message
        alertDialog
                .setMessage("Enable Location Provider! Go to settings menu?");

        // On pressing Settings button
        alertDialog.setPositiveButton("Settings",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(
                                Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        startActivity(intent);
                    }
                });

        // on pressing cancel button
        alertDialog.setNegativeButton("Cancel",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });

        // Showing Alert Message
        alertDialog.show();

    }


    /**
     * Created with a null handler in onCreate, so its callback can arrive off the main thread;
     * both branches therefore switch to the UI thread before touching the dialog or fields.
     */
    class AddressResultReceiver extends ResultReceiver {
        public AddressResultReceiver(Handler handler) {
            super(handler);
        }


        /**
         *  Receives data sent from GeocodeAddressIntentService and stores the found address.
         * @param resultCode the result sent by the service.
         * @param resultData the data sent by the service.
         */
        @Override
        protected void onReceiveResult(int resultCode, final Bundle resultData) {

            // Keep the address string
            // or print the error message sent from the intent service.
            if (resultCode == 0) {
                // Result code 0 is handled as a found address. Its first address line becomes
                // currentAddress, which the next submitted order stores. Any other code prints the
                // service's message text.
                final Address address =resultData.getParcelable("com.sample.foo.simplelocationapp.RESULT_ADDRESS");
                PurchaseRequestActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        pDialog.dismiss();
                        System.out.println("Latitude: " + address.getLatitude() + "\n" +
                                "Longitude: " + address.getLongitude() + "\n" +
                                "Address: " + address.getAddressLine(0));
                        currentAddress=address.getAddressLine(0);

                    }
                });

            } else{
                PurchaseRequestActivity.this.runOnUiThread(new Runnable() {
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
