/*
 * Lists beats by name with a 1-based serial number and highlights the one whose beat id equals
 * stockistId. Tapping a row passes its id and name to ActivityAddOutlet.setBeatListPreference.
 * filter narrows the shown list by a case-insensitive substring of the beat name, working from a
 * snapshot taken in the constructor.
 */
package com.jalvanex.iftpc011.nippobatteries.ui.addoutlet.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvanex.iftpc011.nippobatteries.R;
import com.jalvanex.iftpc011.nippobatteries.datas.SessionManager;
import com.jalvanex.iftpc011.nippobatteries.ui.addoutlet.ActivityAddOutlet;
import com.jalvanex.iftpc011.nippobatteries.ui.sales_order.models.BeatList;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class RouteAdapter extends RecyclerView.Adapter<RouteAdapter.MyViewHolder> {
    /**
     * The list shown. It is the caller's own list, so filter clears and refills that list as well.
     */
    private List<BeatList> cartList;
    /**
     * A snapshot taken at construction that filter searches. Beats added to the shown list later
     * are not in it and drop out on the next filter.
     */
    private ArrayList<BeatList> stockLists;
    private Context context;
    SessionManager sessionManager;
    ActivityAddOutlet newOutLet;
    /**
     * Compared with each beat's id. 0 means no row is highlighted, and the value is fixed for the
     * life of the adapter.
     */
    int stockistId;

    public RouteAdapter(Context context, List<BeatList> cartList, ActivityAddOutlet newOutLet, int stockistId) {
        this.context = context;
        this.cartList = cartList;
        this.newOutLet = newOutLet;
        this.stockistId = stockistId;
        stockLists = new ArrayList<>();
        stockLists.addAll(cartList);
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
        final BeatList item = cartList.get(position);
        holder.townName.setText(item.getBeatName());
        // The serial follows the current filtered order, not the beat's place in the full list.
        holder.serialNumber.setText("" + (position + 1));
        holder.viewForeground.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The adapter does nothing else with the tap. The activity decides what the chosen
                // beat means.
                newOutLet.setBeatListPreference(item.getBeatId(), item.getBeatName());
            }
        });
        // Every branch sets both background and text colour because rows are recycled; otherwise a
        // recycled row could stay green for a beat that is not the selected one.
        if (stockistId != 0) {
            if (stockistId == item.getBeatId()) {
                holder.viewForeground.setBackground(context.getResources().getDrawable(R.drawable.green_bg));
                holder.townName.setTextColor(context.getResources().getColor(R.color.white));
            } else {
                holder.viewForeground.setBackgroundColor(context.getResources().getColor(R.color.lite_grey3));
                holder.townName.setTextColor(context.getResources().getColor(R.color.black_low));

            }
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
     * Empty text restores every beat. Otherwise a beat matches when its lower-case name contains
     * the lower-cased text, so "NOR" matches "North". The whole list is redrawn afterwards.
     */
    public void filter(String text) {
        text = text.toLowerCase(Locale.getDefault());
        cartList.clear();
        if (text.length() == 0) {
            cartList.addAll(stockLists);
        } else {
            for (BeatList wp : stockLists) {
                if (wp.getBeatName().toLowerCase(Locale.getDefault()).contains(text)) {
                    cartList.add(wp);
                }
            }
        }
        notifyDataSetChanged();
    }


}
