/*
 * Drives the daily expense screen end to end against the stub server. A sales order posted through
 * the app's own Retrofit client gives the chosen day its work summary. The typed amounts are then
 * totalled and submitted, and the month's spreadsheet is downloaded and unzipped to check its
 * contents. The second test walks the screen's refusals in order: no date, then no amounts, then a
 * month with nothing to report. Each test waits on visible text or on the stub's recorded entries,
 * since loading and posting finish after the taps return.
 */
package com.jalvanex.iftpc011.nippobatteries.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.jalvanex.iftpc011.nippobatteries.MainActivity;
import com.jalvanex.iftpc011.nippobatteries.R;
import com.jalvanex.iftpc011.nippobatteries.datas.SessionManager;
import com.jalvanex.iftpc011.nippobatteries.datas.models.requests.ItemLists;
import com.jalvanex.iftpc011.nippobatteries.datas.models.requests.SaleOrderRequest;
import com.jalvanex.iftpc011.nippobatteries.datas.remote.UserAPICall;
import com.jalvanex.iftpc011.nippobatteries.engine.RetroFitEngine;
import com.jalvanex.iftpc011.nippobatteries.ui.daily_expense.DailyExpenseActivity;

import java.io.File;
import java.io.FileInputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import stubserver.OtherApi;

public class OtherExpenseTest extends OtherTestBase {

    /**
     * Opens the screen from the static navigation menu; next returns the activity that the tap
     * started.
     */
    private DailyExpenseActivity openExpense(MainActivity main) {
        navigationItem(main, R.id.daily_expense);
        return next(main, DailyExpenseActivity.class);
    }

    private static String text(DailyExpenseActivity expense, int id) {
        return ((TextView) expense.findViewById(id)).getText().toString();
    }

    private static void amount(DailyExpenseActivity expense, int id, String value) {
        ((EditText) expense.findViewById(id)).setText(value);
    }

    @Test
    public void theDaysWorkIsShownAndTheExpenseWithItsTotalReachesTheMonthsReport() throws Exception {
        MainActivity main = signIn("ravi", "ravi123");
        // Today's sales order, as the sales screen sends it.
        SaleOrderRequest order = new SaleOrderRequest();
        order.setPoDate(server.today().toString());
        order.setTownId(11);
        order.setStockistId(101);
        order.setRouteId(1001);
        order.setOutletId(5001);
        order.setTotalAmount(2120.0);
        ItemLists item = new ItemLists();
        item.setProductId(3001);
        item.setProductName("Bike Battery 2.5Ah");
        item.setQuantity(2);
        order.setItems(Collections.singletonList(item));
        // Posted directly so that today has one order of 2120 for outlet 5001 when the expense
        // screen loads its summary; execute blocks until the stub server has stored it.
        RetroFitEngine.getRetrofit().create(UserAPICall.class).postItems(new SessionManager().getToken(main), order).execute();

        DailyExpenseActivity expense = openExpense(main);
        click(expense, R.id.date_selected);
        chooseDate(server.today());
        // The outlet count appears only once the day's summary has arrived, so waiting on it keeps
        // the following assertions from reading the empty layout.
        waitUntil(() -> text(expense, R.id.count_outlets).equals("2"));
        assertEquals("1", text(expense, R.id.count_prod_outlets));
        // The order value is shown with a thousands separator: 2120.0 appears as 2,120.
        assertEquals("2,120", text(expense, R.id.order_value));
        assertEquals("Sri Murugan Battery Agencies", text(expense, R.id.stockist_name));
        assertEquals("T Nagar", text(expense, R.id.beat_name));
        assertEquals("Chennai", text(expense, R.id.worked_on));
        assertTrue(shows(row(expense.findViewById(R.id.product_sale_report), "Bike Battery 2.5Ah"), " : 2"));

        amount(expense, R.id.da_text, "150");
        amount(expense, R.id.ta_text, "200.5");
        amount(expense, R.id.others, "49.5");
        ((EditText) expense.findViewById(R.id.remarks)).setText("Chennai visit");
        // The total follows the typed amounts without any tap: 150 + 200.5 + 49.5 = 400, shown
        // with two decimals.
        assertEquals("400.00", text(expense, R.id.total));
        click(expense, R.id.submit_expense);
        OtherApi api = server.api(OtherApi.class);
        // The stub records each posted expense as its JSON body; the test reads the first and only
        // one.
        waitUntil(() -> api.expenses.size() == 1);
        JsonObject stored = api.expenses.get(0);
        assertEquals(server.today().toString(), stored.get("date_selected").getAsString());
        assertEquals(400.0, stored.get("total").getAsDouble(), 0.001);
        assertEquals(200.5, stored.get("ta").getAsDouble(), 0.001);
        waitUntil(() -> "SUCCESS".equals(ShadowToast.getTextOfLatestToast()));
        // A successful submit clears the form, so the DA field is empty again.
        assertEquals("", text(expense, R.id.da_text));

        click(expense, R.id.download_xlsx);
        // A one-element array lets the lambda hand the started intent out, because a captured
        // local must stay effectively final; getNextStartedActivity removes each intent it
        // returns, so the first non-null one is kept.
        Intent[] opened = new Intent[1];
        waitUntil(() -> (opened[0] = shadowOf(expense).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_VIEW, opened[0].getAction());
        assertEquals("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", opened[0].getType());
        // The report is named by the yyyy-MM part of the ISO date, its first seven characters.
        String month = server.today().toString().substring(0, 7);
        File report = new File(expense.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "Expense_" + month + ".xlsx");
        String sheet = "";
        // An .xlsx file is a zip archive; only the first worksheet's XML is read, and sheet stays
        // empty if that entry is missing, which fails the checks below.
        try (ZipInputStream zip = new ZipInputStream(new FileInputStream(report))) {
            for (ZipEntry entry; (entry = zip.getNextEntry()) != null; ) {
                if (entry.getName().equals("xl/worksheets/sheet1.xml")) {
                    sheet = new String(zip.readAllBytes(), StandardCharsets.UTF_8);
                }
            }
        }
        // Date, total and remarks are looked for as literal text elements, so the total must
        // appear as the string 400.00.
        assertTrue(sheet.contains("<t>" + server.today() + "</t>"));
        assertTrue(sheet.contains("<t>400.00</t>"));
        assertTrue(sheet.contains("<t>Chennai visit</t>"));
    }

    @Test
    public void anExpenseNeedsADateAndAmountsAndAMonthWithoutExpensesHasNoReport() {
        DailyExpenseActivity expense = openExpense(signIn("meena", "meena123"));
        // With nothing chosen, the date is checked first, before the amounts.
        click(expense, R.id.submit_expense);
        assertEquals("Please select date", ShadowToast.getTextOfLatestToast());
        click(expense, R.id.date_pick);
        // Yesterday has no orders, so the summary settles at 0 outlets; waiting for it lets the
        // date's follow-up finish before the next tap.
        chooseDate(server.today().minusDays(1));
        waitUntil(() -> text(expense, R.id.count_outlets).equals("0"));
        click(expense, R.id.submit_expense);
        assertEquals("Please enter the expenses", ShadowToast.getTextOfLatestToast());
        // Neither refusal reached the server.
        assertEquals(0, server.api(OtherApi.class).expenses.size());

        click(expense, R.id.download_pdf);
        // The report request for a month without expenses ends in a toast, so the test waits for
        // that toast rather than reading it at once.
        waitUntil(() -> "No expense report for this month".equals(ShadowToast.getTextOfLatestToast()));
    }
}
