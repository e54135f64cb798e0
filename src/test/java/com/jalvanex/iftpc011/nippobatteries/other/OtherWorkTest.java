/*
 * Tests the "Other Than Market Work" screen, where a rep whose day is started records non-market
 * work with a state, town, reason and remarks. Online, an entry is posted with the simulated
 * location and then listed as Uploaded on the offline list screen. Offline, entries are kept in
 * Realm with onlineStatus 0 and sent later through the sync screen, either one row at a time or
 * every pending one from the menu. The last test covers the refusals: no reason, a town list asked
 * for without a state, and a day that was never started.
 */
package com.jalvanex.iftpc011.nippobatteries.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.jalvanex.iftpc011.nippobatteries.MainActivity;
import com.jalvanex.iftpc011.nippobatteries.R;
import com.jalvanex.iftpc011.nippobatteries.ui.attendance.AttendanceActivity;
import com.jalvanex.iftpc011.nippobatteries.ui.download_datas.DownloadDatasToDBActivity;
import com.jalvanex.iftpc011.nippobatteries.ui.other_work.OtherWorkActivity;
import com.jalvanex.iftpc011.nippobatteries.ui.other_work.OtherWorkActivityLocal;
import com.jalvanex.iftpc011.nippobatteries.ui.other_work.OtherWorkLocal;

import io.realm.Realm;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.OtherApi;

public class OtherWorkTest extends OtherTestBase {

    /**
     * The day is started and location allowed before the screen opens, because the screen needs a
     * started day; the simulated fix is then the location the entry is sent with.
     */
    private OtherWorkActivity openOtherWork() {
        MainActivity main = signIn("ravi", "ravi123");
        startDay();
        drawerEntry(main, "Market Work Sales", "Other Than Market Work");
        OtherWorkActivity otherWork = next(main, OtherWorkActivity.class);
        simulateLocation(otherWork, 13.04, 80.23);
        return otherWork;
    }

    /**
     * Selects the spinner entry whose text matches exactly; when none matches, the selection is
     * left as it was.
     */
    private static void chooseReason(OtherWorkActivity otherWork, String reason, String remarks) {
        Spinner reasons = otherWork.findViewById(R.id.reason_spinner);
        for (int i = 0; i < reasons.getCount(); i++) {
            if (reasons.getItemAtPosition(i).toString().equals(reason)) {
                reasons.setSelection(i);
            }
        }
        ((EditText) otherWork.findViewById(R.id.remarks)).setText(remarks);
    }

    @Test
    public void onlineEntryReachesTheServerAndShowsInTheOfflineList() {
        OtherWorkActivity otherWork = openOtherWork();
        otherWork.findViewById(R.id.state).performClick();
        // The state list loads asynchronously, so the test waits until the latest dialog is the
        // list dialog.
        waitUntil(() -> latestDialog() != null && latestDialog().findViewById(R.id.items_data_list) != null);
        pick("Tamil Nadu");
        // Lets the state choice's follow-up settle before the town field is tapped.
        passTime(1);
        otherWork.findViewById(R.id.town).performClick();
        // The town list is recognised by its "Town List" title, so the earlier state dialog, still
        // returned as latest, is not mistaken for it.
        waitUntil(() -> latestDialog().findViewById(R.id.items_data_list) != null && "Town List".equals(((TextView) latestDialog().findViewById(R.id.text_title)).getText().toString()));
        pick("Vellore");
        assertEquals("Vellore", ((TextView) otherWork.findViewById(R.id.town)).getText().toString());
        chooseReason(otherWork, "Training", "Product training at branch");
        otherWork.findViewById(R.id.submit_attendance).performClick();

        OtherApi api = server.api(OtherApi.class);
        waitUntil(() -> api.otherWork.size() == 1);
        JsonObject entry = api.otherWork.get(0);
        assertEquals("Training", entry.get("reason").getAsString());
        assertEquals("Product training at branch", entry.get("remarks").getAsString());
        // Tamil Nadu and Vellore arrive as ids 1 and 12, and ravi as employee 101.
        assertEquals(1, entry.get("state_id").getAsInt());
        assertEquals(12, entry.get("town_id").getAsInt());
        // The latitude is posted as a string, matching the simulated fix of 13.04.
        assertEquals("13.04", entry.get("latitude").getAsString());
        assertEquals(101, entry.get("employee_id").getAsInt());
        assertEquals(server.today().toString(), entry.get("date").getAsString());
        waitUntil(() -> "SUCCESS".equals(ShadowToast.getTextOfLatestToast()));
        // No progress dialog may still be showing once the upload has succeeded.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse(dialog instanceof ProgressDialog && dialog.isShowing());
        }

