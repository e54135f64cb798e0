package com.jalvanex.iftpc011.nippobatteries.other;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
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
 * Helpers of the OTHER area's tests: drawer entries, list dialogs, date pickers, the network and
 * the day's attendance.
 */
abstract class OtherTestBase extends AppTestBase {

    /** Lays the list out so that its rows exist, and returns the row showing the text. */
    static View row(RecyclerView list, String text) {
        list.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 600, list.getMeasuredHeight());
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

    static Dialog latestDialog() {
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    /** Taps a view of the screen and lets the tap's follow-up run (bound clicks ignore a second tap in the same pass). */
    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the row showing the text in the list dialog shown last. */
    static void pick(String text) {
        row(latestDialog().findViewById(R.id.items_data_list), text).performClick();
    }

    /** Opens a group of the user's drawer and taps one of its entries. */
    static void drawerEntry(MainActivity main, String group, String entry) {
        waitUntil(() -> ((RecyclerView) main.findViewById(R.id.custom_menu_navigation)).getAdapter().getItemCount() > 1);
        View groupRow = row(main.findViewById(R.id.custom_menu_navigation), group);
        groupRow.findViewById(R.id.menu_item).performClick();
        row(groupRow.findViewById(R.id.sub_menu), entry).findViewById(R.id.menu_item).performClick();
    }

    /** Taps an item of the static navigation menu. */
    static void navigationItem(MainActivity main, int id) {
        main.onMenuItemClick(((NavigationView) main.findViewById(R.id.navigation_view)).getMenu().findItem(id));
    }

    /** Sets the date in the date picker dialog shown last and confirms it. */
    static void chooseDate(LocalDate date) {
        DatePickerDialog picker = (DatePickerDialog) latestDialog();
        picker.updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private NetworkInfo network;

    /** Takes the device's network away, or gives it back. */
    void setOnline(boolean online) {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (!online) {
            network = connectivity.getActiveNetworkInfo();
        }
        shadowOf(connectivity).setActiveNetworkInfo(online ? network : null);
    }

    /** Lets the app's 2 s hand-offs run. */
    static void passTime(int seconds) {
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** Stores today's started day, as the attendance screen does, and lets location be used. */
    void startDay() {
        Realm realm = Realm.getDefaultInstance();
        AttendanceLocal attendance = new AttendanceLocal();
        attendance.setAttId(1);
        attendance.setDate(LocalDate.now().toString());
        attendance.setCheckIn("09:00:00");
        attendance.setChechOut("");
        attendance.setStatus(0);
        realm.beginTransaction();
        realm.copyToRealm(attendance);
        realm.commitTransaction();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locationManager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    static void simulateLocation(Activity activity, double latitude, double longitude) {
        android.location.Location location = new android.location.Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) activity.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
