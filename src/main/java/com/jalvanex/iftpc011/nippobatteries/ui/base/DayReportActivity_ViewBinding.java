/*
 * Connects DayReportActivity's fields to the views of its window and routes the date button's
 * clicks to selectDate(); unbind releases those references and the listener, and can run only
 * once.
 */
package com.jalvanex.iftpc011.nippobatteries.ui.base;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvanex.iftpc011.nippobatteries.R;

/**
 * Binds DayReportActivity's date button, total, list and empty-list text, and the date button's click.
 */
public class DayReportActivity_ViewBinding implements Unbinder {
    private DayReportActivity target;

    private View selectDateView;

    public DayReportActivity_ViewBinding(DayReportActivity target) {
        // Uses the window's decor view as the search root, so the content view must be set before
        // binding.
        this(target, target.getWindow().getDecorView());
    }

    public DayReportActivity_ViewBinding(final DayReportActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with this description when the id is absent from the layout.
        view = Utils.findRequiredView(source, R.id.select_date, "field 'selectDate' and method 'selectDate'");
        target.selectDate = Utils.castView(view, R.id.select_date, "field 'selectDate'", Button.class);
        // Kept so unbind can remove the click listener.
        selectDateView = view;
        // ButterKnife's debouncing listener ignores repeat clicks arriving in quick succession.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectDate();
            }
        });
        target.reportTotal = Utils.findRequiredViewAsType(source, R.id.report_total, "field 'reportTotal'", TextView.class);
        target.reportList = Utils.findRequiredViewAsType(source, R.id.report_list, "field 'reportList'", ListView.class);
        target.hideData = Utils.findRequiredViewAsType(source, R.id.hide_data, "field 'hideData'", TextView.class);
    }

    @Override
    public void unbind() {
        DayReportActivity target = this.target;
        // A second unbind throws because target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.selectDate = null;
        target.reportTotal = null;
        target.reportList = null;
        target.hideData = null;

        selectDateView.setOnClickListener(null);
        selectDateView = null;
    }
}
