/*
 * Binds the views of a PurchaseClosingActivity to its fields and routes clicks on six views to
 * activity methods, following ButterKnife's Unbinder contract. The constructor looks up each view
 * by id under the given root, casts it, and stores it on the target. For clickable views it also
 * keeps the view in a private field so that unbind can later detach the listener. unbind may run
 * once: it nulls every bound field on the target and clears each listener it set.
 */
package com.jalvanex.iftpc011.nippobatteries.ui.purchase_closing;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvanex.iftpc011.nippobatteries.R;

public class PurchaseClosingActivity_ViewBinding implements Unbinder {
  /**
   * Held from construction until unbind nulls it; that null is how a second unbind is detected.
   */
  private PurchaseClosingActivity target;

  /**
   * Each of these private view fields holds a view that got a click listener, kept only so unbind
   * can remove it; all are non-null between construction and unbind.
   */
  private View view2131362385;

  private View view2131362382;

  private View view2131362381;

  private View view2131361826;

  private View view2131362328;

  private View view2131362454;

  public PurchaseClosingActivity_ViewBinding(PurchaseClosingActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public PurchaseClosingActivity_ViewBinding(final PurchaseClosingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text only names the field in that error.
    target.itemsDataList = Utils.findRequiredViewAsType(source, R.id.items_data_list, "field 'itemsDataList'", RecyclerView.class);
    // select_town is both a field and a click target, so the view is looked up once, cast for the
    // field, then reused for the listener.
    view = Utils.findRequiredView(source, R.id.select_town, "field 'selectTown' and method 'selectTown'");
    target.selectTown = Utils.castView(view, R.id.select_town, "field 'selectTown'", LinearLayout.class);
    view2131362385 = view;
    // ButterKnife's DebouncingOnClickListener filters rapid repeat clicks before calling doClick,
    // so a double tap does not run the handler twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // selectTown receives the clicked view, whereas selectSuperStockist and selectSubStockist
        // are called with no argument.
        target.selectTown(p0);
      }
    });
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.main_layout, "field 'mainLayout'", LinearLayout.class);
    target.superStockist = Utils.findRequiredViewAsType(source, R.id.super_stockist, "field 'superStockist'", LinearLayout.class);
    target.itemsDatas = Utils.findRequiredViewAsType(source, R.id.items_datas, "field 'itemsDatas'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.select_super_stockist, "field 'selectSuperStockist' and method 'selectSuperStockist'");
    target.selectSuperStockist = Utils.castView(view, R.id.select_super_stockist, "field 'selectSuperStockist'", LinearLayout.class);
    view2131362382 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectSuperStockist();
      }
    });
    view = Utils.findRequiredView(source, R.id.select_sub_stockist, "field 'selectSubStockist' and method 'selectSubStockist'");
    target.selectSubStockist = Utils.castView(view, R.id.select_sub_stockist, "field 'selectSubStockist'", LinearLayout.class);
    view2131362381 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectSubStockist();
      }
    });
    target.sTownName = Utils.findRequiredViewAsType(source, R.id.town_name, "field 'sTownName'", TextView.class);
    target.monthYear = Utils.findRequiredViewAsType(source, R.id.month_year, "field 'monthYear'", TextView.class);
    target.sSubStockistName = Utils.findRequiredViewAsType(source, R.id.sub_stockist_name, "field 'sSubStockistName'", TextView.class);
    target.sSuperStockistName = Utils.findRequiredViewAsType(source, R.id.super_stockist_name, "field 'sSuperStockistName'", TextView.class);
    // sStockistName is bound to super_stockist_display, a different id from super_stockist_name,
    // which feeds sSuperStockistName.
    target.sStockistName = Utils.findRequiredViewAsType(source, R.id.super_stockist_display, "field 'sStockistName'", TextView.class);
    target.billingTypeSpinner = Utils.findRequiredViewAsType(source, R.id.billing_type_spinner, "field 'billingTypeSpinner'", Spinner.class);
    // add_item has only a click binding and no field on the target, so the view is kept just for
    // listener removal.
    view = Utils.findRequiredView(source, R.id.add_item, "method 'addItemClick'");
    view2131361826 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addItemClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.reset_sale, "method 'resetSale'");
    view2131362328 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resetSale();
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_sale, "method 'submitSale'");
    view2131362454 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitSale(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PurchaseClosingActivity target = this.target;
    // Because target is nulled below, any later unbind fails here instead of touching views a
    // second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemsDataList = null;
    target.selectTown = null;
    target.mainLayout = null;
    target.superStockist = null;
    target.itemsDatas = null;
    target.selectSuperStockist = null;
    target.selectSubStockist = null;
    target.sTownName = null;
    target.monthYear = null;
    target.sSubStockistName = null;
    target.sSuperStockistName = null;
    target.sStockistName = null;
    target.billingTypeSpinner = null;

    // Removing each listener stops these views from holding the anonymous listeners, which
    // reference the activity.
    view2131362385.setOnClickListener(null);
    view2131362385 = null;
    view2131362382.setOnClickListener(null);
    view2131362382 = null;
    view2131362381.setOnClickListener(null);
    view2131362381 = null;
    view2131361826.setOnClickListener(null);
    view2131361826 = null;
    view2131362328.setOnClickListener(null);
    view2131362328 = null;
    view2131362454.setOnClickListener(null);
    view2131362454 = null;
  }
}
