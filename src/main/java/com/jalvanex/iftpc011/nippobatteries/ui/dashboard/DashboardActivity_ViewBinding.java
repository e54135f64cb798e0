/*
 * Binds DashboardActivity's dashboardMenu field to the RecyclerView with id dashboard_menu,
 * searched from the window's decor view by default, and clears the field in unbind. The lookup is
 * required, so a layout without that id fails at bind time. A second unbind throws
 * IllegalStateException.
 */
package com.jalvanex.iftpc011.nippobatteries.ui.dashboard;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvanex.iftpc011.nippobatteries.R;

public class DashboardActivity_ViewBinding implements Unbinder {
  private DashboardActivity target;

  public DashboardActivity_ViewBinding(DashboardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DashboardActivity_ViewBinding(DashboardActivity target, View source) {
    this.target = target;

    target.dashboardMenu = Utils.findRequiredViewAsType(source, R.id.dashboard_menu, "field 'dashboardMenu'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DashboardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dashboardMenu = null;
  }
}
