/*
 * Shows a numbered, searchable list of stockists for StockistReturnActivity, labelling each row
 * with its getBpName value and reporting a tapped row's getAwdId value and name through
 * setSaleStockistPreference. The row whose getAwdId equals stockistID is highlighted. The
 * constructor's list is both the displayed list and the one filter rewrites; a copy taken at
 * construction is the full set that filter searches.
 */
package com.jalvanex.iftpc011.nippobatteries.ui.stockist_return;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvanex.iftpc011.nippobatteries.R;
import com.jalvanex.iftpc011.nippobatteries.datas.SessionManager;
import com.jalvanex.iftpc011.nippobatteries.datas.models.responses.StockistsAlloted;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SubStockistListAdapter extends RecyclerView.Adapter<SubStockistListAdapter.MyViewHolder> {

    StockistReturnActivity saleOrderActivity;
    SessionManager sessionManager;
    private Context context;
    private List<StockistsAlloted> cartList;
    /**
     * The selected stockist's id, compared against getAwdId; 0 means none, so no row is
     * highlighted.
     */
    int stockistID;

    /**
     * Snapshot of the list at construction; entries the caller adds later disappear once filter
     * runs.
     */
    private ArrayList<StockistsAlloted> townStockistLists;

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

    public SubStockistListAdapter(Context context, List<StockistsAlloted> cartList, StockistReturnActivity saleOrderActivity, int stockistID) {
        this.context = context;
        // Kept by reference, so filter empties and refills the caller's own list.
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
        final StockistsAlloted item = cartList.get(position);
        holder.stockistName.setText(item.getBpName());
        // The serial is the 1-based position after filtering, so numbers close up when rows are
        // hidden: two matches show 1 and 2.
        holder.serialNumber.setText((position + 1) + "");

        holder.viewForeground.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saleOrderActivity.setSaleStockistPreference(item.getAwdId(), item.getBpName());
            }
        });

        // Each bind sets both colours in either branch, since recycled holders carry over the last
        // row's styling.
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
     * Lowercases the query and the names with the default locale and keeps names containing the
     * query, so "bat" matches "City Battery House". An empty query restores every snapshot entry,
     * and a null one throws at toLowerCase.
     */
    public void filter(String charText) {
        charText = charText.toLowerCase(Locale.getDefault());
        cartList.clear();
        if (charText.length() == 0) {
            cartList.addAll(townStockistLists);

        } else {
            for (StockistsAlloted wp : townStockistLists) {
                if (wp.getBpName().toLowerCase(Locale.getDefault()).contains(charText)) {
                    cartList.add(wp);
                }
            }
        }
        // Full refresh, since any number of rows may have been added or removed.
        notifyDataSetChanged();
    }
}
