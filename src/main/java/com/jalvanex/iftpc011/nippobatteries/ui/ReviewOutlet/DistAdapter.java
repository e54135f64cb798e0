/*
 * Backs the distributor picker list in ReviewList's search dialog, showing each stockist's name
 * with a 1-based serial number. Tapping a row passes the stockist's id and name to ReviewList,
 * which then filters its outlets by that stockist. filter clears and refills the caller's list in
 * place from a snapshot taken at construction.
 */
package com.jalvanex.iftpc011.nippobatteries.ui.ReviewOutlet;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvanex.iftpc011.nippobatteries.R;
import com.jalvanex.iftpc011.nippobatteries.datas.SessionManager;
import com.jalvanex.iftpc011.nippobatteries.ui.sales_order.models.StockistList;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class DistAdapter extends RecyclerView.Adapter<DistAdapter.MyViewHolder> {

    private List<StockistList> cartList;
    private Context context;
    SessionManager sessionManager;
    ReviewList displayActivity;
    /**
     * Unfiltered copy made once in the constructor; it is the only source filter reads from.
     */
    private ArrayList<StockistList> states;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView stockistName;
        public TextView serialNumber;

        public LinearLayout viewForeground;

        public MyViewHolder(View view) {
            super(view);
            stockistName =  view.findViewById(R.id.stockist_name);
            serialNumber =  view.findViewById(R.id.serial_number);

            viewForeground = (LinearLayout)view.findViewById(R.id.view_foreground);
        }

    }

    public DistAdapter(Context context, List<StockistList> cartList, ReviewList activity) {
        this.context = context;
        this.cartList = cartList;
        this.displayActivity = activity;
        this.states = new ArrayList<StockistList>();
        this.states.addAll(cartList);

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.stockist_list, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final StockistList item = cartList.get(position);
        holder.stockistName.setText(item.getBpName());
        // Serial numbers are position + 1, so they renumber after every filter.
        holder.serialNumber.setText((position + 1) + "");

        holder.viewForeground.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ReviewList stores this id as distId, resets the beat choice to none and reloads
                // outlets for this stockist.
                displayActivity.setstockistPreference(item.getAwdId(),item.getBpName());
            }
        });

    }

    @Override
    public int getItemCount() {
        return cartList.size();
    }

    /**
     * Keeps stockists whose name contains the query, ignoring case in the default locale; an empty
     * query puts every stockist back.
     */
    public void filter(String charText) {
        charText = charText.toLowerCase(Locale.getDefault());
        cartList.clear();
        if (charText.length() == 0) {
            cartList.addAll(states);
        } else {
            for (StockistList wp : states) {
                if (wp.getBpName().toLowerCase(Locale.getDefault()).contains(charText)) {
                    cartList.add(wp);
                }

            }
        }
        notifyDataSetChanged();
    }

}
