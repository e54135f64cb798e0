/*
 * Binds each SalseOrders in a RealmResults to a local_data_list row showing store name, creation
 * date, formatted amount, reason and sent state. onCreateViewHolder inflates a row and
 * MyViewHolder finds its views once, onBindViewHolder fills them from the result at the given
 * position, and getItemCount reports the result's size, so which orders appear and in what order
 * is set by the query the caller passes to the constructor.
 */
package com.jalvanex.iftpc011.nippobatteries.ui.sales_order.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.jalvanex.iftpc011.nippobatteries.R;
import com.jalvanex.iftpc011.nippobatteries.datas.models.responses.SalseOrders;
import com.jalvanex.iftpc011.nippobatteries.engine.NippoEngine;
import com.jalvanex.iftpc011.nippobatteries.ui.sales_order.SalesRealmView;

import io.realm.RealmResults;

/**
 * Read-only rows of every sales order stored in Realm: store, date, amount and sent state.
 */
public class SalesLocalAdapter extends RecyclerView.Adapter<SalesLocalAdapter.MyViewHolder> {
    private RealmResults<SalseOrders> cartList;
    SalesRealmView salesRealmView;

    /**
     * Caches the row's views so that binding does not search the layout again for each position.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView outletName, orderDate, orderAmount, orderStatus, reason;
        public Button syncOrder;

        public MyViewHolder(View view) {
            super(view);
            outletName = view.findViewById(R.id.outlet_name);
            orderDate = view.findViewById(R.id.order_date);
            orderAmount = view.findViewById(R.id.order_amount);
            orderStatus = view.findViewById(R.id.order_status);
            reason = view.findViewById(R.id.reason);
            syncOrder = view.findViewById(R.id.sync_order);
        }
    }

    public SalesLocalAdapter(RealmResults<SalseOrders> cartList, SalesRealmView salesRealmView) {
        this.cartList = cartList;
        this.salesRealmView = salesRealmView;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.local_data_list, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        SalseOrders item = cartList.get(position);
        holder.outletName.setText(item.getOutletName());
        holder.orderDate.setText(item.getCreatedOn());
        // The amount text is the "Rs. " prefix followed by whatever NippoEngine's formatAmount
        // returns for the order total.
        holder.orderAmount.setText("Rs. " + NippoEngine.myInstance.formatAmount(item.getTotalAmount()));
        holder.reason.setText(item.getReason());
        // Online status 0 reads "Not Sent"; any other value reads "Sent " followed by the order
        // number.
        holder.orderStatus.setText(item.getOnline_status() == 0 ? "Not Sent" : "Sent " + item.getSoNumber());
        // The row layout's sync button is hidden on every bind, so these rows offer no sync
        // action.
        holder.syncOrder.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return cartList.size();
    }
}
