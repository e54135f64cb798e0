/*
 * Binds StockistReturnActivity's list, town and stockist views and five click handlers to views
 * found under a root view, and undoes all of it in unbind. Each lookup is required, so a missing
 * id fails at bind time with a message naming the field or method. Click targets are kept in their
 * own fields so unbind can detach their listeners after the activity's fields are nulled. A
 * binding is built once and unbound at most once; a second unbind throws.
 */
package com.jalvanex.iftpc011.nippobatteries.ui.stockist_return;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvanex.iftpc011.nippobatteries.R;

public class StockistReturnActivity_ViewBinding implements Unbinder {
  private StockistReturnActivity target;

  private View selectTownView;
  private View selectStockistView;
  private View addItemView;
  private View cancelSaleView;
  private View submitSaleView;

  /**
   * Searches the activity's window decor view, so the content view must already be set when this
   * runs.
   */
  public StockistReturnActivity_ViewBinding(StockistReturnActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StockistReturnActivity_ViewBinding(final StockistReturnActivity target, View source) {
    this.target = target;

    View view;
    target.itemsDataList = Utils.findRequiredViewAsType(source, R.id.items_data_list, "field 'itemsDataList'", RecyclerView.class);
    // One view serves as both the selectTown field and the click target; it is cast to
    // LinearLayout, and binding fails if the layout uses another type.
    view = Utils.findRequiredView(source, R.id.select_town, "field 'selectTown' and method 'selectTown'");
    target.selectTown = Utils.castView(view, R.id.select_town, "field 'selectTown'", LinearLayout.class);
    selectTownView = view;
    // The debouncing listener ignores clicks on any debounced view until the main thread runs its
    // re-enable post, so a double tap calls selectTown once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectTown(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_stockist, "field 'selectStockist' and method 'selectStockist'");
    target.selectStockist = Utils.castView(view, R.id.select_stockist, "field 'selectStockist'", LinearLayout.class);
    selectStockistView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectStockist();
      }
    });
    target.sTownName = Utils.findRequiredViewAsType(source, R.id.town_name, "field 'sTownName'", TextView.class);
    target.sStockistName = Utils.findRequiredViewAsType(source, R.id.stockist_name, "field 'sStockistName'", TextView.class);
    // add_item, cancel_sale and submit_sale are bound only for clicks; the activity gets no field
    // for them.
    view = Utils.findRequiredView(source, R.id.add_item, "method 'addItemClick'");
    addItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addItemClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_sale, "method 'resetSale'");
    cancelSaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resetSale();
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_sale, "method 'submitSale'");
    submitSaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitSale(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StockistReturnActivity target = this.target;
    // target is nulled first, so a repeated call hits this check and throws instead of touching
    // the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemsDataList = null;
    target.selectTown = null;
    target.selectStockist = null;
    target.sTownName = null;
    target.sStockistName = null;

    // Removing the listeners breaks the link from each view to the anonymous class that holds the
    // activity.
    selectTownView.setOnClickListener(null);
    selectTownView = null;
    selectStockistView.setOnClickListener(null);
    selectStockistView = null;
    addItemView.setOnClickListener(null);
    addItemView = null;
    cancelSaleView.setOnClickListener(null);
    cancelSaleView = null;
    submitSaleView.setOnClickListener(null);
    submitSaleView = null;
  }
}
