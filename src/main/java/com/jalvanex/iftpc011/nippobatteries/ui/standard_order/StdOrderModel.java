package com.jalvanex.iftpc011.nippobatteries.ui.standard_order;

/**
 * A standard-order line. ActvityDispatch keeps a list of these for a standard-order view that it
 * does not show yet; no member of it is read anywhere.
 */
public class StdOrderModel {

    public StdOrderModel() {
    }
}
