/*
 * Binds the views of an OutletReturnActivity to its fields and wires its click handlers, following
 * ButterKnife's Unbinder contract. The constructor looks up each view by id under a root view and
 * stores it on the activity. For each clickable view it also keeps a private reference, so that
 * unbind can later detach the listener. Every click passes through a DebouncingOnClickListener,
 * which drops repeated taps arriving together, and then calls the matching activity method. unbind
 * may run only once per instance: it nulls the activity's fields and this object's own references,
 * and a second call throws.
 */
package com.jalvanex.iftpc011.nippobatteries.ui.outlet_return;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvanex.iftpc011.nippobatteries.R;

public class OutletReturnActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled. It is set to null in unbind, which also marks the
     * binding as cleared.
     */
    private OutletReturnActivity target;

    /**
     * These seven references exist only so unbind can remove the listener set on each clickable
     * view.
     */
    private View viewSelectTown;
    private View viewSelectBeat;
    private View viewSelectOutlet;
    private View viewSelectStockist;
    private View viewAddItem;
    private View viewCancelSale;
    private View viewSubmitSale;

    public OutletReturnActivity_ViewBinding(OutletReturnActivity target) {
        // Searches from the window's decor view, the root of the activity's whole view tree.
        this(target, target.getWindow().getDecorView());
    }

    public OutletReturnActivity_ViewBinding(final OutletReturnActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view has another type. The
        // quoted text names the field in that error.
        target.itemsDataList = Utils.findRequiredViewAsType(source, R.id.items_data_list, "field 'itemsDataList'", RecyclerView.class);
        // This view is both a field and a click target, so it is found once. It is cast to
        // LinearLayout for the field, and the uncast reference is kept for unbind.
        view = Utils.findRequiredView(source, R.id.select_town, "field 'selectTown' and method 'selectTown'");
        target.selectTown = Utils.castView(view, R.id.select_town, "field 'selectTown'", LinearLayout.class);
        viewSelectTown = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Only selectTown and submitSale receive the clicked view; the other handlers take
                // no argument.
                target.selectTown(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.select_beat, "field 'selectBeat' and method 'selectBeat'");
        target.selectBeat = Utils.castView(view, R.id.select_beat, "field 'selectBeat'", LinearLayout.class);
        viewSelectBeat = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectBeat();
            }
        });
        view = Utils.findRequiredView(source, R.id.select_outlet, "field 'selectOutlet' and method 'selectOutlet'");
        target.selectOutlet = Utils.castView(view, R.id.select_outlet, "field 'selectOutlet'", LinearLayout.class);
        viewSelectOutlet = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectOutlet();
            }
        });
        view = Utils.findRequiredView(source, R.id.select_stockist, "field 'selectStockist' and method 'selectStockist'");
        target.selectStockist = Utils.castView(view, R.id.select_stockist, "field 'selectStockist'", LinearLayout.class);
        viewSelectStockist = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectStockist();
            }
        });
        target.sTownName = Utils.findRequiredViewAsType(source, R.id.town_name, "field 'sTownName'", TextView.class);
        target.sOutletName = Utils.findRequiredViewAsType(source, R.id.outlet_name, "field 'sOutletName'", TextView.class);
        target.sStockistName = Utils.findRequiredViewAsType(source, R.id.stockist_name, "field 'sStockistName'", TextView.class);
        target.sBeatName = Utils.findRequiredViewAsType(source, R.id.beat_name, "field 'sBeatName'", TextView.class);
        // The add, cancel and submit views are found only to attach click handlers. No activity
        // field holds them.
        view = Utils.findRequiredView(source, R.id.add_item, "method 'addItemClick'");
        viewAddItem = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addItemClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.cancel_sale, "method 'resetSale'");
        viewCancelSale = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.resetSale();
            }
        });
        view = Utils.findRequiredView(source, R.id.submit_sale, "method 'submitSale'");
        viewSubmitSale = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.submitSale(p0);
            }
        });
    }

    @Override
    public void unbind() {
        OutletReturnActivity target = this.target;
        // A null target means unbind already ran. Throwing here stops a second call from
        // dereferencing the view references cleared below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.itemsDataList = null;
        target.selectTown = null;
        target.selectBeat = null;
        target.selectOutlet = null;
        target.selectStockist = null;
        target.sTownName = null;
        target.sOutletName = null;
        target.sStockistName = null;
        target.sBeatName = null;

        // The anonymous listeners capture the final target, so removing them drops each view's
        // link back to the activity.
        viewSelectTown.setOnClickListener(null);
        viewSelectTown = null;
        viewSelectBeat.setOnClickListener(null);
        viewSelectBeat = null;
        viewSelectOutlet.setOnClickListener(null);
        viewSelectOutlet = null;
        viewSelectStockist.setOnClickListener(null);
        viewSelectStockist = null;
        viewAddItem.setOnClickListener(null);
        viewAddItem = null;
        viewCancelSale.setOnClickListener(null);
        viewCancelSale = null;
        viewSubmitSale.setOnClickListener(null);
        viewSubmitSale = null;
    }
}
