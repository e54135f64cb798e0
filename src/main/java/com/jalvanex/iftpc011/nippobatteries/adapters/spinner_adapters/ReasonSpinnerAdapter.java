package com.jalvanex.iftpc011.nippobatteries.adapters.spinner_adapters;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.jalvanex.iftpc011.nippobatteries.datas.models.responses.AllReasons;

import java.util.List;

/**
 * Spinner adapter over the stored no-order reasons; each entry shows its toString(), the reason
 * text, which is also what the screens read back from the selection.
 */
public class ReasonSpinnerAdapter extends ArrayAdapter<AllReasons> {

    public ReasonSpinnerAdapter(Context context, int textViewResourceId, List<AllReasons> values) {
        super(context, textViewResourceId, values);
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    }
}
