/*
 * Part of the stand-in server: one request's headers and body, read as JSON, as one of the
 * app's model classes, or as multipart parts.
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;

import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class Request {
    private final StubServer server;
    private final Headers headers;
    public final byte[] body;

    Request(StubServer server, Headers headers, byte[] body) {
        this.server = server;
        this.headers = headers;
        this.body = body;
    }

    public String header(String name) {
        return headers.getFirst(name);
    }

    /** The user whose token the request carries; an unknown token is refused. */
    public JsonObject user() {
        return server.user(this);
    }

    public String text() {
        return new String(body, StandardCharsets.UTF_8);
    }

    public JsonElement json() {
        if (body.length == 0) {
            throw new ApiError(400, "A request body is required");
        }
        return new JsonParser().parse(text());
    }

    /** The body read as the given type, as the app wrote it with Gson. */
    public <T> T body(Type type) {
        T value = StubServer.GSON.fromJson(json(), type);
        if (value == null) {
            throw new ApiError(400, "A request body is required");
        }
        return value;
    }

    /** One part of a multipart body. */
    public static class Part {
        public String name;
        public String fileName;
        public byte[] content;

        public String text() {
            return new String(content, StandardCharsets.UTF_8);
        }
    }

    public List<Part> parts() {
        String type = header("Content-Type");
        if (type == null || !type.contains("boundary=")) {
            throw new ApiError(400, "A multipart body is required");
        }
        byte[] boundary = ("--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
        List<Part> parts = new ArrayList<>();
        int start = indexOf(body, boundary, 0);
        while (start >= 0) {
            int headerStart = start + boundary.length + 2;
            int next = indexOf(body, boundary, headerStart);
            if (next < 0) {
                break;
            }
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headerStart);
            String partHeaders = new String(body, headerStart, headerEnd - headerStart, StandardCharsets.UTF_8);
            Part part = new Part();
            part.name = attribute(partHeaders, "name");
            part.fileName = attribute(partHeaders, "filename");
            int contentStart = headerEnd + 4;
            part.content = java.util.Arrays.copyOfRange(body, contentStart, next - 2);
            parts.add(part);
            start = next;
        }
        return parts;
    }

    private static String attribute(String headers, String name) {
        String key = " " + name + "=\"";
        int at = headers.indexOf(key);
        return at < 0 ? null : headers.substring(at + key.length(), headers.indexOf('"', at + key.length()));
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
