/*
 * Shows the stockists in the activity's search dialog, numbers the rows and marks the current
 * stockist. The constructor keeps an untouched copy in stockistList, while cartList holds what is
 * shown. filter rebuilds cartList from that copy on each search edit. A tap hands the chosen
 * stockist back to InShopActivity, which stores it and closes the dialog.
 */
package com.jalvanex.iftpc011.nippobatteries.ui.inshop;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvanex.iftpc011.nippobatteries.R;
import com.jalvanex.iftpc011.nippobatteries.datas.models.responses.StockistsAlloted;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Stockist picker list of InShopActivity (the stockists allotted in the chosen town). A tap
 * passes the stockist's id, name and beats to setSaleStockistPreference; the chosen one is
 * highlighted.
 */
public class InshopStockistListAdapter extends RecyclerView.Adapter<InshopStockistListAdapter.MyViewHolder> {

    private Context context;
    /**
     * Visible rows. filter clears and refills this very list, so the caller must pass a list it
     * does not need kept intact.
     */
    private List<StockistsAlloted> cartList;
    /**
     * The full set captured at construction, and the source that every filter run starts from.
     */
    private ArrayList<StockistsAlloted> stockistList;
    InShopActivity inShopActivity;
    /**
     * Id to highlight, fixed at construction. 0 never highlights because it means nothing is
     * picked.
     */
    int stockistID;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView stockistName, serialNumber;
        public LinearLayout viewForeground;

        public MyViewHolder(View view) {
            super(view);
            stockistName = view.findViewById(R.id.town_name);
            serialNumber = view.findViewById(R.id.serial_number);
            viewForeground = view.findViewById(R.id.view_foreground);
        }
    }

    public InshopStockistListAdapter(Context context, List<StockistsAlloted> cartList, InShopActivity inShopActivity, int stockistID) {
        this.context = context;
        this.cartList = cartList;
        this.inShopActivity = inShopActivity;
        this.stockistID = stockistID;
        stockistList = new ArrayList<>();
        stockistList.addAll(cartList);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.town_list, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        final StockistsAlloted item = cartList.get(position);
        holder.stockistName.setText(item.getBpName());
        // Numbers follow the visible position, so after filtering the rows are renumbered from 1.
        holder.serialNumber.setText((position + 1) + "");
        holder.viewForeground.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The item is captured at each bind, so a recycled row reports its current
                // stockist, not the one it showed before.
                inShopActivity.setSaleStockistPreference(item.getAwdId(), item.getBpName(), item.getAllBeats());
            }
        });
        if (stockistID != 0 && stockistID == item.getAwdId()) {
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
     * Keeps the stockists whose name contains text, ignoring case; empty text shows them all.
     */
    public void filter(String text) {
        text = text.toLowerCase(Locale.getDefault());
        // Clearing in place keeps the adapter on the same list, and notifyDataSetChanged then
        // redraws every row.
        cartList.clear();
        if (text.length() == 0) {
            cartList.addAll(stockistList);
        } else {
            for (StockistsAlloted stockist : stockistList) {
                if (stockist.getBpName().toLowerCase(Locale.getDefault()).contains(text)) {
                    cartList.add(stockist);
                }
            }
        }
        notifyDataSetChanged();
    }
}
