/*
 * Connects IncentiveReport's bound fields and its date click to the views of the layout. The
 * two-argument constructor looks each id up under source, failing with an error that names the
 * field if a view is missing or of the wrong type. It also wires select_date to datePick. unbind
 * reverses this, clearing every field and the click listener, and may run only once.
 */
package com.jalvanex.iftpc011.nippobatteries.ui.IncentiveReport;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvanex.iftpc011.nippobatteries.R;

/**
 * Binds IncentiveReport's date button, list, empty text and totals (written by hand in the
 * generated form, as annotation processing is off).
 */
public class IncentiveReport_ViewBinding implements Unbinder {
  private IncentiveReport target;

  /**
   * Kept so unbind can take the click listener off the same view it was set on.
   */
  private View viewSelectDate;

  public IncentiveReport_ViewBinding(IncentiveReport target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public IncentiveReport_ViewBinding(final IncentiveReport target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.select_date, "field 'selectDate' and method 'datePick'");
    target.selectDate = Utils.castView(view, R.id.select_date, "field 'selectDate'", Button.class);
    viewSelectDate = view;
    // ButterKnife's debouncing listener ignores a click that comes before the previous one has
    // been handled, so a quick double tap opens one picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.datePick();
      }
    });
    target.itemsDataList = Utils.findRequiredViewAsType(source, R.id.items_data_list, "field 'itemsDataList'", RecyclerView.class);
    target.hideData = Utils.findRequiredViewAsType(source, R.id.hide_data, "field 'hideData'", TextView.class);
    target.totalQty = Utils.findRequiredViewAsType(source, R.id.total_qty, "field 'totalQty'", TextView.class);
    target.totalDayInc = Utils.findRequiredViewAsType(source, R.id.total_day_inc, "field 'totalDayInc'", TextView.class);
    target.totalMtdQty = Utils.findRequiredViewAsType(source, R.id.total_mtd_qty, "field 'totalMtdQty'", TextView.class);
    target.totalMtdInc = Utils.findRequiredViewAsType(source, R.id.total_mtd_inc, "field 'totalMtdInc'", TextView.class);
  }

  @Override
  public void unbind() {
    IncentiveReport target = this.target;
    // A second call throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectDate = null;
    target.itemsDataList = null;
    target.hideData = null;
    target.totalQty = null;
    target.totalDayInc = null;
    target.totalMtdQty = null;
    target.totalMtdInc = null;

    viewSelectDate.setOnClickListener(null);
    viewSelectDate = null;
  }
}
