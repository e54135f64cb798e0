/*
 * On start it fixes the current month, shows the empty-state text and loads the user's sub
 * stockists into the stockists list. The picker dialog filters a copy of that list, and the
 * picker's adapter calls setSaleStockistPreference. That call stores the chosen id and name, then
 * fetches the month's closing lines into a new ClosingDetailAdapter. stockistId stays 0 until a
 * pick is made, and addClosing will not leave the screen while it is 0. The shared progress dialog
 * is shown before each request and dismissed in both callbacks.
 */
package com.jalvanex.iftpc011.nippobatteries.ui.sub_stockist_billing;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvanex.iftpc011.nippobatteries.MainActivity;
import com.jalvanex.iftpc011.nippobatteries.R;
import com.jalvanex.iftpc011.nippobatteries.datas.SessionManager;
import com.jalvanex.iftpc011.nippobatteries.datas.models.requests.SaleListRequest;
import com.jalvanex.iftpc011.nippobatteries.datas.models.responses.PurCloMaintainResponse;
import com.jalvanex.iftpc011.nippobatteries.datas.models.responses.TownStockistList;
import com.jalvanex.iftpc011.nippobatteries.datas.remote.UserAPICall;
import com.jalvanex.iftpc011.nippobatteries.engine.NippoEngine;
import com.jalvanex.iftpc011.nippobatteries.engine.RetroFitEngine;
import com.jalvanex.iftpc011.nippobatteries.ui.base.BaseActivity;
import com.jalvanex.iftpc011.nippobatteries.ui.purchase_closing.ClosingDetailResponse;
import com.jalvanex.iftpc011.nippobatteries.ui.purchase_closing.ClosingRequest;
import com.jalvanex.iftpc011.nippobatteries.ui.purchase_closing.PurchaseClosingActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Purchase closing (drawer item purchase_closing): picks one of the sub stockists the user keeps
 * purchase closing for (api-purchase-closing-list), shows that sub stockist's closing lines of
 * the current month (api-closing-details), and opens PurchaseClosingActivity to add new ones.
 */
public class SubStockistBillingActivity extends BaseActivity {

    @BindView(R.id.select_stockist)
    LinearLayout selectStockist;

    @BindView(R.id.stockist_name)
    TextView sStockistName;

    @BindView(R.id.month_year)
    TextView monthYear;

    @BindView(R.id.items_data_list)
    RecyclerView itemsDataList;

    @BindView(R.id.hide_data)
    TextView hide_data;

    @BindView(R.id.add_closing)
    Button addClosing;

