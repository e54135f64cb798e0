/*
 * onCreate builds the product list, with a "--Select--" placeholder at index 0 followed by every
 * AllProducts row from Realm, plus one empty return row, and hands both to ItemReturnListAdapter.
 * The activity also serves as that adapter's ReturnItemListener, so calculateTotalAmount reruns
 * when rows change. Picking a town reloads that town's stockists from Realm through
 * setSaleTownPreference. A stockist can only be picked once a town is set. submitSale filters the
 * rows, validates them in a fixed order, and postItems sends the request. A townId or stockistId
 * of 0 means nothing is chosen. Realm is opened in onCreate and closed in onDestroy.
 */
package com.jalvanex.iftpc011.nippobatteries.ui.stockist_return;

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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.jalvanex.iftpc011.nippobatteries.ErrorDialog;
import com.jalvanex.iftpc011.nippobatteries.MainActivity;
import com.jalvanex.iftpc011.nippobatteries.R;
import com.jalvanex.iftpc011.nippobatteries.ViewDialog;
import com.jalvanex.iftpc011.nippobatteries.datas.SessionManager;
import com.jalvanex.iftpc011.nippobatteries.datas.models.requests.ReturnProducts;
import com.jalvanex.iftpc011.nippobatteries.datas.models.responses.AllAlloted;
import com.jalvanex.iftpc011.nippobatteries.datas.models.responses.AllProducts;
import com.jalvanex.iftpc011.nippobatteries.datas.models.responses.ReturnResponse;
import com.jalvanex.iftpc011.nippobatteries.datas.models.responses.StockistsAlloted;
import com.jalvanex.iftpc011.nippobatteries.datas.remote.UserAPICall;
import com.jalvanex.iftpc011.nippobatteries.engine.NippoEngine;
import com.jalvanex.iftpc011.nippobatteries.engine.RetroFitEngine;
import com.jalvanex.iftpc011.nippobatteries.ui.base.BaseActivity;
import com.jalvanex.iftpc011.nippobatteries.ui.outlet_return.ItemReturnListAdapter;
import com.jalvanex.iftpc011.nippobatteries.ui.outlet_return.RecyclerOutletReturnTouchHelper;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Stockist return: town and stockist are picked from the allotted territory stored by the sync
 * (AllAlloted), the returned products are entered as rows, and the return is sent to
 * api-insert-stockist-return with its total.
 */
public class StockistReturnActivity extends BaseActivity implements RecyclerOutletReturnTouchHelper.RecyclerItemTouchHelperListener, ItemReturnListAdapter.ReturnItemListener {

    RecyclerView itemsDataList;
    LinearLayout selectTown;
    LinearLayout selectStockist;
    TextView sTownName;
    TextView sStockistName;
    TextView totalAmountText;

    ActionBar actionBar;
    Realm realm;
    ProgressDialog pDialog;
    SessionManager sessionManager;
    AlertDialog chartAlertDialog;
    ItemReturnListAdapter itemReturnListAdapter;

