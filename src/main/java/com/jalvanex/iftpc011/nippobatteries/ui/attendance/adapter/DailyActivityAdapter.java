/*
 * Binds each server plan row to the shared daily_activity_item layout, filling date, beat and
 * distributor; the rows are read-only, with no click handling and no status text.
 */
package com.jalvanex.iftpc011.nippobatteries.ui.attendance.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalvanex.iftpc011.nippobatteries.R;
import com.jalvanex.iftpc011.nippobatteries.ui.attendance.ViewDailyActivity;
import com.jalvanex.iftpc011.nippobatteries.ui.display_activity.AllDailyActivity;

import java.util.List;

/**
 * Lists the day route plans the server returns (api-daily-activity-list): date, beat and
 * distributor.
 */
public class DailyActivityAdapter extends RecyclerView.Adapter<DailyActivityAdapter.MyViewHolder> {
    private ViewDailyActivity context;
    /**
     * Held by reference: the adapter shows whatever the caller's list holds, but a change appears
     * only after a notify call on this adapter.
     */
    private List<AllDailyActivity> cartList;
    ViewDailyActivity viewDailyActivity;

    public DailyActivityAdapter(ViewDailyActivity context, List<AllDailyActivity> cartList, ViewDailyActivity viewDailyActivity) {
        this.context = context;
        this.cartList = cartList;
        this.viewDailyActivity = viewDailyActivity;
    }

    /**
     * Uses the same view ids as LocalDailyActivity's holder, since both inflate
     * daily_activity_item.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView date, beat, distributor, status;

        public MyViewHolder(View view) {
            super(view);
            date = (TextView) view.findViewById(R.id.plan_date);
            beat = (TextView) view.findViewById(R.id.plan_beat);
            distributor = (TextView) view.findViewById(R.id.plan_distributor);
            status = (TextView) view.findViewById(R.id.plan_status);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to its parent itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.daily_activity_item, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final AllDailyActivity item = cartList.get(position);
        holder.date.setText(item.getDate());
        holder.beat.setText(item.getTownName());
        holder.distributor.setText(item.getStockistName());
        // The status line exists in the layout for LocalDailyActivity's Uploaded/Pending text;
        // server rows hide it on every bind.
        holder.status.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        // cartList must not be null; its size decides the row count.
        return cartList.size();
    }
}
