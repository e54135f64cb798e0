/*
 * Binds the activity's daySummaryList field to the RecyclerView with id day_summary_list, searched
 * under the window's decor view, and clears the field on unbind. The lookup throws if the view is
 * missing or is not a RecyclerView. unbind works once; a second call throws IllegalStateException.
 */
package com.jalvanex.iftpc011.nippobatteries.ui.orders_summary;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvanex.iftpc011.nippobatteries.R;

public class DaySummaryActivity_ViewBinding implements Unbinder {
  private DaySummaryActivity target;

  @UiThread
  public DaySummaryActivity_ViewBinding(DaySummaryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DaySummaryActivity_ViewBinding(DaySummaryActivity target, View source) {
    this.target = target;

    target.daySummaryList = Utils.findRequiredViewAsType(source, R.id.day_summary_list, "field 'daySummaryList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DaySummaryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.daySummaryList = null;
  }
}
