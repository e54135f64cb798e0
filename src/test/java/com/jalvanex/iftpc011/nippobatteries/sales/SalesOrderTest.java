/*
 * Drives the sales order screen end to end under Robolectric, against a stub server and the app's
 * Realm store. Every test starts from signInWithDayStarted and mostly opens the form through the
 * drawer with openOrderScreen. It then fills the form with fillRow or fillTwoRowsForGanesh and
 * follows the order through the offline list, a sync round trip via DownloadDatasToDBActivity, and
 * the request bodies the stub SalesApi recorded. Other cases cover loss of network, which orders
 * may be deleted, swiping a row away, margin and discount pricing, form validation, and picking
 * the header by hand when no route plan exists.
 */
package com.jalvanex.iftpc011.nippobatteries.sales;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jalvanex.iftpc011.nippobatteries.MainActivity;
import com.jalvanex.iftpc011.nippobatteries.R;
import com.jalvanex.iftpc011.nippobatteries.datas.models.requests.ItemLists;
import com.jalvanex.iftpc011.nippobatteries.datas.models.responses.SalseOrders;
import com.jalvanex.iftpc011.nippobatteries.ui.attendance.TpPostRequest;
import com.jalvanex.iftpc011.nippobatteries.ui.attendance.ViewDailyActivity;
import com.jalvanex.iftpc011.nippobatteries.ui.download_datas.DownloadDatasToDBActivity;
import com.jalvanex.iftpc011.nippobatteries.ui.sales_order.LocalDBActivity;
import com.jalvanex.iftpc011.nippobatteries.ui.sales_order.SaleOrderActivity;
import com.jalvanex.iftpc011.nippobatteries.ui.sales_order.SoLocalView;

import java.time.LocalDate;
import java.util.List;

import io.realm.Realm;
import io.realm.RealmList;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.SalesApi;

public class SalesOrderTest extends SalesTestBase {

    /** Fills the item row: group, sub-group and product by position, then the quantity. */
    static void fillRow(View row, int group, int subGroup, int product, String quantity) {
        // Each select and type idles the main looper, so one spinner's listener has run before the
        // next is set; the spinners are therefore set top-down, then the quantity.
        select(row, R.id.product_group_spinner, group);
        select(row, R.id.product_sub_group_spinner, subGroup);
        select(row, R.id.product_spinner, product);
        type(row, R.id.quantity, quantity);
    }

    /** Picks Ganesh Battery House and fills two item rows; returns the item list. */
    static RecyclerView fillTwoRowsForGanesh(SaleOrderActivity order) {
        // The store comes from a pick-list dialog; route and distributor come from today's plan,
        // so this is the only pick needed.
        click(order, R.id.store);
        pick("Ganesh Battery House");
        RecyclerView items = order.findViewById(R.id.items_data_list);
        // laidOut must run before getChildAt because a RecyclerView creates row views only when
        // laid out; row 0 becomes the line sent as product 3002, quantity 2.
        fillRow(laidOut(items).getChildAt(0), 1, 1, 1, "2");
        // The second row exists only after add_item and a fresh layout; it becomes product 3005,
        // quantity 1.
        click(order, R.id.add_item);
        fillRow(laidOut(items).getChildAt(1), 2, 1, 0, "1");
        return items;
    }

    /**
     * Reaches the form through the drawer's Market Work Sales group and returns the
     * SaleOrderActivity started from it.
     */
    static SaleOrderActivity openOrderScreen(MainActivity main) {
        drawerEntry(main, "Market Work Sales", "Sales Order");
        return next(main, SaleOrderActivity.class);
    }

