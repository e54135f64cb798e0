/*
 * Part of the stand-in server: purchase orders, dispatch, closing stock, purchase closing and returns.
 * Purchase orders, returns and purchase closings are stored as the app posts them; the summary,
 * the opening stock and the closing details are worked out from what is stored and from the data
 * file's "purchase" key (each employee's stock and the sub stockists they keep closing for) and the
 * master data (products and the allotted towns, stockists, beats and outlets).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.jalvanex.iftpc011.nippobatteries.datas.models.requests.DaySaleRequest;
import com.jalvanex.iftpc011.nippobatteries.datas.models.requests.ItemProduct;
import com.jalvanex.iftpc011.nippobatteries.datas.models.requests.OutletReturnRequest;
import com.jalvanex.iftpc011.nippobatteries.datas.models.requests.ReturnProducts;
import com.jalvanex.iftpc011.nippobatteries.datas.models.requests.StockistBillingRequest;
import com.jalvanex.iftpc011.nippobatteries.datas.models.responses.CollectionResponse;
import com.jalvanex.iftpc011.nippobatteries.datas.models.responses.PurchaseOrders;
import com.jalvanex.iftpc011.nippobatteries.ui.PurchseSummery.PurchaseOrderResponse;
import com.jalvanex.iftpc011.nippobatteries.ui.download_datas.ClosingLocal;
import com.jalvanex.iftpc011.nippobatteries.ui.purchase_closing.ClosingDetailResponse;
import com.jalvanex.iftpc011.nippobatteries.ui.purchase_closing.ClosingRequest;
import com.jalvanex.iftpc011.nippobatteries.ui.purchase_request.model.PurchaseItemLists;
import com.jalvanex.iftpc011.nippobatteries.ui.purchase_request.model.PurchaseOrderReq;
import com.jalvanex.iftpc011.nippobatteries.ui.stockist_return.StockistReturnRequest;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class PurchaseApi {
    /** Purchase orders received from api-insertpo: the order and the employee who sent it. */
    public final List<Object[]> purchaseOrders = new ArrayList<>();
    /** Outlet returns received, with the sender. */
    public final List<Object[]> outletReturns = new ArrayList<>();
    /** Stockist returns received, with the sender. */
    public final List<Object[]> stockistReturns = new ArrayList<>();
    /** Purchase closings received, with the sender. */
    public final List<Object[]> purchaseClosings = new ArrayList<>();
    /** Closing stocks received: employee id -> closing date -> entry. */
    public final Map<Integer, Map<String, ClosingLocal>> closings = new LinkedHashMap<>();

    private final StubServer server;

    PurchaseApi(final StubServer server) {
        this.server = server;
        server.route("public/api-insertpo", request -> {
            int employeeId = employeeId(request.user());
            PurchaseOrderReq order = request.body(PurchaseOrderReq.class);
            if (order.getStockistId() == null || order.getStockistId() == 0 || order.getPoDate() == null) {
                throw new ApiError(400, "Distributor and purchase date are required");
            }
            // Lines left at quantity 0 (an added row never filled) are not ordered. Every ordered
            // line is a known product at its purchase price (po_price); outside a margin store
            // (outlet_type_id 1, whose margin the app does not send) the total is their sum.
            double total = 0;
            int ordered = 0;
            for (PurchaseItemLists item : order.getItems() == null ? new ArrayList<PurchaseItemLists>() : order.getItems()) {
                if (item.getQuantity() == 0) {
                    continue;
                }
                JsonObject product = item.getProductId() == null ? null : product(item.getProductId());
                if (product == null || item.getQuantity() < 0 || item.getMrp() == null
                        || Math.abs(item.getMrp() - product.get("po_price").getAsDouble()) > 0.001) {
                    throw new ApiError(400, "Unknown product, price or quantity");
                }
                total += item.getQuantity() * item.getMrp();
                ordered++;
            }
            if (ordered == 0) {
                throw new ApiError(400, "No products ordered");
            }
            if (!Integer.valueOf(1).equals(order.getOutletTypeId())
                    && Math.abs(total - (order.getTotalAmount() == null ? 0 : order.getTotalAmount())) > 0.01) {
                throw new ApiError(400, "Total amount does not match the items");
            }
            purchaseOrders.add(new Object[]{employeeId, order});
            CollectionResponse reply = new CollectionResponse();
            reply.setMessage("SUCCESS");
            reply.setPoId("PO" + purchaseOrders.size());
            return reply;
        });
        // The orders one employee sent with the asked purchase date, and their total; each row
        // names its distributor from the master stockists by the order's stockist id.
        server.route("public/api-purchase-order-summary", request -> {
            int employeeId = employeeId(request.user());
            String date = request.<DaySaleRequest>body(DaySaleRequest.class).getDate();
            if (date == null) {
                throw new ApiError(400, "Date is required");
            }
            PurchaseOrderResponse reply = new PurchaseOrderResponse();
            List<PurchaseOrders> orders = new ArrayList<>();
            double total = 0;
            for (int i = 0; i < purchaseOrders.size(); i++) {
                PurchaseOrderReq order = (PurchaseOrderReq) purchaseOrders.get(i)[1];
                if ((Integer) purchaseOrders.get(i)[0] == employeeId && date.equals(order.getPoDate())) {
                    PurchaseOrders row = new PurchaseOrders();
                    row.setPoNumber("PO" + (i + 1));
                    row.setPoDate(order.getPoDate());
                    row.setSupplierName(order.getSupplierName());
                    JsonObject distributor = member(server.data.getAsJsonObject("masters").getAsJsonArray("stockist_list"), "awd_id", order.getStockistId());
                    row.setDistributorName(distributor == null ? order.getDistributorName() : distributor.get("bp_name").getAsString());
                    row.setTotalAmount(order.getTotalAmount());
                    orders.add(row);
                    total += order.getTotalAmount();
                }
            }
            reply.setMessage("SUCCESS");
            reply.setTotalAmount(total);
            reply.setPurchaseOrders(orders);
            return reply;
        });
        // The date of the employee's last closing stock ("" before the first one).
        server.route("public/api-check-closingdate", request -> {
            String last = "";
            for (String date : closings(employeeId(request.user())).keySet()) {
                last = date.compareTo(last) > 0 ? date : last;
            }
            return StubServer.message(last);
        });
        // Opening stock: the last closing of each product, or the data file's stock before any
        // closing; primary is what came in since (the data file's, until the first closing).
        server.route("public/api-opening-stock", request -> {
            int employeeId = employeeId(request.user());
            Map<String, ClosingLocal> done = closings(employeeId);
            ClosingLocal last = null;
            for (ClosingLocal closing : done.values()) {
                last = last == null || closing.getClosingDate().compareTo(last.getClosingDate()) > 0 ? closing : last;
            }
            ClosingLocal reply = new ClosingLocal();
            List<ItemProduct> items = new ArrayList<>();
            for (JsonElement element : purchaseData().getAsJsonArray("stock")) {
                JsonObject stock = element.getAsJsonObject();
                if (stock.get("employee_id").getAsInt() != employeeId) {
                    continue;
                }
                ItemProduct item = new ItemProduct();
                item.setProductId(stock.get("product_id").getAsInt());
                item.setProductName(product(item.getProductId()).get("product_name").getAsString());
                item.setOpening(last == null ? stock.get("opening").getAsInt() : closingOf(last, item.getProductId()));
                item.setPrimary(last == null ? stock.get("primary").getAsInt() : 0);
                items.add(item);
            }
            reply.setClosingDate(server.today().toString());
            reply.setItems(items);
            return reply;
        });
        // Today's closing stock, once a day, with a closing for every product of the opening stock.
        server.route("public/api-daily-stock-insert", request -> {
            int employeeId = employeeId(request.user());
            List<ClosingLocal> entries = request.body(new TypeToken<List<ClosingLocal>>() { }.getType());
            Map<String, ClosingLocal> done = closings(employeeId);
            for (ClosingLocal entry : entries) {
                if (!server.today().toString().equals(entry.getClosingDate())) {
                    throw new ApiError(400, "Closing stock can be entered for today only");
                }
                if (done.containsKey(entry.getClosingDate())) {
                    // A refusal the user is shown (the app toasts a message other than SUCCESS).
                    return StubServer.message("Closing stock already entered for " + entry.getClosingDate());
                }
                if (entry.getItems() == null || entry.getItems().isEmpty()) {
                    throw new ApiError(400, "No closing stock sent");
                }
                for (ItemProduct item : entry.getItems()) {
                    if (item.getProductId() == null || product(item.getProductId()) == null || item.getClosing() == null || item.getClosing() < 0) {
                        throw new ApiError(400, "Closing stock of every product is required");
                    }
                }
            }
            for (ClosingLocal entry : entries) {
                done.put(entry.getClosingDate(), entry);
            }
            return StubServer.message("SUCCESS");
        });
        server.route("public/api-insert-return", request -> {
            int employeeId = employeeId(request.user());
            OutletReturnRequest ret = request.body(OutletReturnRequest.class);
            JsonObject beat = beat(stockist(town(ret.getTownId()), ret.getStockistId()), ret.getBeatId());
            if (member(beat.getAsJsonArray("all_outlets"), "outlet_id", ret.getOutletId()) == null) {
                throw new ApiError(400, "Unknown outlet");
            }
            checkItems(ret.getItems(), ret.getTotalAmount());
            outletReturns.add(new Object[]{employeeId, ret});
            return StubServer.message("SUCCESS");
        });
        server.route("public/api-insert-stockist-return", request -> {
            int employeeId = employeeId(request.user());
            StockistReturnRequest ret = request.body(StockistReturnRequest.class);
            stockist(town(ret.getTownId()), ret.getStockistId());
            checkItems(ret.getItems(), ret.getTotalAmount());
            stockistReturns.add(new Object[]{employeeId, ret});
            return StubServer.message("SUCCESS");
        });
        // The sub stockists the employee keeps purchase closing for.
        server.route("public/api-purchase-closing-list", request -> {
            int employeeId = employeeId(request.user());
            JsonArray stockists = new JsonArray();
            for (JsonElement element : purchaseData().getAsJsonArray("sub_stockists")) {
                JsonObject stockist = element.getAsJsonObject();
                if (stockist.get("employee_id").getAsInt() == employeeId) {
                    JsonObject row = new JsonObject();
                    row.add("stockist_id", stockist.get("stockist_id"));
                    row.add("stockist_name", stockist.get("stockist_name"));
                    stockists.add(row);
                }
            }
            JsonObject reply = new JsonObject();
            reply.add("stockists", stockists);
            return reply;
        });
        // A purchase closing of one of the employee's sub stockists; through a super stockist it
        // names the town and a stockist allotted there, with that stockist's vendor id.
        server.route("public/api-insert-purchase-closing", request -> {
            int employeeId = employeeId(request.user());
            StockistBillingRequest closing = request.body(StockistBillingRequest.class);
            subStockist(employeeId, closing.getSubStockistId());
            if (closing.getMonthYear() == null || !closing.getMonthYear().matches("\\d{4}-\\d{2}")) {
                throw new ApiError(400, "Month is required");
            }
            if ("Super Stockist".equals(closing.getBillingType())) {
                JsonObject superStockist = stockist(town(closing.getTownId()), closing.getSuperStockistId());
                if (!superStockist.get("vendor_id").getAsString().equals(closing.getVendorId())) {
                    throw new ApiError(400, "Vendor id does not match the super stockist");
                }
            } else if (!"Company".equals(closing.getBillingType())) {
                throw new ApiError(400, "Unknown billing type");
            }
            checkItems(closing.getItems(), closing.getTotalAmount());
            purchaseClosings.add(new Object[]{employeeId, closing});
            CollectionResponse reply = new CollectionResponse();
            reply.setMessage("SUCCESS");
            return reply;
        });
        // The purchase closing lines of one sub stockist and month, a top-level array.
        server.route("public/api-closing-details", request -> {
            int employeeId = employeeId(request.user());
            ClosingRequest asked = request.body(ClosingRequest.class);
            subStockist(employeeId, asked.getStockistId());
            List<ClosingDetailResponse> lines = new ArrayList<>();
            for (Object[] stored : purchaseClosings) {
                StockistBillingRequest closing = (StockistBillingRequest) stored[1];
                if (closing.getSubStockistId().equals(asked.getStockistId()) && closing.getMonthYear().equals(asked.getMonthYear())) {
                    for (ReturnProducts item : closing.getItems()) {
                        ClosingDetailResponse line = new ClosingDetailResponse();
                        line.setProductName(item.getProductName());
                        line.setQuantity(item.getQuantity());
                        line.setTotal(item.getQuantity() * item.getPrice());
                        line.setBillingType(closing.getBillingType());
                        if (closing.getSuperStockistId() != null) {
                            line.setSuperStockistName(stockist(town(closing.getTownId()), closing.getSuperStockistId()).get("bp_name").getAsString());
                        }
                        lines.add(line);
                    }
                }
            }
            return lines;
        });
    }

    private static int employeeId(JsonObject user) {
        return user.get("employee_id").getAsInt();
    }

    private JsonObject purchaseData() {
        return server.data.getAsJsonObject("purchase");
    }

    private Map<String, ClosingLocal> closings(int employeeId) {
        if (!closings.containsKey(employeeId)) {
            closings.put(employeeId, new LinkedHashMap<String, ClosingLocal>());
        }
        return closings.get(employeeId);
    }

    private static int closingOf(ClosingLocal closing, int productId) {
        for (ItemProduct item : closing.getItems()) {
            if (item.getProductId() == productId) {
                return item.getClosing();
            }
        }
        return 0;
    }

    /** The master product with this id, or null. */
    private JsonObject product(int productId) {
        return member(server.data.getAsJsonObject("masters").getAsJsonArray("products"), "product_id", productId);
    }

    private static JsonObject member(JsonArray array, String key, Integer id) {
        for (JsonElement element : array) {
            if (id != null && element.getAsJsonObject().get(key).getAsInt() == id) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject town(Integer townId) {
        JsonObject town = member(server.data.getAsJsonObject("masters").getAsJsonArray("all_alloted"), "town_id", townId);
        if (town == null) {
            throw new ApiError(400, "Unknown town");
        }
        return town;
    }

    private static JsonObject stockist(JsonObject town, Integer stockistId) {
        JsonObject stockist = member(town.getAsJsonArray("stockists_alloted"), "awd_id", stockistId);
        if (stockist == null) {
            throw new ApiError(400, "Unknown stockist");
        }
        return stockist;
    }

    private static JsonObject beat(JsonObject stockist, Integer beatId) {
        JsonObject beat = member(stockist.getAsJsonArray("all_beats"), "beat_id", beatId);
        if (beat == null) {
            throw new ApiError(400, "Unknown beat");
        }
        return beat;
    }

    private void subStockist(int employeeId, Integer stockistId) {
        for (JsonElement element : purchaseData().getAsJsonArray("sub_stockists")) {
            JsonObject stockist = element.getAsJsonObject();
            if (stockist.get("employee_id").getAsInt() == employeeId && stockistId != null && stockist.get("stockist_id").getAsInt() == stockistId) {
                return;
            }
        }
        throw new ApiError(400, "Unknown sub stockist");
    }

    /** Every line a known product at its price with a quantity, summing to the total sent. */
    private void checkItems(List<ReturnProducts> items, Double totalAmount) {
        if (items == null || items.isEmpty()) {
            throw new ApiError(400, "No products sent");
        }
        double total = 0;
        for (ReturnProducts item : items) {
            JsonObject product = item.getProductId() == null ? null : product(item.getProductId());
            if (product == null || item.getQuantity() == null || item.getQuantity() <= 0 || item.getPrice() == null
                    || Math.abs(item.getPrice() - product.get("price").getAsDouble()) > 0.001) {
                throw new ApiError(400, "Unknown product, price or quantity");
            }
            total += item.getQuantity() * item.getPrice();
        }
        if (totalAmount == null || Math.abs(total - totalAmount) > 0.01) {
            throw new ApiError(400, "Total amount does not match the items");
        }
    }
}
