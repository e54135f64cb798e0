/*
 * Wires an InShopActivity to the views in its layout. The constructor looks up each required view
 * under a source view and assigns the list, text and button fields on the activity. It also
 * attaches debounced click listeners that call the activity's select, add and post handlers. Each
 * view that gets a listener is kept in a field of its own so unbind can later detach it. unbind is
 * meant to run once after construction: it clears the activity's view fields and the listeners,
 * and a second call throws IllegalStateException.
 */
package com.jalvanex.iftpc011.nippobatteries.ui.inshop;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvanex.iftpc011.nippobatteries.R;

public class InShopActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets this to null, and that null is how a repeat
   * unbind is detected.
   */
  private InShopActivity target;

  /**
   * Each of these view fields holds one view that was given a click listener, kept only so unbind
   * can remove that listener and drop the reference.
   */
  private View view2131362372;

  private View view2131362451;

  private View view2131361826;

  private View view2131362385;

  private View view2131362380;

  private View view2131362371;

  private View view2131362375;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set when this runs, or the required lookups throw.
   */
  public InShopActivity_ViewBinding(InShopActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The findRequired calls throw if an id is missing or the view has the wrong type; the quoted
   * string names the field or method for that error message.
   */
  public InShopActivity_ViewBinding(final InShopActivity target, View source) {
    this.target = target;

    View view;
    target.itemsDataList = Utils.findRequiredViewAsType(source, R.id.items_data_list, "field 'itemsDataList'", RecyclerView.class);
    target.sTownName = Utils.findRequiredViewAsType(source, R.id.town_name, "field 'sTownName'", TextView.class);
    target.sOutletName = Utils.findRequiredViewAsType(source, R.id.outlet_name, "field 'sOutletName'", TextView.class);
    target.customerPurchased = Utils.findRequiredViewAsType(source, R.id.customer_purchased, "field 'customerPurchased'", EditText.class);
    target.remarks = Utils.findRequiredViewAsType(source, R.id.remarks, "field 'remarks'", EditText.class);
    target.customerApproched = Utils.findRequiredViewAsType(source, R.id.customer_approched, "field 'customerApproched'", EditText.class);
    target.sStockistName = Utils.findRequiredViewAsType(source, R.id.stockist_name, "field 'sStockistName'", TextView.class);
    target.sBeatName = Utils.findRequiredViewAsType(source, R.id.beat_name, "field 'sBeatName'", TextView.class);
    // select_date is both stored as a Button field and given a click handler, so it is looked up
    // once and then cast.
    view = Utils.findRequiredView(source, R.id.select_date, "field 'selectDate' and method 'selectDate'");
    target.selectDate = Utils.castView(view, R.id.select_date, "field 'selectDate'", Button.class);
    view2131362372 = view;
    // The debouncing listener keeps a fast double tap from calling the activity handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectDate();
      }
    });
    // The submit, add, town, stockist, beat and outlet views only get click handlers and are not
    // stored on the activity.
    view = Utils.findRequiredView(source, R.id.submit_inshop, "method 'postItems'");
    view2131362451 = view;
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
    InShopActivity target = this.target;
    // Clearing target before anything else makes a repeated unbind fail at this check instead of
    // touching views a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemsDataList = null;
    target.sTownName = null;
    target.sOutletName = null;
    target.customerPurchased = null;
    target.remarks = null;
    target.customerApproched = null;
    target.sStockistName = null;
    target.sBeatName = null;
    target.selectDate = null;

    // Removing each listener drops the anonymous handlers' reference to the activity, so the views
    // no longer hold it.
    view2131362372.setOnClickListener(null);
    view2131362372 = null;
    view2131362451.setOnClickListener(null);
    view2131362451 = null;
    view2131361826.setOnClickListener(null);
    view2131361826 = null;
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
