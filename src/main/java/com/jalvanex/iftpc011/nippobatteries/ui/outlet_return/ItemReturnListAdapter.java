/*
 * Binds the editable return rows to a list of ReturnProducts that is the very list the host screen
 * sums, so every edit made here is seen by the host's calculateTotalAmount. Each holder gets its
 * own spinner adapter over the shared product list when it is created. Each bind then points the
 * spinner listener and a fresh quantity watcher at that row's item. Both edits end in
 * updateAmount, which stores the row total, refreshes the row label and asks the host for a new
 * total. removeItem and restoreItem change the list first, then the total, then notify the
 * RecyclerView.
 */
package com.jalvanex.iftpc011.nippobatteries.ui.outlet_return;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.jalvanex.iftpc011.nippobatteries.R;
import com.jalvanex.iftpc011.nippobatteries.adapters.spinner_adapters.ProductListSpinnerAdapter;
import com.jalvanex.iftpc011.nippobatteries.datas.models.requests.ReturnProducts;
import com.jalvanex.iftpc011.nippobatteries.datas.models.responses.AllProducts;
import com.jalvanex.iftpc011.nippobatteries.engine.NippoEngine;

import java.util.List;

/**
 * Item rows of the return and purchase-closing screens: each row picks a product and takes a
 * quantity; its amount is quantity x price. Every change is written into the row's ReturnProducts
 * and the host recomputes its total. Index 0 of the product list is the "--Select--" placeholder.
 */
public class ItemReturnListAdapter extends RecyclerView.Adapter<ItemReturnListAdapter.MyViewHolder> {

    /**
     * The screen that holds the rows and shows their total.
     */
    public interface ReturnItemListener {
        void calculateTotalAmount();
    }

    private Context context;
    private List<ReturnProducts> cartList;
    private List<AllProducts> productsList;
    /**
     * Called after every product or quantity change and after each remove or restore.
     */
    ReturnItemListener listener;

    public ItemReturnListAdapter(Context context, List<ReturnProducts> cartList, List<AllProducts> productsList, ReturnItemListener listener) {
        this.context = context;
        this.cartList = cartList;
        this.productsList = productsList;
        this.listener = listener;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout viewForeground;
        public Spinner productSpinner;
        EditText quantity;
        TextView subPrice;
        ProductListSpinnerAdapter productListSpinnerAdapter;
        /**
         * Kept on the holder so the next bind can detach it. EditText keeps every listener added,
         * so without this a recycled row would write into several items.
         */
        TextWatcher quantityWatcher;

        public MyViewHolder(View view) {
            super(view);
            viewForeground = view.findViewById(R.id.view_foreground);
            productSpinner = view.findViewById(R.id.product_spinner);
            quantity = view.findViewById(R.id.quantity);
            subPrice = view.findViewById(R.id.sub_price);
            // MyViewHolder is an inner class, so it reads the adapter's context and productsList;
            // every row's spinner lists the same products, placeholder first.
            productListSpinnerAdapter = new ProductListSpinnerAdapter(context, android.R.layout.simple_spinner_item, productsList);
            productSpinner.setAdapter(productListSpinnerAdapter);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_return_list, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        final ReturnProducts item = cartList.get(position);
        // productPosition is an index into productsList, so 0 selects the placeholder again; false
        // skips the selection animation.
        holder.productSpinner.setSelection(item.getProductPosition(), false);
        holder.subPrice.setText(NippoEngine.myInstance.formatAmount(NippoEngine.myInstance.calculateReturnSubAmount(item)));
        // This replaces the listener from the previous bind, so selections now write into this
        // row's item.
        holder.productSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                AllProducts products = holder.productListSpinnerAdapter.getItem(i);
                holder.productListSpinnerAdapter.setPosition(i);
                // Choosing index 0 copies the placeholder's id 0, its "--Select--" name and price
                // 0.0 into the row.
                item.setProductPosition(i);
                item.setProductId(products.getProductId());
                item.setProductName(products.getProductName());
                item.setPrice(products.getPrice());
                updateAmount(holder, item);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        // The watcher of the row this holder showed before is removed first.
        if (holder.quantityWatcher != null) {
            holder.quantity.removeTextChangedListener(holder.quantityWatcher);
        }
        // This text is set while no watcher is attached, so it writes into no item and does not
        // call the host; null and 0 both show as an empty field.
        if (item.getQuantity() == null || item.getQuantity() == 0) {
            holder.quantity.setText("");
        } else {
            holder.quantity.setText("" + item.getQuantity());
        }
        // A new watcher is made on each bind so it captures this row's item.
        holder.quantityWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                item.setQuantity(NippoEngine.myInstance.convertStringToInt(s.toString().trim()));
                updateAmount(holder, item);
            }
        };
        holder.quantity.addTextChangedListener(holder.quantityWatcher);
    }

    private void updateAmount(MyViewHolder holder, ReturnProducts item) {
        // The row total is stored before the host is told, so the item already holds the amount
        // when the host recomputes.
        double amount = NippoEngine.myInstance.calculateReturnSubAmount(item);
        item.setTotal(amount);
        holder.subPrice.setText(NippoEngine.myInstance.formatAmount(amount));
        listener.calculateTotalAmount();
    }

    @Override
    public int getItemCount() {
        return cartList.size();
    }

    /**
     * Drops the row and refreshes the host's total.
     */
    public void removeItem(int position) {
        // cartList is the host's list, so the row is gone before the host sums again; only then is
        // the RecyclerView told.
        cartList.remove(position);
        listener.calculateTotalAmount();
        notifyItemRemoved(position);
    }

    /**
     * Puts a removed row back at its old position and refreshes the host's total.
     */
    public void restoreItem(ReturnProducts item, int position) {
        // position must lie between 0 and the current size, or ArrayList.add throws
        // IndexOutOfBoundsException.
        cartList.add(position, item);
        listener.calculateTotalAmount();
        notifyItemInserted(position);
    }
}
