/*
 * Connects the daily-expense screen's layout to its activity. The constructor looks up each
 * required view in the source tree, stores it in the matching activity field, and attaches
 * debounced click listeners that call the activity's handlers. unbind reverses both steps. The
 * activity's layout must already be set before construction, because every lookup is required and
 * throws if its id is absent. unbind may run only once for each binding.
 */
package com.jalvanex.iftpc011.nippobatteries.ui.daily_expense;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvanex.iftpc011.nippobatteries.R;

public class DailyExpenseActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind runs. After that it is null, which marks the binding as
   * cleared.
   */
  private DailyExpenseActivity target;

  /**
   * Each of the six view fields keeps one clicked view so that unbind can detach its listener.
   * This holds even where the activity has no field for that view, as with the two download
   * buttons.
   */
  private View view7f0a00ac;

  private View view7f0a0291;

  private View view7f0a0246;

  private View view7f0a00db;

  private View view7f0a00da;

  private View view7f0a00a2;

  /**
   * Uses the window's decor view as the root, so every id below is searched across the whole
   * window rather than one subtree.
   */
  public DailyExpenseActivity_ViewBinding(DailyExpenseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DailyExpenseActivity_ViewBinding(final DailyExpenseActivity target, View source) {
    this.target = target;

    // One local is reused for every view that needs both a field and a listener, so each of those
    // views is looked up once.
    View view;
    target.countOutlets = Utils.findRequiredViewAsType(source, R.id.count_outlets, "field 'countOutlets'", TextView.class);
    target.workedStockist = Utils.findRequiredViewAsType(source, R.id.stockist_name, "field 'workedStockist'", TextView.class);
    target.workedBeat = Utils.findRequiredViewAsType(source, R.id.beat_name, "field 'workedBeat'", TextView.class);
    target.workedOn = Utils.findRequiredViewAsType(source, R.id.worked_on, "field 'workedOn'", TextView.class);
    target.countProdOutlets = Utils.findRequiredViewAsType(source, R.id.count_prod_outlets, "field 'countProdOutlets'", TextView.class);
    target.daText = Utils.findRequiredViewAsType(source, R.id.da_text, "field 'daText'", EditText.class);
    target.taText = Utils.findRequiredViewAsType(source, R.id.ta_text, "field 'taText'", EditText.class);
    target.boarding = Utils.findRequiredViewAsType(source, R.id.boarding, "field 'boarding'", EditText.class);
    target.remarks = Utils.findRequiredViewAsType(source, R.id.remarks, "field 'remarks'", EditText.class);
    target.orderValue = Utils.findRequiredViewAsType(source, R.id.order_value, "field 'orderValue'", TextView.class);
    target.xerox = Utils.findRequiredViewAsType(source, R.id.xerox, "field 'xerox'", EditText.class);
    target.mobile = Utils.findRequiredViewAsType(source, R.id.mobile, "field 'mobile'", EditText.class);
    target.others = Utils.findRequiredViewAsType(source, R.id.others, "field 'others'", EditText.class);
    target.total = Utils.findRequiredViewAsType(source, R.id.total, "field 'total'", TextView.class);
    // The description string names both the field and the method, so a missing date_selected view
    // reports both in the error. castView then checks that the same view is a Button.
    view = Utils.findRequiredView(source, R.id.date_selected, "field 'dateSelected' and method 'datePick'");
    target.dateSelected = Utils.castView(view, R.id.date_selected, "field 'dateSelected'", Button.class);
    view7f0a00ac = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a rapid double tap
    // calls datePick once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.datePick();
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_expense, "field 'submitExpense' and method 'submitExpense'");
    target.submitExpense = Utils.castView(view, R.id.submit_expense, "field 'submitExpense'", Button.class);
    view7f0a0291 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitExpense();
      }
    });
    view = Utils.findRequiredView(source, R.id.select_month, "field 'selectMonth' and method 'dateMonthPicker'");
    target.selectMonth = Utils.castView(view, R.id.select_month, "field 'selectMonth'", Button.class);
    view7f0a0246 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dateMonthPicker();
      }
    });
    // productSaleReport is only stored. No listener is attached, so unbind has no matching view
    // field for it.
    target.productSaleReport = Utils.findRequiredViewAsType(source, R.id.product_sale_report, "field 'productSaleReport'", RecyclerView.class);
    // The download buttons are bound for clicks only, so the activity gets no field for them and
    // can reach them only through their handlers.
    view = Utils.findRequiredView(source, R.id.download_xlsx, "method 'downloadXLSX'");
    view7f0a00db = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.downloadXLSX();
      }
    });
    view = Utils.findRequiredView(source, R.id.download_pdf, "method 'downloadPDF'");
    view7f0a00da = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.downloadPDF();
      }
    });
    // date_pick also calls datePick, so this view and the dateSelected button open the same
    // handler.
    view = Utils.findRequiredView(source, R.id.date_pick, "method 'datePick'");
    view7f0a00a2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.datePick();
      }
    });
  }

  @Override
  public void unbind() {
    // Copying to a local and then nulling the field makes a second unbind throw
    // IllegalStateException instead of clearing fields twice.
    DailyExpenseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.countOutlets = null;
    target.workedStockist = null;
    target.workedBeat = null;
    target.workedOn = null;
    target.countProdOutlets = null;
    target.daText = null;
    target.taText = null;
    target.boarding = null;
    target.remarks = null;
    target.orderValue = null;
    target.xerox = null;
    target.mobile = null;
    target.others = null;
    target.total = null;
    target.dateSelected = null;
    target.submitExpense = null;
    target.selectMonth = null;
    target.productSaleReport = null;

    // Removing each listener releases the anonymous listener objects, which capture target, so the
    // activity is not reachable through its views after unbind.
    view7f0a00ac.setOnClickListener(null);
    view7f0a00ac = null;
    view7f0a0291.setOnClickListener(null);
    view7f0a0291 = null;
    view7f0a0246.setOnClickListener(null);
    view7f0a0246 = null;
    view7f0a00db.setOnClickListener(null);
    view7f0a00db = null;
    view7f0a00da.setOnClickListener(null);
    view7f0a00da = null;
    view7f0a00a2.setOnClickListener(null);
    view7f0a00a2 = null;
  }
}
