/*
 * Looks up LeaveHistroyActivity's RecyclerView and hide_data TextView by id under a root view and
 * writes them into the activity's fields. unbind later nulls those fields and this binding's own
 * reference.
 */
package com.jalvanex.iftpc011.nippobatteries.ui.LeaveHistory;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvanex.iftpc011.nippobatteries.R;

/**
 * Binds LeaveHistroyActivity's list and empty text (written by hand in the generated form, as
 * annotation processing is off).
 */
public class LeaveHistroyActivity_ViewBinding implements Unbinder {
  private LeaveHistroyActivity target;

  public LeaveHistroyActivity_ViewBinding(LeaveHistroyActivity target) {
    // Uses the window's decor view as the search root, so the ids are found anywhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public LeaveHistroyActivity_ViewBinding(LeaveHistroyActivity target, View source) {
    this.target = target;

    target.itemsDataList = Utils.findRequiredViewAsType(source, R.id.items_data_list, "field 'itemsDataList'", RecyclerView.class);
    target.hideData = Utils.findRequiredViewAsType(source, R.id.hide_data, "field 'hideData'", TextView.class);
  }

  @Override
  public void unbind() {
    LeaveHistroyActivity target = this.target;
    // A second unbind throws, because target is set to null before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemsDataList = null;
    target.hideData = null;
  }
}
