/*
 * Lists one attendance row per User, showing the employee name, start and end time, and in and out
 * address. Tapping a row calls the activity's employeeDetail with that employee's id and name. The
 * list is held by reference, so removeItem also changes the caller's list.
 */
package com.jalvanex.iftpc011.nippobatteries.AttendanceReport;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvanex.iftpc011.nippobatteries.R;

import java.util.List;

public class AttendanceReportAdapter extends RecyclerView.Adapter<AttendanceReportAdapter.MyViewHolder> {
    private Context context;
    private List<User> cartList;
    AttendanceReportActivity mainActivity;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView name, code, type, time, actualDate,completedDate;
        LinearLayout viewForeground;

        public MyViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.name);
            // The type_of_end view shows the in-address and the tim_taken view shows the
            // out-address, as set in onBindViewHolder.
            type = view.findViewById(R.id.type_of_end);
            time = view.findViewById(R.id.tim_taken);
            actualDate = view.findViewById(R.id.actual_date);
            completedDate = view.findViewById(R.id.completed_date);
            viewForeground = view.findViewById(R.id.market_menu);
        }
    }


    public AttendanceReportAdapter(Context context, List<User> cartList, AttendanceReportActivity mainActivity) {
        this.context = context;
        this.cartList = cartList;
        this.mainActivity = mainActivity;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.att_report_item, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final User cart = cartList.get(position);
        // Concatenating with "" turns a null value into the visible text "null" instead of
        // throwing.
        holder.name.setText(""+ cart.getEmployeeName());
        holder.actualDate.setText(""+ cart.getStartTime());
        holder.completedDate.setText(""+ cart.getEndTime());
        holder.type.setText(""+ cart.getInAddress());
        holder.time.setText(""+ cart.getOutAddress());
        // The listener is set again on each bind and captures that position's User, so a recycled
        // row always reports the employee it currently shows.
        holder.viewForeground.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mainActivity.employeeDetail(cart.getEmployeeId(), cart.getEmployeeName());
            }
        });
    }

    @Override
    public int getItemCount() {
        return cartList.size();
    }

    /**
     * position must be a valid index, or the list throws IndexOutOfBoundsException;
     * notifyItemRemoved animates only that row away.
     */
    public void removeItem(int position) {
        cartList.remove(position);
        notifyItemRemoved(position);
    }

}