    /**
     * Index 0 is always the placeholder product. A row whose productPosition is 0 is treated as
     * having no product by addItemClick and submitSale.
     */
    private List<AllProducts> productsList;
    private List<ReturnProducts> returnProducts;
    /**
     * Starts empty and is replaced, never appended to across towns, on each town pick. It
     * therefore only ever holds the current town's stockists.
     */
    private List<StockistsAlloted> stockistsAlloted = new ArrayList<>();
    /**
     * 0 is the "not chosen" marker that setTitles, selectStockist and submitSale all test. A real
     * id of 0 would therefore read as unpicked.
     */
    int townId = 0, stockistId = 0;
    /**
     * Cached by calculateTotalAmount and read by submitSale. It must be recalculated after every
     * row change, or the submitted total will be stale.
     */
    double totalAmount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stockist_return);
        ButterKnife.bind(this);
        totalAmountText = findViewById(R.id.total_amount);
        actionBar = getSupportActionBar();
        actionBar.setTitle(NippoEngine.myInstance.getTitleSpan("Stockist Return", this));
        pDialog = NippoEngine.getProgDialog(this);
        sessionManager = new SessionManager();
        Realm.init(this);
        // This replaces the process-wide default Realm configuration. With
        // deleteRealmIfMigrationNeeded, a schema change wipes the stored data, including synced
        // master data, instead of throwing.
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder().deleteRealmIfMigrationNeeded().build());
        realm = Realm.getDefaultInstance();

        productsList = new ArrayList<>();
        // The placeholder is added before the Realm products, so it sits at index 0.
        productsList.add(getCleanProduct());
        // copyFromRealm returns detached copies. The list stays usable after realm.close() and
        // does not update live when Realm changes.
        productsList.addAll(realm.copyFromRealm(realm.where(AllProducts.class).findAll()));
        returnProducts = new ArrayList<>();
        returnProducts.add(getCleanItem());

        itemsDataList.setLayoutManager(new LinearLayoutManager(this));
        itemsDataList.setItemAnimator(new DefaultItemAnimator());
        itemReturnListAdapter = new ItemReturnListAdapter(this, returnProducts, productsList, this);
        itemsDataList.setAdapter(itemReturnListAdapter);
        // Drag directions are 0 and only a left swipe is enabled. A left swipe on a row triggers
        // onSwiped below.
        new ItemTouchHelper(new RecyclerOutletReturnTouchHelper(0, ItemTouchHelper.LEFT, this)).attachToRecyclerView(itemsDataList);
        setTitles();
        // Shows the formatted total for the single empty row at start.
        calculateTotalAmount();
    }

    /**
     * Placeholder product shown as "--Select--" at index 0 of every row's spinner.
     */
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
        // The placeholder is written only when the id is 0. Otherwise the current text is written
        // back, so call this after changing the ids, not before.
        sTownName.setText(townId == 0 ? "--Select--" : sTownName.getText());
        sStockistName.setText(stockistId == 0 ? "--Select--" : sStockistName.getText());
    }

    /**
     * Opens the searchable pick-list dialog and returns its search field.
     */
    private EditText showPicker(String title, RecyclerView.Adapter adapter) {
        View chartView = LayoutInflater.from(this).inflate(R.layout.autosearch_recycler, null);
        // The dialog is kept in chartAlertDialog so dismissAlert can close it. Opening another
        // picker overwrites that reference.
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

    public void dismissAlert() {
        if (chartAlertDialog != null && chartAlertDialog.isShowing()) {
            chartAlertDialog.dismiss();
        }
    }

    public void selectTown(View view) {
        final StockistReturnTownListAdapter adapter = new StockistReturnTownListAdapter(this,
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
                // The query is lowercased with the default locale on every edit before it reaches
                // the adapter's filter.
                adapter.filter(et.getText().toString().toLowerCase(Locale.getDefault()));
            }
        });
    }

    public void selectStockist() {
        // Stockists come from the chosen town, so with no town the list would be empty.
        if (townId == 0) {
            Toast.makeText(this, "Please Select Town", Toast.LENGTH_SHORT).show();
            return;
        }
        // The adapter gets its own ArrayList, so whatever it does to that list leaves
        // stockistsAlloted unchanged.
        final SubStockistListAdapter adapter = new SubStockistListAdapter(this, new ArrayList<>(stockistsAlloted), this, stockistId);
        final EditText et = showPicker("Distributor List", adapter);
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
     * A new town clears the stockist; the town's stockists become the stockist list.
     */
    public void setSaleTownPreference(int townId, String townName) {
        dismissAlert();
        this.townId = townId;
        sTownName.setText(townName);
        // A stockist belongs to a town, so changing town drops the previous stockist choice.
        stockistId = 0;
        stockistsAlloted = new ArrayList<>();
        // If no AllAlloted row has this townId, or it has no stockists, the list stays empty and
        // the stockist picker shows nothing.
        AllAlloted town = realm.where(AllAlloted.class).equalTo("townId", townId).findFirst();
        if (town != null && town.getStockistsAlloted() != null) {
            // The stockists are copied out of Realm so the list does not depend on the managed
            // town object.
            stockistsAlloted.addAll(realm.copyFromRealm(town.getStockistsAlloted()));
        }
        setTitles();
    }

    public void setSaleStockistPreference(int awdId, String bpName) {
        dismissAlert();
        stockistId = awdId;
        sStockistName.setText(bpName);
        setTitles();
    }

    /**
     * Adds an empty row once the last row has a product.
     */
    public void addItemClick() {
        // Example: with rows [product 3, placeholder], the last row's productPosition is 0, so no
        // row is added. With an empty list, a row is always added.
        if (returnProducts.size() != 0 && returnProducts.get(returnProducts.size() - 1).getProductPosition() == 0) {
            Toast.makeText(this, "Please Select Product Properly", Toast.LENGTH_SHORT).show();
            return;
        }
        returnProducts.add(getCleanItem());
        // Only the new last row is announced, so the existing rows keep their views.
        itemReturnListAdapter.notifyItemInserted(returnProducts.size() - 1);
        calculateTotalAmount();
    }

    /**
     * Clears every choice and row and starts again with one empty row.
     */
    public void resetSale() {
        townId = 0;
        stockistId = 0;
        stockistsAlloted = new ArrayList<>();
        // The list is cleared in place rather than replaced, so it stays the same object that was
        // given to the adapter in onCreate.
        returnProducts.clear();
        returnProducts.add(getCleanItem());
        // The whole list changed, so a full refresh is needed rather than a per-item notify.
        itemReturnListAdapter.notifyDataSetChanged();
        setTitles();
        calculateTotalAmount();
    }

    @Override
    public void calculateTotalAmount() {
        totalAmount = 0;
        // Example: rows with sub-amounts 120.0, 0.0 and 80.5 give a total of 200.5. The
        // placeholder row adds 0.
        for (ReturnProducts item : returnProducts) {
            totalAmount += NippoEngine.myInstance.calculateReturnSubAmount(item);
        }
        totalAmountText.setText(NippoEngine.myInstance.formatAmount(totalAmount));
    }

    /**
     * Rows without a product or quantity are left out of the return.
     */
    public void submitSale(View view) {
        List<ReturnProducts> items = new ArrayList<>();
        for (ReturnProducts item : returnProducts) {
            // The null check comes before the unboxing comparison. Example: a row with product
            // position 3 and quantity 0 is dropped.
            if (item.getProductPosition() != 0 && item.getQuantity() != null && item.getQuantity() > 0) {
                items.add(item);
            }
        }
        // The checks run in this order: town, then distributor, then items and total, then
        // network. Only the first failing message is shown.
        if (townId == 0) {
            Toast.makeText(this, "Please Select Town", Toast.LENGTH_SHORT).show();
        } else if (stockistId == 0) {
            Toast.makeText(this, "Please Select Distributor", Toast.LENGTH_SHORT).show();
        } else if (items.size() == 0 || totalAmount == 0) {
            Toast.makeText(this, "Please Select Product Properly", Toast.LENGTH_SHORT).show();
        } else if (!NippoEngine.isNetworkAvailable(this)) {
            new ErrorDialog().showDialog(this, "You Cannot Return Without Internet connection");
        } else {
            // The request gets only the filtered rows, plus the cached total.
            StockistReturnRequest request = new StockistReturnRequest();
            request.setTownId(townId);
            request.setStockistId(stockistId);
            request.setTotalAmount(totalAmount);
            request.setItems(items);
            postItems(request);
        }
    }

    private void postItems(StockistReturnRequest request) {
        pDialog.show();
        // The session token is the first argument. enqueue runs the call off the main thread, and
        // Retrofit on Android delivers the callbacks on the main thread.
        RetroFitEngine.getRetrofit().create(UserAPICall.class).postStockistReturns(sessionManager.getToken(this), request)
                .enqueue(new Callback<ReturnResponse>() {
                    @Override
                    public void onResponse(Call<ReturnResponse> call, Response<ReturnResponse> response) {
                        pDialog.dismiss();
                        ReturnResponse body = response.body();
                        // Success needs HTTP 200, a parsed body, and a message of exactly
                        // "SUCCESS". Any other reply falls through to the toast.
                        if (response.code() == 200 && body != null && "SUCCESS".equals(body.getMessage())) {
                            new ViewDialog().showDialog(StockistReturnActivity.this, "Stockist Return Added Successfully");
                            // The 2000 ms delay keeps the success dialog on screen.
                            // FLAG_ACTIVITY_CLEAR_TOP then removes activities above MainActivity
                            // before this one finishes.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    Intent intent = new Intent(StockistReturnActivity.this, MainActivity.class);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    startActivity(intent);
                                    finish();
                                }
                            }, 2000);
                        } else {
                            // With a body whose message is null, the concatenation shows the text
                            // "null".
                            Toast.makeText(StockistReturnActivity.this, body != null ? "" + body.getMessage() : "Server Problem", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<ReturnResponse> call, Throwable t) {
                        pDialog.dismiss();
                        // Reached on network or parsing failure. The progress dialog is closed
                        // first so the screen is usable again.
                        Toast.makeText(StockistReturnActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction, int position) {
        // The item and its index are captured before removal, so UNDO puts the row back at the
        // same place.
        final ReturnProducts deletedItem = returnProducts.get(position);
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
    public void onBackPressed() {
        // Back always goes to MainActivity with CLEAR_TOP. super.onBackPressed then finishes this
        // activity.
        Intent i = new Intent(this, MainActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // The Realm instance from onCreate is released here. Lists built with copyFromRealm stay
        // valid after it closes.
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
        super.onDestroy();
    }
}
