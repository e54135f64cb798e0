/*
 * Lists distributors as numbered rows, highlights the one whose id equals selectedId, and passes a
 * tapped row's id and name to the RoutePlanPicker host. filter edits cartList, the caller's own
 * list, in place from the allItems snapshot.
 */
package com.jalvanex.iftpc011.nippobatteries.ui.attendance.dailyactivity_adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvanex.iftpc011.nippobatteries.R;
import com.jalvanex.iftpc011.nippobatteries.ui.attendance.RoutePlanPicker;
import com.jalvanex.iftpc011.nippobatteries.ui.sales_order.models.StockistList;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Distributor picker of a route plan (ViewDailyActivity's dialog, AttendanceActivity). A tap
 * hands the distributor's id and name to setstockistPreference.
 */
public class DistributerAdapter extends RecyclerView.Adapter<DistributerAdapter.MyViewHolder> {
    private List<StockistList> cartList;
    /**
     * Snapshot of the full list; filter clears cartList on each call and rebuilds it from here.
     */
    private ArrayList<StockistList> allItems;
    private Context context;
    RoutePlanPicker host;
    /**
     * Fixed at construction, with 0 meaning no selection; a tap informs the host but does not move
     * the highlight here.
     */
    int selectedId;

    public DistributerAdapter(Context context, List<StockistList> cartList, RoutePlanPicker host, int selectedId) {
        this.context = context;
        this.cartList = cartList;
        this.host = host;
        this.selectedId = selectedId;
        allItems = new ArrayList<>();
        // cartList must be mutable, since filter clears and refills it.
        allItems.addAll(cartList);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView townName, serialNumber;
        public LinearLayout viewForeground;

        public MyViewHolder(View view) {
            super(view);
            townName = (TextView) view.findViewById(R.id.town_name);
            serialNumber = (TextView) view.findViewById(R.id.serial_number);
            viewForeground = (LinearLayout) view.findViewById(R.id.view_foreground);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.town_list, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final StockistList item = cartList.get(position);
        holder.townName.setText(item.getBpName());
        // Numbers follow the filtered position, so they restart after a search: if only the third
        // distributor matches, it shows as 1.
        holder.serialNumber.setText("" + (position + 1));
        // Set on every bind so the click reports this bind's item even as holders are recycled
        // across rows.
        holder.viewForeground.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                host.setstockistPreference(item.getAwdId(), item.getBpName());
            }
        });
        // The nonzero test keeps a distributor with id 0 from being marked when nothing is
        // selected; both branches set background and text colour so recycled rows lose stale
        // styling.
        if (selectedId != 0 && selectedId == item.getAwdId()) {
            holder.viewForeground.setBackground(context.getResources().getDrawable(R.drawable.green_bg));
            holder.townName.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            holder.viewForeground.setBackgroundColor(context.getResources().getColor(R.color.lite_grey3));
            holder.townName.setTextColor(context.getResources().getColor(R.color.black_low));
        }
    }

    @Override
    public int getItemCount() {
        return cartList.size();
    }

    /**
     * Keeps the rows whose name contains the text, ignoring case; an empty text restores all rows.
     */
    public void filter(String text) {
        // Lower-casing both the query and each name with the default locale makes the match
        // case-insensitive; text must not be null.
        text = text.toLowerCase(Locale.getDefault());
        cartList.clear();
        if (text.length() == 0) {
            cartList.addAll(allItems);
        } else {
            for (StockistList wp : allItems) {
                if (wp.getBpName().toLowerCase(Locale.getDefault()).contains(text)) {
                    cartList.add(wp);
                }
            }
        }
        notifyDataSetChanged();
    }
}
