/*
 * Part of the stand-in server: other-than-market work, daily expenses, tour plans, in-shop and promoter activity.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jalvanex.iftpc011.nippobatteries.datas.models.requests.ItemLists;
import com.jalvanex.iftpc011.nippobatteries.datas.models.requests.SaleOrderRequest;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class OtherApi {
    /** Each store holds the bodies as the app posted them, with the poster's "employee_id" added. */
    public final List<JsonObject> otherWork = new ArrayList<>();
    public final List<JsonObject> expenses = new ArrayList<>();
    public final List<JsonObject> tours = new ArrayList<>();
    public final List<JsonObject> inshop = new ArrayList<>();
    public final List<JsonObject> promoter = new ArrayList<>();
    /** Approval state of a month's tour plan, by "employeeId|yyyy-MM"; a submitted plan is "Pending". */
    public final Map<String, String> tourStatus = new LinkedHashMap<>();

    private final StubServer server;

    OtherApi(final StubServer server) {
        this.server = server;
        server.route("public/api-state", request -> {
            request.user();
            JsonObject reply = StubServer.message("SUCCESS");
            reply.add("state", masters("states"));
            return reply;
        });
        server.route("public/api-town-list", request -> {
            request.user();
            int stateId = number(request.json().getAsJsonObject(), "state_id");
            if (stateId <= 0) {
                throw new ApiError(400, "Please select state");
            }
            JsonArray towns = new JsonArray();
            for (JsonElement town : masters("town_list")) {
                if (town.getAsJsonObject().get("state_id").getAsInt() == stateId) {
                    towns.add(town);
                }
            }
            JsonObject reply = StubServer.message("SUCCESS");
            reply.add("town", towns);
            return reply;
        });
        server.route("public/api-other-market-work", request -> {
            JsonObject entry = posted(request);
            String reason = text(entry, "reason");
            if (reason.isEmpty() || reason.equals("--Select--")) {
                throw new ApiError(400, "Please select reason");
            }
            entry.addProperty("date", server.today().toString());
            otherWork.add(entry);
            return StubServer.message("SUCCESS");
        });
        server.route("public/api-completions-new", request -> completions(request.user(), date(text(request.json().getAsJsonObject(), "select_date"))));
        server.route("public/api-insert-expenses", request -> {
            JsonObject expense = posted(request);
            date(text(expense, "date_selected"));
            double sum = 0;
            for (String key : new String[]{"da", "ta", "boarding", "postage", "mobile", "others"}) {
                sum += amount(expense, key);
            }
            if (sum <= 0) {
                throw new ApiError(400, "Please enter the expenses");
            }
            if (Math.abs(sum - amount(expense, "total")) > 0.005) {
                throw new ApiError(400, "Total does not match the amounts");
            }
            expenses.removeIf(old -> sameUser(old, expense) && text(old, "date_selected").equals(text(expense, "date_selected")));
            expenses.add(expense);
            return StubServer.message("SUCCESS");
        });
        server.route("public/api-export-expense", request -> {
            JsonObject user = request.user();
            JsonObject asked = request.json().getAsJsonObject();
            String month = text(asked, "month");
            if (!month.matches("\\d{4}-\\d{2}")) {
                throw new ApiError(400, "Please select month");
            }
            List<String[]> rows = new ArrayList<>();
            rows.add(new String[]{"Date", "DA", "TA", "Boarding", "Postage", "Mobile", "Others", "Total", "Remarks"});
            double total = 0;
            for (JsonObject expense : expenses) {
                if (number(expense, "employee_id") == number(user, "employee_id") && text(expense, "date_selected").startsWith(month + "-")) {
                    rows.add(new String[]{text(expense, "date_selected"), money(expense, "da"), money(expense, "ta"), money(expense, "boarding"),
                            money(expense, "postage"), money(expense, "mobile"), money(expense, "others"), money(expense, "total"), text(expense, "remarks")});
                    total += amount(expense, "total");
                }
            }
            if (rows.size() == 1) {
                throw new ApiError(404, "No expenses for " + month);
            }
            rows.add(new String[]{"Month total", "", "", "", "", "", "", String.format("%.2f", total), ""});
            String type = text(asked, "type");
            if (type.equals("xlsx")) {
                return xlsx(rows);
            } else if (type.equals("pdf")) {
                return pdf("Expense report " + month + " - " + text(user, "first_name"), rows);
            }
            throw new ApiError(400, "Unknown report type " + type);
        });
        server.route("public/api-insert-tour", request -> {
            JsonObject user = request.user();
            JsonArray days = request.json().getAsJsonArray();
            if (days.size() == 0) {
                throw new ApiError(400, "Please plan at least one day");
            }
            for (JsonElement element : days) {
                JsonObject day = element.getAsJsonObject();
                String date = date(text(day, "date")).toString();
                if (text(day, "beat_list").isEmpty() || text(day, "beat_list").equals("-")) {
                    throw new ApiError(400, "Please select a beat for " + date);
                }
                day.add("employee_id", user.get("employee_id"));
                day.addProperty("status", "Pending");
                tours.removeIf(old -> sameUser(old, day) && text(old, "date").equals(date));
                tours.add(day);
                tourStatus.put(number(user, "employee_id") + "|" + date.substring(0, 7), "Pending");
            }
            return StubServer.message("SUCCESS");
        });
        server.route("public/api-tour-plan-action-list", request -> {
            String month = month(request);
            int employeeId = employee(request);
            JsonArray planned = new JsonArray();
            for (JsonObject day : tours) {
                if (number(day, "employee_id") == employeeId && text(day, "date").startsWith(month + "-")) {
                    planned.add(day);
                }
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("status", tourStatus.getOrDefault(employeeId + "|" + month, "Not Planned"));
            reply.add("tours", planned);
            reply.add("tour_types", server.data.getAsJsonObject("other").get("tour_types"));
            return reply;
        });
        server.route("public/api-tour-status", request -> {
            String month = month(request);
            String key = employee(request) + "|" + month;
            String status = request.header("status");
            if (!tourStatus.containsKey(key)) {
                throw new ApiError(404, "No tour plan for " + month);
            }
            if (status == null || !(status.equals("Approved") || status.equals("Rejected"))) {
                throw new ApiError(400, "Status must be Approved or Rejected");
            }
            tourStatus.put(key, status);
            for (JsonObject day : tours) {
                if (key.equals(number(day, "employee_id") + "|" + text(day, "date").substring(0, 7))) {
                    day.addProperty("status", status);
                }
            }
            return StubServer.message("SUCCESS");
        });
        server.route("public/api-insert-inshop", request -> {
            inshop.add(activity(request));
            return StubServer.message("SUCCESS");
        });
        server.route("public/api-insert-promoter-activity", request -> {
            JsonObject entry = activity(request);
            if (number(entry, "promotor_id") <= 0) {
                throw new ApiError(400, "Please select promoter");
            }
            promoter.add(entry);
            return StubServer.message("SUCCESS");
        });
    }

    /** The posted JSON object, marked with the poster's employee id. */
    private JsonObject posted(Request request) {
        JsonObject user = request.user();
        JsonObject body = request.json().getAsJsonObject();
        body.add("employee_id", user.get("employee_id"));
        return body;
    }

    /** An in-shop or promoter entry, checked for its outlet, date and product rows. */
    private JsonObject activity(Request request) {
        JsonObject entry = posted(request);
        if (number(entry, "outlet_id") <= 0) {
            throw new ApiError(400, "Please select outlet");
        }
        date(text(entry, "date"));
        if (!entry.has("items") || entry.getAsJsonArray("items").size() == 0) {
            throw new ApiError(400, "Please add a product");
        }
        for (JsonElement item : entry.getAsJsonArray("items")) {
            if (number(item.getAsJsonObject(), "product_id") <= 0) {
                throw new ApiError(400, "Please select a product in every row");
            }
        }
        return entry;
    }

    /**
     * The user's day: the beats, stockists and towns of that day's sales orders, the outlets of
     * those beats, the outlets that ordered, the order value and the quantities sold by product.
     */
    private JsonObject completions(JsonObject user, LocalDate day) {
        Set<String> beats = new LinkedHashSet<>();
        Set<String> stockists = new LinkedHashSet<>();
        Set<String> towns = new LinkedHashSet<>();
        Set<Integer> beatIds = new LinkedHashSet<>();
        Set<Integer> productive = new LinkedHashSet<>();
        Map<String, Integer> products = new LinkedHashMap<>();
        double value = 0;
        for (SaleOrderRequest order : server.api(SalesApi.class).ordersOf(number(user, "employee_id"))) {
            if (!day.toString().equals(order.getPoDate())) {
                continue;
            }
            beatIds.add(order.getRouteId());
            beats.add(name("beat_list", "beat_id", order.getRouteId(), "beat_name"));
            stockists.add(name("stockist_list", "awd_id", order.getStockistId(), "bp_name"));
            towns.add(name("town_list", "town_id", order.getTownId(), "town_name"));
            if (order.getTotalAmount() != null && order.getTotalAmount() > 0) {
                productive.add(order.getOutletId());
                value += order.getTotalAmount();
            }
            if (order.getItems() != null) {
                for (ItemLists item : order.getItems()) {
                    products.merge(item.getProductName(), item.getQuantity(), Integer::sum);
                }
            }
        }
        int outlets = 0;
        for (JsonElement outlet : masters("outlet_list")) {
            if (beatIds.contains(outlet.getAsJsonObject().get("route_id").getAsInt())) {
                outlets++;
            }
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("total_outlets", outlets);
        reply.addProperty("stockist_name", String.join(", ", stockists));
        reply.addProperty("beat_name", String.join(", ", beats));
        reply.addProperty("worked_on", String.join(", ", towns));
        reply.addProperty("productive_outlets", productive.size());
        reply.addProperty("order_value", value);
        JsonArray sold = new JsonArray();
        for (Map.Entry<String, Integer> product : products.entrySet()) {
            JsonObject line = new JsonObject();
            line.addProperty("product_name", product.getKey());
            line.addProperty("quantity", product.getValue());
            sold.add(line);
        }
        reply.add("products", sold);
        return reply;
    }

    private JsonArray masters(String key) {
        return server.data.getAsJsonObject("masters").getAsJsonArray(key);
    }

    /** The named field of the master row whose id field holds id ("" when there is none). */
    private String name(String list, String idKey, Integer id, String nameKey) {
        for (JsonElement row : masters(list)) {
            if (id != null && row.getAsJsonObject().get(idKey).getAsInt() == id) {
                return row.getAsJsonObject().get(nameKey).getAsString();
            }
        }
        return "";
    }

    private int employee(Request request) {
        String id = request.header("id");
        if (id == null || !id.matches("\\d+") || server.userById(Integer.parseInt(id)) == null) {
            throw new ApiError(400, "Unknown employee " + id);
        }
        return Integer.parseInt(id);
    }

    private static String month(Request request) {
        String month = request.header("month");
        if (month == null || !month.matches("\\d{4}-\\d{2}")) {
            throw new ApiError(400, "Please select month");
        }
        return month;
    }

    private static LocalDate date(String text) {
        try {
            return LocalDate.parse(text);
        } catch (RuntimeException e) {
            throw new ApiError(400, "Please select date");
        }
    }

    private static boolean sameUser(JsonObject a, JsonObject b) {
        return number(a, "employee_id") == number(b, "employee_id");
    }

    private static String text(JsonObject object, String key) {
        return object.has(key) && !object.get(key).isJsonNull() ? object.get(key).getAsString() : "";
    }

    private static int number(JsonObject object, String key) {
        return object.has(key) && !object.get(key).isJsonNull() ? object.get(key).getAsInt() : 0;
    }

    private static double amount(JsonObject object, String key) {
        return object.has(key) && !object.get(key).isJsonNull() ? object.get(key).getAsDouble() : 0;
    }

    private static String money(JsonObject object, String key) {
        return String.format("%.2f", amount(object, key));
    }

    /** A one-sheet workbook holding the rows as text cells. */
    private static byte[] xlsx(List<String[]> rows) throws IOException {
        StringBuilder sheet = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?><worksheet xmlns=\"http://schemas.openxmlformats.org/spreadsheetml/2006/main\"><sheetData>");
        for (String[] row : rows) {
            sheet.append("<row>");
            for (String cell : row) {
                sheet.append("<c t=\"inlineStr\"><is><t>").append(cell.replace("&", "&amp;").replace("<", "&lt;")).append("</t></is></c>");
            }
            sheet.append("</row>");
        }
        sheet.append("</sheetData></worksheet>");
        String rels = "http://schemas.openxmlformats.org/officeDocument/2006/relationships";
        String[][] files = {
                {"[Content_Types].xml", "<?xml version=\"1.0\" encoding=\"UTF-8\"?><Types xmlns=\"http://schemas.openxmlformats.org/package/2006/content-types\">"
                        + "<Default Extension=\"rels\" ContentType=\"application/vnd.openxmlformats-package.relationships+xml\"/><Default Extension=\"xml\" ContentType=\"application/xml\"/>"
                        + "<Override PartName=\"/xl/workbook.xml\" ContentType=\"application/vnd.openxmlformats-officedocument.spreadsheetml.sheet.main+xml\"/>"
                        + "<Override PartName=\"/xl/worksheets/sheet1.xml\" ContentType=\"application/vnd.openxmlformats-officedocument.spreadsheetml.worksheet+xml\"/></Types>"},
                {"_rels/.rels", "<?xml version=\"1.0\" encoding=\"UTF-8\"?><Relationships xmlns=\"http://schemas.openxmlformats.org/package/2006/relationships\">"
                        + "<Relationship Id=\"rId1\" Type=\"" + rels + "/officeDocument\" Target=\"xl/workbook.xml\"/></Relationships>"},
                {"xl/workbook.xml", "<?xml version=\"1.0\" encoding=\"UTF-8\"?><workbook xmlns=\"http://schemas.openxmlformats.org/spreadsheetml/2006/main\" xmlns:r=\"" + rels + "\">"
                        + "<sheets><sheet name=\"Expenses\" sheetId=\"1\" r:id=\"rId1\"/></sheets></workbook>"},
                {"xl/_rels/workbook.xml.rels", "<?xml version=\"1.0\" encoding=\"UTF-8\"?><Relationships xmlns=\"http://schemas.openxmlformats.org/package/2006/relationships\">"
                        + "<Relationship Id=\"rId1\" Type=\"" + rels + "/worksheet\" Target=\"worksheets/sheet1.xml\"/></Relationships>"},
                {"xl/worksheets/sheet1.xml", sheet.toString()}};
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            for (String[] file : files) {
                zip.putNextEntry(new ZipEntry(file[0]));
                zip.write(file[1].getBytes(StandardCharsets.UTF_8));
                zip.closeEntry();
            }
        }
        return out.toByteArray();
    }

    /** A one-page PDF listing the title and the rows as lines of text. */
    private static byte[] pdf(String title, List<String[]> rows) {
        StringBuilder text = new StringBuilder("BT /F1 10 Tf 40 800 Td 14 TL (" + escape(title) + ") Tj T*");
        for (String[] row : rows) {
            text.append(" (").append(escape(String.join("  |  ", row))).append(") Tj T*");
        }
        text.append(" ET");
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.length; i++) {
            offsets.add(pdf.length());
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) {
            pdf.append(String.format("%010d 00000 n \n", offset));
        }
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    private static String escape(String text) {
        return text.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)");
    }
}
