/*
 * Exercises the purchase order flow: an order is filled on the request screen, kept in the offline
 * list, sent from there through the sync screen, and then read back in the purchase order summary.
 * fillRow sets a row's three spinners in order, group then sub-group then product, before typing
 * the quantity, and every step idles the main looper so each listener has run before the next
 * value is set. The rules test checks the refusals a submit meets without attendance, a
 * distributor or a product, and that no order reaches the stub server.
 */
package com.jalvanex.iftpc011.nippobatteries.purchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.jalvanex.iftpc011.nippobatteries.MainActivity;
import com.jalvanex.iftpc011.nippobatteries.R;
import com.jalvanex.iftpc011.nippobatteries.ui.PurchseSummery.PurchaseSummery;
import com.jalvanex.iftpc011.nippobatteries.ui.attendance.AttendanceActivity;
import com.jalvanex.iftpc011.nippobatteries.ui.download_datas.DownloadDatasToDBActivity;
import com.jalvanex.iftpc011.nippobatteries.ui.purchase_request.LocalPurchaseData;
import com.jalvanex.iftpc011.nippobatteries.ui.purchase_request.PurchaseRequestActivity;
import com.jalvanex.iftpc011.nippobatteries.ui.purchase_request.model.PurchaseItemLists;
import com.jalvanex.iftpc011.nippobatteries.ui.purchase_request.model.PurchaseOrderReq;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import stubserver.PurchaseApi;

public class PurchaseOrderTest extends PurchaseTestBase {

    /** Fills the row: group, sub-group and product by spinner position, then the quantity. */
    static void fillRow(View row, int group, int subGroup, int product, String quantity) {
        // Spinner positions are indexes into each spinner's current entries, so the sub-group and
        // product positions only mean something after the group selection has run.
        select(row, R.id.product_group_spinner, group);
        select(row, R.id.product_sub_group_spinner, subGroup);
        select(row, R.id.product_spinner, product);
        type(row, R.id.quantity, quantity);
    }

    @Test
    public void purchaseOrderIsStoredListedSentAndSummarised() {
        MainActivity main = signIn("ravi", "ravi123");
        // startDay stores today's attendance, so this screen does not send the user to the
        // attendance screen as it does in purchaseOrderRules.
        startDay();
        drawerEntry(main, "Primary Purchase", "Purchase Order");
        PurchaseRequestActivity order = next(main, PurchaseRequestActivity.class);
        // Advances the main looper clock 21 seconds, so anything the screen posted with a delay up
        // to that long has run before the picker is used.
        passTime(21);
        click(order, R.id.dist_name);
        pick("Sri Murugan Battery Agencies");
        // The distributor pick opens a second pick-list for the supplier; "Chennai Branch" is
        // later shown as the stored row's supplier name.
        pick("Chennai Branch");
        RecyclerView rows = order.findViewById(R.id.items_data_list);
        // Automotive Batteries / Two Wheeler / Bike Battery 2.5Ah (po price 920) x 2
        fillRow(laidOut(rows).getChildAt(0), 1, 1, 1, "2");
        // add_item adds a second row, and laidOut is called again inside fillRow's argument so
        // that row exists as child 1.
        click(order, R.id.add_item);
        // Inverter Batteries / Flat Plate / Inverter Battery 100Ah (po price 6280) x 1
        fillRow(laidOut(rows).getChildAt(1), 2, 1, 1, "1");
        // 2 x 920 + 1 x 6280 = 1840 + 6280 = 8120, shown as 8,120.
        assertEquals("8,120", text(order, R.id.total_amount));
        click(order, R.id.submit_sale);
        passTime(3);

        LocalPurchaseData stored = next(order, LocalPurchaseData.class);
        // Before sending, the stored order is found by its "Pending" status text.
        View storedRow = row(stored.findViewById(R.id.day_summary_list_local), "Pending");
        assertEquals("Chennai Branch", text(storedRow, R.id.supplier_name));
        click(storedRow, R.id.sync_button);
        DownloadDatasToDBActivity sync = next(stored, DownloadDatasToDBActivity.class);
        LocalPurchaseData sent = next(sync, LocalPurchaseData.class);
        // row() fails the test when no row shows the text, so this line checks that the order now
        // shows as synced with number PO1.
        row(sent.findViewById(R.id.day_summary_list_local), "Synced : PO1");

        PurchaseApi api = server.api(PurchaseApi.class);
        assertEquals(1, api.purchaseOrders.size());
        PurchaseOrderReq received = (PurchaseOrderReq) api.purchaseOrders.get(0)[1];
        assertEquals(101, (int) received.getStockistId());
        assertEquals(8120.0, received.getTotalAmount(), 0.001);
        // Only lines with a positive quantity are counted, so entries with zero quantity in the
        // request do not affect the check.
        int lines = 0;
        for (PurchaseItemLists item : received.getItems()) {
            lines += item.getQuantity() > 0 ? 1 : 0;
        }
        assertEquals(2, lines);

        drawerEntry(main, "Report", "Purchase Order Summary");
        PurchaseSummery summary = next(main, PurchaseSummery.class);
        // The summary's adapter is set only after its data loads, so the wait comes before the
        // total and rows are read.
        waitUntil(() -> ((RecyclerView) summary.findViewById(R.id.items_data_list)).getAdapter() != null);
        assertEquals("8,120", text(summary, R.id.total_amount));
        View summaryRow = row(summary.findViewById(R.id.items_data_list), "PO No : PO1");
        assertEquals("Sri Murugan Battery Agencies", text(summaryRow, R.id.distributor_name));
    }

    /** Without today's attendance the day-start screen opens; an order needs a distributor and a
     * priced product; the offline list says when nothing is stored. */
    @Test
    public void purchaseOrderRules() {
        MainActivity main = signIn("ravi", "ravi123");
        drawerEntry(main, "Primary Purchase", "Purchase Order");
        PurchaseRequestActivity order = next(main, PurchaseRequestActivity.class);
        // getNextStartedActivity removes the intent it returns, so the later assertNull sees only
        // what the refused submits might have started.
        assertEquals(AttendanceActivity.class.getName(), shadowOf(order).getNextStartedActivity().getComponent().getClassName());
        click(order, R.id.submit_sale);
        assertEquals("Distributor Name Required", ShadowToast.getTextOfLatestToast());
        click(order, R.id.dist_name);
        pick("Vellore Power Distributors");
        pick("Chennai Branch");
        // The distributor and supplier are now set but the item row is still empty, so the product
        // check refuses the submit.
        click(order, R.id.submit_sale);
        assertEquals("Please Select Product Properly", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(order).getNextStartedActivity());

        drawerEntry(main, "Primary Purchase", "Purchase Order-Offline DB");
        LocalPurchaseData stored = next(main, LocalPurchaseData.class);
        // A visible hide_data marks the empty offline list, as nothing was stored by the refused
        // submits.
        assertEquals(View.VISIBLE, stored.findViewById(R.id.hide_data).getVisibility());
        assertTrue(server.api(PurchaseApi.class).purchaseOrders.isEmpty());
    }
}
