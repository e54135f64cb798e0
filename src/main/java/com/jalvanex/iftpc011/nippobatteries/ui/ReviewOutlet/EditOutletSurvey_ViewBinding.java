/*
 * Connects EditOutletSurvey's three view fields to views in its layout by id and clears them again
 * on unbind.
 */
package com.jalvanex.iftpc011.nippobatteries.ui.ReviewOutlet;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvanex.iftpc011.nippobatteries.R;

public class EditOutletSurvey_ViewBinding implements Unbinder {
  private EditOutletSurvey target;

  @UiThread
  public EditOutletSurvey_ViewBinding(EditOutletSurvey target) {
    // Uses the activity window's decor view as the root to search for the bound views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditOutletSurvey_ViewBinding(EditOutletSurvey target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is of the wrong type, naming the field
    // in the message.
    target.itemsDataListLocal = Utils.findRequiredViewAsType(source, R.id.day_summary_list_local, "field 'itemsDataListLocal'", RecyclerView.class);
    target.hide_data = Utils.findRequiredViewAsType(source, R.id.hide_datas, "field 'hide_data'", TextView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayouts, "field 'linearLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    EditOutletSurvey target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemsDataListLocal = null;
    target.hide_data = null;
    target.linearLayout = null;
  }
}
