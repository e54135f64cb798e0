/*
 * Part of the stand-in server: outlets and their competition details.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class OutletApi {

    /** One uploaded photo, stored as received. */
    public static class Photo {
        /** True for a review photo (getfile1), false for an outlet photo (getfile). */
        public boolean review;
        /** The id part as sent: "od" or "id" followed by the outlet or review id. */
        public String tag;
        public String fileName;
        public byte[] content;
    }

    /** One questionnaire posted for an outlet, as the app sent it. */
    public static class Review {
        public int id;
        public int outletId;
        public int employeeId;
        public String createdOn;
        /** The posted body: outlet_id, dist_id, route_id, types, latitude, longitude, field_list. */
        public JsonObject posted;

        /** The answer ("values") given to the question with this config id, or null. */
        public String answer(int configId) {
            for (JsonElement field : posted.getAsJsonArray("field_list")) {
                JsonObject answer = field.getAsJsonObject();
                if (answer.get("config_id").getAsInt() == configId) {
                    return text(answer, "values");
                }
            }
            return null;
        }
    }

    /** Every photo uploaded, in order. */
    public final List<Photo> photos = new ArrayList<>();
    /** Every questionnaire posted, in order; the last one of an outlet is its current one. */
    public final List<Review> reviews = new ArrayList<>();

    private final StubServer server;

    OutletApi(final StubServer server) {
        this.server = server;
        server.route("public/api-daily-activity-details", request -> {
            int employeeId = request.user().get("employee_id").getAsInt();
            JsonObject plan = null;
            for (JsonObject posted : server.api(AttendanceApi.class).routePlans) {
                if (posted.get("employee_id").getAsInt() == employeeId && server.today().toString().equals(text(posted, "date"))) {
                    plan = posted;
                }
            }
            // The route plan's "town_id" is the beat picked for the day.
            JsonObject beat = plan == null ? null : find("beat_list", "beat_id", plan.get("town_id").getAsInt());
            if (beat == null) {
                return StubServer.message("No route plan for today");
            }
            JsonObject town = find("town_list", "town_id", beat.get("town_id").getAsInt());
            JsonObject reply = StubServer.message("Today's route plan: " + beat.get("beat_name").getAsString());
            reply.add("state_id", town.get("state_id"));
            reply.add("town_id", town.get("town_id"));
            reply.add("beat_id", beat.get("beat_id"));
            reply.add("disti_id", plan.get("stockist_id"));
            return reply;
        });
        server.route("public/api-outlet-category", request -> {
            request.user();
            JsonObject reply = new JsonObject();
            reply.add("category", masters("outlet_category"));
            return reply;
        });
        server.route("public/api-stockist-routes", request -> {
            request.user();
            int townId = requiredId(request.json().getAsJsonObject(), "town_id", "Town is required");
            JsonObject reply = new JsonObject();
            reply.add("beat", rows("beat_list", "town_id", townId));
            reply.add("stockist", rows("stockist_list", "town_id", townId));
            return reply;
        });
        server.route("public/api-insert-outlet", request -> {
            JsonObject user = request.user();
            JsonObject posted = request.json().getAsJsonObject();
            String name = required(posted, "store_name", "Outlet name is required");
            String address = required(posted, "store_address", "Outlet address is required");
            String proprietor = required(posted, "proprietor_name", "Proprietor is required");
            String mobile = required(posted, "mobile_no", "Contact is required");
            int categoryId = requiredId(posted, "category_id", "Category is required");
            int stateId = requiredId(posted, "state_id", "State is required");
            int townId = requiredId(posted, "town_id", "Town is required");
            int beatId = requiredId(posted, "route_id", "Beat is required");
            int distId = requiredId(posted, "dist_id", "Distributor is required");
            JsonObject town = find("town_list", "town_id", townId);
            JsonObject beat = find("beat_list", "beat_id", beatId);
            if (find("outlet_category", "outlet_category_id", categoryId) == null || find("stockist_list", "awd_id", distId) == null) {
                throw new ApiError(400, "Unknown category or distributor");
            }
            if (town == null || town.get("state_id").getAsInt() != stateId) {
                throw new ApiError(400, "Town is not in the state");
            }
            if (beat == null || beat.get("town_id").getAsInt() != townId) {
                throw new ApiError(400, "Beat is not in the town");
            }
            int outletId = 0;
            for (JsonElement outlet : masters("outlet_list")) {
                outletId = Math.max(outletId, outlet.getAsJsonObject().get("outlet_id").getAsInt());
            }
            outletId++;
            // Stored in the form of the master outlet list, so that the next sync brings it.
            JsonObject outlet = new JsonObject();
            outlet.addProperty("outlet_id", outletId);
            outlet.addProperty("route_id", beatId);
            outlet.addProperty("outlet_date", server.today().toString());
            outlet.addProperty("stockist_id", String.valueOf(distId));
            outlet.addProperty("city_id", String.valueOf(townId));
            outlet.addProperty("state_id", String.valueOf(stateId));
            outlet.addProperty("category_id", String.valueOf(categoryId));
            outlet.addProperty("store_name", name);
            outlet.addProperty("address", address);
            outlet.addProperty("proprietor_name", proprietor);
            outlet.addProperty("mobile_number", mobile);
            outlet.addProperty("email_id", text(posted, "email_id"));
            outlet.addProperty("pincode", text(posted, "pincode"));
            outlet.addProperty("gst", text(posted, "gst"));
            outlet.addProperty("pan", text(posted, "pan_no"));
            outlet.add("latitude", posted.get("latitude"));
            outlet.add("longitude", posted.get("longitude"));
            outlet.addProperty("geo_address", text(posted, "address"));
            outlet.addProperty("created_on", server.now());
            outlet.addProperty("created_by", user.get("employee_id").getAsString());
            outlet.addProperty("updated_on", server.now());
            outlet.addProperty("updated_by", user.get("employee_id").getAsString());
            masters("outlet_list").add(outlet);
            return success("outlet_id", outletId);
        });
        server.route("public/api-edit-outlet", request -> {
            JsonObject user = request.user();
            JsonObject posted = request.json().getAsJsonObject();
            JsonObject outlet = outlet(String.valueOf(requiredId(posted, "outlet_id", "Outlet is required")));
            if (posted.has("store_name")) {
                required(posted, "store_name", "Outlet name is required");
            }
            // Posted key -> stored key; what is not posted stays as it was.
            String[][] keys = {{"store_name", "store_name"}, {"store_address", "address"}, {"proprietor_name", "proprietor_name"},
                    {"mobile_no", "mobile_number"}, {"email_id", "email_id"}, {"pincode", "pincode"}, {"gst", "gst"},
                    {"pan_no", "pan"}, {"category_id", "category_id"}, {"state_id", "state_id"}, {"town_id", "city_id"},
                    {"dist_id", "stockist_id"}};
            for (String[] key : keys) {
                if (text(posted, key[0]) != null) {
                    outlet.addProperty(key[1], text(posted, key[0]));
                }
            }
            if (posted.has("route_id") && !posted.get("route_id").isJsonNull()) {
                outlet.add("route_id", posted.get("route_id"));
            }
            outlet.addProperty("updated_on", server.now());
            outlet.addProperty("updated_by", user.get("employee_id").getAsString());
            return success("outlet_id", outlet.get("outlet_id").getAsInt());
        });
        server.route("public/api-outlet-field", request -> {
            request.user();
            JsonObject outlet = outlet(request.header("outlet_id"));
            // "Yes" tells the app the questionnaire is already done, so it asks before resubmitting.
            return fieldList(fields(), latestReview(outlet.get("outlet_id").getAsInt()) != null ? "Yes" : "No");
        });
        server.route("public/api-outlet-field-edit", request -> {
            request.user();
            JsonObject outlet = outlet(request.header("outletid"));
            Review review = latestReview(outlet.get("outlet_id").getAsInt());
            if (review == null) {
                throw new ApiError(404, "No competition details for this outlet");
            }
            JsonArray fields = fields();
            for (JsonElement field : fields) {
                JsonObject question = field.getAsJsonObject();
                question.addProperty("values", review.answer(question.get("config_id").getAsInt()));
                question.addProperty("outlet_review_id", review.id);
            }
            return fieldList(fields, "Yes");
        });
        server.route("public/api-review-outlet", request -> {
            JsonObject user = request.user();
            JsonObject posted = request.json().getAsJsonObject();
            JsonObject outlet = outlet(String.valueOf(requiredId(posted, "outlet_id", "Outlet is required")));
            if (!posted.has("field_list") || posted.getAsJsonArray("field_list").size() == 0) {
                throw new ApiError(400, "The questionnaire is required");
            }
            for (JsonElement answer : posted.getAsJsonArray("field_list")) {
                check(answer.getAsJsonObject());
            }
            Review review = new Review();
            review.id = reviews.size() + 1;
            review.outletId = outlet.get("outlet_id").getAsInt();
            review.employeeId = user.get("employee_id").getAsInt();
            review.createdOn = server.now();
            review.posted = posted;
            reviews.add(review);
            return success("id", String.valueOf(review.id));
        });
        server.route("public/api-edit-outlet-field", request -> {
            int employeeId = request.user().get("employee_id").getAsInt();
            // The user's reviewed outlets, most recently reviewed first.
            JsonArray list = new JsonArray();
            Set<Integer> listed = new HashSet<>();
            for (int i = reviews.size() - 1; i >= 0; i--) {
                Review review = reviews.get(i);
                if (review.employeeId == employeeId && listed.add(review.outletId)) {
                    JsonObject outlet = find("outlet_list", "outlet_id", review.outletId);
                    JsonObject row = new JsonObject();
                    for (String key : new String[]{"outlet_id", "store_name", "address", "proprietor_name"}) {
                        row.add(key, outlet.get(key));
                    }
                    list.add(row);
                }
            }
            return list;
        });
        server.route("public/getfile", request -> upload(request, false));
        server.route("public/getfile1", request -> upload(request, true));
    }

    /** The photos uploaded for one outlet ("od"/"id" + outlet id) or one review. */
    public List<Photo> photosOf(boolean review, int id) {
        List<Photo> found = new ArrayList<>();
        for (Photo photo : photos) {
            if (photo.review == review && photo.tag.substring(2).equals(String.valueOf(id))) {
                found.add(photo);
            }
        }
        return found;
    }

    public Review latestReview(int outletId) {
        Review latest = null;
        for (Review review : reviews) {
            if (review.outletId == outletId) {
                latest = review;
            }
        }
        return latest;
    }

    /** Stores a multipart photo: a file part "file", its name, and "id" = "od"/"id" + the outlet or review id. */
    private Object upload(Request request, boolean review) {
        request.user();
        Photo photo = new Photo();
        photo.review = review;
        for (Request.Part part : request.parts()) {
            if ("file".equals(part.name) && part.fileName != null) {
                photo.fileName = part.fileName;
                photo.content = part.content;
            } else if ("id".equals(part.name)) {
                photo.tag = part.text();
            }
        }
        if (photo.content == null || photo.content.length == 0) {
            throw new ApiError(400, "A photo file is required");
        }
        if (photo.tag == null || !photo.tag.matches("(od|id)\\d+")) {
            throw new ApiError(400, "The photo's id is required");
        }
        int id = Integer.parseInt(photo.tag.substring(2));
        boolean known = review ? reviews.size() >= id : find("outlet_list", "outlet_id", id) != null;
        if (!known) {
            throw new ApiError(404, review ? "Unknown review" : "Unknown outlet");
        }
        photos.add(photo);
        return StubServer.message("Image Uploaded Successfully");
    }

    /** Refuses an answer to an unknown question, or a choice the question does not offer. */
    private void check(JsonObject answer) {
        JsonObject question = null;
        for (JsonElement field : fields()) {
            if (answer.has("config_id") && field.getAsJsonObject().get("config_id").getAsInt() == answer.get("config_id").getAsInt()) {
                question = field.getAsJsonObject();
            }
        }
        if (question == null) {
            throw new ApiError(400, "Unknown question");
        }
        String values = text(answer, "values");
        String type = question.get("type").getAsString();
        if (values == null || values.isEmpty() || values.equals("-")) {
            return;
        }
        if (type.equals("Radio") && !values.equals("1") && !values.equals("2")) {
            throw new ApiError(400, "Answer Yes or No to: " + question.get("name").getAsString());
        }
        if (type.equals("Select")) {
            String[] ids = values.split("\\s*,\\s*");
            if (ids.length > 1 && "Single".equals(text(question, "option"))) {
                throw new ApiError(400, "Pick one option for: " + question.get("name").getAsString());
            }
            for (String id : ids) {
                if (rows(question.getAsJsonArray("value"), "id", Integer.parseInt(id)).size() == 0) {
                    throw new ApiError(400, "Unknown option for: " + question.get("name").getAsString());
                }
            }
        }
    }

    /** The questionnaire of the data file, copied so that answers never reach it. */
    private JsonArray fields() {
        return server.data.getAsJsonObject("outlet").getAsJsonArray("fields").deepCopy();
    }

    private static JsonObject fieldList(JsonArray fields, String message) {
        JsonObject reply = StubServer.message(message);
        reply.add("field_list", fields);
        reply.addProperty("editable", "1");
        return reply;
    }

    private JsonObject outlet(String id) {
        JsonObject outlet = id == null ? null : find("outlet_list", "outlet_id", Integer.parseInt(id.trim()));
        if (outlet == null) {
            throw new ApiError(404, "Unknown outlet");
        }
        return outlet;
    }

    private JsonArray masters(String list) {
        return server.data.getAsJsonObject("masters").getAsJsonArray(list);
    }

    private JsonObject find(String list, String key, int id) {
        JsonArray found = rows(masters(list), key, id);
        return found.size() == 0 ? null : found.get(0).getAsJsonObject();
    }

    private JsonArray rows(String list, String key, int id) {
        return rows(masters(list), key, id);
    }

    /** The rows whose key holds the id, whether stored as a number or as text. */
    private static JsonArray rows(JsonArray rows, String key, int id) {
        JsonArray found = new JsonArray();
        for (JsonElement row : rows) {
            JsonElement value = row.getAsJsonObject().get(key);
            if (value != null && !value.isJsonNull() && value.getAsString().equals(String.valueOf(id))) {
                found.add(row);
            }
        }
        return found;
    }

    private static JsonObject success(String key, Object id) {
        JsonObject reply = StubServer.message("SUCCESS");
        reply.add(key, StubServer.GSON.toJsonTree(id));
        return reply;
    }

    static String text(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static String required(JsonObject object, String key, String message) {
        String value = text(object, key);
        if (value == null || value.trim().isEmpty()) {
            throw new ApiError(400, message);
        }
        return value;
    }

    private static int requiredId(JsonObject object, String key, String message) {
        int id = Integer.parseInt(required(object, key, message));
        if (id == 0) {
            throw new ApiError(400, message);
        }
        return id;
    }
}
