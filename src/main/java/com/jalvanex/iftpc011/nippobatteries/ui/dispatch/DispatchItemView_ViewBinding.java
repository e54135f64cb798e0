/*
 * Binds twelve views of DispatchItemView from a view tree, by default the activity window's decor
 * view, and fails if any required id is missing. It also sends reject-button clicks to cancel and
 * approve-button clicks to approve. unbind clears every field and both listeners and may run only
 * once.
 */
package com.jalvanex.iftpc011.nippobatteries.ui.dispatch;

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

public class DispatchItemView_ViewBinding implements Unbinder {
  private DispatchItemView target;

  /**
   * The button views are kept so that unbind can remove their click listeners; the fields on
   * target are cleared before that point.
   */
  private View rejectButtonView;

  private View approveButtonView;

  @UiThread
  public DispatchItemView_ViewBinding(DispatchItemView target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DispatchItemView_ViewBinding(final DispatchItemView target, View source) {
    this.target = target;

    View view;
    target.source = Utils.findRequiredViewAsType(source, R.id.source, "field 'source'", TextView.class);
    target.priceList = Utils.findRequiredViewAsType(source, R.id.price_list, "field 'priceList'", TextView.class);
    target.supplierName = Utils.findRequiredViewAsType(source, R.id.supplier_name, "field 'supplierName'", TextView.class);
    target.distributorName = Utils.findRequiredViewAsType(source, R.id.distributor_name, "field 'distributorName'", TextView.class);
    target.purchaseDate = Utils.findRequiredViewAsType(source, R.id.purchase_date, "field 'purchaseDate'", TextView.class);
    target.orderNo = Utils.findRequiredViewAsType(source, R.id.order_no, "field 'orderNo'", TextView.class);
    target.mainInfo = Utils.findRequiredViewAsType(source, R.id.main_info, "field 'mainInfo'", LinearLayout.class);
    target.marketMenu = Utils.findRequiredViewAsType(source, R.id.market_menu, "field 'marketMenu'", LinearLayout.class);
    // The view is fetched as a plain View first because it is needed both for the cast to Button
    // and for setting the listener.
    view = Utils.findRequiredView(source, R.id.reject_button, "field 'rejectButton' and method 'cancel'");
    target.rejectButton = Utils.castView(view, R.id.reject_button, "field 'rejectButton'", Button.class);
    rejectButtonView = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks, so one quick double tap does not
    // open ActvityDispatch twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.approve_button, "field 'approveButton' and method 'approve'");
    target.approveButton = Utils.castView(view, R.id.approve_button, "field 'approveButton'", Button.class);
    approveButtonView = view;
    // Routes the approve button to approve, which shows the dialog and schedules the delayed
    // screen change.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.approve();
      }
    });
    target.totalInfo = Utils.findRequiredViewAsType(source, R.id.total_info, "field 'totalInfo'", LinearLayout.class);
    target.grnItemList = Utils.findRequiredViewAsType(source, R.id.grn_item, "field 'grnItemList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DispatchItemView target = this.target;
    // Calling unbind twice throws, because target is already cleared after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.source = null;
    target.priceList = null;
    target.supplierName = null;
    target.distributorName = null;
    target.purchaseDate = null;
    target.orderNo = null;
    target.mainInfo = null;
    target.marketMenu = null;
    target.rejectButton = null;
    target.approveButton = null;
    target.totalInfo = null;
    target.grnItemList = null;

    // Removing the listeners drops their references to the activity, so the views no longer keep
    // it reachable after unbind.
    rejectButtonView.setOnClickListener(null);
    rejectButtonView = null;
    approveButtonView.setOnClickListener(null);
    approveButtonView = null;
  }
}
