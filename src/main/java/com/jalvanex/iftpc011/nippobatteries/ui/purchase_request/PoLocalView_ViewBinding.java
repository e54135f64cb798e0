/*
 * Connects a PoLocalView screen to its layout through Butter Knife. The constructor finds each
 * required view by id inside the source view and stores it in a field of the target. It also makes
 * the back button call target.backPress through a click listener. unbind later clears those fields
 * and removes the listener. Only the first unbind succeeds, because the first call nulls the
 * stored target and any later call throws.
 */
package com.jalvanex.iftpc011.nippobatteries.ui.purchase_request;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvanex.iftpc011.nippobatteries.R;

public class PoLocalView_ViewBinding implements Unbinder {
  private PoLocalView target;

  /**
   * Holds the back button only so that unbind can still reach it and detach its listener after the
   * target's fields are nulled.
   */
  private View view2131361858;

  public PoLocalView_ViewBinding(PoLocalView target) {
    // Searches the whole window's decor view, so the target's content view must already be set;
    // otherwise the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public PoLocalView_ViewBinding(final PoLocalView target, View source) {
    this.target = target;

    View view;
    target.source = Utils.findRequiredViewAsType(source, R.id.source, "field 'source'", TextView.class);
    target.priceList = Utils.findRequiredViewAsType(source, R.id.price_list, "field 'priceList'", TextView.class);
    target.supplierName = Utils.findRequiredViewAsType(source, R.id.supplier_name, "field 'supplierName'", TextView.class);
    target.purchaseDate = Utils.findRequiredViewAsType(source, R.id.purchase_date, "field 'purchaseDate'", TextView.class);
    target.reasonText = Utils.findRequiredViewAsType(source, R.id.reason, "field 'reasonText'", TextView.class);
    target.orderNo = Utils.findRequiredViewAsType(source, R.id.order_no, "field 'orderNo'", TextView.class);
    target.mainInfo = Utils.findRequiredViewAsType(source, R.id.main_info, "field 'mainInfo'", LinearLayout.class);
    target.marketMenu = Utils.findRequiredViewAsType(source, R.id.market_menu, "field 'marketMenu'", LinearLayout.class);
    target.ord_no = Utils.findRequiredViewAsType(source, R.id.ord_no, "field 'ord_no'", LinearLayout.class);
    // The button is looked up as a plain View and cast in a separate step, because the same view
    // both fills a field and gets a listener. The description string names both uses so that a
    // failure message points at each of them.
    view = Utils.findRequiredView(source, R.id.back_button, "field 'back_button' and method 'backPress'");
    target.back_button = Utils.castView(view, R.id.back_button, "field 'back_button'", Button.class);
    view2131361858 = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession, so a double tap
    // runs backPress once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backPress();
      }
    });
    target.totalInfo = Utils.findRequiredViewAsType(source, R.id.total_info, "field 'totalInfo'", LinearLayout.class);
    target.grnItemList = Utils.findRequiredViewAsType(source, R.id.grn_item, "field 'grnItemList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PoLocalView target = this.target;
    // The target is nulled on the first unbind, so this guard makes any second call fail loudly
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.source = null;
    target.priceList = null;
    target.supplierName = null;
    target.purchaseDate = null;
    target.reasonText = null;
    target.orderNo = null;
    target.mainInfo = null;
    target.marketMenu = null;
    target.ord_no = null;
    target.back_button = null;
    target.totalInfo = null;
    target.grnItemList = null;

    // The anonymous listener captures the target, so it is detached here; otherwise the retained
    // view would keep a path back to the screen.
    view2131361858.setOnClickListener(null);
    view2131361858 = null;
  }
}
