// Stand-in for the app's API server, used by the tests and the start command.
// Traffic violation area: selectTrafficViolations, violationQuantityStatistic and
// queryTrafficViolationRealtime over the seeded violations (seed/trafficViolations.json) and query
// quotas (seed/violationQuotas.json), each user seeing those of their tenant. The list also serves
// the vehicle detail's violations (its plate as keywords).
//
// The list filters by status (0 to handle, 1 handled) and by violationTime between startTime and
// endTime, searches plate and customer by keywords (or keyWords), pages by pageSize/skipCount,
// newest first. The real-time query takes one query from the tenant's remaining quota (refused
// when none is left, or without a plate) and finds the tenant's violations of that plate.
package standin.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public final class ViolationEndpoints {

    static final String VIOLATIONS = "trafficViolations";
    static final String QUOTAS = "violationQuotas";

    private final ApiServer server;

    private ViolationEndpoints(ApiServer server) {
        this.server = server;
    }

    public static void register(ApiServer server) {
        ViolationEndpoints violations = new ViolationEndpoints(server);
        server.register("areaOperate/trafficViolationcs/selectTrafficViolations", violations::selectTrafficViolations);
        server.register("areaOperate/trafficViolationcs/violationQuantityStatistic", violations::violationQuantityStatistic);
        server.register("areaOperate/trafficViolationcs/queryTrafficViolationRealtime", violations::queryTrafficViolationRealtime);
    }

    private Reply selectTrafficViolations(Request request) {
        String start = dateTime(request.field("startTime"), "00:00:00");
        String end = dateTime(request.field("endTime"), "23:59:59");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : Rows.search(ofTenant(request, VIOLATIONS), request.firstField("keywords", "keyWords"), "carPlateNumber", "customerName")) {
            if (Rows.same(request.field("status"), Rows.text(row, "violationStatus"))
                    && Rows.within(Rows.text(row, "violationTime"), start, end)) {
                rows.add(row);
            }
        }
        rows.sort(Comparator.comparing((JsonObject row) -> Rows.text(row, "violationTime")).reversed());
        return Reply.page(rows, request);
    }

    private Reply violationQuantityStatistic(Request request) {
        JsonObject quota = quotaOf(request);
        JsonObject data = new JsonObject();
        data.addProperty("violationQuantityTotal", quota == null ? "0" : Rows.text(quota, "violationQuantityTotal"));
        data.addProperty("violationQuantityRemainder", quota == null ? "0" : Rows.text(quota, "violationQuantityRemainder"));
        return Reply.ok(data);
    }

    private Reply queryTrafficViolationRealtime(Request request) {
        String plate = request.field("carPlateNumber");
        if (plate == null || plate.trim().isEmpty()) {
            return Reply.fail("车牌号不能为空");
        }
        JsonObject quota = quotaOf(request);
        int remainder = quota == null ? 0 : Integer.parseInt(Rows.text(quota, "violationQuantityRemainder"));
        if (remainder <= 0) {
            return Reply.fail("违章查询余额不足");
        }
        quota.addProperty("violationQuantityRemainder", String.valueOf(remainder - 1));
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject row : ofTenant(request, VIOLATIONS)) {
            if (plate.trim().equalsIgnoreCase(Rows.text(row, "carPlateNumber"))) {
                found.add(row);
            }
        }
        found.sort(Comparator.comparing((JsonObject row) -> Rows.text(row, "violationTime")).reversed());
        return Reply.list(found, found.size());
    }

    private List<JsonObject> ofTenant(Request request, String collection) {
        return Rows.ofTenant(server.collection(collection), request);
    }

    private JsonObject quotaOf(Request request) {
        List<JsonObject> quotas = ofTenant(request, QUOTAS);
        return quotas.isEmpty() ? null : quotas.get(0);
    }

    /**
     * "y-M-d[ H:m:s]" (the filter popup sends its start date unpadded, e.g. "2016-1-5 00:00:00")
     * as a zero-padded "yyyy-MM-dd HH:mm:ss", the time of day defaulting to the given one; null
     * when absent or empty.
     */
    private static String dateTime(String text, String defaultTime) {
        if (text == null || text.trim().isEmpty()) {
            return null;
        }
        String[] parts = text.trim().split("[- :]+");
        String[] time = defaultTime.split(":");
        int[] values = new int[6];
        for (int i = 0; i < 6; i++) {
            values[i] = Integer.parseInt(i < parts.length ? parts[i] : time[i - 3]);
        }
        return String.format("%04d-%02d-%02d %02d:%02d:%02d", values[0], values[1], values[2], values[3], values[4], values[5]);
    }
}
