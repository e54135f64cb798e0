/*
 * Binds a PromotorActivity to its layout with Butter Knife: it looks up nine display and input
 * views plus the date button and stores them in the activity's fields. It then attaches click
 * handlers to eight views, each calling the matching activity method. Each clickable view is also
 * kept in a field of its own so that unbind can detach its listener later. unbind clears every
 * reference it set and may run only once; a second call throws. Any required view missing from the
 * layout makes the constructor throw, so the activity's content must be in place before binding.
 */
package com.jalvanex.iftpc011.nippobatteries.ui.promoter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvanex.iftpc011.nippobatteries.R;

public class PromotorActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind runs. Null means the bindings were already cleared, and unbind
   * checks for that.
   */
  private PromotorActivity target;

  /**
   * This field and the seven like it keep each clicked view so that unbind can remove its listener
   * without searching the layout again.
   */
  private View view2131362372;

  private View view2131362453;

  private View view2131361826;

  private View view2131362377;

  private View view2131362385;

  private View view2131362380;

  private View view2131362371;

  private View view2131362375;

  /**
   * Searches from the window's decor view, so any view in the activity's content can be found by
   * id.
   */
  public PromotorActivity_ViewBinding(PromotorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PromotorActivity_ViewBinding(final PromotorActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is of a different type. The
    // quoted text only names the field in that error message.
    target.itemsDataList = Utils.findRequiredViewAsType(source, R.id.items_data_list, "field 'itemsDataList'", RecyclerView.class);
    target.sTownName = Utils.findRequiredViewAsType(source, R.id.town_name, "field 'sTownName'", TextView.class);
    target.customerPurchased = Utils.findRequiredViewAsType(source, R.id.customer_purchased, "field 'customerPurchased'", EditText.class);
    target.remarks = Utils.findRequiredViewAsType(source, R.id.remarks, "field 'remarks'", EditText.class);
    target.customerApproched = Utils.findRequiredViewAsType(source, R.id.customer_approched, "field 'customerApproched'", EditText.class);
    target.sOutletName = Utils.findRequiredViewAsType(source, R.id.outlet_name, "field 'sOutletName'", TextView.class);
    target.sStockistName = Utils.findRequiredViewAsType(source, R.id.stockist_name, "field 'sStockistName'", TextView.class);
    target.sBeatName = Utils.findRequiredViewAsType(source, R.id.beat_name, "field 'sBeatName'", TextView.class);
    target.sPromotorName = Utils.findRequiredViewAsType(source, R.id.promotor_name, "field 'sPromotorName'", TextView.class);
    // select_date is both stored in a field and given a click handler. It is found once here and
    // then cast, so the same view serves both uses.
    view = Utils.findRequiredView(source, R.id.select_date, "field 'selectDate' and method 'selectDate'");
    target.selectDate = Utils.castView(view, R.id.select_date, "field 'selectDate'", Button.class);
    view2131362372 = view;
    // Butter Knife's debouncing listener ignores rapid repeat clicks, so one quick double tap does
    // not open selectDate twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectDate();
      }
    });
    // The remaining seven views get click handlers only. The activity keeps no field for them, and
    // this class keeps them just for unbinding.
    view = Utils.findRequiredView(source, R.id.submit_promoter, "method 'postItems'");
    view2131362453 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.postItems();
      }
    });
    view = Utils.findRequiredView(source, R.id.add_item, "method 'addItemClick'");
    view2131361826 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addItemClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.select_promotor, "method 'selectPromotor'");
    view2131362377 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectPromotor();
      }
    });
    view = Utils.findRequiredView(source, R.id.select_town, "method 'selectTown'");
    view2131362385 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectTown();
      }
    });
    view = Utils.findRequiredView(source, R.id.select_stockist, "method 'selectStockist'");
    view2131362380 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectStockist();
      }
    });
    view = Utils.findRequiredView(source, R.id.select_beat, "method 'selectBeat'");
    view2131362371 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectBeat();
      }
    });
    view = Utils.findRequiredView(source, R.id.select_outlet, "method 'selectOutlet'");
    view2131362375 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectOutlet();
      }
    });
  }

  @Override
  public void unbind() {
    // Reads the field into a local and nulls the field before clearing anything else. A repeated
    // call then sees null and throws instead of clearing twice.
    PromotorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the activity's view fields so it holds no views after unbinding. Any code in the
    // activity that reads them afterwards gets null.
    target.itemsDataList = null;
    target.sTownName = null;
    target.customerPurchased = null;
    target.remarks = null;
    target.customerApproched = null;
    target.sOutletName = null;
    target.sStockistName = null;
    target.sBeatName = null;
    target.sPromotorName = null;
    target.selectDate = null;

    // Removes each listener and then drops the view. Each listener is an inner class that
    // references target, so this releases the activity from those views.
    view2131362372.setOnClickListener(null);
    view2131362372 = null;
    view2131362453.setOnClickListener(null);
    view2131362453 = null;
    view2131361826.setOnClickListener(null);
    view2131361826 = null;
    view2131362377.setOnClickListener(null);
    view2131362377 = null;
    view2131362385.setOnClickListener(null);
    view2131362385 = null;
    view2131362380.setOnClickListener(null);
    view2131362380 = null;
    view2131362371.setOnClickListener(null);
    view2131362371 = null;
    view2131362375.setOnClickListener(null);
    view2131362375 = null;
  }
}
