/*
 * Builds one leave request through a chain of pickers backed by the server, then sends it. Picking
 * a type in fromArea clears any chosen mode and fetches that type's balance. The mode picker needs
 * the type id, and through setLeaveList it sets modeKind. modeKind decides, via showModeLayout,
 * which date fields are visible and which ones submitRequest reads. Each date pick writes the day
 * into its view and calls countDays, which counts only in full-day mode. submitRequest checks the
 * choices in a fixed order before building a LeaveRequest, and errorMessage turns any failed reply
 * into text, here and in LeaveListActivity.
 */
package com.jalvanex.iftpc011.nippobatteries.ui.LeaveRequest;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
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
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import butterknife.ButterKnife;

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
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Leave request screen: the user picks a leave type (its balance is shown), a mode, the dates
 * (from/to for a full day, one date for a half day, a date and two times for a permission), the
 * approver and a reason, and sends the request to the server.
 */
public class LeaveRequestActivity extends BaseActivity {

    /**
     * View fields used after ButterKnife.bind(this) in onCreate. The date and time views also act
     * as storage: their text is what pickDate, countDays and submitRequest read back.
     */
    Button fromDate;
    Button toDate;
    Button dateCombo;
    Button start_time;
    Button end_time;
    Button forward;
    TextView permission_date;
    TextView noofdays;
    TextView status;
    TextView leaveType;
    TextView balance_leave;
    TextView leaveMode;
    EditText reason;
    LinearLayout no_days_text;
    LinearLayout date_comboll;
    LinearLayout permissionDate;
    LinearLayout bal_leave;
    LinearLayout date_to;
    LinearLayout time_permission;
    LinearLayout mode_leave;

    /**
     * How the chosen mode asks for its dates: from/to dates, one date, or a date with two times.
     */
    static final int MODE_FULL_DAY = 0;
    static final int MODE_HALF_DAY = 1;
    static final int MODE_PERMISSION = 2;

