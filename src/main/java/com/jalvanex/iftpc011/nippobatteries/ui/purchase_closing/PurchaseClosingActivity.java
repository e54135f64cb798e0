/*
 * Keeps one purchase closing in memory and posts it as a single request. The town and super
 * stockist picks arrive through setSaleTownPreference and setSaleStockistPreference, and a town
 * must be picked before the super stockist list can open, because that list is the town's
 * stockists. The product rows live in closingItems, one list shared with the row adapter, and
 * calculateTotalAmount rebuilds the total from all rows. submitSale checks the picks and rows and
 * builds the request that postItems sends; success, back and choosing another sub stockist all
 * leave for SubStockistBillingActivity.
 */
package com.jalvanex.iftpc011.nippobatteries.ui.purchase_closing;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.Snackbar;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.jalvanex.iftpc011.nippobatteries.ErrorDialog;
import com.jalvanex.iftpc011.nippobatteries.R;
import com.jalvanex.iftpc011.nippobatteries.ViewDialog;
import com.jalvanex.iftpc011.nippobatteries.datas.SessionManager;
import com.jalvanex.iftpc011.nippobatteries.datas.models.requests.ReturnProducts;
import com.jalvanex.iftpc011.nippobatteries.datas.models.requests.StockistBillingRequest;
import com.jalvanex.iftpc011.nippobatteries.datas.models.responses.AllAlloted;
import com.jalvanex.iftpc011.nippobatteries.datas.models.responses.AllProducts;
import com.jalvanex.iftpc011.nippobatteries.datas.models.responses.CollectionResponse;
import com.jalvanex.iftpc011.nippobatteries.datas.models.responses.StockistsAlloted;
import com.jalvanex.iftpc011.nippobatteries.datas.remote.UserAPICall;
import com.jalvanex.iftpc011.nippobatteries.engine.NippoEngine;
import com.jalvanex.iftpc011.nippobatteries.engine.RetroFitEngine;
import com.jalvanex.iftpc011.nippobatteries.ui.base.BaseActivity;
import com.jalvanex.iftpc011.nippobatteries.ui.outlet_return.ItemReturnListAdapter;
import com.jalvanex.iftpc011.nippobatteries.ui.outlet_return.RecyclerOutletReturnTouchHelper;
import com.jalvanex.iftpc011.nippobatteries.ui.sub_stockist_billing.SubStockistBillingActivity;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Purchase closing of one sub stockist for the current month, opened from
 * SubStockistBillingActivity with the sub stockist in the extras "stockist_id" and
 * "stockist_name". The billing type says whether the goods came through a super stockist (then
 * its town and the super stockist are picked) or straight from the company. The purchased
 * products are entered as rows and sent to api-insert-purchase-closing.
 */
public class PurchaseClosingActivity extends BaseActivity implements RecyclerOutletReturnTouchHelper.RecyclerItemTouchHelperListener, ItemReturnListAdapter.ReturnItemListener {

    RecyclerView itemsDataList;
    LinearLayout selectTown;
    LinearLayout mainLayout;
    LinearLayout superStockist;
    LinearLayout itemsDatas;
    LinearLayout selectSuperStockist;
    LinearLayout selectSubStockist;
    TextView sTownName;
    TextView monthYear;
    TextView sSubStockistName;
    TextView sSuperStockistName;
    TextView sStockistName;
    Spinner billingTypeSpinner;
    /**
     * Found by id in onCreate and rewritten by each calculateTotalAmount.
     */
    TextView totalAmountText;

    /**
     * The spinner labels; the chosen one is sent as billing_type.
     */
    String[] billingTypes = {"Super Stockist", "Company"};
    ActionBar actionBar;
    Realm realm;
    ProgressDialog pDialog;
    SessionManager sessionManager;
    AlertDialog chartAlertDialog;
    ItemReturnListAdapter itemReturnListAdapter;

