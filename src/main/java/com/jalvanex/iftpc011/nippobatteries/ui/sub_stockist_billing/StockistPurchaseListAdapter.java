/*
 * Shows a numbered, searchable list of town stockists for SubStockistBillingActivity, labelled by
 * getStockistName. Tapping a row sends its stockist id and name to setSaleStockistPreference, and
 * the row whose id equals stockistID is highlighted. filter rewrites the list passed to the
 * constructor in place, using a copy made at construction as the full set.
 */
package com.jalvanex.iftpc011.nippobatteries.ui.sub_stockist_billing;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvanex.iftpc011.nippobatteries.R;
import com.jalvanex.iftpc011.nippobatteries.datas.SessionManager;
import com.jalvanex.iftpc011.nippobatteries.datas.models.responses.TownStockistList;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class StockistPurchaseListAdapter extends RecyclerView.Adapter<StockistPurchaseListAdapter.MyViewHolder> {

    SubStockistBillingActivity saleOrderActivity;
    SessionManager sessionManager;
    private Context context;
    private List<TownStockistList> cartList;
    /**
     * Set only by the constructor here; 0 means none is selected, so no row is highlighted.
     */
    int stockistID;

    /**
     * Unfiltered copy; filter always rebuilds the shown list from it, so the whole set comes back
     * however narrow an earlier query was.
     */
    private ArrayList<TownStockistList> townStockistLists;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView stockistName, serialNumber;
        public LinearLayout viewForeground;

        public MyViewHolder(View view) {
            super(view);
            stockistName = view.findViewById(R.id.stockist_name);
            serialNumber = view.findViewById(R.id.serial_number);
            viewForeground = view.findViewById(R.id.view_foreground);
        }
    }

    public StockistPurchaseListAdapter(Context context, List<TownStockistList> cartList, SubStockistBillingActivity saleOrderActivity, int stockistID) {
        this.context = context;
        // Not copied: the caller's list is the one cleared and refilled by filter.
        this.cartList = cartList;
        this.saleOrderActivity = saleOrderActivity;
        this.stockistID = stockistID;
        this.townStockistLists = new ArrayList<>();
        this.townStockistLists.addAll(cartList);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.stockist_list, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        final TownStockistList item = cartList.get(position);
        holder.stockistName.setText(item.getStockistName());
        // The serial comes from the adapter position, not the data, so after filtering to two rows
        // they read 1 and 2.
        holder.serialNumber.setText((position + 1) + "");

        holder.viewForeground.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click reads the captured item, not the position, so it reports the entry
                // bound to this holder in its latest bind.
                saleOrderActivity.setSaleStockistPreference(item.getStockistId(), item.getStockistName());
            }
        });

        // Both branches restyle, since recycled holders keep whatever the previous row set.
        if (stockistID != 0 && stockistID == item.getStockistId()) {
            holder.viewForeground.setBackground(context.getResources().getDrawable(R.drawable.green_bg));
            holder.stockistName.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            holder.viewForeground.setBackgroundColor(context.getResources().getColor(R.color.lite_grey3));
            holder.stockistName.setTextColor(context.getResources().getColor(R.color.black_low));
        }
    }

    @Override
    public int getItemCount() {
        return cartList.size();
    }

    /**
     * Matches case-insensitively by substring in the default locale, so "bat" keeps "City Battery
     * House". An empty query restores every entry, and a null query throws at toLowerCase.
     */
    public void filter(String charText) {
        charText = charText.toLowerCase(Locale.getDefault());
        cartList.clear();
        if (charText.length() == 0) {
            cartList.addAll(townStockistLists);

        } else {
            for (TownStockistList wp : townStockistLists) {
                if (wp.getStockistName().toLowerCase(Locale.getDefault()).contains(charText)) {
                    cartList.add(wp);
                }
            }
        }
        notifyDataSetChanged();
    }
}
