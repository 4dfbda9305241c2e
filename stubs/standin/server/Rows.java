// Stand-in for the app's API server, used by the tests and the start command.
// Helpers over the rows (JSON objects) of a collection: a field as text, "contains" search,
// paging by pageSize/skipCount.
package standin.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public final class Rows {

    private Rows() {
    }

    /** A field as a string, or null when absent or JSON null. */
    public static String text(JsonObject row, String field) {
        JsonElement element = row.get(field);
        if (element == null || element.isJsonNull()) {
            return null;
        }
        return element.isJsonPrimitive() ? element.getAsString() : element.toString();
    }

    /** The rows where one of the fields contains the text; all rows when the text is empty. */
    public static List<JsonObject> search(List<JsonObject> rows, String text, String... fields) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject row : rows) {
            if (text == null || text.isEmpty() || containsIn(row, text, fields)) {
                found.add(row);
            }
        }
        return found;
    }

    private static boolean containsIn(JsonObject row, String text, String[] fields) {
        for (String field : fields) {
            String value = text(row, field);
            if (value != null && value.contains(text)) {
                return true;
            }
        }
        return false;
    }

    /** The page that skips {@code skipCount} rows and holds at most {@code pageSize}; absent values mean 0 and all. */
    public static List<JsonObject> page(List<JsonObject> rows, String pageSize, String skipCount) {
        int skip = skipCount == null || skipCount.isEmpty() ? 0 : Integer.parseInt(skipCount);
        int size = pageSize == null || pageSize.isEmpty() ? rows.size() : Integer.parseInt(pageSize);
        int from = Math.min(skip, rows.size());
        int to = Math.min(from + size, rows.size());
        return new ArrayList<>(rows.subList(from, to));
    }
}
