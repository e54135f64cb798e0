/*
 * Builds the in-shop entry form and posts it. The picks cascade from town to stockist to beat to
 * outlet. Each list dialog gets its data from the pick above it, and its adapter calls back a
 * set...Preference method. That method stores the id, updates the label and resets every level
 * below to 0 and "--Select--". Product rows live in inshopDetails and are shown by
 * InShopItemListAdapter against productsList, which is read once from Realm. postItems checks the
 * picks, the date and the rows, builds an InshopActivtyRequest and sends it with the session
 * token. A SUCCESS reply returns to MainActivity after a short delay.
 */
package com.jalvanex.iftpc011.nippobatteries.ui.inshop;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.jalvanex.iftpc011.nippobatteries.MainActivity;
import com.jalvanex.iftpc011.nippobatteries.R;
import com.jalvanex.iftpc011.nippobatteries.ViewDialog;
import com.jalvanex.iftpc011.nippobatteries.datas.SessionManager;
import com.jalvanex.iftpc011.nippobatteries.datas.models.responses.AllAlloted;
import com.jalvanex.iftpc011.nippobatteries.datas.models.responses.AllBeats;
import com.jalvanex.iftpc011.nippobatteries.datas.models.responses.AllOutlets;
import com.jalvanex.iftpc011.nippobatteries.datas.models.responses.AllProducts;
import com.jalvanex.iftpc011.nippobatteries.datas.models.responses.StockistsAlloted;
import com.jalvanex.iftpc011.nippobatteries.datas.remote.UserAPICall;
import com.jalvanex.iftpc011.nippobatteries.engine.NippoEngine;
import com.jalvanex.iftpc011.nippobatteries.engine.RetroFitEngine;
import com.jalvanex.iftpc011.nippobatteries.ui.base.BaseActivity;

import io.realm.Realm;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * In-shop activity entry: town, stockist, beat and outlet picked from the stored master data, the
 * date, customers approached and purchased, remarks and product rows with opening, closing,
 * receiving and sales quantities, sent to api-insert-inshop.
 */
public class InShopActivity extends BaseActivity {
    RecyclerView itemsDataList;
    TextView sTownName;
    TextView sOutletName;
    EditText customerPurchased;
    EditText remarks;
    EditText customerApproched;
    TextView sStockistName;
    TextView sBeatName;
    Button selectDate;

