/*
 * Shows each ClosingDetailResponse in its own row, with product name, quantity, formatted total,
 * and billing type followed by the super stockist's name when one is set. Rows follow the order
 * and count of the list given to the constructor.
 */
package com.jalvanex.iftpc011.nippobatteries.ui.sub_stockist_billing;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalvanex.iftpc011.nippobatteries.R;
import com.jalvanex.iftpc011.nippobatteries.engine.NippoEngine;
import com.jalvanex.iftpc011.nippobatteries.ui.purchase_closing.ClosingDetailResponse;

import java.util.List;

/**
 * Read-only purchase closing lines of one sub stockist's month.
 */
public class ClosingDetailAdapter extends RecyclerView.Adapter<ClosingDetailAdapter.MyViewHolder> {

    private Context context;
    /**
     * The adapter keeps a reference to this list and reads it directly in getItemCount and
     * onBindViewHolder, so it must not be null.
     */
    private List<ClosingDetailResponse> cartList;

    public ClosingDetailAdapter(Context context, List<ClosingDetailResponse> cartList) {
        this.context = context;
        this.cartList = cartList;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView productName, quantity, total, billingType;

        public MyViewHolder(View view) {
            super(view);
            productName = view.findViewById(R.id.prod_name);
            quantity = view.findViewById(R.id.order_qty);
            total = view.findViewById(R.id.grn_value);
            billingType = view.findViewById(R.id.billing_type);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.closing_detail_item, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        ClosingDetailResponse item = cartList.get(position);
        holder.productName.setText(item.getProductName());
        // Joining with an empty string turns the quantity into text whatever its type, so setText
        // always receives a CharSequence.
        holder.quantity.setText("" + item.getQuantity());
        // A null total is shown as a formatted zero instead of failing on unboxing.
        holder.total.setText(NippoEngine.myInstance.formatAmount(item.getTotal() == null ? 0 : item.getTotal()));
        // With billing type "A" and super stockist "B" the row reads "A : B". With no super
        // stockist it reads just "A".
        holder.billingType.setText(item.getBillingType()
                + (item.getSuperStockistName() == null ? "" : " : " + item.getSuperStockistName()));
    }

    @Override
    public int getItemCount() {
        return cartList.size();
    }
}
