/*
 * Fetches and shows the incentive report for one day. reportCalendar holds that day: onCreate sets
 * it to today and loads, and datePick changes it and loads again. getIncentive sends the formatted
 * day with the session token and passes a good reply's rows to setItems. setItems fills
 * IncentiveAdapter, toggles the empty text and sets the four totals. A failed reply shows
 * errorMessage's text and a network failure shows a snackbar; either way the previous list stays
 * on screen.
 */
package com.jalvanex.iftpc011.nippobatteries.ui.IncentiveReport;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jalvanex.iftpc011.nippobatteries.R;
import com.jalvanex.iftpc011.nippobatteries.datas.SessionManager;
import com.jalvanex.iftpc011.nippobatteries.datas.models.responses.Message;
import com.jalvanex.iftpc011.nippobatteries.datas.remote.UserAPICall;
import com.jalvanex.iftpc011.nippobatteries.engine.NippoEngine;
import com.jalvanex.iftpc011.nippobatteries.engine.RetroFitEngine;
import com.jalvanex.iftpc011.nippobatteries.ui.base.BaseActivity;

import java.util.Calendar;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Incentive report for a chosen day: per product the day's quantity and incentive and the
 * month-to-date ones, as the server computes them, with their totals.
 */
public class IncentiveReport extends BaseActivity {

    /**
     * Assigned by ButterKnife.bind in onCreate through IncentiveReport_ViewBinding. They are
     * package-visible so that class can set them.
     */
    @BindView(R.id.select_date)
    Button selectDate;
    @BindView(R.id.items_data_list)
    RecyclerView itemsDataList;
    @BindView(R.id.hide_data)
    TextView hideData;
    @BindView(R.id.total_qty)
    TextView totalQty;
    @BindView(R.id.total_day_inc)
    TextView totalDayInc;
    @BindView(R.id.total_mtd_qty)
    TextView totalMtdQty;
    @BindView(R.id.total_mtd_inc)
    TextView totalMtdInc;

    SessionManager sessionManager;
    ProgressDialog pDialog;
    ActionBar actionBar;
    /**
     * The chosen report day, shared by the button label, the picker's starting date and the
     * request.
     */
    Calendar reportCalendar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_incentive_report);
        // Must follow setContentView, since binding looks the views up in the inflated layout;
        // until then the bound fields are null.
        ButterKnife.bind(this);
        actionBar = getSupportActionBar();
        actionBar.setTitle("Incentive Report");
        sessionManager = new SessionManager();
        pDialog = NippoEngine.myInstance.getProgDialog(this);
        itemsDataList.setLayoutManager(new LinearLayoutManager(this));
        itemsDataList.setItemAnimator(new DefaultItemAnimator());
        // Starts at the current day, so the first load is today's report.
        reportCalendar = Calendar.getInstance();
        selectDate.setText(NippoEngine.myInstance.getServerCalenderDate(reportCalendar));
        getIncentive();
    }

    /**
     * Picks the report day and loads its report.
     */
    @OnClick(R.id.select_date)
    public void datePick() {
        new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // monthOfYear is zero-based like Calendar.MONTH, so it is stored unchanged. The
                // time of day in reportCalendar is left as it was.
                reportCalendar.set(year, monthOfYear, dayOfMonth);
                selectDate.setText(NippoEngine.myInstance.getServerCalenderDate(reportCalendar));
                getIncentive();
            }
        }, reportCalendar.get(Calendar.YEAR), reportCalendar.get(Calendar.MONTH),
                reportCalendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    public void getIncentive() {
        // Offline, nothing is sent, and the list and totals on screen stay as they were.
        if (!NippoEngine.myInstance.isNetworkAvailable(this)) {
            NippoEngine.myInstance.snackbarNoInternet(this);
            return;
        }
        IncentiveRequest request = new IncentiveRequest();
        // Formatted by the same helper as the button label, so the request and the label always
        // name the same day.
        request.setDate(NippoEngine.myInstance.getServerCalenderDate(reportCalendar));
        pDialog.show();
        UserAPICall apiCall = RetroFitEngine.getRetrofit().create(UserAPICall.class);
        apiCall.incentive(sessionManager.getToken(this), request).enqueue(new Callback<IncentiveResult>() {
            @Override
            public void onResponse(Call<IncentiveResult> call, Response<IncentiveResult> response) {
                pDialog.dismiss();
                // A 200 with no body or no items list is handled as an error. Retrofit's errorBody
                // is null for a 2xx reply, so the toast then reads "Request failed (200)".
                if (response.code() == 200 && response.body() != null && response.body().getItems() != null) {
                    setItems(response.body().getItems());
                } else {
                    Toast.makeText(IncentiveReport.this, errorMessage(response), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<IncentiveResult> call, Throwable t) {
                pDialog.dismiss();
                NippoEngine.myInstance.snackbarNetworkIssue(IncentiveReport.this);
            }
        });
    }

    private void setItems(List<IncentiveItem> items) {
        itemsDataList.setAdapter(new IncentiveAdapter(items));
        // An empty list still gets a new adapter, which clears the old rows, and hideData is shown
        // in their place.
        hideData.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
        // The totals come from NippoEngine's helpers over these same rows, not from the server's
        // reply.
        totalQty.setText(NippoEngine.myInstance.getQtyTotal(items));
        totalDayInc.setText(NippoEngine.myInstance.getDayIncTotal(items));
        totalMtdQty.setText(NippoEngine.myInstance.getMtdQty(items));
        totalMtdInc.setText(NippoEngine.myInstance.getMtdTotal(items));
    }

    /**
     * The "message" of an error reply, or the HTTP code when the body has none.
     */
    private String errorMessage(Response<?> response) {
        try {
            // A null errorBody, or a body that is not JSON, throws here. The catch turns that into
            // text such as "Request failed (500)". A JSON body without "message" yields null.
            return new Gson().fromJson(response.errorBody().charStream(), Message.class).getMessage();
        } catch (Exception e) {
            return "Request failed (" + response.code() + ")";
        }
    }

    /**
     * One row per product: name, day quantity, day incentive, month-to-date quantity and
     * incentive.
     */
    class IncentiveAdapter extends RecyclerView.Adapter<IncentiveAdapter.MyViewHolder> {

        /**
         * Holds the list as given and does not sort it, so rows keep the server's order.
         */
        private List<IncentiveItem> cartList;

        IncentiveAdapter(List<IncentiveItem> cartList) {
            this.cartList = cartList;
        }

        class MyViewHolder extends RecyclerView.ViewHolder {
            TextView name;
            TextView qty;
            TextView dayInc;
            TextView mtdQty;
            TextView mtdInc;

            MyViewHolder(View view) {
                super(view);
                name = view.findViewById(R.id.product_name);
                qty = view.findViewById(R.id.qty);
                dayInc = view.findViewById(R.id.day_inc);
                mtdQty = view.findViewById(R.id.mtd_qty);
                mtdInc = view.findViewById(R.id.mtd_inc);
            }
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.incentive_item, parent, false);
            return new MyViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {
            IncentiveItem item = cartList.get(position);
            holder.name.setText(item.getName());
            holder.qty.setText(item.getQty());
            holder.dayInc.setText(item.getDayInc());
            holder.mtdQty.setText(item.getMtdQty());
            holder.mtdInc.setText(item.getMtdInc());
        }

        @Override
        public int getItemCount() {
            return cartList.size();
        }
    }
}
