// Stand-in for the app's API server, used by the tests and the start command.
// One request to the stand-in: the form fields (UTF-8, x-www-form-urlencoded), the query
// parameters, the raw body and the user of its access_token.
package standin.server;

import com.google.gson.JsonObject;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public final class Request {

    public final Map<String, String> form;
    public final Map<String, String> query;
    public final String contentType;
    public final byte[] body;
    /** The user of the request's access_token; null on a tokenless endpoint called without one. */
    public JsonObject user;

    Request(String rawQuery, String contentType, byte[] body) {
        this.query = parseForm(rawQuery);
        this.contentType = contentType;
        this.body = body;
        boolean multipart = contentType != null && contentType.startsWith("multipart/");
        this.form = multipart ? new HashMap<>() : parseForm(new String(body, StandardCharsets.UTF_8));
    }

    /** A form field, or null when it was not sent. */
    public String field(String name) {
        return form.get(name);
    }

    /** The first of the fields that was sent (screens send the same value under different names), or null. */
    public String firstField(String... names) {
        for (String name : names) {
            if (form.containsKey(name)) {
                return form.get(name);
            }
        }
        return null;
    }

    /** The access_token: a form field, or a query parameter (upload). */
    public String token() {
        String token = form.get("access_token");
        return token != null ? token : query.get("access_token");
    }

    /** Parses {@code a=1&b=x%20y} (UTF-8) into a map. */
    public static Map<String, String> parseForm(String text) {
        Map<String, String> map = new HashMap<>();
        if (text == null || text.isEmpty()) {
            return map;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return map;
    }
}
