/*
 * Checks the in-shop and promoter entry screens against the stub server. The helpers pick a town,
 * stockist, beat and outlet in that order through list dialogs, then fill a date, customer counts,
 * remarks and two product rows before submitting. Both screens share the same form ids and the
 * same posted fields. Because of that, one assertion helper checks either recorded entry, and only
 * the outlet id differs. The last test walks the promoter screen's refusals one by one, fixing
 * each before the next is expected.
 */
package com.jalvanex.iftpc011.nippobatteries.other;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jalvanex.iftpc011.nippobatteries.MainActivity;
import com.jalvanex.iftpc011.nippobatteries.R;
import com.jalvanex.iftpc011.nippobatteries.ui.inshop.InShopActivity;
import com.jalvanex.iftpc011.nippobatteries.ui.promoter.PromotorActivity;
import com.jalvanex.iftpc011.nippobatteries.ui.sales_activies.SalesActActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

import stubserver.OtherApi;

/**
 * In-shop and promoter entries, opened from the static menu's "Sales Activities".
 */
public class OtherShopTest extends OtherTestBase {

    /** Opens "Sales Activities" from the static menu and taps one of its entries. */
    private static <T extends Activity> T salesActivity(MainActivity main, int entry, Class<T> screen) {
        // The static menu opens the Sales Activities list first, and the tapped entry there starts
        // the wanted screen.
        navigationItem(main, R.id.sale_activities);
        SalesActActivity activities = next(main, SalesActActivity.class);
        click(activities, entry);
        return next(activities, screen);
    }

    /** Picks town, stockist, beat and outlet through the screen's list dialogs. */
    private static void chooseOutlet(Activity screen, String town, String stockist, String beat, String outlet) {
        // Each list depends on the one before it: asking for the stockist before a town gives the
        // "Please select town" toast, as the last test shows.
        click(screen, R.id.select_town);
        pick(town);
        click(screen, R.id.select_stockist);
        pick(stockist);
        click(screen, R.id.select_beat);
        pick(beat);
        click(screen, R.id.select_outlet);
        pick(outlet);
    }

