/*
 * Covers leave end to end against the stub server's leave store: requesting on the screen, an
 * approver listing, approving, filtering or rejecting, and the requester viewing and cancelling.
 * Setup requests are often sent straight through the API with requestLeave, and the screens are
 * then driven through the drawer. Users are switched by logging out and back in. Results are
 * checked on screen and in leaveApi's leaves and owners maps, keyed by leave id, where the first
 * leave of each test has id 1.
 */
package com.jalvanex.iftpc011.nippobatteries.leave;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.jalvanex.iftpc011.nippobatteries.MainActivity;
import com.jalvanex.iftpc011.nippobatteries.R;
import com.jalvanex.iftpc011.nippobatteries.ui.LeaveHistory.LeaveHistroyActivity;
import com.jalvanex.iftpc011.nippobatteries.ui.LeaveRequest.LeaveApproval;
import com.jalvanex.iftpc011.nippobatteries.ui.LeaveRequest.LeaveListActivity;
import com.jalvanex.iftpc011.nippobatteries.ui.LeaveRequest.LeaveRequest;
import com.jalvanex.iftpc011.nippobatteries.ui.LeaveRequest.LeaveRequestActivity;
import com.jalvanex.iftpc011.nippobatteries.ui.LeaveRequest.LeaveRequestedActivity;

import java.io.IOException;

import org.junit.Test;

public class LeaveTest extends LeaveScreens {

    static String rowText(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Waits for a non-null adapter before the caller reads rows, so the list is not read while it
     * is still empty.
     */
    static RecyclerView loadedList(android.app.Activity screen) {
        RecyclerView list = screen.findViewById(R.id.items_data_list);
        waitUntil(() -> list.getAdapter() != null);
        return list;
    }

    @Test
    public void aLeaveRequestReachesTheApproversList() {
        MainActivity main = signIn("ravi", "ravi123");
        LeaveRequestActivity screen = open(main, "Leave", "Leave Request", LeaveRequestActivity.class);
        pickFromList(screen.findViewById(R.id.leave_type), "Casual Leave");
        // Picking a type loads its balance; casual leave stands at 12 for user 101 before any
        // approval.
        waitUntil(() -> text(screen, R.id.balance_leave).equals("12"));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.bal_leave).getVisibility());
        pickFromSearchList(screen.findViewById(R.id.leave_mode), "Full Day");
        // Day+1 to day+3 counts both ends, giving the 3 days asserted below.
        pickDate(screen.findViewById(R.id.from_date), TODAY.plusDays(1));
        pickDate(screen.findViewById(R.id.to_date), TODAY.plusDays(3));
        assertEquals("3", text(screen, R.id.no_days));
        // The approver is picked by name; the stored request must hold the approver's id, 102.
        pickFromList(screen.findViewById(R.id.forward_to), "Meena");
        ((EditText) screen.findViewById(R.id.reason)).setText("Family function");
        click(screen.findViewById(R.id.request_button));
        waitUntil(() -> text(screen, R.id.leave_status).equals("Leave Request Sent Successfully"));

        // owners records which employee sent each leave, here user 101.
        LeaveRequest stored = leaveApi().leaves.get(1);
        assertEquals(Integer.valueOf(101), leaveApi().owners.get(1));
        assertEquals(TODAY.plusDays(1) + "/" + TODAY.plusDays(3), stored.getFromDate() + "/" + stored.getToDate());
        assertEquals("3", stored.getNoOfDays());
        assertEquals("102", stored.getForwardTo());
        assertEquals("Family function", stored.getReason());
        assertEquals("Pending", stored.getStatus());

