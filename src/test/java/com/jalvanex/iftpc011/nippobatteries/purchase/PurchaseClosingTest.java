/*
 * Drives the purchase closing and closing stock screens through the UI against the stub server,
 * then checks what the server recorded and what the screens show afterwards. Each test signs in,
 * walks from the drawer or the static menu into a screen, fills it with the PurchaseTestBase
 * helpers, submits, and waits on the stub's recorded requests before asserting on them. The second
 * test keeps two closing stock screens open at once to check that the server keeps only the first
 * closing sent for a day and that the screen then refuses a new entry.
 */
package com.jalvanex.iftpc011.nippobatteries.purchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.jalvanex.iftpc011.nippobatteries.MainActivity;
import com.jalvanex.iftpc011.nippobatteries.R;
import com.jalvanex.iftpc011.nippobatteries.datas.models.requests.ItemProduct;
import com.jalvanex.iftpc011.nippobatteries.datas.models.requests.StockistBillingRequest;
import com.jalvanex.iftpc011.nippobatteries.ui.closing_stock.BlankClosing;
import com.jalvanex.iftpc011.nippobatteries.ui.download_datas.ClosingLocal;
import com.jalvanex.iftpc011.nippobatteries.ui.purchase_closing.PurchaseClosingActivity;
import com.jalvanex.iftpc011.nippobatteries.ui.sub_stockist_billing.SubStockistBillingActivity;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import stubserver.PurchaseApi;

public class PurchaseClosingTest extends PurchaseTestBase {

    @Test
    public void purchaseClosingReachesTheServerAndIsListedForItsSubStockist() {
        MainActivity main = signIn("ravi", "ravi123");
        navigationItem(main, R.id.purchase_closing);
        SubStockistBillingActivity list = next(main, SubStockistBillingActivity.class);
        // No sub stockist chosen yet: nothing opens.
        click(list, R.id.add_closing);
        // Peeking leaves any queued intent in place, so a null here means the tap without a sub
        // stockist queued no screen at all.
        assertNull(org.robolectric.Shadows.shadowOf(list).peekNextStartedActivity());
        click(list, R.id.select_stockist);
        pick("Kumaran Batteries, Tambaram");
        // hide_data is not visible right after the pick, so the test waits for the sub stockist's
        // data before add_closing can open the closing screen.
        waitUntil(() -> list.findViewById(R.id.hide_data).getVisibility() == View.VISIBLE);
        click(list, R.id.add_closing);

        PurchaseClosingActivity closing = next(list, PurchaseClosingActivity.class);
        assertEquals("Kumaran Batteries, Tambaram", text(closing, R.id.sub_stockist_name));
        click(closing, R.id.select_town);
        pick("Chennai");
        click(closing, R.id.select_super_stockist);
        pick("Sri Murugan Battery Agencies");
        // laidOut forces a measure and layout so that the first item row exists as child 0 before
        // its spinner and quantity are set.
        View row = laidOut(closing.findViewById(R.id.items_data_list)).getChildAt(0);
        select(row, R.id.product_spinner, 1);          // Bike Battery 2.5Ah at 1060
        type(row, R.id.quantity, "4");
        // The total is quantity times price, 4 x 1060 = 4240, shown with a thousands separator.
        assertEquals("4,240", text(closing, R.id.total_amount));
        click(closing, R.id.submit_sale);
        // Waits for exactly one recorded closing, then passTime lets the delayed success dialog
        // and the hand-off to the next screen run.
        waitUntil(() -> server.api(PurchaseApi.class).purchaseClosings.size() == 1);
        passTime(3);

        // Each recorded call is an array whose second element is the request body the app sent.
        StockistBillingRequest received = (StockistBillingRequest) server.api(PurchaseApi.class).purchaseClosings.get(0)[1];
        assertEquals(401, (int) received.getSubStockistId());
        assertEquals("Super Stockist", received.getBillingType());
        assertEquals("V101", received.getVendorId());
        // The expected month comes from the device clock in yyyy-MM form, so the check holds on
        // whatever day the test runs.
        assertEquals(LocalDate.now().format(DateTimeFormatter.ofPattern("yyyy-MM")), received.getMonthYear());
        assertEquals(4240.0, received.getTotalAmount(), 0.001);

        // After the hand-off the sub stockist list is open again; picking the same sub stockist
        // should now list the closing just sent.
        SubStockistBillingActivity again = next(closing, SubStockistBillingActivity.class);
        click(again, R.id.select_stockist);
        pick("Kumaran Batteries, Tambaram");
        waitUntil(() -> again.findViewById(R.id.items_data_list).getVisibility() == View.VISIBLE);
        View line = row(again.findViewById(R.id.items_data_list), "Bike Battery 2.5Ah");
        // The GRN value is the 4,240 total submitted above, and billing_type joins the billing
        // type and the chosen super stockist with " : ".
        assertEquals("4,240", text(line, R.id.grn_value));
        assertEquals("Super Stockist : Sri Murugan Battery Agencies", text(line, R.id.billing_type));
    }

