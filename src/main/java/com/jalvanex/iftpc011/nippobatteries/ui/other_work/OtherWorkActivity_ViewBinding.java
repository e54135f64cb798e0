/*
 * Links OtherWorkActivity to its layout: it sets the state and town text views, the reason spinner
 * and the remarks field, and wires taps on state, town and the submit view to states(), towns()
 * and submitAttendance(). The clicked views are kept so unbind can remove their listeners as well
 * as null the fields.
 */
package com.jalvanex.iftpc011.nippobatteries.ui.other_work;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvanex.iftpc011.nippobatteries.R;

/**
 * Hand-written binding for OtherWorkActivity, in the form of the generated ones: it binds the
 * @BindView fields and the @OnClick methods of that activity.
 */
public class OtherWorkActivity_ViewBinding implements Unbinder {
  private OtherWorkActivity target;

  /**
   * Kept only so unbind can detach the click listener.
   */
  private View viewState;

  private View viewTown;

  private View viewSubmitAttendance;

  public OtherWorkActivity_ViewBinding(OtherWorkActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OtherWorkActivity_ViewBinding(final OtherWorkActivity target, View source) {
    this.target = target;

    View view;
    // The state view is both a field and a click target, so it is looked up once and cast for the
    // field.
    view = Utils.findRequiredView(source, R.id.state, "field 'stateSpinner' and method 'states'");
    target.stateSpinner = Utils.castView(view, R.id.state, "field 'stateSpinner'", TextView.class);
    viewState = view;
    // DebouncingOnClickListener drops repeated taps arriving before the first one is handled, so a
    // double tap opens the picker once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.states();
      }
    });
    view = Utils.findRequiredView(source, R.id.town, "field 'townSpinner' and method 'towns'");
    target.townSpinner = Utils.castView(view, R.id.town, "field 'townSpinner'", TextView.class);
    viewTown = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.towns();
      }
    });
    target.reasonSpinner = Utils.findRequiredViewAsType(source, R.id.reason_spinner, "field 'reasonSpinner'", Spinner.class);
    target.remarks = Utils.findRequiredViewAsType(source, R.id.remarks, "field 'remarks'", EditText.class);
    // The submit view gets only a click handler, with no field in the activity.
    view = Utils.findRequiredView(source, R.id.submit_attendance, "method 'submitAttendance'");
    viewSubmitAttendance = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitAttendance();
      }
    });
  }

  @Override
  public void unbind() {
    OtherWorkActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stateSpinner = null;
    target.townSpinner = null;
    target.reasonSpinner = null;
    target.remarks = null;

    // Removing the listeners stops the views from calling into the activity after unbind.
    viewState.setOnClickListener(null);
    viewState = null;
    viewTown.setOnClickListener(null);
    viewTown = null;
    viewSubmitAttendance.setOnClickListener(null);
    viewSubmitAttendance = null;
  }
}