    @Test
    public void orderWithTwoItemsIsSavedOfflineListedSentAndMarkedSent() {
        MainActivity main = signInWithDayStarted();
        SaleOrderActivity order = openOrderScreen(main);
        // Today's route plan fills the header; only the store is picked.
        assertEquals("T Nagar", text(order, R.id.route_name));
        assertEquals("Sri Murugan Battery Agencies", text(order, R.id.stockist_name));
        fillTwoRowsForGanesh(order);
        // 12,800 is 2 × 2,150 + 1 × 8,500, the unit prices the report tests send for products 3002
        // and 3005.
        assertEquals("12,800", text(order, R.id.total_amount));
        click(order, R.id.submit_sale);
        assertEquals("Sales Order Added Successfully", dialogMessage());
        // Three seconds of looper time let the success dialog hand off to the offline list.
        passTime(3);

        LocalDBActivity offline = next(order, LocalDBActivity.class);
        View row = row(offline.findViewById(R.id.day_summary_list_local), "Ganesh Battery House");
        assertTrue(shows(row, "Not Sent"));
        // The sync menu item goes through DownloadDatasToDBActivity, which starts a new
        // LocalDBActivity; both hops are followed.
        shadowOf(offline).clickMenuItem(R.id.sync);
        offline = next(next(offline, DownloadDatasToDBActivity.class), LocalDBActivity.class);

        // The stub keeps each posted order as JSON, so the request body can be checked field by
        // field.
        List<JsonObject> sent = server.api(SalesApi.class).orders;
        assertEquals(1, sent.size());
        // Outlet 5002 is Ganesh Battery House, the store picked above.
        assertEquals(5002, sent.get(0).get("outlet_id").getAsInt());
        assertEquals(12800.0, sent.get(0).get("total_amount").getAsDouble(), 0.001);
        // Items are flattened to productxquantity pairs in sent order, each followed by a space,
        // hence the trailing space expected below.
        StringBuilder lines = new StringBuilder();
        for (JsonElement line : sent.get(0).getAsJsonArray("items")) {
            lines.append(line.getAsJsonObject().get("product_id").getAsInt()).append("x").append(line.getAsJsonObject().get("quantity").getAsInt()).append(" ");
        }
        assertEquals("3002x2 3005x1 ", lines.toString());
        // findFirst suffices because exactly one order is stored here.
        SalseOrders stored = Realm.getDefaultInstance().where(SalseOrders.class).findFirst();
        // After upload the order has status 1 and the server's number SO1001 in place of its local
        // one.
        assertEquals(1, stored.getOnline_status());
        assertEquals("SO1001", stored.getSoNumber());
        // The row is looked up on the new LocalDBActivity, since the sync round trip replaced the
        // earlier screen.
        assertTrue(shows(row(offline.findViewById(R.id.day_summary_list_local), "Ganesh Battery House"), "Sent SO1001"));
    }

