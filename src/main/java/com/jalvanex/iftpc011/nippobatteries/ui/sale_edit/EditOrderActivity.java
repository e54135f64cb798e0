/*
 * Loads a sent sales order from the launching Intent and lets the user edit it before posting it
 * back to the server. The user can re-pick the town, distributor, route and store, and change the
 * lines, reason and remarks. onCreate seeds the header ids and labels from the SaleItem and
 * applies the store's pricing. It then builds the product and reason lists, each with a
 * "--Select--" entry at index 0, and fetches the lines from the server. The pickers run as a chain
 * (selectTown, selectStockist, selectBeat, setSaleBeatPreference, selectOutlet), and each step
 * filters the stored master data by the id chosen in the step before. The line adapter calls back
 * into setItemPosition, setItemQuantity and setItemAddlAmt, and each of these ends in
 * calculateTotalAmount. Its totalAmounts gates the reason spinner and is checked by submitSale and
 * sent by postItems.
 */
package com.jalvanex.iftpc011.nippobatteries.ui.sale_edit;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.jalvanex.iftpc011.nippobatteries.R;
import com.jalvanex.iftpc011.nippobatteries.ViewDialog;
import com.jalvanex.iftpc011.nippobatteries.adapters.spinner_adapters.ReasonSpinnerAdapter;
import com.jalvanex.iftpc011.nippobatteries.datas.SessionManager;
import com.jalvanex.iftpc011.nippobatteries.datas.models.requests.ItemLists;
import com.jalvanex.iftpc011.nippobatteries.datas.models.requests.SaleOrderRequest;
import com.jalvanex.iftpc011.nippobatteries.datas.models.responses.AllBeats;
import com.jalvanex.iftpc011.nippobatteries.datas.models.responses.AllOutlets;
import com.jalvanex.iftpc011.nippobatteries.datas.models.responses.AllProducts;
import com.jalvanex.iftpc011.nippobatteries.datas.models.responses.AllReasons;
import com.jalvanex.iftpc011.nippobatteries.datas.models.responses.AllSchemes;
import com.jalvanex.iftpc011.nippobatteries.datas.models.responses.CollectionResponse;
import com.jalvanex.iftpc011.nippobatteries.datas.remote.UserAPICall;
import com.jalvanex.iftpc011.nippobatteries.engine.NippoEngine;
import com.jalvanex.iftpc011.nippobatteries.engine.RetroFitEngine;
import com.jalvanex.iftpc011.nippobatteries.ui.SalesList.SaleItem;
import com.jalvanex.iftpc011.nippobatteries.ui.SalesList.SaleItemResponse;
import com.jalvanex.iftpc011.nippobatteries.ui.SalesList.SalesListActivity;
import com.jalvanex.iftpc011.nippobatteries.ui.SalesList.SalesRequest;
import com.jalvanex.iftpc011.nippobatteries.ui.addoutlet.ActivityAddOutlet;
import com.jalvanex.iftpc011.nippobatteries.ui.base.BaseActivity;
import com.jalvanex.iftpc011.nippobatteries.ui.sales_order.SaleOrderActivity;
import com.jalvanex.iftpc011.nippobatteries.ui.sales_order.models.BeatList;
import com.jalvanex.iftpc011.nippobatteries.ui.sales_order.models.OutletLists;
import com.jalvanex.iftpc011.nippobatteries.ui.sales_order.models.StockistList;
import com.jalvanex.iftpc011.nippobatteries.ui.sales_order.models.TownList;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Edits a sent sales order: its town, distributor, route and store, its lines, reason and
 * remarks. The changed order, or its cancellation from the menu, goes to api-edit-sale-items.
 */
public class EditOrderActivity extends BaseActivity {

    /**
     * order_status sent for a cancelled order.
     */
    static final int STATUS_CANCELLED = 1;

    EditText otherText;
    RecyclerView itemsDataList;
    TextView textTotalAmount;
    LinearLayout selectTown;
    LinearLayout selectBeat;
    LinearLayout selectOutlet;
    LinearLayout selectStockist;
    TextView sTownName;
    TextView sOutletName;
    TextView sStockistName;
    TextView sBeatName;
    Spinner reasonSpinner;
    LinearLayout generalMenu;
    LinearLayout marketMenu;

