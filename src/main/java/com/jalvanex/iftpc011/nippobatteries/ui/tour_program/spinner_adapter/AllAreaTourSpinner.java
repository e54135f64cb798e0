/*
 * A checkable RecyclerView list of StockistList areas with a search filter. The adapter shows the
 * caller's cartList and keeps a private copy, allTowns, from which filter() rebuilds that list.
 * Each row is checked and drawn blue when NippoEngine finds the item in listTown. A row is drawn
 * green when its awdId equals townID, and blue wins over green. Toggling a box recolours the row
 * at once and reports the change to PlannedTourPlanListAdapter.setTourAreaPreference, which keeps
 * the selection outside this adapter.
 */
package com.jalvanex.iftpc011.nippobatteries.ui.tour_program.spinner_adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.jalvanex.iftpc011.nippobatteries.R;
import com.jalvanex.iftpc011.nippobatteries.engine.NippoEngine;
import com.jalvanex.iftpc011.nippobatteries.ui.sales_order.models.StockistList;
import com.jalvanex.iftpc011.nippobatteries.ui.tour_program.adapter.PlannedTourPlanListAdapter;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.List;
import java.util.Locale;

public class AllAreaTourSpinner extends RecyclerView.Adapter<AllAreaTourSpinner.MyViewHolder> {

    private final Context context;
    /**
     * This is the caller's own list, not a copy, so filter() clearing and refilling it also
     * changes the list the caller holds.
     */
    private final List<StockistList> cartList;
    PlannedTourPlanListAdapter tourAddFragment;
    /**
     * These are the currently chosen areas. Membership through hasTownArrayObject decides both the
     * checkbox state and the blue highlight, and an empty list skips that lookup.
     */
    List<StockistList> listTown;
    /**
     * This is the awdId of the one area drawn green, and 0 means no area gets the green highlight.
     */
    int townID;
    /**
     * This is a snapshot of cartList taken in the constructor and the only source filter()
     * rebuilds from, so items the caller adds to cartList later are lost at the next filter call.
     */
    private final ArrayList<StockistList> allTowns;
    public AllAreaTourSpinner(Context context, List<StockistList> cartList, PlannedTourPlanListAdapter tourAddFragment, List<StockistList> listTown, int townID) {
        this.context = context;
        this.cartList = cartList;
        this.tourAddFragment=tourAddFragment;
        this.listTown=listTown;
        this.townID = townID;
        Log.e("arrayId",townID+"");
        this.allTowns = new ArrayList<>();
        this.allTowns.addAll(cartList);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false applies the parent's layout params,
        // while RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.product_list_item, parent, false);


        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final StockistList product = cartList.get(position);
        holder.productName.setText(product.getBpName());
        // A recycled holder still carries the listener of the item it showed before. Without this
        // reset, setChecked would fire that old listener and report a false change for the wrong
        // area and position.
        holder.selectProduct.setOnCheckedChangeListener(null);
        holder.selectProduct.setChecked(listTown.size() != 0 && NippoEngine.myInstance.hasTownArrayObject(listTown, product));
        // The position captured here is the index in the filtered cartList at bind time, not in
        // allTowns.
        holder.selectProduct.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(b) {
                    holder.viewForeground.setBackground(context.getResources().getDrawable(R.drawable.blue_bg));
                    holder.productName.setTextColor(context.getResources().getColor(R.color.white));
                } else  {
                    holder.viewForeground.setBackgroundColor(context.getResources().getColor(R.color.lite_grey3));
                    holder.productName.setTextColor(context.getResources().getColor(R.color.black_low));
                }
                try {
                    tourAddFragment.setTourAreaPreference(product,b, product.getAwdId(),position);
                } catch (ConcurrentModificationException e) {
                    Toast.makeText(context, "You Mobile is too Slow", Toast.LENGTH_SHORT).show();
                }

            }
        });
        // This first pass paints only the townID highlight: green when townID is non-zero and
        // matches this awdId, grey otherwise.
        if(townID != 0) {
            if(townID==product.getAwdId()) {
                holder.viewForeground.setBackground(context.getResources().getDrawable(R.drawable.green_bg));
                holder.productName.setTextColor(context.getResources().getColor(R.color.white));
            }
            else {
                holder.viewForeground.setBackgroundColor(context.getResources().getColor(R.color.lite_grey3));
                holder.productName.setTextColor(context.getResources().getColor(R.color.black_low));
            }

        }
        else {
            holder.viewForeground.setBackgroundColor(context.getResources().getColor(R.color.lite_grey3));
            holder.productName.setTextColor(context.getResources().getColor(R.color.black_low));
        }

        // Items already in the selected town list are highlighted
        if (listTown.size() != 0 && NippoEngine.myInstance.hasTownArrayObject(listTown, product)) {
            // Selection overrides the first pass, so a chosen area is blue even when it is also
            // the townID area.
            holder.viewForeground.setBackground(context.getResources().getDrawable(R.drawable.blue_bg));
            holder.productName.setTextColor(context.getResources().getColor(R.color.white));
        } else if (townID == 0 || townID != product.getAwdId()) {
            // This branch leaves the green row alone. For example, with townID 7 and an unselected
            // area whose awdId is 7, the first pass paints green and this condition is false, so
            // green stays.
            holder.viewForeground.setBackgroundColor(context.getResources().getColor(R.color.lite_grey3));
            holder.productName.setTextColor(context.getResources().getColor(R.color.black_low));
        }
    }

    @Override
    public int getItemCount() {
        // The count follows the filtered list, so it shrinks while a search text is applied.
        return cartList.size();
    }

    /**
     * The holder looks up the checkbox, name and background views once per inflated row, so
     * binding does not search the view tree again.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView productName;
        public LinearLayout viewForeground;
        CheckBox selectProduct;
        public MyViewHolder(View view) {
            super(view);
            selectProduct = (CheckBox) view.findViewById(R.id.select_product);
            productName = (TextView) view.findViewById(R.id.product_name);
            viewForeground = (LinearLayout) view.findViewById(R.id.view_foreground);

        }
    }

    public void filter(String charText) {
        // Both sides are lowercased with the default locale, so matching is a case-insensitive
        // substring test. For example, "PU" becomes "pu" and matches "Pune", and empty text
        // restores every area.
        charText = charText.toLowerCase(Locale.getDefault());
        cartList.clear();
        if (charText.length() == 0) {
            cartList.addAll(allTowns);
        }
        else {
            for (StockistList wp : allTowns) {
                if (wp.getBpName().toLowerCase(Locale.getDefault()).contains(charText)) {
                    cartList.add(wp);
                }
            }
        }
        // The whole list is replaced, so every row is rebound and each checkbox is recomputed from
        // listTown.
        notifyDataSetChanged();
    }
}