    @Test
    public void offlineOrdersAreSentOneByOneOnlyWithNetworkAndOnlyUnsentOnesDeleted() {
        MainActivity main = signInWithDayStarted();
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        for (int soId = 1; soId <= 2; soId++) {
            SalseOrders order = new SalseOrders();
            order.setSoId(soId);
            order.setSoNumber("0");
            order.setPoDate(LocalDate.now().toString());
            // Times 10:01 and 10:02 make order 2, Ganesh Battery House, the newer one; the pattern
            // holds only while soId is a single digit.
            order.setCreatedOn(LocalDate.now() + " 10:0" + soId + ":00");
            order.setStateId(1);
            order.setTownId(11);
            order.setStockistId(101);
            order.setRouteId(1001);
            order.setOutletId(5000 + soId);
            order.setOutletName(soId == 1 ? "Lakshmi Auto Spares" : "Ganesh Battery House");
            order.setReason("--Select--");
            // The item list must exist before lines are added; each order's one line has quantity
            // soId, giving totals 1,250 and 2,500.
            order.setItems(new RealmList<ItemLists>());
            order.getItems().add(line(3001, "Bike Battery 2.5Ah", soId, 1250));
            order.setTotalAmount(1250 * soId);
            realm.copyToRealm(order);
        }
        realm.commitTransaction();
        drawerEntry(main, "Market Work Sales", "Sales Order-Offline DB");
        LocalDBActivity offline = next(main, LocalDBActivity.class);

        // Without a network the row's sync only says so, and the list comes back.
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        // A null active network reads as no connection; the saved NetworkInfo is restored before
        // the second sync.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        row(offline.findViewById(R.id.day_summary_list_local), "Ganesh Battery House").findViewById(R.id.sync_order).performClick();
        assertEquals("You Cannot Sync Without Internet connection", dialogMessage());
        passTime(3);
        // After the message the offline list starts again, and nothing reached the server.
        offline = next(offline, LocalDBActivity.class);
        assertEquals(0, server.api(SalesApi.class).orders.size());

        // With it, only the newest order (the first row) is sent.
        shadowOf(connectivity).setActiveNetworkInfo(network);
        row(offline.findViewById(R.id.day_summary_list_local), "Ganesh Battery House").findViewById(R.id.sync_order).performClick();
        // The row's own sync makes the same round trip through DownloadDatasToDBActivity as the
        // menu sync.
        offline = next(next(offline, DownloadDatasToDBActivity.class), LocalDBActivity.class);
        assertEquals(1, server.api(SalesApi.class).orders.size());
        assertEquals("Ganesh Battery House", server.api(SalesApi.class).orders.get(0).get("outlet_name").getAsString());
        RecyclerView list = offline.findViewById(R.id.day_summary_list_local);
        assertTrue(shows(row(list, "Ganesh Battery House"), "Sent SO1001"));
        assertTrue(shows(row(list, "Lakshmi Auto Spares"), "Not Sent"));

        // A sent order stays; an unsent one is deleted from its own screen.
        row(list, "Ganesh Battery House").performClick();
        SoLocalView sentOrder = next(offline, SoLocalView.class);
        assertEquals("SO1001", text(sentOrder, R.id.order_no));
        click(sentOrder, R.id.delete_so);
        // A sent order is refused deletion with a toast and stays in Realm.
        assertEquals("You cannot delete this order", ShadowToast.getTextOfLatestToast());
        row(list, "Lakshmi Auto Spares").performClick();
        SoLocalView unsent = next(offline, SoLocalView.class);
        assertTrue(shows(laidOut(unsent.findViewById(R.id.grn_item)).getChildAt(0), "Bike Battery 2.5Ah"));
        click(unsent, R.id.delete_so);
        // Deletion waits for the confirmation's positive button, then returns to the offline list.
        confirm();
        next(unsent, LocalDBActivity.class);
        // Only the sent order for outlet 5002 remains.
        assertEquals(1, realm.where(SalseOrders.class).findAll().size());
        assertEquals(5002, realm.where(SalseOrders.class).findFirst().getOutletId());
    }

    @Test
    public void aSwipedRowLeavesTheOrderAndTheRowsBelowItStayEditable() {
        SaleOrderActivity order = openOrderScreen(signInWithDayStarted());
        RecyclerView items = fillTwoRowsForGanesh(order);
        // onSwiped is called directly with row 0's holder and direction LEFT instead of a touch
        // gesture; a second of looper time lets the removal apply.
        order.onSwiped(items.findViewHolderForAdapterPosition(0), ItemTouchHelper.LEFT, 0);
        passTime(1);
        // Removing the 2 × 2,150 line leaves 12,800 − 4,300 = 8,500.
        assertEquals("8,500", text(order, R.id.total_amount));
        // The row that moved up edits its own line.
        select(laidOut(items).getChildAt(0), R.id.product_spinner, 1);
        assertEquals("9,800", text(order, R.id.total_amount));
    }

