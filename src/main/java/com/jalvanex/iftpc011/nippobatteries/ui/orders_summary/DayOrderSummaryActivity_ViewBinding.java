/*
 * Binds a DayOrderSummaryActivity's views into its fields and wires five clickable views to its
 * methods, then undoes both in unbind. The constructor looks each view up by resource id with
 * ButterKnife's Utils, which throws if a required id is missing or its view has the wrong type, so
 * the layout must hold every id used here. The five clickable views are also kept in private
 * fields so unbind can detach their listeners. unbind works once; a second call throws
 * IllegalStateException.
 */
package com.jalvanex.iftpc011.nippobatteries.ui.orders_summary;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvanex.iftpc011.nippobatteries.R;

public class DayOrderSummaryActivity_ViewBinding implements Unbinder {
  private DayOrderSummaryActivity target;

  /**
   * Kept only so unbind can clear this view's listener; the four view fields below serve the same
   * purpose.
   */
  private View selectDateView;

  private View toDateView;

  private View distNameView;

  private View mailPdfView;

  private View sharePdfView;

  @UiThread
  public DayOrderSummaryActivity_ViewBinding(DayOrderSummaryActivity target) {
    // The window's decor view is the search root, so ids are looked up across the activity's whole
    // view hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DayOrderSummaryActivity_ViewBinding(final DayOrderSummaryActivity target, View source) {
    this.target = target;

    View view;
    target.itemsDataList = Utils.findRequiredViewAsType(source, R.id.day_summary_list, "field 'itemsDataList'", RecyclerView.class);
    // The description string names both the field and the click method; it is used in the
    // exception message if the id is absent.
    view = Utils.findRequiredView(source, R.id.select_date, "field 'selectDate' and method 'selectDate'");
    target.selectDate = Utils.castView(view, R.id.select_date, "field 'selectDate'", Button.class);
    selectDateView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one, so a quick double tap calls selectDate only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectDate();
      }
    });
    view = Utils.findRequiredView(source, R.id.to_date, "field 'toDate' and method 'toDate'");
    target.toDate = Utils.castView(view, R.id.to_date, "field 'toDate'", Button.class);
    toDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toDate();
      }
    });
    target.orderValue = Utils.findRequiredViewAsType(source, R.id.order_value, "field 'orderValue'", TextView.class);
    target.outletVisited = Utils.findRequiredViewAsType(source, R.id.outlet_visited, "field 'outletVisited'", TextView.class);
    target.townName = Utils.findRequiredViewAsType(source, R.id.town_name, "field 'townName'", TextView.class);
    // distName is bound as an EditText but also gets a click handler that calls Distname.
    view = Utils.findRequiredView(source, R.id.dist_name, "field 'distName' and method 'Distname'");
    target.distName = Utils.castView(view, R.id.dist_name, "field 'distName'", EditText.class);
    distNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Distname();
      }
    });
    target.stockistName = Utils.findRequiredViewAsType(source, R.id.stockist_name, "field 'stockistName'", TextView.class);
    target.beatName = Utils.findRequiredViewAsType(source, R.id.beat_name, "field 'beatName'", TextView.class);
    target.totalOrders = Utils.findRequiredViewAsType(source, R.id.total_orders, "field 'totalOrders'", TextView.class);
    target.nillOrders = Utils.findRequiredViewAsType(source, R.id.nill_count, "field 'nillOrders'", TextView.class);
    target.hide_data = Utils.findRequiredViewAsType(source, R.id.hide_data, "field 'hide_data'", TextView.class);
    // mail_pdf and share_pdf are bound for their clicks only; the activity gets no field for
    // either view.
    view = Utils.findRequiredView(source, R.id.mail_pdf, "method 'setMailPDF'");
    mailPdfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setMailPDF();
      }
    });
    view = Utils.findRequiredView(source, R.id.share_pdf, "method 'setSharePDF'");
    sharePdfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setSharePDF();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DayOrderSummaryActivity target = this.target;
    // Guards against a second unbind, because target has already been set to null by the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding these views after unbind.
    target.itemsDataList = null;
    target.selectDate = null;
    target.toDate = null;
    target.orderValue = null;
    target.outletVisited = null;
    target.townName = null;
    target.distName = null;
    target.stockistName = null;
    target.beatName = null;
    target.totalOrders = null;
    target.nillOrders = null;
    target.hide_data = null;

    // Each anonymous listener captures target, so detaching it stops the views from keeping the
    // activity reachable.
    selectDateView.setOnClickListener(null);
    selectDateView = null;
    toDateView.setOnClickListener(null);
    toDateView = null;
    distNameView.setOnClickListener(null);
    distNameView = null;
    mailPdfView.setOnClickListener(null);
    mailPdfView = null;
    sharePdfView.setOnClickListener(null);
    sharePdfView = null;
  }
}
