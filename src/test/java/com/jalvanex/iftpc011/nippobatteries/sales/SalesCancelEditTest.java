/*
 * Checks cancelling and editing of sales orders already sent to the stub server, both reached
 * through the Sales Order Cancel entry of the drawer. Each test seeds orders with sendOrder, opens
 * the list with openCancelList, and opens one order with openSentOrder, which taps the store's row
 * and waits until the edit screen has loaded its lines. After a cancel or update the test reads
 * the stub's stored JSON orders, indexed in the order they were sent, and then the list the edit
 * screen returns to.
 */
package com.jalvanex.iftpc011.nippobatteries.sales;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Spinner;

import com.google.gson.JsonObject;
import com.jalvanex.iftpc011.nippobatteries.MainActivity;
import com.jalvanex.iftpc011.nippobatteries.R;
import com.jalvanex.iftpc011.nippobatteries.datas.models.responses.AllProducts;
import com.jalvanex.iftpc011.nippobatteries.ui.SalesList.SalesListActivity;
import com.jalvanex.iftpc011.nippobatteries.ui.sale_edit.EditOrderActivity;

import java.io.IOException;
import java.time.LocalDate;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import stubserver.SalesApi;

public class SalesCancelEditTest extends SalesTestBase {

    /** Opens the sent order of the store from the Sales Order Cancel list, its lines loaded. */
    EditOrderActivity openSentOrder(SalesListActivity list, String store) {
        // The list is hidden until its orders load, so the wait comes before the row is searched.
        waitUntil(() -> list.findViewById(R.id.sales_list).getVisibility() == View.VISIBLE);
        row(list.findViewById(R.id.sales_list), store).performClick();
        EditOrderActivity edit = next(list, EditOrderActivity.class);
        RecyclerView items = edit.findViewById(R.id.items_data_list);
        // Returns only once the edit screen's adapter holds at least one line, so callers can lay
        // out and read the rows at once.
        waitUntil(() -> items.getAdapter().getItemCount() > 0);
        return edit;
    }

    SalesListActivity openCancelList(MainActivity main) {
        drawerEntry(main, "Market Work Sales", "Sales Order Cancel");
        return next(main, SalesListActivity.class);
    }

    @Test
    public void aCancelledOrderLeavesTheServersList() throws IOException {
        MainActivity main = signInWithDayStarted();
        sendOrder(LocalDate.now(), 5001, "--Select--", line(3001, "Bike Battery 2.5Ah", 2, 1250));
        // Two orders for different outlets are sent; only the second one's id is kept, as it is
        // the one cancelled.
        String cancelled = sendOrder(LocalDate.now(), 5002, "--Select--", line(3003, "Car Battery 35Ah", 1, 4800));
        SalesListActivity list = openCancelList(main);
        EditOrderActivity edit = openSentOrder(list, "Ganesh Battery House");
        assertEquals("Ganesh Battery House", text(edit, R.id.outlet_name));
        // The screen shows the opened order's own total, 1 x 4800.
        assertEquals("4,800", text(edit, R.id.total_amount));

        // Cancel is an options menu item and asks for confirmation before anything is sent.
        shadowOf(edit).clickMenuItem(R.id.cancel_order);
        confirm();
        waitUntil(() -> dialogMessage().equals("Sales Order Cancelled Successfully"));
        passTime(3);
        SalesListActivity again = next(edit, SalesListActivity.class);
        // Index 1 is the second order sent, the one just cancelled.
        JsonObject stored = server.api(SalesApi.class).orders.get(1);
        assertEquals(cancelled, stored.get("sale_id").getAsString());
        assertEquals(1, stored.get("order_status").getAsInt());
        waitUntil(() -> again.findViewById(R.id.sales_list).getVisibility() == View.VISIBLE);
        RecyclerView rows = laidOut(again.findViewById(R.id.sales_list));
        // Only the other store's order is still listed.
        assertEquals(1, rows.getChildCount());
        assertTrue(shows(rows.getChildAt(0), "Lakshmi Auto Spares"));
    }

    @Test
    public void anEditedQuantityReachesTheServerAndAnEmptiedOrderNeedsAReason() throws IOException {
        MainActivity main = signInWithDayStarted();
        sendOrder(LocalDate.now(), 5002, "--Select--", line(3003, "Car Battery 35Ah", 1, 4800));
        EditOrderActivity edit = openSentOrder(openCancelList(main), "Ganesh Battery House");
        View row = laidOut(edit.findViewById(R.id.items_data_list)).getChildAt(0);
        // The product spinner opens preselected with the sent order's product.
        assertEquals("Car Battery 35Ah", ((AllProducts) ((Spinner) row.findViewById(R.id.product_spinner)).getSelectedItem()).getProductName());
        type(row, R.id.quantity, "3");
        // 3 x 4800 = 14,400.
        assertEquals("14,400", text(edit, R.id.total_amount));
        click(edit, R.id.submit_sale);
        waitUntil(() -> dialogMessage().equals("Sales Order Updated Successfully"));
        // The update is stored on the same order at index 0 rather than as a new entry.
        JsonObject stored = server.api(SalesApi.class).orders.get(0);
        assertEquals(14400.0, stored.get("total_amount").getAsDouble(), 0.001);
        JsonObject line = stored.getAsJsonArray("items").get(0).getAsJsonObject();
        assertEquals(3003, line.get("product_id").getAsInt());
        assertEquals(3, line.get("quantity").getAsInt());
        passTime(3);

        // After the delayed hand-off the edit screen returns to the list, where the same order is
        // opened again.
        edit = openSentOrder(next(edit, SalesListActivity.class), "Ganesh Battery House");
        click(edit, R.id.reset_sale);
        // reset_sale clears the rows, so the total drops to 0.
        assertEquals("0", text(edit, R.id.total_amount));
        click(edit, R.id.submit_sale);
        assertEquals("Product or Reason Required", ShadowToast.getTextOfLatestToast());
        // The refused submit left the stored order with its one line.
        assertEquals(1, server.api(SalesApi.class).orders.get(0).getAsJsonArray("items").size());
    }
}
