/*
 * Drives the attendance screens end to end under Robolectric. Each test signs in, opens a screen,
 * hands it GPS fixes and geocoder replies by hand, and then checks what the StubServer's
 * AttendanceApi received and what the default Realm holds. The server's day list, route plans,
 * user JSON and clock, and the Realm records, are shared across the steps of a test, so each
 * step's assertions rely on the steps before it. The helpers force a layout to find RecyclerView
 * rows by their text, and they take started intents from the shadow queue in the order the app
 * starts them.
 */
package com.jalvanex.iftpc011.nippobatteries.attendance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.jalvanex.iftpc011.nippobatteries.AppTestBase;
import com.jalvanex.iftpc011.nippobatteries.AttendanceReport.AttendanceReportActivity;
import com.jalvanex.iftpc011.nippobatteries.MainActivity;
import com.jalvanex.iftpc011.nippobatteries.R;
import com.jalvanex.iftpc011.nippobatteries.datas.SessionManager;
import com.jalvanex.iftpc011.nippobatteries.datas.models.responses.AttendanceLocal;
import com.jalvanex.iftpc011.nippobatteries.ui.attendance.AttendanceActivity;
import com.jalvanex.iftpc011.nippobatteries.ui.attendance.TpPostRequest;
import com.jalvanex.iftpc011.nippobatteries.ui.attendance.ViewDailyActivity;
import com.jalvanex.iftpc011.nippobatteries.ui.download_datas.DownloadDatasToDBActivity;
import com.jalvanex.iftpc011.nippobatteries.ui.login.LoginActivity;

import java.time.Clock;
import java.time.Duration;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import io.realm.Realm;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.AttendanceApi;

/**
 * Day work start and end, the day route plan, the attendance report and the dashboard tile gate,
 * each started from the drawer or the home screen and run against the stand-in server.
 */
public class AttendanceTest extends AppTestBase {
    /**
     * Key prefix shared by the extras of the address-lookup service intent and its result bundle.
     * fix() appends each extra name to it.
     */
    private static final String GEO = "com.sample.foo.simplelocationapp.";
    private Application app;
    private LocationManager locationManager;

