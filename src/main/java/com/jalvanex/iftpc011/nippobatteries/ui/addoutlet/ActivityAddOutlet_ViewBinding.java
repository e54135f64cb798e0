/*
 * Connects an ActivityAddOutlet to its layout. The constructor looks up each required view by
 * resource id and stores it in the matching activity field. For the clickable views it also
 * installs a listener that forwards the click to an activity method. Those clickable views are
 * kept in this object's own fields so that unbind() can later detach their listeners. unbind()
 * clears every activity field and listener set here, and a second call throws.
 */
package com.jalvanex.iftpc011.nippobatteries.ui.addoutlet;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvanex.iftpc011.nippobatteries.R;

public class ActivityAddOutlet_ViewBinding implements Unbinder {
  /**
   * The bound activity. The constructor sets it and unbind() nulls it; unbind() reads its null
   * state to detect a repeated call.
   */
  private ActivityAddOutlet target;

  /**
   * This field and the seven like it below each keep one view that was given a click listener, so
   * unbind() can remove that listener again. Views bound without a listener are not kept here.
   */
  private View view2131362093;

  private View view2131362234;

  private View view2131362097;

  private View view2131361999;

  private View view2131361826;

  private View view2131362231;

  private View view2131362232;

  private View view2131362230;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set.
   * Otherwise the required lookups below find nothing and throw.
   */
  public ActivityAddOutlet_ViewBinding(ActivityAddOutlet target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any view tree that contains all the listed ids. Every lookup is required: a
   * missing id, or a view of an incompatible type, aborts construction with an exception whose
   * message uses the quoted field description.
   */
  public ActivityAddOutlet_ViewBinding(final ActivityAddOutlet target, View source) {
    this.target = target;

    View view;
    // The image view is both stored in imgFile and made clickable. The same local variable is
    // reused for each clickable view, and each one is copied into its own field before the
    // variable is overwritten.
    view = Utils.findRequiredView(source, R.id.img_file, "field 'imgFile' and method 'viewImg'");
    target.imgFile = Utils.castView(view, R.id.img_file, "field 'imgFile'", ImageView.class);
    view2131362093 = view;
    // A debouncing listener ignores further clicks until the main thread has finished handling the
    // first one, so a quick double tap calls viewImg() only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewImg();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_upload, "field 'imgBtn' and method 'uploadImg'");
    // The upload control is typed as a TextView, so castView accepts it only if the layout's view
    // is a TextView or a subclass of it.
    target.imgBtn = Utils.castView(view, R.id.img_upload, "field 'imgBtn'", TextView.class);
    view2131362097 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.uploadImg();
      }
    });
    // These text fields only receive references. They get no listener here, so they are not
    // tracked for unbind().
    target.outletName = Utils.findRequiredViewAsType(source, R.id.outlet_name, "field 'outletName'", EditText.class);
    target.outletAddress = Utils.findRequiredViewAsType(source, R.id.outlet_address, "field 'outletAddress'", EditText.class);
    target.contactPerson = Utils.findRequiredViewAsType(source, R.id.contact_person, "field 'contactPerson'", EditText.class);
    target.outletContact = Utils.findRequiredViewAsType(source, R.id.outlet_contact, "field 'outletContact'", EditText.class);
    target.emailId = Utils.findRequiredViewAsType(source, R.id.email_id, "field 'emailId'", EditText.class);
    target.pinCode = Utils.findRequiredViewAsType(source, R.id.pin_code, "field 'pinCode'", EditText.class);
    target.gstNo = Utils.findRequiredViewAsType(source, R.id.gst_no, "field 'gstNo'", EditText.class);
    target.panNo = Utils.findRequiredViewAsType(source, R.id.pan_no, "field 'panNo'", EditText.class);
    // The category, state, town and route fields are EditText views that also react to clicks by
    // calling an activity method. Each of them is bound the same way as the image views above.
    view = Utils.findRequiredView(source, R.id.outlet_category, "field 'panoutletCategoryNo' and method 'categorys'");
    target.panoutletCategoryNo = Utils.castView(view, R.id.outlet_category, "field 'panoutletCategoryNo'", EditText.class);
    view2131362234 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.categorys();
      }
    });
    target.btryAvil = Utils.findRequiredViewAsType(source, R.id.btry_avil, "field 'btryAvil'", EditText.class);
    target.buyCap = Utils.findRequiredViewAsType(source, R.id.buy_cap, "field 'buyCap'", EditText.class);
    view = Utils.findRequiredView(source, R.id.dismiss_item, "field 'dismissItem' and method 'cancel'");
    target.dismissItem = Utils.castView(view, R.id.dismiss_item, "field 'dismissItem'", Button.class);
    view2131361999 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the other handlers, cancel and submitSale receive the clicked view as an
        // argument.
        target.cancel(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_item, "field 'addItem' and method 'submitSale'");
    target.addItem = Utils.castView(view, R.id.add_item, "field 'addItem'", Button.class);
    view2131361826 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitSale(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.out_state, "field 'outState' and method 'states'");
    target.outState = Utils.castView(view, R.id.out_state, "field 'outState'", EditText.class);
    view2131362231 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.states();
      }
    });
    view = Utils.findRequiredView(source, R.id.out_town, "field 'outTown' and method 'towns'");
    target.outTown = Utils.castView(view, R.id.out_town, "field 'outTown'", EditText.class);
    view2131362232 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.towns();
      }
    });
    view = Utils.findRequiredView(source, R.id.out_route, "field 'outRoute' and method 'routes'");
    target.outRoute = Utils.castView(view, R.id.out_route, "field 'outRoute'", EditText.class);
    view2131362230 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.routes();
      }
    });
    target.outDist = Utils.findRequiredViewAsType(source, R.id.out_dist, "field 'outDist'", EditText.class);
  }

  @Override
  public void unbind() {
    ActivityAddOutlet target = this.target;
    // The target is read into a local and the field is nulled first, so a second unbind() fails
    // fast at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these fields are cleared, any later use of them inside the activity sees null.
    target.imgFile = null;
    target.imgBtn = null;
    target.outletName = null;
    target.outletAddress = null;
    target.contactPerson = null;
    target.outletContact = null;
    target.emailId = null;
    target.pinCode = null;
    target.gstNo = null;
    target.panNo = null;
    target.panoutletCategoryNo = null;
    target.btryAvil = null;
    target.buyCap = null;
    target.dismissItem = null;
    target.addItem = null;
    target.outState = null;
    target.outTown = null;
    target.outRoute = null;
    target.outDist = null;

    // Removing each listener drops the view's reference to the anonymous listener, which captures
    // the activity. Nulling the field afterwards means this object no longer holds the view
    // either.
    view2131362093.setOnClickListener(null);
    view2131362093 = null;
    view2131362097.setOnClickListener(null);
    view2131362097 = null;
    view2131362234.setOnClickListener(null);
    view2131362234 = null;
    view2131361999.setOnClickListener(null);
    view2131361999 = null;
    view2131361826.setOnClickListener(null);
    view2131361826 = null;
    view2131362231.setOnClickListener(null);
    view2131362231 = null;
    view2131362232.setOnClickListener(null);
    view2131362232 = null;
    view2131362230.setOnClickListener(null);
    view2131362230 = null;
  }
}
