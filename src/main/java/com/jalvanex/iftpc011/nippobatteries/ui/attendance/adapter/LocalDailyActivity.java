/*
 * Binds each TpPostRequest kept in Realm to a daily_activity_item row, filling date, beat and
 * distributor and turning onlineStatus into an Uploaded or Pending label; rows take no clicks.
 */
package com.jalvanex.iftpc011.nippobatteries.ui.attendance.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalvanex.iftpc011.nippobatteries.R;
import com.jalvanex.iftpc011.nippobatteries.ui.attendance.TpPostRequest;
import com.jalvanex.iftpc011.nippobatteries.ui.attendance.ViewDailyActivity;

import io.realm.RealmResults;

/**
 * Lists the day route plans stored in Realm: date, beat, distributor, and whether the plan has
 * reached the server (onlineStatus 1) or still waits for the sync.
 */
public class LocalDailyActivity extends RecyclerView.Adapter<LocalDailyActivity.MyViewHolder> {
    /**
     * RealmResults is a live view of its query, so its contents can change as Realm is written; no
     * change listener is attached here, so rows redraw only after a notify call.
     */
    private RealmResults<TpPostRequest> cartList;
    ViewDailyActivity viewDailyActivity;

    public LocalDailyActivity(RealmResults<TpPostRequest> cartList, ViewDailyActivity viewDailyActivity) {
        this.cartList = cartList;
        this.viewDailyActivity = viewDailyActivity;
    }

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
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.daily_activity_item, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final TpPostRequest item = cartList.get(position);
        holder.date.setText(item.getDates());
        holder.beat.setText(item.getTownName());
        holder.distributor.setText(item.getStockistName());
        // Comparing from the constant side keeps a null onlineStatus from throwing: 1 gives
        // Uploaded, while 0, 2 or null all give Pending.
        if (Integer.valueOf(1).equals(item.getOnlineStatus())) {
            holder.status.setText("Uploaded");
        } else {
            // Setting the text in both branches means a recycled holder never keeps an earlier
            // row's label.
            holder.status.setText("Pending");
        }
    }

    @Override
    public int getItemCount() {
        // Follows the live results' current size.
        return cartList.size();
    }
}
