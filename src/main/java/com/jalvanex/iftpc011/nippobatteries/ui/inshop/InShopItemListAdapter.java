/*
 * Shows one RecyclerView row per InshopDetails entry, with a product spinner and four quantity
 * fields, and writes every edit straight back into that entry. As a result the shared list always
 * holds the current form state. Binding first removes the row's old text watchers, then fills the
 * fields, then adds fresh watchers tied to the new entry. The spinner's choice updates the entry's
 * product position and product id. removeItem and restoreItem change the same list and notify the
 * RecyclerView, so an entry can be taken out and put back at its index.
 */
package com.jalvanex.iftpc011.nippobatteries.ui.inshop;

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

import com.jalvanex.iftpc011.nippobatteries.R;
import com.jalvanex.iftpc011.nippobatteries.adapters.spinner_adapters.ProductListSpinnerAdapter;
import com.jalvanex.iftpc011.nippobatteries.datas.models.responses.AllProducts;
import com.jalvanex.iftpc011.nippobatteries.engine.NippoEngine;

import java.util.List;

public class InShopItemListAdapter extends RecyclerView.Adapter<InShopItemListAdapter.MyViewHolder> {
    /**
     * Kept by reference, not copied, so the caller that passed the list sees every edit, removal
     * and restore made here.
     */
    private List<InshopDetails> cartList;
    private Context context;
    List<AllProducts> productsList;
    InShopActivity inShopActivity;

    /**
     * Not static, because the constructor reads the adapter's context and productsList to build
     * the spinner adapter.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        EditText receiving,opening,sales,closing;
        /**
         * The current watcher for each field is kept so the next bind can remove it; otherwise a
         * recycled row would go on writing into the entry it showed before.
         */
        TextWatcher receivingWatcher,openingWatcher,salesWatcher,closingWatcher;
        public LinearLayout viewForeground;
        public Spinner productSpinner;
        ProductListSpinnerAdapter productListSpinnerAdapter;
        public MyViewHolder(View view) {
            super(view);

            viewForeground = view.findViewById(R.id.view_foreground);
            receiving = view.findViewById(R.id.receiving);
            opening = view.findViewById(R.id.opening);
            sales = view.findViewById(R.id.sales);
            closing = view.findViewById(R.id.closing);
            productSpinner = view.findViewById(R.id.product_spinner);
            // Each holder gets its own spinner adapter over the shared product list, because
            // setPosition records this row's choice only.
            productListSpinnerAdapter = new ProductListSpinnerAdapter(context,android.R.layout.simple_spinner_item,productsList);
            productSpinner.setAdapter(productListSpinnerAdapter);
        }
    }


    public InShopItemListAdapter(Context context, List<InshopDetails> cartList,List<AllProducts> productsList,InShopActivity inShopActivity) {
        this.context = context;
        this.cartList = cartList;
        this.productsList=productsList;
        this.inShopActivity = inShopActivity;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.inshop_item_list, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final InshopDetails item = cartList.get(position);
        // These removals must come before setText below: setText fires afterTextChanged, and an
        // old watcher would copy the new values into the previous entry.
        holder.opening.removeTextChangedListener(holder.openingWatcher);
        holder.closing.removeTextChangedListener(holder.closingWatcher);
        holder.receiving.removeTextChangedListener(holder.receivingWatcher);
        holder.sales.removeTextChangedListener(holder.salesWatcher);

        // The Integer position is unboxed here, so every entry needs a non-null product position
        // before it is shown.
        holder.productSpinner.setSelection(item.getProductPosition());

        // A zero quantity shows as an empty field rather than "0", so 5 shows "5" and 0 shows "";
        // the other three quantities follow the same rule, and all four are unboxed, so none may
        // be null.
        if(item.getOpeningQuantity()==0){
            holder.opening.setText("");
        }
        else {
            holder.opening.setText("" + item.getOpeningQuantity());
        }

        if(item.getClosingQuantity() == 0){
            holder.closing.setText("");
        }
        else {
            holder.closing.setText("" + item.getClosingQuantity());

        }
        if(item.getPrimaryQuantity() == 0){
            holder.receiving.setText("");
        }

        else  {
            holder.receiving.setText("" + item.getPrimaryQuantity());

        }

        if(item.getSecondaryQuantity() == 0){
            holder.sales.setText("");
        }
        else {
            holder.sales.setText("" + item.getSecondaryQuantity());

        }

        // Set again on every bind so the listener captures the current entry rather than one this
        // holder showed before.
        holder.productSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                holder.productListSpinnerAdapter.setPosition(i);
                item.setProductPosition(i);
                // The product id is read from the spinner adapter at the chosen index, so the
                // entry stores both the index and the matching id.
                item.setProductId(holder.productListSpinnerAdapter.getItem(i).getProductId());
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        holder.openingWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Each change stores the whole field text converted to an int, so the entry always
                // mirrors what the field shows.
                item.setOpeningQuantity(NippoEngine.myInstance.convertStringToInt(editable.toString()));
            }
        };
        holder.opening.addTextChangedListener(holder.openingWatcher);

        holder.closingWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                item.setClosingQuantity(NippoEngine.myInstance.convertStringToInt(editable.toString()));
            }
        };
        holder.closing.addTextChangedListener(holder.closingWatcher);

        holder.receivingWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                item.setPrimaryQuantity(NippoEngine.myInstance.convertStringToInt(editable.toString()));
            }
        };
        holder.receiving.addTextChangedListener(holder.receivingWatcher);

        holder.salesWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                item.setSecondaryQuantity(NippoEngine.myInstance.convertStringToInt(editable.toString()));
            }
        };
        holder.sales.addTextChangedListener(holder.salesWatcher);

    }

    @Override
    public int getItemCount() {
        return cartList.size();
    }

    /**
     * The position must be a valid index; notifyItemRemoved updates only that row, which lets the
     * RecyclerView animate the deletion.
     */
    public void removeItem(int position) {
        cartList.remove(position);
        // notify the item removed by position
        // to perform recycler view delete animations
        notifyItemRemoved(position);
    }

    /**
     * Inserts at the given index and shifts later entries down, so putting an entry back at the
     * index it was removed from restores the previous order.
     */
    public void restoreItem(InshopDetails inshopDetails, int position) {
        cartList.add(position, inshopDetails);
        // notify item added by position
        notifyItemInserted(position);
    }
}
