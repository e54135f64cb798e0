/*
 * Shows routes as numbered rows, highlights the current one and narrows them by name. The list
 * passed in is displayed and filtered in place against a copy taken at construction. A tap calls
 * back into SaleOrderActivity with the row's route.
 */
package com.jalvanex.iftpc011.nippobatteries.ui.sales_order.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvanex.iftpc011.nippobatteries.R;
import com.jalvanex.iftpc011.nippobatteries.ui.sales_order.SaleOrderActivity;
import com.jalvanex.iftpc011.nippobatteries.ui.sales_order.models.BeatList;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Pick list of routes (beats) for the sales order header. A tap hands the row's id and name to SaleOrderActivity.setbeatPreference.
 */
public class BeatAdapter extends RecyclerView.Adapter<BeatAdapter.MyViewHolder> {
    private Context context;
    private List<BeatList> cartList;
    /**
     * Snapshot of every route at construction; filter always rebuilds cartList from it.
     */
    private ArrayList<BeatList> stockLists;
    SaleOrderActivity saleOrderActivity;
    int selectedId;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView beatName, serialNumber;
        public LinearLayout viewForeground;

        public MyViewHolder(View view) {
            super(view);
            beatName = view.findViewById(R.id.beat_name);
            serialNumber = view.findViewById(R.id.serial_number);
            viewForeground = view.findViewById(R.id.view_foreground);
        }
    }

    /**
     * cartList is filtered in place; stockLists keeps the full set. selectedId marks the current
     * choice (0 for none).
     */
    public BeatAdapter(Context context, List<BeatList> cartList, SaleOrderActivity saleOrderActivity, int selectedId) {
        this.context = context;
        this.cartList = cartList;
        this.saleOrderActivity = saleOrderActivity;
        this.selectedId = selectedId;
        // Copied before any filtering, so clearing cartList in filter never loses rows. cartList
        // is the caller's own list object, so the caller sees the filtering too.
        stockLists = new ArrayList<>();
        stockLists.addAll(cartList);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.beat_list, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final BeatList item = cartList.get(position);
        holder.beatName.setText(item.getBeatName());
        // Numbering follows the filtered position, so it restarts at 1 after each filter.
        holder.serialNumber.setText("" + (position + 1));
        holder.viewForeground.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saleOrderActivity.setbeatPreference(item.getBeatId(), item.getBeatName());
            }
        });
        // 0 means no route is chosen, so no row is highlighted. For example, selectedId 7
        // highlights only the row whose beat id is 7.
        if (selectedId != 0 && selectedId == item.getBeatId()) {
            holder.viewForeground.setBackground(context.getResources().getDrawable(R.drawable.green_bg));
            holder.beatName.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            holder.viewForeground.setBackgroundColor(context.getResources().getColor(R.color.lite_grey3));
            holder.beatName.setTextColor(context.getResources().getColor(R.color.black_low));
        }
    }

    @Override
    public int getItemCount() {
        return cartList.size();
    }

    /**
     * Keeps the rows whose name contains the text, ignoring case; empty text restores all.
     */
    public void filter(String charText) {
        // Lower-cased again here, so callers may pass text in any case.
        charText = charText.toLowerCase(Locale.getDefault());
        cartList.clear();
        if (charText.length() == 0) {
            // Empty text restores the full snapshot rather than matching every row against "".
            cartList.addAll(stockLists);
        } else {
            for (BeatList row : stockLists) {
                if (row.getBeatName().toLowerCase(Locale.getDefault()).contains(charText)) {
                    cartList.add(row);
                }
            }
        }
        notifyDataSetChanged();
    }
}
