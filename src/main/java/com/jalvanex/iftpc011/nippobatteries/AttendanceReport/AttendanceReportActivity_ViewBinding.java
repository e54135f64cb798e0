/*
 * Looks up the report list and the date button in the activity's layout, stores them in the
 * activity's fields, and sends clicks on the button to selectDate through a debouncing listener.
 * unbind reverses this by clearing the fields and the click listener.
 */
package com.jalvanex.iftpc011.nippobatteries.AttendanceReport;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvanex.iftpc011.nippobatteries.R;

public class AttendanceReportActivity_ViewBinding implements Unbinder {
  private AttendanceReportActivity target;

  /**
   * Holds the clicked view so unbind can remove its listener.
   */
  private View view7f0a0244;

  @UiThread
  public AttendanceReportActivity_ViewBinding(AttendanceReportActivity target) {
    // Without an explicit source view, lookups search the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AttendanceReportActivity_ViewBinding(final AttendanceReportActivity target, View source) {
    this.target = target;

    View view;
    target.itemsDataList = Utils.findRequiredViewAsType(source, R.id.items_data_list, "field 'itemsDataList'", RecyclerView.class);
    // findRequiredView throws if the id is missing; the string only names the field and method in
    // that error.
    view = Utils.findRequiredView(source, R.id.select_date, "field 'selectDate' and method 'selectDate'");
    target.selectDate = Utils.castView(view, R.id.select_date, "field 'selectDate'", Button.class);
    view7f0a0244 = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks, so one tap opens one date
    // dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectDate();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AttendanceReportActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemsDataList = null;
    target.selectDate = null;

    view7f0a0244.setOnClickListener(null);
    view7f0a0244 = null;
  }
}
