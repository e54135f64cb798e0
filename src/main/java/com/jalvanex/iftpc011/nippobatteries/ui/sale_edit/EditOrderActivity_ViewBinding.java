/*
 * Connects EditOrderActivity's view fields and click handlers to views under a root view, and
 * later disconnects them. The constructor looks up each id with ButterKnife's Utils, stores the
 * found views on the activity, and attaches DebouncingOnClickListener handlers that call the
 * matching activity methods. The quoted strings describe the field or method in the error raised
 * when a required view is missing. unbind clears the activity's fields and detaches every
 * listener, and it can run only once per binding.
 */
package com.jalvanex.iftpc011.nippobatteries.ui.sale_edit;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvanex.iftpc011.nippobatteries.R;

public class EditOrderActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the binding as already
   * released.
   */
  private EditOrderActivity target;

  /**
   * These views are kept only so unbind can remove the click listeners attached to them.
   */
  private View selectTownView;
  private View selectBeatView;
  private View selectOutletView;
  private View selectStockistView;
  private View addOutletView;
  private View addItemView;
  private View resetSaleView;
  private View submitSaleView;

  public EditOrderActivity_ViewBinding(EditOrderActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public EditOrderActivity_ViewBinding(final EditOrderActivity target, View source) {
    this.target = target;

    target.otherText = Utils.findRequiredViewAsType(source, R.id.others_text, "field 'otherText'", EditText.class);
    target.itemsDataList = Utils.findRequiredViewAsType(source, R.id.items_data_list, "field 'itemsDataList'", RecyclerView.class);
    target.textTotalAmount = Utils.findRequiredViewAsType(source, R.id.total_amount, "field 'textTotalAmount'", TextView.class);
    // Reused for each view that receives a click listener.
    View view;
    // Views that are both a field and a click target are looked up once and then cast, so the same
    // instance gets both the field and the listener.
    view = Utils.findRequiredView(source, R.id.select_town, "field 'selectTown' and method 'selectTown'");
    target.selectTown = Utils.castView(view, R.id.select_town, "field 'selectTown'", LinearLayout.class);
    selectTownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // selectTown, addOutlet and submitSale get the clicked view; the other handlers take no
        // arguments.
        target.selectTown(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_beat, "field 'selectBeat' and method 'selectBeat'");
    target.selectBeat = Utils.castView(view, R.id.select_beat, "field 'selectBeat'", LinearLayout.class);
    selectBeatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.selectBeat();
      }
    });
    view = Utils.findRequiredView(source, R.id.select_outlet, "field 'selectOutlet' and method 'selectOutlet'");
    target.selectOutlet = Utils.castView(view, R.id.select_outlet, "field 'selectOutlet'", LinearLayout.class);
    selectOutletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.selectOutlet();
      }
    });
    view = Utils.findRequiredView(source, R.id.select_stockist, "field 'selectStockist' and method 'selectStockist'");
    target.selectStockist = Utils.castView(view, R.id.select_stockist, "field 'selectStockist'", LinearLayout.class);
    selectStockistView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.selectStockist();
      }
    });
    target.sTownName = Utils.findRequiredViewAsType(source, R.id.town_name, "field 'sTownName'", TextView.class);
    target.sOutletName = Utils.findRequiredViewAsType(source, R.id.outlet_name, "field 'sOutletName'", TextView.class);
    target.sStockistName = Utils.findRequiredViewAsType(source, R.id.stockist_name, "field 'sStockistName'", TextView.class);
    target.sBeatName = Utils.findRequiredViewAsType(source, R.id.beat_name, "field 'sBeatName'", TextView.class);
    target.reasonSpinner = Utils.findRequiredViewAsType(source, R.id.reason_spinner, "field 'reasonSpinner'", Spinner.class);
    target.generalMenu = Utils.findRequiredViewAsType(source, R.id.general_menu, "field 'generalMenu'", LinearLayout.class);
    target.marketMenu = Utils.findRequiredViewAsType(source, R.id.market_menu, "field 'marketMenu'", LinearLayout.class);
    // add_outlet, add_item, reset_sale and submit_sale are bound only as click targets and are not
    // stored on the activity.
    view = Utils.findRequiredView(source, R.id.add_outlet, "method 'addOutlet'");
    addOutletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.addOutlet(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_item, "method 'addItemClick'");
    addItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.addItemClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.reset_sale, "method 'resetSale'");
    resetSaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.resetSale();
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_sale, "method 'submitSale'");
    submitSaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.submitSale(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    // Kept in a local variable so the activity's fields can still be cleared after this.target is
    // set to null.
    EditOrderActivity target = this.target;
    // A second call finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.otherText = null;
    target.itemsDataList = null;
    target.textTotalAmount = null;
    target.selectTown = null;
    target.selectBeat = null;
    target.selectOutlet = null;
    target.selectStockist = null;
    target.sTownName = null;
    target.sOutletName = null;
    target.sStockistName = null;
    target.sBeatName = null;
    target.reasonSpinner = null;
    target.generalMenu = null;
    target.marketMenu = null;

    // Removing the listeners stops these views from keeping the activity reachable through the
    // anonymous listener objects, which call methods on target.
    selectTownView.setOnClickListener(null);
    selectTownView = null;
    selectBeatView.setOnClickListener(null);
    selectBeatView = null;
    selectOutletView.setOnClickListener(null);
    selectOutletView = null;
    selectStockistView.setOnClickListener(null);
    selectStockistView = null;
    addOutletView.setOnClickListener(null);
    addOutletView = null;
    addItemView.setOnClickListener(null);
    addItemView = null;
    resetSaleView.setOnClickListener(null);
    resetSaleView = null;
    submitSaleView.setOnClickListener(null);
    submitSaleView = null;
  }
}
