/*
 * Binds SalesRealmView's single list view to actvityList and clears it on unbind. unbind works
 * only once and throws if called again.
 */
package com.jalvanex.iftpc011.nippobatteries.ui.sales_order;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvanex.iftpc011.nippobatteries.R;

public class SalesRealmView_ViewBinding implements Unbinder {
    private SalesRealmView target;

    /**
     * Resolves views against the decor view, so setContentView must come first.
     */
    public SalesRealmView_ViewBinding(SalesRealmView target) {
        this(target, target.getWindow().getDecorView());
    }

    public SalesRealmView_ViewBinding(SalesRealmView target, View source) {
        this.target = target;

        // Throws if the layout lacks this ID or the view is not a RecyclerView.
        target.actvityList = Utils.findRequiredViewAsType(source, R.id.actvity_list, "field 'actvityList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SalesRealmView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.actvityList = null;
    }
}
