/*
 * Part of the stand-in server: day work start and end, route plans and the attendance report.
 */
package stubserver;

public class AttendanceApi {

    AttendanceApi(final StubServer server) {
    }

    /** Whether the user may start the day's work today. */
    public boolean mayStartToday(com.google.gson.JsonObject user) {
        return true;
    }
}
