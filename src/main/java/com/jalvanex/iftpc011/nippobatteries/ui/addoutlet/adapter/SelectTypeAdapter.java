/*
 * Shows a tickable list of ValueModels inside the pick dialog opened by CustomOutletAdapter. Each
 * checkbox change recolours its row and reports the item and its new state to
 * CustomOutletAdapter.setTourAreaPreference, which collects the picks. At bind, a row is ticked
 * when hasTownArrayObject finds its item in listTown. filter narrows the shown list from a
 * snapshot taken in the constructor.
 */
package com.jalvanex.iftpc011.nippobatteries.ui.addoutlet.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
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
import com.jalvanex.iftpc011.nippobatteries.ui.addoutlet.model.ValueModel;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.List;
import java.util.Locale;

public class SelectTypeAdapter extends RecyclerView.Adapter<SelectTypeAdapter.MyViewHolder> {
    /**
     * The caller's own option list. filter clears and refills it in place.
     */
    private final List<ValueModel> cartList;
    /**
     * A copy of the options taken at construction, used to refill the shown list when filtering.
     */
    private final ArrayList<ValueModel> allTowns;
    private final Context context;
    CustomOutletAdapter tourAddFragment;
    /**
     * Values to show ticked at bind. This adapter never changes it. When it is
     * CustomOutletAdapter's distList, rebinding follows the live picks; when it is a separate list
     * of stored values, it does not.
     */
    List<ValueModel> listTown;


    public class MyViewHolder extends RecyclerView.ViewHolder {
        CheckBox selectProduct;
        public TextView productName;
        public LinearLayout viewForeground;

        public MyViewHolder(View view) {
            super(view);
            selectProduct = (CheckBox) view.findViewById(R.id.select_product);

            productName = (TextView) view.findViewById(R.id.product_name);
            viewForeground = (LinearLayout) view.findViewById(R.id.view_foreground);
        }
    }

    public SelectTypeAdapter(Context context, List<ValueModel> cartList, CustomOutletAdapter tourAddFragment, List<ValueModel> listTown) {
        this.context = context;
        this.cartList = cartList;
        this.tourAddFragment = tourAddFragment;
        this.listTown = listTown;
        allTowns = new ArrayList<>();
        allTowns.addAll(cartList);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.product_list_item, parent, false);
        return new MyViewHolder(itemView);


    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final ValueModel item = cartList.get(position);
        holder.productName.setText(item.getName());


        // Set before the setChecked calls below, so a change of state made there also runs this
        // listener for this row's item. That is how a row that opens ticked is reported as picked.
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
                // If the pick update throws ConcurrentModificationException, a toast is shown and
                // the row keeps its new colours.
                try {
                    tourAddFragment.setTourAreaPreference(item, b, item.getId(), position);
                } catch (ConcurrentModificationException e) {
                    Toast.makeText(context, "You Mobile is too Slow", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Both branches set the tick and the colours because rows are recycled; otherwise a reused
        // row would keep the previous item's state.
        if (listTown.size() != 0) {
            if (NippoEngine.myInstance.hasTownArrayObject(listTown, item)) {
                holder.selectProduct.setChecked(true);
                holder.viewForeground.setBackground(context.getResources().getDrawable(R.drawable.blue_bg));
                holder.productName.setTextColor(context.getResources().getColor(R.color.white));
            } else {
                holder.selectProduct.setChecked(false);
                holder.viewForeground.setBackgroundColor(context.getResources().getColor(R.color.lite_grey3));
                holder.productName.setTextColor(context.getResources().getColor(R.color.black_low));

            }
        } else {
            holder.selectProduct.setChecked(false);
            holder.viewForeground.setBackgroundColor(context.getResources().getColor(R.color.lite_grey3));
            holder.productName.setTextColor(context.getResources().getColor(R.color.black_low));
        }
    }

    @Override
    public int getItemCount() {
        return cartList.size();
    }

    /**
     * Empty text restores every option. Otherwise an option stays when its lower-case name
     * contains the text, and text matching nothing leaves the list empty until the search changes.
     */
    public void filter(String text) {
        text = text.toLowerCase(Locale.getDefault());
        cartList.clear();
        if (text.length() == 0) {
            cartList.addAll(allTowns);
        } else {
            for (ValueModel wp : allTowns) {
                if (wp.getName().toLowerCase(Locale.getDefault()).contains(text)) {
                    cartList.add(wp);
                }
            }
        }
        notifyDataSetChanged();
    }
}
