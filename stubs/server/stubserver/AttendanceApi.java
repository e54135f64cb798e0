/*
 * Part of the stand-in server: day work start and end, route plans and the attendance report.
 */
package stubserver;

public class AttendanceApi {

    /** The day route plans posted, as the app sent them, with the poster's "employee_id" added. */
    public final java.util.List<com.google.gson.JsonObject> routePlans = new java.util.ArrayList<>();

    AttendanceApi(final StubServer server) {
    }

    /** Whether the user may start the day's work today. */
    public boolean mayStartToday(com.google.gson.JsonObject user) {
        return true;
    }
}
