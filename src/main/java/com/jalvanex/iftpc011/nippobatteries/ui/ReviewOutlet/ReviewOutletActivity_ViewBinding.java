/*
 * Looks up the ReviewOutletActivity form's views by id and stores them in the activity's fields:
 * text inputs, two buttons, a list, two images and two upload labels. Six of those views get click
 * listeners that call the matching activity method, namely cancel, submitSale, the two image
 * viewers and the two uploads. The views behind those listeners are kept in this object so unbind
 * can detach them. unbind clears every field and listener it set, and a second call throws.
 */
package com.jalvanex.iftpc011.nippobatteries.ui.ReviewOutlet;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvanex.iftpc011.nippobatteries.R;

public class ReviewOutletActivity_ViewBinding implements Unbinder {
  private ReviewOutletActivity target;

  /**
   * Each of these six fields holds a clickable view so unbind can take its listener off again.
   */
  private View dismissItemView;

  private View addItemView;

  private View imgFileView;

  private View imgFile1View;

  private View imgBtn1View;

  private View imgBtnView;

  public ReviewOutletActivity_ViewBinding(ReviewOutletActivity target) {
    // With no root given, the search starts at the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ReviewOutletActivity_ViewBinding(final ReviewOutletActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an exception if the id is missing from the layout or the view
    // has another type.
    target.outletName = Utils.findRequiredViewAsType(source, R.id.outlet_name, "field 'outletName'", EditText.class);
    target.outletAddress = Utils.findRequiredViewAsType(source, R.id.outlet_address, "field 'outletAddress'", EditText.class);
    target.contactPerson = Utils.findRequiredViewAsType(source, R.id.contact_person, "field 'contactPerson'", EditText.class);
    target.outletContact = Utils.findRequiredViewAsType(source, R.id.outlet_contact, "field 'outletContact'", EditText.class);
    target.emailId = Utils.findRequiredViewAsType(source, R.id.email_id, "field 'emailId'", EditText.class);
    target.pinCode = Utils.findRequiredViewAsType(source, R.id.pin_code, "field 'pinCode'", EditText.class);
    target.gstNo = Utils.findRequiredViewAsType(source, R.id.gst_no, "field 'gstNo'", EditText.class);
    target.panNo = Utils.findRequiredViewAsType(source, R.id.pan_no, "field 'panNo'", EditText.class);
    // The field named panoutletCategoryNo is bound to the outlet_category input.
    target.panoutletCategoryNo = Utils.findRequiredViewAsType(source, R.id.outlet_category, "field 'panoutletCategoryNo'", EditText.class);
    // Needed both as a field and as a click target, so it is found as a View first and then cast
    // to Button.
    view = Utils.findRequiredView(source, R.id.dismiss_item, "field 'dismissItem' and method 'cancel'");
    target.dismissItem = Utils.castView(view, R.id.dismiss_item, "field 'dismissItem'", Button.class);
    dismissItemView = view;
    // cancel is handed the tapped view, as is submitSale.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_item, "field 'addItem' and method 'submitSale'");
    target.addItem = Utils.castView(view, R.id.add_item, "field 'addItem'", Button.class);
    addItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitSale(p0);
      }
    });
    // These four inputs and the list are bound only as fields and get no listener.
    target.outState = Utils.findRequiredViewAsType(source, R.id.out_state, "field 'outState'", EditText.class);
    target.outTown = Utils.findRequiredViewAsType(source, R.id.out_town, "field 'outTown'", EditText.class);
    target.outRoute = Utils.findRequiredViewAsType(source, R.id.out_route, "field 'outRoute'", EditText.class);
    target.outDist = Utils.findRequiredViewAsType(source, R.id.out_dist, "field 'outDist'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // The image views themselves are tappable, and their handlers take no argument.
    view = Utils.findRequiredView(source, R.id.img_file, "field 'imgFile' and method 'viewImg'");
    target.imgFile = Utils.castView(view, R.id.img_file, "field 'imgFile'", ImageView.class);
    imgFileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewImg();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_file1, "field 'imgFile1' and method 'viewImg1'");
    target.imgFile1 = Utils.castView(view, R.id.img_file1, "field 'imgFile1'", ImageView.class);
    imgFile1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewImg1();
      }
    });
    // imgBtn1 is bound to img_upload1 and calls uploadImg1, while imgBtn below is bound to
    // img_upload and calls uploadImg.
    view = Utils.findRequiredView(source, R.id.img_upload1, "field 'imgBtn1' and method 'uploadImg1'");
    target.imgBtn1 = Utils.castView(view, R.id.img_upload1, "field 'imgBtn1'", TextView.class);
    imgBtn1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.uploadImg1();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_upload, "field 'imgBtn' and method 'uploadImg'");
    target.imgBtn = Utils.castView(view, R.id.img_upload, "field 'imgBtn'", TextView.class);
    imgBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.uploadImg();
      }
    });
  }

  @Override
  public void unbind() {
    ReviewOutletActivity target = this.target;
    // A second unbind call fails here, because target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled, so the activity stops referencing its views.
    target.outletName = null;
    target.outletAddress = null;
    target.contactPerson = null;
    target.outletContact = null;
    target.emailId = null;
    target.pinCode = null;
    target.gstNo = null;
    target.panNo = null;
    target.panoutletCategoryNo = null;
    target.dismissItem = null;
    target.addItem = null;
    target.outState = null;
    target.outTown = null;
    target.outRoute = null;
    target.outDist = null;
    target.recyclerView = null;
    target.imgFile = null;
    target.imgFile1 = null;
    target.imgBtn1 = null;
    target.imgBtn = null;

    // The anonymous listeners capture target, so removing them stops the views keeping the
    // activity reachable.
    dismissItemView.setOnClickListener(null);
    dismissItemView = null;
    addItemView.setOnClickListener(null);
    addItemView = null;
    imgFileView.setOnClickListener(null);
    imgFileView = null;
    imgFile1View.setOnClickListener(null);
    imgFile1View = null;
    imgBtn1View.setOnClickListener(null);
    imgBtn1View = null;
    imgBtnView.setOnClickListener(null);
    imgBtnView = null;
  }
}
