/*
 * Looks up the ReviewList screen's views by id, stores them in the screen's fields, and makes taps
 * on the beat and distributor labels call bName and distname. unbind reverses this and may only
 * run once.
 */
package com.jalvanex.iftpc011.nippobatteries.ui.ReviewOutlet;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvanex.iftpc011.nippobatteries.R;

public class ReviewList_ViewBinding implements Unbinder {
  private ReviewList target;

  private View beatNameView;

  private View distNameView;

  public ReviewList_ViewBinding(ReviewList target) {
    // With no root given, the search starts at the activity window's decor view, which covers the
    // whole screen.
    this(target, target.getWindow().getDecorView());
  }

  public ReviewList_ViewBinding(final ReviewList target, View source) {
    this.target = target;

    View view;
    target.itemsDataListLocal = Utils.findRequiredViewAsType(source, R.id.day_summary_list_local, "field 'itemsDataListLocal'", RecyclerView.class);
    target.hide_data = Utils.findRequiredViewAsType(source, R.id.hide_data, "field 'hide_data'", TextView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
    // beatName is both a field and a click target, so it is found as a plain View, cast, and kept
    // for unbind.
    view = Utils.findRequiredView(source, R.id.beatName, "field 'beatName' and method 'bName'");
    target.beatName = Utils.castView(view, R.id.beatName, "field 'beatName'", TextView.class);
    beatNameView = view;
    // The debouncing listener drops a second tap that arrives straight after the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bName();
      }
    });
    view = Utils.findRequiredView(source, R.id.distName, "field 'distName' and method 'distname'");
    target.distName = Utils.castView(view, R.id.distName, "field 'distName'", TextView.class);
    distNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.distname();
      }
    });
  }

  @Override
  public void unbind() {
    ReviewList target = this.target;
    // A second unbind call fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemsDataListLocal = null;
    target.hide_data = null;
    target.linearLayout = null;
    target.beatName = null;
    target.distName = null;

    // The anonymous listeners capture target, so they are removed to stop the views holding on to
    // the screen.
    beatNameView.setOnClickListener(null);
    beatNameView = null;
    distNameView.setOnClickListener(null);
    distNameView = null;
  }
}
