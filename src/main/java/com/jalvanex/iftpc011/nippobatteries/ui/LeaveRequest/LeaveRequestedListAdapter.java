/*
 * Binds each LeaveRequest in the caller's list to one row of the leave_requested_item layout. The
 * text fields are filled from the item's getters, and the date line is built by the static
 * leaveDates helper. Tapping a row's foreground layout turns that item into JSON with Gson and
 * starts LeaveListActivity through the given activity. The adapter keeps the caller's list itself,
 * not a copy, so the caller must notify the adapter after changing that list.
 */
package com.jalvanex.iftpc011.nippobatteries.ui.LeaveRequest;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.jalvanex.iftpc011.nippobatteries.R;

import java.util.List;

/**
 * Rows of the leave requests forwarded to this user. A tap opens the request in
 * LeaveListActivity to approve or reject it.
 */
public class LeaveRequestedListAdapter extends RecyclerView.Adapter<LeaveRequestedListAdapter.MyViewHolder> {

    /**
     * The rows are drawn from this list: getItemCount and onBindViewHolder index it directly, so
     * it must not be null.
     */
    private List<LeaveRequest> cartList;
    private Context context;
    /**
     * Used to start the detail screen; context is only used to build the Intent.
     */
    LeaveRequestedActivity leaveRequestedActivity;

    public LeaveRequestedListAdapter(Context context, List<LeaveRequest> cartList, LeaveRequestedActivity leaveRequestedActivity) {
        this.context = context;
        this.cartList = cartList;
        this.leaveRequestedActivity = leaveRequestedActivity;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView empName;
        public TextView leaveDates;
        public TextView leaveType;
        public TextView noDays;
        public TextView leaveStatus;
        public LinearLayout viewForeground;

        public MyViewHolder(View view) {
            super(view);
            empName = view.findViewById(R.id.emp_name);
            leaveDates = view.findViewById(R.id.leave_dates);
            leaveType = view.findViewById(R.id.leave_type);
            noDays = view.findViewById(R.id.no_days);
            leaveStatus = view.findViewById(R.id.leave_status);
            viewForeground = view.findViewById(R.id.view_foreground);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.leave_requested_item, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // Final, so the click listener captures this row's request at bind time; a rebind of the
        // holder replaces the listener with one for the new item.
        final LeaveRequest item = cartList.get(position);
        holder.empName.setText(item.getEmpName());
        holder.leaveDates.setText(leaveDates(item));
        holder.leaveType.setText(item.getLeaveType() + " - " + item.getLeaveMode());
        holder.noDays.setText(item.getNoOfDays());
        holder.leaveStatus.setText(item.getStatus());
        holder.viewForeground.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, LeaveListActivity.class);
                // The whole request travels as JSON under the "leave" extra, so the receiving
                // screen must parse it back with the same field names.
                intent.putExtra("leave", new Gson().toJson(item));
                leaveRequestedActivity.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return cartList.size();
    }

    /**
     * "from to to", one date when both are the same, and the times of a permission.
     */
    public static String leaveDates(LeaveRequest item) {
        // Example: a request from X to Y with no times gives "X to Y". A one-day permission from
        // 10:00 to 12:00 gives the single date followed by " (10:00 - 12:00)".
        String dates = item.getFromDate();
        // A null to date, or one equal to the from date, leaves a single date. The check is plain
        // string equality, so the same day written in another format counts as a different date.
        if (item.getToDate() != null && !item.getToDate().equals(item.getFromDate())) {
            dates = dates + " to " + item.getToDate();
        }
        // The times are added only when both are present; a start time without an end time is
        // dropped.
        if (item.getStartTime() != null && item.getEndTime() != null) {
            dates = dates + " (" + item.getStartTime() + " - " + item.getEndTime() + ")";
        }
        return dates;
    }
}
