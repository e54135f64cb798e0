/*
 * Binds each stored entry into a row and shows its upload state. A row whose onlineStatus is 1
 * reads "Uploaded" and hides its sync button; any other value reads "Pending" and shows the
 * button, which calls singleSync with the row's current adapter position. The list is the one the
 * activity built, in its order, so that position indexes the same ordering.
 */
package com.jalvanex.iftpc011.nippobatteries.ui.other_work;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvanex.iftpc011.nippobatteries.R;

import java.util.List;

/**
 * Rows of OtherWorkActivityLocal: date, reason, remarks, address and upload state of each stored
 * entry. A pending entry has a button that sends it through singleSync.
 */
public class OtherWorkLocalAdapter extends RecyclerView.Adapter<OtherWorkLocalAdapter.MyViewHolder> {
    private Context context;
    private List<OtherWorkLocal> cartList;
    OtherWorkActivityLocal otherWorkActivityLocal;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView date, reason, remarks, address, status;
        public Button syncItem;
        public LinearLayout viewForeground;

        public MyViewHolder(View view) {
            super(view);
            date = view.findViewById(R.id.date);
            reason = view.findViewById(R.id.reason);
            remarks = view.findViewById(R.id.remarks);
            address = view.findViewById(R.id.address);
            status = view.findViewById(R.id.status);
            syncItem = view.findViewById(R.id.sync_item);
            viewForeground = view.findViewById(R.id.view_foreground);
        }
    }

    public OtherWorkLocalAdapter(Context context, List<OtherWorkLocal> cartList, OtherWorkActivityLocal otherWorkActivityLocal) {
        this.context = context;
        this.cartList = cartList;
        this.otherWorkActivityLocal = otherWorkActivityLocal;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.other_work_local_list, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        OtherWorkLocal item = cartList.get(position);
        holder.date.setText(item.getDate());
        holder.reason.setText(item.getReason());
        holder.remarks.setText(item.getRemarks());
        holder.address.setText(item.getAddress());
        // Both branches set text, colour and button visibility, since recycled holders keep what
        // the previous row set.
        if (item.getOnlineStatus() == 1) {
            holder.status.setText("Uploaded");
            holder.status.setTextColor(context.getResources().getColor(R.color.dark_green));
            holder.syncItem.setVisibility(View.GONE);
        } else {
            holder.status.setText("Pending");
            holder.status.setTextColor(context.getResources().getColor(R.color.colorAccent));
            holder.syncItem.setVisibility(View.VISIBLE);
        }
        // The listener is set on every bind so a recycled button never acts for an old row.
        holder.syncItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getAdapterPosition is read at tap time, so the position sent is the row's
                // current one rather than the one it had when bound.
                otherWorkActivityLocal.singleSync(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return cartList.size();
    }
}
