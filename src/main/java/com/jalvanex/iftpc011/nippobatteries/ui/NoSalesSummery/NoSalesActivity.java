package com.jalvanex.iftpc011.nippobatteries.ui.NoSalesSummery;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ListView;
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

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * No Order Summary: for a chosen day, the stores visited without an order and the reason
 * given (api-no-order-summary).
 */
public class NoSalesActivity extends BaseActivity {

    @BindView(R.id.select_date)
    Button selectDate;
    @BindView(R.id.report_total)
    TextView reportTotal;
    @BindView(R.id.report_list)
    ListView reportList;
    @BindView(R.id.hide_data)
    TextView hideData;

    SessionManager sessionManager;
    ProgressDialog pDialog;
    Calendar reportDate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sales_report);
        ButterKnife.bind(this);
        getSupportActionBar().setTitle(NippoEngine.myInstance.getTitleSpan("No Order Summary", this));
        sessionManager = new SessionManager();
        pDialog = NippoEngine.getProgDialog(this);
        reportDate = Calendar.getInstance();
        loadReport();
    }

    @OnClick(R.id.select_date)
    public void selectDate() {
        new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                reportDate.set(year, month, dayOfMonth);
                loadReport();
            }
        }, reportDate.get(Calendar.YEAR), reportDate.get(Calendar.MONTH), reportDate.get(Calendar.DAY_OF_MONTH)).show();
    }

    private void loadReport() {
        String date = NippoEngine.myInstance.getServerCalenderDate(reportDate);
        selectDate.setText(date);
        if (!NippoEngine.isNetworkAvailable(this)) {
            NippoEngine.myInstance.snackbarNoInternet(this);
            return;
        }
        pDialog.show();
        DaySaleRequest request = new DaySaleRequest();
        request.setDate(date);
        RetroFitEngine.getRetrofit().create(UserAPICall.class).noSaleSummery(sessionManager.getToken(this), request)
                .enqueue(new Callback<NoSaleResponse>() {
                    @Override
                    public void onResponse(Call<NoSaleResponse> call, Response<NoSaleResponse> response) {
                        pDialog.dismiss();
                        List<String> rows = new ArrayList<>();
                        if (response.body() != null && response.body().getNoSales() != null) {
                            for (NoSaleResponse.NoSale noSale : response.body().getNoSales()) {
                                rows.add(noSale.getOutletName() + "\n" + noSale.getBeatName() + "\nReason : " + noSale.getReason());
                            }
                        }
                        showRows(rows, "No Orders : " + rows.size());
                    }

                    @Override
                    public void onFailure(Call<NoSaleResponse> call, Throwable t) {
                        pDialog.dismiss();
                        Toast.makeText(NoSalesActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    private void showRows(List<String> rows, String total) {
        reportList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
        reportTotal.setText(total);
        hideData.setVisibility(rows.size() == 0 ? View.VISIBLE : View.GONE);
    }
}
