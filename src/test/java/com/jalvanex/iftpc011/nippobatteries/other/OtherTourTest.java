/*
 * Checks the monthly tour plan screen. Each day of the month is a row whose zone, distributor and
 * beat fields open multi-select pickers. Submitting sends one entry per planned day, with the
 * chosen ids as strings. The status line shows the approval state and how many days are planned,
 * and the tests wait on it after loading and submitting. The second test posts and approves a plan
 * for next month through the app's own API, then checks that choosing that month shows it.
 */
package com.jalvanex.iftpc011.nippobatteries.other;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.jalvanex.iftpc011.nippobatteries.MainActivity;
import com.jalvanex.iftpc011.nippobatteries.R;
import com.jalvanex.iftpc011.nippobatteries.datas.SessionManager;
import com.jalvanex.iftpc011.nippobatteries.datas.remote.UserAPICall;
import com.jalvanex.iftpc011.nippobatteries.engine.RetroFitEngine;
import com.jalvanex.iftpc011.nippobatteries.ui.attendance.TpPostRequest;
import com.jalvanex.iftpc011.nippobatteries.ui.tour_program.Tourprogram;
import com.jalvanex.iftpc011.nippobatteries.ui.tour_program.model.ActualTours;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import stubserver.OtherApi;

public class OtherTourTest extends OtherTestBase {

    /**
     * The status text is filled only after the month's plan has loaded, so waiting for "planned"
     * in it keeps tests from acting on an empty screen.
     */
    private Tourprogram openTourProgram(MainActivity main) {
        navigationItem(main, R.id.tour_program);
        Tourprogram tour = next(main, Tourprogram.class);
        waitUntil(() -> status(tour).contains("planned"));
        return tour;
    }

    private static String status(Tourprogram tour) {
        return ((TextView) tour.findViewById(R.id.tour_status)).getText().toString();
    }

    /** Ticks the named entry in the picker the day's field opens, and saves it. */
    private static void choose(View day, int field, String name) {
        day.findViewById(field).performClick();
        Dialog picker = latestDialog();
        // Each picker row has a select_product tick box; ticking it and then saving applies the
        // choice to that day's field.
        row(picker.findViewById(R.id.items_data_list), name).findViewById(R.id.select_product).performClick();
        picker.findViewById(R.id.save_button).performClick();
    }

    @Test
    public void aTourPlanForTwoDaysReachesTheServer() {
        Tourprogram tour = openTourProgram(signIn("ravi", "ravi123"));
        assertEquals("Status : Not Planned (0 days planned)", status(tour));
        RecyclerView days = tour.findViewById(R.id.items_data_list);
        LocalDate first = server.today().withDayOfMonth(1);
        // Day rows are found by their ISO date text, the first and second day of the current
        // month.
        View firstDay = row(days, first.toString());
        View secondDay = row(days, first.plusDays(1).toString());
        // Each day's pickers list what that day's own zone and distributor hold.
        choose(firstDay, R.id.zone_name, "TN-NORTH");
        // Zones for both days are chosen before either distributor, so each day's distributor and
        // beat pickers must follow that day's own zone, not the last one chosen.
        choose(secondDay, R.id.zone_name, "KA-SOUTH");
        choose(firstDay, R.id.dist_name, "Sri Murugan Battery Agencies");
        choose(secondDay, R.id.dist_name, "Bangalore Auto Batteries");
        choose(firstDay, R.id.tour_type, "T Nagar");
        choose(secondDay, R.id.tour_type, "Jayanagar");
        // After saving, the beat field shows the chosen name.
        assertEquals("Jayanagar", ((TextView) secondDay.findViewById(R.id.tour_type)).getText().toString());
        click(tour, R.id.submit_tour);

        OtherApi api = server.api(OtherApi.class);
        waitUntil(() -> api.tours.size() == 2);
        JsonObject day1 = api.tours.get(0);
        assertEquals(first.toString(), day1.get("date").getAsString());
        // Names are posted as id strings: TN-NORTH as 1, Sri Murugan Battery Agencies as 101 and T
        // Nagar as 1001.
        assertEquals("1", day1.get("zone_list").getAsString());
        assertEquals("101", day1.get("dist_list").getAsString());
        assertEquals("1001", day1.get("beat_list").getAsString());
        assertEquals("2", api.tours.get(1).get("zone_list").getAsString());
        assertEquals("103", api.tours.get(1).get("dist_list").getAsString());
        assertEquals("1004", api.tours.get(1).get("beat_list").getAsString());
        // After submitting, the status reloads as Pending with both days counted.
        waitUntil(() -> status(tour).equals("Status : Pending (2 days planned)"));
    }

    @Test
    public void anEmptyPlanIsRefusedAndTheChosenMonthShowsItsApproval() throws Exception {
        MainActivity main = signIn("meena", "meena123");
        Tourprogram tour = openTourProgram(main);
        click(tour, R.id.submit_tour);
        // Submitting with no day planned is refused, and nothing is posted.
        assertEquals("Please plan at least one day", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.api(OtherApi.class).tours.size());

        // Next month's plan, sent and then approved as the server's approval calls do.
        LocalDate next = server.today().plusMonths(1).withDayOfMonth(3);
        ActualTours day = new ActualTours();
        day.setDate(next.toString());
        day.setZoneList("1");
        day.setDistList("101");
        day.setBeatList("1002");
        UserAPICall api = RetroFitEngine.getRetrofit().create(UserAPICall.class);
        api.postTourPlannew(new SessionManager().getToken(main), Collections.singletonList(day)).execute();
        // The month is passed as yyyy-MM, the first seven characters of the ISO date; execute
        // waits for each call to finish.
        api.tourStatus("102", next.toString().substring(0, 7), "Approved", new ArrayList<TpPostRequest>()).execute();

        click(tour, R.id.select_month);
        // The month picker is a date picker, and confirming it loads the chosen month's plan.
        chooseDate(next);
        waitUntil(() -> status(tour).equals("Status : Approved (1 days planned)"));
        // The list holds one row per day of the chosen month, however many days are planned.
        assertEquals(next.lengthOfMonth(), ((RecyclerView) tour.findViewById(R.id.items_data_list)).getAdapter().getItemCount());
    }
}
