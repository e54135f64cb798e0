/*
 * Turns the item list of one stored order into rows of product name, quantity and line total. It
 * only reads the list it is given and adds no click handling. The line total is worked out by
 * NippoEngine from the item and the context on every bind, then formatted.
 */
package com.jalvanex.iftpc011.nippobatteries.ui.purchase_request;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalvanex.iftpc011.nippobatteries.R;
import com.jalvanex.iftpc011.nippobatteries.engine.NippoEngine;
import com.jalvanex.iftpc011.nippobatteries.ui.purchase_request.model.PurchaseItemLists;

import java.util.List;

/**
 * Read-only lines of one stored purchase order: product, quantity and line total.
 */
public class PoLocalViewAdapter extends RecyclerView.Adapter<PoLocalViewAdapter.MyViewHolder> {

    private Context context;
    /**
     * Not copied, so changes made by the owner appear only after a notify call.
     */
    private List<PurchaseItemLists> cartList;

    public PoLocalViewAdapter(Context context, List<PurchaseItemLists> cartList) {
        this.context = context;
        this.cartList = cartList;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView productName, quantity, total;

        public MyViewHolder(View view) {
            super(view);
            productName = view.findViewById(R.id.prod_name);
            quantity = view.findViewById(R.id.order_qty);
            total = view.findViewById(R.id.grn_value);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.po_local_view_item, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        PurchaseItemLists item = cartList.get(position);
        holder.productName.setText(item.getProductName());
        // Concatenated with "" so the int goes to setText(CharSequence). setText(int) would treat
        // a value such as 3 as a string resource id.
        holder.quantity.setText("" + item.getQuantity());
        // The stored total field is not read here. The amount shown is recalculated by
        // calculatereqSubAmount each time the row is bound.
        holder.total.setText(NippoEngine.myInstance.formatAmount(NippoEngine.myInstance.calculatereqSubAmount(item, context)));
    }

    @Override
    public int getItemCount() {
        return cartList.size();
    }
}
