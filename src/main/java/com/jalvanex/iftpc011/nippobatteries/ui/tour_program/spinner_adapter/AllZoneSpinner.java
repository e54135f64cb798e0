/*
 * A checkable RecyclerView list of zones (ZoneListRespose), labelled and searched by subterritory
 * code. The caller's cartList is displayed and mutated, while allTowns keeps the original entries
 * so filter() can refill it. Rows are checked and blue when hasZoneArrayObject finds them in
 * listTown, and green when their subterritory id equals townID, with blue taking precedence. A
 * toggle recolours the row and calls PlannedTourPlanListAdapter.setZonePreference, which also
 * receives the code shown on the row.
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
import com.jalvanex.iftpc011.nippobatteries.datas.models.responses.ZoneListRespose;
import com.jalvanex.iftpc011.nippobatteries.engine.NippoEngine;
import com.jalvanex.iftpc011.nippobatteries.ui.tour_program.adapter.PlannedTourPlanListAdapter;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.List;
import java.util.Locale;

public class AllZoneSpinner extends RecyclerView.Adapter<AllZoneSpinner.MyViewHolder> {

    private final Context context;
    /**
     * This list is shared with the caller. filter() clears and refills it in place, which the
     * caller's reference sees too.
     */
    private final List<ZoneListRespose> cartList;
    PlannedTourPlanListAdapter tourAddFragment;
    /**
     * These are the zones already selected, used for both the checkbox state and the blue
     * highlight.
     */
    List<ZoneListRespose> listTown;
    /**
     * This is the subterritory id drawn green, and 0 means none.
     */
    int townID;
    /**
     * This holds a one-time copy of the initial zones. Searches always rebuild from this snapshot,
     * not from the live cartList.
     */
    private final ArrayList<ZoneListRespose> allTowns;

    public AllZoneSpinner(Context context, List<ZoneListRespose> cartList, PlannedTourPlanListAdapter tourAddFragment, List<ZoneListRespose> listTown, int townID) {
        this.context = context;
        this.cartList = cartList;
        this.tourAddFragment = tourAddFragment;
        this.listTown = listTown;
        this.townID = townID;
        Log.e("arrayId", townID + "");
        this.allTowns = new ArrayList<>();
        this.allTowns.addAll(cartList);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed for layout params with attachToRoot false, leaving attachment to
        // RecyclerView.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.product_list_item, parent, false);


        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final ZoneListRespose product = cartList.get(position);
        holder.productName.setText(product.getSubterritoryCode());
        // The old listener on a recycled row is detached so the setChecked below cannot report a
        // toggle for the zone that row showed previously.
        holder.selectProduct.setOnCheckedChangeListener(null);
        holder.selectProduct.setChecked(listTown.size() != 0 && NippoEngine.myInstance.hasZoneArrayObject(listTown, product));
        // Position and product are captured at bind time. The position is an index into the
        // filtered cartList.
        holder.selectProduct.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    holder.viewForeground.setBackground(context.getResources().getDrawable(R.drawable.blue_bg));
                    holder.productName.setTextColor(context.getResources().getColor(R.color.white));
                } else {
                    holder.viewForeground.setBackgroundColor(context.getResources().getColor(R.color.lite_grey3));
                    holder.productName.setTextColor(context.getResources().getColor(R.color.black_low));
                }
                try {
                    // Along with the id and position, the subterritory code is passed so the
                    // receiver has the zone's display text.
                    tourAddFragment.setZonePreference(product, b, product.getSubterritoryId(), position, product.getSubterritoryCode());
                } catch (ConcurrentModificationException e) {
                    Toast.makeText(context, "You Mobile is too Slow", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // In the first pass, green marks the zone matching a non-zero townID, and everything else
        // is grey.
        if (townID != 0) {
            if (townID == product.getSubterritoryId()) {
                holder.viewForeground.setBackground(context.getResources().getDrawable(R.drawable.green_bg));
                holder.productName.setTextColor(context.getResources().getColor(R.color.white));
            } else {
                holder.viewForeground.setBackgroundColor(context.getResources().getColor(R.color.lite_grey3));
                holder.productName.setTextColor(context.getResources().getColor(R.color.black_low));
            }

        } else {
            holder.viewForeground.setBackgroundColor(context.getResources().getColor(R.color.lite_grey3));
            holder.productName.setTextColor(context.getResources().getColor(R.color.black_low));
        }

        // Zones already in the selected list are highlighted
        if (listTown.size() != 0 && NippoEngine.myInstance.hasZoneArrayObject(listTown, product)) {
            // A selected zone turns blue over any green from the first pass.
            holder.viewForeground.setBackground(context.getResources().getDrawable(R.drawable.blue_bg));
            holder.productName.setTextColor(context.getResources().getColor(R.color.white));
        } else if (townID == 0 || townID != product.getSubterritoryId()) {
            // This is skipped for the townID zone. For example, with townID 3 and an unselected
            // zone whose id is 3, the green from above is kept.
            holder.viewForeground.setBackgroundColor(context.getResources().getColor(R.color.lite_grey3));
            holder.productName.setTextColor(context.getResources().getColor(R.color.black_low));
        }
    }

    @Override
    public int getItemCount() {
        // The count is the filtered size.
        return cartList.size();
    }

    /**
     * The holder keeps the checkbox, label and background layout found once per inflated row.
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
        // Lowercasing both the query and each code with the default locale gives a
        // case-insensitive substring match. For example, "z1" matches "Z10", and empty text lists
        // all zones.
        charText = charText.toLowerCase(Locale.getDefault());
        cartList.clear();
        if (charText.length() == 0) {
            cartList.addAll(allTowns);
        } else {
            for (ZoneListRespose wp : allTowns) {
                if (wp.getSubterritoryCode().toLowerCase(Locale.getDefault()).contains(charText)) {
                    cartList.add(wp);
                }
            }
        }
        // Every row is rebound after the list is replaced, so checks and colours follow listTown
        // again.
        notifyDataSetChanged();
    }
}
