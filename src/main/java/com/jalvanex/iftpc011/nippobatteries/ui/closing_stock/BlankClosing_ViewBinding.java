/*
 * Looks up the closing date, item list, hidden label and submit button under a root view and
 * stores them on BlankClosing's fields. The binding keeps the target and the button as its own
 * state so unbind() can reach them later.
 */
package com.jalvanex.iftpc011.nippobatteries.ui.closing_stock;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvanex.iftpc011.nippobatteries.R;

/**
 * Binds BlankClosing's views and wires the submit button to submitClosing(). unbind() undoes both
 * and may run only once.
 */
public class BlankClosing_ViewBinding implements Unbinder {
  private BlankClosing target;

  private View viewSubmitClosing;

  public BlankClosing_ViewBinding(BlankClosing target) {
    // Uses the window's decor view as the root, so the activity's content must be set before this
    // runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public BlankClosing_ViewBinding(final BlankClosing target, View source) {
    this.target = target;

    View view;
    target.closingDate = Utils.findRequiredViewAsType(source, R.id.closing_date, "field 'closingDate'", TextView.class);
    target.itemsDataList = Utils.findRequiredViewAsType(source, R.id.items_data_list, "field 'itemsDataList'", RecyclerView.class);
    target.hide_data = Utils.findRequiredViewAsType(source, R.id.hide_data, "field 'hide_data'", TextView.class);
    // One lookup serves both the field and the click listener, and a missing id throws with this
    // description naming both.
    view = Utils.findRequiredView(source, R.id.submit_closing, "field 'submitClosing' and method 'submitClosing'");
    target.submitClosing = Utils.castView(view, R.id.submit_closing, "field 'submitClosing'", Button.class);
    viewSubmitClosing = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitClosing();
      }
    });
  }

  @Override
  public void unbind() {
    BlankClosing target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.closingDate = null;
    target.itemsDataList = null;
    target.hide_data = null;
    target.submitClosing = null;

    // Removing the listener stops a late tap from calling submitClosing() on an activity whose
    // fields are already null.
    viewSubmitClosing.setOnClickListener(null);
    viewSubmitClosing = null;
  }
}
