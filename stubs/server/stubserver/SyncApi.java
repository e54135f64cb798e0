/*
 * Part of the stand-in server: the master data for the sync, received notes and dispatches.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

public class SyncApi {

    SyncApi(final StubServer server) {
        server.route("public/api-all-datas", request -> {
            request.user();
            return server.data.get("masters");
        });
        server.route("public/api-grn-list", request -> {
            request.user();
            JsonObject reply = new JsonObject();
            reply.add("grnlist", new JsonArray());
            return reply;
        });
    }
}