        // switchUser logs out through the drawer and signs in again, so the approver's list is
        // fetched fresh.
        MainActivity approver = switchUser(main, "meena", "meena123");
        View row = row(loadedList(open(approver, "Leave", "Leave Approve", LeaveRequestedActivity.class)), R.id.emp_name, "Ravi");
        assertEquals("Casual Leave - Full Day", rowText(row, R.id.leave_type));
        assertEquals(TODAY.plusDays(1) + " to " + TODAY.plusDays(3), rowText(row, R.id.leave_dates));
        assertEquals("Pending", rowText(row, R.id.leave_status));
    }

    @Test
    public void approvingALeaveChangesItsStateInTheRequestersStatusList() throws IOException {
        // The request is seeded through the API as user 101, so only the approver's screens are
        // driven by hand.
        requestLeave(101, CASUAL, FULL_DAY, TODAY.plusDays(1), TODAY.plusDays(3), 102);
        MainActivity main = signIn("meena", "meena123");
        LeaveRequestedActivity list = open(main, "Leave", "Leave Approve", LeaveRequestedActivity.class);
        click(row(loadedList(list), R.id.emp_name, "Ravi"));
        LeaveListActivity detail = next(list, LeaveListActivity.class);
        assertEquals("Ravi", text(detail, R.id.emp_name));
        // totalday shows the days asked for, and alloted_days starts at the same 3; the approver
        // lowers it to 2 below.
        assertEquals("3", text(detail, R.id.totalday));
        assertEquals("3", text(detail, R.id.alloted_days));
        ((EditText) detail.findViewById(R.id.alloted_days)).setText("2");
        ((EditText) detail.findViewById(R.id.approvalreason)).setText("Two days only");
        click(detail.findViewById(R.id.accept_button));
        waitUntil(detail::isFinishing);
        waitForToast("Leave Approved");
        assertEquals("Approved", leaveApi().leaves.get(1).getStatus());
        assertEquals("2", leaveApi().leaves.get(1).getAllotedDays());

        MainActivity requester = switchUser(main, "ravi", "ravi123");
        // An approved leave shows the approver's reason and no cancel button.
        View row = row(loadedList(open(requester, "Leave", "Leave Status", LeaveHistroyActivity.class)), R.id.leave_status, "Approved");
        assertEquals("Two days only", rowText(row, R.id.approval_reason));
        assertEquals(View.GONE, row.findViewById(R.id.cancel_leave).getVisibility());
        LeaveRequestActivity request = open(requester, "Leave", "Leave Request", LeaveRequestActivity.class);
        pickFromList(request.findViewById(R.id.leave_type), "Casual Leave");
        // The balance drops by the 2 days allotted, not the 3 asked: 12 - 2 = 10.
        waitUntil(() -> text(request, R.id.balance_leave).equals("10"));
    }

    @Test
    public void cancellingAPendingLeaveRemovesIt() throws IOException {
        // Leave 1 stays pending, while leave 2 is approved for one day directly through the API as
        // approver 102. The history therefore holds one row of each status.
        requestLeave(101, CASUAL, FULL_DAY, TODAY.plusDays(1), TODAY.plusDays(1), 102);
        requestLeave(101, SICK, FULL_DAY, TODAY.plusDays(5), TODAY.plusDays(5), 102);
        LeaveApproval approval = new LeaveApproval();
        approval.setLeaveId(2);
        approval.setStatus("Approved");
        approval.setAllotedDays("1");
        api().leavelistallsave(tokenOf(102), approval).execute();

        LeaveHistroyActivity history = open(signIn("ravi", "ravi123"), "Leave", "Leave Status", LeaveHistroyActivity.class);
        RecyclerView list = loadedList(history);
        assertEquals(2, rows(list));
        // Only a pending leave offers cancel; the approved row hides its button.
        assertEquals(View.GONE, row(list, R.id.leave_status, "Approved").findViewById(R.id.cancel_leave).getVisibility());
        click(row(list, R.id.leave_status, "Pending").findViewById(R.id.cancel_leave));
        ((AlertDialog) shownDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitForToast("Leave Cancelled");
        // The list reloads to one row, the approved sick leave. Leave 1 is removed from the
        // server's store rather than kept with a new status.
        waitUntil(() -> rows(list) == 1);
        assertEquals("Sick Leave - Full Day", rowText(list.getChildAt(0), R.id.leave_type));
        assertNull(leaveApi().leaves.get(1));
        assertEquals(1, leaveApi().leaves.size());
    }

    @Test
    public void aRequestWithoutTypeModeDatesOrApproverOrBeyondTheBalanceIsStopped() throws IOException {
        // A leave already requested for day+20 sets up the overlap check at the end of the test.
        requestLeave(101, CASUAL, FULL_DAY, TODAY.plusDays(20), TODAY.plusDays(20), 102);
        LeaveRequestActivity screen = open(signIn("ravi", "ravi123"), "Leave", "Leave Request", LeaveRequestActivity.class);
        View submit = screen.findViewById(R.id.request_button);
        // Each submit stops at the first missing field, in this order: type, mode, dates,
        // approver.
        click(submit);
        waitForToast("Select Leave Type");
        pickFromList(screen.findViewById(R.id.leave_type), "Sick Leave");
        // The sick leave balance is 6.
        waitUntil(() -> text(screen, R.id.balance_leave).equals("6"));
        click(submit);
        waitForToast("Select Leave Mode");
        pickFromSearchList(screen.findViewById(R.id.leave_mode), "Full Day");
        click(submit);
        waitForToast("Select From Date and To Date");
        pickDate(screen.findViewById(R.id.from_date), TODAY.plusDays(5));
        // A To date before the From date is refused with a toast, and the To field is cleared.
        pickDate(screen.findViewById(R.id.to_date), TODAY.plusDays(2));
        waitForToast("To Date must not be before From Date");
        assertEquals("", text(screen, R.id.to_date));
        pickDate(screen.findViewById(R.id.to_date), TODAY.plusDays(11));
        // Day+5 to day+11 counts both ends, giving 7 days, one more than the 6 left, so the submit
        // is refused with a message in leave_status.
        assertEquals("7", text(screen, R.id.no_days));
        click(submit);
        waitForToast("Select Forward To");
        pickFromList(screen.findViewById(R.id.forward_to), "Meena");
        click(submit);
        waitUntil(() -> text(screen, R.id.leave_status).equals("Only 6 days of Sick Leave left"));
        // Day+18 to day+21 covers the already requested day+20, so it is refused as an overlap and
        // the store still holds one leave.
        pickDate(screen.findViewById(R.id.from_date), TODAY.plusDays(18));
        pickDate(screen.findViewById(R.id.to_date), TODAY.plusDays(21));
        click(submit);
        waitUntil(() -> text(screen, R.id.leave_status).equals("Leave already requested for " + TODAY.plusDays(20)));
        assertEquals(1, leaveApi().leaves.size());
    }

    @Test
    public void halfDayAndPermissionAskForOneDateAndPermissionForItsTimes() {
        LeaveRequestActivity screen = open(signIn("ravi", "ravi123"), "Leave", "Leave Request", LeaveRequestActivity.class);
        pickFromList(screen.findViewById(R.id.leave_type), "Casual Leave");
        // Half Day shows one combined date in place of From and To and counts as 0.5 days.
        pickFromSearchList(screen.findViewById(R.id.leave_mode), "Half Day");
        assertEquals(View.VISIBLE, screen.findViewById(R.id.date_combo).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.date_to).getVisibility());
        assertEquals("0.5", text(screen, R.id.no_days));
        pickDate(screen.findViewById(R.id.combo_date), TODAY.plusDays(2));
        pickFromList(screen.findViewById(R.id.forward_to), "Meena");
        click(screen.findViewById(R.id.request_button));
        waitUntil(() -> text(screen, R.id.leave_status).equals("Leave Request Sent Successfully"));
        assertEquals("0.5", leaveApi().leaves.get(1).getNoOfDays());
        // The single half-day date is stored as the To date.
        assertEquals(TODAY.plusDays(2).toString(), leaveApi().leaves.get(1).getToDate());

        // Reopening the mode list must show the current mode, Half Day, in white text.
        click(screen.findViewById(R.id.leave_mode));
        RecyclerView modes = shownDialog().findViewById(R.id.items_data_list);
        assertEquals(Color.WHITE, ((TextView) row(modes, R.id.town_name, "Half Day").findViewById(R.id.town_name)).getCurrentTextColor());
        click(row(modes, R.id.town_name, "Permission").findViewById(R.id.view_foreground));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.permissionDate).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.time_permission).getVisibility());
        // Permission hides the day count and asks for one date plus start and end times; it is
        // stored with 0 days.
        assertEquals(View.GONE, screen.findViewById(R.id.noDays).getVisibility());
        pickDate(screen.findViewById(R.id.permission_date), TODAY.plusDays(4));
        pickTime(screen.findViewById(R.id.start_time), 11, 0);
        // An end time earlier than the start time is refused when submitting.
        pickTime(screen.findViewById(R.id.end_time), 10, 0);
        click(screen.findViewById(R.id.request_button));
        waitForToast("End Time must be after Start Time");
        pickTime(screen.findViewById(R.id.end_time), 12, 30);
        click(screen.findViewById(R.id.request_button));
        // This submit shows no status text to wait on, so the wait is on the store reaching two
        // leaves; the second holds mode, 0 days and HH:mm times.
        waitUntil(() -> leaveApi().leaves.size() == 2);
        LeaveRequest permission = leaveApi().leaves.get(2);
        assertEquals("Permission 0 11:00-12:30", permission.getLeaveMode() + " " + permission.getNoOfDays()
                + " " + permission.getStartTime() + "-" + permission.getEndTime());
    }

    @Test
    public void theApproverFiltersByDateAndCannotAllotMoreThanAskedAndMayReject() throws IOException {
        requestLeave(101, CASUAL, FULL_DAY, TODAY.plusDays(1), TODAY.plusDays(3), 102);
        LeaveRequestedActivity list = open(signIn("meena", "meena123"), "Leave", "Leave Approve", LeaveRequestedActivity.class);
        RecyclerView rows = loadedList(list);
        // The first adapter is kept so the waits below can tell when a filtered load has replaced
        // it, since each load sets a new adapter.
        RecyclerView.Adapter<?> first = rows.getAdapter();
        pickDate(list.findViewById(R.id.start_date), TODAY.plusDays(1));
        // With day+1 to day+2 the list shows its empty view. Moving the start to today with the
        // same end brings the request back and hides that view.
        pickDate(list.findViewById(R.id.end_date), TODAY.plusDays(2));
        click(list.findViewById(R.id.proceed_view));
        waitUntil(() -> rows.getAdapter() != first);
        assertEquals(View.VISIBLE, list.findViewById(R.id.hide_view).getVisibility());
        RecyclerView.Adapter<?> empty = rows.getAdapter();
        pickDate(list.findViewById(R.id.start_date), TODAY);
        click(list.findViewById(R.id.proceed_view));
        waitUntil(() -> rows.getAdapter() != empty);
        assertEquals(View.GONE, list.findViewById(R.id.hide_view).getVisibility());
        assertEquals(View.VISIBLE, rows.getVisibility());

        click(row(rows, R.id.emp_name, "Ravi"));
        LeaveListActivity detail = next(list, LeaveListActivity.class);
        ((EditText) detail.findViewById(R.id.alloted_days)).setText("4");
        click(detail.findViewById(R.id.accept_button));
        waitForToast("Alloted days must be more than 0 and at most 3");
        assertFalse(detail.isFinishing());
        assertEquals("Pending", leaveApi().leaves.get(1).getStatus());
        ((EditText) detail.findViewById(R.id.comments)).setText("Month end");
        click(detail.findViewById(R.id.reject_button));
        waitUntil(detail::isFinishing);
        assertEquals("Rejected", leaveApi().leaves.get(1).getStatus());
        assertEquals("Month end", leaveApi().leaves.get(1).getComments());
    }
}
