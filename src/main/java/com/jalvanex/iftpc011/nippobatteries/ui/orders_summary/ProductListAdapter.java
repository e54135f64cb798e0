/*
 * Lists one row per ProductList entry, showing the product's name and quantity.
 * DayOrderSummaryAdapter creates one instance per bound order card as that card's nested product
 * list. The list is stored by reference and read on every bind and count.
 */
package com.jalvanex.iftpc011.nippobatteries.ui.orders_summary;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvanex.iftpc011.nippobatteries.R;
import com.jalvanex.iftpc011.nippobatteries.datas.models.responses.ProductList;

import java.util.List;

public class ProductListAdapter extends RecyclerView.Adapter<ProductListAdapter.MyViewHolder> {

    private Context context;
    /**
     * Held by reference, so the rows follow whatever the caller's list contains when the list is
     * next laid out.
     */
    private List<ProductList> cartList;


    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView productName, productQuantity;
        public LinearLayout viewForeground;


        public MyViewHolder(View view) {
            super(view);
            productName = view.findViewById(R.id.product_name);
            productQuantity = view.findViewById(R.id.product_quantity);
            viewForeground = view.findViewById(R.id.view_foreground);

        }
    }


    public ProductListAdapter(Context context, List<ProductList> cartList) {
        this.context = context;
        this.cartList = cartList;

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.product_list, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        ProductList everyDayList = cartList.get(position);
        holder.productName.setText(everyDayList.getProductName());
        // The quantity is joined to a label prefix, so a quantity of 4 shows as " : 4".
        holder.productQuantity.setText(" : " + everyDayList.getQuantity());

    }

    @Override
    public int getItemCount() {
        return cartList.size();
    }

}
