/*
 * Backs a RecyclerView of sales-order cart rows, where each row picks a product through three
 * linked spinners (group, then subgroup, then product) and a quantity field. Picking a group
 * reloads the subgroup spinner from Realm, and picking a subgroup reloads the product spinner.
 * Picking a product copies its price, code, GST and name into the row's ItemLists entry. Each
 * choice and quantity is written into that entry and also reported to SaleOrderActivity with the
 * row index. Subtotals come from NippoEngine. When the subGroup and productLists arrays are not
 * null, they hold ids that are left out of the subgroup and product queries.
 */
package com.jalvanex.iftpc011.nippobatteries.ui.sales_order;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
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
import com.jalvanex.iftpc011.nippobatteries.adapters.spinner_adapters.SchemeListSpinnerAdapter;
import com.jalvanex.iftpc011.nippobatteries.datas.models.requests.ItemLists;
import com.jalvanex.iftpc011.nippobatteries.datas.models.responses.AllProductCategory;
import com.jalvanex.iftpc011.nippobatteries.datas.models.responses.AllProductSubcategory;
import com.jalvanex.iftpc011.nippobatteries.datas.models.responses.AllProducts;
import com.jalvanex.iftpc011.nippobatteries.datas.models.responses.AllSchemes;
import com.jalvanex.iftpc011.nippobatteries.engine.NippoEngine;
import com.jalvanex.iftpc011.nippobatteries.ui.purchase_request.PurchaseRequestActivity;
import com.jalvanex.iftpc011.nippobatteries.ui.sales_order.models.OutletLists;
import com.jalvanex.iftpc011.nippobatteries.ui.purchase_request.ProductCatSpinner;
import com.jalvanex.iftpc011.nippobatteries.ui.sales_order.spinneradapters.ProductSubCatSpinnerAdapters;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GeneralItemListAdapter extends RecyclerView.Adapter<GeneralItemListAdapter.MyViewHolder> {
    private Context context;

    List<AllSchemes> schemeLists;
    /**
     * This is the caller's list itself, since the constructor only stores the reference.
     * removeItem and restoreItem therefore change the caller's list, and the rows bind straight to
     * its entries.
     */
    private List<ItemLists> cartList;
    private List<ItemLists> itemLists = null;
    SaleOrderActivity saleOrderActivity;
    /**
     * Each view holder's constructor assigns this from Realm.getDefaultInstance(). The spinner
     * listeners of every row then use it for their subgroup and product queries.
     */
    Realm realm;
    /**
     * Product ids to leave out of every product query. Null means every product of the subgroup is
     * listed.
     */
    Integer[] productLists;
    /**
     * Subgroup ids to leave out of every subgroup query. Null means every subgroup of the group is
     * listed.
     */
    Integer[] subGroup;
    int caiId = 0;
    List<AllProducts> productsList;
    List<AllProductCategory> productCategories;
    List<AllProductSubcategory> allProductSubcategories;
    private List<OutletLists> outletLists;
    ArrayList<String> mylist = new ArrayList<>();
    PurchaseRequestActivity purchaseRequestActivity;

    public GeneralItemListAdapter(Context context, List<ItemLists> cartList, SaleOrderActivity saleOrderActivity, List<AllProducts> productsList, List<AllProductCategory> productCategories, List<AllProductSubcategory> allProductSubcategories, List<OutletLists> outletLists, Integer[] subGroup, Integer[] productLists) {
        this.context = context;
        this.cartList = cartList;
        this.saleOrderActivity = saleOrderActivity;
        this.productsList = productsList;
        this.productCategories = productCategories;
        this.allProductSubcategories = allProductSubcategories;
        this.outletLists = outletLists;
        this.subGroup = subGroup;
        this.productLists = productLists;
    }

    /**
     * Removes the row and has the activity recompute the order total before the view is told.
     * Example: removing position 2 from 5 rows leaves 4, so 4 - 2 = 2 rows (indexes 2 and 3) are
     * rebound.
     */
    public void removeItem(int position) {
        cartList.remove(position);
        saleOrderActivity.calculateTotalAmount();
        // notify the item removed by position
        // to perform recycler view delete animations
        notifyItemRemoved(position);
        // The rows below move up: rebinding them gives their listeners their new positions.
        notifyItemRangeChanged(position, cartList.size() - position);
    }


    /**
     * Inserts item back at position and rebinds the rows it pushed down. Unlike removeItem, it
     * does not call calculateTotalAmount. Example: inserting at 1 into a list that now holds 4
     * rebinds rows 1 to 3.
     */
    public void restoreItem(ItemLists item, int position) {
        cartList.add(position, item);
        // notify item added by position
        notifyItemInserted(position);
        notifyItemRangeChanged(position, cartList.size() - position);
    }


    /**
     * Holds one row's views and the spinner adapters that its listeners build. grpId and subId
     * keep that row's last picked group and subgroup ids.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        public Spinner productSpinner, subSpinner, grpSpinner;
        public LinearLayout viewForeground;
        EditText quantity;
        TextView addlAmount;
        ProductListSpinnerAdapter productListSpinnerAdapter;
        SchemeListSpinnerAdapter schemeListsAdapter;
        ProductSubCatSpinnerAdapters productSubCatSpinnerAdapter;
        ProductCatSpinner prodctGroupSpinnerAdapter;
        TextView subPrice;
        EditText avlQuantity;
        /**
         * Kept so the next bind can detach the previous binding's watcher before it resets the
         * text.
         */
        TextWatcher quantityWatcher;
        /**
         * Last picked subgroup id for this row, handed to each new subgroup adapter.
         */
        int subId = 0;
        int grpId = 0;

        public MyViewHolder(View view) {
            super(view);
            viewForeground = view.findViewById(R.id.view_foreground);
            productSpinner = view.findViewById(R.id.product_spinner);
            subSpinner = view.findViewById(R.id.product_sub_group_spinner);
            grpSpinner = view.findViewById(R.id.product_group_spinner);
            quantity = view.findViewById(R.id.quantity);
            avlQuantity = view.findViewById(R.id.avl_quantity);
            subPrice = view.findViewById(R.id.sub_price);
            // This assigns the adapter-wide realm field, not a field of the holder.
            realm = Realm.getDefaultInstance();
            schemeListsAdapter = new SchemeListSpinnerAdapter(context, android.R.layout.simple_spinner_item, schemeLists);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.general_item_list, parent, false);

        return new MyViewHolder(itemView);
    }

    /**
     * Restores the row's saved spinner positions and quantity, then attaches listeners. The
     * listeners capture this item and position as they were at bind time, so removeItem and
     * restoreItem rebind the rows that they move.
     */
    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final ItemLists item = cartList.get(position);
        holder.quantity.clearFocus();
        // The product spinner only gets an adapter from the subgroup listener below, so this
        // selection applies to whatever adapter the holder already has.
        holder.productSpinner.setSelection(item.getProductPosition());
        // A fresh group adapter is made on each bind. The saved group index is restored on it, and
        // the group listener then rebuilds the subgroup and product spinners in turn when the
        // spinner reports its selection.
        holder.prodctGroupSpinnerAdapter = new ProductCatSpinner(context, android.R.layout.simple_spinner_item, productCategories);
        holder.grpSpinner.setAdapter(holder.prodctGroupSpinnerAdapter);
        // Tells the activity which row index is being bound.
        saleOrderActivity.setMainPosition(position);
        holder.grpSpinner.setSelection(item.getProductGrpPosition());
        holder.subSpinner.setSelection(item.getProductsubPosition());
        // Shows the subtotal from the saved item before any listener has run.
        final double price = NippoEngine.myInstance.calculateProductSubAmount(item, context);
        holder.subPrice.setText(NippoEngine.myInstance.formatAmount(price) + "");

        holder.grpSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position1, long id) {
                // Clears subgroup and product when the row has no group yet, or when it has a
                // group but no valid product id. When both a group and a product are set, they are
                // kept so the name lookups below can reselect them.
                if (item.getGroupId() == null || item.getGroupId() == -1) {
                    item.setSubGroupId(-1);
                    item.setProductId(-1);
                } else {
                    if (item.getProductId() == null || item.getProductId() < 0) {
                        item.setSubGroupId(-1);
                        item.setProductId(-1);
                    }
                }
                // position1 is the index in the spinner; position is the row index captured at
                // bind time.
                holder.prodctGroupSpinnerAdapter.setPosition(position1);
                saleOrderActivity.setGroupItemPosition(holder.prodctGroupSpinnerAdapter.getItem(position1), position1, position);
                item.setProductGrpPosition(position1);
                // The group id and name are read from the adapter entry at that index.
                item.setGroupId(holder.prodctGroupSpinnerAdapter.getItem(position1).getGroupId());
                item.setGroupNmae(holder.prodctGroupSpinnerAdapter.getItem(position1).getGroupName());
                holder.grpId = holder.prodctGroupSpinnerAdapter.getItem(position1).getGroupId();
                Log.d("sahjhfhad", Arrays.toString(subGroup) + "");
                List<AllProductSubcategory> productSubcategories = new ArrayList<>();
                RealmResults<AllProductSubcategory> subcategories = realm.where(AllProductSubcategory.class).equalTo("subgroupName", "--Select--").findAll();

                AllProductSubcategory productSubcategory = new AllProductSubcategory();
                productSubcategory.setSubgroupId(subcategories.get(0).getSubgroupId());
                productSubcategory.setSubgroupName(subcategories.get(0).getSubgroupName());
                // copyFromRealm hands detached copies to the adapter. When subGroup is set,
                // subgroups whose ids are in it are left out.
                if (subGroup != null) {
                    productSubcategories = realm.copyFromRealm(realm.where(AllProductSubcategory.class).equalTo("groupId", holder.grpId).not().in("subgroupId", subGroup).findAll());
                } else {
                    productSubcategories = realm.copyFromRealm(realm.where(AllProductSubcategory.class).equalTo("groupId", holder.grpId).findAll());
                }
                // With an empty result, the holder keeps its previous subgroup adapter, and that
                // adapter is set again below.
                if (productSubcategories.size() != 0) {
                    holder.productSubCatSpinnerAdapter = new ProductSubCatSpinnerAdapters(context, android.R.layout.simple_spinner_item, productSubcategories, holder.subId);
                }
                Log.d("edsdsds", holder.productSubCatSpinnerAdapter + "");
                holder.subSpinner.setAdapter(holder.productSubCatSpinnerAdapter);
                // With no saved subgroup, the dropdown is opened so the user picks one.
                if (item.getSubGroupId()==null||item.getSubGroupId()==-1) {
                    holder.subSpinner.performClick();
                }else{
                    // The saved subgroup is found by name in the new list, not by id. Example: a
                    // matching name at index 3 selects index 3, which then fires the subgroup
                    // listener.
                    String str = item.getSubGroupName().toString();
                    final int source = holder.productSubCatSpinnerAdapter.getCount();
                    int searchItem = -1;
                    for (int i = 0; i < source; i++) {
                        if (holder.productSubCatSpinnerAdapter.getItem(i).getSubgroupName().equals(str)) {
                            searchItem = i;
                            break;
                        }
                    }
                    if(searchItem != -1) {
                        holder.subSpinner.setSelection(searchItem);
                    } else {
                        // The saved subgroup is not in this group's list. The subgroup is cleared,
                        // the product id is set to 0, and the dropdown is opened to choose again.
                        item.setSubGroupId(-1);
                        item.setProductId(0);
                        holder.subSpinner.performClick();
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        holder.subSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position1, long id) {
                // These are the ids as they were before this pick, read before the setters below
                // change them.
                int subcatId = item.getSubGroupId();
                int productIds = item.getProductId();
                holder.productSubCatSpinnerAdapter.setPosition(position1);
                saleOrderActivity.setSubGroupItemPosition(holder.productSubCatSpinnerAdapter.getItem(position1), position1, position);
                item.setProductsubPosition(position1);
                item.setSubGroupId(holder.productSubCatSpinnerAdapter.getItem(position1).getSubgroupId());
                item.setSubGroupName(holder.productSubCatSpinnerAdapter.getItem(position1).getSubgroupName());
                holder.subId = holder.productSubCatSpinnerAdapter.getItem(position1).getSubgroupId();
                // The product spinner is reloaded only if the subgroup id before this pick was not
                // -1. The query uses holder.subId, the id just picked. If the earlier id was -1,
                // the product spinner keeps its current adapter.
                if (subcatId != -1) {
                    List<AllProducts> products = new ArrayList<>();
                    // When productLists is set, products whose ids are in it are left out of the
                    // query.
                    if (productLists != null) {
                        products = realm.copyFromRealm(realm.where(AllProducts.class).equalTo("productSubGroupId", holder.subId).not().in("productId", productLists).findAll());
                        holder.productListSpinnerAdapter = new ProductListSpinnerAdapter(context, android.R.layout.simple_spinner_item, products);
                        holder.productSpinner.setAdapter(holder.productListSpinnerAdapter);
                    } else {
                        products = realm.copyFromRealm(realm.where(AllProducts.class).equalTo("productSubGroupId", holder.subId).findAll());
                        holder.productListSpinnerAdapter = new ProductListSpinnerAdapter(context, android.R.layout.simple_spinner_item, products);
                        holder.productSpinner.setAdapter(holder.productListSpinnerAdapter);
                    }
                }
                // With no saved product, the dropdown opens. Otherwise the saved product is found
                // by name in the holder's current product adapter.
                if (item.getProductId()==null||item.getProductId() == -1) {
                    holder.productSpinner.performClick();
                }else{
                    String str = item.getProductName().toString();
                    int source = holder.productListSpinnerAdapter.getCount();
                    int searchItem = -1;
                    for (int i = 0; i < source; i++) {
                        if (holder.productListSpinnerAdapter.getItem(i).getProductName().equals(str)) {
                            searchItem = i;
                            break;
                        }
                    }
                    if(searchItem != -1) {
                        holder.productSpinner.setSelection(searchItem);
                    } else {
                        // The saved product is not in the list, so the dropdown opens for a new
                        // choice.
                        holder.productSpinner.performClick();
                    }
                    // A product id of 0 together with an earlier subgroup id opens the dropdown,
                    // even after a match was selected above.
                    if (item.getProductId() == 0&&subcatId!=-1) {
                        holder.productSpinner.performClick();
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        holder.productSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position1, long id) {
                holder.productListSpinnerAdapter.setPosition(position1);
                // Reports the pick to the activity with the row index from bind time.
                saleOrderActivity.setItemPosition(holder.productListSpinnerAdapter.getItem(position1), position1, position);
                item.setProductPosition(position1);
                // Copies the picked product's fields into the row's item. The subtotal is then
                // computed from the updated item and stored as its total.
                item.setProductId(holder.productListSpinnerAdapter.getItem(position1).getProductId());

                item.setHsnCode(holder.productListSpinnerAdapter.getItem(position1).getHsnCode());
                item.setPrice(holder.productListSpinnerAdapter.getItem(position1).getPrice());
                item.setProductId(holder.productListSpinnerAdapter.getItem(position1).getProductId());
                item.setProductCode(holder.productListSpinnerAdapter.getItem(position1).getProductCode());
                item.setDescription(holder.productListSpinnerAdapter.getItem(position1).getProductDescription());
                item.setGst(holder.productListSpinnerAdapter.getItem(position1).getGst());
                item.setProductName(holder.productListSpinnerAdapter.getItem(position1).getProductName());
                double price = NippoEngine.myInstance.calculateProductSubAmount(item, context);

                holder.subPrice.setText(NippoEngine.myInstance.formatAmount(price) + "");
                item.setTotal(price);

                Log.d("adassd", position1 + "");

                // Passes the spinner index, the product id and name, and the row index to the
                // activity.
                saleOrderActivity.setProduct(position1, item.getProductId(), item.getProductName(), position);

                // Moves focus to the quantity field so the quantity is typed next.
                holder.quantity.requestFocus();


            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // The old watcher must be removed before setText. It holds an earlier binding's item and
        // row index, so leaving it attached would write this text into that item.
        holder.quantity.removeTextChangedListener(holder.quantityWatcher);
        // A quantity of 0 is shown as an empty field rather than "0".
        if (item.getQuantity() == 0) {
            holder.quantity.setText("");

        } else {
            holder.quantity.setText(item.getQuantity() + "");
        }

        // The new watcher is stored on the holder so the next bind can remove it.
        holder.quantity.addTextChangedListener(holder.quantityWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // NippoEngine parses the text. The result is stored on the item and sent to the
                // activity with the bind-time row index, and then the subtotal and total are
                // recomputed.
                int quant = NippoEngine.myInstance.convertStringToInt(holder.quantity.getText().toString().trim());
                item.setQuantity(quant);
                saleOrderActivity.setItemQuantity(quant, position);
                String avlQnt = holder.quantity.getText().toString();
                double price = NippoEngine.myInstance.calculateProductSubAmount(item, context);
                holder.subPrice.setText(NippoEngine.myInstance.formatAmount(price) + "");
                item.setTotal(price);
            }
        });

    }

    @Override
    public int getItemCount() {
        return cartList.size();
    }
}
