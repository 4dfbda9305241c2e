// Stand-in for the app's API server, used by the tests and the start command.
// A reply of the stand-in: the envelopes of api-and-resources §1.2 (BaseResp, BaseListResp),
// business failures, and bare HTTP statuses (401, 404).
package standin.server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

public final class Reply {

    private static final Gson GSON = new Gson();

    private final int status;
    private final byte[] body;
    private final String contentType;

    private Reply(int status, byte[] body) {
        this(status, body, "application/json;charset=UTF-8");
    }

    private Reply(int status, byte[] body, String contentType) {
        this.status = status;
        this.body = body;
        this.contentType = contentType;
    }

    /** BaseResp success: {@code {"result":"success","code":"200","msg":"操作成功","data":data}}; data must not be null. */
    public static Reply ok(Object data) {
        JsonObject json = envelope("success", "200", "操作成功");
        json.add("data", GSON.toJsonTree(data));
        return json(json);
    }

    /** BaseListResp success: one page of rows in {@code data}, the number of all matching rows in {@code count}. */
    public static Reply list(List<?> rows, int count) {
        JsonObject json = envelope("success", "200", "操作成功");
        json.add("data", GSON.toJsonTree(rows));
        json.addProperty("count", String.valueOf(count));
        return json(json);
    }

    /** BaseListResp success: the request's page of the rows (Rows.page), with the number of all of them. */
    public static Reply page(List<JsonObject> rows, Request request) {
        return list(Rows.page(rows, request), rows.size());
    }

    /** A business failure: the app toasts {@code msg}. */
    public static Reply fail(String msg) {
        return fail("500", msg);
    }

    /** A business failure with a code that the app reads (e.g. messageCode's BD001000000997). */
    public static Reply fail(String code, String msg) {
        return json(envelope("fail", code, msg));
    }

    /** Raw bytes of the given content type, e.g. a stored file or an image. */
    public static Reply bytes(String contentType, byte[] body) {
        return new Reply(200, body, contentType);
    }

    /** A bare HTTP status without a body, e.g. 401 for a missing or closed token. */
    public static Reply status(int status) {
        return new Reply(status, null);
    }

    private static JsonObject envelope(String result, String code, String msg) {
        JsonObject json = new JsonObject();
        json.addProperty("result", result);
        json.addProperty("code", code);
        json.addProperty("msg", msg);
        return json;
    }

    private static Reply json(JsonObject json) {
        return new Reply(200, GSON.toJson(json).getBytes(StandardCharsets.UTF_8));
    }

    void send(HttpExchange exchange) throws IOException {
        if (body == null) {
            exchange.sendResponseHeaders(status, -1);
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
