/*
 * loadMonth builds one blank ActualTours per day of the month held in monthCalendar. It hands
 * those rows to PlannedTourPlanListAdapter together with tourTypes, which starts as a single
 * placeholder that getTourState extends from the server. monthPicker moves monthCalendar and calls
 * loadMonth again. submitTour reads the beat list back from the same ActualTours objects the
 * adapter was given, posts the filled days, and on success calls loadMonth. That rebuilds every
 * row blank and re-reads the approval state.
 */
package com.jalvanex.iftpc011.nippobatteries.ui.tour_program;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvanex.iftpc011.nippobatteries.R;
import com.jalvanex.iftpc011.nippobatteries.datas.SessionManager;
import com.jalvanex.iftpc011.nippobatteries.datas.models.responses.TourResponse;
import com.jalvanex.iftpc011.nippobatteries.datas.remote.UserAPICall;
import com.jalvanex.iftpc011.nippobatteries.engine.NippoEngine;
import com.jalvanex.iftpc011.nippobatteries.engine.RetroFitEngine;
import com.jalvanex.iftpc011.nippobatteries.ui.attendance.TpPostRequest;
import com.jalvanex.iftpc011.nippobatteries.ui.base.BaseActivity;
import com.jalvanex.iftpc011.nippobatteries.ui.tour_program.adapter.PlannedTourPlanListAdapter;
import com.jalvanex.iftpc011.nippobatteries.ui.tour_program.model.ActualTours;
import com.jalvanex.iftpc011.nippobatteries.ui.tour_program.model.TourResponce;
import com.jalvanex.iftpc011.nippobatteries.ui.tour_program.model.TourType;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Tour program of a month: one row per day where zone, distributor and beat are picked, the
 * planned days sent to api-insert-tour, and the month's approval state read from
 * api-tour-plan-action-list.
 */
