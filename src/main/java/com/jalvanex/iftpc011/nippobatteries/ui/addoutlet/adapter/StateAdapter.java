/*
 * Shows State entries in a RecyclerView with the town_list row layout, numbering rows from 1 and
 * highlighting the row whose id equals stockistId. The displayed list is the caller's list; filter
 * rebuilds it from a snapshot taken at construction. Tapping a row passes its state id and name to
 * setStatePreference.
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
import com.jalvanex.iftpc011.nippobatteries.ui.sales_order.models.State;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class StateAdapter extends RecyclerView.Adapter<StateAdapter.MyViewHolder> {
    SessionManager sessionManager;
    private Context context;
    private List<State> cartList;
    /**
     * Snapshot of cartList's starting contents, so filter can bring back items it earlier removed
     * from the displayed list.
     */
    private ArrayList<State> stockLists;
    ActivityAddOutlet newOutLet;
    int stockistId;
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView townName, serialNumber;
        public LinearLayout viewForeground;
        public MyViewHolder(View view) {
            super(view);
            townName = view.findViewById(R.id.town_name);
            serialNumber = view.findViewById(R.id.serial_number);
            viewForeground = view.findViewById(R.id.view_foreground);

        }
    }
    /**
     * The list is kept by reference, not copied, so filter clears and refills the caller's own
     * list.
     */
    public StateAdapter(Context context, List<State> cartList, ActivityAddOutlet mTestActivity, int stockistId) {
        this.context = context;
        this.cartList = cartList;
        newOutLet= mTestActivity;
        this.stockistId = stockistId;
        stockLists = new ArrayList<State>();
        stockLists.addAll(cartList);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.town_list, parent, false);
        return new MyViewHolder(itemView);
    }
    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final State item = cartList.get(position);
        holder.townName.setText(item.getStateName());
        // Numbers come from the position, so after filtering the visible rows read 1, 2, 3 again.
        holder.serialNumber.setText(""+(position+1));
        holder.viewForeground.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                newOutLet.setStatePreference(item.getStateId(),item.getStateName());
            }
        });
        // A stockistId of 0 highlights nothing; with 5, only the row whose state id is 5 turns
        // green with white text. The else branch resets recycled rows that were highlighted
        // before.
        if (stockistId != 0 && stockistId == item.getStateId()) {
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
     * Case-insensitive substring match in the default locale, and charText must not be null. An
     * empty query restores the whole snapshot. The query "no" keeps names containing "No" or "no",
     * in snapshot order.
     */
    public void filter(String charText) {
        charText = charText.toLowerCase(Locale.getDefault());
        cartList.clear();
        if (charText.length() == 0) {
            cartList.addAll(stockLists);

        } else {
            for (State postDetail : stockLists) {
                if (charText.length() != 0 && postDetail.getStateName().toLowerCase(Locale.getDefault()).contains(charText)) {
                    cartList.add(postDetail);
                }
            }
        }
        notifyDataSetChanged();
    }
}
