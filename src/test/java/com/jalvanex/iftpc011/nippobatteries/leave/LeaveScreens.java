package com.jalvanex.iftpc011.nippobatteries.leave;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.jalvanex.iftpc011.nippobatteries.AppTestBase;
import com.jalvanex.iftpc011.nippobatteries.MainActivity;
import com.jalvanex.iftpc011.nippobatteries.R;
import com.jalvanex.iftpc011.nippobatteries.datas.SessionManager;
import com.jalvanex.iftpc011.nippobatteries.datas.remote.UserAPICall;
import com.jalvanex.iftpc011.nippobatteries.engine.RetroFitEngine;
import com.jalvanex.iftpc011.nippobatteries.ui.LeaveRequest.LeaveRequest;
import com.jalvanex.iftpc011.nippobatteries.ui.login.LoginActivity;
import com.jalvanex.iftpc011.nippobatteries.ui.logout.LogoutActivity;

import java.io.IOException;
import java.time.LocalDate;
import java.util.Arrays;

import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.LeaveApi;

/**
 * What the leave, password and incentive tests share: opening drawer entries, working the
 * screens' lists and dialogs, and setting up requests through the app's API as another user.
 */
abstract class LeaveScreens extends AppTestBase {
    static final int CASUAL = 21;
    static final int SICK = 22;
    static final int FULL_DAY = 31;
    static final LocalDate TODAY = LocalDate.now();

    LeaveApi leaveApi() {
        return server.api(LeaveApi.class);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks a view and lets the click's debounce reset. */
    static void click(View view) {
        view.performClick();
        idle();
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    static void waitForToast(String text) {
        waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Lays out a list so that its rows exist. */
    static void layout(View list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        list.layout(0, 0, 600, list.getMeasuredHeight());
    }

    static int rows(RecyclerView list) {
        layout(list);
        return list.getChildCount();
    }

    /** The row of the list whose view `id` shows the text. */
    static View row(RecyclerView list, int id, String text) {
        layout(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (((TextView) list.getChildAt(i).findViewById(id)).getText().toString().equals(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + text);
    }

    /** Opens a drawer entry (inside its group when one is given) and returns the screen it starts. */
    static <T extends Activity> T open(MainActivity main, String group, String entry, Class<T> screen) {
        waitUntil(() -> new SessionManager().getEnable(main));
        RecyclerView menu = main.findViewById(R.id.custom_menu_navigation);
        View row = row(menu, R.id.menu_name, group != null ? group : entry);
        if (group != null) {
            click(row.findViewById(R.id.menu_item));
            row = row(row.findViewById(R.id.sub_menu), R.id.menu_name, entry);
        }
        click(row.findViewById(R.id.menu_item));
        return next(main, screen);
    }

    /** Logs out through the drawer and signs in as another user. */
    MainActivity switchUser(MainActivity main, String user, String password) {
        next(open(main, null, "Logout", LogoutActivity.class), LoginActivity.class);
        return signIn(user, password);
    }

    /** Waits for a dialog (not a progress dialog) to show. */
    static Dialog shownDialog() {
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && !(ShadowDialog.getLatestDialog() instanceof ProgressDialog));
        return ShadowDialog.getLatestDialog();
    }

    /** Picks an entry of the list dialog the click opens. */
    static void pickFromList(View opener, String entry) {
        click(opener);
        AlertDialog dialog = (AlertDialog) shownDialog();
        shadowOf(dialog).clickOnItem(Arrays.asList(shadowOf(dialog).getItems()).indexOf(entry));
        idle();
    }

    /** Picks a row of the searchable list dialog the click opens. */
    static void pickFromSearchList(View opener, String entry) {
        click(opener);
        Dialog dialog = shownDialog();
        click(row(dialog.findViewById(R.id.items_data_list), R.id.town_name, entry).findViewById(R.id.view_foreground));
        assertTrue(!dialog.isShowing());
    }

    static void pickDate(View opener, LocalDate date) {
        click(opener);
        DatePickerDialog dialog = (DatePickerDialog) shownDialog();
        dialog.updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    static void pickTime(View opener, int hour, int minute) {
        click(opener);
        TimePickerDialog dialog = (TimePickerDialog) shownDialog();
        dialog.updateTime(hour, minute);
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    static UserAPICall api() {
        return RetroFitEngine.getRetrofit().create(UserAPICall.class);
    }

    String tokenOf(int employeeId) {
        return server.newSession(server.userById(employeeId));
    }

    /** Sends a leave request as the user through the app's API; returns the server's message. */
    String requestLeave(int employeeId, int typeId, int modeId, LocalDate from, LocalDate to, int approverId) throws IOException {
        LeaveRequest leave = new LeaveRequest();
        leave.setLeaveTypeId(typeId);
        leave.setLeaveModeId(modeId);
        leave.setFromDate(from.toString());
        leave.setToDate(to.toString());
        leave.setForwardTo(String.valueOf(approverId));
        leave.setReason("Family function");
        return api().requestLeave(tokenOf(employeeId), leave).execute().body().getMessage();
    }
}
