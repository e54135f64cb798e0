/*
 * Both the closed view and the drop-down rows come from label(), which reads each item through
 * ArrayAdapter's getItem. The drop-down version only adds padding.
 */
package com.jalvanex.iftpc011.nippobatteries.adapters.spinner_adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.jalvanex.iftpc011.nippobatteries.R;
import com.jalvanex.iftpc011.nippobatteries.datas.models.responses.AllSchemes;

import java.util.List;

/**
 * Spinner adapter showing scheme descriptions.
 */
public class SchemeListSpinnerAdapter extends ArrayAdapter<AllSchemes> {

    private Context context;

    public SchemeListSpinnerAdapter(Context context, int resource, List<AllSchemes> values) {
        super(context, resource, values);
        this.context = context;
    }

    /**
     * The closed spinner shows the description with no padding.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return label(position);
    }

    /**
     * Adds 15 pixels of padding on every side, for more space between the open rows.
     */
    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        TextView label = label(position);
        label.setPadding(15, 15, 15, 15);
        return label;
    }

    /**
     * Builds a new TextView each time and ignores convertView. Item lookup goes through getItem on
     * the list given to the constructor.
     */
    private TextView label(int position) {
        TextView label = new TextView(context);
        label.setTextColor(context.getResources().getColor(R.color.black_low));
        label.setText(getItem(position).getSchemeDescription());
        return label;
    }
}