    ActionBar actionBar;
    ProgressDialog pDialog;
    SessionManager sessionManager;
    AlertDialog chartAlertDialog;
    /**
     * Starts empty, so opening the picker before the load succeeds shows no rows. A successful
     * load replaces the whole list.
     */
    private List<TownStockistList> stockists = new ArrayList<>();
    /**
     * 0 means no sub stockist has been chosen yet. It is also handed to the picker adapter as the
     * current pick.
     */
    int stockistId = 0;
    String stockistName = "";
    /**
     * The year and month as four digits, a dash and two digits. It is computed once in onCreate
     * and sent with every closing request from this screen.
     */
    String month;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub_stockist_billing);
        ButterKnife.bind(this);
        actionBar = getSupportActionBar();
        actionBar.setTitle(NippoEngine.myInstance.getTitleSpan("Purchase Closing", this));
        pDialog = NippoEngine.getProgDialog(this);
        sessionManager = new SessionManager();
        Calendar calendar = Calendar.getInstance();
        month = new SimpleDateFormat("yyyy-MM", Locale.getDefault()).format(calendar.getTime());
        monthYear.setText(NippoEngine.myInstance.getMonthCalenderDate(calendar));
        sStockistName.setText("--Select--");
        itemsDataList.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        itemsDataList.setItemAnimator(new DefaultItemAnimator());
        // The screen starts in its empty state. Only a non-empty closing response swaps the text
        // for the list.
        hide_data.setVisibility(View.VISIBLE);
        itemsDataList.setVisibility(View.GONE);
        getStockists();
    }

    /**
     * Loads the sub stockists the user keeps purchase closing for.
     */
    private void getStockists() {
        // When offline no request is made and the progress dialog is never shown, so stockists
        // stays empty and the picker opens with no rows.
        if (!NippoEngine.isNetworkAvailable(this)) {
            NippoEngine.myInstance.snackbarNoInternet(this);
            return;
        }
        pDialog.show();
        RetroFitEngine.getRetrofit().create(UserAPICall.class).getMyPurClo(sessionManager.getToken(this), new SaleListRequest())
                .enqueue(new Callback<PurCloMaintainResponse>() {
                    @Override
                    public void onResponse(Call<PurCloMaintainResponse> call, Response<PurCloMaintainResponse> response) {
                        pDialog.dismiss();
                        // A non-200 code, a null body or a null stockist list all give the same
                        // toast, and stockists keeps whatever it held before.
                        if (response.code() == 200 && response.body() != null && response.body().getStockists() != null) {
                            stockists = response.body().getStockists();
                        } else {
                            Toast.makeText(SubStockistBillingActivity.this, "Server Problem", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<PurCloMaintainResponse> call, Throwable t) {
                        pDialog.dismiss();
                        Toast.makeText(SubStockistBillingActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @OnClick(R.id.select_stockist)
    public void selectStockist() {
        View chartView = LayoutInflater.from(this).inflate(R.layout.autosearch_recycler, null);
        // show() returns the dialog. It is kept in a field so setSaleStockistPreference can close
        // it once a row is picked.
        chartAlertDialog = new AlertDialog.Builder(this).setView(chartView).show();
        // Clears the dialog window's own background so only the inflated layout's background is
        // drawn.
        chartAlertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        RecyclerView recyclerView = chartView.findViewById(R.id.items_data_list);
        final EditText et = chartView.findViewById(R.id.search_type);
        TextView textView = chartView.findViewById(R.id.text_title);
        textView.setText("Sub Stockist List");
        // A new ArrayList is passed so the adapter's filtering works on its own list and leaves
        // stockists intact. The activity goes in twice, as context and as the object to call back.
        final StockistPurchaseListAdapter adapter = new StockistPurchaseListAdapter(this, new ArrayList<>(stockists), this, stockistId);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
        et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, including when the box is cleared to an empty string. The
                // adapter always receives the text lowercased in the default locale.
                adapter.filter(et.getText().toString().toLowerCase(Locale.getDefault()));
            }
        });
    }

    /**
     * Called by StockistPurchaseListAdapter; shows the chosen sub stockist's lines of the month.
     */
    public void setSaleStockistPreference(int stockistId, String stockistName) {
        // The check covers a call when the dialog was never created or is already closed.
        if (chartAlertDialog != null && chartAlertDialog.isShowing()) {
            chartAlertDialog.dismiss();
        }
        this.stockistId = stockistId;
        this.stockistName = stockistName;
        sStockistName.setText(stockistName);
        // Each pick starts a fresh request for the new stockist and the fixed month.
        getClosingDetails();
    }

    /**
     * Sends the chosen stockistId and month. A 200 response with at least one line shows those
     * lines. An empty list, a null body or a non-200 code all fall back to the empty-state text
     * with no message. A network failure shows a toast and leaves the views as they were.
     */
    private void getClosingDetails() {
        pDialog.show();
        ClosingRequest request = new ClosingRequest();
        request.setStockistId(stockistId);
        request.setMonthYear(month);
        RetroFitEngine.getRetrofit().create(UserAPICall.class).closingRequest(sessionManager.getToken(this), request)
                .enqueue(new Callback<List<ClosingDetailResponse>>() {
                    @Override
                    public void onResponse(Call<List<ClosingDetailResponse>> call, Response<List<ClosingDetailResponse>> response) {
                        pDialog.dismiss();
                        List<ClosingDetailResponse> details = response.body();
                        if (response.code() == 200 && details != null && details.size() != 0) {
                            hide_data.setVisibility(View.GONE);
                            itemsDataList.setVisibility(View.VISIBLE);
                            // A new adapter is built on every successful response, replacing the
                            // previous stockist's rows.
                            itemsDataList.setAdapter(new ClosingDetailAdapter(SubStockistBillingActivity.this, details));
                        } else {
                            hide_data.setVisibility(View.VISIBLE);
                            itemsDataList.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailure(Call<List<ClosingDetailResponse>> call, Throwable t) {
                        pDialog.dismiss();
                        Toast.makeText(SubStockistBillingActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Opens the purchase closing entry for the chosen sub stockist.
     */
    @OnClick(R.id.add_closing)
    public void addClosing() {
        // Blocks opening the entry screen until a sub stockist is picked, since 0 is the "none
        // chosen" value.
        if (stockistId == 0) {
            Toast.makeText(this, "Please Select Sub Stockist", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(this, PurchaseClosingActivity.class);
        intent.putExtra("stockist_id", stockistId);
        intent.putExtra("stockist_name", stockistName);
        startActivity(intent);
        // Finishing removes this screen from the back stack, so going back from
        // PurchaseClosingActivity does not land here.
        finish();
    }

    @Override
    public void onBackPressed() {
        Intent i = new Intent(this, MainActivity.class);
        // If MainActivity is already in the task, the activities above it are cleared and that
        // instance is brought forward. super.onBackPressed then finishes this screen.
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
        super.onBackPressed();
    }
}
