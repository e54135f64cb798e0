/*
 * Part of the stand-in server: sales orders and the sales reports.
 */
package stubserver;

import com.google.gson.JsonObject;
import com.jalvanex.iftpc011.nippobatteries.datas.models.requests.SaleOrderRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SalesApi {
    // LEAVE's minimal version of api-sale-items for the incentive report's tests; SALES owns it (the request names ordersOf).
    private final Map<Integer, List<SaleOrderRequest>> orders = new HashMap<>();

    SalesApi(final StubServer server) {
        server.route("public/api-sale-items", request -> {
            JsonObject user = request.user();
            SaleOrderRequest order = request.body(SaleOrderRequest.class);
            orders.computeIfAbsent(user.get("employee_id").getAsInt(), id -> new ArrayList<>()).add(order);
            return StubServer.message("SUCCESS");
        });
    }

    /** The user's stored, not cancelled sales orders as the app posted them. */
    public List<SaleOrderRequest> ordersOf(int employeeId) {
        return orders.getOrDefault(employeeId, new ArrayList<>());
    }
}
