package com.jalvanex.iftpc011.nippobatteries.sales;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.jalvanex.iftpc011.nippobatteries.AppTestBase;
import com.jalvanex.iftpc011.nippobatteries.MainActivity;
import com.jalvanex.iftpc011.nippobatteries.R;
import com.jalvanex.iftpc011.nippobatteries.datas.SessionManager;
import com.jalvanex.iftpc011.nippobatteries.datas.models.requests.ItemLists;
import com.jalvanex.iftpc011.nippobatteries.datas.models.requests.SaleOrderRequest;
import com.jalvanex.iftpc011.nippobatteries.datas.models.responses.AttendanceLocal;
import com.jalvanex.iftpc011.nippobatteries.datas.remote.UserAPICall;
import com.jalvanex.iftpc011.nippobatteries.engine.RetroFitEngine;
import com.jalvanex.iftpc011.nippobatteries.ui.attendance.TpPostRequest;

import java.io.IOException;
import java.time.Duration;
import java.time.LocalDate;
import java.util.Arrays;

import io.realm.Realm;

import org.junit.After;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Helpers of the SALES tests: the started day and route plan, drawer entries, pick lists, rows.
 */
abstract class SalesTestBase extends AppTestBase {

    /** Signs ravi in and stores today's started day and route plan (T Nagar, Sri Murugan). */
    MainActivity signInWithDayStarted() {
        MainActivity main = signIn("ravi", "ravi123");
        // The menu's reply sets whether entries open; the started day below must come after it.
        waitUntil(() -> "Menu loaded".equals(ShadowToast.getTextOfLatestToast()));
        Realm realm = Realm.getDefaultInstance();
        AttendanceLocal attendance = new AttendanceLocal();
        attendance.setAttId(1);
        attendance.setDate(LocalDate.now().toString());
        TpPostRequest plan = new TpPostRequest();
        plan.setId(1);
        plan.setDates(LocalDate.now().toString());
        plan.setTownId(1001);
        plan.setStockistId(101);
        realm.beginTransaction();
        realm.copyToRealm(attendance);
        realm.copyToRealm(plan);
        realm.commitTransaction();
        new SessionManager().setEnable(true, main);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locationManager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(13.04);
        location.setLongitude(80.23);
        location.setTime(System.currentTimeMillis());
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
        return main;
    }

    static ItemLists line(int productId, String name, int quantity, double mrp) {
        ItemLists line = new ItemLists();
        line.setProductId(productId);
        line.setProductName(name);
        line.setQuantity(quantity);
        line.setMrp(mrp);
        line.setPrice(mrp);
        line.setAddlAmount(0.0);
        line.setTotal(quantity * mrp);
        return line;
    }

    /**
     * Sends ravi's order for a store of the T Nagar route (Sri Murugan, Chennai) as the app's sync
     * does (api-sale-items) and returns the sale id the server gave it.
     */
    String sendOrder(LocalDate day, int outletId, String reason, ItemLists... lines) throws IOException {
        SaleOrderRequest order = new SaleOrderRequest();
        order.setSoNumber("0");
        order.setStatus(0);
        order.setPoDate(day.toString());
        order.setCreatedOn(day.toString());
        order.setRouteId(1001);
        order.setRegId(1);
        order.setTownId(11);
        order.setStateId(1);
        order.setStockistId(101);
        order.setOutletId(outletId);
        order.setReason(reason);
        double total = 0;
        for (ItemLists line : lines) {
            total += line.getTotal();
        }
        order.setTotalAmount(total);
        order.setItems(Arrays.asList(lines));
        order.setRemarks("no");
        order.setOutletTypeId(2);
        return RetroFitEngine.getRetrofit().create(UserAPICall.class)
                .postItems(server.newSession(server.userById(101)), order).execute().body().getSaleId();
    }

    /**
     * Runs what the app left queued (ButterKnife's click debouncing re-enables clicks through the
     * main looper, for the next test too).
     */
    @After
    public void idleMainLooper() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lays the list out so that its rows exist. */
    static RecyclerView laidOut(RecyclerView list) {
        shadowOf(Looper.getMainLooper()).idle();
        list.forceLayout();
        list.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.UNSPECIFIED);
        list.layout(0, 0, 600, list.getMeasuredHeight());
        shadowOf(Looper.getMainLooper()).idle();
        return list;
    }

    /** The row of the list showing the text. */
    static View row(RecyclerView list, String text) {
        laidOut(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shows(list.getChildAt(i), text)) {
                return list.getChildAt(i);
            }
        }
        fail("no row showing " + text + " among " + list.getChildCount() + " rows of " + list.getAdapter().getItemCount());
        return null;
    }

    static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Taps the row showing the text in the pick-list dialog shown last. */
    static void pick(String text) {
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        row(dialog.findViewById(R.id.items_data_list), text).findViewById(R.id.view_foreground).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens a group of the user's drawer and taps one of its entries. */
    static void drawerEntry(MainActivity main, String group, String entry) {
        View groupRow = row(main.findViewById(R.id.custom_menu_navigation), group);
        groupRow.findViewById(R.id.menu_item).performClick();
        row(groupRow.findViewById(R.id.sub_menu), entry).findViewById(R.id.menu_item).performClick();
    }

    /** Picks the spinner entry at the position and lets its listener run. */
    static void select(View row, int spinnerId, int position) {
        ((Spinner) row.findViewById(spinnerId)).setSelection(position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the view and lets what the tap queued run (ButterKnife takes one tap per loop). */
    static void click(android.app.Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text of the message dialog (ViewDialog, ErrorDialog) shown last. */
    static String dialogMessage() {
        TextView text = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_text);
        return text == null ? "" : text.getText().toString();
    }

    /** Answers the confirmation dialog shown last with its positive button. */
    static void confirm() {
        ((android.app.Dialog) ShadowDialog.getLatestDialog()).findViewById(android.R.id.button1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void type(View parent, int id, String text) {
        ((EditText) parent.findViewById(id)).setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Lets the app's delayed hand-offs (success dialog, then the next screen) run. */
    static void passTime(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }
}
