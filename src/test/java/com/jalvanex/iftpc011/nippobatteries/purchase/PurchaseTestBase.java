package com.jalvanex.iftpc011.nippobatteries.purchase;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.jalvanex.iftpc011.nippobatteries.AppTestBase;
import com.jalvanex.iftpc011.nippobatteries.MainActivity;
import com.jalvanex.iftpc011.nippobatteries.R;
import com.jalvanex.iftpc011.nippobatteries.datas.models.responses.AttendanceLocal;

import java.time.Duration;
import java.time.LocalDate;

import io.realm.Realm;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Helpers of the PURCHASE tests: drawer entries, pick-list dialogs, list rows and the started day.
 */
abstract class PurchaseTestBase extends AppTestBase {

    /** Lays the list out so that its rows exist. */
    static RecyclerView laidOut(RecyclerView list) {
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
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
        fail("no row showing " + text);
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

    /** Taps the view and lets what it posts run (ButterKnife ignores a second tap until then). */
    static void click(android.app.Activity activity, int id) {
        click(activity.getWindow().getDecorView(), id);
    }

    static void click(View parent, int id) {
        parent.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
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
        waitUntil(() -> ((RecyclerView) main.findViewById(R.id.custom_menu_navigation)).getAdapter().getItemCount() > 1);
        View groupRow = row(main.findViewById(R.id.custom_menu_navigation), group);
        if (entry == null) {
            groupRow.findViewById(R.id.menu_item).performClick();
            return;
        }
        groupRow.findViewById(R.id.menu_item).performClick();
        row(groupRow.findViewById(R.id.sub_menu), entry).findViewById(R.id.menu_item).performClick();
    }

    /** Taps an item of the static navigation menu. */
    static void navigationItem(MainActivity main, int id) {
        main.onMenuItemClick(((NavigationView) main.findViewById(R.id.navigation_view)).getMenu().findItem(id));
    }

    /** Picks the spinner entry at the position and lets its listener run. */
    static void select(View row, int spinnerId, int position) {
        ((Spinner) row.findViewById(spinnerId)).setSelection(position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void type(View parent, int id, String text) {
        ((EditText) parent.findViewById(id)).setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(android.app.Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** Lets the app's delayed hand-offs (success dialog, then the next screen) run. */
    static void passTime(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** Stores today's started day, as the attendance screen does, and gives the device a GPS fix. */
    static void startDay() {
        Realm realm = Realm.getDefaultInstance();
        AttendanceLocal attendance = new AttendanceLocal();
        attendance.setAttId(realm.where(AttendanceLocal.class).findAll().size() + 1);
        attendance.setDate(LocalDate.now().toString());
        realm.beginTransaction();
        realm.copyToRealm(attendance);
        realm.commitTransaction();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locationManager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(13.04);
        location.setLongitude(80.23);
        location.setTime(System.currentTimeMillis());
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
    }
}
