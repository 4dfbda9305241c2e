// Stand-in for the app's API server, used by the tests and the start command.
// Helpers over the rows (JSON objects) of a collection that every area shares: a field as text,
// the rows of the caller's tenant, finding a row by a field, "contains" search, the filters'
// comma lists and time ranges, paging by pageSize/skipCount (or the other names some screens
// send), the time stamps and the JSON lists the app sends as text.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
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

    public static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }

    /** Absent, empty or only spaces: a required form field that the user left out. */
    public static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }

    /** The rows that belong to the tenant of the request's user. */
    public static List<JsonObject> ofTenant(List<JsonObject> rows, Request request) {
        List<JsonObject> own = new ArrayList<>();
        String tenantFlag = text(request.user, "tenantFlag");
        for (JsonObject row : rows) {
            if (tenantFlag.equals(text(row, "tenantFlag"))) {
                own.add(row);
            }
        }
        return own;
    }

    /** The first row whose field equals the value, or null (also for a null value). */
    public static JsonObject find(List<JsonObject> rows, String field, String value) {
        for (JsonObject row : rows) {
            if (value != null && value.equals(text(row, field))) {
                return row;
            }
        }
        return null;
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

    /**
     * Whether the value is one of the choices the app sent ("1" or "1,2," as the filters join
     * them); no choice or an empty one filters nothing.
     */
    public static boolean in(String choices, String value) {
        return isEmpty(choices) || Arrays.asList(choices.split(",")).contains(value);
    }

    /** Whether the row's field is one of the choices (see {@link #in}). */
    public static boolean in(String choices, JsonObject row, String field) {
        return in(choices, text(row, field));
    }

    /** Whether the value is the one wanted; nothing wanted matches any value. */
    public static boolean same(String wanted, String value) {
        return isEmpty(wanted) || wanted.equals(value);
    }

    /**
     * Whether a time ("yyyy-MM-dd HH:mm:ss", compared as text) lies in start..end; an absent or
     * empty bound does not limit, and a row without a time lies outside any bound.
     */
    public static boolean within(String time, String start, String end) {
        return (isEmpty(start) || (time != null && time.compareTo(start) >= 0))
                && (isEmpty(end) || (time != null && time.compareTo(end) <= 0));
    }

    /** The page that skips {@code skipCount} rows and holds at most {@code pageSize}; absent values mean 0 and all. */
    public static List<JsonObject> page(List<JsonObject> rows, String pageSize, String skipCount) {
        int skip = skipCount == null || skipCount.isEmpty() ? 0 : Integer.parseInt(skipCount);
        int size = pageSize == null || pageSize.isEmpty() ? rows.size() : Integer.parseInt(pageSize);
        int from = Math.min(skip, rows.size());
        int to = Math.min(from + size, rows.size());
        return new ArrayList<>(rows.subList(from, to));
    }

    /**
     * The request's page: by pageSize/skipCount, or as some screens send it, by limitNum/startNum
     * (rows to skip) or by limit/page (the page number from 0).
     */
    public static List<JsonObject> page(List<JsonObject> rows, Request request) {
        String size = request.field("pageSize");
        String skip = request.field("skipCount");
        if (size == null && request.field("limitNum") != null) {
            size = request.field("limitNum");
            skip = request.field("startNum");
        } else if (size == null && request.field("limit") != null) {
            size = request.field("limit");
            String page = request.field("page");
            skip = String.valueOf(Integer.parseInt(size) * (isEmpty(page) ? 0 : Integer.parseInt(page)));
        }
        return page(rows, size, skip);
    }

    /** The time now as the app shows times: "yyyy-MM-dd HH:mm:ss". */
    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** The day of a date ("yyyy-MM-dd", a time after it is ignored). */
    public static Calendar day(String date) {
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new SimpleDateFormat("yyyy-MM-dd").parse(date));
            return calendar;
        } catch (ParseException e) {
            throw new IllegalArgumentException(date, e);
        }
    }

    /** Stamps the row as changed now by the request's user. */
    public static void modified(JsonObject row, Request request) {
        row.addProperty("modifyOperatorId", text(request.user, "bdUsersId"));
        row.addProperty("modifyOperatorName", text(request.user, "userName"));
        row.addProperty("gmtModified", now());
    }

    /** A JSON list that the app sends as text (attachments, receivables); empty when absent or not a list. */
    public static JsonArray jsonArray(String text) {
        if (isEmpty(text)) {
            return new JsonArray();
        }
        JsonElement element = JsonParser.parseString(text);
        return element.isJsonArray() ? element.getAsJsonArray() : new JsonArray();
    }

    /** A copy of the row with an empty list for each list field it lacks (a new row has none). */
    public static JsonObject withLists(JsonObject row, String... lists) {
        JsonObject copy = row.deepCopy();
        for (String list : lists) {
            if (!copy.has(list) || copy.get(list).isJsonNull()) {
                copy.add(list, new JsonArray());
            }
        }
        return copy;
    }

    /** A copy of the row without the fields (e.g. a user without its password). */
    public static JsonObject without(JsonObject row, String... fields) {
        JsonObject copy = row.deepCopy();
        for (String field : fields) {
            copy.remove(field);
        }
        return copy;
    }
}
