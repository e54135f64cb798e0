/*
 * Shows leave requests that fall between a chosen start date and end date. onCreate sets both
 * dates to today, sets up date-picker callbacks that update the calendars and their labels, and
 * then fetches the list once. getLeaveRequested() posts the date range with the session token and,
 * on a successful reply, builds a new adapter from the returned list. The two Calendar fields are
 * shared between the pickers and the request, so any picked date is used by the next fetch.
 */
package com.jalvanex.iftpc011.nippobatteries.ui.LeaveRequest;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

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

public class LeaveRequestedActivity extends BaseActivity {
    SessionManager sessionManager;
    RecyclerView.LayoutManager mLayoutManager;
    ProgressDialog pDialog;
    RecyclerView itemsDataList;
    LinearLayoutManager manager;
    LeaveRequestedListAdapter leaveListAdapter;
    /**
     * Holds the most recent successful response; setItemsRecycler() reads its list.
     */
    ModineAllLeaveLists leaveListReponse;
    LeaveRequested leaveRequested;
    /**
     * Both start at the current date and time; only year, month and day are changed by the
     * pickers.
     */
    Calendar startCalendar, endCalender;

    TextView dateStart;
    TextView dateEnd;
    ActionBar actionBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leave_requested);
        // Fills itemsDataList, dateStart, dateEnd and hideView and wires their clicks, all through
        // LeaveRequestedActivity_ViewBinding; these fields are null before this call.
        ButterKnife.bind(this);
        actionBar = getSupportActionBar();
        actionBar.setTitle("Leave Requested List");
        sessionManager = new SessionManager();
        mLayoutManager = new LinearLayoutManager(this);
        pDialog = NippoEngine.myInstance.getProgDialog(this);
        manager = new LinearLayoutManager(this);
        itemsDataList.setLayoutManager(manager);


        // The calendars are created before the labels and listeners that read them, and before the
        // first fetch.
        startCalendar = Calendar.getInstance();
        endCalender = Calendar.getInstance();
        dateStart.setText(NippoEngine.myInstance.getSimpleCalenderDate(startCalendar));
        dateEnd.setText(NippoEngine.myInstance.getSimpleCalenderDate(endCalender));

        // Each listener is assigned here, before the pickers can be opened, because startDate()
        // and endDate() pass these fields to the dialog.
        startDatePicker = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                // monthOfYear is zero-based, just as Calendar.MONTH is, so it is stored unchanged;
                // choosing March gives 2.
                startCalendar.set(Calendar.YEAR, year);
                startCalendar.set(Calendar.MONTH, monthOfYear);
                startCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                dateStart.setText(NippoEngine.myInstance.getSimpleCalenderDate(startCalendar));
            }

        };

        endDatePicker = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                endCalender.set(Calendar.YEAR, year);
                endCalender.set(Calendar.MONTH, monthOfYear);
                endCalender.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                dateEnd.setText(NippoEngine.myInstance.getSimpleCalenderDate(endCalender));
            }

        };
        // The first fetch runs last, after pDialog, sessionManager, the calendars and the layout
        // manager are all set.
        getLeaveRequested();
    }

    DatePickerDialog.OnDateSetListener startDatePicker;

    /**
     * Opens on the currently stored start date, so the dialog reopens on the last date picked.
     */
    public void startDate() {
        new DatePickerDialog(this, startDatePicker, startCalendar
                .get(Calendar.YEAR), startCalendar.get(Calendar.MONTH),
                startCalendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    DatePickerDialog.OnDateSetListener endDatePicker;

    public void endDate() {
        new DatePickerDialog(this, endDatePicker, endCalender
                .get(Calendar.YEAR), endCalender.get(Calendar.MONTH),
                endCalender.get(Calendar.DAY_OF_MONTH)).show();
    }

    LinearLayout hideView;

    /**
     * Also called by the proceed button, so each tap sends a new request using the currently
     * picked dates.
     */
    public void getLeaveRequested() {

        // With no network, nothing is sent, and the list that is shown stays as it was.
        if (NippoEngine.myInstance.isNetworkAvailable(this)) {
            pDialog.show();


            leaveRequested = new LeaveRequested();
            // The request uses getCalenderDate, while the labels use getSimpleCalenderDate, so the
            // sent value and the shown text may be formatted differently.
            leaveRequested.setFromDate(NippoEngine.myInstance.getCalenderDate(startCalendar));
            leaveRequested.setToDate(NippoEngine.myInstance.getCalenderDate(endCalender));
            UserAPICall apiCall = RetroFitEngine.getRetrofit().create(UserAPICall.class);

            Call<ModineAllLeaveLists> getData = apiCall.leavelistall
                    (sessionManager.getToken(this), leaveRequested);

            getData.enqueue(new Callback<ModineAllLeaveLists>() {
                @Override
                public void onResponse(Call<ModineAllLeaveLists> call, Response<ModineAllLeaveLists> response) {
                    // Only status 200 updates the list; a 200 with a null body or a null list
                    // leaves the previous adapter in place.
                    if (response.code() == 200) {

                        if (response.body() != null) {
                           leaveListReponse = response.body();

                            // A non-null list, even an empty one, replaces the adapter, and an
                            // empty list shows hideView.
                            if (response.body().getLeavelist() != null) {

                                setItemsRecycler();


                            }
                        }

                    } else {
                        // Non-200 replies dismiss the dialog here, so the check below finds it
                        // already hidden.
                        pDialog.dismiss();
                        Toast.makeText(LeaveRequestedActivity.this, NippoEngine.myInstance.getErrorText(response), Toast.LENGTH_SHORT).show();
                    }
                    // This check dismisses the dialog after a successful reply; isShowing stops a
                    // second dismiss.
                    if (pDialog != null && pDialog.isShowing())
                        pDialog.dismiss();
                }

                @Override
                public void onFailure(Call<ModineAllLeaveLists> call, Throwable t) {
                    // A network failure or an unreadable body comes here instead of onResponse.
                    if (pDialog != null && pDialog.isShowing())
                        pDialog.dismiss();
                    // Prefixing an empty string turns a null message into the text "null" rather
                    // than failing.
                    Toast.makeText(LeaveRequestedActivity.this, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });

        } else {
            // The progress dialog is not shown on this path, so nothing has to be dismissed.
            NippoEngine.myInstance.snackbarNoInternet(this);
        }
    }

    private void setItemsRecycler() {

        // A new adapter is created on each successful fetch instead of updating the old one.
        leaveListAdapter = new LeaveRequestedListAdapter(this, leaveListReponse.getLeavelist(), this);
        itemsDataList.setAdapter(leaveListAdapter);
        itemsDataList.setItemAnimator(new DefaultItemAnimator());

        leaveListAdapter.notifyDataSetChanged();
        // The count tells which view to show: for zero rows hideView is shown and the list is
        // hidden.
        if (leaveListAdapter.getItemCount() == 0) {
            hideView.setVisibility(View.VISIBLE);
            // INVISIBLE still keeps the list's space in the layout, which GONE would give up.
            itemsDataList.setVisibility(View.INVISIBLE);

        } else {
            hideView.setVisibility(View.GONE);
            itemsDataList.setVisibility(View.VISIBLE);
        }

    }

}