    ActionBar actionBar;
    SessionManager sessionManager;
    ProgressDialog pDialog;
    Realm realm;
    AlertDialog chartAlertDialog;
    /**
     * Ids of the current picks, where 0 means nothing is picked. Each select method refuses to
     * open while the level above it is still 0.
     */
    int townID = 0;
    int stockistID = 0;
    int beatID = 0;
    int outletID = 0;
    /**
     * Lists handed down the cascade: stockistsAlloted comes from the town tap, allBeats from the
     * stockist tap and allOutlets from the chosen beat.
     */
    List<StockistsAlloted> stockistsAlloted;
    List<AllBeats> allBeats;
    List<AllOutlets> allOutlets;
    /**
     * Stays null until a date is picked, and postItems refuses to send while it is null.
     */
    String selectedDate;
    /**
     * Keeps the last picked date, so the picker reopens on it.
     */
    Calendar dateCalendar;
    /**
     * The row adapter gets this same list object, and postItems sends it as the request items.
     */
    List<InshopDetails> inshopDetails;
    /**
     * Starts with the --Select-- entry from getCleanProduct, followed by the stored products.
     */
    List<AllProducts> productsList;
    InShopItemListAdapter inShopItemListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_in_shop);
        ButterKnife.bind(this);
        sessionManager = new SessionManager();
        pDialog = NippoEngine.getProgDialog(this);
        realm = Realm.getDefaultInstance();
        actionBar = getSupportActionBar();
        actionBar.setTitle(NippoEngine.myInstance.getTitleSpan("In-Shop Activity", this));
        dateCalendar = Calendar.getInstance();

        productsList = new ArrayList<>();
        productsList.add(getCleanProduct());
        // copyFromRealm detaches the products from the Realm, so the list stays usable after
        // onDestroy closes it and can be changed without a write transaction.
        productsList.addAll(realm.copyFromRealm(realm.where(AllProducts.class).findAll()));
        inshopDetails = new ArrayList<>();
        // The form opens with one empty row, so a product can be entered without tapping add
        // first.
        inshopDetails.add(getCleanItem());
        inShopItemListAdapter = new InShopItemListAdapter(this, inshopDetails, productsList, this);
        itemsDataList.setLayoutManager(new LinearLayoutManager(this));
        itemsDataList.setItemAnimator(new DefaultItemAnimator());
        itemsDataList.setAdapter(inShopItemListAdapter);
    }

    /**
     * First entry of the product spinners, so a new row has no product until one is picked.
     */
    private AllProducts getCleanProduct() {
        AllProducts cleanProduct = new AllProducts();
        cleanProduct.setProductId(-1);
        cleanProduct.setProductName("--Select--");
        return cleanProduct;
    }

    /**
     * A new product row; the adapter reads every field as a number, so all start at 0.
     */
    private InshopDetails getCleanItem() {
        InshopDetails item = new InshopDetails();
        // Position 0 and id -1 match the --Select-- entry placed first in productsList. postItems
        // rejects any row whose id is still -1.
        item.setProductPosition(0);
        item.setProductId(-1);
        item.setOpeningQuantity(0);
        item.setClosingQuantity(0);
        item.setPrimaryQuantity(0);
        item.setSecondaryQuantity(0);
        return item;
    }

    void addItemClick() {
        inshopDetails.add(getCleanItem());
        // Notifying only the appended position adds one row without rebinding the rows already
        // filled in.
        inShopItemListAdapter.notifyItemInserted(inshopDetails.size() - 1);
    }

    void selectDate() {
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // DatePicker months are zero-based like Calendar's, so month goes in unchanged.
                dateCalendar.set(year, month, dayOfMonth);
                // The yyyy-MM-dd text is both the button label and the date sent in the request.
                selectedDate = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(dateCalendar.getTime());
                selectDate.setText(selectedDate);
            }
        }, dateCalendar.get(Calendar.YEAR), dateCalendar.get(Calendar.MONTH), dateCalendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }

    /**
     * Opens the searchable list dialog with the given title and returns its list and search
     * field; the caller sets the adapter and the filter.
     */
    private View openListDialog(String title) {
        View snackView = LayoutInflater.from(this).inflate(R.layout.autosearch_recycler, null);
        AlertDialog.Builder chartDialog = new AlertDialog.Builder(this);
        chartDialog.setView(snackView);
        // The shown dialog is kept so dismissAlert can close it when a list adapter reports a
        // pick. Each new list dialog replaces this reference.
        chartAlertDialog = chartDialog.show();
        chartAlertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ((TextView) snackView.findViewById(R.id.text_title)).setText(title);
        RecyclerView recyclerView = snackView.findViewById(R.id.items_data_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        return snackView;
    }

    /**
     * Gives empty before- and on-change hooks, so each search field only implements
     * afterTextChanged.
     */
    private abstract class SearchWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    }

    void selectTown() {
        View view = openListDialog("Town List");
        // copyFromRealm gives a fresh detached list, which the adapter's filter can clear and
        // refill without touching Realm.
        final InshopTownListAdapter adapter = new InshopTownListAdapter(this, realm.copyFromRealm(realm.where(AllAlloted.class).findAll()), this, townID);
        ((RecyclerView) view.findViewById(R.id.items_data_list)).setAdapter(adapter);
        final EditText searchType = view.findViewById(R.id.search_type);
        searchType.addTextChangedListener(new SearchWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Each keystroke refilters against the adapter's full snapshot, so deleting text
                // brings hidden towns back.
                adapter.filter(searchType.getText().toString());
            }
        });
    }

    void selectStockist() {
        // A nonzero townID means a town tap has already set stockistsAlloted, so the copy below
        // has a list to read.
        if (townID == 0) {
            Toast.makeText(this, "Please select town", Toast.LENGTH_SHORT).show();
            return;
        }
        View view = openListDialog("Stockist List");
        // Passes a copy because filter clears and refills the list it is given. Handing over
        // stockistsAlloted itself would shrink the activity's list as the user types.
        final InshopStockistListAdapter adapter = new InshopStockistListAdapter(this, new ArrayList<>(stockistsAlloted), this, stockistID);
        ((RecyclerView) view.findViewById(R.id.items_data_list)).setAdapter(adapter);
        final EditText searchType = view.findViewById(R.id.search_type);
        searchType.addTextChangedListener(new SearchWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                adapter.filter(searchType.getText().toString());
            }
        });
    }

    void selectBeat() {
        // stockistID is reset to 0 on every town change, so a beat list left from the previous
        // town cannot be opened.
        if (stockistID == 0) {
            Toast.makeText(this, "Please select stockist", Toast.LENGTH_SHORT).show();
            return;
        }
        View view = openListDialog("Beat List");
        final InshopBeatListAdapter adapter = new InshopBeatListAdapter(this, new ArrayList<>(allBeats), this, beatID);
        ((RecyclerView) view.findViewById(R.id.items_data_list)).setAdapter(adapter);
        final EditText searchType = view.findViewById(R.id.search_type);
        searchType.addTextChangedListener(new SearchWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                adapter.filter(searchType.getText().toString());
            }
        });
    }

    void selectOutlet() {
        if (beatID == 0) {
            Toast.makeText(this, "Please select beat", Toast.LENGTH_SHORT).show();
            return;
        }
        View view = openListDialog("Outlet List");
        // Copied for the same reason as the stockist list. allOutlets holds the outlets of the
        // beat found in setSaleBeatPreference.
        final InshopOutletListAdapter adapter = new InshopOutletListAdapter(this, new ArrayList<>(allOutlets), this, outletID);
        ((RecyclerView) view.findViewById(R.id.items_data_list)).setAdapter(adapter);
        final EditText searchType = view.findViewById(R.id.search_type);
        searchType.addTextChangedListener(new SearchWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                adapter.filter(searchType.getText().toString());
            }
        });
    }

    private void dismissAlert() {
        // Null before the first list dialog opens. The isShowing check skips a dialog that is
        // already closed.
        if (chartAlertDialog != null && chartAlertDialog.isShowing()) {
            chartAlertDialog.dismiss();
        }
    }

    /**
     * A new town clears the stockist, beat and outlet picked under the old one.
     */
    public void setSaleTownPreference(int id, String name, List<StockistsAlloted> stockists) {
        dismissAlert();
        townID = id;
        sTownName.setText(name);
        stockistsAlloted = stockists;
        // Reusing the stockist setter with id 0 and an empty beat list resets stockist, beat and
        // outlet in one place.
        setSaleStockistPreference(0, "--Select--", new ArrayList<AllBeats>());
    }

    /**
     * A new stockist clears the beat and outlet picked under the old one.
     */
    public void setSaleStockistPreference(int id, String name, List<AllBeats> beats) {
        dismissAlert();
        stockistID = id;
        sStockistName.setText(name);
        allBeats = beats;
        beatID = 0;
        sBeatName.setText("--Select--");
        outletID = 0;
        sOutletName.setText("--Select--");
    }

    /**
     * A new beat clears the outlet picked under the old one.
     */
    public void setSaleBeatPreference(int id, String name) {
        dismissAlert();
        beatID = id;
        sBeatName.setText(name);
        // Finds the tapped beat by id among the current stockist's beats and takes its outlets for
        // the outlet list.
        for (AllBeats beat : allBeats) {
            if (beat.getBeatId() == id) {
                allOutlets = beat.getAllOutlets();
            }
        }
        outletID = 0;
        sOutletName.setText("--Select--");
    }

    public void setSaleOutletPreference(int id, String name) {
        // Outlet is the last level, so nothing below it needs resetting.
        dismissAlert();
        outletID = id;
        sOutletName.setText(name);
    }

    /**
     * Checks the picks, the date and the product rows, then sends the entry.
     */
    void postItems() {
        // Every upstream change resets outletID to 0, so a nonzero outlet shows that town,
        // stockist and beat were picked too.
        if (outletID == 0) {
            Toast.makeText(this, "Please select town, stockist, beat and outlet", Toast.LENGTH_SHORT).show();
            return;
        }
        if (selectedDate == null) {
            Toast.makeText(this, "Please select date", Toast.LENGTH_SHORT).show();
            return;
        }
        if (inshopDetails.size() == 0) {
            Toast.makeText(this, "Please add a product", Toast.LENGTH_SHORT).show();
            return;
        }
        // A single row still at product id -1 blocks the whole send.
        for (InshopDetails item : inshopDetails) {
            if (item.getProductId() == -1) {
                Toast.makeText(this, "Please select a product in every row", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        // Checked after the form checks, so missing input is reported even when offline.
        if (!NippoEngine.isNetworkAvailable(this)) {
            NippoEngine.myInstance.snackbarNoInternet(this);
            return;
        }
        InshopActivtyRequest request = new InshopActivtyRequest();
        request.setTownId(townID);
        request.setStockistId(stockistID);
        request.setBeatId(beatID);
        request.setOutletId(outletID);
        request.setDate(selectedDate);
        request.setCustomerApproach(NippoEngine.myInstance.convertStringToInt(customerApproched.getText().toString()));
        request.setCustomerPurchase(NippoEngine.myInstance.convertStringToInt(customerPurchased.getText().toString()));
        request.setRemarks(remarks.getText().toString());
        request.setItems(inshopDetails);

        // Shown before enqueue and dismissed first in both callbacks, so it does not stay up after
        // the call ends.
        pDialog.show();
        UserAPICall client = RetroFitEngine.getRetrofit().create(UserAPICall.class);
        Call<InshopResponse> call = client.postInshopActivity(sessionManager.getToken(this), request);
        // Retrofit runs the call off the main thread and delivers these callbacks on the main
        // thread on Android.
        call.enqueue(new Callback<InshopResponse>() {
            @Override
            public void onResponse(Call<InshopResponse> call, Response<InshopResponse> response) {
                pDialog.dismiss();
                // A 200 with a body always toasts the server message. Only the exact text SUCCESS
                // confirms and leaves the screen; any other message keeps the form for another
                // try.
                if (response.code() == 200 && response.body() != null) {
                    Toast.makeText(InShopActivity.this, "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    if ("SUCCESS".equals(response.body().getMessage())) {
                        new ViewDialog().showDialog(InShopActivity.this, "In-Shop Activity Added Successfully");
                        // The 2000 ms delay lets the success dialog show before the screen returns
                        // home.
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                openMainActivity();
                            }
                        }, 2000);
                    }
                } else {
                    // A non-200 code, or a 200 without a body, is turned into text by
                    // getErrorText.
                    Toast.makeText(InShopActivity.this, NippoEngine.myInstance.getErrorText(response), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<InshopResponse> call, Throwable t) {
                pDialog.dismiss();
                // onFailure covers transport errors and unreadable replies. The form stays filled,
                // so it can be sent again.
                NippoEngine.myInstance.snackbarNetworkIssue(InShopActivity.this);
            }
        });
    }

    private void openMainActivity() {
        Intent intent = new Intent(this, MainActivity.class);
        // CLEAR_TOP reuses a MainActivity already in the back stack and removes the screens above
        // it, and finish also ends this one.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back goes home through the same path instead of to the previous screen.
        openMainActivity();
    }

    @Override
    protected void onDestroy() {
        // Closes the Realm opened in onCreate. The lists copied out of it stay valid afterwards.
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
        super.onDestroy();
    }
}
