/*
 * The closed view and the drop-down rows are built the same way by label(), which reads the town
 * name through ArrayAdapter's getItem. Only the drop-down adds padding.
 */
package com.jalvanex.iftpc011.nippobatteries.adapters.spinner_adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.jalvanex.iftpc011.nippobatteries.R;
import com.jalvanex.iftpc011.nippobatteries.ui.sales_order.models.TownList;

import java.util.List;

/**
 * Spinner adapter showing town names.
 */
public class TownListSpinnerAdapter extends ArrayAdapter<TownList> {

    private Context context;

    public TownListSpinnerAdapter(Context context, int resource, List<TownList> values) {
        super(context, resource, values);
        this.context = context;
    }

    /**
     * The closed spinner shows the bare town name.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return label(position);
    }

    /**
     * The 15-pixel padding on each side is applied to the open rows only.
     */
    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        TextView label = label(position);
        label.setPadding(15, 15, 15, 15);
        return label;
    }

    /**
     * A new TextView on every call, since convertView is never reused.
     */
    private TextView label(int position) {
        TextView label = new TextView(context);
        label.setTextColor(context.getResources().getColor(R.color.black_low));
        label.setText(getItem(position).getTownName());
        return label;
    }
}
