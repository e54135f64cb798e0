/*
 * Stand-in for the app's server, which is not part of this project: a small HTTP server on this
 * machine's loopback answering the paths UserAPICall names. It keeps its state in memory and
 * reads its starting data (users, their menus, master data...) from stubs/server/data.json.
 * Each area of the app has its own class of endpoints (CoreApi, SyncApi, ...), made per server.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Clock;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class StubServer {
    public static final Gson GSON = new Gson();

    /** Answers one request; the returned object is sent as JSON (a byte[] as a file). */
    public interface Endpoint {
        Object handle(Request request) throws IOException;
    }

    private final HttpServer http;
    private final Map<String, Endpoint> routes = new HashMap<>();
    private final Map<Class<?>, Object> apis = new HashMap<>();
    private final Map<String, JsonObject> sessions = new HashMap<>();
    /** The starting data, as read from the data file; endpoints may change it. */
    public final JsonObject data;
    /** The server's clock; tests may set another. */
    public Clock clock = Clock.systemDefaultZone();

    public StubServer(int port, JsonObject data) throws IOException {
        this.data = data;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        for (Object api : new Object[]{new CoreApi(this), new SyncApi(this), new AttendanceApi(this), new SalesApi(this),
                new OutletApi(this), new PurchaseApi(this), new OtherApi(this), new LeaveApi(this)}) {
            apis.put(api.getClass(), api);
        }
        http.start();
    }

    /** Starts a server with the data file named by the setting "nippo.data"; port 0 picks a free one. */
    public static StubServer start(int port) throws IOException {
        String file = System.getProperty("nippo.data", "stubs/server/data.json");
        String text = new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8);
        return new StubServer(port, new JsonParser().parse(text).getAsJsonObject());
    }

    public static void main(String[] args) throws IOException {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("Stand-in server at " + server.baseUrl());
    }

    public String baseUrl() {
        return "http://localhost:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** Registers the endpoint answering the given path, for example "public/api-login". */
    public void route(String path, Endpoint endpoint) {
        routes.put("/" + path, endpoint);
    }

    /** The endpoints of one area, for areas that read another's state. */
    @SuppressWarnings("unchecked")
    public <T> T api(Class<T> type) {
        return (T) apis.get(type);
    }

    public LocalDate today() {
        return LocalDate.now(clock);
    }

    public String now() {
        return LocalDateTime.now(clock).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    /** The users of the data file. */
    public List<JsonObject> users() {
        List<JsonObject> users = new ArrayList<>();
        for (JsonElement user : data.getAsJsonArray("users")) {
            users.add(user.getAsJsonObject());
        }
        return users;
    }

    public JsonObject userById(int employeeId) {
        for (JsonObject user : users()) {
            if (user.get("employee_id").getAsInt() == employeeId) {
                return user;
            }
        }
        return null;
    }

    /** Opens a session for the user and returns its token. */
    public synchronized String newSession(JsonObject user) {
        String token = UUID.randomUUID().toString();
        sessions.put(token, user);
        return token;
    }

    /** The user whose token the request carries; an unknown token is refused. */
    public synchronized JsonObject user(Request request) {
        JsonObject user = request.header("token") == null ? null : sessions.get(request.header("token"));
        if (user == null) {
            throw new ApiError(401, "Invalid token");
        }
        return user;
    }

    private void serve(HttpExchange exchange) throws IOException {
        int status = 200;
        Object reply;
        try (InputStream in = exchange.getRequestBody()) {
            Endpoint endpoint = routes.get(exchange.getRequestURI().getPath());
            if (endpoint == null) {
                throw new ApiError(404, "Unknown path " + exchange.getRequestURI().getPath());
            }
            Request request = new Request(this, exchange.getRequestHeaders(), readAll(in));
            synchronized (this) {
                reply = endpoint.handle(request);
            }
        } catch (ApiError e) {
            status = e.status;
            reply = message(e.getMessage());
        } catch (RuntimeException e) {
            status = 400;
            reply = message("Bad request: " + e);
        }
        byte[] body = reply instanceof byte[] ? (byte[]) reply : GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", reply instanceof byte[] ? "application/octet-stream" : "application/json");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** The reply {"message": text}, the form most endpoints answer in. */
    public static JsonObject message(String text) {
        JsonObject message = new JsonObject();
        message.addProperty("message", text);
        return message;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
