/*
 * Looks up the four required views of PurchaseSummery under the given root and stores them in its
 * fields. It fails with the description string when a view is missing or of the wrong type. The
 * date button also gets a DebouncingOnClickListener that calls selectDate(). The one-argument
 * constructor uses the window's decor view as the root, so the content view must already be set.
 */
package com.jalvanex.iftpc011.nippobatteries.ui.PurchseSummery;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvanex.iftpc011.nippobatteries.R;

/**
 * Binds PurchaseSummery's views and wires the date button to selectDate(). unbind() undoes both
 * and may run only once.
 */
public class PurchaseSummery_ViewBinding implements Unbinder {
  private PurchaseSummery target;

  /**
   * Kept so that unbind() can remove the click listener from the button after clearing the
   * target's fields.
   */
  private View viewSelectDate;

  public PurchaseSummery_ViewBinding(PurchaseSummery target) {
    this(target, target.getWindow().getDecorView());
  }

  public PurchaseSummery_ViewBinding(final PurchaseSummery target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.select_date, "field 'selectDate' and method 'selectDate'");
    target.selectDate = Utils.castView(view, R.id.select_date, "field 'selectDate'", Button.class);
    viewSelectDate = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap opens one date
    // picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectDate();
      }
    });
    target.totalAmount = Utils.findRequiredViewAsType(source, R.id.total_amount, "field 'totalAmount'", TextView.class);
    target.itemsDataList = Utils.findRequiredViewAsType(source, R.id.items_data_list, "field 'itemsDataList'", RecyclerView.class);
    target.hide_data = Utils.findRequiredViewAsType(source, R.id.hide_data, "field 'hide_data'", TextView.class);
  }

  @Override
  public void unbind() {
    PurchaseSummery target = this.target;
    // target serves as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectDate = null;
    target.totalAmount = null;
    target.itemsDataList = null;
    target.hide_data = null;

    viewSelectDate.setOnClickListener(null);
    viewSelectDate = null;
  }
}
