/*
 * Looks up the two views that ActvityDispatch marks with @BindView in a view tree and assigns them
 * to its fields. By default the tree is the activity window's decor view. unbind clears them and
 * may run only once.
 */
package com.jalvanex.iftpc011.nippobatteries.ui.dispatch;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvanex.iftpc011.nippobatteries.R;

public class ActvityDispatch_ViewBinding implements Unbinder {
  private ActvityDispatch target;

  @UiThread
  public ActvityDispatch_ViewBinding(ActvityDispatch target) {
    // Uses the decor view so the lookup covers the whole content set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActvityDispatch_ViewBinding(ActvityDispatch target, View source) {
    this.target = target;

    target.grnList = Utils.findRequiredViewAsType(source, R.id.grn_list, "field 'grnList'", RecyclerView.class);
    target.hide_data = Utils.findRequiredViewAsType(source, R.id.hide_data, "field 'hide_data'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActvityDispatch target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.grnList = null;
    target.hide_data = null;
  }
}
