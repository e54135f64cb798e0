/*
 * Fills the employee detail dialog with one row per User entry: start and end time, and in and out
 * address. Rows have no click handling. Binding reads from the list passed in; the constructor
 * also copies its entries into a separate list.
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

import java.util.ArrayList;
import java.util.List;

public class DetailReportAdapter extends RecyclerView.Adapter<DetailReportAdapter.MyViewHolder> {
    private Context context;
    private List<User> cartList;
    AttendanceReportActivity addDoctorDCRFragment;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView end, start, type, time;
        public LinearLayout viewForeground;

        public MyViewHolder(View view) {
            super(view);
            start = view.findViewById(R.id.actual_date);
            end = view.findViewById(R.id.completed_date);
            time = view.findViewById(R.id.tim_taken);
            type = view.findViewById(R.id.type_of_end);
            viewForeground = view.findViewById(R.id.view_foreground);
        }
    }

    private List<User> allRepManagers;
    List<User> listRepManager;
    int townID;

    /**
     * cartList must not be null, since addAll reads it. allRepManagers is a new ArrayList holding
     * the entries present at construction, so later changes to cartList do not reach it.
     */
    public DetailReportAdapter(Context context, List<User> cartList, AttendanceReportActivity addDoctorDCRFragment) {
        this.context = context;
        this.cartList = cartList;
        this.addDoctorDCRFragment = addDoctorDCRFragment;
        allRepManagers = new ArrayList<User>();
        allRepManagers.addAll(cartList);
    }

    @Override
    public DetailReportAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.detail_item, parent, false);

        return new DetailReportAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final User cart = cartList.get(position);
        // As in the report adapter, "" plus a null value shows the text "null".
        holder.start.setText(""+ cart.getStartTime());
        holder.end.setText(""+ cart.getEndTime());
        holder.type.setText(""+ cart.getInAddress());
        holder.time.setText(""+ cart.getOutAddress());
    }

    @Override
    public int getItemCount() {
        // The row count follows the passed list directly, not the copy.
        return cartList.size();
    }

}
