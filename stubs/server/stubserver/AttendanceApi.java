/*
 * Part of the stand-in server: day work start and end, route plans and the attendance report.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalTime;
import java.util.ArrayList;
import java.util.List;

public class AttendanceApi {

    /** One start of work by one employee and, once ended, its end. */
    public static class Day {
        public int employeeId;
        public String date;
        public String startTime;
        public String endTime;
        public String inAddress;
        public String outAddress;
        public JsonObject inLocation;
        public JsonObject outLocation;
    }

    /** Every start of work posted, in order. */
    public final List<Day> days = new ArrayList<>();
    /** The day route plans posted, as the app sent them, with the poster's "employee_id" added. */
    public final List<JsonObject> routePlans = new ArrayList<>();

    private final StubServer server;

    AttendanceApi(final StubServer server) {
        this.server = server;
        server.route("public/api-insert-start", request -> {
            int employeeId = request.user().get("employee_id").getAsInt();
            JsonObject att = request.json().getAsJsonObject();
            Day open = openDay(employeeId, required(att, "date"));
            if ("update".equals(text(att, "insert_type"))) {
                if (open == null) {
                    throw new ApiError(400, "Work not started");
                }
                open.endTime = required(att, "end_time");
                open.outLocation = location(att);
                open.outAddress = text(att, "address");
                return StubServer.message("Work Ended Successfully");
            }
            if (open != null) {
                throw new ApiError(409, "Work already started");
            }
            Day day = new Day();
            day.employeeId = employeeId;
            day.date = required(att, "date");
            day.startTime = required(att, "start_time");
            day.inLocation = location(att);
            day.inAddress = text(att, "address");
            days.add(day);
            return StubServer.message("Work Started Successfully");
        });
        server.route("public/api-update-gps", request -> {
            int employeeId = request.user().get("employee_id").getAsInt();
            JsonObject att = request.json().getAsJsonObject();
            if (LocalTime.now(server.clock).getHour() >= 10) {
                throw new ApiError(400, "Location can be updated only before 10 AM");
            }
            Day open = openDay(employeeId, server.today().toString());
            if (open == null) {
                throw new ApiError(400, "Work not started");
            }
            open.inLocation = location(att);
            open.inAddress = text(att, "address");
            return StubServer.message("Location Updated Successfully");
        });
        server.route("public/api-daily-activity", request -> {
            int employeeId = request.user().get("employee_id").getAsInt();
            JsonObject plan = request.json().getAsJsonObject();
            required(plan, "date");
            int stockistId = plan.has("stockist_id") ? plan.get("stockist_id").getAsInt() : 0;
            int beatId = plan.has("town_id") ? plan.get("town_id").getAsInt() : 0;
            if (master("stockist_list", "awd_id", stockistId) == null) {
                throw new ApiError(400, "Unknown distributor");
            }
            JsonObject beat = master("beat_list", "beat_id", beatId);
            if (beat == null || beat.get("employee_id").getAsInt() != stockistId) {
                throw new ApiError(400, "Unknown beat for this distributor");
            }
            plan.addProperty("employee_id", employeeId);
            routePlans.add(plan);
            return StubServer.message("Route Plan Saved Successfully");
        });
        server.route("public/api-attendance-report", request -> {
            reportReader(request);
            String date = required(request.json().getAsJsonObject(), "date");
            JsonArray rows = new JsonArray();
            for (JsonObject user : server.users()) {
                List<Day> starts = daysOf(user.get("employee_id").getAsInt(), date);
                if (!starts.isEmpty()) {
                    Day first = starts.get(0);
                    Day last = starts.get(starts.size() - 1);
                    rows.add(row(user, first.startTime, last.endTime, first.inAddress, last.outAddress));
                }
            }
            return projects(rows);
        });
        server.route("public/api-attendance-detail", request -> {
            reportReader(request);
            JsonObject query = request.json().getAsJsonObject();
            String date = required(query, "date");
            JsonObject user = server.userById(Integer.parseInt(required(query, "id")));
            if (user == null) {
                throw new ApiError(404, "Unknown employee");
            }
            JsonArray rows = new JsonArray();
            for (Day day : daysOf(user.get("employee_id").getAsInt(), date)) {
                rows.add(row(user, day.startTime, day.endTime, day.inAddress, day.outAddress));
            }
            return projects(rows);
        });
    }

    /** Whether the user may start the day's work today: the user holds the day work permission. */
    public boolean mayStartToday(JsonObject user) {
        return hasMenu(user, "day_work_start/end");
    }

    private Day openDay(int employeeId, String date) {
        for (Day day : daysOf(employeeId, date)) {
            if (day.endTime == null) {
                return day;
            }
        }
        return null;
    }

    private List<Day> daysOf(int employeeId, String date) {
        List<Day> found = new ArrayList<>();
        for (Day day : days) {
            if (day.employeeId == employeeId && day.date.equals(date)) {
                found.add(day);
            }
        }
        return found;
    }

    private JsonObject master(String list, String key, int id) {
        for (JsonElement row : server.data.getAsJsonObject("masters").getAsJsonArray(list)) {
            if (row.getAsJsonObject().get(key).getAsInt() == id) {
                return row.getAsJsonObject();
            }
        }
        return null;
    }

    private static void reportReader(Request request) {
        if (!hasMenu(request.user(), "attendance_report")) {
            throw new ApiError(403, "Attendance report not permitted");
        }
    }

    private static boolean hasMenu(JsonObject user, String key) {
        for (JsonElement menu : user.getAsJsonArray("menus")) {
            if (menu.getAsString().equals(key)) {
                return true;
            }
        }
        return false;
    }

    /** One report row in the form of the app's AttendanceReport.User. */
    private static JsonObject row(JsonObject user, String start, String end, String inAddress, String outAddress) {
        JsonObject row = new JsonObject();
        row.addProperty("employee_id", user.get("employee_id").getAsString());
        row.addProperty("employee_name", user.get("first_name").getAsString());
        row.addProperty("start_time", start);
        row.addProperty("end_time", end == null ? "" : end);
        row.addProperty("in_address", inAddress);
        row.addProperty("out_address", outAddress == null ? "" : outAddress);
        return row;
    }

    private static JsonObject projects(JsonArray rows) {
        JsonObject reply = new JsonObject();
        reply.add("projects", rows);
        return reply;
    }

    /** The posted coordinates; a start or end without them is refused. */
    private static JsonObject location(JsonObject att) {
        if (!att.has("geo_location") || !att.getAsJsonObject("geo_location").has("latitude")) {
            throw new ApiError(400, "Location is required");
        }
        return att.getAsJsonObject("geo_location");
    }

    private static String text(JsonObject body, String key) {
        return body.has(key) && !body.get(key).isJsonNull() ? body.get(key).getAsString() : null;
    }

    private static String required(JsonObject body, String key) {
        String value = text(body, key);
        if (value == null || value.isEmpty()) {
            throw new ApiError(400, "Missing " + key);
        }
        return value;
    }
}
