/*
 * Renders each cart entry of a margin-store purchase order as a row with one product spinner over
 * the whole product list and a quantity field. A product choice is stored on the row's
 * PurchaseItemLists and reported to PurchaseRequestActivity, then the row subtotal is refreshed
 * through NippoEngine. Quantities follow the same watcher pattern as GeneralAdapter: the old
 * watcher is removed, the text is filled in, and a new watcher is attached.
 */
package com.jalvanex.iftpc011.nippobatteries.ui.purchase_request;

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
import com.jalvanex.iftpc011.nippobatteries.datas.models.responses.AllProducts;
import com.jalvanex.iftpc011.nippobatteries.datas.models.responses.AllSchemes;
import com.jalvanex.iftpc011.nippobatteries.engine.NippoEngine;
import com.jalvanex.iftpc011.nippobatteries.ui.purchase_request.model.PurchaseItemLists;

import io.realm.RealmList;

import java.util.List;

/**
 * Purchase order rows for a margin store: each row picks a product from the whole product list
 * and takes a quantity, reporting both to PurchaseRequestActivity with the row position.
 */
public class MarginAdapter extends RecyclerView.Adapter<MarginAdapter.MyViewHolder> {
    private Context context;
    private RealmList<PurchaseItemLists> cartList;
    PurchaseRequestActivity purchaseRequestActivity;
    List<AllProducts> productsList;
    List<AllSchemes> schemeLists;

    public MarginAdapter(Context context, RealmList<PurchaseItemLists> cartList, PurchaseRequestActivity purchaseRequestActivity,
                         List<AllProducts> productsList, List<AllSchemes> schemeLists) {
        this.context = context;
        this.cartList = cartList;
        this.purchaseRequestActivity = purchaseRequestActivity;
        this.productsList = productsList;
        this.schemeLists = schemeLists;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout viewForeground;
        public Spinner productSpinner;
        EditText quantity;
        TextView subPrice;
        ProductListSpinnerAdapter productListSpinnerAdapter;
        TextWatcher quantityWatcher;

        public MyViewHolder(View view) {
            super(view);
            viewForeground = view.findViewById(R.id.view_foreground);
            productSpinner = view.findViewById(R.id.product_spinner);
            quantity = view.findViewById(R.id.quantity);
            subPrice = view.findViewById(R.id.sub_price);
            // Each holder gets one adapter over the full product list, built once, so the stored
            // product position indexes productsList directly and every row offers the same
            // entries.
            productListSpinnerAdapter = new ProductListSpinnerAdapter(context, android.R.layout.simple_spinner_item, productsList);
            productSpinner.setAdapter(productListSpinnerAdapter);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.purchase_margin_item_list, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final PurchaseItemLists item = cartList.get(position);
        // Restores the row's saved choice without animation, before the listener is attached.
        holder.productSpinner.setSelection(item.getProductPosition(), false);
        holder.subPrice.setText(NippoEngine.myInstance.formatAmount(NippoEngine.myInstance.calculatereqSubAmount(item, context)));
        holder.productSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // i indexes productsList itself, with entry 0 being whatever comes first in that
                // list.
                AllProducts products = holder.productListSpinnerAdapter.getItem(i);
                holder.productListSpinnerAdapter.setPosition(i);
                // Unlike GeneralAdapter, only setItemPosition is called here; no group id or
                // product name is sent.
                purchaseRequestActivity.setItemPosition(products, i, position);
                item.setProductPosition(i);
                holder.subPrice.setText(NippoEngine.myInstance.formatAmount(NippoEngine.myInstance.calculatereqSubAmount(item, context)));
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        // The watcher of the row this holder showed before is removed first.
        if (holder.quantityWatcher != null) {
            holder.quantity.removeTextChangedListener(holder.quantityWatcher);
        }
        // A zero quantity shows as an empty field rather than "0".
        if (item.getQuantity() == 0) {
            holder.quantity.setText("");
        } else {
            holder.quantity.setText("" + item.getQuantity());
        }
        holder.quantityWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The trimmed text is converted by NippoEngine and sent to the activity for this
                // row. The subtotal is then recomputed from item, stored with setTotal and shown.
                int quantity = NippoEngine.myInstance.convertStringToInt(editable.toString().trim());
                purchaseRequestActivity.setItemQuantity(quantity, position);
                double price = NippoEngine.myInstance.calculatereqSubAmount(item, context);
                item.setTotal(price);
                holder.subPrice.setText(NippoEngine.myInstance.formatAmount(price));
            }
        };
        // Attached only after setText, so filling the field during binding reports no quantity to
        // the activity.
        holder.quantity.addTextChangedListener(holder.quantityWatcher);
    }

    @Override
    public int getItemCount() {
        // One row per cart entry.
        return cartList.size();
    }

}
