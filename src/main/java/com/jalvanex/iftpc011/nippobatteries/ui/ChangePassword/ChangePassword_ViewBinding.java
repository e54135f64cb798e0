/*
 * Binding that ButterKnife.bind finds for ChangePassword: it assigns the three EditText fields and
 * wires the submit button, and unbind undoes both.
 */
package com.jalvanex.iftpc011.nippobatteries.ui.ChangePassword;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvanex.iftpc011.nippobatteries.R;

/**
 * Binds ChangePassword's three password fields and its submit button (written by hand in the
 * generated form, as annotation processing is off).
 */
public class ChangePassword_ViewBinding implements Unbinder {
  private ChangePassword target;

  private View viewSubmitPassword;

  public ChangePassword_ViewBinding(ChangePassword target) {
    // Uses the window's decor view as the root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public ChangePassword_ViewBinding(final ChangePassword target, View source) {
    this.target = target;

    View view;
    // Each lookup throws when the id is missing or the view is of another type, naming the field
    // in the message.
    target.oldPassword = Utils.findRequiredViewAsType(source, R.id.old_password, "field 'oldPassword'", EditText.class);
    target.newPassword = Utils.findRequiredViewAsType(source, R.id.new_password, "field 'newPassword'", EditText.class);
    target.confirmPassword = Utils.findRequiredViewAsType(source, R.id.confirm_password, "field 'confirmPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.submit_password, "method 'changePassword'");
    viewSubmitPassword = view;
    // The debouncing listener drops a click that arrives before the previous one is handled, so a
    // double tap submits once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changePassword();
      }
    });
  }

  @Override
  public void unbind() {
    ChangePassword target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.oldPassword = null;
    target.newPassword = null;
    target.confirmPassword = null;

    // Clearing the listener drops its reference to the activity, so the button no longer calls
    // into it.
    viewSubmitPassword.setOnClickListener(null);
    viewSubmitPassword = null;
  }
}
