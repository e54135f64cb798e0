/*
 * Exercises the app's data sync against a stub server: what first sign-in downloads into Realm,
 * and how uploads of received and dispatched quantities, other work, offline sales orders and
 * purchase orders change the stub's recorded lines and the local rows. Uploads are reached either
 * through the drawer's Sync entry with syncFromDrawer or by starting DownloadDatasToDBActivity
 * with type and value extras through upload. Rows are seeded with write, read back with stored,
 * and matched to the stub's orders with serverLine. The last tests cover day-start pruning and
 * failures that must leave rows pending.
 */
package com.jalvanex.iftpc011.nippobatteries.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jalvanex.iftpc011.nippobatteries.AppTestBase;
import com.jalvanex.iftpc011.nippobatteries.MainActivity;
import com.jalvanex.iftpc011.nippobatteries.R;
import com.jalvanex.iftpc011.nippobatteries.datas.SessionManager;
import com.jalvanex.iftpc011.nippobatteries.datas.models.requests.ItemLists;
import com.jalvanex.iftpc011.nippobatteries.datas.models.responses.AllAlloted;
import com.jalvanex.iftpc011.nippobatteries.datas.models.responses.AllProductSubcategory;
import com.jalvanex.iftpc011.nippobatteries.datas.models.responses.AllProducts;
import com.jalvanex.iftpc011.nippobatteries.datas.models.responses.PurchaseOrders;
import com.jalvanex.iftpc011.nippobatteries.datas.models.responses.SalseOrders;
import com.jalvanex.iftpc011.nippobatteries.ui.attendance.TpPostRequest;
import com.jalvanex.iftpc011.nippobatteries.ui.download_datas.DownloadDatasToDBActivity;
import com.jalvanex.iftpc011.nippobatteries.ui.employe_grn.ReciveList;
import com.jalvanex.iftpc011.nippobatteries.ui.employe_grn.RecivedLines;
import com.jalvanex.iftpc011.nippobatteries.ui.grn.model.GrnItem;
import com.jalvanex.iftpc011.nippobatteries.ui.grn.model.Grnlist;
import com.jalvanex.iftpc011.nippobatteries.ui.other_work.OtherWorkActivityLocal;
import com.jalvanex.iftpc011.nippobatteries.ui.other_work.OtherWorkLocal;
import com.jalvanex.iftpc011.nippobatteries.ui.purchase_request.LocalPurchaseData;
import com.jalvanex.iftpc011.nippobatteries.ui.purchase_request.model.PurchaseItemLists;
import com.jalvanex.iftpc011.nippobatteries.ui.sales_order.LocalDBActivity;
import com.jalvanex.iftpc011.nippobatteries.ui.sales_order.models.BeatList;
import com.jalvanex.iftpc011.nippobatteries.ui.sales_order.models.StockistList;
import com.jalvanex.iftpc011.nippobatteries.ui.sales_order.models.TownList;

import io.realm.Realm;
import io.realm.RealmList;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.SyncApi;

public class SyncTest extends AppTestBase {

    /**
     * Opened on the test thread when the test object is made; Realm instances are bound to their
     * thread, and this one serves every query and write here.
     */
    private final Realm realm = Realm.getDefaultInstance();

    /** Opens the sync screen from the home screen's drawer entry "Sync". */
    private static DownloadDatasToDBActivity syncFromDrawer(MainActivity main) {
        RecyclerView menu = main.findViewById(R.id.custom_menu_navigation);
        // Menu rows arrive after sign-in, so on each poll the list is measured and laid out until
        // it holds more than one row.
        waitUntil(() -> {
            menu.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
            menu.layout(0, 0, 600, menu.getMeasuredHeight());
            return menu.getChildCount() > 1;
        });
        // Every row titled Sync is tapped; the sync screen is then the next started activity.
        for (int i = 0; i < menu.getChildCount(); i++) {
            if (((TextView) menu.getChildAt(i).findViewById(R.id.menu_name)).getText().toString().equals("Sync")) {
                menu.getChildAt(i).findViewById(R.id.menu_item).performClick();
            }
        }
        return next(main, DownloadDatasToDBActivity.class);
    }

    private static DownloadDatasToDBActivity upload(String type, String value) {
        // Starts the sync screen directly with type and value extras instead of through the
        // drawer.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DownloadDatasToDBActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("value", value);
        return start(DownloadDatasToDBActivity.class, intent);
    }

    private JsonObject serverLine(int poLinesId) {
        // Searches every order the stub recorded for the line with that po_lines_id; if none
        // matches, the test fails with an AssertionError.
        for (JsonObject order : server.api(SyncApi.class).orders) {
            for (JsonElement line : order.getAsJsonArray("lines")) {
                if (line.getAsJsonObject().get("po_lines_id").getAsInt() == poLinesId) {
                    return line.getAsJsonObject();
                }
            }
        }
        throw new AssertionError("no line " + poLinesId);
    }

