/*
 * Binds OtherWorkActivityLocal's list and "no data" views from its layout and clears them again.
 */
package com.jalvanex.iftpc011.nippobatteries.ui.other_work;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvanex.iftpc011.nippobatteries.R;

/**
 * Hand-written binding for OtherWorkActivityLocal, in the form of the generated ones.
 */
public class OtherWorkActivityLocal_ViewBinding implements Unbinder {
  private OtherWorkActivityLocal target;

  public OtherWorkActivityLocal_ViewBinding(OtherWorkActivityLocal target) {
    // Uses the activity's decor view as the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  public OtherWorkActivityLocal_ViewBinding(OtherWorkActivityLocal target, View source) {
    this.target = target;

    // Fails with the given description if the id is missing from the layout or its view has
    // another type.
    target.itemsDataList = Utils.findRequiredViewAsType(source, R.id.items_data_list, "field 'itemsDataList'", RecyclerView.class);
    target.hideData = Utils.findRequiredViewAsType(source, R.id.hide_data, "field 'hideData'", TextView.class);
  }

  @Override
  public void unbind() {
    OtherWorkActivityLocal target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemsDataList = null;
    target.hideData = null;
  }
}
