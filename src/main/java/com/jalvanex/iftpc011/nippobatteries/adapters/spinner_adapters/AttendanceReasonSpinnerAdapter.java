package com.jalvanex.iftpc011.nippobatteries.adapters.spinner_adapters;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.jalvanex.iftpc011.nippobatteries.datas.models.responses.AttendanceReason;

import java.util.List;

/**
 * Spinner adapter over the stored attendance reasons; each entry shows its toString(), the
 * reason text.
 */
public class AttendanceReasonSpinnerAdapter extends ArrayAdapter<AttendanceReason> {

    public AttendanceReasonSpinnerAdapter(Context context, int textViewResourceId, List<AttendanceReason> values) {
        super(context, textViewResourceId, values);
    }
}
