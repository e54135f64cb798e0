/*
 * Edits the item rows of an order. Each row has a product spinner, an ordered quantity, an
 * available quantity, an additional amount and a computed sub-total. Changes are written directly
 * into that row's ItemLists object; product, quantity and additional amount changes also call
 * EditOrderActivity with the row position. After each of those changes the sub-total is recomputed
 * by NippoEngine.calculateProductSubAmount, shown, and stored with setTotal. Because rows are
 * recycled, binding detaches the holder's previous text watchers before filling the fields, then
 * attaches new ones tied to the current item. removeItem and restoreItem take a row out of the
 * list and put it back, keeping later rows' positions current.
 */
package com.jalvanex.iftpc011.nippobatteries.ui.sale_edit;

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
import com.jalvanex.iftpc011.nippobatteries.datas.models.requests.ItemLists;
import com.jalvanex.iftpc011.nippobatteries.datas.models.responses.AllProducts;
import com.jalvanex.iftpc011.nippobatteries.datas.models.responses.AllSchemes;
import com.jalvanex.iftpc011.nippobatteries.engine.NippoEngine;
import com.jalvanex.iftpc011.nippobatteries.ui.sales_order.models.OutletLists;

import java.util.List;

public class GeneralItemEditListAdapter extends RecyclerView.Adapter<GeneralItemEditListAdapter.MyViewHolder> {
    private Context context;
    EditOrderActivity saleOrderActivity;
    private List<OutletLists> outletLists;
    private List<ItemLists> itemLists = null;
    /**
     * The list being edited, with one ItemLists per row; it is the same list object passed to the
     * constructor.
     */
    private List<ItemLists> cartList;
    List<AllProducts> productsList;
    List<AllSchemes> schemeLists;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        EditText quantity;
        EditText avlQuantity;
        TextView subPrice, addlAmount;
        /**
         * The watchers attached at the last bind are kept here so the next bind can detach them
         * before reusing the row.
         */
        TextWatcher quantityWatcher, avlQuantityWatcher, addlAmountWatcher;
        public Spinner  productSpinner;
        public LinearLayout viewForeground;
        public Spinner schemeSpinner;
        ProductListSpinnerAdapter productListSpinnerAdapter;

