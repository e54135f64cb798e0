/*
 * Looks up SalesListActivity's two ButterKnife fields in the view tree and clears them again on
 * unbind.
 */
package com.jalvanex.iftpc011.nippobatteries.ui.SalesList;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvanex.iftpc011.nippobatteries.R;

/**
 * Binds SalesListActivity's list and its empty-list text.
 */
public class SalesListActivity_ViewBinding implements Unbinder {
    private SalesListActivity target;

    public SalesListActivity_ViewBinding(SalesListActivity target) {
        // With no view given, the window's decor view is searched, which holds the whole content
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    public SalesListActivity_ViewBinding(SalesListActivity target, View source) {
        this.target = target;

        // A missing view, or one of another type, throws, and the quoted field name goes into the
        // error text.
        target.salesList = Utils.findRequiredViewAsType(source, R.id.sales_list, "field 'salesList'", RecyclerView.class);
        target.hideData = Utils.findRequiredViewAsType(source, R.id.hide_data, "field 'hideData'", TextView.class);
    }

    @Override
    public void unbind() {
        SalesListActivity target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.salesList = null;
        target.hideData = null;
    }
}
