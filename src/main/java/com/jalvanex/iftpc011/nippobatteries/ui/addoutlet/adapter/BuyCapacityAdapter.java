/*
 * Lists Buyingcapacity entries as numbered rows and passes a tapped row's id and name to
 * ActivityAddOutlet through setBuyPreference. Rows are drawn from the caller's list, which
 * filter() empties and refills from a copy made in the constructor. Because of that copy, clearing
 * the query brings every original entry back. The entry whose id matches the id given at
 * construction is shown with the highlighted background and white text.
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
import com.jalvanex.iftpc011.nippobatteries.ui.addoutlet.model.Buyingcapacity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class BuyCapacityAdapter extends RecyclerView.Adapter<BuyCapacityAdapter.MyViewHolder> {

    private Context context;
    /**
     * The list the rows are drawn from. It is shared with the caller rather than copied, so
     * filtering alters the caller's list too.
     */
    private List<Buyingcapacity> cartList;
    SessionManager sessionManager;
    /**
     * Holds every entry as it was when the adapter was built. It is the only source filter() reads
     * from.
     */
    private ArrayList<Buyingcapacity> stockLists;
    /**
     * The id to highlight. Zero never highlights, even if an entry has id 0.
     */
    int stockistId;
    ActivityAddOutlet newOutLet;

    public BuyCapacityAdapter(Context context, List<Buyingcapacity> cartList, ActivityAddOutlet newOutLet, int stockistId) {
        this.context = context;
        this.cartList = cartList;
        this.newOutLet = newOutLet;
        this.stockistId = stockistId;

        stockLists = new ArrayList<Buyingcapacity>();
        stockLists.addAll(cartList);
    }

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

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.town_list, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        final Buyingcapacity item = cartList.get(position);
        holder.townName.setText(item.getBaterryName());
        // The shown number is position plus one, so the first visible row reads 1. The numbers
        // restart after each filter.
        holder.serialNumber.setText("" + (position + 1));

        // The listener is reset on each bind so that a reused holder reports its current entry,
        // not an earlier one.
        holder.viewForeground.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                newOutLet.setBuyPreference(item.getBatteryId(), item.getBaterryName());
            }
        });

        // updating background color if it is selected
        if (stockistId != 0 && stockistId == item.getBatteryId()) {
            holder.viewForeground.setBackground(context.getResources().getDrawable(R.drawable.green_bg));
            holder.townName.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            // Resetting the colors here undoes any highlight a recycled holder kept from a
            // previously bound row.
            holder.viewForeground.setBackgroundColor(context.getResources().getColor(R.color.lite_grey3));
            holder.townName.setTextColor(context.getResources().getColor(R.color.black_low));
        }
    }

    @Override
    public int getItemCount() {
        return cartList.size();
    }

    public void filter(String query) {
        // Both the query and each name are lowercased with the default locale before the substring
        // check. For example, "CAP" matches "Low capacity". A null query throws.
        query = query.toLowerCase(Locale.getDefault());
        cartList.clear();
        // With no text, the full snapshot is copied back, so all entries return in their first
        // order.
        if (query.length() == 0) {
            cartList.addAll(stockLists);
        } else {
            for (Buyingcapacity s : stockLists) {
                if (s.getBaterryName().toLowerCase(Locale.getDefault()).contains(query)) {
                    cartList.add(s);
                }
            }
        }
        // Every row may have changed, so the whole list is redrawn instead of single items.
        notifyDataSetChanged();
    }
}
