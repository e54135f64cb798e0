/*
 * Owns the flow shared by the day reports: onCreate and each date pick call loadReport, which
 * writes the date on the button, checks the network, shows the progress dialog and calls the
 * subclass's requestReport. The subclass answers through showRows or showFailure, either of which
 * closes that dialog. reportDate holds the chosen day between picks.
 */
package com.jalvanex.iftpc011.nippobatteries.ui.base;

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
import com.jalvanex.iftpc011.nippobatteries.engine.NippoEngine;

import java.util.Calendar;
import java.util.List;

/**
 * A report of one day: a date button that opens a date picker, the report's rows and a total
 * line. Each report asks its own endpoint for the chosen day, today at first.
 */
public abstract class DayReportActivity extends BaseActivity {

    @BindView(R.id.select_date)
    Button selectDate;
    @BindView(R.id.report_total)
    TextView reportTotal;
    @BindView(R.id.report_list)
    ListView reportList;
    @BindView(R.id.hide_data)
    TextView hideData;

    ProgressDialog reportDialog;
    /**
     * Starts as now; the picker opens on it and each pick overwrites only year, month and day.
     */
    Calendar reportDate;

    /** The screen's title. */
    protected abstract String title();

    /** Asks the report's endpoint for the day (yyyy-MM-dd); the reply goes to showRows or showFailure. */
    protected abstract void requestReport(String date);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sales_report);
        ButterKnife.bind(this);
        getSupportActionBar().setTitle(NippoEngine.myInstance.getTitleSpan(title(), this));
        reportDialog = NippoEngine.getProgDialog(this);
        reportDate = Calendar.getInstance();
        // The first request runs inside super.onCreate of a subclass, so anything the subclass
        // sets up after that call is not yet ready for requestReport.
        loadReport();
    }

    @OnClick(R.id.select_date)
    public void selectDate() {
        new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // DatePicker's month is zero-based like Calendar's, so it is stored unchanged.
                reportDate.set(year, month, dayOfMonth);
                loadReport();
            }
        }, reportDate.get(Calendar.YEAR), reportDate.get(Calendar.MONTH), reportDate.get(Calendar.DAY_OF_MONTH)).show();
    }

    private void loadReport() {
        String date = NippoEngine.myInstance.getServerCalenderDate(reportDate);
        selectDate.setText(date);
        // Offline, the button already shows the new date but no request is made and the previous
        // rows stay.
        if (!NippoEngine.isNetworkAvailable(this)) {
            NippoEngine.myInstance.snackbarNoInternet(this);
            return;
        }
        // Only showRows or showFailure dismiss this dialog, so every path of requestReport must
        // end in one of them.
        reportDialog.show();
        requestReport(date);
    }

    protected void showRows(List<String> rows, String total) {
        reportDialog.dismiss();
        reportList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
        reportTotal.setText(total);
        // An empty row list shows the no-data text instead.
        hideData.setVisibility(rows.size() == 0 ? View.VISIBLE : View.GONE);
    }

    protected void showFailure(Throwable t) {
        reportDialog.dismiss();
        Toast.makeText(this, t.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
