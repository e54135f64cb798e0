/*
 * Lists the user's leave requests and lets a pending one be withdrawn. getHistory fetches the list
 * with the session token and shows it through HistoryAdapter, switching between the list and the
 * empty text. A row's Cancel button calls cancelLeave, which asks for confirmation first.
 * sendCancel then posts the leave id and, on success, calls getHistory again so the states come
 * fresh from the server. One UserAPICall built in onCreate serves both requests.
 */
package com.jalvanex.iftpc011.nippobatteries.ui.LeaveHistory;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.jalvanex.iftpc011.nippobatteries.R;
import com.jalvanex.iftpc011.nippobatteries.datas.SessionManager;
import com.jalvanex.iftpc011.nippobatteries.datas.models.responses.Message;
import com.jalvanex.iftpc011.nippobatteries.datas.remote.UserAPICall;
import com.jalvanex.iftpc011.nippobatteries.engine.NippoEngine;
import com.jalvanex.iftpc011.nippobatteries.engine.RetroFitEngine;
import com.jalvanex.iftpc011.nippobatteries.ui.LeaveRequest.LeaveRequest;
import com.jalvanex.iftpc011.nippobatteries.ui.LeaveRequest.LeaveRequestedListAdapter;
import com.jalvanex.iftpc011.nippobatteries.ui.base.BaseActivity;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Leave status: the user's own leave requests with their state; a pending one can be cancelled.
 */
public class LeaveHistroyActivity extends BaseActivity {

    @BindView(R.id.items_data_list)
    RecyclerView itemsDataList;
    @BindView(R.id.hide_data)
    TextView hideData;

