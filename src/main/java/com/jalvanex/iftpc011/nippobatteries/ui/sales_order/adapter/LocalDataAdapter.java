/*
 * Binds each stored sales order to a row showing its store, creation time, amount, reason and send
 * status. The rows read from a RealmResults passed in by LocalDBActivity, and that activity also
 * receives sync requests by row position. Tapping a row passes the order's fields to SoLocalView
 * as Intent extras.
 */
package com.jalvanex.iftpc011.nippobatteries.ui.sales_order.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvanex.iftpc011.nippobatteries.R;
import com.jalvanex.iftpc011.nippobatteries.datas.models.responses.SalseOrders;
import com.jalvanex.iftpc011.nippobatteries.engine.NippoEngine;
import com.jalvanex.iftpc011.nippobatteries.ui.sales_order.LocalDBActivity;
import com.jalvanex.iftpc011.nippobatteries.ui.sales_order.SoLocalView;

import io.realm.RealmResults;

/**
 * Rows of the sales orders kept on the device, newest first. A tap opens the order's lines in
 * SoLocalView; an order not yet sent has a sync button that sends it alone.
 */
public class LocalDataAdapter extends RecyclerView.Adapter<LocalDataAdapter.MyViewHolder> {
    private Context context;
    /**
     * Realm results are live, so each bind reads the order's values as they are stored at that
     * moment.
     */
    private RealmResults<SalseOrders> cartList;
    LocalDBActivity localDBActivity;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView outletName, orderDate, orderAmount, orderStatus, reason;
        public Button syncOrder;
        public LinearLayout viewForeground;

        public MyViewHolder(View view) {
            super(view);
            outletName = view.findViewById(R.id.outlet_name);
            orderDate = view.findViewById(R.id.order_date);
            orderAmount = view.findViewById(R.id.order_amount);
            orderStatus = view.findViewById(R.id.order_status);
            reason = view.findViewById(R.id.reason);
            syncOrder = view.findViewById(R.id.sync_order);
            viewForeground = view.findViewById(R.id.view_foreground);
        }
    }

    /**
     * cartList must be in the order LocalDBActivity shows (createdOn, newest first): the sync
     * screen finds a single order by its position in that order.
     */
    public LocalDataAdapter(Context context, RealmResults<SalseOrders> cartList, LocalDBActivity localDBActivity) {
        this.context = context;
        this.cartList = cartList;
        this.localDBActivity = localDBActivity;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.local_data_list, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        final SalseOrders item = cartList.get(position);
        holder.outletName.setText(item.getOutletName());
        holder.orderDate.setText(item.getCreatedOn());
        // The amount is formatted by NippoEngine and prefixed with "Rs. ".
        holder.orderAmount.setText("Rs. " + NippoEngine.myInstance.formatAmount(item.getTotalAmount()));
        holder.reason.setText(item.getReason());
        // online_status 0 marks an order not yet sent. Any other value is shown as sent with its
        // SO number, and the sync button is hidden.
        if (item.getOnline_status() == 0) {
            holder.orderStatus.setText("Not Sent");
            holder.syncOrder.setVisibility(View.VISIBLE);
        } else {
            holder.orderStatus.setText("Sent " + item.getSoNumber());
            holder.syncOrder.setVisibility(View.GONE);
        }
        // The listener captures the position at bind time, so singleSync receives the index in
        // cartList's order when the row was bound.
        holder.syncOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                localDBActivity.singleSync(position);
            }
        });
        holder.viewForeground.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // "po_no" carries the store name, "sup_name" the saleId and "or_po" the soId, the
                // last two as strings. Any change of key must be matched where SoLocalView reads
                // it.
                Intent intent = new Intent(context, SoLocalView.class);
                intent.putExtra("po_no", item.getOutletName());
                intent.putExtra("sup_name", "" + item.getSaleId());
                intent.putExtra("po_date", item.getCreatedOn());
                intent.putExtra("reason", item.getReason());
                intent.putExtra("or_po", String.valueOf(item.getSoId()));
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return cartList.size();
    }
}
