/*
 * Part of the stand-in server: other-than-market work, daily expenses, tour plans, in-shop and promoter activity.
 */
package stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class OtherApi {
    /** Other-than-market work entries received (api-other-market-work), each with the employee. */
    public final List<JsonObject> marketWork = new ArrayList<>();

    OtherApi(final StubServer server) {
        server.route("public/api-other-market-work", request -> {
            JsonObject user = request.user();
            JsonObject posted = request.json().getAsJsonObject();
            for (String key : new String[]{"state_id", "town_id", "reason"}) {
                if (!posted.has(key) || posted.get(key).isJsonNull()) {
                    throw new ApiError(400, "State, town and reason required");
                }
            }
            posted.add("employee_id", user.get("employee_id"));
            marketWork.add(posted);
            return StubServer.message("SUCCESS");
        });
    }
}