    /**
     * The order being edited, from the "sale_item" extra. Its soNumber, poDate, regId, stateId,
     * createdOn, latitude, longitude and address are copied unchanged into the posted request.
     */
    SaleItem saleItem;
    Realm realm;
    SessionManager sessionManager;
    ProgressDialog pDialog;
    /**
     * The lines shown and posted. The line adapter holds this same list object, so it is changed
     * in place and the adapter is notified rather than given a new list.
     */
    List<ItemLists> itemLists;
    /**
     * Product choices for each line's spinner. Index 0 is the "--Select--" placeholder with id -1
     * and zero prices, so a line's productPosition is an index into this list.
     */
    List<AllProducts> productsList;
    /**
     * Reason choices. Index 0 is the "--Select--" entry, which submitSale treats as no reason
     * chosen.
     */
    List<AllReasons> reasonLists;
    GeneralItemEditListAdapter generalItemEditListAdapter;
    /**
     * The route search dialog, kept so setSaleBeatPreference can dismiss it once a route is
     * picked.
     */
    AlertDialog chartAlertDialog;
    /**
     * Current header choices, seeded from saleItem and overwritten by the picker dialogs;
     * postItems sends whatever they hold at that moment.
     */
    int townId, stockistId, beatId, outletId;
    /**
     * Sum of the positive line amounts as last computed by calculateTotalAmount; zero means no
     * line is priced.
     */
    double totalAmounts;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_order);
        ButterKnife.bind(this);
        getSupportActionBar().setTitle(NippoEngine.myInstance.getTitleSpan("Edit Sales Order", this));
        // Realm must be initialised before getDefaultInstance. The default configuration deletes
        // the local database instead of migrating it when its schema no longer matches.
        Realm.init(this);
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder()
                .deleteRealmIfMigrationNeeded()
                .build());
        realm = Realm.getDefaultInstance();
        sessionManager = new SessionManager();
        pDialog = NippoEngine.getProgDialog(this);

        // The "sale_item" extra is required; every header field below is read from it.
        saleItem = (SaleItem) getIntent().getSerializableExtra("sale_item");
        townId = saleItem.getTownId();
        stockistId = saleItem.getStockistId();
        beatId = saleItem.getRouteId();
        outletId = saleItem.getOutletId();
        sTownName.setText(saleItem.getTownName());
        sStockistName.setText(saleItem.getStockistName());
        sBeatName.setText(saleItem.getRouteName());
        sOutletName.setText(saleItem.getOutletName());
        otherText.setText(saleItem.getRemarks());
        // Runs before the lines are fetched, so the store's discount, margin and type are already
        // set when those lines are first priced.
        applyOutlet(outletId);

        productsList = new ArrayList<>();
        // The placeholder sits at index 0 so that productPosition and addItemClick can fall back
        // to it.
        AllProducts noProduct = new AllProducts();
        noProduct.setProductId(-1);
        noProduct.setProductName("--Select--");
        noProduct.setPrice(0.0);
        noProduct.setMrp(0.0);
        noProduct.setGst(0.0);
        productsList.add(noProduct);
        // copyFromRealm gives detached copies, so they can sit in one list with the unmanaged
        // placeholder and do not depend on the open Realm.
        productsList.addAll(realm.copyFromRealm(realm.where(AllProducts.class).findAll()));

        reasonLists = new ArrayList<>();
        AllReasons noReason = new AllReasons();
        noReason.setOutletReason("--Select--");
        reasonLists.add(noReason);
        reasonLists.addAll(realm.copyFromRealm(realm.where(AllReasons.class).findAll()));
        reasonSpinner.setAdapter(new ReasonSpinnerAdapter(this, android.R.layout.simple_spinner_item, reasonLists));
        // Preselects the saved reason by comparing display strings. The loop does not stop at a
        // match, so with duplicate names the last one wins; with no match the spinner stays on
        // index 0.
        for (int i = 0; i < reasonLists.size(); i++) {
            if (reasonLists.get(i).toString().equals(saleItem.getReason())) {
                reasonSpinner.setSelection(i);
            }
        }

        // Only the general line layout is used on this screen; the market layout stays hidden.
        generalMenu.setVisibility(View.VISIBLE);
        marketMenu.setVisibility(View.GONE);
        // Lines start empty and loadItems fills them asynchronously.
        itemLists = new ArrayList<>();
        List<AllSchemes> schemeLists = realm.copyFromRealm(realm.where(AllSchemes.class).findAll());
        generalItemEditListAdapter = new GeneralItemEditListAdapter(this, itemLists, this, productsList, schemeLists);
        itemsDataList.setLayoutManager(new LinearLayoutManager(this));
        itemsDataList.setItemAnimator(new DefaultItemAnimator());
        itemsDataList.setAdapter(generalItemEditListAdapter);
        // Shows a zero total and enables the reason spinner until the fetched lines arrive.
        calculateTotalAmount();
        loadItems();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.edit_order, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Cancelling posts the whole order with STATUS_CANCELLED after a confirmation dialog,
        // without going through submitSale's store and reason checks.
        if (item.getItemId() == R.id.cancel_order) {
            new AlertDialog.Builder(this)
                    .setTitle("Confirm")
                    .setMessage("Are you sure to cancel this order?")
                    .setPositiveButton("YES", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            postItems(STATUS_CANCELLED, "Sales Order Cancelled Successfully");
                        }
                    })
                    .setNegativeButton("NO", null)
                    .show();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Fetches the order's lines (api-salesdata) and points each line's product spinner at its
     * product.
     */
    private void loadItems() {
        if (NippoEngine.isNetworkAvailable(this)) {
            pDialog.show();
            SalesRequest salesRequest = new SalesRequest();
            // The server looks the lines up by the order's soId.
            salesRequest.setPoHdrId(saleItem.getSoId());
            RetroFitEngine.getRetrofit().create(UserAPICall.class).getSaleItem(sessionManager.getToken(this), salesRequest)
                    .enqueue(new Callback<SaleItemResponse>() {
                        @Override
                        public void onResponse(Call<SaleItemResponse> call, Response<SaleItemResponse> response) {
                            pDialog.dismiss();
                            // A null body or a null item list leaves the screen with no lines and
                            // no message.
                            if (response.body() != null && response.body().getItems() != null) {
                                for (ItemLists item : response.body().getItems()) {
                                    // Each fetched line gets its spinner index; a product not
                                    // found in productsList falls back to 0, the "--Select--"
                                    // entry.
                                    item.setProductPosition(productPosition(item.getProductId()));
                                    itemLists.add(item);
                                }
                                generalItemEditListAdapter.notifyDataSetChanged();
                                // Recomputed only after every line is added, so the total covers
                                // the whole fetched order.
                                calculateTotalAmount();
                            }
                        }

                        @Override
                        public void onFailure(Call<SaleItemResponse> call, Throwable t) {
                            pDialog.dismiss();
                            Toast.makeText(EditOrderActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    });
        } else {
            NippoEngine.myInstance.snackbarNoInternet(this);
        }
    }

    /**
     * Index of the product in productsList, or 0 (the "--Select--" entry) when it is not stored.
     */
    private int productPosition(Integer productId) {
        for (int i = 0; i < productsList.size(); i++) {
            // A null productId never matches, so the loop ends and 0 is returned. For example,
            // with productsList [--Select-- (-1), A (5), B (9)], id 9 returns 2.
            if (productId != null && productsList.get(i).getProductId() == productId) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Prices the order as its store is priced: the store's discount, and its type and margin from
     * the master tree (a store missing there is a normal store).
     */
    private void applyOutlet(int storeId) {
        // The discount comes from the store's row in OutletLists. If that row is missing,
        // SaleOrderActivity.discount keeps whatever value it already held, since it is static
        // state shared with the order screen.
        OutletLists outlet = realm.where(OutletLists.class).equalTo("outletId", storeId).findFirst();
        if (outlet != null) {
            SaleOrderActivity.discount = outlet.getDiscount();
        }
        AllOutlets details = realm.where(AllOutlets.class).equalTo("outletId", storeId).findFirst();
        // Margin and type come from AllOutlets. A missing entry gives margin 0 and type 2, the
        // same defaults OutLetAdapter uses.
        NippoEngine.myInstance.marginSelected = details != null ? details.getMargin() : Integer.valueOf(0);
        sessionManager.setStoreType(details != null ? details.getTypeId() : 2, this);
    }

    public void selectTown(View view) {
        // Offers only towns in the order's state. Picking one starts the chain that re-picks the
        // distributor, route and store in turn.
        final List<TownList> towns = realm.copyFromRealm(realm.where(TownList.class).equalTo("stateId", saleItem.getStateId()).findAll());
        String[] names = new String[towns.size()];
        for (int i = 0; i < towns.size(); i++) {
            names[i] = towns.get(i).getTownName();
        }
        new AlertDialog.Builder(this).setTitle("Town List").setItems(names, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                townId = towns.get(which).getTownId();
                sTownName.setText(towns.get(which).getTownName());
                selectStockist();
            }
        }).show();
    }

    public void selectStockist() {
        // Distributors are filtered by the town just chosen. If none are stored for it, the dialog
        // shows an empty list.
        final List<StockistList> stockists = realm.copyFromRealm(realm.where(StockistList.class).equalTo("townId", townId).findAll());
        String[] names = new String[stockists.size()];
        for (int i = 0; i < stockists.size(); i++) {
            names[i] = stockists.get(i).getBpName();
        }
        new AlertDialog.Builder(this).setTitle("Distributor List").setItems(names, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The distributor's awdId is what selectBeat matches against BeatList.employeeId,
                // so a route list follows from this choice.
                stockistId = stockists.get(which).getAwdId();
                sStockistName.setText(stockists.get(which).getBpName());
                selectBeat();
            }
        }).show();
    }

    /**
     * The distributor's routes, with a search box; a pick comes back through
     * setSaleBeatPreference.
     */
    public void selectBeat() {
        View alertLayout = LayoutInflater.from(this).inflate(R.layout.autosearch_recycler, null);
        chartAlertDialog = new AlertDialog.Builder(this).setView(alertLayout).show();
        // Clears the dialog window's background so only the inflated layout is drawn.
        chartAlertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        RecyclerView recyclerView = alertLayout.findViewById(R.id.items_data_list);
        final EditText searchType = alertLayout.findViewById(R.id.search_type);
        TextView textTitle = alertLayout.findViewById(R.id.text_title);
        textTitle.setText("Route List");

        List<AllBeats> beats = new ArrayList<>();
        // Routes whose employeeId equals the chosen distributor id are copied into plain AllBeats
        // objects, the type the edit adapter lists.
        for (BeatList beatList : realm.where(BeatList.class).equalTo("employeeId", stockistId).findAll()) {
            AllBeats beat = new AllBeats();
            beat.setBeatId(beatList.getBeatId());
            beat.setBeatName(beatList.getBeatName());
            beats.add(beat);
        }
        // beatId is passed so the adapter can mark the current route.
        final BeatEditListAdapter beatEditListAdapter = new BeatEditListAdapter(this, beats, this, beatId);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        recyclerView.setAdapter(beatEditListAdapter);
        searchType.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Refilters on every text change with the lower-cased query; empty text brings the
                // full list back.
                beatEditListAdapter.filter(searchType.getText().toString().toLowerCase(Locale.getDefault()));
            }
        });
    }

    public void setSaleBeatPreference(int inputBeatId, String inputBeatName) {
        // Dismisses the search dialog before opening the store list, so only one picker is on
        // screen.
        if (chartAlertDialog != null && chartAlertDialog.isShowing()) {
            chartAlertDialog.dismiss();
        }
        beatId = inputBeatId;
        sBeatName.setText(inputBeatName);
        selectOutlet();
    }

    public void selectOutlet() {
        // Stores on the route just chosen.
        final List<OutletLists> outlets = realm.copyFromRealm(realm.where(OutletLists.class).equalTo("routeId", beatId).findAll());
        String[] names = new String[outlets.size()];
        for (int i = 0; i < outlets.size(); i++) {
            names[i] = outlets.get(i).getStoreName();
        }
        new AlertDialog.Builder(this).setTitle("Store List").setItems(names, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                outletId = outlets.get(which).getOutletId();
                sOutletName.setText(outlets.get(which).getStoreName());
                // Applies the new store's pricing first, then recomputes the total and rebinds the
                // lines so they reflect the new discount, margin and type.
                applyOutlet(outletId);
                calculateTotalAmount();
                generalItemEditListAdapter.notifyDataSetChanged();
            }
        }).show();
    }

    public void addOutlet(View view) {
        startActivity(new Intent(this, ActivityAddOutlet.class));
    }

    /**
     * Adds a blank line on the "--Select--" product.
     */
    public void addItemClick() {
        ItemLists item = new ItemLists();
        item.setProductPosition(0);
        // Takes the placeholder's id and name so the line agrees with spinner index 0; prices and
        // quantity stay zero until setItemPosition fills in a real product.
        item.setProductId(productsList.get(0).getProductId());
        item.setProductName(productsList.get(0).getProductName());
        item.setPrice(0.0);
        item.setMrp(0.0);
        item.setGst(0.0);
        item.setQuantity(0);
        item.setAddlAmount(0.0);
        itemLists.add(item);
        // The line was appended, so only the last position is announced to the adapter.
        generalItemEditListAdapter.notifyItemInserted(itemLists.size() - 1);
        calculateTotalAmount();
    }

    public void resetSale() {
        // Clears every line, then addItemClick leaves one blank line, so a reset never ends with
        // an empty list.
        itemLists.clear();
        generalItemEditListAdapter.notifyDataSetChanged();
        addItemClick();
    }

    public void submitSale(View view) {
        // A store name is required. An order with no priced lines must carry a reason: for
        // example, total 0 with "--Select--" is refused, while total 0 with a reason, or any
        // positive total, is accepted.
        if (sOutletName.getText().toString().equals("")) {
            Toast.makeText(this, "Store Name Required", Toast.LENGTH_SHORT).show();
        } else if (reasonSpinner.getSelectedItem().toString().equals("--Select--") && totalAmounts == 0) {
            Toast.makeText(this, "Product or Reason Required", Toast.LENGTH_SHORT).show();
        } else {
            // Keeps the order's existing status; only the cancel menu sends a different one.
            postItems(saleItem.getOrderStatus(), "Sales Order Updated Successfully");
        }
    }

    /**
     * Sends the order as it now stands, with the given order status, to api-edit-sale-items; on
     * "SUCCESS" the sent-orders list is shown again.
     */
    private void postItems(int status, final String doneMessage) {
        // Without a network nothing is sent and the progress dialog is never shown.
        if (!NippoEngine.isNetworkAvailable(this)) {
            NippoEngine.myInstance.snackbarNoInternet(this);
            return;
        }
        pDialog.show();
        SaleOrderRequest request = new SaleOrderRequest();
        request.setSoNumber(saleItem.getSoNumber());
        request.setStatus(status);
        request.setPoDate(saleItem.getPoDate());
        // The header ids come from the current picker choices rather than from saleItem.
        request.setRouteId(beatId);
        request.setRegId(saleItem.getRegId());
        request.setTownId(townId);
        request.setStateId(saleItem.getStateId());
        request.setStockistId(stockistId);
        request.setOutletId(outletId);
        // The reason is sent as the spinner's display text, which is "--Select--" when none was
        // chosen.
        request.setReason(reasonSpinner.getSelectedItem().toString());
        request.setTotalAmount(totalAmounts);
        // Lines are sent as they stand in the list shared with the adapter.
        request.setItems(itemLists);
        request.setRemarks(otherText.getText().toString());
        request.setCreatedOn(saleItem.getCreatedOn());
        request.setLatitude(saleItem.getLatitude());
        request.setLongitude(saleItem.getLongitude());
        request.setAddress(saleItem.getAddress());
        // Store type as last set by applyOutlet for the current store.
        request.setOutletTypeId(sessionManager.getStoreType(this));
        RetroFitEngine.getRetrofit().create(UserAPICall.class).postEditItems(sessionManager.getToken(this), request)
                .enqueue(new Callback<CollectionResponse>() {
                    @Override
                    public void onResponse(Call<CollectionResponse> call, Response<CollectionResponse> response) {
                        pDialog.dismiss();
                        CollectionResponse collectionResponse = response.body();
                        // Only the exact message "SUCCESS" counts as done. Any other message is
                        // shown as a toast, and a null body shows a network-issue snackbar
                        // instead.
                        if (collectionResponse != null && "SUCCESS".equals(collectionResponse.getMessage())) {
                            new ViewDialog().showDialog(EditOrderActivity.this, doneMessage);
                            // Waits 2000 ms so the success dialog can be read, then opens the
                            // sales list. FLAG_ACTIVITY_CLEAR_TOP reuses a SalesListActivity
                            // already in the task and closes the screens above it.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    Intent intent = new Intent(EditOrderActivity.this, SalesListActivity.class);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    startActivity(intent);
                                    finish();
                                }
                            }, 2000);
                        } else if (collectionResponse != null) {
                            Toast.makeText(EditOrderActivity.this, "" + collectionResponse.getMessage(), Toast.LENGTH_SHORT).show();
                        } else {
                            NippoEngine.myInstance.snackbarNetworkIssue(getApplicationContext());
                        }
                    }

                    @Override
                    public void onFailure(Call<CollectionResponse> call, Throwable t) {
                        pDialog.dismiss();
                        Toast.makeText(EditOrderActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Called by the line adapter when a line's product changes: the line takes the product's
     * fields and its amount is recomputed.
     */
    public void setItemPosition(AllProducts allProducts, int productPosition, int itemPosition) {
        // itemPosition indexes itemLists, the list the adapter displays.
        ItemLists item = itemLists.get(itemPosition);
        item.setProductPosition(productPosition);
        item.setProductId(allProducts.getProductId());
        item.setProductName(allProducts.getProductName());
        item.setProductCode(allProducts.getProductCode());
        item.setDescription(allProducts.getProductDescription());
        item.setHsnCode(allProducts.getHsnCode());
        item.setPrice(allProducts.getPrice());
        item.setGst(allProducts.getGst());
        item.setMrp(allProducts.getMrp());
        // The line's own total is stored with its new product; calculateTotalAmount then
        // recomputes every line for the order total.
        item.setTotal(NippoEngine.myInstance.calculateProductSubAmount(item, this));
        calculateTotalAmount();
    }

    public void setItemQuantity(int quantity, int position) {
        // Recomputes from the line objects as they stand, so the adapter must already have written
        // the new quantity into its line before calling.
        calculateTotalAmount();
    }

    public void setItemAddlAmt(double amount, int position) {
        // As with quantity, the extra amount must already be stored on the line before this call.
        calculateTotalAmount();
    }

    /**
     * Sums the lines' positive amounts. As on the order screen, a reason can be chosen only while
     * the total is zero.
     */
    public void calculateTotalAmount() {
        totalAmounts = 0;
        for (ItemLists item : itemLists) {
            double amount = NippoEngine.myInstance.calculateProductSubAmount(item, this);
            // Amounts of zero or less are skipped. For example, lines at 500.0, -20.0 and 0.0 give
            // a total of 500.0.
            if (amount > 0) {
                totalAmounts += amount;
            }
        }
        // Disabling the spinner does not reset it, so a reason chosen while the total was zero is
        // still sent after lines are priced.
        reasonSpinner.setEnabled(totalAmounts == 0);
        textTotalAmount.setText(NippoEngine.myInstance.formatAmount(totalAmounts));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The lists were built with copyFromRealm, so they do not depend on this instance after it
        // closes.
        if (realm != null) {
            realm.close();
        }
    }
}