        public MyViewHolder(View view) {
            super(view);
            viewForeground = (LinearLayout) view.findViewById(R.id.view_foreground);
            productSpinner = (Spinner) view.findViewById(R.id.product_spinner);
            quantity = (EditText) view.findViewById(R.id.quantity);
            avlQuantity = (EditText) view.findViewById(R.id.avl_quantity);
            subPrice = (TextView) view.findViewById(R.id.sub_price);
            addlAmount = (TextView) view.findViewById(R.id.addl_amount);
            addlAmount.setVisibility(View.VISIBLE);
            // Inner, non-static class: each holder builds its own spinner adapter over the outer
            // adapter's productsList, so productsList must already be set when the first holder is
            // created, as the constructor ensures.
            productListSpinnerAdapter = new ProductListSpinnerAdapter(context,android.R.layout.simple_spinner_item,productsList);
            productSpinner.setAdapter(productListSpinnerAdapter);
        }
    }
    public GeneralItemEditListAdapter(Context context, List<ItemLists> cartList, EditOrderActivity saleOrderActivity,List<AllProducts> productsList,
                                      List<AllSchemes> schemeLists) {
        this.context = context;
        this.cartList = cartList;
        this.saleOrderActivity = saleOrderActivity;
        this.productsList = productsList;
        this.schemeLists = schemeLists;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.general_item_list, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final ItemLists item = cartList.get(position);
        // These must come before the setText calls below; otherwise the old watchers would fire
        // and write this row's text into the item that the recycled row showed before.
        holder.quantity.removeTextChangedListener(holder.quantityWatcher);
        holder.avlQuantity.removeTextChangedListener(holder.avlQuantityWatcher);
        holder.addlAmount.removeTextChangedListener(holder.addlAmountWatcher);
        //set up product
        holder.productSpinner.setSelection(item.getProductPosition());
        // A zero amount is shown as an empty field rather than as 0; the quantity and available
        // quantity fields below follow the same rule.
        if (item.getAddlAmount() == 0) {
            holder.addlAmount.setText("");
        }else {
            holder.addlAmount.setText("" + NippoEngine.myInstance.formatAmount(item.getAddlAmount()));
        }
        double sub = NippoEngine.myInstance.calculateProductSubAmount(item, context);
        holder.subPrice.setText("" + NippoEngine.myInstance.formatAmount(sub));
        // Selecting a product copies its id, HSN code, price, code, description, GST, name and MRP
        // into the item, then recomputes and stores the sub-total so it reflects the new price.
        holder.productSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {
                holder.productListSpinnerAdapter.setPosition(pos);
                // Passes the chosen product, its spinner index and this row's index to the
                // activity before the item itself is updated.
                saleOrderActivity.setItemPosition(holder.productListSpinnerAdapter.getItem(pos), pos, position);
                item.setProductPosition(pos);
                item.setProductId(holder.productListSpinnerAdapter.getItem(pos).getProductId());
                item.setHsnCode(holder.productListSpinnerAdapter.getItem(pos).getHsnCode());
                item.setPrice(holder.productListSpinnerAdapter.getItem(pos).getPrice());
                item.setProductId(holder.productListSpinnerAdapter.getItem(pos).getProductId());
                item.setProductCode(holder.productListSpinnerAdapter.getItem(pos).getProductCode());
                item.setDescription(holder.productListSpinnerAdapter.getItem(pos).getProductDescription());
                item.setGst(holder.productListSpinnerAdapter.getItem(pos).getGst());
                item.setProductName(holder.productListSpinnerAdapter.getItem(pos).getProductName());
                item.setMrp(holder.productListSpinnerAdapter.getItem(pos).getMrp());
                double sub = NippoEngine.myInstance.calculateProductSubAmount(item, context);
                holder.subPrice.setText("" + NippoEngine.myInstance.formatAmount(sub));
                item.setTotal(sub);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        if (item.getQuantity() == 0) {
            holder.quantity.setText("");
        } else {
            holder.quantity.setText(item.getQuantity() + "");
        }
        if (item.getAvailableQuantity() == 0) {
            holder.avlQuantity.setText("");
        }else {
            holder.avlQuantity.setText(item.getAvailableQuantity() + "");
        }

        // The watcher is saved in the holder in the same expression so the next bind of this row
        // can remove it.
        holder.quantity.addTextChangedListener(holder.quantityWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                int qty = NippoEngine.myInstance.convertStringToInt(holder.quantity.getText().toString().trim());
                item.setQuantity(qty);
                // position is the index captured when the row was bound; it stays correct after
                // removals only because later rows are rebound.
                saleOrderActivity.setItemQuantity(qty, position);
                double subTotal = NippoEngine.myInstance.calculateProductSubAmount(item, context);
                holder.subPrice.setText("" + NippoEngine.myInstance.formatAmount(subTotal));
                item.setTotal(subTotal);
            }
        });
        holder.avlQuantity.addTextChangedListener(holder.avlQuantityWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The available quantity is only stored on the item; the activity is not called
                // and the sub-total is not recomputed.
                item.setAvailableQuantity(NippoEngine.myInstance.convertStringToInt(editable.toString()));
            }
        });
        holder.addlAmount.addTextChangedListener(holder.addlAmountWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                double amt = NippoEngine.myInstance.convertStringToDouble(holder.addlAmount.getText().toString().trim());
                item.setAddlAmount(amt);
                saleOrderActivity.setItemAddlAmt(amt, position);
                double subTotal = NippoEngine.myInstance.calculateProductSubAmount(item, context);
                holder.subPrice.setText("" + NippoEngine.myInstance.formatAmount(subTotal));
                item.setTotal(subTotal);
            }
        });
    }

    @Override
    public int getItemCount() {
        return cartList.size();
    }
    /**
     * Removes the row before asking the activity for a new total, so the total leaves out the
     * removed item. With 5 rows, removing position 1 leaves 4, and rows 1 to 3 are rebound.
     */
    public void removeItem(int position) {
        cartList.remove(position);
        saleOrderActivity.calculateTotalAmount();
        notifyItemRemoved(position);
        // The rows below move up: rebinding them gives their listeners their new positions.
        notifyItemRangeChanged(position, cartList.size() - position);
    }
    /**
     * Inserts the item back at its old index and rebinds it and every row after it; with 4 rows,
     * restoring at 1 gives 5 rows and rebinds rows 1 to 4.
     */
    public void restoreItem(ItemLists item, int position) {
        cartList.add(position, item);
        notifyItemInserted(position);
        notifyItemRangeChanged(position, cartList.size() - position);
    }
}
