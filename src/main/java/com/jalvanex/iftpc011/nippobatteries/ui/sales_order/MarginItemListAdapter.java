/*
 * Shows the order lines of a sale order screen as editable rows, each with product and group
 * spinners plus quantity and available-quantity fields. Rows take their starting state from
 * cartList, and edits write straight back into that row's ItemLists object. Product picks and
 * quantity edits are also reported to SaleOrderActivity through setItemPosition and
 * setItemQuantity. removeItem and restoreItem change cartList in place, so the caller's list and
 * this adapter's rows stay the same list.
 */
package com.jalvanex.iftpc011.nippobatteries.ui.sales_order;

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
import com.jalvanex.iftpc011.nippobatteries.datas.models.responses.AllProductCategory;
import com.jalvanex.iftpc011.nippobatteries.datas.models.responses.AllProducts;
import com.jalvanex.iftpc011.nippobatteries.datas.models.responses.AllSchemes;
import com.jalvanex.iftpc011.nippobatteries.engine.NippoEngine;
import com.jalvanex.iftpc011.nippobatteries.ui.purchase_request.ProductCatSpinner;

import java.util.ArrayList;
import java.util.List;

public class MarginItemListAdapter extends RecyclerView.Adapter<MarginItemListAdapter.MyViewHolder> {
    List<AllProductCategory> allProductCategories = new ArrayList<>();
    private Context context;
    /**
     * Backs the rows one to one. Index i in this list is adapter position i, and it is the list
     * object the caller passed in.
     */
    private List<ItemLists> cartList;
    SaleOrderActivity saleOrderActivity;
    private List<ItemLists> itemLists = null;
    int proGrp_id = 0;
    List<AllProducts> productsList;

    public MarginItemListAdapter(Context context, List<ItemLists> cartList, SaleOrderActivity saleOrderActivity, List<AllProducts> productsList, List<AllSchemes> allSchemes) {
        this.context = context;
        this.cartList = cartList;
        this.saleOrderActivity = saleOrderActivity;
        this.productsList = productsList;
    }

    /**
     * Holds one row's views and its own spinner adapters. The two watcher fields remember which
     * listeners are attached, so a rebind can detach them before attaching new ones.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView subPrice;
        public LinearLayout viewForeground;
        public Spinner productSpinner, subSpinner, grpSpinner;
        EditText quantity, avlQuantity;
        TextWatcher quantityWatcher, avlQuantityWatcher;

        ProductListSpinnerAdapter productListSpinnerAdapter;
        ProductCatSpinner prodctGroupSpinnerAdapter;

        public MyViewHolder(View view) {
            super(view);

            viewForeground = view.findViewById(R.id.view_foreground);

            productSpinner = view.findViewById(R.id.product_spinner);
            subSpinner = view.findViewById(R.id.product_sub_group_spinner);
            grpSpinner = view.findViewById(R.id.product_group_spinner);
            quantity = view.findViewById(R.id.quantity);
            avlQuantity = view.findViewById(R.id.avl_quantity);
            subPrice = view.findViewById(R.id.sub_price);

            // Built once per holder rather than per bind, so a recycled row keeps its adapters and
            // only its selection and text are reset in onBindViewHolder.
            productListSpinnerAdapter = new ProductListSpinnerAdapter(context, android.R.layout.simple_spinner_item, productsList);
            productSpinner.setAdapter(productListSpinnerAdapter);

            prodctGroupSpinnerAdapter = new ProductCatSpinner(context, android.R.layout.simple_spinner_item, allProductCategories);
            grpSpinner.setAdapter(prodctGroupSpinnerAdapter);

        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.market_item_list, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // The listeners below capture item, so edits made in this row land on the ItemLists object
        // bound here.
        final ItemLists item = cartList.get(position);

        // Restores the saved choice. The stored product position must be a valid index into
        // productsList.
        holder.productSpinner.setSelection(item.getProductPosition());
        // Each bind installs a new listener that replaces the old one, so a recycled row stops
        // writing into the item it showed before.
        holder.productSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                holder.productListSpinnerAdapter.setPosition(i);
                // The activity is told about the chosen product and the bind-time position before
                // the item's own fields are copied.
                saleOrderActivity.setItemPosition(holder.productListSpinnerAdapter.getItem(i), i, position);

                // Copies the chosen product's code, name, description, price, GST and HSN code
                // into the cart line, so the line carries these values itself.
                item.setProductPosition(i);
                item.setProductId(holder.productListSpinnerAdapter.getItem(i).getProductId());
                item.setHsnCode(holder.productListSpinnerAdapter.getItem(i).getHsnCode());
                item.setPrice(holder.productListSpinnerAdapter.getItem(i).getPrice());
                item.setProductId(holder.productListSpinnerAdapter.getItem(i).getProductId());
                item.setProductCode(holder.productListSpinnerAdapter.getItem(i).getProductCode());
                item.setDescription(holder.productListSpinnerAdapter.getItem(i).getProductDescription());
                item.setGst(holder.productListSpinnerAdapter.getItem(i).getGst());
                item.setProductName(holder.productListSpinnerAdapter.getItem(i).getProductName());
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // The old watcher is detached before setText. Otherwise, filling the field from item would
        // fire it and write the value back, possibly into a different item after recycling.
        holder.quantity.removeTextChangedListener(holder.quantityWatcher);
        // Zero is shown as an empty field. For example, quantity 0 shows "" and quantity 5 shows
        // "5".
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
                // Parses the trimmed text through NippoEngine and stores the value on the item
                // before the activity is told.
                int quantity = NippoEngine.myInstance.convertStringToInt(holder.quantity.getText().toString().trim());
                item.setQuantity(quantity);
                // Uses the live adapter position, not the bind-time one, and skips the activity
                // update when the row has no position, such as during removal. The item is still
                // updated in that case.
                int pos = holder.getAdapterPosition();
                if (pos != RecyclerView.NO_POSITION) {
                    saleOrderActivity.setItemQuantity(quantity, pos);
                }
            }
        };
        holder.quantity.addTextChangedListener(holder.quantityWatcher);

        // Follows the same detach, fill and reattach order as the quantity field, for the same
        // reason.
        holder.avlQuantity.removeTextChangedListener(holder.avlQuantityWatcher);
        if (item.getAvailableQuantity() == 0) {
            holder.avlQuantity.setText("");
        } else {
            holder.avlQuantity.setText("" + item.getAvailableQuantity());
        }

        holder.avlQuantityWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only the item is updated here, and the text is parsed without trimming. The
                // activity is not told about changes to the available quantity.
                item.setAvailableQuantity(NippoEngine.myInstance.convertStringToInt(editable.toString()));
            }
        };
        holder.avlQuantity.addTextChangedListener(holder.avlQuantityWatcher);

    }

    @Override
    public int getItemCount() {
        return cartList.size();
    }

    /**
     * cartList shrinks before calculateTotalAmount runs, then the removal is animated. position
     * must be between 0 and size-1, or List.remove throws.
     */
    public void removeItem(int position) {

        cartList.remove(position);
        saleOrderActivity.calculateTotalAmount();
        notifyItemRemoved(position);

    }

    /**
     * Inserts the line back at position, where 0 to size is allowed. Unlike removeItem, this does
     * not ask the activity to recompute its total.
     */
    public void restoreItem(ItemLists item, int position) {
        cartList.add(position, item);
        // notify item added by position
        notifyItemInserted(position);
    }
}
