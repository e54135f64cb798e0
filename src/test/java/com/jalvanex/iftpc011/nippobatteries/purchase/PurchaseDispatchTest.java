/*
 * Checks that a dispatch approved on the branch account reaches the stub server, and that the next
 * Sync adds to the branch quantity recorded for that order line. The test reads the stub's stored
 * orders through dispatched(), which searches the lines of every order for one po_lines_id.
 */
package com.jalvanex.iftpc011.nippobatteries.purchase;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jalvanex.iftpc011.nippobatteries.MainActivity;
import com.jalvanex.iftpc011.nippobatteries.R;
import com.jalvanex.iftpc011.nippobatteries.ui.dispatch.ActvityDispatch;
import com.jalvanex.iftpc011.nippobatteries.ui.dispatch.DispatchItemView;
import com.jalvanex.iftpc011.nippobatteries.ui.download_datas.DownloadDatasToDBActivity;
import com.jalvanex.iftpc011.nippobatteries.ui.grn.model.GrnItem;

import io.realm.Realm;


import org.junit.Test;

import stubserver.SyncApi;

public class PurchaseDispatchTest extends PurchaseTestBase {

    /** The branch's dispatched quantity of an order line on the server. */
    int dispatched(int poLinesId) {
        // Orders are scanned in stored order and the first matching line wins; when no line
        // matches, the AssertionError fails the test and names the missing id.
        for (JsonObject order : server.api(SyncApi.class).orders) {
            for (JsonElement line : order.getAsJsonArray("lines")) {
                if (line.getAsJsonObject().get("po_lines_id").getAsInt() == poLinesId) {
                    return line.getAsJsonObject().get("branch_qty").getAsInt();
                }
            }
        }
        throw new AssertionError("no line " + poLinesId);
    }

    @Test
    public void dispatchedQuantityReachesTheServerOnTheNextBranchSync() {
        MainActivity main = signIn("branch", "branch123");
        // Waits until sign-in has stored four GRN items in Realm, so the dispatch list has data to
        // show.
        waitUntil(() -> Realm.getDefaultInstance().where(GrnItem.class).findAll().size() == 4);
        drawerEntry(main, "Dispatch Items", null);
        ActvityDispatch list = next(main, ActvityDispatch.class);
        // The tap goes to the row's view_foreground child, the same child pick() taps in pick-list
        // rows.
        row(list.findViewById(R.id.grn_list), "PO-9001").findViewById(R.id.view_foreground).performClick();

        DispatchItemView order = next(list, DispatchItemView.class);
        assertEquals("PO-9001", text(order, R.id.order_no));
        View line = row(order.findViewById(R.id.grn_item), "Car Battery 35Ah");
        // The whole pending quantity of 2 is dispatched on the next line.
        assertEquals("2", text(line, R.id.pending_qty));
        type(line, R.id.dispatch_qty, "2");
        click(order, R.id.approve_button);
        passTime(2);
        next(order, ActvityDispatch.class);
        assertEquals(2, dispatched(90012));

        drawerEntry(main, "Sync", null);
        // The sync screen hands back to MainActivity when done; the quantity is then 4, the 2
        // already recorded plus the 2 dispatched.
        next(next(main, DownloadDatasToDBActivity.class), MainActivity.class);
        assertEquals(4, dispatched(90012));
    }
}
