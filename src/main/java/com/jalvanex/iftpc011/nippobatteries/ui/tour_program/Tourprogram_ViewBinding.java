/*
 * Looks up select_month, tour_status, items_data_list and submit_tour under the root view, and
 * stores the first three in Tourprogram's fields. It routes clicks on select_month to
 * monthPicker() and on submit_tour to submitTour(). Every lookup throws if its id is absent, so
 * the layout must hold all four. unbind detaches both listeners and may run only once.
 */
package com.jalvanex.iftpc011.nippobatteries.ui.tour_program;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvanex.iftpc011.nippobatteries.R;

/**
 * Hand-written binding for Tourprogram, in the form of the generated ones.
 */
public class Tourprogram_ViewBinding implements Unbinder {
  private Tourprogram target;

  private View viewSelectMonth;

  private View viewSubmitTour;

  public Tourprogram_ViewBinding(Tourprogram target) {
    this(target, target.getWindow().getDecorView());
  }

  public Tourprogram_ViewBinding(final Tourprogram target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.select_month, "field 'selectMonth' and method 'monthPicker'");
    target.selectMonth = Utils.castView(view, R.id.select_month, "field 'selectMonth'", Button.class);
    viewSelectMonth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.monthPicker();
      }
    });
    target.tourStatus = Utils.findRequiredViewAsType(source, R.id.tour_status, "field 'tourStatus'", TextView.class);
    target.itemsDataList = Utils.findRequiredViewAsType(source, R.id.items_data_list, "field 'itemsDataList'", RecyclerView.class);
    // submit_tour is bound only as a click target. It is never cast, so any View type satisfies
    // it, and Tourprogram gets no field for it.
    view = Utils.findRequiredView(source, R.id.submit_tour, "method 'submitTour'");
    viewSubmitTour = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitTour();
      }
    });
  }

  @Override
  public void unbind() {
    Tourprogram target = this.target;
    // Because target is cleared first, any second call to unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectMonth = null;
    target.tourStatus = null;
    target.itemsDataList = null;

    // Detaching the listeners drops the anonymous classes that refer to the activity, and the view
    // fields are cleared afterwards.
    viewSelectMonth.setOnClickListener(null);
    viewSelectMonth = null;
    viewSubmitTour.setOnClickListener(null);
    viewSubmitTour = null;
  }
}
