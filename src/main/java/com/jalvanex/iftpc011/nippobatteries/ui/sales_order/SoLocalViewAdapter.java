/*
 * Shows the item lines of one locally stored sales order as rows in a RecyclerView, each with
 * product name, ordered quantity and a rounded total. SoLocalView passes in the order's list of
 * ItemLists. onCreateViewHolder inflates a sale_item row, onBindViewHolder fills it from the entry
 * at the row's position, and getItemCount reads the size of the same list.
 */
package com.jalvanex.iftpc011.nippobatteries.ui.sales_order;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvanex.iftpc011.nippobatteries.R;
import com.jalvanex.iftpc011.nippobatteries.datas.models.requests.ItemLists;
import com.jalvanex.iftpc011.nippobatteries.ui.SalesList.SaleItem;

import java.util.List;

public class SoLocalViewAdapter extends RecyclerView.Adapter<SoLocalViewAdapter.MyViewHolder> {

    private Context context;
    private List<ItemLists> cartList;
    SaleItem grnItem;
    Integer i= 0;
    SoLocalView mainActivity;

    /**
     * Holds the looked-up row views so that binding does not search the layout again each time a
     * row is reused.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView pro_name,qty,rec,grn,values;
        LinearLayout viewForeground;
        public MyViewHolder(View view) {
            super(view);
            pro_name = (TextView) view.findViewById(R.id.prod_name);
            qty = (TextView) view.findViewById(R.id.order_qty);
            rec = (TextView)view.findViewById(R.id.rec_qty);
            values= (TextView)view.findViewById(R.id.grn_value);

        }
    }


    public SoLocalViewAdapter(Context context, List<ItemLists> cartList, SoLocalView mainActivity) {
        this.context = context;
        this.cartList = cartList;
        this.mainActivity=mainActivity;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.sale_item, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        ItemLists grn = cartList.get(position);
        holder.pro_name.setText(""+grn.getProductName());
        holder.qty.setText(""+grn.getQuantity());
        Double val=(grn.getTotal());

        // Math.round gives a whole number, so a total of 149.5 shows as 150 and 149.4 as 149; a
        // null total fails when unboxed.
        holder.values.setText(""+Math.round(val));


    }

    @Override
    public int getItemCount() {
        return cartList.size();
    }

    /**
     * The position must lie inside the list, otherwise remove throws before any notification is
     * sent.
     */
    public void removeItem(int position) {
        cartList.remove(position);
        // notify the item removed by position
        // to perform recycler view delete animations
        notifyItemRemoved(position);

    }


}
