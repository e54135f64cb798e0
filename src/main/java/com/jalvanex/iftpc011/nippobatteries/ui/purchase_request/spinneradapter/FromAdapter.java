/*
 * Shows a searchable list of distributors and reports a tapped one back to
 * PurchaseRequestActivity. The list passed in is both displayed and rewritten by filter. A copy
 * taken in the constructor keeps the full set that every search starts from. The distributor
 * chosen earlier, given as fromId, is drawn highlighted; fromId never changes here, so a new
 * choice is highlighted only after a new adapter is built.
 */
package com.jalvanex.iftpc011.nippobatteries.ui.purchase_request.spinneradapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvanex.iftpc011.nippobatteries.R;
import com.jalvanex.iftpc011.nippobatteries.engine.NippoEngine;
import com.jalvanex.iftpc011.nippobatteries.ui.purchase_request.PurchaseRequestActivity;
import com.jalvanex.iftpc011.nippobatteries.ui.sales_order.models.StockistList;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Distributor pick list of the purchase order. A tap hands the distributor's id, name and branch
 * to PurchaseRequestActivity, which then opens the supplier list of that branch.
 */
public class FromAdapter extends RecyclerView.Adapter<FromAdapter.MyViewHolder> {
    /**
     * The caller's list itself, not a copy. filter clears and refills it, so the caller sees the
     * filtered rows too.
     */
    private List<StockistList> cartList;
    /**
     * Snapshot of the list at construction. Rows added to the caller's list afterwards are not in
     * it and disappear on the next filter.
     */
    private ArrayList<StockistList> stockLists;
    private Context context;
    PurchaseRequestActivity purchaseRequestActivity;
    /**
     * Id of the distributor to highlight; 0 means no row is highlighted.
     */
    int fromId;

    public FromAdapter(Context context, List<StockistList> cartList, PurchaseRequestActivity purchaseRequestActivity, int fromId) {
        this.context = context;
        this.cartList = cartList;
        this.purchaseRequestActivity = purchaseRequestActivity;
        this.fromId = fromId;
        stockLists = new ArrayList<>();
        stockLists.addAll(cartList);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView stockistName, serialNumber;
        public LinearLayout viewForeground;

        public MyViewHolder(View view) {
            super(view);
            stockistName = (TextView) view.findViewById(R.id.stockist_name);
            serialNumber = (TextView) view.findViewById(R.id.serial_number);
            viewForeground = (LinearLayout) view.findViewById(R.id.view_foreground);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.stockist_list, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final StockistList item = cartList.get(position);
        holder.stockistName.setText(item.getBpName());
        // Serial numbers follow the current position, so they restart at 1 after a search. The ""
        // prefix keeps setText from reading the int as a resource id.
        holder.serialNumber.setText("" + (position + 1));
        holder.viewForeground.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The branch id arrives as a string and is converted by NippoEngine before being
                // handed on with the distributor's id and name.
                purchaseRequestActivity.setFromPreference(item.getAwdId(), item.getBpName(),
                        NippoEngine.myInstance.convertStringToInt(item.getBranchId()));
            }
        });
        // Both branches set the background and text colour because rows are recycled. Without the
        // else, a row reused from the highlighted one would stay green.
        if (fromId != 0 && fromId == item.getAwdId()) {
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
     * An empty text restores the full list; otherwise only names containing the text are kept.
     */
    public void filter(String text) {
        // Lower-casing both sides in the device locale makes the match case-insensitive, e.g.
        // "bat" matches "Battery House". A null text, or a distributor with a null name, would
        // throw here.
        text = text.toLowerCase(Locale.getDefault());
        cartList.clear();
        if (text.length() == 0) {
            cartList.addAll(stockLists);
        } else {
            for (StockistList wp : stockLists) {
                if (wp.getBpName().toLowerCase(Locale.getDefault()).contains(text)) {
                    cartList.add(wp);
                }
            }
        }
        // The whole list is redrawn because any number of rows may have been added or removed.
        notifyDataSetChanged();
    }
}
