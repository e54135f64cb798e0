/*
 * Checks three parts of the app's core under Robolectric: the session store's defaults and its
 * login/logout round trip, the local buffer of GPS fixes, and the engine's string, number and date
 * conversions. The session store and the database are built fresh from the shared application
 * context. The engine is taken from its static instance.
 */
package com.jalvanex.iftpc011.nippobatteries.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.gson.Gson;
import com.jalvanex.iftpc011.nippobatteries.datas.SessionManager;
import com.jalvanex.iftpc011.nippobatteries.datas.database.DatabaseHandler;
import com.jalvanex.iftpc011.nippobatteries.datas.models.requests.GeoLocation;
import com.jalvanex.iftpc011.nippobatteries.datas.models.requests.GeoLocationRequest;
import com.jalvanex.iftpc011.nippobatteries.engine.NippoEngine;
import com.jalvanex.iftpc011.nippobatteries.ui.login.LoginResponse;

import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CoreRulesTest {
    /**
     * Robolectric's application context; the session store and the database are both handed it, so
     * they read and write the test application's own storage.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void sessionDefaultsLoginAndLogout() {
        // Before any login the store must report no token, sync and enable off, and store type 2.
        // It must also return a user record whose employee id is 0 rather than no record.
        SessionManager session = new SessionManager();
        assertNull(session.getToken(context));
        assertFalse(session.getSync(context));
        assertFalse(session.getEnable(context));
        assertEquals(2, session.getStoreType(context));
        assertEquals(0, session.getUserData(context).getEmployeeId());

        // The login response is parsed with Gson, so these keys are the JSON names the response
        // class maps (employee_id, first_name and so on), not its getter names.
        session.setPreferences(context, new Gson().fromJson("{\"token\":\"t1\",\"employee_id\":101,"
                + "\"first_name\":\"Ravi\",\"user_type\":\"EMPLOYEE\",\"employee_number\":\"EMP101\"}", LoginResponse.class));
        // setSync takes no value, so it can only turn the flag on; the check after logout expects
        // it back off.
        session.setSync(context);
        session.setStoreType(1, context);
        LoginResponse user = session.getUserData(context);
        assertEquals("t1", session.getToken(context));
        assertEquals(101, user.getEmployeeId());
        assertEquals("EMPLOYEE", user.getUserType());
        assertEquals("EMP101", user.getEmployee_number());
        // The user name read back is the stored first_name.
        assertEquals("Ravi", session.getUserName(context));

        // Logout must drop the token and the sync flag and put the store type back to its default
        // of 2, though it was set to 1 above.
        session.logoutSession(context);
        assertNull(session.getToken(context));
        assertFalse(session.getSync(context));
        assertEquals(2, session.getStoreType(context));
    }

    @Test
    public void gpsBufferKeepsFixesUntilTruncated() {
        // On a fresh Robolectric run a new handler starts with no stored fixes.
        DatabaseHandler db = new DatabaseHandler(context);
        assertTrue(db.getAllGPSLocations().isEmpty());
        // Both fixes share longitude and battery and differ only in latitude, so read-back order
        // can be checked: the second one added (13.09) is expected at index 1.
        for (double latitude : new double[]{13.08, 13.09}) {
            GeoLocation geoLocation = new GeoLocation();
            geoLocation.setLatitude(latitude);
            geoLocation.setLongitude(80.27);
            GeoLocationRequest fix = new GeoLocationRequest();
            fix.setGeoLocation(geoLocation);
            fix.setBattery(57);
            db.addGPSLocation(fix);
        }
        List<GeoLocationRequest> fixes = db.getAllGPSLocations();
        assertEquals(2, fixes.size());
        assertEquals(13.09, fixes.get(1).getGeoLocation().getLatitude(), 0);
        assertEquals(80.27, fixes.get(1).getGeoLocation().getLongitude(), 0);
        assertEquals(57, fixes.get(0).getBattery());
        // No tracking flag is set on either fix, yet the first one read back must report tracking
        // as true.
        assertTrue(fixes.get(0).isTracking());
        db.truncateGPSLocation();
        assertTrue(db.getAllGPSLocations().isEmpty());
    }

    @Test
    public void numbersAndDatesAsTheScreensShowThem() {
        // convertStringToInt accepts only whole numbers: "12.5" and null both give 0 instead of
        // throwing. convertStringToDouble likewise falls back to 0 for text such as "abc".
        NippoEngine engine = NippoEngine.myInstance;
        assertEquals(12, engine.convertStringToInt("12"));
        assertEquals(0, engine.convertStringToInt("12.5"));
        assertEquals(0, engine.convertStringToInt(null));
        assertEquals(12.5, engine.convertStringToDouble("12.5"), 0);
        assertEquals(0, engine.convertStringToDouble("abc"), 0);
        // Thousands are grouped with commas, and negative zero prints as "0" with no sign.
        assertEquals("1,234,567", engine.formatAmount(1234567));
        assertEquals("0", engine.formatAmount(-0.0));
        assertTrue(engine.isEmpty("  "));
        Calendar day = Calendar.getInstance();
        // Calendar.set takes a zero-based month constant, so MARCH must still print as month 03 in
        // both the date and the date-time formats.
        day.set(2026, Calendar.MARCH, 7, 9, 5, 3);
        assertEquals("2026-03-07", engine.getSimpleCalenderDate(day));
        assertEquals("2026-03-07 09:05:03", engine.getServerDateTime(day));
        // formatDate2 turns year-month-day into day-month-year and returns an empty string, not an
        // error, for a date written in another pattern.
        assertEquals("07-03-2026", engine.formatDate2("2026-03-07"));
        assertEquals("", engine.formatDate2("07/03/2026"));
    }
}
