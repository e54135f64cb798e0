/*
 * Drives the app from sign-in through the navigation drawer against the inherited stub server: a
 * good login, a refused login, opening drawer groups and entries, and logging out. drawerEntries
 * lays out the drawer list and reads each row's name. The tests wait on it because the drawer is
 * filled only after sign-in. Screens started by clicks are followed with next, and toasts are read
 * through Robolectric's shadow.
 */
package com.jalvanex.iftpc011.nippobatteries.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.jalvanex.iftpc011.nippobatteries.AppTestBase;
import com.jalvanex.iftpc011.nippobatteries.MainActivity;
import com.jalvanex.iftpc011.nippobatteries.R;
import com.jalvanex.iftpc011.nippobatteries.datas.SessionManager;
import com.jalvanex.iftpc011.nippobatteries.ui.login.LoginActivity;
import com.jalvanex.iftpc011.nippobatteries.ui.logout.LogoutActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class StartTest extends AppTestBase {

    /** The names of the drawer's entries as they are shown. */
    static List<String> drawerEntries(MainActivity main) {
        // A RecyclerView creates no child rows until it is measured and laid out, so the list is
        // forced to a 600-pixel width with an unspecified height before its children are read.
        RecyclerView menu = main.findViewById(R.id.custom_menu_navigation);
        menu.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        menu.layout(0, 0, 600, menu.getMeasuredHeight());
        List<String> names = new ArrayList<>();
        // Only top-level rows are read; entries inside a group's sub menu are not children of this
        // list.
        for (int i = 0; i < menu.getChildCount(); i++) {
            names.add(((TextView) menu.getChildAt(i).findViewById(R.id.menu_name)).getText().toString());
        }
        return names;
    }

    @Test
    public void loginOpensHomeWithTheUsersDrawer() {
        MainActivity main = signIn("meena", "meena123");
        // The drawer is checked only once it holds more than one entry, because it fills in after
        // sign-in.
        waitUntil(() -> drawerEntries(main).size() > 1);
        // This is the exact top-level order expected for this user. Grouped entries such as Market
        // Work Sales, Report and Leave appear once, as their group.
        assertEquals(List.of("Day Work Start/End", "Day Route Plan", "Sync", "Change Password",
                "Market Work Sales", "Report", "Leave", "Logout"), drawerEntries(main));
        // The greeting is built from the user's first name, followed by a space and an exclamation
        // mark.
        assertEquals("Hi, Meena !", ((TextView) main.findViewById(R.id.username)).getText().toString());
        // Only the prefix is compared, so whatever the screen shows after the server's date does
        // not matter.
        assertTrue(((TextView) main.findViewById(R.id.serverDate)).getText().toString().startsWith("Server Date: " + server.today()));
    }

    @Test
    public void wrongPasswordKeepsTheLoginScreenWithTheServersMessage() {
        // Unlike signIn, submitLogin only submits the form and returns the login screen without
        // expecting home to open.
        LoginActivity login = submitLogin("ravi", "wrong");
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Invalid user name or password", ShadowToast.getTextOfLatestToast());
        // Nothing is started and no token is saved, so a refused login leaves the app signed out.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertNull(new SessionManager().getToken(login));
    }

    @Test
    public void drawerGroupsOpenAndEntriesNeedTheDaysWork() {
        // Without the day-work permission the server does not enable the day's work.
        server.userById(102).getAsJsonArray("menus").remove(new com.google.gson.JsonPrimitive("day_work_start/end"));
        MainActivity main = signIn("meena", "meena123");
        waitUntil(() -> drawerEntries(main).contains("Day Route Plan"));
        RecyclerView menu = main.findViewById(R.id.custom_menu_navigation);
        // A child's index matches its position in drawerEntries because both read the same
        // laid-out children in order.
        View group = menu.getChildAt(drawerEntries(main).indexOf("Market Work Sales"));
        assertEquals(View.GONE, group.findViewById(R.id.sub_menu).getVisibility());
        // Clicking a group only expands its sub menu in place; no screen is started.
        group.findViewById(R.id.menu_item).performClick();
        assertEquals(View.VISIBLE, group.findViewById(R.id.sub_menu).getVisibility());
        assertNull(shadowOf(main).getNextStartedActivity());

        menu.getChildAt(drawerEntries(main).indexOf("Day Route Plan")).findViewById(R.id.menu_item).performClick();
        // Day Route Plan is refused with a toast while day work is not started, whereas Sync below
        // still opens its download screen.
        assertEquals("Please Start Your Day Work First", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
        menu.getChildAt(drawerEntries(main).indexOf("Sync")).findViewById(R.id.menu_item).performClick();
        next(main, com.jalvanex.iftpc011.nippobatteries.ui.download_datas.DownloadDatasToDBActivity.class);
    }

    @Test
    public void logoutClearsTheSessionAndReturnsToLogin() {
        MainActivity main = signIn("meena", "meena123");
        waitUntil(() -> drawerEntries(main).contains("Logout"));
        RecyclerView menu = main.findViewById(R.id.custom_menu_navigation);
        menu.getChildAt(drawerEntries(main).indexOf("Logout")).findViewById(R.id.menu_item).performClick();
        // Logout passes through its own screen, which starts the login screen and is already
        // finishing when the token is checked.
        LogoutActivity logout = next(main, LogoutActivity.class);
        next(logout, LoginActivity.class);
        assertNull(new SessionManager().getToken(logout));
        assertTrue(logout.isFinishing());
    }
}
