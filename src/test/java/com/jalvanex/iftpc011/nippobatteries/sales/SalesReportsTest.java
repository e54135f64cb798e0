/*
 * Checks the report screens against what the stub server computes from orders posted straight to
 * its API by sendOrder, without the order form. sendTheDaysOrders seeds today and yesterday. Each
 * test then opens a report from the navigation menus, polls with waitUntil for its asynchronous
 * load, and compares shown text, adapter rows read through rows, a shared PDF, and the effect of
 * choosing another date with pickDate.
 */
package com.jalvanex.iftpc011.nippobatteries.sales;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.support.design.widget.NavigationView;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;

import com.jalvanex.iftpc011.nippobatteries.MainActivity;
import com.jalvanex.iftpc011.nippobatteries.R;
import com.jalvanex.iftpc011.nippobatteries.engine.NippoEngine;
import com.jalvanex.iftpc011.nippobatteries.ui.NoSalesSummery.NoSalesActivity;
import com.jalvanex.iftpc011.nippobatteries.ui.SkuWiseSummery.SkuWiseSummary;
import com.jalvanex.iftpc011.nippobatteries.ui.orders_summary.DayOrderSummaryActivity;
import com.jalvanex.iftpc011.nippobatteries.ui.orders_summary.DaySummaryActivity;
import com.jalvanex.iftpc011.nippobatteries.ui.summary_list.SummaryListActivity;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class SalesReportsTest extends SalesTestBase {
    /**
     * Captured once per class load and used for every seeded date and expected file name, so they
     * all agree within a run.
     */
    static final LocalDate TODAY = LocalDate.now();

    /**
     * Today: Ganesh Battery House orders 2 Bike Battery 7Ah and 1 Inverter Battery 100Ah (12,800),
     * Lakshmi Auto Spares gives no order (Shop closed); yesterday Lakshmi ordered 3 Bike Battery
     * 2.5Ah (3,750).
     */
    void sendTheDaysOrders() throws IOException {
        // Ganesh's total is 2 × 2,150 + 1 × 8,500 = 12,800.
        sendOrder(TODAY, 5002, "--Select--", line(3002, "Bike Battery 7Ah", 2, 2150), line(3005, "Inverter Battery 100Ah Flat Plate", 1, 8500));
        // No lines and a reason make a no-order visit with total 0.
        sendOrder(TODAY, 5001, "Shop closed");
        // Yesterday's order, 3 × 1,250 = 3,750, gives the date-based views a second day.
        sendOrder(TODAY.minusDays(1), 5001, "--Select--", line(3001, "Bike Battery 2.5Ah", 3, 1250));
    }

    /**
     * Reads every adapter item through toString, not only rows laid out on screen, so the whole
     * list is compared.
     */
    static List<String> rows(ListView list) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            rows.add(list.getAdapter().getItem(i).toString());
        }
        return rows;
    }

    static void pickDate(android.app.Activity screen, LocalDate day) {
        click(screen, R.id.select_date);
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog counts months from 0, hence getMonthValue() − 1.
        dialog.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        // The positive button applies the date; the report then shows that day.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void theDayOrderSummaryShowsTheServersTotalsDayByDayAndAsAPdf() throws IOException {
        // NippoEngine is reached through a static instance that outlives one test; its
        // commonCalender is cleared before the summary opens.
        NippoEngine.myInstance.commonCalender = null;
        MainActivity main = signInWithDayStarted();
        sendTheDaysOrders();
        // Orders two to five days back, plus today and yesterday, give six days with orders.
        for (int daysAgo = 2; daysAgo <= 5; daysAgo++) {
            sendOrder(TODAY.minusDays(daysAgo), 5002, "--Select--", line(3001, "Bike Battery 2.5Ah", 1, 1250));
        }
        drawerEntry(main, "Report", "Day Order Summary");
        DayOrderSummaryActivity summary = next(main, DayOrderSummaryActivity.class);
        // The summary fills after opening, so its value is polled; two outlets were visited today,
        // one ordering and one giving no order.
        waitUntil(() -> text(summary, R.id.order_value).equals("Rs. 12,800"));
        assertEquals("2", text(summary, R.id.outlet_visited));
        assertEquals("1", text(summary, R.id.total_orders));
        assertEquals("1", text(summary, R.id.nill_count));
        assertEquals("T Nagar", text(summary, R.id.beat_name));
        RecyclerView stores = laidOut(summary.findViewById(R.id.day_summary_list));
        // Store rows carry a leading space, and row matches text exactly, so the space is part of
        // the search.
        assertTrue(shows(row(stores, " Ganesh Battery House"), "Bike Battery 7Ah"));
        assertTrue(shows(row(stores, " Lakshmi Auto Spares"), " No Order"));

        click(summary, R.id.share_pdf);
        // Sharing completes after the click returns, so the started chooser intent is polled for
        // before the file is read.
        waitUntil(() -> shadowOf(summary).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(summary).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("application/pdf", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getType());
        File pdf = new File(summary.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "day_order_summary_" + TODAY + ".pdf");
        // ISO-8859-1 maps each byte to one char, so binary PDF bytes decode without error and the
        // plain-text parts can be searched.
        String content = new String(Files.readAllBytes(pdf.toPath()), StandardCharsets.ISO_8859_1);
        assertTrue(content.startsWith("%PDF"));
        // In the PDF the amount is unformatted, 12800.0, unlike the screen's Rs. 12,800.
        assertTrue(content.contains("Ganesh Battery House  Ordered  Rs. 12800.0"));

        // The day-wise list pages five days at a time; a day's row opens that day's summary.
        shadowOf(summary).clickMenuItem(R.id.day_wise);
        DaySummaryActivity days = next(summary, DaySummaryActivity.class);
        RecyclerView dayList = days.findViewById(R.id.day_summary_list);
        // The first page (five days) leaves the screen unfilled, so the next page follows.
        waitUntil(() -> dayList.getAdapter().getItemCount() == 6);
        // Day rows are labelled " : " plus the date in formatDate2's form; yesterday's row opens a
        // DayOrderSummaryActivity for that date.
        row(dayList, " : " + NippoEngine.myInstance.formatDate2(TODAY.minusDays(1).toString())).findViewById(R.id.more_info).performClick();
        DayOrderSummaryActivity yesterday = next(days, DayOrderSummaryActivity.class);
        waitUntil(() -> text(yesterday, R.id.order_value).equals("Rs. 3,750"));
        // The opened summary's date field shows the ISO date it was opened for.
        assertEquals(TODAY.minusDays(1).toString(), text(yesterday, R.id.select_date));
        assertEquals("1", text(yesterday, R.id.outlet_visited));
    }

    @Test
    public void theSkuNoOrderAndSaleListReportsShowWhatTheServerComputedForTheDay() throws IOException {
        MainActivity main = signInWithDayStarted();
        sendTheDaysOrders();

        drawerEntry(main, "Report", "SO SKU Summary");
        SkuWiseSummary skus = next(main, SkuWiseSummary.class);
        ListView skuRows = skus.findViewById(R.id.report_list);
        waitUntil(() -> skuRows.getAdapter() != null);
        // Today's SKU quantities are 2 and 1, and the total line adds them to 3.
        assertEquals(List.of("Bike Battery 7Ah : 2", "Inverter Battery 100Ah Flat Plate : 1"), rows(skuRows));
        assertEquals("Total Quantity : 3", text(skus, R.id.report_total));
        pickDate(skus, TODAY.minusDays(1));
        // After yesterday is picked the list is polled until it shows yesterday's single line.
        waitUntil(() -> rows(skuRows).equals(List.of("Bike Battery 2.5Ah : 3")));
        assertEquals(TODAY.minusDays(1).toString(), text(skus, R.id.select_date));

        drawerEntry(main, "Report", "No Order Summary");
        NoSalesActivity noOrders = next(main, NoSalesActivity.class);
        ListView noOrderRows = noOrders.findViewById(R.id.report_list);
        waitUntil(() -> noOrderRows.getAdapter() != null);
        assertEquals(List.of("Lakshmi Auto Spares\nT Nagar\nReason : Shop closed"), rows(noOrderRows));

        // The sale list is reached through the navigation view's own menu handler, not the custom
        // drawer list.
        main.onMenuItemClick(((NavigationView) main.findViewById(R.id.navigation_view)).getMenu().findItem(R.id.sale_list));
        SummaryListActivity sales = next(main, SummaryListActivity.class);
        ListView saleRows = sales.findViewById(R.id.report_list);
        waitUntil(() -> saleRows.getAdapter() != null);
        assertEquals(2, saleRows.getAdapter().getCount());
        // Both of today's orders are counted; the no-order adds 0 to the 12,800 value.
        assertEquals("Orders : 2   Value : Rs. 12,800", text(sales, R.id.report_total));
        assertTrue(rows(saleRows).get(1).startsWith("Ganesh Battery House\nOrder No : SO1001"));
    }
}
