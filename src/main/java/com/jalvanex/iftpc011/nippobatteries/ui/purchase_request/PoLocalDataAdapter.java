/*
 * Binds each stored purchase order in the list to a row showing its date, supplier, distributor,
 * formatted total and sync state. The list and the owning LocalPurchaseData screen come from the
 * caller and are held by reference. The adapter only reads the list. It sends both kinds of tap
 * back to that screen: by index for a sync and by object for opening. Rows are recycled, so every
 * bind resets the status text, the button visibility and both click listeners.
 */
package com.jalvanex.iftpc011.nippobatteries.ui.purchase_request;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvanex.iftpc011.nippobatteries.R;
import com.jalvanex.iftpc011.nippobatteries.datas.models.responses.PurchaseOrders;
import com.jalvanex.iftpc011.nippobatteries.engine.NippoEngine;

import java.util.List;

/**
 * Rows of LocalPurchaseData: one stored purchase order each. A tap opens the order; a pending
 * order (online_status 0) shows a button that sends it.
 */
public class PoLocalDataAdapter extends RecyclerView.Adapter<PoLocalDataAdapter.MyViewHolder> {

    private Context context;
    /**
     * Held by reference, not copied. The positions handed to singleSync index this same list, so
     * the caller must call a notify method after changing it.
     */
    private List<PurchaseOrders> cartList;
    LocalPurchaseData localPurchaseData;

    public PoLocalDataAdapter(Context context, List<PurchaseOrders> cartList, LocalPurchaseData localPurchaseData) {
        this.context = context;
        this.cartList = cartList;
        this.localPurchaseData = localPurchaseData;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView poDate, supplierName, distributorName, totalAmount, status;
        public Button syncButton;
        public LinearLayout viewForeground;

        public MyViewHolder(View view) {
            super(view);
            poDate = view.findViewById(R.id.po_date);
            supplierName = view.findViewById(R.id.supplier_name);
            distributorName = view.findViewById(R.id.distributor_name);
            totalAmount = view.findViewById(R.id.total_amount);
            status = view.findViewById(R.id.status);
            syncButton = view.findViewById(R.id.sync_button);
            viewForeground = view.findViewById(R.id.view_foreground);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.po_local_data_item, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        final PurchaseOrders item = cartList.get(position);
        holder.poDate.setText(item.getPoDate());
        holder.supplierName.setText(item.getSupplierName());
        holder.distributorName.setText(item.getDistributorName());
        holder.totalAmount.setText(NippoEngine.myInstance.formatAmount(item.getTotalAmount()));
        // online_status 0 marks an order still pending, with the sync button shown. Any other
        // value counts as synced and shows the PO number, e.g. status 1 with number "PO12" reads
        // "Synced : PO12".
        if (item.getOnline_status() == 0) {
            holder.status.setText("Pending");
            holder.syncButton.setVisibility(View.VISIBLE);
        } else {
            holder.status.setText("Synced : " + item.getPoNumber());
            holder.syncButton.setVisibility(View.GONE);
        }
        // The position is captured when the row is bound, and singleSync receives that index into
        // cartList, not the order object.
        holder.syncButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                localPurchaseData.singleSync(position);
            }
        });
        // A tap on the row's foreground opens the order whatever its status, since this listener
        // is set on both branches of the status check.
        holder.viewForeground.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                localPurchaseData.openOrder(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return cartList.size();
    }
}