    /**
     * Runs after the base class has started the server. It grants both location permissions and
     * enables GPS, so the screens can ask for fixes. startIsRefusedWithoutAFixOrWhenAlreadyStarted
     * turns the providers off again itself.
     */
    @Before
    public void grantLocation() {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    @Test
    public void startThenEndTheDay() {
        MainActivity main = signIn("ravi", "ravi123");
        // Yesterday's finished day keeps the checkout it was recorded with.
        storeToday("09:00:00", "18:30:00");
        // today() is read before the date is moved back, so this holds the record just stored.
        // After the next line, today() returns null until the screen stores a new day.
        AttendanceLocal yesterday = today();
        Realm.getDefaultInstance().executeTransaction(realm -> yesterday.setDate(server.today().minusDays(1).toString()));
        AttendanceActivity day = fromDrawer(main, "Day Work Start/End", AttendanceActivity.class);
        // Opening the start screen must leave an earlier day's checkout as it was.
        assertEquals("18:30:00", yesterday.getChechOut());
        fix(13.04, 80.23, "12, Usman Road, Chennai");
        assertEquals("12, Usman Road, Chennai", text(day, R.id.locationData));

        day.findViewById(R.id.work_started).performClick();
        AttendanceApi api = server.api(AttendanceApi.class);
        // The post is sent asynchronously, so the test polls the server's day list instead of
        // asserting at once.
        waitUntil(() -> api.days.size() == 1);
        AttendanceApi.Day started = api.days.get(0);
        // 101 is the employee id that the server data gives the user ravi.
        assertEquals(101, started.employeeId);
        assertEquals(server.today().toString(), started.date);
        assertEquals("12, Usman Road, Chennai", started.inAddress);
        assertEquals(13.04, started.inLocation.get("latitude").getAsDouble(), 0);
        // The day is kept on the phone and the master data is refreshed.
        Intent refresh = nextIntent(day);
        assertEquals(DownloadDatasToDBActivity.class.getName(), refresh.getComponent().getClassName());
        assertEquals("attendance", refresh.getStringExtra("type"));
        waitUntil(() -> today() != null);
        assertEquals(started.startTime, today().getCheckIn());
        // Status 0 marks a day that is started but not ended, the same rule storeToday applies to
        // an empty checkout.
        assertEquals(0, today().getStatus());
        assertEquals(started.startTime, text(day, R.id.start_time));
        assertEquals(View.VISIBLE, day.findViewById(R.id.start_layout).getVisibility());

        day.findViewById(R.id.open_map).performClick();
        // The map intent carries the fix as a geo URI with six decimals, so 13.04 becomes
        // 13.040000.
        assertEquals("geo:13.040000,80.230000", nextIntent(day).getDataString());

        // Fetching again makes the end of the day use the new fix, not the morning one.
        day.findViewById(R.id.fetch_location).performClick();
        fix(13.05, 80.24, "Anna Salai, Chennai");
        day.findViewById(R.id.work_ended).performClick();
        // The server fills in endTime on the same Day object it stored at the start, so the test
        // can watch that object.
        waitUntil(() -> started.endTime != null);
        assertEquals("Anna Salai, Chennai", started.outAddress);
        assertEquals(started.endTime, today().getChechOut());
        assertEquals(1, today().getStatus());
        assertEquals(started.endTime, text(day, R.id.end_time));
        waitUntil(() -> startedScreens(day).contains(MainActivity.class.getName()));
    }

    @Test
    public void updateTheStartLocationBeforeTen() {
        // Pins the server clock at 09:15 local time today, which is before the ten o'clock cut-off
        // this test checks.
        server.clock = Clock.fixed(server.today().atTime(9, 15).atZone(ZoneId.systemDefault()).toInstant(), ZoneId.systemDefault());
        MainActivity main = signIn("ravi", "ravi123");
        AttendanceApi.Day started = serverDay(101, "09:05:00", null);
        storeToday("09:05:00", "");
        AttendanceActivity day = fromDrawer(main, "Day Work Start/End", AttendanceActivity.class);
        assertEquals(View.VISIBLE, day.findViewById(R.id.update_location).getVisibility());
        fix(13.06, 80.25, "Mount Road, Chennai");

        day.findViewById(R.id.update_location).performClick();
        // The server overwrites the address of the open day in place, so started reflects the
        // update.
        waitUntil(() -> "Mount Road, Chennai".equals(started.inAddress));
        assertEquals(13.06, started.inLocation.get("latitude").getAsDouble(), 0);
        waitUntil(() -> "Location Updated Successfully".equals(ShadowToast.getTextOfLatestToast()));

        // After ten the server keeps the morning's location.
        server.clock = Clock.offset(server.clock, Duration.ofHours(1));
        day.findViewById(R.id.fetch_location).performClick();
        fix(13.07, 80.26, "Guindy, Chennai");
        day.findViewById(R.id.update_location).performClick();
        // Waits for a later toast to replace the success text, so the server's reply has arrived
        // before the unchanged address is checked.
        waitUntil(() -> !"Location Updated Successfully".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Mount Road, Chennai", started.inAddress);
    }

    @Test
    public void dayRoutePlanOnlineAndOffline() {
        MainActivity main = signIn("ravi", "ravi123");
        ViewDailyActivity plans = fromDrawer(main, "Day Route Plan", ViewDailyActivity.class);
        // The day has not started: the start screen opens over the plan list.
        assertEquals(AttendanceActivity.class.getName(), nextIntent(plans).getComponent().getClassName());
        // An open day stored on the phone lets the plan list show its contents instead of sending
        // the user back to the start screen.
        storeToday("09:05:00", "");
        // The route plan takes its coordinates from the last known GPS location, which is why the
        // posted latitude below is the string "13.04".
        Location last = new Location(LocationManager.GPS_PROVIDER);
        last.setLatitude(13.04);
        last.setLongitude(80.23);
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, last);

        plans = fromDrawer(main, "Day Route Plan", ViewDailyActivity.class);
        assertEquals(View.VISIBLE, plans.findViewById(R.id.hide_data).getVisibility());
        ViewDailyActivity reopened = addPlan(plans, "TN-NORTH", "Sri Murugan Battery Agencies", "Anna Nagar");
        AttendanceApi api = server.api(AttendanceApi.class);
        assertEquals(1, api.routePlans.size());
        JsonObject posted = api.routePlans.get(0);
        assertEquals(101, posted.get("employee_id").getAsInt());
        assertEquals(101, posted.get("stockist_id").getAsInt());
        assertEquals(1002, posted.get("town_id").getAsInt());
        assertEquals(server.today().toString(), posted.get("date").getAsString());
        assertEquals("13.04", posted.get("latitude").getAsString());
        // Each row reads distributor|beat|status, and the plan sent just now shows as Uploaded.
        assertEquals(Arrays.asList("Sri Murugan Battery Agencies|Anna Nagar|Uploaded"), planRows(reopened));

        // Offline, from the start screen's own plan: kept on the phone for the sync.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        AttendanceActivity day = fromDrawer(main, "Day Work Start/End", AttendanceActivity.class);
        day.findViewById(R.id.zone_name).performClick();
        pick("KA-SOUTH");
        day.findViewById(R.id.att_dist_name).performClick();
        pick("Bangalore Auto Batteries");
        pick("Jayanagar");
        assertEquals("Jayanagar", text(day, R.id.att_beat_name));
        day.findViewById(R.id.att_plan_submit).performClick();
        reopened = nextScreen(day, ViewDailyActivity.class);
        // Still one post: the offline plan was not sent, and it shows as Pending below.
        assertEquals(1, api.routePlans.size());
        assertEquals(Arrays.asList("Sri Murugan Battery Agencies|Anna Nagar|Uploaded", "Bangalore Auto Batteries|Jayanagar|Pending"),
                planRows(reopened));
        // onlineStatus 0 marks a plan that is kept locally and not yet sent.
        TpPostRequest kept = Realm.getDefaultInstance().where(TpPostRequest.class).equalTo("onlineStatus", 0).findFirst();
        assertEquals(1004, kept.getTownId().intValue());
    }

    /**
     * The server days are set up before sign-in, so the report sees them on its first request.
     */
    @Test
    public void attendanceReportForADateAndOneEmployeesDetail() {
        String today = server.today().toString();
        AttendanceApi.Day morning = serverDay(101, "09:05:00", "13:00:00");
        morning.inAddress = "T Nagar";
        morning.outAddress = "Anna Nagar";
        serverDay(101, "14:00:00", null).inAddress = "Vadapalani";
        serverDay(102, "09:30:00", "18:00:00").inAddress = "Katpadi";
        // A finished day for employee 102 dated yesterday appears only once the picker moves the
        // report back a day.
        AttendanceApi.Day yesterday = serverDay(102, "09:45:00", "17:30:00");
        yesterday.date = server.today().minusDays(1).toString();
        yesterday.inAddress = "Vellore";
        MainActivity main = signIn("ravi", "ravi123");
        RecyclerView menu = main.findViewById(R.id.custom_menu_navigation);
        // The drawer fills after a network reply, so the test waits for the entry before clicking
        // it.
        waitUntil(() -> row(menu, R.id.menu_name, "Report") != null);
        View report = row(menu, R.id.menu_name, "Report");
        // Clicking Report expands its sub-menu inside the same row, where the report entry is then
        // found.
        report.findViewById(R.id.menu_item).performClick();
        RecyclerView reports = report.findViewById(R.id.sub_menu);
        waitUntil(() -> row(reports, R.id.menu_name, "Attendance Report") != null);
        row(reports, R.id.menu_name, "Attendance Report").findViewById(R.id.menu_item).performClick();
        AttendanceReportActivity screen = nextScreen(main, AttendanceReportActivity.class);
        assertEquals(today, text(screen, R.id.select_date));
        RecyclerView list = screen.findViewById(R.id.items_data_list);
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        // Ravi's first start and last (still open) end, and Meena's day.
        assertEquals(Arrays.asList("Ravi|09:05:00||T Nagar|", "Meena|09:30:00|18:00:00|Katpadi|"), reportRows(list, R.id.name));

        // Tapping an employee row opens a dialog with that employee's records for the date, one
        // row per start.
        row(list, R.id.name, "Ravi").performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.text_title) != null);
        Dialog detail = ShadowDialog.getLatestDialog();
        assertEquals("Ravi", ((TextView) detail.findViewById(R.id.text_title)).getText().toString());
        assertEquals(Arrays.asList("09:05:00|13:00:00|T Nagar|Anna Nagar", "14:00:00||Vadapalani|"),
                reportRows(detail.findViewById(R.id.items_data_list), 0));
        detail.findViewById(R.id.save_button).performClick();

