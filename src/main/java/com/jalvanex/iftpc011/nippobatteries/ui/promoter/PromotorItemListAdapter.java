/*
 * Edits InshopDetails rows, each with a product spinner and four quantity fields. Opening and
 * closing map to the like-named quantities, receiving maps to the primary quantity and sales to
 * the secondary one. onBindViewHolder detaches the watchers of the previous bind, fills the fields
 * from the row's object, and then attaches new watchers that capture that object. As a result,
 * typing into a recycled row updates only the item it currently shows. removeItem and restoreItem
 * change cartList, which is the caller's list, and tell the RecyclerView about that one position.
 */
package com.jalvanex.iftpc011.nippobatteries.ui.promoter;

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
import com.jalvanex.iftpc011.nippobatteries.ui.inshop.InshopDetails;

import java.util.List;

/**
 * One editable row per InshopDetails. Spinner choices and typed quantities are written straight
 * back into that object, so the list itself holds what was entered.
 */
public class PromotorItemListAdapter extends RecyclerView.Adapter<PromotorItemListAdapter.MyViewHolder> {

    /**
     * Product choices shared by every row. Each holder builds its own spinner adapter over this
     * same list, so spinner indexes mean the same product in every row.
     */
    List<AllProducts> productsList;
    PromotorActivity promotorActivity;
    private Context context;
    private List<InshopDetails> cartList;
    public PromotorItemListAdapter(Context context, final List<InshopDetails> cartList,
                                   List<AllProducts> productsList, PromotorActivity promotorActivity)
    {

        this.context = context;
        this.cartList = cartList;
        this.productsList = productsList;
        this.promotorActivity = promotorActivity;

    }

    public class MyViewHolder extends RecyclerView.ViewHolder
    {

        public LinearLayout viewForeground;

        EditText receiving, opening, sales, closing;

        public Spinner productSpinner;

        ProductListSpinnerAdapter productListSpinnerAdapter;

        /**
         * Watchers attached by the most recent bind. They are kept so the next bind can remove
         * them before it sets text.
         */
        TextWatcher openingWatcher, closingWatcher, receivingWatcher, salesWatcher;

        public MyViewHolder(View view)
        {
            super(view);

            viewForeground = view.findViewById(R.id.view_foreground);

            receiving = view.findViewById(R.id.receiving);
            opening = view.findViewById(R.id.opening);
            sales = view.findViewById(R.id.sales);
            closing = view.findViewById(R.id.closing);
            productSpinner = view.findViewById(R.id.product_spinner);
            // Reads context and productsList from the enclosing adapter, which is why MyViewHolder
            // is an inner, non-static class. The adapter is created once per holder, not once per
            // bind.
            productListSpinnerAdapter =
                    new ProductListSpinnerAdapter(context, android.R.layout.simple_spinner_item, productsList);
            productSpinner.setAdapter(productListSpinnerAdapter);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.promotor_item_list, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position)
    {
        final InshopDetails promoterDetails = cartList.get(position);

        // These watchers must be removed before the setText calls below. Otherwise the old
        // watchers would fire and write this item's numbers into the item this holder showed
        // before.
        holder.opening.removeTextChangedListener(holder.openingWatcher);
        holder.closing.removeTextChangedListener(holder.closingWatcher);
        holder.receiving.removeTextChangedListener(holder.receivingWatcher);
        holder.sales.removeTextChangedListener(holder.salesWatcher);

        // Restores the index saved by the spinner listener below, so a scrolled-back row shows its
        // own product.
        holder.productSpinner.setSelection(promoterDetails.getProductPosition());

        // Shows a stored 0 as an empty field rather than "0". No watcher is attached at this
        // point, so filling the field does not write back.
        if (promoterDetails.getOpeningQuantity() == 0)
        {
            holder.opening.setText("");
        }
        else
        {
            holder.opening.setText("" + promoterDetails.getOpeningQuantity());
        }

        if (promoterDetails.getClosingQuantity() == 0)
        {
            holder.closing.setText("");
        }
        else
        {
            holder.closing.setText("" + promoterDetails.getClosingQuantity());
        }

        if (promoterDetails.getPrimaryQuantity() == 0)
        {
            holder.receiving.setText("");
        }
        else
        {
            holder.receiving.setText("" + promoterDetails.getPrimaryQuantity());
        }

        if (promoterDetails.getSecondaryQuantity() == 0)
        {
            holder.sales.setText("");
        }
        else
        {
            holder.sales.setText("" + promoterDetails.getSecondaryQuantity());
        }

        // Replaces the listener from the previous bind. It saves the index, which restores the
        // spinner on rebind, and the product id of the spinner adapter item at that index.
        holder.productSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                holder.productListSpinnerAdapter.setPosition(i);
                promoterDetails.setProductPosition(i);

                promoterDetails.setProductId(holder.productListSpinnerAdapter.getItem(i).getProductId());

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // The watcher is assigned to the holder in the same expression, so the next bind can
        // remove exactly this one. afterTextChanged runs on every edit, so typing "12" stores the
        // converted "1" and then "12".
        holder.opening.addTextChangedListener(holder.openingWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable editable) {

                promoterDetails.setOpeningQuantity(NippoEngine.myInstance.convertStringToInt(editable.toString()));


            }
        });

        holder.closing.addTextChangedListener(holder.closingWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                promoterDetails.setClosingQuantity(NippoEngine.myInstance.convertStringToInt(editable.toString()));

            }
        });

        // The receiving field writes the primary quantity. The sales watcher below writes the
        // secondary quantity.
        holder.receiving.addTextChangedListener(holder.receivingWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                promoterDetails.setPrimaryQuantity(NippoEngine.myInstance.convertStringToInt(editable.toString()));
            }
        });

        holder.sales.addTextChangedListener(holder.salesWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                promoterDetails.setSecondaryQuantity(NippoEngine.myInstance.convertStringToInt(editable.toString()));
            }
        });


    }

    @Override
    public int getItemCount()
    {
        return cartList.size();
    }

    /**
     * Position must be a valid index into cartList. notifyItemRemoved refreshes just that row, and
     * later rows move up one position.
     */
    public void removeItem(int position) {
        cartList.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * Inserts at position, which may range from 0 to the current size. Passing the item and index
     * from a removeItem call puts the row back where it was.
     */
    public void restoreItem(InshopDetails item, int position) {
        cartList.add(position, item);
        // notify item added by position
        notifyItemInserted(position);
    }

}
