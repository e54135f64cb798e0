/*
 * Fills the three view fields that ViewDailyActivity marks with @BindView by looking up each id
 * under a root view, by default the window's decor view. unbind clears those fields again.
 */
package com.jalvanex.iftpc011.nippobatteries.ui.attendance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvanex.iftpc011.nippobatteries.R;

public class ViewDailyActivity_ViewBinding implements Unbinder {
  private ViewDailyActivity target;

  @UiThread
  public ViewDailyActivity_ViewBinding(ViewDailyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ViewDailyActivity_ViewBinding(ViewDailyActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when an id is missing or has another view type, and the quoted
    // text names the field in that error.
    target.actvityList = Utils.findRequiredViewAsType(source, R.id.actvity_list, "field 'actvityList'", RecyclerView.class);
    target.localList = Utils.findRequiredViewAsType(source, R.id.local_list, "field 'localList'", RecyclerView.class);
    target.hide_data = Utils.findRequiredViewAsType(source, R.id.hide_data, "field 'hide_data'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewDailyActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actvityList = null;
    target.localList = null;
    target.hide_data = null;
  }
}
