/*
 * Connects the leave-request form's views to fields of LeaveRequestActivity and routes their taps
 * to its methods. The constructor finds each view by id, stores it in the activity, and, for
 * clickable ones, installs a listener that calls the matching activity method. Each clickable view
 * is also kept in a field of this class, because unbind() needs it to remove that listener after
 * the activity's fields are cleared. unbind() may be called only once.
 */
package com.jalvanex.iftpc011.nippobatteries.ui.LeaveRequest;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvanex.iftpc011.nippobatteries.R;

public class LeaveRequestActivity_ViewBinding implements Unbinder {
  private LeaveRequestActivity target;

  /**
   * Each field of this kind keeps one clickable view so that unbind() can detach its listener; the
   * request button has no activity field, so this is its only reference.
   */
  private View view2131362050;

  private View view2131362501;

  private View view2131361924;

  private View view2131362421;

  private View view2131362034;

  private View view2131362253;

  private View view2131362047;

  private View view2131362124;

  private View view2131362122;

  private View view2131362324;

  public LeaveRequestActivity_ViewBinding(LeaveRequestActivity target) {
    // Binds against the window's decor view, so ids anywhere in the activity's content are found.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous listeners capture it and call methods on it.
   */
  public LeaveRequestActivity_ViewBinding(final LeaveRequestActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if R.id.from_date is missing; the description names both the field
    // and the method, to make that error readable.
    view = Utils.findRequiredView(source, R.id.from_date, "field 'fromDate' and method 'fromDate'");
    // castView checks the found view's type separately, so a wrong view type gives its own error
    // message.
    target.fromDate = Utils.castView(view, R.id.from_date, "field 'fromDate'", Button.class);
    view2131362050 = view;
    // DebouncingOnClickListener ignores rapid repeated taps, so a double tap does not open two
    // pickers or run a method twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fromDate();
      }
    });
    view = Utils.findRequiredView(source, R.id.to_date, "field 'toDate' and method 'toDate'");
    target.toDate = Utils.castView(view, R.id.to_date, "field 'toDate'", Button.class);
    view2131362501 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toDate();
      }
    });
    view = Utils.findRequiredView(source, R.id.combo_date, "field 'dateCombo' and method 'comboDate'");
    target.dateCombo = Utils.castView(view, R.id.combo_date, "field 'dateCombo'", Button.class);
    view2131361924 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.comboDate();
      }
    });
    view = Utils.findRequiredView(source, R.id.start_time, "field 'start_time' and method 'inpunch'");
    target.start_time = Utils.castView(view, R.id.start_time, "field 'start_time'", Button.class);
    view2131362421 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.inpunch();
      }
    });
    view = Utils.findRequiredView(source, R.id.end_time, "field 'end_time' and method 'punchtime'");
    target.end_time = Utils.castView(view, R.id.end_time, "field 'end_time'", Button.class);
    view2131362034 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.punchtime();
      }
    });
    view = Utils.findRequiredView(source, R.id.permission_date, "field 'permission_date' and method 'setPermission_date'");
    target.permission_date = Utils.castView(view, R.id.permission_date, "field 'permission_date'", TextView.class);
    view2131362253 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setPermission_date();
      }
    });
    // reason and noofdays are looked up only to fill fields; they get no click handler.
    target.reason = Utils.findRequiredViewAsType(source, R.id.reason, "field 'reason'", EditText.class);
    target.noofdays = Utils.findRequiredViewAsType(source, R.id.no_days, "field 'noofdays'", TextView.class);
    // The forward_to view is stored in the field forward, not in a field named after the id, and
    // tapping it calls forwardedTo().
    view = Utils.findRequiredView(source, R.id.forward_to, "field 'forward' and method 'forwardedTo'");
    target.forward = Utils.castView(view, R.id.forward_to, "field 'forward'", Button.class);
    view2131362047 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.forwardedTo();
      }
    });
    target.status = Utils.findRequiredViewAsType(source, R.id.leave_status, "field 'status'", TextView.class);
    // The leave_type view's tap is routed to fromArea(); only the stored field carries the
    // leaveType name.
    view = Utils.findRequiredView(source, R.id.leave_type, "field 'leaveType' and method 'fromArea'");
    target.leaveType = Utils.castView(view, R.id.leave_type, "field 'leaveType'", TextView.class);
    view2131362124 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fromArea();
      }
    });
    // These LinearLayouts are containers; their fields give the activity the layout sections that
    // it can show or hide.
    target.no_days_text = Utils.findRequiredViewAsType(source, R.id.noDays, "field 'no_days_text'", LinearLayout.class);
    target.balance_leave = Utils.findRequiredViewAsType(source, R.id.balance_leave, "field 'balance_leave'", TextView.class);
    view = Utils.findRequiredView(source, R.id.leave_mode, "field 'leaveMode' and method 'leavemodetype'");
    target.leaveMode = Utils.castView(view, R.id.leave_mode, "field 'leaveMode'", TextView.class);
    view2131362122 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.leavemodetype();
      }
    });
    target.date_comboll = Utils.findRequiredViewAsType(source, R.id.date_combo, "field 'date_comboll'", LinearLayout.class);
    target.permissionDate = Utils.findRequiredViewAsType(source, R.id.permissionDate, "field 'permissionDate'", LinearLayout.class);
    target.bal_leave = Utils.findRequiredViewAsType(source, R.id.bal_leave, "field 'bal_leave'", LinearLayout.class);
    target.date_to = Utils.findRequiredViewAsType(source, R.id.date_to, "field 'date_to'", LinearLayout.class);
    target.time_permission = Utils.findRequiredViewAsType(source, R.id.time_permission, "field 'time_permission'", LinearLayout.class);
    target.mode_leave = Utils.findRequiredViewAsType(source, R.id.mode_leave, "field 'mode_leave'", LinearLayout.class);
    // Only a click handler is attached here; the activity gets no field for this button, and
    // submitRequest() does the sending.
    view = Utils.findRequiredView(source, R.id.request_button, "method 'submitRequest'");
    view2131362324 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitRequest();
      }
    });
  }

  @Override
  public void unbind() {
    LeaveRequestActivity target = this.target;
    // A second unbind() fails with this exception instead of clearing things twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the activity's fields, so the binding itself no longer references the
    // activity.
    this.target = null;

    // The view fields are cleared so the activity no longer holds the views after unbinding.
    target.fromDate = null;
    target.toDate = null;
    target.dateCombo = null;
    target.start_time = null;
    target.end_time = null;
    target.permission_date = null;
    target.reason = null;
    target.noofdays = null;
    target.forward = null;
    target.status = null;
    target.leaveType = null;
    target.no_days_text = null;
    target.balance_leave = null;
    target.leaveMode = null;
    target.date_comboll = null;
    target.permissionDate = null;
    target.bal_leave = null;
    target.date_to = null;
    target.time_permission = null;
    target.mode_leave = null;

    // The listeners capture target, so removing them cuts the link from the views back to the
    // activity; each stored view is then dropped too.
    view2131362050.setOnClickListener(null);
    view2131362050 = null;
    view2131362501.setOnClickListener(null);
    view2131362501 = null;
    view2131361924.setOnClickListener(null);
    view2131361924 = null;
    view2131362421.setOnClickListener(null);
    view2131362421 = null;
    view2131362034.setOnClickListener(null);
    view2131362034 = null;
    view2131362253.setOnClickListener(null);
    view2131362253 = null;
    view2131362047.setOnClickListener(null);
    view2131362047 = null;
    view2131362124.setOnClickListener(null);
    view2131362124 = null;
    view2131362122.setOnClickListener(null);
    view2131362122 = null;
    view2131362324.setOnClickListener(null);
    view2131362324 = null;
  }
}
