/*
 * Looks up the dashboard menu list and the version and server-date text views in MainActivity's
 * layout and stores them in its fields. unbind sets those fields back to null. No click listeners
 * are attached here, so unbind has no listeners to remove.
 */
package com.jalvanex.iftpc011.nippobatteries;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Without an explicit source view, lookups search the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.dashboardMenu = Utils.findRequiredViewAsType(source, R.id.dashboard_menu, "field 'dashboardMenu'", RecyclerView.class);
    target.verName = Utils.findRequiredViewAsType(source, R.id.versionName, "field 'verName'", TextView.class);
    target.serverDate = Utils.findRequiredViewAsType(source, R.id.serverDate, "field 'serverDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // Calling unbind a second time throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dashboardMenu = null;
    target.verName = null;
    target.serverDate = null;
  }
}
