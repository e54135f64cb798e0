/*
 * Part of the stand-in server: the master data for the sync, received notes and dispatches.
 * The purchase orders of the data file's "grn" key are dispatched by their branch (a BRANCH user
 * with that branch_id) and then received by the employee who ordered them; each line keeps the
 * quantity ordered (product_qty), dispatched (branch_qty) and received (receive_qty).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.jalvanex.iftpc011.nippobatteries.ui.employe_grn.RecivedLines;
import com.jalvanex.iftpc011.nippobatteries.ui.grn.model.GrnItem;
import com.jalvanex.iftpc011.nippobatteries.ui.grn.model.GrnRequest;

import java.util.ArrayList;
import java.util.List;

public class SyncApi {
    /** The purchase orders with their lines, as dispatched and received so far. */
    public final List<JsonObject> orders = new ArrayList<>();

    SyncApi(final StubServer server) {
        for (JsonElement order : server.data.getAsJsonObject("grn").getAsJsonArray("orders")) {
            orders.add(order.getAsJsonObject());
        }
        server.route("public/api-all-datas", request -> {
            request.user();
            return server.data.get("masters");
        });
        // A branch's dispatch list: its orders with quantities still to dispatch.
        server.route("public/api-dispatch-list", request -> {
            int branchId = branchOf(request.user());
            JsonArray headers = new JsonArray();
            for (JsonObject order : orders) {
                if (order.get("branch_id").getAsInt() == branchId && waiting(order, "product_qty", "branch_qty")) {
                    headers.add(header(order));
                }
            }
            return list(headers);
        });
        // An employee's received notes: their orders with dispatched quantities not yet received.
        server.route("public/api-grn-list", request -> {
            int employeeId = request.user().get("employee_id").getAsInt();
            JsonArray headers = new JsonArray();
            for (JsonObject order : orders) {
                if (order.get("employee_id").getAsInt() == employeeId && waiting(order, "branch_qty", "receive_qty")) {
                    headers.add(header(order));
                }
            }
            return list(headers);
        });
        // The lines of one order; pending_qty is what is left to dispatch (branch) or to receive.
        server.route("public/api-grndata", request -> {
            JsonObject user = request.user();
            Integer poId = request.<GrnRequest>body(GrnRequest.class).getPoHdrId();
            JsonObject order = poId == null ? null : order(poId);
            if (order == null || !mayRead(user, order)) {
                throw new ApiError(400, "Unknown purchase order");
            }
            boolean branch = "BRANCH".equals(user.get("user_type").getAsString());
            JsonArray items = new JsonArray();
            for (JsonElement element : order.getAsJsonArray("lines")) {
                JsonObject line = element.getAsJsonObject().deepCopy();
                int ordered = line.get("product_qty").getAsInt();
                int dispatched = line.get("branch_qty").getAsInt();
                int received = line.get("receive_qty").getAsInt();
                line.addProperty("po_id", poId);
                line.addProperty("pending_qty", branch ? ordered - dispatched : dispatched - received);
                line.addProperty("grn_qty", 0);
                line.addProperty("total", ordered * line.get("product_mrp_price").getAsDouble());
                line.addProperty("status", (branch ? dispatched == ordered : received == dispatched) ? 1 : 0);
                items.add(line);
            }
            JsonObject reply = new JsonObject();
            reply.add("items", items);
            return reply;
        });
        // A branch sends the quantities it dispatched (grn_qty) on lines of its orders.
        server.route("public/api-insertdispatch", request -> {
            int branchId = branchOf(request.user());
            List<GrnItem> items = request.body(new TypeToken<List<GrnItem>>() { }.getType());
            List<Object[]> updates = new ArrayList<>();
            for (GrnItem item : items) {
                JsonObject[] found = line(item.getPoLinesId());
                if (found == null || found[0].get("branch_id").getAsInt() != branchId) {
                    throw new ApiError(400, "Unknown purchase order line");
                }
                updates.add(new Object[]{found[1], "branch_qty", pending(item.getGrnQty(), found[1], "product_qty", "branch_qty")});
            }
            return apply(updates);
        });
        // An employee sends the quantities received (grn_qty) on lines of their orders.
        server.route("public/api-insertgrn", request -> {
            int employeeId = request.user().get("employee_id").getAsInt();
            List<RecivedLines> items = request.body(new TypeToken<List<RecivedLines>>() { }.getType());
            List<Object[]> updates = new ArrayList<>();
            for (RecivedLines item : items) {
                JsonObject[] found = line(item.getPoLinesId());
                if (found == null || found[0].get("employee_id").getAsInt() != employeeId) {
                    throw new ApiError(400, "Unknown purchase order line");
                }
                updates.add(new Object[]{found[1], "receive_qty", pending(item.getGrnQty(), found[1], "branch_qty", "receive_qty")});
            }
            return apply(updates);
        });
    }

    private static int branchOf(JsonObject user) {
        if (!user.has("branch_id")) {
            throw new ApiError(403, "Only a branch has dispatches");
        }
        return user.get("branch_id").getAsInt();
    }

    private static boolean mayRead(JsonObject user, JsonObject order) {
        return user.has("branch_id") ? order.get("branch_id").getAsInt() == user.get("branch_id").getAsInt()
                : order.get("employee_id").getAsInt() == user.get("employee_id").getAsInt();
    }

    /** Whether some line has less in the "done" quantity than in the "total" one. */
    private static boolean waiting(JsonObject order, String total, String done) {
        for (JsonElement line : order.getAsJsonArray("lines")) {
            if (line.getAsJsonObject().get(done).getAsInt() < line.getAsJsonObject().get(total).getAsInt()) {
                return true;
            }
        }
        return false;
    }

    /** The order's header as the app reads it (Grnlist / ReciveList). */
    private static JsonObject header(JsonObject order) {
        JsonObject header = new JsonObject();
        for (String key : new String[]{"po_id", "po_number", "po_date", "supplier_id", "supplier_name", "branch_id", "from_id", "bp_name"}) {
            header.add(key, order.get(key));
        }
        header.addProperty("po_count", order.getAsJsonArray("lines").size());
        header.addProperty("dispatch_status", waiting(order, "product_qty", "branch_qty") ? 0 : 1);
        header.addProperty("received", waiting(order, "branch_qty", "receive_qty") ? 0 : 1);
        header.addProperty("active", "1");
        header.add("created_at", order.get("po_date"));
        return header;
    }

    private static JsonObject list(JsonArray headers) {
        JsonObject reply = new JsonObject();
        reply.add("grnlist", headers);
        return reply;
    }

    private JsonObject order(int poId) {
        for (JsonObject order : orders) {
            if (order.get("po_id").getAsInt() == poId) {
                return order;
            }
        }
        return null;
    }

    /** The order and the line with this po_lines_id, or null. */
    private JsonObject[] line(Integer poLinesId) {
        for (JsonObject order : orders) {
            for (JsonElement line : order.getAsJsonArray("lines")) {
                if (poLinesId != null && line.getAsJsonObject().get("po_lines_id").getAsInt() == poLinesId) {
                    return new JsonObject[]{order, line.getAsJsonObject()};
                }
            }
        }
        return null;
    }

    /** The quantity sent, checked against what is left between the two quantities of the line. */
    private static int pending(Integer quantity, JsonObject line, String total, String done) {
        int left = line.get(total).getAsInt() - line.get(done).getAsInt();
        if (quantity == null || quantity <= 0) {
            throw new ApiError(400, "Quantity required");
        }
        if (quantity > left) {
            throw new ApiError(400, "Quantity more than pending (" + left + ")");
        }
        return quantity;
    }

    /** Adds every checked quantity to its line, only once all lines were accepted. */
    private static JsonObject apply(List<Object[]> updates) {
        if (updates.isEmpty()) {
            throw new ApiError(400, "No lines sent");
        }
        for (Object[] update : updates) {
            JsonObject line = (JsonObject) update[0];
            line.addProperty((String) update[1], line.get((String) update[1]).getAsInt() + (Integer) update[2]);
        }
        return StubServer.message("SUCCESS");
    }
}
