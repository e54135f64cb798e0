/*
 * Keeps the chosen day in summaryDate, which starts at the current date and time. onCreate binds
 * views through ButterKnife, sets up the list and a date-set listener, then loads once. Picking a
 * date writes it into summaryDate and loads again. getSummary formats the day for the server,
 * shows it on the button and checks the network. It then posts the date with the session token. On
 * reply, it either fills the list and total or shows the empty message.
 */
package com.jalvanex.iftpc011.nippobatteries.ui.PurchseSummery;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvanex.iftpc011.nippobatteries.R;
import com.jalvanex.iftpc011.nippobatteries.datas.SessionManager;
import com.jalvanex.iftpc011.nippobatteries.datas.models.requests.DaySaleRequest;
import com.jalvanex.iftpc011.nippobatteries.datas.remote.UserAPICall;
import com.jalvanex.iftpc011.nippobatteries.engine.NippoEngine;
import com.jalvanex.iftpc011.nippobatteries.engine.RetroFitEngine;
import com.jalvanex.iftpc011.nippobatteries.ui.base.BaseActivity;

import java.util.Calendar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Purchase Order Summary: the purchase orders of one day (today unless another is picked), as
 * the server computes them from the orders sent, with their total.
 */
public class PurchaseSummery extends BaseActivity {

    @BindView(R.id.select_date)
    Button selectDate;

    @BindView(R.id.total_amount)
    TextView totalAmount;

    @BindView(R.id.items_data_list)
    RecyclerView itemsDataList;

    @BindView(R.id.hide_data)
    TextView hide_data;

    ActionBar actionBar;
    ProgressDialog pDialog;
    SessionManager sessionManager;
    /**
     * The day on screen. The picker opens on it, and its listener overwrites only year, month and
     * day, so the time of day from creation stays.
     */
    Calendar summaryDate;
    DatePickerDialog.OnDateSetListener datePicker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase_summery);
        ButterKnife.bind(this);
        actionBar = getSupportActionBar();
        actionBar.setTitle(NippoEngine.myInstance.getTitleSpan("Purchase Order Summary", this));
        pDialog = NippoEngine.getProgDialog(this);
        sessionManager = new SessionManager();
        summaryDate = Calendar.getInstance();
        itemsDataList.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        itemsDataList.setItemAnimator(new DefaultItemAnimator());
        // Created before the first load so that selectDate() always has a listener to pass.
        // DatePicker's monthOfYear is zero-based like Calendar.MONTH, so it is stored as given.
        datePicker = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                summaryDate.set(Calendar.YEAR, year);
                summaryDate.set(Calendar.MONTH, monthOfYear);
                summaryDate.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                getSummary();
            }
        };
        // First load, for today.
        getSummary();
    }

    @OnClick(R.id.select_date)
    public void selectDate() {
        // Opens on summaryDate, so a second pick starts from the day already on screen.
        new DatePickerDialog(this, datePicker, summaryDate.get(Calendar.YEAR),
                summaryDate.get(Calendar.MONTH), summaryDate.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * Asks the server for the chosen day's purchase orders and shows them.
     */
    private void getSummary() {
        final String date = NippoEngine.myInstance.getServerCalenderDate(summaryDate);
        // The button shows the new date even when offline. In that case the list and total still
        // hold the previous day's result.
        selectDate.setText(date);
        // Without a network no request is sent and the progress dialog is never shown.
        if (!NippoEngine.isNetworkAvailable(this)) {
            NippoEngine.myInstance.snackbarNoInternet(this);
            return;
        }
        // Both callbacks dismiss this dialog first, so every reply or failure closes it.
        pDialog.show();
        DaySaleRequest request = new DaySaleRequest();
        request.setDate(date);
        RetroFitEngine.getRetrofit().create(UserAPICall.class).purchaseOrder(sessionManager.getToken(this), request)
                .enqueue(new Callback<PurchaseOrderResponse>() {
                    @Override
                    public void onResponse(Call<PurchaseOrderResponse> call, Response<PurchaseOrderResponse> response) {
                        pDialog.dismiss();
                        PurchaseOrderResponse body = response.body();
                        // Only a 200 with a non-empty list fills the screen. For example, a 200
                        // with an empty list shows the empty message and total 0 with no toast. A
                        // 500 shows the same empty state plus the toast.
                        if (response.code() == 200 && body != null && body.getPurchaseOrders() != null && body.getPurchaseOrders().size() != 0) {
                            hide_data.setVisibility(View.GONE);
                            itemsDataList.setVisibility(View.VISIBLE);
                            itemsDataList.setAdapter(new PurchaseSummaryAdapter(PurchaseSummery.this, body.getPurchaseOrders()));
                            // A missing total is shown as a formatted 0 rather than being unboxed
                            // from null.
                            totalAmount.setText(NippoEngine.myInstance.formatAmount(body.getTotalAmount() == null ? 0 : body.getTotalAmount()));
                        } else {
                            hide_data.setVisibility(View.VISIBLE);
                            itemsDataList.setVisibility(View.GONE);
                            // Reset here so a previous day's total does not remain beside the
                            // empty message.
                            totalAmount.setText("0");
                            if (response.code() != 200) {
                                Toast.makeText(PurchaseSummery.this, "Server Problem", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<PurchaseOrderResponse> call, Throwable t) {
                        // Network and parse failures land here; the previous list and total stay
                        // on screen, and only a toast with the exception message appears.
                        pDialog.dismiss();
                        Toast.makeText(PurchaseSummery.this, t.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
