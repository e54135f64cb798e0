/*
 * Tests the change-password screen and the incentive report end to end against the stub server,
 * using the drawer, dialog and list helpers of LeaveScreens. The password tests fill the three
 * fields and submit. They then check the toast and the password the server holds for user 101. The
 * incentive test first posts orders through the app's API for several days and two users. It then
 * opens the report for one date and checks the per-product rows and totals it shows.
 */
package com.jalvanex.iftpc011.nippobatteries.leave;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.jalvanex.iftpc011.nippobatteries.MainActivity;
import com.jalvanex.iftpc011.nippobatteries.R;
import com.jalvanex.iftpc011.nippobatteries.datas.models.requests.ItemLists;
import com.jalvanex.iftpc011.nippobatteries.datas.models.requests.SaleOrderRequest;
import com.jalvanex.iftpc011.nippobatteries.ui.ChangePassword.ChangePassword;
import com.jalvanex.iftpc011.nippobatteries.ui.IncentiveReport.IncentiveReport;
import com.jalvanex.iftpc011.nippobatteries.ui.login.LoginActivity;
import com.jalvanex.iftpc011.nippobatteries.ui.logout.LogoutActivity;

import java.io.IOException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class LeavePasswordAndIncentiveTest extends LeaveScreens {

    /**
     * Sets all three fields before submitting; click also idles the main looper, so the submit is
     * handled before the caller looks for a toast.
     */
    static void fill(ChangePassword screen, String old, String fresh, String again) {
        ((EditText) screen.findViewById(R.id.old_password)).setText(old);
        ((EditText) screen.findViewById(R.id.new_password)).setText(fresh);
        ((EditText) screen.findViewById(R.id.confirm_password)).setText(again);
        click(screen.findViewById(R.id.submit_password));
    }

    @Test
    public void aChangedPasswordWorksAtTheNextLoginAndTheOldOneFails() {
        MainActivity main = signIn("ravi", "ravi123");
        ChangePassword screen = open(main, null, "Change Password", ChangePassword.class);
        fill(screen, "ravi123", "ravi456", "ravi456");
        // The screen finishes only on success; the toast and the server's stored password are
        // checked after that.
        waitUntil(screen::isFinishing);
        waitForToast("Password Changed Successfully");
        assertEquals("ravi456", server.userById(101).get("password").getAsString());

        // Logging out through the drawer clears the session, so the next login starts from the
        // login screen.
        next(open(main, null, "Logout", LogoutActivity.class), LoginActivity.class);
        // The old password must now be refused: no screen opens and the server's message is
        // toasted.
        LoginActivity login = submitLogin("ravi", "ravi123");
        waitForToast("Invalid user name or password");
        assertNull(shadowOf(login).getNextStartedActivity());
        MainActivity again = signIn("ravi", "ravi456");
        assertEquals("Hi, Ravi !", text(again, R.id.username));
    }

    @Test
    public void emptyFieldsADifferentRepeatOrAWrongOldPasswordChangeNothing() {
        ChangePassword screen = open(signIn("ravi", "ravi123"), null, "Change Password", ChangePassword.class);
        // Each invalid submit is checked by its own toast, in this order: blank new fields, a
        // confirmation that differs, then a wrong old password.
        fill(screen, "ravi123", "", "");
        waitForToast("Enter all the fields");
        fill(screen, "ravi123", "ravi456", "ravi789");
        waitForToast("New Password and Confirm Password do not match");
        fill(screen, "wrong", "ravi456", "ravi456");
        waitForToast("Old password is wrong");
        // None of the three attempts closes the screen or changes the password the server holds.
        assertFalse(screen.isFinishing());
        assertEquals("ravi123", server.userById(101).get("password").getAsString());
    }

    /**
     * Builds one order line with only product id, name and quantity set.
     */
    static ItemLists line(int productId, String name, int quantity) {
        ItemLists line = new ItemLists();
        line.setProductId(productId);
        line.setProductName(name);
        line.setQuantity(quantity);
        return line;
    }

    /**
     * Posts an order at outlet 5001 on the given date, using a token made directly on the stub
     * server instead of signing in. It fails unless the reply's message is SUCCESS.
     */
    void sendOrder(int employeeId, LocalDate date, ItemLists... lines) throws IOException {
        SaleOrderRequest order = new SaleOrderRequest();
        order.setPoDate(date.toString());
        order.setOutletId(5001);
        List<ItemLists> items = new ArrayList<>();
        for (ItemLists line : lines) {
            items.add(line);
        }
        order.setItems(items);
        assertEquals("SUCCESS", api().postItems(tokenOf(employeeId), order).execute().body().getMessage());
    }

    @Test
    public void theIncentiveReportShowsWhatTheServerComputedFromTheOrders() throws IOException {
        // Day 15 keeps five days earlier (the 10th) and one day later (the 16th) inside the same
        // month, so only the day boundary separates them.
        LocalDate day = TODAY.withDayOfMonth(15);
        // Besides the day's own lines, each order tests one boundary: a placeholder line with
        // product 1 and quantity 0, an earlier day this month, a later day, the previous month,
        // and another user's order.
        sendOrder(101, day, line(1, "--Select--", 0), line(3001, "Bike Battery 2.5Ah", 2), line(3003, "Car Battery 35Ah", 1));
        sendOrder(101, day.minusDays(5), line(3001, "Bike Battery 2.5Ah", 3));
        sendOrder(101, day.plusDays(1), line(3001, "Bike Battery 2.5Ah", 10));
        sendOrder(101, day.minusMonths(1), line(3003, "Car Battery 35Ah", 4));
        sendOrder(102, day, line(3001, "Bike Battery 2.5Ah", 7));

        IncentiveReport report = open(signIn("ravi", "ravi123"), "Report", "Incentive Report", IncentiveReport.class);
        pickDate(report.findViewById(R.id.select_date), day);
        // The wait is on the month-to-date total because the report loads after the date is
        // picked. 90 is 5 bikes at 10 each plus 1 car at 40.
        waitUntil(() -> text(report, R.id.total_mtd_inc).equals("90"));
        assertEquals(day.toString(), text(report, R.id.select_date));
        RecyclerView list = report.findViewById(R.id.items_data_list);
        // Only two rows: the placeholder line with quantity 0 is not listed.
        assertEquals(2, rows(list));
        View bike = row(list, R.id.product_name, "Bike Battery 2.5Ah");
        // Two bikes that day at 10 each give 20. The month figures count the day's 2 and the
        // earlier 3, but not the later day's 10, the previous month or user 102, giving 5 and 50.
        assertEquals("2 20 5 50", cells(bike));
        // The car's 4 from the previous month are left out, so its day and month figures are
        // equal.
        assertEquals("1 40 1 40", cells(row(list, R.id.product_name, "Car Battery 35Ah")));
        assertEquals("3 60 6 90", text(report, R.id.total_qty) + " " + text(report, R.id.total_day_inc) + " "
                + text(report, R.id.total_mtd_qty) + " " + text(report, R.id.total_mtd_inc));
        // The empty-state view stays hidden once the report has rows.
        assertEquals(View.GONE, report.findViewById(R.id.hide_data).getVisibility());
    }

    /**
     * Joins a row's four figure cells with single spaces: quantity, day incentive, month quantity,
     * month incentive.
     */
    static String cells(View row) {
        StringBuilder text = new StringBuilder();
        for (int id : new int[]{R.id.qty, R.id.day_inc, R.id.mtd_qty, R.id.mtd_inc}) {
            text.append(text.length() == 0 ? "" : " ").append(((TextView) row.findViewById(id)).getText());
        }
        return text.toString();
    }
}
