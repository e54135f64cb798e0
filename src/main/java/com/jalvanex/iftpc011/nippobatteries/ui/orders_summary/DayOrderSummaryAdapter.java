/*
 * Shows one card per EveryDayList entry with its order count, store name, status and formatted
 * total. Each card holds a nested vertical list of that entry's products, shown through
 * ProductListAdapter. The list passed to the constructor is stored by reference, so removeItem
 * rewrites the caller's list in place.
 */
package com.jalvanex.iftpc011.nippobatteries.ui.orders_summary;

import android.content.Context;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalvanex.iftpc011.nippobatteries.R;
import com.jalvanex.iftpc011.nippobatteries.datas.models.responses.EveryDayList;
import com.jalvanex.iftpc011.nippobatteries.engine.NippoEngine;

import java.util.List;

public class DayOrderSummaryAdapter extends RecyclerView.Adapter<DayOrderSummaryAdapter.MyViewHolder> {

    private Context context;
    /**
     * This is the caller's own list object, so removeItem's clear and addAll change the caller's
     * list too.
     */
    private List<EveryDayList> cartList;
    DayOrderSummaryActivity daySummaryActivity;


    public class MyViewHolder extends RecyclerView.ViewHolder {
        ProductListAdapter productListAdapter;
        public TextView outletName, orderID, order_sts, subAmount;
        RecyclerView itemsDataList;
        LinearLayoutManager manager;


        public MyViewHolder(View view) {
            super(view);
            outletName = view.findViewById(R.id.outlet_name);
            orderID = view.findViewById(R.id.order_id);
            order_sts = view.findViewById(R.id.order_sts);
            subAmount = view.findViewById(R.id.sub_amount);
            itemsDataList = view.findViewById(R.id.items_data_list);
            // Each holder gets its own LinearLayoutManager because a layout manager can be
            // attached to only one RecyclerView. It uses the adapter's context.
            manager = new LinearLayoutManager(context);
            itemsDataList.setLayoutManager( manager);

        }
    }


    public DayOrderSummaryAdapter(Context context, List<EveryDayList> cartList, DayOrderSummaryActivity daySummaryActivity) {
        this.context = context;
        this.cartList = cartList;
        this.daySummaryActivity = daySummaryActivity;

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.day_order_summary, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        EveryDayList everyDayList = cartList.get(position);
        holder.orderID.setText(" "+everyDayList.getSo_count());
        holder.outletName.setText(" " + everyDayList.getStoreName());
        holder.order_sts.setText(" " + everyDayList.getSo_status());
        // The total is formatted through the NippoEngine singleton and shown after an "Rs."
        // prefix.
        holder.subAmount.setText(" : Rs." + NippoEngine.myInstance.formatAmount(everyDayList.getTotalAmount()));
        // A new inner adapter is built on every bind, so a recycled card shows only the products
        // of the entry it is now bound to.
        holder.productListAdapter = new ProductListAdapter(context,everyDayList.getProductList());
        holder.itemsDataList.setAdapter(holder.productListAdapter);
        holder.itemsDataList.setItemAnimator(new DefaultItemAnimator());

    }

    @Override
    public int getItemCount() {
        return cartList.size();
    }

    /**
     * Despite its name, this replaces the whole contents: it clears the list, copies in every
     * entry of cartListRefresh, then refreshes all rows. Passing the adapter's own list leaves it
     * empty, because clear runs first.
     */
    public void removeItem(List<EveryDayList> cartListRefresh) {
        this.cartList.clear();
        this.cartList.addAll(cartListRefresh);
        notifyDataSetChanged();
    }
}
