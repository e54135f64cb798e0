/*
 * Assigns LocalPurchaseData's list, empty-message and container views from a source view, and
 * nulls them again on unbind.
 */
package com.jalvanex.iftpc011.nippobatteries.ui.purchase_request;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvanex.iftpc011.nippobatteries.R;

/**
 * Binds LocalPurchaseData's views by id. unbind() clears them and may run only once.
 */
public class LocalPurchaseData_ViewBinding implements Unbinder {
  private LocalPurchaseData target;

  public LocalPurchaseData_ViewBinding(LocalPurchaseData target) {
    // With no view given, the activity window's decor view serves as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  public LocalPurchaseData_ViewBinding(LocalPurchaseData target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type; the
    // quoted field name is used in that error message.
    target.itemsDataListLocal = Utils.findRequiredViewAsType(source, R.id.day_summary_list_local, "field 'itemsDataListLocal'", RecyclerView.class);
    target.hide_data = Utils.findRequiredViewAsType(source, R.id.hide_data, "field 'hide_data'", TextView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LocalPurchaseData target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemsDataListLocal = null;
    target.hide_data = null;
    target.linearLayout = null;
  }
}
