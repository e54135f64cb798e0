/*
 * Connects SaleOrderActivity's layout to its fields and sends taps on nine views to the activity's
 * handlers: states, towns, stockists, routes, selectOutlet, addOutlet, addItemClick, resetSale and
 * submitSale. The constructor finds every view by ID under a source view and throws if one is
 * absent or has the wrong type. It keeps each tappable view so unbind can detach its listener
 * later. unbind nulls every bound field and listener, and calling it a second time throws.
 */
package com.jalvanex.iftpc011.nippobatteries.ui.sales_order;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvanex.iftpc011.nippobatteries.R;

public class SaleOrderActivity_ViewBinding implements Unbinder {
    private SaleOrderActivity target;

    /**
     * There is one field per tappable view, kept only so unbind can remove its listener. Each is
     * non-null from construction until unbind.
     */
    private View view7f0a0276;
    private View view7f0a02dd;
    private View view7f0a0284;
    private View view7f0a021e;
    private View view7f0a0285;
    private View view7f0a0023;
    private View view7f0a0022;
    private View view7f0a0218;
    private View view7f0a0296;

    /**
     * Looks views up from the decor view, so this must run after setContentView.
     */
    public SaleOrderActivity_ViewBinding(SaleOrderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SaleOrderActivity_ViewBinding(final SaleOrderActivity target, View source) {
        this.target = target;

        // Reused for each tappable lookup. The untyped view gets the listener, and the cast result
        // is stored in the activity field.
        View view;
        target.saleType = Utils.findRequiredViewAsType(source, R.id.sale_type, "field 'saleType'", Spinner.class);
        target.regName = Utils.findRequiredViewAsType(source, R.id.reg_name, "field 'regName'", LinearLayout.class);
        // For the state, the TextView itself is the tap target that calls states().
        view = Utils.findRequiredView(source, R.id.state_name, "field 'stateName' and method 'states'");
        target.stateName = Utils.castView(view, R.id.state_name, "field 'stateName'", TextView.class);
        view7f0a0276 = view;
        // DebouncingOnClickListener ignores a click that arrives before an earlier one has
        // finished being handled, so a double tap does not call the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.states();
            }
        });
        target.selectStockist = Utils.findRequiredViewAsType(source, R.id.select_stockist, "field 'selectStockist'", LinearLayout.class);
        target.townName = Utils.findRequiredViewAsType(source, R.id.town_name, "field 'townName'", TextView.class);
        // For town, stockist, route and store, the tap target is the LinearLayout row. The
        // matching name TextView is bound separately as a plain field without a listener.
        view = Utils.findRequiredView(source, R.id.town, "field 'town' and method 'towns'");
        target.town = Utils.castView(view, R.id.town, "field 'town'", LinearLayout.class);
        view7f0a02dd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.towns();
            }
        });
        target.stockistName = Utils.findRequiredViewAsType(source, R.id.stockist_name, "field 'stockistName'", TextView.class);
        // A missing or mistyped ID fails right here, and the quoted field and method names appear
        // in the exception message.
        view = Utils.findRequiredView(source, R.id.stockits, "field 'stockits' and method 'stockists'");
        target.stockits = Utils.castView(view, R.id.stockits, "field 'stockits'", LinearLayout.class);
        view7f0a0284 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.stockists();
            }
        });
        target.routeName = Utils.findRequiredViewAsType(source, R.id.route_name, "field 'routeName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.route, "field 'route' and method 'routes'");
        target.route = Utils.castView(view, R.id.route, "field 'route'", LinearLayout.class);
        view7f0a021e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.routes();
            }
        });
        target.storeName = Utils.findRequiredViewAsType(source, R.id.store_name, "field 'storeName'", TextView.class);
        // Tapping the store row calls selectOutlet rather than a method named after the field.
        view = Utils.findRequiredView(source, R.id.store, "field 'store' and method 'selectOutlet'");
        target.store = Utils.castView(view, R.id.store, "field 'store'", LinearLayout.class);
        view7f0a0285 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectOutlet();
            }
        });
        // addOutlet is both the field and the handler name. The handler also receives the tapped
        // view p0.
        view = Utils.findRequiredView(source, R.id.add_outlet, "field 'addOutlet' and method 'addOutlet'");
        target.addOutlet = Utils.castView(view, R.id.add_outlet, "field 'addOutlet'", ImageButton.class);
        view7f0a0023 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addOutlet(p0);
            }
        });
        // These are plain fields with no listener, so unbind only nulls them.
        target.generalMenu = Utils.findRequiredViewAsType(source, R.id.general_menu, "field 'generalMenu'", LinearLayout.class);
        target.marketMenu = Utils.findRequiredViewAsType(source, R.id.market_menu, "field 'marketMenu'", LinearLayout.class);
        target.itemsDataList = Utils.findRequiredViewAsType(source, R.id.items_data_list, "field 'itemsDataList'", RecyclerView.class);
        // Tapping the add button calls addItemClick, which takes no arguments.
        view = Utils.findRequiredView(source, R.id.add_item, "field 'addItem' and method 'addItemClick'");
        target.addItem = Utils.castView(view, R.id.add_item, "field 'addItem'", ImageButton.class);
        view7f0a0022 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addItemClick();
            }
        });
        target.totalAmount = Utils.findRequiredViewAsType(source, R.id.total_amount, "field 'totalAmount'", TextView.class);
        target.othersText = Utils.findRequiredViewAsType(source, R.id.others_text, "field 'othersText'", EditText.class);
        // resetSale takes no argument, while submitSale below is passed the tapped view.
        view = Utils.findRequiredView(source, R.id.reset_sale, "field 'resetSale' and method 'resetSale'");
        target.resetSale = Utils.castView(view, R.id.reset_sale, "field 'resetSale'", Button.class);
        view7f0a0218 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.resetSale();
            }
        });
        view = Utils.findRequiredView(source, R.id.submit_sale, "field 'submitSale' and method 'submitSale'");
        target.submitSale = Utils.castView(view, R.id.submit_sale, "field 'submitSale'", Button.class);
        view7f0a0296 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.submitSale(p0);
            }
        });
        // Looking up the reason spinner and the hidden text last has no special meaning; each
        // lookup is independent.
        target.reasonSpinner = Utils.findRequiredViewAsType(source, R.id.reason_spinner, "field 'reasonSpinner'", Spinner.class);
        target.hideText = Utils.findRequiredViewAsType(source, R.id.hide_text, "field 'hideText'", TextView.class);
    }

    @Override
    public void unbind() {
        SaleOrderActivity target = this.target;
        // target acts as the bound flag, and null means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing this.target before nulling the fields makes any later unbind call fail at the
        // check above.
        this.target = null;

        target.saleType = null;
        target.regName = null;
        target.stateName = null;
        target.selectStockist = null;
        target.townName = null;
        target.town = null;
        target.stockistName = null;
        target.stockits = null;
        target.routeName = null;
        target.route = null;
        target.storeName = null;
        target.store = null;
        target.addOutlet = null;
        target.generalMenu = null;
        target.marketMenu = null;
        target.itemsDataList = null;
        target.addItem = null;
        target.totalAmount = null;
        target.othersText = null;
        target.resetSale = null;
        target.submitSale = null;
        target.reasonSpinner = null;
        target.hideText = null;

        // Each listener is removed before its view reference is dropped. The anonymous listeners
        // capture the activity, so a view that outlived this binding would otherwise keep the
        // activity reachable.
        view7f0a0276.setOnClickListener(null);
        view7f0a0276 = null;
        view7f0a02dd.setOnClickListener(null);
        view7f0a02dd = null;
        view7f0a0284.setOnClickListener(null);
        view7f0a0284 = null;
        view7f0a021e.setOnClickListener(null);
        view7f0a021e = null;
        view7f0a0285.setOnClickListener(null);
        view7f0a0285 = null;
        view7f0a0023.setOnClickListener(null);
        view7f0a0023 = null;
        view7f0a0022.setOnClickListener(null);
        view7f0a0022 = null;
        view7f0a0218.setOnClickListener(null);
        view7f0a0218 = null;
        view7f0a0296.setOnClickListener(null);
        view7f0a0296 = null;
    }
}
