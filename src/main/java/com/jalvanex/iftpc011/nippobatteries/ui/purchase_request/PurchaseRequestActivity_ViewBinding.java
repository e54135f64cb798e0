/*
 * Connects PurchaseRequestActivity to its layout with Butter Knife. The constructor finds each
 * required view by id in the source view and assigns it to a field of the target. It also attaches
 * debouncing click listeners to seven views; these call addItemClick, distNames, supName,
 * resetSale, submitSale, fromDate and toDate on the target. Lookups run in order and throw on the
 * first missing or mistyped view, so the fields assigned before that point stay set. unbind clears
 * every field and detaches all seven listeners. It works only once.
 */
package com.jalvanex.iftpc011.nippobatteries.ui.purchase_request;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvanex.iftpc011.nippobatteries.R;

public class PurchaseRequestActivity_ViewBinding implements Unbinder {
  private PurchaseRequestActivity target;

  /**
   * This and the six View fields that follow each hold one clickable view. unbind is their only
   * reader, and it uses them to remove the listeners.
   */
  private View view2131361826;

  private View view2131362005;

  private View view2131362456;

  private View view2131362328;

  private View view2131362454;

  private View view2131362295;

  private View view2131361985;

  public PurchaseRequestActivity_ViewBinding(PurchaseRequestActivity target) {
    // Searches the window's decor view, so the activity's content view must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public PurchaseRequestActivity_ViewBinding(final PurchaseRequestActivity target, View source) {
    this.target = target;

    // Reused for each clickable view between its lookup and its cast, so that the uncast reference
    // can be stored and given a listener.
    View view;
    target.marketMenu = Utils.findRequiredViewAsType(source, R.id.market_menu, "field 'marketMenu'", LinearLayout.class);
    target.itemsDataList = Utils.findRequiredViewAsType(source, R.id.items_data_list, "field 'itemsDataList'", RecyclerView.class);
    // The description string names both the field and the handler method, so an error message for
    // a missing view points at both uses.
    view = Utils.findRequiredView(source, R.id.add_item, "field 'addItem' and method 'addItemClick'");
    target.addItem = Utils.castView(view, R.id.add_item, "field 'addItem'", ImageButton.class);
    view2131361826 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addItemClick();
      }
    });
    target.generalMenu = Utils.findRequiredViewAsType(source, R.id.general_menu, "field 'generalMenu'", LinearLayout.class);
    // Although distName is an EditText, a click on it runs target.distNames.
    view = Utils.findRequiredView(source, R.id.dist_name, "field 'distName' and method 'distNames'");
    target.distName = Utils.castView(view, R.id.dist_name, "field 'distName'", EditText.class);
    view2131362005 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.distNames();
      }
    });
    target.delDate = Utils.findRequiredViewAsType(source, R.id.del_date, "field 'delDate'", TextView.class);
    // The field supName and the handler method supName() are separate members of the target that
    // happen to share a name.
    view = Utils.findRequiredView(source, R.id.sup_name, "field 'supName' and method 'supName'");
    target.supName = Utils.castView(view, R.id.sup_name, "field 'supName'", EditText.class);
    view2131362456 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.supName();
      }
    });
    target.totalAmounts = Utils.findRequiredViewAsType(source, R.id.total_amount, "field 'totalAmounts'", TextView.class);
    // CashSpinner and othersText are only bound and get no listener here.
    target.CashSpinner = Utils.findRequiredViewAsType(source, R.id.cashSpinner, "field 'CashSpinner'", Spinner.class);
    target.othersText = Utils.findRequiredViewAsType(source, R.id.others_text, "field 'othersText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.reset_sale, "field 'resetSale' and method 'resetSale'");
    target.resetSale = Utils.castView(view, R.id.reset_sale, "field 'resetSale'", Button.class);
    view2131362328 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resetSale();
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_sale, "field 'submitSale' and method 'submitSale'");
    target.submitSale = Utils.castView(view, R.id.submit_sale, "field 'submitSale'", Button.class);
    view2131362454 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Only this handler receives the clicked view; every other handler is called with no
        // arguments.
        target.submitSale(p0);
      }
    });
    target.purcDate = Utils.findRequiredViewAsType(source, R.id.purc_date, "field 'purcDate'", TextView.class);
    // The handler names do not follow the view names: pur_img calls fromDate and del_img calls
    // toDate, so follow the id when tracing a click.
    view = Utils.findRequiredView(source, R.id.pur_img, "field 'purImg' and method 'fromDate'");
    target.purImg = Utils.castView(view, R.id.pur_img, "field 'purImg'", ImageView.class);
    view2131362295 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fromDate();
      }
    });
    view = Utils.findRequiredView(source, R.id.del_img, "field 'delImg' and method 'toDate'");
    target.delImg = Utils.castView(view, R.id.del_img, "field 'delImg'", ImageView.class);
    view2131361985 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toDate();
      }
    });
  }

  @Override
  public void unbind() {
    PurchaseRequestActivity target = this.target;
    // The first unbind nulls the target, so a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the target's view fields so the activity stops holding them after unbind.
    target.marketMenu = null;
    target.itemsDataList = null;
    target.addItem = null;
    target.generalMenu = null;
    target.distName = null;
    target.delDate = null;
    target.supName = null;
    target.totalAmounts = null;
    target.CashSpinner = null;
    target.othersText = null;
    target.resetSale = null;
    target.submitSale = null;
    target.purcDate = null;
    target.purImg = null;
    target.delImg = null;

    // Each anonymous listener captures the target, so all seven are detached. Without this, a
    // retained view could still call into the activity after unbind.
    view2131361826.setOnClickListener(null);
    view2131361826 = null;
    view2131362005.setOnClickListener(null);
    view2131362005 = null;
    view2131362456.setOnClickListener(null);
    view2131362456 = null;
    view2131362328.setOnClickListener(null);
    view2131362328 = null;
    view2131362454.setOnClickListener(null);
    view2131362454 = null;
    view2131362295.setOnClickListener(null);
    view2131362295 = null;
    view2131361985.setOnClickListener(null);
    view2131361985 = null;
  }
}