        // After 2 s the screen opens the offline list, which also holds uploaded entries, shown as
        // Uploaded.
        passTime(2);
        OtherWorkActivityLocal local = next(otherWork, OtherWorkActivityLocal.class);
        RecyclerView list = local.findViewById(R.id.items_data_list);
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(shows(row(list, "Training"), "Uploaded"));
    }

    @Test
    public void offlineEntriesAreKeptAndSentLaterFromTheOfflineList() {
        MainActivity main = signIn("ravi", "ravi123");
        startDay();
        // The network is taken away after the day is started, so both submits below are kept
        // locally.
        setOnline(false);
        // Each entry goes through a fresh screen, which after saving moves on to the offline list
        // after 2 s.
        for (String reason : new String[]{"Meeting at office", "Training"}) {
            drawerEntry(main, "Market Work Sales", "Other Than Market Work");
            OtherWorkActivity otherWork = next(main, OtherWorkActivity.class);
            chooseReason(otherWork, reason, reason + " notes");
            click(otherWork, R.id.submit_attendance);
            passTime(2);
            next(otherWork, OtherWorkActivityLocal.class);
        }
        Realm realm = Realm.getDefaultInstance();
        // Both entries are stored with onlineStatus 0, meaning pending, and the server has
        // received none.
        assertEquals(2, realm.where(OtherWorkLocal.class).equalTo("onlineStatus", 0).findAll().size());
        OtherApi api = server.api(OtherApi.class);
        assertEquals(0, api.otherWork.size());

        // One entry from its row.
        setOnline(true);
        drawerEntry(main, "Market Work Sales", "Other Than Market Work-Offline DB");
        OtherWorkActivityLocal local = next(main, OtherWorkActivityLocal.class);
        // A row's sync button sends only that entry, through the sync screen, which then returns
        // to the offline list.
        row(local.findViewById(R.id.items_data_list), "Training").findViewById(R.id.sync_item).performClick();
        DownloadDatasToDBActivity sync = next(local, DownloadDatasToDBActivity.class);
        waitUntil(() -> api.otherWork.size() == 1);
        assertEquals("Training notes", api.otherWork.get(0).get("remarks").getAsString());
        OtherWorkActivityLocal after = next(sync, OtherWorkActivityLocal.class);
        RecyclerView list = after.findViewById(R.id.items_data_list);
        assertTrue(shows(row(list, "Training"), "Uploaded"));
        // The entry that was not synced is still Pending.
        assertTrue(shows(row(list, "Meeting at office"), "Pending"));

        // Every pending entry from the menu.
        shadowOf(after).clickMenuItem(R.id.sync);
        next(after, DownloadDatasToDBActivity.class);
        waitUntil(() -> api.otherWork.size() == 2);
        assertEquals("Meeting at office", api.otherWork.get(1).get("reason").getAsString());
        // Uploading marks the local rows as sent, so no row stays at onlineStatus 0.
        waitUntil(() -> realm.where(OtherWorkLocal.class).equalTo("onlineStatus", 0).findAll().size() == 0);
    }

    @Test
    public void aReasonIsRequiredAndTheDayMustBeStarted() {
        OtherWorkActivity otherWork = openOtherWork();
        // With no reason, the entry is refused before anything is stored locally.
        otherWork.findViewById(R.id.submit_attendance).performClick();
        assertEquals("Please select reason", ShadowToast.getTextOfLatestToast());
        assertEquals(0, Realm.getDefaultInstance().where(OtherWorkLocal.class).findAll().size());

        // The town list needs a state: the server refuses it and no list opens.
        passTime(1);
        otherWork.findViewById(R.id.town).performClick();
        // Waits for the next toast: the refusal of a town list asked for without a state.
        waitUntil(() -> !ShadowToast.getTextOfLatestToast().equals("Please select reason"));
        // The progress dialog shown for that request is the latest dialog and has been dismissed,
        // so no list opened.
        assertTrue(latestDialog() instanceof ProgressDialog);
        assertFalse(latestDialog().isShowing());

        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        // With no stored attendance, the day counts as not started.
        realm.delete(com.jalvanex.iftpc011.nippobatteries.datas.models.responses.AttendanceLocal.class);
        realm.commitTransaction();
        OtherWorkActivity again = start(OtherWorkActivity.class, new Intent());
        // Opening the screen then sends the user to the attendance screen first.
        assertEquals(AttendanceActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }
}