    SessionManager sessionManager;
    ProgressDialog pDialog;
    ActionBar actionBar;
    UserAPICall apiCall;
    /**
     * Null until picked. leaveModeId is set back to null whenever a new type is chosen, and
     * submitRequest refuses to send while either id is null.
     */
    Integer leaveTypeId;
    Integer leaveModeId;
    /**
     * Starts as full day and changes only inside showModeLayout.
     */
    int modeKind = MODE_FULL_DAY;
    /**
     * Null until an approver is tapped in forwardedTo; submitRequest checks it before sending.
     */
    Forwardto forwardPerson;
    /**
     * Kept so that setLeaveList can close the mode list once a mode is tapped.
     */
    AlertDialog modeAlertDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leave_request);
        ButterKnife.bind(this);
        actionBar = getSupportActionBar();
        actionBar.setTitle("Leave Request");
        sessionManager = new SessionManager();
        pDialog = NippoEngine.myInstance.getProgDialog(this);
        // One API proxy is created here and shared by every call on this screen.
        apiCall = RetroFitEngine.getRetrofit().create(UserAPICall.class);
        // The balance row stays hidden until getBalance gets a 200 reply for a chosen type.
        bal_leave.setVisibility(View.GONE);
        // Starts in full-day mode, so the from/to dates show and the day count is empty.
        showModeLayout(MODE_FULL_DAY);
    }

    /**
     * fromDate, toDate, comboDate and setPermission_date each open the date picker on their own
     * view. inpunch and punchtime do the same for the start and end times.
     */
    public void fromDate() {
        pickDate(fromDate);
    }

    public void toDate() {
        pickDate(toDate);
    }

    public void comboDate() {
        pickDate(dateCombo);
    }

    public void setPermission_date() {
        pickDate(permission_date);
    }

    public void inpunch() {
        pickTime(start_time);
    }

    public void punchtime() {
        pickTime(end_time);
    }

    /**
     * Opens a date picker starting at the date already shown (or today) and writes the picked
     * day into target as yyyy-MM-dd.
     */
    private void pickDate(final TextView target) {
        // An empty field opens at today. Otherwise the shown text is parsed back, so the picker
        // reopens at the earlier choice.
        final Calendar calendar = target.getText().length() == 0 ? Calendar.getInstance()
                : NippoEngine.myInstance.formatStringToCalender(target.getText().toString());
        new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // DatePickerDialog's month is zero-based like Calendar.MONTH, so it can be set
                // without adjustment.
                calendar.set(year, monthOfYear, dayOfMonth);
                target.setText(NippoEngine.myInstance.getServerCalenderDate(calendar));
                // Recounts after every date pick. countDays itself returns early outside full-day
                // mode or while either date is missing.
                countDays();
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * Opens a 24-hour time picker and writes the picked time into target as HH:mm.
     */
    private void pickTime(final Button target) {
        Calendar now = Calendar.getInstance();
        new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                // Zero-padding keeps every time five characters long, which the string comparison
                // in submitRequest relies on. For example, 9:05 becomes 09:05.
                target.setText(String.format(Locale.US, "%02d:%02d", hourOfDay, minute));
            }
        }, now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), true).show();
    }

    /**
     * Full-day mode: shows the days from the from date to the to date, both included. A to date
     * before the from date is cleared with a message.
     */
    private void countDays() {
        if (modeKind != MODE_FULL_DAY || fromDate.getText().length() == 0 || toDate.getText().length() == 0) {
            return;
        }
        Calendar from = NippoEngine.myInstance.formatStringToCalender(fromDate.getText().toString());
        Calendar to = NippoEngine.myInstance.formatStringToCalender(toDate.getText().toString());
        // Dividing by the milliseconds in a day and rounding, rather than truncating, absorbs a
        // 23- or 25-hour day caused by a clock change. Adding 1 counts both ends. Example: a to
        // date two days after the from date gives 2 + 1 = 3, the same day gives 1, and one day
        // earlier gives 0, which the next check rejects.
        long days = Math.round((to.getTimeInMillis() - from.getTimeInMillis()) / 86400000.0) + 1;
        // The to date is cleared rather than swapped, so the user must pick it again. With it
        // empty, submitRequest stops at its date check instead of sending a stale count.
        if (days < 1) {
            toDate.setText("");
            noofdays.setText("");
            Toast.makeText(this, "To Date must not be before From Date", Toast.LENGTH_SHORT).show();
        } else {
            noofdays.setText(String.valueOf(days));
        }
    }

    /**
     * Shows the date fields the mode needs and hides the others.
     */
    private void showModeLayout(int kind) {
        // modeKind is set first because countDays, called below, checks it.
        modeKind = kind;
        date_to.setVisibility(kind == MODE_FULL_DAY ? View.VISIBLE : View.GONE);
        date_comboll.setVisibility(kind == MODE_HALF_DAY ? View.VISIBLE : View.GONE);
        permissionDate.setVisibility(kind == MODE_PERMISSION ? View.VISIBLE : View.GONE);
        time_permission.setVisibility(kind == MODE_PERMISSION ? View.VISIBLE : View.GONE);
        // A permission has no day count; half day and full day show one.
        no_days_text.setVisibility(kind == MODE_PERMISSION ? View.GONE : View.VISIBLE);
        if (kind == MODE_HALF_DAY) {
            // A half day is fixed at 0.5. For the other modes the count is cleared, and in
            // full-day mode it is recounted from any dates still in the fields, since switching
            // modes does not clear them.
            noofdays.setText("0.5");
        } else {
            noofdays.setText("");
            countDays();
        }
    }

    /**
     * Leave type picker: loads the types from the server and lets the user pick one. Picking a
     * type clears the mode and fetches the type's balance.
     */
    public void fromArea() {
        // Checked before the progress dialog is shown, so nothing is left spinning when offline.
        if (!NippoEngine.myInstance.isNetworkAvailable(this)) {
            NippoEngine.myInstance.snackbarNoInternet(this);
            return;
        }
        // Dismissed as the first step of both callbacks, so the dialog closes on a reply and on a
        // failure alike.
        pDialog.show();
        apiCall.leaveType(sessionManager.getToken(this)).enqueue(new Callback<leavemodetype>() {
            @Override
            public void onResponse(Call<leavemodetype> call, Response<leavemodetype> response) {
                pDialog.dismiss();
                // A 200 without a body, or without a type list, is treated like an error reply.
                if (response.code() == 200 && response.body() != null && response.body().getLeaveType() != null) {
                    final List<LeaveModeResponse> types = response.body().getLeaveType();
                    // names is built in the same order as types, so the tapped index which selects
                    // the matching entry in types.
                    String[] names = new String[types.size()];
                    for (int i = 0; i < types.size(); i++) {
                        names[i] = types.get(i).getLeavetype();
                    }
                    new AlertDialog.Builder(LeaveRequestActivity.this)
                            .setTitle("Leave Type")
                            .setItems(names, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    setLeaveType(types.get(which).getLeavetypeid(), types.get(which).getLeavetype());
                                }
                            }).show();
                } else {
                    Toast.makeText(LeaveRequestActivity.this, errorMessage(response), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<leavemodetype> call, Throwable t) {
                pDialog.dismiss();
                NippoEngine.myInstance.snackbarNetworkIssue(LeaveRequestActivity.this);
            }
        });
    }

    /**
     * Modes are loaded per type, so a new type invalidates the earlier mode. The mode is cleared
     * and the layout reset to full day before the balance is fetched for the new id.
     */
    private void setLeaveType(Integer id, String name) {
        leaveTypeId = id;
        leaveType.setText(name);
        leaveModeId = null;
        leaveMode.setText("");
        showModeLayout(MODE_FULL_DAY);
        getBalance();
    }

    /**
     * Asks the server how many days of the chosen type are left and shows them.
     */
    private void getBalance() {
        // Runs without a network check or progress dialog. A failure only hides the balance row
        // and shows no message.
        LeaveModeRequest request = new LeaveModeRequest();
        request.setLeaveTypeId(leaveTypeId);
        apiCall.balanceLeave(sessionManager.getToken(this), request).enqueue(new Callback<LeaveDaysReaponse>() {
            @Override
            public void onResponse(Call<LeaveDaysReaponse> call, Response<LeaveDaysReaponse> response) {
                // A 200 without a body hides the row and shows the fallback error text.
                if (response.code() == 200 && response.body() != null) {
                    balance_leave.setText(response.body().getBalance());
                    bal_leave.setVisibility(View.VISIBLE);
                } else {
                    bal_leave.setVisibility(View.GONE);
                    Toast.makeText(LeaveRequestActivity.this, errorMessage(response), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<LeaveDaysReaponse> call, Throwable t) {
                bal_leave.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Leave mode picker: loads the modes of the chosen type and shows them in a searchable list;
     * LeaveModeAdapter calls back setLeaveList.
     */
    public void leavemodetype() {
        // The mode request carries the type id, so a type must be chosen first.
        if (leaveTypeId == null) {
            Toast.makeText(this, "Select Leave Type", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!NippoEngine.myInstance.isNetworkAvailable(this)) {
            NippoEngine.myInstance.snackbarNoInternet(this);
            return;
        }
        pDialog.show();
        ModeRequest request = new ModeRequest();
        request.setLeaveTypeId(leaveTypeId);
        apiCall.leavemode(sessionManager.getToken(this), request).enqueue(new Callback<Leavemode>() {
            @Override
            public void onResponse(Call<Leavemode> call, Response<Leavemode> response) {
                pDialog.dismiss();
                if (response.code() == 200 && response.body() != null && response.body().getLeaveMode() != null) {
                    showModeDialog(response.body().getLeaveMode());
                } else {
                    Toast.makeText(LeaveRequestActivity.this, errorMessage(response), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<Leavemode> call, Throwable t) {
                pDialog.dismiss();
                NippoEngine.myInstance.snackbarNetworkIssue(LeaveRequestActivity.this);
            }
        });
    }

    /**
     * Shows the modes in a dialog with a search box. The adapter gets the list and the current
     * mode id, or 0 when none is chosen yet.
     */
    private void showModeDialog(List<LeaveModeResponse> modes) {
        View view = LayoutInflater.from(this).inflate(R.layout.autosearch_recycler, null);
        // Kept in modeAlertDialog so setLeaveList can dismiss it. The window background is made
        // transparent, so only the inflated layout's own background shows.
        modeAlertDialog = new AlertDialog.Builder(this).setView(view).show();
        modeAlertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        RecyclerView itemsList = view.findViewById(R.id.items_data_list);
        EditText searchType = view.findViewById(R.id.search_type);
        TextView textTitle = view.findViewById(R.id.text_title);
        textTitle.setText("Leave Mode");
        final LeaveModeAdapter adapter = new LeaveModeAdapter(this, modes, this,
                leaveModeId == null ? 0 : leaveModeId);
        itemsList.setLayoutManager(new LinearLayoutManager(this));
        itemsList.setItemAnimator(new DefaultItemAnimator());
        itemsList.setAdapter(adapter);
        searchType.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Filtering runs after every change to the search text, deletions included, using
                // the full current text.
                adapter.filter(s.toString());
            }
        });
    }

    /**
     * Called by LeaveModeAdapter when a mode is tapped: keeps it, closes the list and shows the
     * date fields the mode needs.
     */
    public void setLeaveList(Integer id, String name) {
        leaveModeId = id;
        leaveMode.setText(name);
        if (modeAlertDialog != null) {
            modeAlertDialog.dismiss();
        }
        // The mode kind comes from the mode's name alone, compared in lower case. "permission" is
        // tested before "half", so a name containing both counts as a permission, and any other
        // name means full day. Example: "Half Day Leave" becomes "half day leave", which matches
        // "half", so noofdays shows 0.5.
        String lower = name.toLowerCase(Locale.getDefault());
        showModeLayout(lower.contains("permission") ? MODE_PERMISSION
                : lower.contains("half") ? MODE_HALF_DAY : MODE_FULL_DAY);
    }

    /**
     * Approver picker: loads the employees the request may be forwarded to.
     */
    public void forwardedTo() {
        if (!NippoEngine.myInstance.isNetworkAvailable(this)) {
            NippoEngine.myInstance.snackbarNoInternet(this);
            return;
        }
        pDialog.show();
        apiCall.forwardto(sessionManager.getToken(this)).enqueue(new Callback<ForwartoResponse>() {
            @Override
            public void onResponse(Call<ForwartoResponse> call, Response<ForwartoResponse> response) {
                pDialog.dismiss();
                // A 200 without a body or list falls through to the error text, and forwardPerson
                // keeps its earlier value.
                if (response.code() == 200 && response.body() != null && response.body().getForwardto() != null) {
                    final List<Forwardto> people = response.body().getForwardto();
                    // names follows the order of people, so the tapped index which picks the
                    // matching employee.
                    String[] names = new String[people.size()];
                    for (int i = 0; i < people.size(); i++) {
                        names[i] = people.get(i).getFirstname();
                    }
                    new AlertDialog.Builder(LeaveRequestActivity.this)
                            .setTitle("Forward To")
                            .setItems(names, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    forwardPerson = people.get(which);
                                    forward.setText(forwardPerson.getFirstname());
                                }
                            }).show();
                } else {
                    Toast.makeText(LeaveRequestActivity.this, errorMessage(response), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ForwartoResponse> call, Throwable t) {
                pDialog.dismiss();
                NippoEngine.myInstance.snackbarNetworkIssue(LeaveRequestActivity.this);
            }
        });
    }

    /**
     * Checks that type, mode, the mode's dates (and times) and the approver are chosen, then sends
     * the request. The server's reply is shown in the status line.
     */
    public void submitRequest() {
        String from;
        String to;
        String days;
        // Start and end times stay null unless the mode is a permission.
        String inTime = null;
        String outTime = null;
        // Checks run in this order and stop at the first failure: type, mode, the mode's date
        // fields, approver, then network.
        if (leaveTypeId == null) {
            Toast.makeText(this, "Select Leave Type", Toast.LENGTH_SHORT).show();
            return;
        }
        if (leaveModeId == null) {
            Toast.makeText(this, "Select Leave Mode", Toast.LENGTH_SHORT).show();
            return;
        }
        if (modeKind == MODE_PERMISSION) {
            from = permission_date.getText().toString();
            // A permission covers one date, so the to date equals the from date and the day count
            // is sent as "0".
            to = from;
            days = "0";
            inTime = start_time.getText().toString();
            outTime = end_time.getText().toString();
            if (from.isEmpty()) {
                Toast.makeText(this, "Select Permission Date", Toast.LENGTH_SHORT).show();
                return;
            }
            if (inTime.isEmpty() || outTime.isEmpty()) {
                Toast.makeText(this, "Select Start Time and End Time", Toast.LENGTH_SHORT).show();
                return;
            }
            // Both times are zero-padded HH:mm, so comparing the strings orders them like times:
            // "09:30" sorts before "10:05". Equal times are rejected as well.
            if (outTime.compareTo(inTime) <= 0) {
                Toast.makeText(this, "End Time must be after Start Time", Toast.LENGTH_SHORT).show();
                return;
            }
        } else if (modeKind == MODE_HALF_DAY) {
            from = dateCombo.getText().toString();
            // A half day also covers one date, sent as both the from and the to date, with the
            // count fixed at "0.5".
            to = from;
            days = "0.5";
            if (from.isEmpty()) {
                Toast.makeText(this, "Select Date", Toast.LENGTH_SHORT).show();
                return;
            }
        } else {
            from = fromDate.getText().toString();
            to = toDate.getText().toString();
            // The full-day count is whatever countDays last wrote. It is filled whenever both
            // dates are set, because countDays runs after each pick.
            days = noofdays.getText().toString();
            if (from.isEmpty() || to.isEmpty()) {
                Toast.makeText(this, "Select From Date and To Date", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        if (forwardPerson == null) {
            Toast.makeText(this, "Select Forward To", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!NippoEngine.myInstance.isNetworkAvailable(this)) {
            NippoEngine.myInstance.snackbarNoInternet(this);
            return;
        }
        // leaveId, status and the approval fields are left unset here; they only come back in rows
        // from the server.
        LeaveRequest request = new LeaveRequest();
        request.setLeaveTypeId(leaveTypeId);
        request.setLeaveType(leaveType.getText().toString());
        request.setLeaveModeId(leaveModeId);
        request.setLeaveMode(leaveMode.getText().toString());
        request.setFromDate(from);
        request.setToDate(to);
        request.setNoOfDays(days);
        request.setStartTime(inTime);
        request.setEndTime(outTime);
        request.setForwardTo(forwardPerson.getEmpid());
        request.setForwardName(forwardPerson.getFirstname());
        request.setReason(reason.getText().toString());
        pDialog.show();
        apiCall.requestLeave(sessionManager.getToken(this), request).enqueue(new Callback<Message>() {
            @Override
            public void onResponse(Call<Message> call, Response<Message> response) {
                pDialog.dismiss();
                // The status line shows the server's message on a 200 with a body, and the
                // errorMessage text otherwise.
                String text = response.code() == 200 && response.body() != null
                        ? response.body().getMessage() : errorMessage(response);
                status.setText(text);
                Toast.makeText(LeaveRequestActivity.this, text, Toast.LENGTH_SHORT).show();
                // The balance is refreshed after any 200 reply, even one with no body.
                if (response.code() == 200) {
                    getBalance();
                }
            }

            @Override
            public void onFailure(Call<Message> call, Throwable t) {
                pDialog.dismiss();
                NippoEngine.myInstance.snackbarNetworkIssue(LeaveRequestActivity.this);
            }
        });
    }

    /**
     * The "message" of an error reply, or the HTTP code when the body has none.
     */
    static String errorMessage(Response<?> response) {
        try {
            // Parses the error body as a Message. For a successful reply, Retrofit's errorBody()
            // is null, so the exception is caught and the fallback is returned: a 200 with no body
            // gives "Request failed (200)". A body that cannot be parsed also falls back.
            return new Gson().fromJson(response.errorBody().charStream(), Message.class).getMessage();
        } catch (Exception e) {
            return "Request failed (" + response.code() + ")";
        }
    }
}