public class Tourprogram extends BaseActivity {
    @BindView(R.id.select_month)
    Button selectMonth;
    @BindView(R.id.tour_status)
    TextView tourStatus;
    @BindView(R.id.items_data_list)
    RecyclerView itemsDataList;
    ActionBar actionBar;
    SessionManager sessionManager;
    ProgressDialog pDialog;
    /**
     * Both loadMonth's date loop and the month picker's starting date are derived from this
     * calendar.
     */
    Calendar monthCalendar;
    /**
     * The year and month as four digits, a dash and two digits. It is sent with the approval-state
     * request.
     */
    String month;
    /**
     * Rebuilt from scratch by every loadMonth call, so picks from an earlier month or an earlier
     * submit are dropped.
     */
    List<ActualTours> actualTours;
    List<TourType> tourTypes;
    PlannedTourPlanListAdapter plannedTourPlanListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tourprogram);
        ButterKnife.bind(this);
        sessionManager = new SessionManager();
        pDialog = NippoEngine.getProgDialog(this);
        actionBar = getSupportActionBar();
        actionBar.setTitle(NippoEngine.myInstance.getTitleSpan("Tour Program", this));
        monthCalendar = Calendar.getInstance();
        // From here on only the year and month are used, and day 1 is also the day the month
        // picker opens on.
        monthCalendar.set(Calendar.DAY_OF_MONTH, 1);
        loadMonth();
    }

    /**
     * Lists every day of the chosen month with nothing picked, then asks the server for the
     * month's approval state and the work types.
     */
    private void loadMonth() {
        // The request key and the button label both use the default locale.
        month = new SimpleDateFormat("yyyy-MM", Locale.getDefault()).format(monthCalendar.getTime());
        selectMonth.setText(new SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(monthCalendar.getTime()));
        tourStatus.setText("Status : -");

        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        SimpleDateFormat dayFormat = new SimpleDateFormat("EEEE", Locale.getDefault());
        actualTours = new ArrayList<>();
        // The loop works on a clone so stepping through the days does not move monthCalendar.
        Calendar day = (Calendar) monthCalendar.clone();
        // For example, February of a leap year gives 29 rows and a 31-day month gives 31.
        int days = day.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int i = 1; i <= days; i++) {
            day.set(Calendar.DAY_OF_MONTH, i);
            ActualTours tour = new ActualTours();
            tour.setDate(dateFormat.format(day.getTime()));
            tour.setDay(dayFormat.format(day.getTime()));
            actualTours.add(tour);
        }
        // The placeholder with id 0 is always at index 0. Work types from the server are appended
        // after it, to this same list object the adapter receives.
        tourTypes = new ArrayList<>();
        TourType select = new TourType();
        select.setWorktypeId(0);
        select.setWorkType("--Select--");
        tourTypes.add(select);

        // Each month starts with a new, empty TpPostRequest list.
        plannedTourPlanListAdapter = new PlannedTourPlanListAdapter(this, new ArrayList<TpPostRequest>(), actualTours, this, tourTypes);
        itemsDataList.setLayoutManager(new LinearLayoutManager(this));
        itemsDataList.setItemAnimator(new DefaultItemAnimator());
        itemsDataList.setAdapter(plannedTourPlanListAdapter);

        // When offline the blank rows still appear, but the status stays "Status : -" and only the
        // placeholder work type is offered.
        if (NippoEngine.isNetworkAvailable(this)) {
            getTourState();
        } else {
            NippoEngine.myInstance.snackbarNoInternet(this);
        }
    }

    private void getTourState() {
        pDialog.show();
        UserAPICall client = RetroFitEngine.getRetrofit().create(UserAPICall.class);
        // This request sends the employee id as a string plus the month, and no session token.
        Call<TourResponce> call = client.getApproveListUser(String.valueOf(sessionManager.getUserData(this).getEmployeeId()), month);
        call.enqueue(new Callback<TourResponce>() {
            @Override
            public void onResponse(Call<TourResponce> call, Response<TourResponce> response) {
                pDialog.dismiss();
                if (response.code() == 200 && response.body() != null) {
                    TourResponce tourResponce = response.body();
                    // A null tour list counts as 0. With 12 tours the label reads "Status : " plus
                    // the status and " (12 days planned)".
                    int planned = tourResponce.getTours() == null ? 0 : tourResponce.getTours().size();
                    tourStatus.setText("Status : " + tourResponce.getStatus() + " (" + planned + " days planned)");
                    if (tourResponce.getTourTypes() != null) {
                        // The types are appended after the placeholder in the current tourTypes
                        // list.
                        tourTypes.addAll(tourResponce.getTourTypes());
                    }
                } else {
                    Toast.makeText(Tourprogram.this, NippoEngine.myInstance.getErrorText(response), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<TourResponce> call, Throwable t) {
                pDialog.dismiss();
                NippoEngine.myInstance.snackbarNetworkIssue(Tourprogram.this);
            }
        });
    }

    @OnClick(R.id.select_month)
    public void monthPicker() {
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // monthOfYear uses the same zero-based numbering as Calendar.MONTH, so it is
                // passed through unchanged. The day is reset to 1.
                monthCalendar.set(year, monthOfYear, 1);
                loadMonth();
            }
        }, monthCalendar.get(Calendar.YEAR), monthCalendar.get(Calendar.MONTH), 1);
        datePickerDialog.show();
    }

    /**
     * Sends the days that have a beat picked; a month with none planned is refused.
     */
    @OnClick(R.id.submit_tour)
    public void submitTour() {
        List<ActualTours> plannedTours = new ArrayList<>();
        for (ActualTours tour : actualTours) {
            // A day counts as planned only when its beat list is non-null, non-empty and not "-".
            // A row still showing "-" is skipped.
            if (tour.getBeatList() != null && !tour.getBeatList().equals("-") && !tour.getBeatList().isEmpty()) {
                plannedTours.add(tour);
            }
        }
        // When no day qualifies, only the toast is shown and no request is made.
        if (plannedTours.size() == 0) {
            Toast.makeText(this, "Please plan at least one day", Toast.LENGTH_SHORT).show();
        } else if (NippoEngine.isNetworkAvailable(this)) {
            pDialog.show();
            UserAPICall client = RetroFitEngine.getRetrofit().create(UserAPICall.class);
            // The whole ActualTours objects of the planned days are posted along with the session
            // token.
            Call<TourResponse> call = client.postTourPlannew(sessionManager.getToken(this), plannedTours);
            call.enqueue(new Callback<TourResponse>() {
                @Override
                public void onResponse(Call<TourResponse> call, Response<TourResponse> response) {
                    pDialog.dismiss();
                    if (response.code() == 200 && response.body() != null) {
                        Toast.makeText(Tourprogram.this, "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        // Reloading clears every pick on screen and fetches the status again, so
                        // the screen shows the state after the submit.
                        loadMonth();
                    } else {
                        Toast.makeText(Tourprogram.this, NippoEngine.myInstance.getErrorText(response), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<TourResponse> call, Throwable t) {
                    pDialog.dismiss();
                    NippoEngine.myInstance.snackbarNetworkIssue(Tourprogram.this);
                }
            });
        } else {
            NippoEngine.myInstance.snackbarNoInternet(this);
        }
    }
}
