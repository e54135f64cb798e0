/*
 * A Spinner adapter over TourType entries showing each work type as plain black text. getView
 * builds a fresh label for the closed spinner, while getDropDownView builds the open list. In that
 * list, entries with worktype id 0 collapse to zero height and the row at selectedPostion is drawn
 * dark green. setPosition must be called by the owner to move that highlight.
 */
package com.jalvanex.iftpc011.nippobatteries.ui.tour_program.spinner_adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.jalvanex.iftpc011.nippobatteries.R;
import com.jalvanex.iftpc011.nippobatteries.ui.tour_program.model.TourType;

import java.util.List;

public class TpTypeSpinnerAdapter extends ArrayAdapter<TourType> {

    private final Context context;
    private final List<TourType> values;
    /**
     * This is the index highlighted in the drop-down, starting at 0. setPosition changes it but
     * does not notify, so the highlight moves the next time drop-down rows are built.
     */
    private int selectedPostion=0;

    public TpTypeSpinnerAdapter(Context context, int textViewResourceId,
                              List<TourType>  values) {
        super(context, textViewResourceId, values);
        this.context = context;
        this.values = values;
    }

    @Override
    public int getCount(){
        return values.size();
    }

    @Override
    public TourType getItem(int position){
        return values.get(position);
    }

    @Override
    public long getItemId(int position){
        // The id is just the index, so it changes if the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new TextView is created on every call and convertView is not reused, so no state leaks
        // between rows.
        TextView label = new TextView(context);
        label.setTextColor(Color.BLACK);
        label.setPadding(10,10,10,10);
        label.setText(values.get(position).getWorkType());
        return  label;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        TextView label = new TextView(context);
        label.setTextColor(Color.BLACK);
        label.setTextSize(15);
        // An entry with id 0 is a placeholder and is collapsed in the drop-down
        if(values.get(position).getWorktypeId() == 0) {
            // The entry stays in place at zero height rather than being removed, so drop-down
            // indices still match positions in values.
            label.setText("");
            label.setPadding(0,0,0,0);
            label.setHeight(0);
        }
        else {
            label.setText(""+values.get(position).getWorkType());
            label.setPadding(10,10,10,10);
        }
        // The highlight applies even to a collapsed id-0 row. With the default selectedPostion of
        // 0, that row is dark green but invisible.
        if(selectedPostion==position){
            label.setBackgroundColor(context.getResources().getColor(R.color.dark_green));
            label.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            label.setBackgroundColor(context.getResources().getColor(R.color.white));
            label.setTextColor(context.getResources().getColor(R.color.black_low));
        }

        return label;
    }

    public void setPosition(int position){
        selectedPostion=position;
    }
}
