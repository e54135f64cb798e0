/*
 * Fills each row with a Grnlist's PO number, PO date, supplier and bp name, and gives the row's
 * foreground layout a click listener that starts DispatchItemView with those values and the PO id
 * as extras. The list is kept by reference, so changes the caller makes show only after the
 * adapter is notified.
 */
package com.jalvanex.iftpc011.nippobatteries.ui.dispatch.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvanex.iftpc011.nippobatteries.R;
import com.jalvanex.iftpc011.nippobatteries.ui.dispatch.ActvityDispatch;
import com.jalvanex.iftpc011.nippobatteries.ui.dispatch.DispatchItemView;
import com.jalvanex.iftpc011.nippobatteries.ui.grn.model.Grnlist;

import java.util.List;

/**
 * Dispatch headers taken from a server reply rather than from Realm. A tap opens the header's
 * lines in DispatchItemView.
 */
public class DispatchAdapter extends RecyclerView.Adapter<DispatchAdapter.MyViewHolder> {

    /**
     * Used to start DispatchItemView. It must be an Activity context, since starting an activity
     * from another context without FLAG_ACTIVITY_NEW_TASK fails.
     */
    private Context context;
    private List<Grnlist> cartList;
    ActvityDispatch actvityDispatch;

    public DispatchAdapter(Context context, List<Grnlist> cartList, ActvityDispatch actvityDispatch) {
        this.context = context;
        this.cartList = cartList;
        this.actvityDispatch = actvityDispatch;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView poNumber, poDate, supplierName, distributorName;
        public LinearLayout viewForeground;

        public MyViewHolder(View view) {
            super(view);
            poNumber = view.findViewById(R.id.po_number);
            poDate = view.findViewById(R.id.po_date);
            supplierName = view.findViewById(R.id.supplier_name);
            distributorName = view.findViewById(R.id.distributor_name);
            viewForeground = view.findViewById(R.id.view_foreground);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.dispatch_list_item, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final Grnlist item = cartList.get(position);
        holder.poNumber.setText(item.getPoNumber());
        holder.poDate.setText(item.getPoDate());
        holder.supplierName.setText(item.getSupplierName());
        holder.distributorName.setText(item.getBpName());
        // A new listener is set on every bind, replacing the one from the row's last item, so a
        // recycled row opens its current item.
        holder.viewForeground.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // These extra keys are the contract with the receiving screen, which must read the
                // same names.
                Intent intent = new Intent(context, DispatchItemView.class);
                intent.putExtra("po_no", item.getPoNumber());
                intent.putExtra("sup_name", item.getSupplierName());
                intent.putExtra("po_date", item.getPoDate());
                intent.putExtra("dist_name", item.getBpName());
                // The PO id travels as a String, so 42 becomes "42", and the receiver must read it
                // with getStringExtra rather than as a number.
                intent.putExtra("or_po", String.valueOf(item.getPoId()));
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return cartList.size();
    }
}