        screen.findViewById(R.id.select_date).performClick();
        // DatePickerDialog months are zero-based, hence getMonthValue() - 1 below.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        LocalDate day = server.today().minusDays(1);
        picker.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Only Meena has a record dated yesterday, so the list shrinks to one row.
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(day.toString(), text(screen, R.id.select_date));
        assertEquals(Arrays.asList("Meena|09:45:00|17:30:00|Vellore|"), reportRows(list, R.id.name));
    }

    @Test
    public void dashboardTileGate() {
        MainActivity main = signIn("ravi", "ravi123");
        JsonObject ravi = server.userById(101);
        JsonArray menus = ravi.getAsJsonArray("menus");
        // The user JSON is changed on the server after sign-in, so the app sees the change only on
        // its next request.
        menus.remove(new JsonPrimitive("day_work_start/end"));
        RecyclerView tiles = main.findViewById(R.id.dashboard_menu);

        // Without today's attendance the server decides; it no longer lets Ravi start.
        row(tiles, R.id.menu_name, "Day Work Start/End").findViewById(R.id.layout).performClick();
        waitUntil(() -> "You Cannot Start Your Attendance".equals(ShadowToast.getTextOfLatestToast()));
        // A refused start opens no screen.
        assertTrue(startedScreens(main).isEmpty());

        // With today's attendance stored the tile opens at once.
        storeToday("09:05:00", "");
        row(tiles, R.id.menu_name, "Day Route Plan").findViewById(R.id.layout).performClick();
        assertEquals(Arrays.asList(ViewDailyActivity.class.getName()), startedScreens(main));

        // The server's logout flag ends the session.
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.delete(AttendanceLocal.class);
        realm.commitTransaction();
        ravi.addProperty("logout", true);
        row(tiles, R.id.menu_name, "Sales Order").findViewById(R.id.layout).performClick();
        waitUntil(() -> startedScreens(main).contains(LoginActivity.class.getName()));
        // Logging out clears the stored session token.
        assertNull(new SessionManager().getToken(main));
    }

    @Test
    public void startIsRefusedWithoutAFixOrWhenAlreadyStarted() {
        MainActivity main = signIn("ravi", "ravi123");
        AttendanceApi api = server.api(AttendanceApi.class);
        // With location off the screen sends the user to the settings.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        AttendanceActivity day = fromDrawer(main, "Day Work Start/End", AttendanceActivity.class);
        // With both providers off, the screen opens a settings prompt titled SETTINGS.
        assertEquals("SETTINGS", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        day.findViewById(R.id.work_started).performClick();
        assertEquals("Cannot fetch gps please refresh", ShadowToast.getTextOfLatestToast());
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // An always-true condition just idles the main looper once, so pending work runs.
        waitUntil(() -> true);
        day.findViewById(R.id.fetch_location).performClick();

        // Started on the server (from another phone): refused, nothing kept here.
        serverDay(101, "08:50:00", null);
        fix(13.04, 80.23, "12, Usman Road, Chennai");
        day.findViewById(R.id.work_started).performClick();
        // Waits for a toast other than the GPS one, which shows that the server's refusal has been
        // handled.
        waitUntil(() -> !"Cannot fetch gps please refresh".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(today());
        // Only the record put there by serverDay exists; the refused start added none.
        assertEquals(1, api.days.size());

        // Started on this phone: the screen says so and sends nothing.
        api.days.clear();
        storeToday("08:50:00", "");
        day.findViewById(R.id.work_started).performClick();
        TextView title = ShadowDialog.getLatestDialog().findViewById(android.support.v7.appcompat.R.id.alertTitle);
        assertEquals("Already Work Started", title.getText().toString());
        waitUntil(() -> true);
        assertTrue(api.days.isEmpty());
    }

    @Test
    public void routePlanNeedsADistributorAndItsOwnBeat() {
        MainActivity main = signIn("ravi", "ravi123");
        storeToday("09:05:00", "");
        ViewDailyActivity plans = fromDrawer(main, "Day Route Plan", ViewDailyActivity.class);
        // The add_data menu item opens the route plan form as a dialog.
        shadowOf(plans).clickMenuItem(R.id.add_data);
        Dialog form = ShadowDialog.getLatestDialog();
        // Submitting with nothing picked stops at the first missing field, the distributor.
        form.findViewById(R.id.att_plan_submit).performClick();
        assertEquals("Please Select Distributor", ShadowToast.getTextOfLatestToast());
        form.findViewById(R.id.zone_name).performClick();
        pick("TN-NORTH");
        form.findViewById(R.id.att_dist_name).performClick();
        pick("Vellore Power Distributors");
        form.findViewById(R.id.att_plan_submit).performClick();
        assertEquals("Please Select Beat", ShadowToast.getTextOfLatestToast());

        // A beat picked for one distributor is cleared once another distributor is chosen.
        form.findViewById(R.id.att_beat_name).performClick();
        pick("Katpadi");
        form.findViewById(R.id.att_dist_name).performClick();
        pick("Sri Murugan Battery Agencies");
        assertEquals("--Select--", ((TextView) form.findViewById(R.id.att_beat_name)).getText().toString());
        // Resetting the toasts keeps the next assertion from passing on the earlier identical
        // message.
        ShadowToast.reset();
        form.findViewById(R.id.att_plan_submit).performClick();
        assertEquals("Please Select Beat", ShadowToast.getTextOfLatestToast());
        // None of the rejected submits reached the server or Realm.
        assertTrue(server.api(AttendanceApi.class).routePlans.isEmpty());
        assertEquals(0, Realm.getDefaultInstance().where(TpPostRequest.class).findAll().size());

        // A plan whose send fails is kept on the phone for the sync.
        form.findViewById(R.id.att_beat_name).performClick();
        pick("Anna Nagar");
        // With the server stopped the send fails, and the plan must land in Realm with
        // onlineStatus 0.
        server.stop();
        form.findViewById(R.id.att_plan_submit).performClick();
        waitUntil(() -> Realm.getDefaultInstance().where(TpPostRequest.class).equalTo("onlineStatus", 0).findAll().size() == 1);
    }

    /** Fills the route plan dialog, submits it and returns the plan list the app reopens. */
    private ViewDailyActivity addPlan(ViewDailyActivity plans, String zone, String distributor, String beat) {
        shadowOf(plans).clickMenuItem(R.id.add_data);
        Dialog form = ShadowDialog.getLatestDialog();
        form.findViewById(R.id.zone_name).performClick();
        pick(zone);
        form.findViewById(R.id.att_dist_name).performClick();
        pick(distributor);
        form.findViewById(R.id.att_beat_name).performClick();
        pick(beat);
        form.findViewById(R.id.att_plan_submit).performClick();
        final Intent[] reopened = new Intent[1];
        waitUntil(() -> {
            // Drains every intent started since the last check and keeps the last plan-list
            // intent, because other screens may be started first.
            for (Intent intent; (intent = shadowOf(plans).getNextStartedActivity()) != null; ) {
                if (intent.getComponent().getClassName().equals(ViewDailyActivity.class.getName())) {
                    reopened[0] = intent;
                }
            }
            return reopened[0] != null;
        });
        return start(ViewDailyActivity.class, reopened[0]);
    }

    /** Taps the named row of the open picker dialog. */
    private static void pick(String name) {
        Dialog picker = ShadowDialog.getLatestDialog();
        RecyclerView list = picker.findViewById(R.id.items_data_list);
        // Rows in the pickers label their entries with the town_name view. A name with no matching
        // row makes row() return null and this click throw.
        row(list, R.id.town_name, name).performClick();
        // The picker closes itself after a pick, so the next dialog lookup finds the form again.
        waitUntil(() -> !picker.isShowing());
    }

    private static List<String> planRows(ViewDailyActivity plans) {
        RecyclerView list = plans.findViewById(R.id.actvity_list);
        // Forces a measure and layout so the adapter's rows exist as child views. getChildCount
        // counts only laid-out rows.
        layout(list);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            rows.add(text(row, R.id.plan_distributor) + "|" + text(row, R.id.plan_beat) + "|" + text(row, R.id.plan_status));
        }
        return rows;
    }

    /** Each report row as name (when nameId is not 0)|start|end|in address|out address. */
    private static List<String> reportRows(RecyclerView list, int nameId) {
        layout(list);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            rows.add((nameId == 0 ? "" : text(row, nameId) + "|") + text(row, R.id.actual_date) + "|" + text(row, R.id.completed_date)
                    + "|" + text(row, R.id.type_of_end) + "|" + text(row, R.id.tim_taken));
        }
        return rows;
    }

    /** A start of work the server holds for the employee today. */
    private AttendanceApi.Day serverDay(int employeeId, String start, String end) {
        AttendanceApi.Day day = new AttendanceApi.Day();
        day.employeeId = employeeId;
        day.date = server.today().toString();
        day.startTime = start;
        day.endTime = end;
        server.api(AttendanceApi.class).days.add(day);
        return day;
    }

    /** Today's attendance as the start screen keeps it on the phone. */
    private void storeToday(String checkIn, String checkOut) {
        Realm realm = Realm.getDefaultInstance();
        AttendanceLocal day = new AttendanceLocal();
        // Ids run 1, 2, ... from the current record count. For example, a second call with one
        // record stored gets id 2. This stays unique only while no records are deleted.
        day.setAttId(realm.where(AttendanceLocal.class).findAll().size() + 1);
        day.setDate(server.today().toString());
        day.setCheckIn(checkIn);
        day.setChechOut(checkOut);
        // An empty checkout marks an open day (0), and anything else a finished day (1). The
        // screens read that flag.
        day.setStatus(checkOut.isEmpty() ? 0 : 1);
        realm.beginTransaction();
        realm.copyToRealm(day);
        realm.commitTransaction();
    }

    /**
     * The first Realm record dated today, or null when there is none.
     */
    private AttendanceLocal today() {
        return Realm.getDefaultInstance().where(AttendanceLocal.class).equalTo("date", server.today().toString()).findFirst();
    }

    // ---------------------------------------------------------------- helpers

    /** Clicks the drawer entry with the given name and returns the screen it opens. */
    private <T extends Activity> T fromDrawer(MainActivity main, String entry, Class<T> expected) {
        RecyclerView menu = main.findViewById(R.id.custom_menu_navigation);
        // Drawer entries arrive from a network reply, so the test waits for the row before
        // clicking it.
        waitUntil(() -> row(menu, R.id.menu_name, entry) != null);
        row(menu, R.id.menu_name, entry).findViewById(R.id.menu_item).performClick();
        return nextScreen(main, expected);
    }

    /** The row of the list whose label (the view labelId) shows the given text, or null. */
    private static View row(RecyclerView list, int labelId, String label) {
        layout(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            if (label.equals(text(child, labelId))) {
                return child;
            }
        }
        return null;
    }

    private static void layout(RecyclerView list) {
        // The width is fixed at 600 px and the height is left unspecified, so the layout manager
        // decides how many rows to place.
        list.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        list.layout(0, 0, 600, list.getMeasuredHeight());
    }

    /**
     * Delivers a GPS fix and answers the address lookup the screen starts with the given street,
     * as the device's geocoder would.
     */
    private void fix(double latitude, double longitude, String street) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(System.currentTimeMillis());
        // Delivers the fix to the listeners the screen registered with the shadowed
        // LocationManager.
        shadowOf(locationManager).simulateLocation(location);
        final Intent[] lookup = new Intent[1];
        // The screen answers a fix by starting an address-lookup service. The test takes that
        // intent instead of running the service.
        waitUntil(() -> (lookup[0] = shadowOf(app).getNextStartedService()) != null);
        // Checks that the lookup belongs to this fix and not to an earlier one.
        assertEquals(latitude, lookup[0].getDoubleExtra(GEO + "LOCATION_LATITUDE_DATA_EXTRA", 0), 0);
        Address address = new Address(Locale.getDefault());
        address.setAddressLine(0, street);
        address.setLatitude(latitude);
        address.setLongitude(longitude);
        Bundle result = new Bundle();
        result.putParcelable(GEO + "RESULT_ADDRESS", address);
        ((ResultReceiver) lookup[0].getParcelableExtra(GEO + "RECEIVER")).send(0, result);
        // Idles the main looper so the screen shows the address before the caller checks it.
        waitUntil(() -> true);
    }

    /** The next activity the screen starts, past the permission screen Dexter opens. */
    private static Intent nextIntent(Activity from) {
        final Intent[] started = new Intent[1];
        // The check on the component string skips Dexter's permission activity, which the screens
        // may start before their real target.
        waitUntil(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null
                && !String.valueOf(started[0].getComponent()).contains("com.karumi.dexter"));
        return started[0];
    }

    /** The screens the activity started since last asked, newest first. */
    private static List<String> startedScreens(Activity from) {
        List<String> names = new ArrayList<>();
        for (Intent intent; (intent = shadowOf(from).getNextStartedActivity()) != null; ) {
            // An implicit intent such as the map one has no component, so its data URI is recorded
            // instead.
            names.add(String.valueOf(intent.getComponent() == null ? intent.getData() : intent.getComponent().getClassName()));
        }
        return names;
    }

    /**
     * Fails when the screen started a different activity than expected; otherwise it starts the
     * expected activity from that intent.
     */
    private static <T extends Activity> T nextScreen(Activity from, Class<T> expected) {
        Intent intent = nextIntent(from);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return start(expected, intent);
    }

    /**
     * The view must be a TextView; any other view type throws a ClassCastException here.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
