/*
 * Shows each ItemProduct from the given list in one row and writes the typed closing quantity
 * straight back into that same object, so whoever passed the list reads the entries from it after
 * editing. Each bind fills the row from the item, then attaches a fresh text watcher that keeps
 * the item's closing value and the secondary column in step as the user types.
 */
package com.jalvanex.iftpc011.nippobatteries.ui.closing_stock;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.jalvanex.iftpc011.nippobatteries.R;
import com.jalvanex.iftpc011.nippobatteries.datas.models.requests.ItemProduct;
import com.jalvanex.iftpc011.nippobatteries.engine.NippoEngine;

import java.util.List;

/**
 * Rows of the closing stock screen: a product's opening and received (primary) stock, the
 * closing quantity typed in, and the sold quantity worked out from them.
 */
public class ClosingStockAdapter extends RecyclerView.Adapter<ClosingStockAdapter.MyViewHolder> {

    private Context context;
    /**
     * Held by reference, not copied, so edits land in the caller's objects.
     */
    private List<ItemProduct> cartList;

    public ClosingStockAdapter(Context context, List<ItemProduct> cartList) {
        this.context = context;
        this.cartList = cartList;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView productName, opening, primary, secondary;
        public EditText closing;
        TextWatcher closingWatcher;

        public MyViewHolder(View view) {
            super(view);
            productName = view.findViewById(R.id.prod_name);
            opening = view.findViewById(R.id.opening);
            primary = view.findViewById(R.id.primary);
            secondary = view.findViewById(R.id.secondary);
            closing = view.findViewById(R.id.closing);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.closing_stock_item, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        final ItemProduct item = cartList.get(position);
        holder.productName.setText(item.getProductName());
        // A null opening or primary shows as 0, while a null closing below shows as an empty box.
        holder.opening.setText("" + (item.getOpening() == null ? 0 : item.getOpening()));
        holder.primary.setText("" + (item.getPrimary() == null ? 0 : item.getPrimary()));
        // The old watcher must come off before setText; otherwise filling a recycled row would
        // fire the previous row's watcher and write this row's text into that other item.
        if (holder.closingWatcher != null) {
            holder.closing.removeTextChangedListener(holder.closingWatcher);
        }
        holder.closing.setText(item.getClosing() == null ? "" : "" + item.getClosing());
        // The secondary column stays blank until a closing value exists, matching what the watcher
        // does for empty input.
        holder.secondary.setText(item.getClosing() == null ? "" : "" + NippoEngine.myInstance.getSecondaryAmount(item));
        holder.closingWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString().trim();
                // Trimmed empty input sets closing to null rather than 0, so an untouched row
                // stays distinct from a typed zero; for example, "  " sets null and blanks the
                // column.
                if (text.equals("")) {
                    item.setClosing(null);
                    holder.secondary.setText("");
                } else {
                    item.setClosing(NippoEngine.myInstance.convertStringToInt(text));
                    holder.secondary.setText("" + NippoEngine.myInstance.getSecondaryAmount(item));
                }
            }
        };
        holder.closing.addTextChangedListener(holder.closingWatcher);
    }

    @Override
    public int getItemCount() {
        return cartList.size();
    }
}