    @Test
    public void closingStockIsSentOnceADay() {
        MainActivity main = signIn("ravi", "ravi123");
        // startDay stores today's attendance and a GPS fix, which this screen is opened with.
        startDay();
        drawerEntry(main, "Closing Stocks", null);
        BlankClosing screen = next(main, BlankClosing.class);
        RecyclerView items = screen.findViewById(R.id.items_data_list);
        waitUntil(() -> items.getAdapter() != null);
        View bike = row(items, "Bike Battery 2.5Ah");
        assertEquals("12", text(bike, R.id.opening));
        assertEquals("6", text(bike, R.id.primary));
        type(bike, R.id.closing, "10");
        // With opening 12 and primary 6, a closing of 10 shows secondary 8, matching 12 + 6 - 10.
        assertEquals("8", text(bike, R.id.secondary));
        type(row(items, "Car Battery 35Ah"), R.id.closing, "6");
        // A second screen is opened while the first is still unsent; it is only submitted after
        // the first one has reached the server.
        drawerEntry(main, "Closing Stocks", null);
        BlankClosing early = next(main, BlankClosing.class);
        RecyclerView earlyItems = early.findViewById(R.id.items_data_list);
        waitUntil(() -> earlyItems.getAdapter() != null);
        // Every product gets a closing on the early screen, so its later refusal cannot come from
        // a missing value.
        for (String product : new String[]{"Bike Battery 2.5Ah", "Car Battery 35Ah", "Inverter Battery 100Ah Flat Plate"}) {
            type(row(earlyItems, product), R.id.closing, "1");
        }

        click(screen, R.id.submit_closing);
        // A product without its closing keeps the whole entry on the phone.
        assertTrue(server.api(PurchaseApi.class).closings.get(101).isEmpty());
        type(row(items, "Inverter Battery 100Ah Flat Plate"), R.id.closing, "4");
        click(screen, R.id.submit_closing);
        // The retry with all three closings filled is recorded; passTime then lets the screen hand
        // back to MainActivity.
        waitUntil(() -> !server.api(PurchaseApi.class).closings.get(101).isEmpty());
        passTime(3);
        next(screen, MainActivity.class);

        // The stub keeps closings per stockist id and then per date string, so today's entry is
        // looked up with server.today() as text.
        Map<String, ClosingLocal> stored = server.api(PurchaseApi.class).closings.get(101);
        ClosingLocal today = stored.get(server.today().toString());
        assertEquals(3, today.getItems().size());
        for (ItemProduct item : today.getItems()) {
            // Product 3001 is the bike battery row, where 10 was typed on the first screen.
            if (item.getProductId() == 3001) {
                assertEquals(10, (int) item.getClosing());
            }
        }

        // A screen opened before that closing was sent is refused by the server.
        click(early, R.id.submit_closing);
        // The refusal names the server's date; the wait polls until that text is the latest toast.
        waitUntil(() -> ("Closing stock already entered for " + server.today()).equals(ShadowToast.getTextOfLatestToast()));
        // Still one dated entry for this stockist, so the refused submission added nothing.
        assertEquals(1, server.api(PurchaseApi.class).closings.get(101).size());

        drawerEntry(main, "Closing Stocks", null);
        BlankClosing second = next(main, BlankClosing.class);
        // hide_data holds no text until the screen has loaded, so the wait is on its length before
        // the notice is compared.
        waitUntil(() -> text(second, R.id.hide_data).length() > 0);
        assertEquals("Today's Closing Stock Is Already Entered", text(second, R.id.hide_data));
        assertEquals(View.GONE, second.findViewById(R.id.submit_closing).getVisibility());
    }
}
