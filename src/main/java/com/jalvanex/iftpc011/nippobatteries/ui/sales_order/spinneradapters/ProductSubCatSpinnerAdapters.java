/*
 * Adapts a list of sub-groups for a Spinner. Each view shows getSubgroupName of the entry at its
 * position. The closed spinner uses plain dark text. In the open drop-down, only the position
 * stored by setPosition is painted with the highlight colours.
 */
package com.jalvanex.iftpc011.nippobatteries.ui.sales_order.spinneradapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.jalvanex.iftpc011.nippobatteries.R;
import com.jalvanex.iftpc011.nippobatteries.datas.models.responses.AllProductSubcategory;

import java.util.List;

/**
 * Spinner adapter showing product sub-group names; the row last passed to setPosition is
 * highlighted in the open list.
 */
public class ProductSubCatSpinnerAdapters extends ArrayAdapter<AllProductSubcategory> {

    private Context context;
    private List<AllProductSubcategory> values;
    /**
     * -1 matches no row, because positions start at 0. Nothing is highlighted until setPosition is
     * called.
     */
    private int selectedPostion = -1;

    /**
     * selectedSubId is the sub-group the row had; the highlight follows setPosition only.
     */
    public ProductSubCatSpinnerAdapters(Context context, int resource, List<AllProductSubcategory> values, int selectedSubId) {
        // The same list goes to ArrayAdapter, so the superclass and values both refer to one
        // object.
        super(context, resource, values);
        this.context = context;
        this.values = values;
    }

    @Override
    public int getCount() {
        // The count is taken straight from values, so items added to or removed from that list
        // show up after the next notify call.
        return values.size();
    }

    @Override
    public AllProductSubcategory getItem(int position) {
        return values.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, not a sub-group id. Code reading the selected item id gets
        // its index.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new TextView is built on every call and convertView is ignored, so no view state
        // carries over between rows.
        TextView label = new TextView(context);
        label.setTextColor(context.getResources().getColor(R.color.black_low));
        label.setText(values.get(position).getSubgroupName());
        label.setSingleLine();
        return label;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        TextView label = new TextView(context);
        label.setTextSize(15);
        label.setPadding(15, 15, 15, 15);
        label.setText(values.get(position).getSubgroupName());
        // Example: after setPosition(2), only row 2 gets dark_green with white text. Every other
        // row is reset to white with black_low text.
        if (selectedPostion == position) {
            label.setBackgroundColor(context.getResources().getColor(R.color.dark_green));
            label.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            label.setBackgroundColor(context.getResources().getColor(R.color.white));
            label.setTextColor(context.getResources().getColor(R.color.black_low));
        }
        return label;
    }

    /**
     * Only the stored index changes here; no notify call is made. The highlight appears the next
     * time drop-down views are built.
     */
    public void setPosition(int pos) {
        this.selectedPostion = pos;
    }
}