    /** Fills product row i: the product at that spinner position and the four quantities. */
    private static void productRow(Activity screen, int i, int product, String opening, String receiving, String sales, String closing) {
        RecyclerView rows = screen.findViewById(R.id.items_data_list);
        // Called only to lay the list out so that its rows exist as children; the returned row is
        // ignored, and the empty text matches a row that still has a blank field.
        row(rows, "");
        // Child i is row i here, since the list holds only the rows this test added and all of
        // them are laid out.
        View row = rows.getChildAt(i);
        ((Spinner) row.findViewById(R.id.product_spinner)).setSelection(product);
        // Lets work posted by the selection run before the quantities are typed into the row.
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) row.findViewById(R.id.opening)).setText(opening);
        ((EditText) row.findViewById(R.id.receiving)).setText(receiving);
        ((EditText) row.findViewById(R.id.sales)).setText(sales);
        ((EditText) row.findViewById(R.id.closing)).setText(closing);
    }

    /** Date, customers, remarks and two product rows, then the submit button. */
    private void fillAndSubmit(Activity screen, int submit) {
        click(screen, R.id.select_date);
        chooseDate(server.today());
        ((EditText) screen.findViewById(R.id.customer_approched)).setText("12");
        ((EditText) screen.findViewById(R.id.customer_purchased)).setText("5");
        ((EditText) screen.findViewById(R.id.remarks)).setText("Festival offer display");
        // Spinner position 1 becomes product 3001 in the posted entry, with opening 5, receiving
        // 3, sales 2 and closing 6.
        productRow(screen, 0, 1, "5", "3", "2", "6");
        click(screen, R.id.add_item);
        // The row added by add_item takes position 3, posted as product 3003, and gets only a
        // sales quantity; only its product and secondary_quantity are checked.
        productRow(screen, 1, 3, "", "", "1", "");
        click(screen, submit);
    }

    /**
     * Checks a recorded entry against the choices the helpers make: Chennai, Sri Murugan Battery
     * Agencies and T Nagar arrive as ids 11, 101 and 1001. Receiving is posted as primary_quantity
     * and sales as secondary_quantity.
     */
    private void assertEntry(JsonObject entry, int outletId) {
        assertEquals(11, entry.get("town_id").getAsInt());
        assertEquals(101, entry.get("stockist_id").getAsInt());
        assertEquals(1001, entry.get("beat_id").getAsInt());
        assertEquals(outletId, entry.get("outlet_id").getAsInt());
        assertEquals(server.today().toString(), entry.get("date").getAsString());
        assertEquals(12, entry.get("customer_approach").getAsInt());
        assertEquals(5, entry.get("customer_purchase").getAsInt());
        JsonArray items = entry.getAsJsonArray("items");
        assertEquals(2, items.size());
        JsonObject first = items.get(0).getAsJsonObject();
        assertEquals(3001, first.get("product_id").getAsInt());
        assertEquals(5, first.get("opening_quantity").getAsInt());
        assertEquals(3, first.get("primary_quantity").getAsInt());
        assertEquals(2, first.get("secondary_quantity").getAsInt());
        assertEquals(6, first.get("closing_quantity").getAsInt());
        assertEquals(3003, items.get(1).getAsJsonObject().get("product_id").getAsInt());
        assertEquals(1, items.get(1).getAsJsonObject().get("secondary_quantity").getAsInt());
    }

    @Test
    public void anInShopEntryReachesTheServerWithItsProductRows() {
        InShopActivity inShop = salesActivity(signIn("ravi", "ravi123"), R.id.in_shop_activity, InShopActivity.class);
        chooseOutlet(inShop, "Chennai", "Sri Murugan Battery Agencies", "T Nagar", "Ganesh Battery House");
        fillAndSubmit(inShop, R.id.submit_inshop);
        OtherApi api = server.api(OtherApi.class);
        // The stub records each posted in-shop entry; waiting on its list covers the asynchronous
        // post.
        waitUntil(() -> api.inshop.size() == 1);
        assertEntry(api.inshop.get(0), 5002);
        assertEquals("Festival offer display", api.inshop.get(0).get("remarks").getAsString());
        waitUntil(() -> "SUCCESS".equals(ShadowToast.getTextOfLatestToast()));
        // After the success toast, the screen hands back to the main screen after its 2 s delay,
        // which passTime lets run.
        passTime(2);
        next(inShop, MainActivity.class);
    }

    @Test
    public void aPromoterEntryReachesTheServerWithItsPromoterAndProductRows() {
        PromotorActivity promoter = salesActivity(signIn("ravi", "ravi123"), R.id.promoter_activity, PromotorActivity.class);
        chooseOutlet(promoter, "Chennai", "Sri Murugan Battery Agencies", "T Nagar", "Lakshmi Auto Spares");
        click(promoter, R.id.select_promotor);
        pick("Karthik");
        fillAndSubmit(promoter, R.id.submit_promoter);
        OtherApi api = server.api(OtherApi.class);
        waitUntil(() -> api.promoter.size() == 1);
        assertEntry(api.promoter.get(0), 5001);
        // The promoter picked as Karthik is posted as promotor_id 701.
        assertEquals(701, api.promoter.get(0).get("promotor_id").getAsInt());
    }

    @Test
    public void anEntryNeedsItsOutletPromoterDateAndAProductInEveryRow() {
        PromotorActivity promoter = salesActivity(signIn("meena", "meena123"), R.id.promoter_activity, PromotorActivity.class);
        // Validation order is the outlet chain first, then the promoter, then the date, then a
        // product in every row; no refusal reaches the server.
        click(promoter, R.id.submit_promoter);
        assertEquals("Please select town, stockist, beat and outlet", ShadowToast.getTextOfLatestToast());
        // The stockist list refuses to open before a town is picked.
        click(promoter, R.id.select_stockist);
        assertEquals("Please select town", ShadowToast.getTextOfLatestToast());

        chooseOutlet(promoter, "Chennai", "Sri Murugan Battery Agencies", "T Nagar", "Lakshmi Auto Spares");
        click(promoter, R.id.select_promotor);
        pick("Karthik");
        // Another town clears everything picked under the first one.
        click(promoter, R.id.select_town);
        pick("Vellore");
        // Picking another town resets the dependent labels to "--Select--", the promoter included,
        // so they must all be picked again.
        assertEquals("--Select--", ((TextView) promoter.findViewById(R.id.outlet_name)).getText().toString());
        assertEquals("--Select--", ((TextView) promoter.findViewById(R.id.promotor_name)).getText().toString());
        click(promoter, R.id.select_stockist);
        pick("Vellore Power Distributors");
        click(promoter, R.id.select_beat);
        pick("Katpadi");
        click(promoter, R.id.select_outlet);
        pick("Katpadi Auto Electricals");
        click(promoter, R.id.submit_promoter);
        // The new outlet chain is complete, so the missing promoter is now the first refusal.
        assertEquals("Please select promoter", ShadowToast.getTextOfLatestToast());
        click(promoter, R.id.select_promotor);
        pick("Priya");
        click(promoter, R.id.submit_promoter);
        assertEquals("Please select date", ShadowToast.getTextOfLatestToast());
        click(promoter, R.id.select_date);
        chooseDate(server.today());
        click(promoter, R.id.submit_promoter);
        // The date is set, but the one default product row has no product chosen.
        assertEquals("Please select a product in every row", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.api(OtherApi.class).promoter.size());
    }
}
