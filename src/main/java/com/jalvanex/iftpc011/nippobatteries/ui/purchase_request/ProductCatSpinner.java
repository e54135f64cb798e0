/*
 * Feeds a list of AllProductCategory into a Spinner, building a fresh TextView for each row
 * instead of inflating the resource passed in. A category whose group id is -1 shows blank text,
 * and in the drop-down it collapses to zero height, so it works as an invisible placeholder entry.
 * setPosition records which drop-down row is painted highlighted. The adapter never updates that
 * value itself, so callers must keep it in step with the selection.
 */
package com.jalvanex.iftpc011.nippobatteries.ui.purchase_request;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.jalvanex.iftpc011.nippobatteries.R;
import com.jalvanex.iftpc011.nippobatteries.datas.models.responses.AllProductCategory;

import java.util.List;

public class ProductCatSpinner extends ArrayAdapter<AllProductCategory> {

    private Context context;
    private List<AllProductCategory> values;
    /**
     * Starts at -1, which matches no position, so no row is highlighted until setPosition is
     * called.
     */
    private int selectedPostion =-1;

    public ProductCatSpinner(Context context, int resource, List<AllProductCategory> values) {
        // The list is also handed to super, but the overrides below read this.values directly, so
        // count and items always come from this list.
        super(context, resource, values);
        this.context=context;
        this.values=values;
    }

    @Override
    public int getCount(){
        return values.size();
    }

    @Override
    public AllProductCategory getItem(int position){
        return values.get(position);
    }

    @Override
    public long getItemId(int position){
        // Uses the position as the id, so ids are not stable if the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is ignored and a new label is made on each call, so no state carries over
        // between rows.
        TextView label = new TextView(context);
        label.setTextColor(context.getResources().getColor(R.color.black_low));
        // getGroupId is unboxed with intValue, so a null group id throws here. For example, a
        // group id of -1 shows an empty closed spinner rather than a name.
        if(values.get(position).getGroupId().intValue() == -1){
            label.setText("");
        }else{
            label.setText(values.get(position).getGroupName());
        }
        label.setSingleLine();
        return label;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        TextView label = new TextView(context);
        label.setTextColor(context.getResources().getColor(R.color.black_low));
        label.setTextSize(15);
        label.setSingleLine(true);
        if(values.get(position).getGroupId().intValue() == -1){
            label.setText("");
            label.setPadding(0,0,0,0);
            // Zero height together with zero padding hides the placeholder row inside the open
            // list.
            label.setHeight(0);
        }else{
            label.setText(values.get(position).getGroupName());
            label.setPadding(15,15,15,15);
        }

        // For example, after setPosition(2), row 2 draws dark green with white text, and every
        // other row draws white with black_low text.
        if(selectedPostion == position){
            label.setBackgroundColor(context.getResources().getColor(R.color.dark_green));
            label.setTextColor(context.getResources().getColor(R.color.white));
        }else{
            label.setBackgroundColor(context.getResources().getColor(R.color.white));
            label.setTextColor(context.getResources().getColor(R.color.black_low));
        }

        return label;
    }

    public void setPosition(int pos){
        this.selectedPostion = pos;
    }
}