    /** Lets the replies already asked for arrive and be handled. */
    private static void settle() {
        // The condition turns true only after 500 ms of wall-clock time, so waitUntil's polling
        // spans that half second.
        long end = System.currentTimeMillis() + 500;
        waitUntil(() -> System.currentTimeMillis() > end);
    }

    private <T> T stored(Class<T> type, String field, int value) {
        // Realm's findFirst gives null when nothing matches, so an unknown id yields null.
        return realm.where(type).equalTo(field, value).findFirst();
    }

    private void write(Runnable change) {
        // Realm accepts changes only inside a transaction; the commit makes them visible to the
        // app's queries.
        realm.beginTransaction();
        change.run();
        realm.commitTransaction();
    }

    private static String daysAgo(int days) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_YEAR, -days);
        // Today minus the given days as yyyy-MM-dd, the same form as LocalDate.toString, in the
        // default time zone; 0 gives today.
        return new SimpleDateFormat("yyyy-MM-dd").format(day.getTime());
    }

    @Test
    public void firstLoginStoresTheMasterDataAndTheReceivedNotes() {
        MainActivity main = signIn("ravi", "ravi123");
        // Sign-in runs the full download, after which the session reports the sync as done.
        assertTrue(ShadowToast.showedToast("Sync Completed."));
        assertTrue(new SessionManager().getSync(main));
        // Each count checks one slice of the stub's masters: towns, distributors of one location
        // code, beats of employee 101, sub-groups, products of sub-group 22.
        assertEquals(3, realm.where(TownList.class).findAll().size());
        assertEquals(2, realm.where(StockistList.class).equalTo("locationCode", "TN-NORTH").findAll().size());
        assertEquals(2, realm.where(BeatList.class).equalTo("employeeId", 101).findAll().size());
        assertEquals(2, realm.where(AllProductSubcategory.class).equalTo("subgroupName", "--Select--").findAll().size());
        assertEquals(2, realm.where(AllProducts.class).equalTo("productSubGroupId", 22).findAll().size());
        // The allotment tree nests town, distributor, beat and outlet; town 11's first outlet is
        // Lakshmi Auto Spares.
        assertEquals("Lakshmi Auto Spares", realm.where(AllAlloted.class).equalTo("townId", 11).findFirst()
                .getStockistsAlloted().get(0).getAllBeats().get(0).getAllOutlets().get(0).getOutletName());
        // Ravi's order 9001 has dispatched quantities still to receive; 9002 is not dispatched yet.
        assertEquals(1, realm.where(ReciveList.class).findAll().size());
        assertEquals(9001, (int) realm.where(ReciveList.class).findFirst().getPoId());
        // Received lines load after their headers, so the test waits until both are stored.
        waitUntil(() -> realm.where(RecivedLines.class).findAll().size() == 2);
        assertEquals(6, (int) stored(RecivedLines.class, "poLinesId", 90011).getPendingQty());
        assertEquals(2, (int) stored(RecivedLines.class, "poLinesId", 90012).getPendingQty());
    }

    @Test
    public void employeeSyncSendsOtherWorkAndReceivedQuantities() {
        MainActivity main = signIn("ravi", "ravi123");
        waitUntil(() -> realm.where(RecivedLines.class).findAll().size() == 2);
        // Receiving all 6 pending units of 90011 and adding one unsent other-work entry gives the
        // sync two things to upload.
        write(() -> {
            stored(RecivedLines.class, "poLinesId", 90011).setGrnQty(6);
            OtherWorkLocal work = new OtherWorkLocal();
            work.setPriKey(1);
            work.setStateId(1);
            work.setTown_id(11);
            work.setReason("Training");
            work.setRemarks("Product training at office");
            work.setDate(daysAgo(0));
            work.setOnlineStatus(0);
            realm.copyToRealm(work);
        });

        // The sync screen returns to MainActivity once done.
        next(syncFromDrawer(main), MainActivity.class);
        assertEquals(1, (int) stored(OtherWorkLocal.class, "priKey", 1).getOnlineStatus());
        // 90011 was received in full; 90012 was left alone, so nothing was received for it.
        assertEquals(10, serverLine(90011).get("receive_qty").getAsInt());
        assertEquals(0, serverLine(90012).get("receive_qty").getAsInt());
        // The received notes are downloaded again: 9001 still waits for the second line only.
        waitUntil(() -> realm.where(RecivedLines.class).findAll().size() == 2);
        // The refreshed notes show 90011 with 6 − 6 = 0 pending and 90012 still at 2.
        assertEquals(0, (int) stored(RecivedLines.class, "poLinesId", 90011).getPendingQty());
        assertEquals(2, (int) stored(RecivedLines.class, "poLinesId", 90012).getPendingQty());
    }

    @Test
    public void branchSyncSendsDispatchedQuantitiesAndStoresTheDispatches() {
        MainActivity main = signIn("branch", "branch123");
        List<Integer> headers = new ArrayList<>();
        // Grnlist holds the dispatch headers the branch user gets at sign-in; both orders are
        // listed.
        for (Grnlist header : realm.where(Grnlist.class).findAll()) {
            headers.add(header.getPoId());
        }
        assertEquals(List.of(9001, 9002), headers);
        // The four dispatch lines load after the headers.
        waitUntil(() -> realm.where(GrnItem.class).findAll().size() == 4);
        assertEquals(2, (int) stored(GrnItem.class, "poLinesId", 90012).getPendingQty());
        assertEquals(5, (int) stored(GrnItem.class, "poLinesId", 90021).getPendingQty());

        // Dispatching the 2 pending units of 90012 completes order 9001.
        write(() -> stored(GrnItem.class, "poLinesId", 90012).setGrnQty(2));
        next(syncFromDrawer(main), MainActivity.class);
        assertEquals(4, serverLine(90012).get("branch_qty").getAsInt());
        // Order 9001 is now fully dispatched, so only 9002 is left on the list.
        assertEquals(1, realm.where(Grnlist.class).findAll().size());
        assertEquals(9002, (int) realm.where(Grnlist.class).findFirst().getPoId());
        // Only the lines of 9002 remain.
        waitUntil(() -> realm.where(GrnItem.class).findAll().size() == 2);
    }

    @Test
    public void offlineSalesOrdersAreSentFromTheirListAndMarkedSent() {
        signIn("ravi", "ravi123");
        write(() -> {
            // Two unsent orders, created 10:01 and 10:02, each with one line of 2 × 1,250 = 2,500.
            for (int soId = 1; soId <= 2; soId++) {
                SalseOrders order = new SalseOrders();
                order.setSoId(soId);
                order.setSoNumber("0");
                order.setPoDate(daysAgo(0));
                order.setCreatedOn(daysAgo(0) + " 10:0" + soId + ":00");
                order.setStateId(1);
                order.setTownId(11);
                order.setStockistId(101);
                order.setRouteId(1001);
                order.setOutletId(5000 + soId);
                order.setReason("--Select--");
                ItemLists line = new ItemLists();
                line.setProductId(3001);
                line.setQuantity(2);
                line.setMrp(1250.0);
                order.setItems(new RealmList<>());
                order.getItems().add(line);
                order.setTotalAmount(2500);
                realm.copyToRealm(order);
            }
        });
        // LocalDBActivity is started with an empty intent; its sync menu item sends the unsent
        // orders.
        LocalDBActivity list = start(LocalDBActivity.class, new Intent());
        shadowOf(list).clickMenuItem(R.id.sync);
        next(next(list, DownloadDatasToDBActivity.class), LocalDBActivity.class);
        // Each order is flagged sent and takes the server's sale id as its number in place of the
        // local 0; the ids differ between the two orders.
        for (SalseOrders order : realm.where(SalseOrders.class).findAll()) {
            assertEquals(1, order.getOnline_status());
            assertNotEquals("0", order.getSoNumber());
            assertEquals(order.getSaleId(), order.getSoNumber());
        }
        assertNotEquals(realm.where(SalseOrders.class).equalTo("soId", 1).findFirst().getSaleId(),
                realm.where(SalseOrders.class).equalTo("soId", 2).findFirst().getSaleId());
    }

    @Test
    public void purchaseAndOtherWorkUploadsSendTheChosenRows() {
        signIn("ravi", "ravi123");
        write(() -> {
            // Two purchase orders, created 09:01 and 09:02, plus one other-work entry to upload.
            for (int poId = 1; poId <= 2; poId++) {
                PurchaseOrders order = new PurchaseOrders();
                order.setPoId(poId);
                order.setPoNumber("0");
                order.setPoDate(daysAgo(0));
                order.setCreatedOn(daysAgo(0) + " 09:0" + poId + ":00");
                order.setStockistId(101);
                order.setSupplierId(1);
                order.setSupplierName("Chennai Branch");
                order.setCashType("Cash");
                PurchaseItemLists line = new PurchaseItemLists();
                line.setProductId(3003);
                line.setQuantity(4);
                line.setMrp(3550.0);
                order.setItems(new RealmList<>());
                order.getItems().add(line);
                order.setTotalAmount(14200);
                realm.copyToRealm(order);
            }
            OtherWorkLocal work = new OtherWorkLocal();
            work.setPriKey(7);
            work.setStateId(1);
            work.setTown_id(12);
            work.setReason("Collection work");
            work.setDate(daysAgo(0));
            work.setOnlineStatus(0);
            realm.copyToRealm(work);
        });

        // Position 0 of the purchase orders, newest first, is order 2.
        next(upload("po", "0"), LocalPurchaseData.class);
        assertEquals(1, stored(PurchaseOrders.class, "poId", 2).getOnline_status());
        assertEquals(0, stored(PurchaseOrders.class, "poId", 1).getOnline_status());
        assertEquals(stored(PurchaseOrders.class, "poId", 2).getSaleId(), stored(PurchaseOrders.class, "poId", 2).getPoNumber());

        // The other-work upload, with value -1, sends entry 7 and returns to its own list screen.
        next(upload("ow", "-1"), OtherWorkActivityLocal.class);
        assertEquals(1, (int) stored(OtherWorkLocal.class, "priKey", 7).getOnlineStatus());
    }

    @Test
    public void dayStartRefreshesTheMasterDataAndDropsRecordsOfThreeDaysAgo() {
        signIn("ravi", "ravi123");
        write(() -> {
            // A route plan and a purchase order dated three days ago (id 1) and two days ago (id
            // 2).
            for (int id = 1; id <= 2; id++) {
                TpPostRequest plan = new TpPostRequest();
                plan.setId(id);
                plan.setOnlineStatus(1);
                plan.setDates(daysAgo(id == 1 ? 3 : 2));
                realm.copyToRealm(plan);
                PurchaseOrders order = new PurchaseOrders();
                order.setPoId(id);
                order.setPoDate(daysAgo(id == 1 ? 3 : 2));
                realm.copyToRealm(order);
            }
        });
        JsonArray towns = server.data.getAsJsonObject("masters").getAsJsonArray("town_list");
        // Dropping the last town from the stub's masters shows whether the day start replaces
        // local towns: three before, two after.
        towns.remove(towns.size() - 1);

        // Type attendance with no value runs the day start, ending on MainActivity.
        next(upload("attendance", null), MainActivity.class);
        assertEquals(2, realm.where(TownList.class).findAll().size());
        // Only the records of two days ago, the plan and purchase order with id 2, survive.
        assertEquals(1, realm.where(TpPostRequest.class).findAll().size());
        assertEquals(2, realm.where(TpPostRequest.class).findFirst().getId());
        assertEquals(1, realm.where(PurchaseOrders.class).findAll().size());
        assertEquals(2, realm.where(PurchaseOrders.class).findFirst().getPoId());
    }

    @Test
    public void failuresLeaveTheRowsPending() {
        MainActivity main = signIn("ravi", "ravi123");
        waitUntil(() -> realm.where(RecivedLines.class).findAll().size() == 2);

        // More than was dispatched: the server refuses, the line stays pending and the sync stops.
        write(() -> stored(RecivedLines.class, "poLinesId", 90012).setGrnQty(3));
        DownloadDatasToDBActivity sync = syncFromDrawer(main);
        // The progress text shows the received-note upload has begun before the replies are
        // allowed to settle.
        waitUntil(() -> ((TextView) sync.findViewById(R.id.wait_msg)).getText().toString().startsWith("Upload Recived Note Data"));
        settle();
        // Neither the stub nor the local line changed, and no next screen was started.
        assertEquals(0, serverLine(90012).get("receive_qty").getAsInt());
        assertEquals(0, (int) stored(RecivedLines.class, "poLinesId", 90012).getOnlineStatus());
        assertTrue(shadowOf(sync).getNextStartedActivity() == null);

        // An unknown token: the sales order is refused and stays pending.
        write(() -> {
            SalseOrders order = new SalseOrders();
            order.setSoId(1);
            order.setPoDate(daysAgo(0));
            order.setOutletId(5001);
            order.setItems(new RealmList<>());
            realm.copyToRealm(order);
        });
        // commit writes the preference synchronously, so the app's next request reads the unknown
        // token.
        main.getSharedPreferences("Muktha", 0).edit().putString("Token", "expired").commit();
        // Type so with value -1 uploads the sales order just stored.
        DownloadDatasToDBActivity upload = upload("so", "-1");
        settle();
        assertEquals(0, stored(SalseOrders.class, "soId", 1).getOnline_status());
        assertTrue(shadowOf(upload).getNextStartedActivity() == null);

        // Offline: the error message, then back home after two seconds.
        ConnectivityManager connectivity = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        DownloadDatasToDBActivity offline = syncFromDrawer(main);
        assertEquals("You Cannot Sync Without Internet connection",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_text)).getText().toString());
        // Two seconds of looper time let the delayed return to MainActivity happen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        next(offline, MainActivity.class);
    }
}