    private List<AllProducts> productsList;
    /**
     * The rows shown and edited by itemReturnListAdapter, as the same list object; submitSale
     * sends only some of them.
     */
    private List<ReturnProducts> closingItems;
    /**
     * The stockists of the picked town, offered as super stockists; empty until a town is picked.
     */
    private List<StockistsAlloted> stockistsAlloted = new ArrayList<>();
    /**
     * 0 means not chosen; the sub stockist comes from the launching intent, and the town and super
     * stockist come from the pickers.
     */
    int subStockistId = 0, townId = 0, superStockistId = 0;
    /**
     * The picked super stockist's vendor code, sent only with super stockist billing and cleared
     * with the town.
     */
    String vendorId = "";
    /**
     * Starts at the first label, matching the spinner's first entry.
     */
    String billingType = "Super Stockist";
    /**
     * The current month as yyyy-MM, sent as the request's month.
     */
    String month;
    /**
     * The sum of the row amounts, refreshed by calculateTotalAmount and required to be non-zero by
     * submitSale.
     */
    double totalAmount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase_closing);
        ButterKnife.bind(this);
        totalAmountText = findViewById(R.id.total_amount);
        actionBar = getSupportActionBar();
        actionBar.setTitle(NippoEngine.myInstance.getTitleSpan("Purchase Closing", this));
        pDialog = NippoEngine.getProgDialog(this);
        sessionManager = new SessionManager();
        Realm.init(this);
        // deleteRealmIfMigrationNeeded drops the stored data when the model classes no longer
        // match the file, and this default configuration applies to every later getDefaultInstance
        // call in the app.
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder().deleteRealmIfMigrationNeeded().build());
        realm = Realm.getDefaultInstance();

        Calendar calendar = Calendar.getInstance();
        // Fixed when the screen opens, so a screen left open past the month's end still sends the
        // month it was opened in.
        month = new SimpleDateFormat("yyyy-MM", Locale.getDefault()).format(calendar.getTime());
        monthYear.setText(NippoEngine.myInstance.getMonthCalenderDate(calendar));

        // A missing extra gives 0, which shows "--Select--", hides the rows panel and makes
        // submitSale refuse.
        subStockistId = getIntent().getIntExtra("stockist_id", 0);
        String subStockistName = getIntent().getStringExtra("stockist_name");
        sSubStockistName.setText(subStockistId == 0 ? "--Select--" : subStockistName);
        itemsDatas.setVisibility(subStockistId == 0 ? View.GONE : View.VISIBLE);

        productsList = new ArrayList<>();
        // The placeholder at index 0 has id and price 0; addItemClick and submitSale treat a row
        // whose productPosition is 0 as unpicked.
        productsList.add(getCleanProduct());
        productsList.addAll(realm.copyFromRealm(realm.where(AllProducts.class).findAll()));
        closingItems = new ArrayList<>();
        closingItems.add(getCleanItem());
        itemsDataList.setLayoutManager(new LinearLayoutManager(this));
        itemsDataList.setItemAnimator(new DefaultItemAnimator());
        itemReturnListAdapter = new ItemReturnListAdapter(this, closingItems, productsList, this);
        itemsDataList.setAdapter(itemReturnListAdapter);
        // No drag directions and only a left swipe, which reaches onSwiped below.
        new ItemTouchHelper(new RecyclerOutletReturnTouchHelper(0, ItemTouchHelper.LEFT, this)).attachToRecyclerView(itemsDataList);

        ArrayAdapter<String> typeAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, billingTypes);
        typeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        billingTypeSpinner.setAdapter(typeAdapter);
        billingTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The label text itself is stored and later sent, and submitSale compares it with
                // billingTypes[0].
                billingType = billingTypes[i];
                // Only goods bought through a super stockist need its town and name.
                superStockist.setVisibility(i == 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        // With every id still 0 this shows the placeholders, and the total label is filled from
        // the single empty row.
        setTitles();
        calculateTotalAmount();
    }

    private AllProducts getCleanProduct() {
        AllProducts products = new AllProducts();
        products.setProductId(0);
        products.setProductName("--Select--");
        products.setPrice(0.0);
        return products;
    }

    private ReturnProducts getCleanItem() {
        ReturnProducts item = new ReturnProducts();
        item.setProductPosition(0);
        item.setProductId(0);
        item.setQuantity(0);
        item.setPrice(0.0);
        item.setTotal(0.0);
        return item;
    }

    private void setTitles() {
        // Only unpicked levels are reset to placeholders; a picked name already on screen is left
        // alone.
        if (townId == 0) {
            sTownName.setText("--Select--");
        }
        if (superStockistId == 0) {
            sSuperStockistName.setText("--Select--");
            // The combined name and vendor label is blanked along with the super stockist.
            sStockistName.setText("");
        }
    }

    /**
     * Shows the searchable list dialog with the given adapter and returns its search field for the
     * caller's filter; the dialog is stored so a pick can close it.
     */
    private EditText showPicker(String title, RecyclerView.Adapter adapter) {
        View chartView = LayoutInflater.from(this).inflate(R.layout.autosearch_recycler, null);
        chartAlertDialog = new AlertDialog.Builder(this).setView(chartView).show();
        chartAlertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        RecyclerView recyclerView = chartView.findViewById(R.id.items_data_list);
        TextView textView = chartView.findViewById(R.id.text_title);
        textView.setText(title);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
        return (EditText) chartView.findViewById(R.id.search_type);
    }

    /**
     * Guarded so the pick callbacks can call it whether or not a dialog is open.
     */
    public void dismissAlert() {
        if (chartAlertDialog != null && chartAlertDialog.isShowing()) {
            chartAlertDialog.dismiss();
        }
    }

    public void selectTown(View view) {
        // Detached copies of all stored towns, built anew on each open.
        final TownBillingListAdapter adapter = new TownBillingListAdapter(this,
                realm.copyFromRealm(realm.where(AllAlloted.class).findAll()), this, townId);
        final EditText et = showPicker("Town List", adapter);
        et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The text is lowercased here before it reaches the adapter's filter.
                adapter.filter(et.getText().toString().toLowerCase(Locale.getDefault()));
            }
        });
    }

    public void selectSuperStockist() {
        // The super stockist list comes from the town, so a town must be picked first.
        if (townId == 0) {
            Toast.makeText(this, "Please Select Town", Toast.LENGTH_SHORT).show();
            return;
        }
        // A new list around stockistsAlloted, so whatever the adapter does to its list leaves the
        // field intact.
        final SuperStockistBillingListAdapter adapter = new SuperStockistBillingListAdapter(this, new ArrayList<>(stockistsAlloted), this, superStockistId);
        final EditText et = showPicker("Super Stockist List", adapter);
        et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                adapter.filter(et.getText().toString().toLowerCase(Locale.getDefault()));
            }
        });
    }

    /**
     * The sub stockist is chosen on SubStockistBillingActivity, which this returns to.
     */
    public void selectSubStockist() {
        // finish drops this screen with its rows and picks, so choosing another sub stockist
        // starts the closing again from the start.
        startActivity(new Intent(this, SubStockistBillingActivity.class));
        finish();
    }

    /**
     * A new town clears the super stockist; the town's stockists become the super stockist list.
     */
    public void setSaleTownPreference(int townId, String townName) {
        dismissAlert();
        this.townId = townId;
        sTownName.setText(townName);
        superStockistId = 0;
        vendorId = "";
        stockistsAlloted = new ArrayList<>();
        // The town is looked up again in Realm by id; a town missing there, or one without
        // stockists, leaves the super stockist list empty.
        AllAlloted town = realm.where(AllAlloted.class).equalTo("townId", townId).findFirst();
        if (town != null && town.getStockistsAlloted() != null) {
            // Copied out of Realm so the list stays usable after the Realm closes in onDestroy.
            stockistsAlloted.addAll(realm.copyFromRealm(town.getStockistsAlloted()));
        }
        // setTitles now shows the super stockist placeholders, because its id was just zeroed.
        setTitles();
    }

    public void setSaleStockistPreference(int awdId, String vendorId, String bpName) {
        dismissAlert();
        superStockistId = awdId;
        this.vendorId = vendorId;
        sSuperStockistName.setText(bpName);
        // The vendor code is added in brackets, so name "X" with code "V7" shows "X (V7)"; a null
        // code shows the name alone.
        sStockistName.setText(bpName + (vendorId == null ? "" : " (" + vendorId + ")"));
    }

    public void addItemClick() {
        // A new row is refused while the last one still has no product; an empty list always
        // accepts one.
        if (closingItems.size() != 0 && closingItems.get(closingItems.size() - 1).getProductPosition() == 0) {
            Toast.makeText(this, "Please Select Product Properly", Toast.LENGTH_SHORT).show();
            return;
        }
        closingItems.add(getCleanItem());
        itemReturnListAdapter.notifyItemInserted(closingItems.size() - 1);
        calculateTotalAmount();
    }

    /**
     * Clears the town, super stockist and rows; the sub stockist and month stay.
     */
    public void resetSale() {
        // The billing type also keeps its spinner choice through a reset.
        townId = 0;
        superStockistId = 0;
        vendorId = "";
        stockistsAlloted = new ArrayList<>();
        closingItems.clear();
        // One empty row is put back so the list is never shown empty after a reset.
        closingItems.add(getCleanItem());
        itemReturnListAdapter.notifyDataSetChanged();
        setTitles();
        calculateTotalAmount();
    }

    /**
     * Implements the ReturnItemListener hook handed to the row adapter; it rebuilds the sum from
     * every row instead of adjusting it, so a removed or edited row leaves no stale amount.
     */
    @Override
    public void calculateTotalAmount() {
        totalAmount = 0;
        for (ReturnProducts item : closingItems) {
            totalAmount += NippoEngine.myInstance.calculateReturnSubAmount(item);
        }
        totalAmountText.setText(NippoEngine.myInstance.formatAmount(totalAmount));
    }

    /**
     * Rows without a product or quantity are left out.
     */
    public void submitSale(View view) {
        List<ReturnProducts> items = new ArrayList<>();
        for (ReturnProducts item : closingItems) {
            // With rows (no product), (product at position 3, quantity 2) and (position 5,
            // quantity 0), only the second is sent; a null quantity is skipped too.
            if (item.getProductPosition() != 0 && item.getQuantity() != null && item.getQuantity() > 0) {
                items.add(item);
            }
        }
        // Compares with the first spinner label, so renaming billingTypes[0] changes which billing
        // needs a town and super stockist.
        boolean viaSuperStockist = billingType.equals(billingTypes[0]);
        // The checks run in order and only the first failure is shown; Company billing skips the
        // town and super stockist checks.
        if (subStockistId == 0) {
            Toast.makeText(this, "Please Select Sub Stockist", Toast.LENGTH_SHORT).show();
        } else if (viaSuperStockist && townId == 0) {
            Toast.makeText(this, "Please Select Town", Toast.LENGTH_SHORT).show();
        } else if (viaSuperStockist && superStockistId == 0) {
            Toast.makeText(this, "Please Select Super Stockist", Toast.LENGTH_SHORT).show();
        } else if (items.size() == 0 || totalAmount == 0) {
            // The total checked here covers every row, including rows left out of items.
            Toast.makeText(this, "Please Select Product Properly", Toast.LENGTH_SHORT).show();
        } else if (!NippoEngine.isNetworkAvailable(this)) {
            new ErrorDialog().showDialog(this, "You Cannot Submit Without Internet connection");
        } else {
            StockistBillingRequest request = new StockistBillingRequest();
            request.setSubStockistId(subStockistId);
            request.setBillingType(billingType);
            // Town, super stockist and vendor are sent only for super stockist billing; for
            // Company they stay unset in the request.
            if (viaSuperStockist) {
                request.setTownId(townId);
                request.setSuperStockistId(superStockistId);
                request.setVendorId(vendorId);
            }
            request.setMonthYear(month);
            request.setTotalAmount(totalAmount);
            request.setItems(items);
            postItems(request);
        }
    }

    private void postItems(StockistBillingRequest request) {
        // Dismissed in both callbacks.
        pDialog.show();
        RetroFitEngine.getRetrofit().create(UserAPICall.class).postPurchaseItems(sessionManager.getToken(this), request)
                .enqueue(new Callback<CollectionResponse>() {
                    @Override
                    public void onResponse(Call<CollectionResponse> call, Response<CollectionResponse> response) {
                        pDialog.dismiss();
                        CollectionResponse body = response.body();
                        // Only a 200 reply whose body says exactly SUCCESS counts; then the screen
                        // returns to SubStockistBillingActivity after 2000 ms.
                        if (response.code() == 200 && body != null && "SUCCESS".equals(body.getMessage())) {
                            new ViewDialog().showDialog(PurchaseClosingActivity.this, "Purchase Closing Added Successfully");
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    startActivity(new Intent(PurchaseClosingActivity.this, SubStockistBillingActivity.class));
                                    finish();
                                }
                            }, 2000);
                        } else {
                            // Any other reply shows its message, or "Server Problem" when there is
                            // no body.
                            Toast.makeText(PurchaseClosingActivity.this, body != null ? "" + body.getMessage() : "Server Problem", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<CollectionResponse> call, Throwable t) {
                        pDialog.dismiss();
                        // A network failure shows the exception's own message, and the rows stay
                        // for another try.
                        Toast.makeText(PurchaseClosingActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction, int position) {
        // The removed row and its index are kept so UNDO can put the same object back where it
        // was.
        final ReturnProducts deletedItem = closingItems.get(position);
        final int deletedIndex = position;
        itemReturnListAdapter.removeItem(position);
        Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), "Item removed!", Snackbar.LENGTH_LONG);
        snackbar.setAction("UNDO", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemReturnListAdapter.restoreItem(deletedItem, deletedIndex);
            }
        });
        snackbar.setActionTextColor(Color.YELLOW);
        snackbar.show();
    }

    @Override
    protected void onDestroy() {
        // Closes the Realm opened in onCreate; the copied products and stockists stay usable.
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back returns to SubStockistBillingActivity, the same way a successful submit does.
        startActivity(new Intent(this, SubStockistBillingActivity.class));
        finish();
    }
}
