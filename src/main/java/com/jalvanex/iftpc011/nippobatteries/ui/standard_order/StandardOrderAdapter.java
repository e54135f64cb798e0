/*
 * Connects a RecyclerView to a list of StdOrderModel entries. The item count is the list size.
 * Each row is inflated from the platform's simple_list_item_1 layout and wrapped in a plain
 * holder.
 */
package com.jalvanex.iftpc011.nippobatteries.ui.standard_order;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Adapter type for the standard-order list ActvityDispatch declares but never builds. It holds
 * the StdOrderModel rows and shows one plain row per entry.
 */
public class StandardOrderAdapter extends RecyclerView.Adapter<StandardOrderAdapter.MyViewHolder> {

    private Context context;
    /**
     * The list is kept by reference. Changes the caller makes to it are only shown after a notify
     * call on this adapter.
     */
    private List<StdOrderModel> cartList;

    public StandardOrderAdapter(Context context, List<StdOrderModel> cartList) {
        this.context = context;
        this.cartList = cartList;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public MyViewHolder(View view) {
            super(view);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false takes the layout params from parent but leaves
        // attaching to the RecyclerView itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_1, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        // The count is read live from cartList.
        return cartList.size();
    }
}
