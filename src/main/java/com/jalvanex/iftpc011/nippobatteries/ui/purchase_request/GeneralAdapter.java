/*
 * Renders each cart entry of a general-store purchase order as a row with three chained spinners
 * and a quantity field. Choosing a group rebuilds that row's sub-group list. Choosing a sub-group
 * rebuilds its product list. Each choice is recorded on the row's PurchaseItemLists and reported
 * to PurchaseRequestActivity, so a later bind can restore the same selections. Typed quantities go
 * through a per-holder TextWatcher that updates the activity and recomputes the row subtotal with
 * NippoEngine. removeItem and restoreItem change the cart list passed to the constructor and ask
 * the activity to recompute the order total.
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
import com.jalvanex.iftpc011.nippobatteries.datas.models.responses.AllProductCategory;
import com.jalvanex.iftpc011.nippobatteries.datas.models.responses.AllProductSubcategory;
import com.jalvanex.iftpc011.nippobatteries.datas.models.responses.AllProducts;
import com.jalvanex.iftpc011.nippobatteries.engine.NippoEngine;
import com.jalvanex.iftpc011.nippobatteries.ui.purchase_request.model.PurchaseItemLists;
import com.jalvanex.iftpc011.nippobatteries.ui.sales_order.models.OutletLists;
import com.jalvanex.iftpc011.nippobatteries.ui.sales_order.spinneradapters.ProductSubCatSpinnerAdapters;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

/**
 * Purchase order rows for a general store: each row picks a product group, then a sub-group,
 * then a product, and takes a quantity. Every choice is reported to PurchaseRequestActivity with
 * the row position; the index-0 entries of the group and product lists are "--Select--" placeholders.
 */
public class GeneralAdapter extends RecyclerView.Adapter<GeneralAdapter.MyViewHolder> {
    private Context context;
    private RealmList<PurchaseItemLists> cartList;
    PurchaseRequestActivity purchaseRequestActivity;
    List<AllProducts> productsList;
    /**
     * Master lists used by every row. Each holder builds its own filtered copies from them, and
     * nothing in this adapter modifies them.
     */
    List<AllProductCategory> productCategories;
    List<AllProductSubcategory> allProductSubcategories;
    private RealmList<OutletLists> outletLists;

    public GeneralAdapter(Context context, RealmList<PurchaseItemLists> cartList, PurchaseRequestActivity purchaseRequestActivity,
                          List<AllProducts> productsList, List<AllProductCategory> productCategories,
                          List<AllProductSubcategory> allProductSubcategories, RealmList<OutletLists> outletLists) {
        this.context = context;
        this.cartList = cartList;
        this.purchaseRequestActivity = purchaseRequestActivity;
        this.productsList = productsList;
        this.productCategories = productCategories;
        this.allProductSubcategories = allProductSubcategories;
        this.outletLists = outletLists;
    }

    /**
     * Drops the row and refreshes the order total.
     */
    public void removeItem(int position) {
        // The list changes before notifyItemRemoved so RecyclerView sees data that matches the
        // notification; position must be a valid row index for the remove to succeed.
        cartList.remove(position);
        purchaseRequestActivity.calculateTotalAmount();
        notifyItemRemoved(position);
    }

