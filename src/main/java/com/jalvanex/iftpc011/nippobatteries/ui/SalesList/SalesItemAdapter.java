/*
 * Binds each SaleItem of the given list to a sales_list_item row, showing the outlet, order
 * number, date, formatted amount and reason, and opens the order's edit screen on tap. The adapter
 * keeps the list it is given rather than a copy, so rows follow whatever that list holds when the
 * RecyclerView next binds.
 */
package com.jalvanex.iftpc011.nippobatteries.ui.SalesList;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvanex.iftpc011.nippobatteries.R;
import com.jalvanex.iftpc011.nippobatteries.engine.NippoEngine;
import com.jalvanex.iftpc011.nippobatteries.ui.sale_edit.EditOrderActivity;

import java.util.List;

/**
 * Rows of the user's sent sales orders. A tap opens the order in EditOrderActivity, where it can
 * be changed or cancelled.
 */
public class SalesItemAdapter extends RecyclerView.Adapter<SalesItemAdapter.MyViewHolder> {
    private Context context;
    private List<SaleItem> cartList;
    SalesListActivity salesListActivity;

    /**
     * Holds the row's views, looked up once per inflated row so that binding does not search the
     * layout again.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView outletName, orderNo, orderDate, orderAmount, reason;
        public LinearLayout viewForeground;

        public MyViewHolder(View view) {
            super(view);
            outletName = view.findViewById(R.id.outlet_name);
            orderNo = view.findViewById(R.id.order_no);
            orderDate = view.findViewById(R.id.order_date);
            orderAmount = view.findViewById(R.id.order_amount);
            reason = view.findViewById(R.id.reason);
            viewForeground = view.findViewById(R.id.view_foreground);
        }
    }

    public SalesItemAdapter(Context context, List<SaleItem> cartList, SalesListActivity salesListActivity) {
        this.context = context;
        this.cartList = cartList;
        this.salesListActivity = salesListActivity;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.sales_list_item, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // The item is captured as final so the click listener opens the order bound at this
        // moment; a recycled row gets a fresh listener on its next bind.
        final SaleItem item = cartList.get(position);
        holder.outletName.setText(item.getOutletName());
        holder.orderNo.setText("Order No : " + item.getSoNumber());
        holder.orderDate.setText(item.getCreatedOn());
        holder.orderAmount.setText("Rs. " + NippoEngine.myInstance.formatAmount(item.getTotalAmount()));
        holder.reason.setText(item.getReason());
        holder.viewForeground.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, EditOrderActivity.class);
                // The whole SaleItem travels in the intent under the key sale_item, so that key is
                // what the edit screen has to read.
                intent.putExtra("sale_item", item);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count comes straight from the held list, so an empty list shows no rows.
        return cartList.size();
    }
}
