/*
 * Looks up views under a root view, the window's decor view by default, and stores them in
 * SubStockistBillingActivity's fields. Clicks on select_stockist and add_closing are routed to
 * selectStockist() and addClosing(). Each findRequired call throws if its id is missing or has the
 * wrong view type, so the layout must contain all six ids. The two clickable views are kept here
 * so unbind can detach their listeners.
 */
package com.jalvanex.iftpc011.nippobatteries.ui.sub_stockist_billing;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvanex.iftpc011.nippobatteries.R;

/**
 * Binds SubStockistBillingActivity's views and wires the stockist picker and the add button.
 * unbind() undoes every step and may run only once.
 */
public class SubStockistBillingActivity_ViewBinding implements Unbinder {
  private SubStockistBillingActivity target;

  private View viewSelectStockist;

  private View viewAddClosing;

  public SubStockistBillingActivity_ViewBinding(SubStockistBillingActivity target) {
    // Uses the decor view as the root, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SubStockistBillingActivity_ViewBinding(final SubStockistBillingActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.select_stockist, "field 'selectStockist' and method 'selectStockist'");
    target.selectStockist = Utils.castView(view, R.id.select_stockist, "field 'selectStockist'", LinearLayout.class);
    viewSelectStockist = view;
    // Butter Knife's debouncing listener, so a quick double tap does not open two picker dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectStockist();
      }
    });
    target.sStockistName = Utils.findRequiredViewAsType(source, R.id.stockist_name, "field 'sStockistName'", TextView.class);
    target.monthYear = Utils.findRequiredViewAsType(source, R.id.month_year, "field 'monthYear'", TextView.class);
    target.itemsDataList = Utils.findRequiredViewAsType(source, R.id.items_data_list, "field 'itemsDataList'", RecyclerView.class);
    target.hide_data = Utils.findRequiredViewAsType(source, R.id.hide_data, "field 'hide_data'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add_closing, "field 'addClosing' and method 'addClosing'");
    target.addClosing = Utils.castView(view, R.id.add_closing, "field 'addClosing'", Button.class);
    viewAddClosing = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addClosing();
      }
    });
  }

  @Override
  public void unbind() {
    SubStockistBillingActivity target = this.target;
    // Because target is cleared first, any second call to unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectStockist = null;
    target.sStockistName = null;
    target.monthYear = null;
    target.itemsDataList = null;
    target.hide_data = null;
    target.addClosing = null;

    // Removing the listeners drops the anonymous classes that hold a reference to the activity.
    viewSelectStockist.setOnClickListener(null);
    viewSelectStockist = null;
    viewAddClosing.setOnClickListener(null);
    viewAddClosing = null;
  }
}
