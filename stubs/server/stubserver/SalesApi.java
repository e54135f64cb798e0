/*
 * Part of the stand-in server: sales orders and the sales reports.
 */
package stubserver;

import com.jalvanex.iftpc011.nippobatteries.datas.models.requests.SaleOrderRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SalesApi {
    // Minimal version written on the OTHER branch for its daily-expense tests; SALES's version replaces it.
    private final Map<Integer, List<SaleOrderRequest>> orders = new HashMap<>();

    SalesApi(final StubServer server) {
        server.route("public/api-sale-items", request -> {
            int employeeId = request.user().get("employee_id").getAsInt();
            SaleOrderRequest order = request.body(SaleOrderRequest.class);
            ordersOf(employeeId).add(order);
            com.google.gson.JsonObject reply = StubServer.message("SUCCESS");
            reply.addProperty("sale_id", "SO" + ordersOf(employeeId).size());
            return reply;
        });
    }

    /** The user's stored sales orders as the app posted them. */
    public List<SaleOrderRequest> ordersOf(int employeeId) {
        return orders.computeIfAbsent(employeeId, id -> new ArrayList<>());
    }
}
