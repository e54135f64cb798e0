/*
 * Connects SoLocalView's annotated fields to the views of its layout and wires its two buttons to
 * backPress and deleteSo. The constructor looks up each view by id under a root view and casts it
 * to the field's type. unbind later clears those fields and the click listeners, so it must run
 * after the constructor and only once.
 */
package com.jalvanex.iftpc011.nippobatteries.ui.sales_order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvanex.iftpc011.nippobatteries.R;

public class SoLocalView_ViewBinding implements Unbinder {
  private SoLocalView target;

  private View backButtonView;
  private View deleteSoView;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set.
   */
  @UiThread
  public SoLocalView_ViewBinding(SoLocalView target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SoLocalView_ViewBinding(final SoLocalView target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is not found or the view has another type; the
    // quoted text names the field in that error.
    target.source = Utils.findRequiredViewAsType(source, R.id.source, "field 'source'", TextView.class);
    target.priceList = Utils.findRequiredViewAsType(source, R.id.price_list, "field 'priceList'", TextView.class);
    target.supplierName = Utils.findRequiredViewAsType(source, R.id.supplier_name, "field 'supplierName'", TextView.class);
    target.purchaseDate = Utils.findRequiredViewAsType(source, R.id.purchase_date, "field 'purchaseDate'", TextView.class);
    target.orderNo = Utils.findRequiredViewAsType(source, R.id.order_no, "field 'orderNo'", TextView.class);
    target.reasonText = Utils.findRequiredViewAsType(source, R.id.reason, "field 'reasonText'", TextView.class);
    target.mainInfo = Utils.findRequiredViewAsType(source, R.id.main_info, "field 'mainInfo'", LinearLayout.class);
    target.marketMenu = Utils.findRequiredViewAsType(source, R.id.market_menu, "field 'marketMenu'", LinearLayout.class);
    target.ord_no = Utils.findRequiredViewAsType(source, R.id.ord_no, "field 'ord_no'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.back_button, "field 'back_button' and method 'backPress'");
    target.back_button = Utils.castView(view, R.id.back_button, "field 'back_button'", Button.class);
    // The view is kept so that unbind can remove the listener set below.
    backButtonView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so a fast
    // double tap does not run backPress twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.backPress();
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_so, "field 'delete_so' and method 'deleteSo'");
    target.delete_so = Utils.castView(view, R.id.delete_so, "field 'delete_so'", Button.class);
    deleteSoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.deleteSo();
      }
    });
    target.totalInfo = Utils.findRequiredViewAsType(source, R.id.total_info, "field 'totalInfo'", LinearLayout.class);
    target.grnItemList = Utils.findRequiredViewAsType(source, R.id.grn_item, "field 'grnItemList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SoLocalView target = this.target;
    // A second call finds target already null and throws, so the bindings can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.source = null;
    target.priceList = null;
    target.supplierName = null;
    target.purchaseDate = null;
    target.orderNo = null;
    target.reasonText = null;
    target.mainInfo = null;
    target.marketMenu = null;
    target.ord_no = null;
    target.back_button = null;
    target.delete_so = null;
    target.totalInfo = null;
    target.grnItemList = null;

    // Removing the listeners stops later clicks from reaching the activity after its fields have
    // been cleared.
    backButtonView.setOnClickListener(null);
    backButtonView = null;
    deleteSoView.setOnClickListener(null);
    deleteSoView = null;
  }
}
