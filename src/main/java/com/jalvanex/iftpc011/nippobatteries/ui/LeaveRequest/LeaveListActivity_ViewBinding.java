/*
 * Attaches the views of a leave-details screen to the fields of a LeaveListActivity and detaches
 * them again. One of the two constructors looks up each view by id and stores it in the matching
 * field, and unbind() later sets those fields back to null. The two steps must happen in that
 * order, and unbind() works only once.
 */
package com.jalvanex.iftpc011.nippobatteries.ui.LeaveRequest;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvanex.iftpc011.nippobatteries.R;

public class LeaveListActivity_ViewBinding implements Unbinder {
  private LeaveListActivity target;

  /**
   * Uses the window's decor view as the root, so every id below is searched across the activity's
   * whole content.
   */
  public LeaveListActivity_ViewBinding(LeaveListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Pass a different source view to bind from an inflated layout other than the activity window.
   */
  public LeaveListActivity_ViewBinding(LeaveListActivity target, View source) {
    // Kept so that unbind() knows which activity to clear; a null value here marks the binding as
    // already released.
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has the wrong type, and the
    // quoted string names the field in that error.
    target.empname = Utils.findRequiredViewAsType(source, R.id.emp_name, "field 'empname'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.req_date = Utils.findRequiredViewAsType(source, R.id.req_date, "field 'req_date'", TextView.class);
    target.leave_type = Utils.findRequiredViewAsType(source, R.id.leavetype, "field 'leave_type'", TextView.class);
    target.leave_mode = Utils.findRequiredViewAsType(source, R.id.leavemode, "field 'leave_mode'", TextView.class);
    target.leave_reason = Utils.findRequiredViewAsType(source, R.id.reason, "field 'leave_reason'", TextView.class);
    target.leavestatus = Utils.findRequiredViewAsType(source, R.id.status, "field 'leavestatus'", TextView.class);
    target.forwardto = Utils.findRequiredViewAsType(source, R.id.forward_to, "field 'forwardto'", TextView.class);
    // These three are EditText fields, so the screen reads typed input from them; the other text
    // fields only display values.
    target.allotedday = Utils.findRequiredViewAsType(source, R.id.alloted_days, "field 'allotedday'", EditText.class);
    target.appreason = Utils.findRequiredViewAsType(source, R.id.approvalreason, "field 'appreason'", EditText.class);
    target.comments = Utils.findRequiredViewAsType(source, R.id.comments, "field 'comments'", EditText.class);
    target.reject = Utils.findRequiredViewAsType(source, R.id.reject_button, "field 'reject'", Button.class);
    // accept is cast only to TextView, so a Button or any other TextView subclass in the layout
    // also passes, while reject must be a Button.
    target.accept = Utils.findRequiredViewAsType(source, R.id.accept_button, "field 'accept'", TextView.class);
    target.day = Utils.findRequiredViewAsType(source, R.id.totalday, "field 'day'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copies the target to a local variable first, because the field is nulled before the
    // activity's views are cleared.
    LeaveListActivity target = this.target;
    // Calling unbind() a second time fails here, not silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.empname = null;
    target.date = null;
    target.req_date = null;
    target.leave_type = null;
    target.leave_mode = null;
    target.leave_reason = null;
    target.leavestatus = null;
    target.forwardto = null;
    target.allotedday = null;
    target.appreason = null;
    target.comments = null;
    target.reject = null;
    target.accept = null;
    target.day = null;
  }
}
