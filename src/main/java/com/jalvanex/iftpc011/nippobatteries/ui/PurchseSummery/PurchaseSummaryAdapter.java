/*
 * Binds each PurchaseOrders entry of the given list to a row of the po_local_data_item layout. A
 * row shows the order's date, supplier, distributor, formatted total and PO number. The layout's
 * sync button is hidden on every bind and gets no listener here, so these rows are display only.
 * The list is kept as passed, so a caller that changes it must notify the adapter.
 */
package com.jalvanex.iftpc011.nippobatteries.ui.PurchseSummery;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.jalvanex.iftpc011.nippobatteries.R;
import com.jalvanex.iftpc011.nippobatteries.datas.models.responses.PurchaseOrders;
import com.jalvanex.iftpc011.nippobatteries.engine.NippoEngine;

import java.util.List;

/**
 * Rows of the purchase order summary: one order each, as the server reported it.
 */
public class PurchaseSummaryAdapter extends RecyclerView.Adapter<PurchaseSummaryAdapter.MyViewHolder> {

    private Context context;
    /**
     * Indexed directly by getItemCount and onBindViewHolder, so it must not be null.
     */
    private List<PurchaseOrders> cartList;

    public PurchaseSummaryAdapter(Context context, List<PurchaseOrders> cartList) {
        this.context = context;
        this.cartList = cartList;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView poDate, supplierName, distributorName, totalAmount, status;
        public Button syncButton;

        public MyViewHolder(View view) {
            super(view);
            poDate = view.findViewById(R.id.po_date);
            supplierName = view.findViewById(R.id.supplier_name);
            distributorName = view.findViewById(R.id.distributor_name);
            totalAmount = view.findViewById(R.id.total_amount);
            status = view.findViewById(R.id.status);
            syncButton = view.findViewById(R.id.sync_button);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.po_local_data_item, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        PurchaseOrders item = cartList.get(position);
        holder.poDate.setText(item.getPoDate());
        holder.supplierName.setText(item.getSupplierName());
        holder.distributorName.setText(item.getDistributorName());
        // NippoEngine.formatAmount turns the order total into the text shown; the view is not
        // formatted here.
        holder.totalAmount.setText(NippoEngine.myInstance.formatAmount(item.getTotalAmount()));
        // The status view is reused to show the PO number, e.g. "PO No : " followed by the number.
        holder.status.setText("PO No : " + item.getPoNumber());
        // Hidden on every bind, and this adapter never sets a click handler for the button.
        holder.syncButton.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return cartList.size();
    }
}
