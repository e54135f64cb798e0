/*
 * Connects DownloadDatasToDBActivity's waitMsg, dbProcessing and closeButton fields to views of
 * its layout through Butter Knife, and clears them again on unbind.
 */
package com.jalvanex.iftpc011.nippobatteries.ui.download_datas;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvanex.iftpc011.nippobatteries.R;

public class DownloadDatasToDBActivity_ViewBinding implements Unbinder {
  private DownloadDatasToDBActivity target;

  @UiThread
  public DownloadDatasToDBActivity_ViewBinding(DownloadDatasToDBActivity target) {
    // With no root given, views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DownloadDatasToDBActivity_ViewBinding(DownloadDatasToDBActivity target, View source) {
    this.target = target;

    // This throws an exception naming the field if the id is missing or the view has another type.
    target.waitMsg = Utils.findRequiredViewAsType(source, R.id.wait_msg, "field 'waitMsg'", TextView.class);
    target.dbProcessing = Utils.findRequiredViewAsType(source, R.id.db_processing, "field 'dbProcessing'", TextView.class);
    target.closeButton = Utils.findRequiredViewAsType(source, R.id.close_button, "field 'closeButton'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DownloadDatasToDBActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.waitMsg = null;
    target.dbProcessing = null;
    target.closeButton = null;
  }
}
