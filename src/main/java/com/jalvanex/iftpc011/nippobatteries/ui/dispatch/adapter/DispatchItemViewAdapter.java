/*
 * Fills each row from a GrnItem in the given list with the product name and the ordered, pending
 * and dispatched quantities, then disables the dispatched field. No listener is attached, so
 * nothing the user does here changes the items.
 */
package com.jalvanex.iftpc011.nippobatteries.ui.dispatch.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalvanex.iftpc011.nippobatteries.R;
import com.jalvanex.iftpc011.nippobatteries.ui.dispatch.DispatchItemView;
import com.jalvanex.iftpc011.nippobatteries.ui.grn.model.GrnItem;

import java.util.List;

/**
 * Read-only lines of a dispatch taken from a server reply: product, ordered, pending and
 * dispatched quantities. DispatchItemView declares it; its live list uses
 * DispatchItemViewAdapterLocal.
 */
public class DispatchItemViewAdapter extends RecyclerView.Adapter<DispatchItemViewAdapter.MyViewHolder> {

    private Context context;
    /**
     * Kept by reference; the rows show what the list holds when they are bound.
     */
    private List<GrnItem> cartList;
    DispatchItemView dispatchItemView;

    public DispatchItemViewAdapter(Context context, List<GrnItem> cartList, DispatchItemView dispatchItemView) {
        this.context = context;
        this.cartList = cartList;
        this.dispatchItemView = dispatchItemView;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView productName, orderQty, pendingQty;
        public TextView dispatchQty;

        public MyViewHolder(View view) {
            super(view);
            productName = view.findViewById(R.id.prod_name);
            orderQty = view.findViewById(R.id.order_qty);
            pendingQty = view.findViewById(R.id.pending_qty);
            dispatchQty = view.findViewById(R.id.dispatch_qty);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.dispatch_item_view, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        GrnItem item = cartList.get(position);
        holder.productName.setText(item.getProductName());
        holder.orderQty.setText("" + item.getProductQty());
        holder.pendingQty.setText("" + item.getPendingQty());
        // A null dispatched quantity shows as an empty field instead of a number, while ordered
        // and pending are printed as they come.
        holder.dispatchQty.setText(item.getGrnQty() == null ? "" : "" + item.getGrnQty());
        // Disabled on every bind so a recycled row is always read-only, whatever state the view
        // had before.
        holder.dispatchQty.setEnabled(false);
    }

    @Override
    public int getItemCount() {
        // The row count is the list size at the moment RecyclerView asks, so additions need a
        // notify call to appear.
        return cartList.size();
    }
}
