/*
 * Part of the stand-in server: sales orders and the sales reports.
 */
package stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class SalesApi {
    /** Sales orders received (api-sale-items), each with the employee and the sale_id given. */
    public final List<JsonObject> salesOrders = new ArrayList<>();

    SalesApi(final StubServer server) {
        server.route("public/api-sale-items", request -> {
            JsonObject user = request.user();
            JsonObject posted = request.json().getAsJsonObject();
            for (String key : new String[]{"outlet_id", "po_date", "items"}) {
                if (!posted.has(key) || posted.get(key).isJsonNull()) {
                    throw new ApiError(400, "Outlet, date and items required");
                }
            }
            posted.add("employee_id", user.get("employee_id"));
            posted.addProperty("sale_id", "SO" + (salesOrders.size() + 1));
            salesOrders.add(posted);
            JsonObject reply = StubServer.message("SUCCESS");
            reply.add("sale_id", posted.get("sale_id"));
            return reply;
        });
    }
}
