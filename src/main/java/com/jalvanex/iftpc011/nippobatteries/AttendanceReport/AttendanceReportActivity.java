/*
 * Shows one attendance row per employee for a chosen date, fetched from a remote API, and opens a
 * dialog with one employee's detail entries for the same date when a row is tapped. The chosen
 * date is kept in myCalendar, and its formatted text on the selectDate button is what both
 * requests send, so the button text must always match the calendar. onResume installs the date
 * listener and the list layout, then loads the report. Both requests run asynchronously through
 * Retrofit and share the single progress dialog held in pDialog.
 */
package com.jalvanex.iftpc011.nippobatteries.AttendanceReport;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvanex.iftpc011.nippobatteries.MainActivity;
import com.jalvanex.iftpc011.nippobatteries.R;
import com.jalvanex.iftpc011.nippobatteries.datas.SessionManager;
import com.jalvanex.iftpc011.nippobatteries.datas.remote.UserAPICall;
import com.jalvanex.iftpc011.nippobatteries.engine.NippoEngine;
import com.jalvanex.iftpc011.nippobatteries.engine.RetroFitEngine;
import com.jalvanex.iftpc011.nippobatteries.ui.base.BaseActivity;

import java.util.Calendar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@SuppressWarnings("ALL")
public class AttendanceReportActivity extends BaseActivity{
    /**
     * Replaced by a new adapter on every successful report load rather than updated in place.
     */
    AttendanceReportAdapter reportAdapter;
    @BindView(R.id.items_data_list)
    RecyclerView itemsDataList;
    /**
     * Holds the latest report response; it starts as an empty UserList and is only overwritten
     * when a 200 response has a non-null body.
     */
    UserList taskList = new UserList();
    DatePickerDialog fromDialog;
    ProgressDialog pDialog;
    SessionManager sessionManager;
    Calendar myCalendar;
    String datess;
    @BindView(R.id.select_date)
    Button selectDate;
    /**
     * Assigned in onResume, which always runs before the user can click the date button, so
     * selectDate never passes a null listener in normal use.
     */
    DatePickerDialog.OnDateSetListener datePicker;
    private Typeface typeface;
    ActionBar actionBar;
    LinearLayoutManager manager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.attendance_report);
        ButterKnife.bind(this);
        // Created once here; onResume only builds a new one if this is still null.
        pDialog = NippoEngine.myInstance.getProgDialog(AttendanceReportActivity.this);
        sessionManager = new SessionManager();
        typeface = NippoEngine.myInstance.getCommonTypeFace(AttendanceReportActivity.this);
        actionBar = getSupportActionBar();
        actionBar.setTitle(NippoEngine.myInstance.getTitleSpan("Attendance Report", AttendanceReportActivity.this));
        typeface = NippoEngine.myInstance.getCommonTypeFace(AttendanceReportActivity.this);
        // When NippoEngine holds a calendar, the same Calendar object is used, not a copy, so
        // dates set in onDateSet also change NippoEngine's commonCalender.
        if (NippoEngine.myInstance.commonCalender != null) {
            myCalendar = NippoEngine.myInstance.commonCalender;
        } else {
            myCalendar = Calendar.getInstance();
        }

        // The button text is later read as the request date, so it has to be filled in before the
        // first loadNextPage call in onResume.
        selectDate.setText(NippoEngine.myInstance.getSimpleCalenderDate(myCalendar));
    }

    @OnClick(R.id.select_date)
    public void selectDate() {
        // The picker opens on the calendar's current day; Calendar.MONTH is 0-based, which is also
        // what DatePickerDialog expects.
        fromDialog = new DatePickerDialog(AttendanceReportActivity.this, datePicker, myCalendar
                .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                myCalendar.get(Calendar.DAY_OF_MONTH));
        fromDialog.show();
        // show() does not wait for the user, so this only rewrites the current date; the picked
        // date is written later by onDateSet.
        selectDate.setText(NippoEngine.myInstance.getSimpleCalenderDate(myCalendar));
    }

    @Override
    protected void onResume() {
        super.onResume();
        datePicker = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year,
                                  int monthOfYear, int dayOfMonth) {
                // monthOfYear arrives 0-based and goes straight into Calendar.MONTH. The button
                // text is refreshed before the reload because loadNextPage reads the date from
                // that text.
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                selectDate.setText(NippoEngine.myInstance.getSimpleCalenderDate(myCalendar));
                loadNextPage();
            }
        };
        LinearLayoutManager manager = new LinearLayoutManager(AttendanceReportActivity.this.getApplicationContext());
        itemsDataList.setLayoutManager(manager);
        itemsDataList.setItemAnimator(new DefaultItemAnimator());
        sessionManager = new SessionManager();
        if (pDialog == null) {
            pDialog = NippoEngine.myInstance.getProgDialog(AttendanceReportActivity.this);
        }
        // Runs on every resume, so returning to this screen always refetches the report.
        loadNextPage();
    }

    private void loadNextPage() {
        pDialog.show();
        UserAPICall userAPICall = RetroFitEngine.getRetrofit().create(UserAPICall.class);
        String token = sessionManager.getToken(AttendanceReportActivity.this);
        final ReportListRequest reportRequest = new ReportListRequest();
        // Sends the displayed, formatted date text rather than the Calendar value itself.
        reportRequest.setDate(selectDate.getText().toString());
        retrofit2.Call<UserList> call = userAPICall.attreportList(token, reportRequest);
        call.enqueue(new Callback<UserList>() {
            @Override
            public void onResponse(Call<UserList> call, Response<UserList> response) {
                // Only an exact 200 counts as success; any other status, even another 2xx, shows
                // the error text. A 200 with a null body just closes the dialog and leaves the old
                // list on screen.
                if (response.code() == 200) {
                    if (response.body() != null) {
                        taskList = response.body();
                        loadData();
                    }
                    pDialog.dismiss();
                } else {
                    Toast.makeText(AttendanceReportActivity.this, NippoEngine.myInstance.getErrorText(response), Toast.LENGTH_SHORT).show();
                    pDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<UserList> call, Throwable t) {
                // Guards the dismiss because a failure can arrive after the dialog is already
                // gone.
                if (pDialog != null && pDialog.isShowing()) {
                    pDialog.dismiss();
                }
                Toast.makeText(AttendanceReportActivity.this, "Unable to load attendance report", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Builds a new adapter over the response's getProjects() list. The item view cache size is set
     * to the row count, so up to that many off-screen rows are kept instead of being rebound.
     */
    private void loadData() {
        pDialog.dismiss();
        reportAdapter = new AttendanceReportAdapter(AttendanceReportActivity.this, taskList.getProjects(), this);
        itemsDataList.setItemViewCacheSize(taskList.getProjects().size());
        itemsDataList.setAdapter(reportAdapter);
        itemsDataList.setItemAnimator(new DefaultItemAnimator());
    }

    /**
     * Called by AttendanceReportAdapter when a row is tapped. It resets taskList1 and, only when
     * the network is available, requests detail for the given employee id on the same date as the
     * report. Otherwise it shows a no-internet snackbar and sends nothing.
     */
    public void employeeDetail(String id, final String name){
        taskList1 = new UserList();
        if(NippoEngine.myInstance.isNetworkAvailable(AttendanceReportActivity.this)) {
        pDialog.show();
        UserAPICall userAPICall = RetroFitEngine.getRetrofit().create(UserAPICall.class);
        String token = sessionManager.getToken(AttendanceReportActivity.this);
        final ReportListRequest reportRequest = new ReportListRequest();
        reportRequest.setDate(selectDate.getText().toString());
        reportRequest.setId(id);
        retrofit2.Call<UserList> call = userAPICall.attreportDetail(token, reportRequest);
        call.enqueue(new Callback<UserList>() {
            @Override
            public void onResponse(Call<UserList> call, Response<UserList> response) {
                // With a 200 and a body, the detail dialog is shown first. The guarded dismiss
                // below then closes the progress dialog on every path.
                if (response.code() == 200) {
                    if (response.body() != null) {
                        taskList1 = response.body();
                        loadDetail(name);
                    }
                } else {
                    pDialog.dismiss();
                    Toast.makeText(AttendanceReportActivity.this, NippoEngine.myInstance.getErrorText(response), Toast.LENGTH_SHORT).show();
                }
                if (pDialog != null && pDialog.isShowing()) {
                    pDialog.dismiss();
                }

            }

            @Override
            public void onFailure(Call<UserList> call, Throwable t) {
                if (pDialog != null && pDialog.isShowing()) {
                    pDialog.dismiss();
                }
            }
        });
        } else {
            NippoEngine.myInstance.snackbarNoInternet(AttendanceReportActivity.this);
        }
    }

    /**
     * Inflates the detail layout into an AlertDialog titled with the employee name and lists
     * taskList1's entries. The layout's save button only closes the dialog.
     */
    private void loadDetail(String name){
        View view = LayoutInflater.from(AttendanceReportActivity.this).inflate(R.layout.employee_detail_attendance, null);
        chartDialog = new AlertDialog.Builder(AttendanceReportActivity.this);
        chartDialog.setView(view);
        chartAlertDialog = chartDialog.show();
        // A transparent window background lets the inflated layout's own background show, without
        // the default dialog frame.
        chartAlertDialog.getWindow().setBackgroundDrawable(new
                ColorDrawable(Color.TRANSPARENT));
        RecyclerView itemsList = view.findViewById(R.id.items_data_list);
        Button save = view.findViewById(R.id.save_button);
        TextView text_title = view.findViewById(R.id.text_title);
        text_title.setText(name);
        DetailReportAdapter stockAdapter = new DetailReportAdapter(AttendanceReportActivity.this, taskList1.getProjects(), this);
        itemsList.setAdapter(stockAdapter);
        mLayoutManager = new LinearLayoutManager(AttendanceReportActivity.this);
        itemsList.setLayoutManager(mLayoutManager);
        itemsList.setItemAnimator(new DefaultItemAnimator());
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                chartAlertDialog.dismiss();
            }
        });
    }
    /**
     * Kept as a field so the save button's click listener can dismiss the dialog that is showing.
     */
    AlertDialog chartAlertDialog;
    AlertDialog.Builder chartDialog;
    RecyclerView.LayoutManager mLayoutManager;
    /**
     * Detail response for the employee last tapped; employeeDetail resets it before each request.
     */
    UserList taskList1;

    @Override
    public void onBackPressed() {
        // With FLAG_ACTIVITY_CLEAR_TOP, an existing MainActivity in the task is brought forward
        // and the activities above it are closed. super.onBackPressed then finishes this screen.
        Intent returnIntent = new Intent(AttendanceReportActivity.this, MainActivity.class);
        returnIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(returnIntent);
        super.onBackPressed();
    }
}
