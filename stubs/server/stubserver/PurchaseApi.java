/*
 * Part of the stand-in server: purchase orders, dispatch, closing stock, purchase closing and returns.
 */
package stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class PurchaseApi {
    /** Purchase orders received (api-insertpo), each with the employee and the po_id given. */
    public final List<JsonObject> purchaseOrders = new ArrayList<>();

    PurchaseApi(final StubServer server) {
        server.route("public/api-insertpo", request -> {
            JsonObject user = request.user();
            JsonObject posted = request.json().getAsJsonObject();
            for (String key : new String[]{"stockist_id", "supplier_id", "po_date", "items"}) {
                if (!posted.has(key) || posted.get(key).isJsonNull()) {
                    throw new ApiError(400, "Distributor, supplier, date and items required");
                }
            }
            posted.add("employee_id", user.get("employee_id"));
            posted.addProperty("po_id", "PO" + (purchaseOrders.size() + 1));
            purchaseOrders.add(posted);
            JsonObject reply = StubServer.message("SUCCESS");
            reply.add("po_id", posted.get("po_id"));
            return reply;
        });
    }
}
