/*
 * Part of the stand-in server: sales orders and the sales reports.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.jalvanex.iftpc011.nippobatteries.datas.models.requests.SaleOrderRequest;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

public class SalesApi {
    /** order_status of a cancelled order. */
    static final int CANCELLED = 1;
    /** The reason the order screen sends when no reason was chosen. */
    static final String NO_REASON = "--Select--";

    /**
     * Every order sent, in the keys of the app's order header (so_id, so_number, outlet_id...),
     * with the sender's employee_id and its lines ("items", only lines with a quantity).
     */
    public final List<JsonObject> orders = new ArrayList<>();
    private final StubServer server;

    SalesApi(final StubServer server) {
        this.server = server;
        server.route("public/api-sale-items", request -> {
            JsonObject user = request.user();
            JsonObject order = new JsonObject();
            order.addProperty("so_id", orders.size() + 1);
            order.addProperty("sale_id", "SO" + (1000 + orders.size() + 1));
            order.addProperty("so_number", order.get("sale_id").getAsString());
            order.addProperty("employee_id", user.get("employee_id").getAsInt());
            order.addProperty("order_status", 0);
            update(order, request.json().getAsJsonObject());
            orders.add(order);
            return success(order);
        });
        server.route("public/api-edit-sale-items", request -> {
            JsonObject user = request.user();
            JsonObject sent = request.json().getAsJsonObject();
            JsonObject order = find(user, "so_number", sent.has("so_number") ? sent.get("so_number").getAsString() : null);
            if (sent.has("status") && sent.get("status").getAsInt() == CANCELLED) {
                order.addProperty("order_status", CANCELLED);
            } else {
                update(order, sent);
            }
            return success(order);
        });
        server.route("public/api-salesorder-list", request -> list("sales_list", orders(request.user(), null, null)));
        server.route("public/api-salesdata", request -> {
            JsonObject user = request.user();
            JsonElement id = request.json().getAsJsonObject().get("po_hdr_id");
            JsonObject reply = new JsonObject();
            reply.add("items", find(user, "so_id", id == null ? null : id.getAsString()).get("items"));
            return reply;
        });
        server.route("public/api-my-sale-list", request -> {
            JsonObject user = request.user();
            String date = field(request, "date");
            return list("sale_list", orders(user, date, date));
        });
        server.route("public/api-day-order-summary", request -> {
            JsonObject user = request.user();
            return list("every_day_sales_lists", storeRows(orders(user, field(request, "date"), toDate(request))));
        });
        server.route("public/api-day-summary-pdf", request -> {
            JsonObject user = request.user();
            String from = field(request, "date");
            List<String> lines = new ArrayList<>();
            lines.add("Day Order Summary " + from + " to " + toDate(request));
            for (JsonElement row : storeRows(orders(user, from, toDate(request)))) {
                JsonObject store = row.getAsJsonObject();
                lines.add(store.get("store_name").getAsString() + "  " + store.get("so_status").getAsString()
                        + "  Rs. " + store.get("total_amount").getAsDouble());
            }
            return pdf(lines);
        });
        server.route("public/api-day-summary", request -> {
            JsonObject user = request.user();
            JsonObject page = request.json().getAsJsonObject();
            int limit = page.get("limit").getAsInt();
            int pageNo = page.get("page_no").getAsInt();
            List<String> dates = new ArrayList<>(new TreeSet<>(datesOf(orders(user, null, null))).descendingSet());
            JsonArray days = new JsonArray();
            for (int i = (pageNo - 1) * limit; i < Math.min(dates.size(), pageNo * limit); i++) {
                List<JsonObject> dayOrders = orders(user, dates.get(i), dates.get(i));
                JsonObject day = new JsonObject();
                day.addProperty("date_checked", dates.get(i));
                day.add("every_day_sales_lists", storeRows(dayOrders));
                day.addProperty("product_report_amount", total(dayOrders));
                days.add(day);
            }
            JsonObject pagination = new JsonObject();
            pagination.addProperty("page_no", pageNo);
            pagination.add("next_page", pageNo * limit < dates.size() ? new JsonPrimitive(pageNo + 1) : JsonNull.INSTANCE);
            JsonObject reply = list("day_wise", days);
            reply.add("pagination", pagination);
            return reply;
        });
        server.route("public/api-po-sku-report", request -> {
            JsonObject user = request.user();
            String date = field(request, "date");
            Map<String, Integer> quantities = new LinkedHashMap<>();
            for (JsonObject order : orders(user, date, date)) {
                for (JsonElement line : order.getAsJsonArray("items")) {
                    String name = line.getAsJsonObject().get("product_name").getAsString();
                    quantities.merge(name, line.getAsJsonObject().get("quantity").getAsInt(), Integer::sum);
                }
            }
            return list("sku_list", products(quantities));
        });
        server.route("public/api-no-order-summary", request -> {
            JsonObject user = request.user();
            String date = field(request, "date");
            JsonArray rows = new JsonArray();
            for (JsonObject order : orders(user, date, date)) {
                if (isNoOrder(order)) {
                    JsonObject row = new JsonObject();
                    for (String key : new String[]{"outlet_name", "reason", "created_on"}) {
                        row.add(key, order.get(key));
                    }
                    row.add("beat_name", order.get("route_name"));
                    rows.add(row);
                }
            }
            return list("no_sales", rows);
        });
    }

    /**
     * Takes the order's header and its lines with a quantity from what the app sent (outlet, date
     * and lines are required); names come from the master data.
     */
    private void update(JsonObject order, JsonObject sent) {
        for (String key : new String[]{"outlet_id", "po_date", "items"}) {
            if (!sent.has(key) || sent.get(key).isJsonNull()) {
                throw new ApiError(400, "Outlet, date and items required");
            }
        }
        for (String key : new String[]{"po_date", "created_on", "reg_id", "state_id", "route_id", "town_id", "stockist_id",
                "outlet_id", "outlet_type_id", "remarks", "latitude", "longitude", "address"}) {
            order.add(key, sent.has(key) ? sent.get(key) : JsonNull.INSTANCE);
        }
        order.add("outlet_name", master("outlet_list", "outlet_id", sent.get("outlet_id")).get("store_name"));
        order.add("route_name", master("beat_list", "beat_id", sent.get("route_id")).get("beat_name"));
        order.add("town_name", master("town_list", "town_id", sent.get("town_id")).get("town_name"));
        order.add("stockist_name", master("stockist_list", "awd_id", sent.get("stockist_id")).get("bp_name"));
        order.add("reason", sent.has("reason") ? sent.get("reason") : new JsonPrimitive(NO_REASON));
        order.addProperty("total_amount", sent.has("total_amount") ? sent.get("total_amount").getAsDouble() : 0);
        JsonArray items = new JsonArray();
        for (JsonElement line : sent.getAsJsonArray("items")) {
            if (line.getAsJsonObject().has("quantity") && line.getAsJsonObject().get("quantity").getAsInt() > 0) {
                items.add(line);
            }
        }
        order.add("items", items);
    }

    /**
     * A row of a master list of the data file, by its id (an empty row when no id was sent); an
     * unknown id is refused.
     */
    private JsonObject master(String list, String key, JsonElement id) {
        if (id == null || id.isJsonNull()) {
            return new JsonObject();
        }
        for (JsonElement row : server.data.getAsJsonObject("masters").getAsJsonArray(list)) {
            if (row.getAsJsonObject().get(key).getAsInt() == id.getAsInt()) {
                return row.getAsJsonObject();
            }
        }
        throw new ApiError(400, "Unknown " + key + " " + id);
    }

    /** The user's stored, not cancelled sales orders as the app posted them (for other areas). */
    public List<SaleOrderRequest> ordersOf(int employeeId) {
        List<SaleOrderRequest> found = new ArrayList<>();
        for (JsonObject order : orders) {
            if (order.get("employee_id").getAsInt() == employeeId && order.get("order_status").getAsInt() != CANCELLED) {
                found.add(StubServer.GSON.fromJson(order, SaleOrderRequest.class));
            }
        }
        return found;
    }

    /** One of the user's orders, not cancelled, by the value of a key. */
    private JsonObject find(JsonObject user, String key, String value) {
        for (JsonObject order : orders(user, null, null)) {
            if (order.get(key).getAsString().equals(value)) {
                return order;
            }
        }
        throw new ApiError(404, "Order not found");
    }

    /** The user's orders that are not cancelled, newest first, created from..to (null: any day). */
    public List<JsonObject> orders(JsonObject user, String from, String to) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject order : orders) {
            String day = dayOf(order);
            if (order.get("employee_id").getAsInt() == user.get("employee_id").getAsInt()
                    && order.get("order_status").getAsInt() != CANCELLED
                    && (from == null || (day.compareTo(from) >= 0 && day.compareTo(to) <= 0))) {
                found.add(0, order);
            }
        }
        return found;
    }

    /** The order's day (yyyy-MM-dd): the start of its po_date. */
    private static String dayOf(JsonObject order) {
        return order.get("po_date").getAsString().substring(0, 10);
    }

    private static List<String> datesOf(List<JsonObject> orders) {
        List<String> dates = new ArrayList<>();
        for (JsonObject order : orders) {
            dates.add(dayOf(order));
        }
        return dates;
    }

    /** A visit where a reason was given instead of an order. */
    private static boolean isNoOrder(JsonObject order) {
        return !order.get("reason").isJsonNull() && !NO_REASON.equals(order.get("reason").getAsString());
    }

    private static double total(List<JsonObject> orders) {
        double total = 0;
        for (JsonObject order : orders) {
            total += order.get("total_amount").getAsDouble();
        }
        return total;
    }

    /**
     * One row per store visited: its orders with lines, their total and the quantity of each
     * product (the day order summary's rows).
     */
    private static JsonArray storeRows(List<JsonObject> orders) {
        Map<Integer, List<JsonObject>> byStore = new LinkedHashMap<>();
        for (JsonObject order : orders) {
            byStore.computeIfAbsent(order.get("outlet_id").getAsInt(), id -> new ArrayList<>()).add(order);
        }
        JsonArray rows = new JsonArray();
        for (List<JsonObject> visits : byStore.values()) {
            JsonObject first = visits.get(0);
            Map<String, Integer> quantities = new LinkedHashMap<>();
            int ordered = 0;
            for (JsonObject order : visits) {
                if (order.getAsJsonArray("items").size() > 0) {
                    ordered++;
                }
                for (JsonElement line : order.getAsJsonArray("items")) {
                    quantities.merge(line.getAsJsonObject().get("product_name").getAsString(), line.getAsJsonObject().get("quantity").getAsInt(), Integer::sum);
                }
            }
            JsonObject row = new JsonObject();
            row.addProperty("so_count", String.valueOf(ordered));
            row.addProperty("so_status", ordered > 0 ? "Ordered" : "No Order");
            row.add("store_name", first.get("outlet_name"));
            row.addProperty("total_amount", total(visits));
            row.add("town_name", first.get("town_name"));
            row.add("stockist_name", first.get("stockist_name"));
            row.add("beat_name", first.get("route_name"));
            row.add("product_list", products(quantities));
            rows.add(row);
        }
        return rows;
    }

    private static JsonArray products(Map<String, Integer> quantities) {
        JsonArray products = new JsonArray();
        for (Map.Entry<String, Integer> quantity : quantities.entrySet()) {
            JsonObject product = new JsonObject();
            product.addProperty("product_name", quantity.getKey());
            product.addProperty("quantity", quantity.getValue());
            products.add(product);
        }
        return products;
    }

    private static String field(Request request, String key) {
        JsonObject body = request.json().getAsJsonObject();
        if (!body.has(key) || body.get(key).isJsonNull()) {
            throw new ApiError(400, "The request has no " + key);
        }
        return body.get(key).getAsString();
    }

    /** The range's last day: to_date, or the date itself when no to_date is sent. */
    private static String toDate(Request request) {
        JsonObject body = request.json().getAsJsonObject();
        return body.has("to_date") && !body.get("to_date").isJsonNull() ? body.get("to_date").getAsString() : field(request, "date");
    }

    private static JsonObject list(String key, List<JsonObject> rows) {
        JsonArray array = new JsonArray();
        for (JsonObject row : rows) {
            array.add(row);
        }
        return list(key, array);
    }

    private static JsonObject list(String key, JsonArray rows) {
        JsonObject reply = new JsonObject();
        reply.add(key, rows);
        return reply;
    }

    private static JsonObject success(JsonObject order) {
        JsonObject reply = StubServer.message("SUCCESS");
        reply.add("sale_id", order.get("sale_id"));
        return reply;
    }

    /** A one-page PDF showing the lines of text. */
    static byte[] pdf(List<String> lines) {
        StringBuilder text = new StringBuilder("BT /F1 11 Tf 40 800 Td 14 TL\n");
        for (String line : lines) {
            text.append('(').append(line.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") '\n");
        }
        text.append("ET");
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
                "<< /Length " + text.toString().getBytes(StandardCharsets.ISO_8859_1).length + " >>\nstream\n" + text + "\nendstream"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 " + (objects.length + 1) + "\n0000000000 65535 f \n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format("%010d 00000 n \n", pdf.length()));
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int start = pdf.length();
        pdf.append(xref).append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(start).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }
}
