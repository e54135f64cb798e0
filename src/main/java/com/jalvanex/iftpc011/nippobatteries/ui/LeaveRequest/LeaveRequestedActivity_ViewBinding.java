/*
 * Connects the leave-list screen's views to LeaveRequestedActivity: it fills the list and the two
 * date label fields and routes three taps to the activity. The start and end date views open the
 * pickers, and the proceed view triggers a fetch. Each clickable view is kept in a field here, so
 * unbind() can remove its listener after the activity's four view fields are set to null.
 */
package com.jalvanex.iftpc011.nippobatteries.ui.LeaveRequest;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvanex.iftpc011.nippobatteries.R;

public class LeaveRequestedActivity_ViewBinding implements Unbinder {
  private LeaveRequestedActivity target;

  private View view2131362417;

  private View view2131362025;

  private View view2131362279;

  public LeaveRequestedActivity_ViewBinding(LeaveRequestedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the click listeners below capture it.
   */
  public LeaveRequestedActivity_ViewBinding(final LeaveRequestedActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong type, so the activity's
    // onCreate can use these fields without null checks.
    target.itemsDataList = Utils.findRequiredViewAsType(source, R.id.items_data_list, "field 'itemsDataList'", RecyclerView.class);
    target.dateStart = Utils.findRequiredViewAsType(source, R.id.date_start, "field 'dateStart'", TextView.class);
    target.dateEnd = Utils.findRequiredViewAsType(source, R.id.date_end, "field 'dateEnd'", TextView.class);
    target.hideView = Utils.findRequiredViewAsType(source, R.id.hide_view, "field 'hideView'", LinearLayout.class);
    // The start_date view is kept only in this binding; the activity receives no field for it,
    // just the startDate() call.
    view = Utils.findRequiredView(source, R.id.start_date, "method 'startDate'");
    view2131362417 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startDate();
      }
    });
    view = Utils.findRequiredView(source, R.id.end_date, "method 'endDate'");
    view2131362025 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.endDate();
      }
    });
    // Tapping proceed_view calls getLeaveRequested() again, sending the dates currently held in
    // the activity's calendars.
    view = Utils.findRequiredView(source, R.id.proceed_view, "method 'getLeaveRequested'");
    view2131362279 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getLeaveRequested();
      }
    });
  }

  @Override
  public void unbind() {
    LeaveRequestedActivity target = this.target;
    // A repeated unbind() fails at this point.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemsDataList = null;
    target.dateStart = null;
    target.dateEnd = null;
    target.hideView = null;

    // Clearing the listeners removes the views' references to the activity, because each listener
    // holds target.
    view2131362417.setOnClickListener(null);
    view2131362417 = null;
    view2131362025.setOnClickListener(null);
    view2131362025 = null;
    view2131362279.setOnClickListener(null);
    view2131362279 = null;
  }
}
