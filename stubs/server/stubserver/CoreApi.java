/*
 * Part of the stand-in server: login, the user's menu permissions, the app version check and
 * the GPS updates.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

public class CoreApi {
    /** The last position each user sent, by employee id. */
    public final Map<Integer, JsonObject> positions = new HashMap<>();

    CoreApi(final StubServer server) {
        server.route("public/api-login", request -> {
            JsonObject login = request.json().getAsJsonObject();
            String username = login.has("username") ? login.get("username").getAsString().trim() : "";
            String password = login.has("password") ? login.get("password").getAsString() : "";
            if (username.isEmpty() || password.isEmpty()) {
                return StubServer.message("Please enter user name and password");
            }
            for (JsonObject user : server.users()) {
                if (user.get("username").getAsString().equals(username) && user.get("password").getAsString().equals(password)) {
                    JsonObject reply = new JsonObject();
                    reply.addProperty("token", server.newSession(user));
                    for (String key : new String[]{"employee_id", "first_name", "user_type", "employee_number"}) {
                        reply.add(key, user.get(key));
                    }
                    reply.addProperty("message", "Login Successfully");
                    return reply;
                }
            }
            return StubServer.message("Invalid user name or password");
        });
        server.route("public/api-menu-permission", request -> {
            JsonObject user = request.user();
            JsonArray menus = new JsonArray();
            for (JsonElement key : user.getAsJsonArray("menus")) {
                JsonObject menu = new JsonObject();
                menu.add("menu", key);
                menus.add(menu);
            }
            JsonObject reply = StubServer.message("Menu loaded");
            reply.add("menu_list", menus);
            reply.add("notification_list", new JsonArray());
            reply.addProperty("enable", server.api(AttendanceApi.class).mayStartToday(user));
            reply.addProperty("server_time", server.now());
            reply.addProperty("logout", user.has("logout") && user.get("logout").getAsBoolean());
            return reply;
        });
        server.route("public/api-app-version", request -> {
            request.user();
            int appCode = request.json().getAsJsonObject().get("app_code").getAsInt();
            // "1": the app is the latest; "2": a newer version must be installed.
            return StubServer.message(appCode >= server.data.get("latest_app_code").getAsInt() ? "1" : "2");
        });
        server.route("public/api-geo-update", request -> {
            JsonObject user = request.user();
            positions.put(user.get("employee_id").getAsInt(), request.json().getAsJsonObject());
            return StubServer.message("SUCCESS");
        });
    }
}