    SessionManager sessionManager;
    ProgressDialog pDialog;
    ActionBar actionBar;
    /**
     * Built once in onCreate and reused by getHistory and sendCancel.
     */
    UserAPICall apiCall;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leave_history);
        // Must follow setContentView, since binding looks the views up in the inflated layout.
        ButterKnife.bind(this);
        actionBar = getSupportActionBar();
        actionBar.setTitle("Leave Status");
        sessionManager = new SessionManager();
        pDialog = NippoEngine.myInstance.getProgDialog(this);
        apiCall = RetroFitEngine.getRetrofit().create(UserAPICall.class);
        itemsDataList.setLayoutManager(new LinearLayoutManager(this));
        itemsDataList.setItemAnimator(new DefaultItemAnimator());
        getHistory();
    }

    /**
     * Loads the user's requests and shows them, or the empty text when there are none.
     */
    public void getHistory() {
        // Offline, nothing is sent and whatever list is on screen stays.
        if (!NippoEngine.myInstance.isNetworkAvailable(this)) {
            NippoEngine.myInstance.snackbarNoInternet(this);
            return;
        }
        pDialog.show();
        apiCall.getUserhistoryDetails(sessionManager.getToken(this)).enqueue(new Callback<UserLeavehistory>() {
            @Override
            public void onResponse(Call<UserLeavehistory> call, Response<UserLeavehistory> response) {
                pDialog.dismiss();
                // A 200 without a body or without a leave list is handled as an error. errorBody
                // is then null, so the toast reads "Request failed (200)".
                if (response.code() == 200 && response.body() != null && response.body().getLeavelist() != null) {
                    List<LeaveRequest> leaves = response.body().getLeavelist();
                    // Each load sets a new adapter, so a reload after a cancel shows only the
                    // fresh list.
                    itemsDataList.setAdapter(new HistoryAdapter(leaves));
                    // Example: an empty list hides the RecyclerView and shows hideData; three
                    // requests do the reverse.
                    hideData.setVisibility(leaves.isEmpty() ? View.VISIBLE : View.GONE);
                    itemsDataList.setVisibility(leaves.isEmpty() ? View.GONE : View.VISIBLE);
                } else {
                    Toast.makeText(LeaveHistroyActivity.this, errorMessage(response), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<UserLeavehistory> call, Throwable t) {
                pDialog.dismiss();
                NippoEngine.myInstance.snackbarNetworkIssue(LeaveHistroyActivity.this);
            }
        });
    }

    /**
     * Asks for confirmation, then cancels the pending request and reloads the list.
     */
    void cancelLeave(final LeaveRequest item) {
        // Nothing is sent unless "Yes" is tapped. "No" has a null listener, so it only closes the
        // dialog.
        new AlertDialog.Builder(this)
                .setTitle("Cancel Leave")
                .setMessage("Cancel this leave request?")
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        sendCancel(item);
                    }
                })
                .setNegativeButton("No", null)
                .show();
    }

    private void sendCancel(LeaveRequest item) {
        if (!NippoEngine.myInstance.isNetworkAvailable(this)) {
            NippoEngine.myInstance.snackbarNoInternet(this);
            return;
        }
        LeaveCancel request = new LeaveCancel();
        // Only the leave id goes in the request.
        request.setLeaveId(item.getLeaveId());
        pDialog.show();
        apiCall.cancelLeave(sessionManager.getToken(this), request).enqueue(new Callback<Message>() {
            @Override
            public void onResponse(Call<Message> call, Response<Message> response) {
                pDialog.dismiss();
                // Any 200 with a body counts as done. Its message is shown, and the list is
                // reloaded so the new state comes from the server rather than being set here.
                if (response.code() == 200 && response.body() != null) {
                    Toast.makeText(LeaveHistroyActivity.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    // This starts a second request, so the progress dialog shows again until the
                    // list returns.
                    getHistory();
                } else {
                    Toast.makeText(LeaveHistroyActivity.this, errorMessage(response), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<Message> call, Throwable t) {
                pDialog.dismiss();
                NippoEngine.myInstance.snackbarNetworkIssue(LeaveHistroyActivity.this);
            }
        });
    }

    /**
     * The "message" of an error reply, or the HTTP code when the body has none.
     */
    private String errorMessage(Response<?> response) {
        try {
            // A null errorBody, or a body that is not JSON, throws here and is turned into text
            // such as "Request failed (403)".
            return new Gson().fromJson(response.errorBody().charStream(), Message.class).getMessage();
        } catch (Exception e) {
            return "Request failed (" + response.code() + ")";
        }
    }

    /**
     * One row per request: type and mode, dates, days, approver, state and the approver's
     * remarks; the Cancel button shows only while the request is pending.
     */
    class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.MyViewHolder> {

        private List<LeaveRequest> cartList;

        HistoryAdapter(List<LeaveRequest> cartList) {
            this.cartList = cartList;
        }

        class MyViewHolder extends RecyclerView.ViewHolder {
            TextView leaveType;
            TextView leaveDates;
            TextView noDays;
            TextView forwardTo;
            TextView leaveStatus;
            TextView approvalReason;
            Button cancelLeave;

            MyViewHolder(View view) {
                super(view);
                leaveType = view.findViewById(R.id.leave_type);
                leaveDates = view.findViewById(R.id.leave_dates);
                noDays = view.findViewById(R.id.no_days);
                forwardTo = view.findViewById(R.id.forward_to);
                leaveStatus = view.findViewById(R.id.leave_status);
                approvalReason = view.findViewById(R.id.approval_reason);
                cancelLeave = view.findViewById(R.id.cancel_leave);
            }
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.leave_history_item, parent, false);
            return new MyViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {
            final LeaveRequest item = cartList.get(position);
            // Example: type "Casual" and mode "Full Day" show as "Casual - Full Day". A null part
            // prints as "null" through string concatenation.
            holder.leaveType.setText(item.getLeaveType() + " - " + item.getLeaveMode());
            // Uses LeaveRequestedListAdapter's static helper, so the dates read the same as in
            // that list.
            holder.leaveDates.setText(LeaveRequestedListAdapter.leaveDates(item));
            holder.noDays.setText(item.getNoOfDays());
            holder.forwardTo.setText(item.getForwardName());
            holder.leaveStatus.setText(item.getStatus());
            holder.approvalReason.setText(item.getApprovalReason());
            // Only a status of exactly "Pending" shows the button, and the comparison is
            // case-sensitive. Visibility is set on every bind because a recycled holder keeps the
            // previous row's setting.
            holder.cancelLeave.setVisibility("Pending".equals(item.getStatus()) ? View.VISIBLE : View.GONE);
            // A new listener per bind captures this row's item, so a recycled holder never cancels
            // the previous row's request.
            holder.cancelLeave.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cancelLeave(item);
                }
            });
        }

        @Override
        public int getItemCount() {
            return cartList.size();
        }
    }
}
