/*
 * Shows one leave request that was passed in as JSON and lets the approver decide on it. onCreate
 * decodes the request, fills the read-only views and prefills the editable ones, then wires the
 * two buttons to updateLeave with a fixed status text. updateLeave builds a LeaveApproval from the
 * request's id and whatever is in the edit boxes at tap time, then sends it. The screen closes
 * only when the server answers 200 with a body. Any other reply shows
 * LeaveRequestActivity.errorMessage, and a network failure shows a snackbar.
 */
package com.jalvanex.iftpc011.nippobatteries.ui.LeaveRequest;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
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

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One leave request forwarded to this user (passed by LeaveRequestedListAdapter as JSON in the
 * extra "leave"); the approver sets the allotted days, a reason and comments and approves or
 * rejects it.
 */
public class LeaveListActivity extends BaseActivity {

    TextView empname;
    TextView date;
    TextView req_date;
    TextView leave_type;
    TextView leave_mode;
    TextView leave_reason;
    TextView leavestatus;
    TextView forwardto;
    EditText allotedday;
    EditText appreason;
    EditText comments;
    Button reject;
    TextView accept;
    TextView day;

    SessionManager sessionManager;
    ProgressDialog pDialog;
    ActionBar actionBar;
    /**
     * The decoded request. Its leave id is what updateLeave sends, so it must be set before either
     * button can be tapped.
     */
    LeaveRequest leave;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leave_list);
        // The view fields are used right below, so binding has to happen before any setText call.
        ButterKnife.bind(this);
        actionBar = getSupportActionBar();
        actionBar.setTitle("Leave Approval");
        sessionManager = new SessionManager();
        pDialog = NippoEngine.myInstance.getProgDialog(this);

        // Needs the "leave" extra to hold a LeaveRequest as JSON. Every view below is filled from
        // this object.
        leave = new Gson().fromJson(getIntent().getStringExtra("leave"), LeaveRequest.class);
        empname.setText(leave.getEmpName());
        date.setText(LeaveRequestedListAdapter.leaveDates(leave));
        req_date.setText(leave.getReqDate());
        leave_type.setText(leave.getLeaveType());
        leave_mode.setText(leave.getLeaveMode());
        leave_reason.setText(leave.getReason());
        leavestatus.setText(leave.getStatus());
        forwardto.setText(leave.getForwardName());
        day.setText(leave.getNoOfDays());
        // When no days are allotted yet, the request's own day count is offered as the default.
        // For example, a 3-day request with null allotted days shows 3.
        allotedday.setText(leave.getAllotedDays() != null ? leave.getAllotedDays() : leave.getNoOfDays());
        appreason.setText(leave.getApprovalReason());
        comments.setText(leave.getComments());

        // Both buttons go through the same method. Only the status string differs: "Approved" or
        // "Rejected".
        accept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateLeave("Approved");
            }
        });
        reject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateLeave("Rejected");
            }
        });
    }

    /**
     * Sends the decision; on success the screen closes, otherwise the server's message is shown.
     */
    private void updateLeave(final String decision) {
        // Checked before anything is built or shown, so there is no progress dialog and no request
        // when offline.
        if (!NippoEngine.myInstance.isNetworkAvailable(this)) {
            NippoEngine.myInstance.snackbarNoInternet(this);
            return;
        }
        LeaveApproval approval = new LeaveApproval();
        approval.setLeaveId(leave.getLeaveId());
        approval.setStatus(decision);
        // The three values are read when the button is tapped, so the approver's edits are sent.
        // Empty boxes are sent as empty strings.
        approval.setAllotedDays(allotedday.getText().toString());
        approval.setApprovalReason(appreason.getText().toString());
        approval.setComments(comments.getText().toString());
        // Shown before the call is queued and dismissed first in both callbacks, so it closes
        // whatever the outcome.
        pDialog.show();
        UserAPICall apiCall = RetroFitEngine.getRetrofit().create(UserAPICall.class);
        apiCall.leavelistallsave(sessionManager.getToken(this), approval).enqueue(new Callback<Message>() {
            @Override
            public void onResponse(Call<Message> call, Response<Message> response) {
                pDialog.dismiss();
                // Success needs both the 200 code and a body. A 200 without a body takes the else
                // branch.
                if (response.code() == 200 && response.body() != null) {
                    Toast.makeText(LeaveListActivity.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    // The status is updated just before finish closes the screen.
                    leavestatus.setText(decision);
                    finish();
                } else {
                    // Reuses the request screen's helper, which reads "message" from the error
                    // body or falls back to the HTTP code.
                    Toast.makeText(LeaveListActivity.this, LeaveRequestActivity.errorMessage(response), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<Message> call, Throwable t) {
                pDialog.dismiss();
                NippoEngine.myInstance.snackbarNetworkIssue(LeaveListActivity.this);
            }
        });
    }
}