    @Test
    public void theFormPricesMarginAndDiscountStoresAndNeedsAStoreAndAProductOrAReason() {
        // The outlet master is edited before sign-in, when masters are downloaded; outlet 5002
        // gets a discount of 100.
        for (JsonElement outlet : server.data.getAsJsonObject("masters").getAsJsonArray("outlet_list")) {
            if (outlet.getAsJsonObject().get("outlet_id").getAsInt() == 5002) {
                outlet.getAsJsonObject().addProperty("discount", 100.0);
            }
        }
        SaleOrderActivity order = openOrderScreen(signInWithDayStarted());
        // An empty form is refused first, with a toast asking for the store.
        click(order, R.id.submit_sale);
        assertEquals("Store Name Required", ShadowToast.getTextOfLatestToast());

        // Lakshmi Auto Spares is a margin store (10%): MRP less the margin.
        click(order, R.id.store);
        pick("Lakshmi Auto Spares");
        RecyclerView items = order.findViewById(R.id.items_data_list);
        View row = laidOut(items).getChildAt(0);
        select(row, R.id.product_spinner, 1);
        type(row, R.id.quantity, "2");
        // 2,250 is 2,500 less the 10% margin, that is two units at an MRP of 1,250.
        assertEquals("2,250", text(order, R.id.total_amount));

        // Ganesh Battery House has a discount of 100 on its line amount.
        click(order, R.id.store);
        // Switching store reprices the form; the row is fetched again after the switch.
        pick("Ganesh Battery House");
        row = laidOut(items).getChildAt(0);
        fillRow(row, 2, 1, 0, "1");
        // The same line as fillTwoRowsForGanesh's second row, 8,500, less the discount of 100
        // gives 8,400.
        assertEquals("8,400", text(order, R.id.total_amount));

        // An empty quantity counts as zero, so the total drops to 0 and no product is ordered.
        type(row, R.id.quantity, "");
        assertEquals("0", text(order, R.id.total_amount));
        click(order, R.id.submit_sale);
        assertEquals("Product or Reason Required", ShadowToast.getTextOfLatestToast());

        // The reason spinner sits in the form, not in an item row, so the window's decor view is
        // searched.
        select(order.getWindow().getDecorView(), R.id.reason_spinner, 2);
        click(order, R.id.submit_sale);
        // With a reason and no product the order is stored as a no-order of total 0 for the last
        // store picked, 5002.
        assertEquals("NO Order Taken Successfully", dialogMessage());
        SalseOrders stored = Realm.getDefaultInstance().where(SalseOrders.class).findFirst();
        assertEquals("Shop closed", stored.getReason());
        assertEquals(0.0, stored.getTotalAmount(), 0.001);
        assertEquals(5002, stored.getOutletId());
    }

    @Test
    public void withoutTheDaysRoutePlanTheScreenAsksForOneAndTheHeaderIsPickedStepByStep() {
        MainActivity main = signInWithDayStarted();
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        // Deleting every stored route plan leaves the screen without today's plan.
        realm.where(TpPostRequest.class).findAll().deleteAllFromRealm();
        realm.commitTransaction();
        SaleOrderActivity order = openOrderScreen(main);
        // Lacking a plan, the form starts ViewDailyActivity; the test stays on the form to fill
        // the header by hand.
        assertEquals(ViewDailyActivity.class.getName(), shadowOf(order).getNextStartedActivity().getComponent().getClassName());

        // Each pick opens the next list; routes are those of the distributor picked.
        click(order, R.id.state_name);
        // Each pick reads the latest dialog, opened by the previous pick: state, town,
        // distributor, route, then store.
        pick("Tamil Nadu");
        pick("Chennai");
        pick("Sri Murugan Battery Agencies");
        pick("Anna Nagar");
        pick("Anna Nagar Motors");
        assertEquals("Chennai", text(order, R.id.town_name));
        assertEquals("Sri Murugan Battery Agencies", text(order, R.id.stockist_name));
        assertEquals("Anna Nagar", text(order, R.id.route_name));
        assertEquals("Anna Nagar Motors", text(order, R.id.store_name));
    }
}
