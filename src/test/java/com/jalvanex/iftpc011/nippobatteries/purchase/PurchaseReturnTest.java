/*
 * Sends outlet and stockist returns from their screens to the stub server and checks the recorded
 * requests, then checks the input rules that keep an incomplete return from being sent. Both
 * screens are reached through the return-type dialog that the outlet_return menu item opens;
 * chooseReturn taps the dialog view whose id names the kind. fillItem lays out the item list,
 * takes the row at a position and sets its product and quantity, so that row must already exist,
 * which is why add_item is tapped before position 1 is filled.
 */
package com.jalvanex.iftpc011.nippobatteries.purchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.jalvanex.iftpc011.nippobatteries.MainActivity;
import com.jalvanex.iftpc011.nippobatteries.R;
import com.jalvanex.iftpc011.nippobatteries.datas.models.requests.OutletReturnRequest;
import com.jalvanex.iftpc011.nippobatteries.ui.outlet_return.OutletReturnActivity;
import com.jalvanex.iftpc011.nippobatteries.ui.stockist_return.StockistReturnActivity;
import com.jalvanex.iftpc011.nippobatteries.ui.stockist_return.StockistReturnRequest;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.PurchaseApi;

public class PurchaseReturnTest extends PurchaseTestBase {

    /** Opens the return-type dialog of the static menu and chooses one kind. */
    static void chooseReturn(MainActivity main, int kind) {
        navigationItem(main, R.id.outlet_return);
        // The dialog shown last is the one the menu item opened; in these tests kind is
        // R.id.outlet_return or R.id.stockist_return.
        ShadowDialog.getLatestDialog().findViewById(kind).performClick();
    }

    /** Fills the item row at the position: product by spinner position, then the quantity. */
    static void fillItem(RecyclerView items, int position, int product, String quantity) {
        // The list is laid out first because getChildAt only returns rows that layout has created.
        View row = laidOut(items).getChildAt(position);
        select(row, R.id.product_spinner, product);
        type(row, R.id.quantity, quantity);
    }

    @Test
    public void outletReturnReachesTheServerWithItsTotal() {
        MainActivity main = signIn("ravi", "ravi123");
        chooseReturn(main, R.id.outlet_return);
        OutletReturnActivity screen = next(main, OutletReturnActivity.class);
        click(screen, R.id.select_town);
        pick("Chennai");
        click(screen, R.id.select_stockist);
        pick("Sri Murugan Battery Agencies");
        click(screen, R.id.select_beat);
        pick("T Nagar");
        // The pickers are used in order, town, stockist, beat and outlet, the order the rules test
        // shows the screen requires.
        click(screen, R.id.select_outlet);
        pick("Lakshmi Auto Spares");
        RecyclerView items = screen.findViewById(R.id.items_data_list);
        fillItem(items, 0, 1, "2");           // Bike Battery 2.5Ah at 1060
        click(screen, R.id.add_item);
        fillItem(items, 1, 3, "1");           // Car Battery 35Ah at 4080
        // 2 x 1060 + 1 x 4080 = 2120 + 4080 = 6200, shown as 6,200.
        assertEquals("6,200", text(screen, R.id.total_amount));
        click(screen, R.id.submit_sale);
        waitUntil(() -> server.api(PurchaseApi.class).outletReturns.size() == 1);
        passTime(3);
        next(screen, MainActivity.class);

        // The second element of the recorded call is the request body.
        OutletReturnRequest received = (OutletReturnRequest) server.api(PurchaseApi.class).outletReturns.get(0)[1];
        assertEquals(5001, (int) received.getOutletId());
        assertEquals(1001, (int) received.getBeatId());
        // Two items, one for each filled row.
        assertEquals(2, received.getItems().size());
        assertEquals(6200.0, received.getTotalAmount(), 0.001);
    }

    @Test
    public void stockistReturnReachesTheServerWithItsTotal() {
        MainActivity main = signIn("ravi", "ravi123");
        chooseReturn(main, R.id.stockist_return);
        StockistReturnActivity screen = next(main, StockistReturnActivity.class);
        click(screen, R.id.select_town);
        pick("Vellore");
        click(screen, R.id.select_stockist);
        pick("Vellore Power Distributors");
        // One row is enough here, so no add_item tap is needed; 3 x 1820 = 5460.
        fillItem(screen.findViewById(R.id.items_data_list), 0, 2, "3");   // Bike Battery 7Ah at 1820
        click(screen, R.id.submit_sale);
        waitUntil(() -> server.api(PurchaseApi.class).stockistReturns.size() == 1);

        StockistReturnRequest received = (StockistReturnRequest) server.api(PurchaseApi.class).stockistReturns.get(0)[1];
        assertEquals(12, (int) received.getTownId());
        assertEquals(102, (int) received.getStockistId());
        assertEquals(5460.0, received.getTotalAmount(), 0.001);
    }

    /** The pickers go in order, a row is added only after the last one has a product, and an
     * incomplete return is not sent. */
    @Test
    public void returnRulesKeepIncompleteReturnsOnThePhone() {
        MainActivity main = signIn("ravi", "ravi123");
        chooseReturn(main, R.id.outlet_return);
        OutletReturnActivity screen = next(main, OutletReturnActivity.class);
        // The beat picker refuses to open before a distributor is chosen.
        click(screen, R.id.select_beat);
        assertEquals("Please Select Distributor", ShadowToast.getTextOfLatestToast());
        // The first row has no product yet, so no second row is added.
        click(screen, R.id.add_item);
        assertEquals("Please Select Product Properly", ShadowToast.getTextOfLatestToast());
        click(screen, R.id.select_town);
        pick("Chennai");
        click(screen, R.id.select_stockist);
        pick("Sri Murugan Battery Agencies");
        click(screen, R.id.submit_sale);
        // With town and stockist chosen, a submit without a beat is refused first.
        assertEquals("Please Select Beat", ShadowToast.getTextOfLatestToast());
        click(screen, R.id.select_beat);
        pick("Anna Nagar");
        click(screen, R.id.select_outlet);
        pick("Anna Nagar Motors");
        click(screen, R.id.submit_sale);
        // All pickers are set but no row has a product, so the return still is not sent.
        assertEquals("Please Select Product Properly", ShadowToast.getTextOfLatestToast());

        // A new town clears the stockist, beat and outlet chosen under the old one.
        click(screen, R.id.select_town);
        pick("Vellore");
        assertEquals("--Select--", text(screen, R.id.stockist_name));
        assertEquals("--Select--", text(screen, R.id.outlet_name));
        assertTrue(server.api(PurchaseApi.class).outletReturns.isEmpty());
    }
}