    /**
     * Puts a removed row back at its old position and refreshes the order total.
     */
    public void restoreItem(PurchaseItemLists item, int position) {
        // position may range from 0 to the current size; passing the index removeItem used puts
        // the row back where it was.
        cartList.add(position, item);
        purchaseRequestActivity.calculateTotalAmount();
        notifyItemInserted(position);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public Spinner productSpinner, subSpinner, grpSpinner;
        public LinearLayout viewForeground;
        EditText quantity;
        TextView subPrice;
        ProductCatSpinner productCatSpinner;
        ProductSubCatSpinnerAdapters productSubCatSpinnerAdapter;
        ProductListSpinnerAdapter productListSpinnerAdapter;
        /**
         * Filtered lists behind this row's sub-group and product spinners; spinner positions and
         * the positions stored on the item index into these, not into the master lists.
         */
        List<AllProductSubcategory> subList = new ArrayList<>();
        List<AllProducts> productList = new ArrayList<>();
        /**
         * Kept so the next bind of this holder can detach it before new text is set.
         */
        TextWatcher quantityWatcher;

        public MyViewHolder(View view) {
            super(view);
            viewForeground = view.findViewById(R.id.view_foreground);
            grpSpinner = view.findViewById(R.id.product_group_spinner);
            subSpinner = view.findViewById(R.id.product_sub_group_spinner);
            productSpinner = view.findViewById(R.id.product_spinner);
            quantity = view.findViewById(R.id.quantity);
            subPrice = view.findViewById(R.id.sub_price);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.purchase_item_list, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final PurchaseItemLists item = cartList.get(position);
        // Runs on every bind, so the activity ends up holding the index of whichever row bound
        // last, which need not be the row the user is editing.
        purchaseRequestActivity.setMainPosition(position);

        // A fresh group adapter is made on each bind. The sub-group and product spinners get their
        // lists only from the listeners below, which run once a group is selected.
        holder.productCatSpinner = new ProductCatSpinner(context, android.R.layout.simple_spinner_item, productCategories);
        holder.grpSpinner.setAdapter(holder.productCatSpinner);
        holder.grpSpinner.setSelection(item.getProductGrpPosition(), false);
        holder.subPrice.setText(NippoEngine.myInstance.formatAmount(NippoEngine.myInstance.calculatereqSubAmount(item, context)));

        holder.grpSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position1, long id) {
                AllProductCategory category = holder.productCatSpinner.getItem(position1);
                // Another group clears the sub-group and product chosen under the old one.
                if (position1 != item.getProductGrpPosition()) {
                    item.setProductsubPosition(0);
                    item.setProductPosition(0);
                }
                holder.productCatSpinner.setPosition(position1);
                // The row index passed here is the bind-time position captured by this listener.
                purchaseRequestActivity.setGroupItemPosition(category, position1, position);

                // The group's own "--Select--" sub-group comes first in the master data.
                holder.subList = new ArrayList<>();
                // For example, for a group whose id is 7, only sub-groups carrying group id 7 are
                // kept; sub-groups with a null group id never match.
                for (AllProductSubcategory subcategory : allProductSubcategories) {
                    if (subcategory.getGroupId() != null && subcategory.getGroupId().equals(category.getGroupId())) {
                        holder.subList.add(subcategory);
                    }
                }
                holder.productSubCatSpinnerAdapter = new ProductSubCatSpinnerAdapters(context, android.R.layout.simple_spinner_item, holder.subList, 0);
                holder.subSpinner.setAdapter(holder.productSubCatSpinnerAdapter);
                // A stored index past the end of the new list falls back to 0: with 3 sub-groups,
                // a saved 5 selects entry 0.
                int subPosition = item.getProductsubPosition() < holder.subList.size() ? item.getProductsubPosition() : 0;
                holder.subSpinner.setSelection(subPosition, false);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        holder.subSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position1, long id) {
                AllProductSubcategory subcategory = holder.subList.get(position1);
                // Choosing another sub-group resets the product to entry 0, the placeholder.
                if (position1 != item.getProductsubPosition()) {
                    item.setProductPosition(0);
                }
                holder.productSubCatSpinnerAdapter.setPosition(position1);
                purchaseRequestActivity.setSubGroupItemPosition(subcategory, position1, position);

                holder.productList = new ArrayList<>();
                // The master list's index-0 placeholder goes first, so productsList must not be
                // empty. Every product of the chosen sub-group follows, in master-list order.
                holder.productList.add(productsList.get(0));
                for (AllProducts products : productsList) {
                    if (products.getProductSubGroupId() != null && products.getProductSubGroupId().equals(subcategory.getSubgroupId())) {
                        holder.productList.add(products);
                    }
                }
                holder.productListSpinnerAdapter = new ProductListSpinnerAdapter(context, android.R.layout.simple_spinner_item, holder.productList);
                holder.productSpinner.setAdapter(holder.productListSpinnerAdapter);
                // Same fallback to 0 as for sub-groups when the stored index is out of range.
                int productPosition = item.getProductPosition() < holder.productList.size() ? item.getProductPosition() : 0;
                holder.productSpinner.setSelection(productPosition, false);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        holder.productSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position1, long id) {
                // position1 indexes the filtered list: 2 means the second product of this
                // sub-group, counted after the placeholder.
                AllProducts products = holder.productList.get(position1);
                holder.productListSpinnerAdapter.setPosition(position1);
                purchaseRequestActivity.setItemPosition(products, position1, position);
                item.setProductPosition(position1);
                // A row with no group id yet passes -1 in its place.
                purchaseRequestActivity.setProduct(item.getGroupId() == null ? -1 : item.getGroupId(), products.getProductId(), products.getProductName(), position);
                holder.subPrice.setText(NippoEngine.myInstance.formatAmount(NippoEngine.myInstance.calculatereqSubAmount(item, context)));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // The watcher of the row this holder showed before is removed first, so typing reaches
        // only the row on screen.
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
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The trimmed text is converted by NippoEngine and sent to the activity for this
                // row. The subtotal is then recomputed from item, stored on it with setTotal and
                // shown.
                int quant = NippoEngine.myInstance.convertStringToInt(s.toString().trim());
                purchaseRequestActivity.setItemQuantity(quant, position);
                double price = NippoEngine.myInstance.calculatereqSubAmount(item, context);
                item.setTotal(price);
                holder.subPrice.setText(NippoEngine.myInstance.formatAmount(price));
            }
        };
        // Attached only after setText, so filling the field during binding does not itself report
        // a quantity to the activity.
        holder.quantity.addTextChangedListener(holder.quantityWatcher);
    }

    @Override
    public int getItemCount() {
        // One row per cart entry.
        return cartList.size();
    }
}
