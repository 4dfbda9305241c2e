// Stand-in for the app's API server, used by the tests and the start command.
// Delivery area (jobs J35–J38, and the order screens' delivery records and cancel, J27, J33):
// selectOrderDeliveryList, orderDeliveryCarDetail, execOrderDeliveryCar and cancelDeliveryCar (the
// deliverer and collector shown on the details come from the home area's selectBdUserByJobCard).
//
// The deliveries live in the collection "deliveries" (seed/deliveries.json), one row a delivery in
// the field names of DeliveryListResp/DeliveryDetailResp, status "0" to deliver, "10" delivered,
// "-1" cancelled, each naming its order by orderNo; each user sees the rows of their tenant
// (tenantFlag). A delivery moves its order (collection "orders", rows keyed by orderNo, the fields
// of OrderDetailResp) and its vehicle (collection "vehicles", keyed by deviceId) where those rows
// exist:
//   performed: order TO_DELIVERY -> IN_RENTAL (deliveryStatus "1", actualStartDate, the vehicle),
//              vehicle carStatus "2" 在租;
//   cancelled: order TO_DELIVERY -> TO_SUBMIT.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

public final class DeliveryEndpoints {

    static final String DELIVERIES = "deliveries";
    static final String ORDERS = "orders";
    static final String VEHICLES = "vehicles";

    private final ApiServer server;

    private DeliveryEndpoints(ApiServer server) {
        this.server = server;
    }

    public static void register(ApiServer server) {
        DeliveryEndpoints delivery = new DeliveryEndpoints(server);
        server.register("areaOperate/orderDeliverycs/selectOrderDeliveryList", delivery::selectOrderDeliveryList);
        server.register("areaOperate/orderDeliverycs/orderDeliveryCarDetail", delivery::orderDeliveryCarDetail);
        server.register("areaOperate/orderDeliverycs/execOrderDeliveryCar", delivery::execOrderDeliveryCar);
        server.register("areaOperate/orderDeliverycs/cancelDeliveryCar", delivery::cancelDeliveryCar);
    }

    /** The status tab, the order's records, the delivery-time range, the search; paged. */
    private Reply selectOrderDeliveryList(Request request) {
        List<JsonObject> rows = filter(ofTenant(server, request, DELIVERIES), request, "deliveryTime", "expectDeliveryTime");
        rows = Rows.search(rows, request.field("keyWords"), "orderNo", "carPlateNumber", "customerName");
        return Reply.list(Rows.page(rows, request.field("pageSize"), request.field("skipCount")), rows.size());
    }

    private Reply orderDeliveryCarDetail(Request request) {
        JsonObject delivery = find(ofTenant(server, request, DELIVERIES), "deliveryCode", request.field("deliveryCode"));
        return delivery == null ? Reply.fail("交车单不存在") : Reply.ok(withLists(delivery, "signAccessory", "deliveryAccessory"));
    }

    private Reply execOrderDeliveryCar(Request request) {
        JsonObject delivery = find(ofTenant(server, request, DELIVERIES), "deliveryCode", request.field("deliveryCode"));
        String error = delivery == null ? "交车单不存在" : !"0".equals(Rows.text(delivery, "status")) ? "只有待交车的交车单可以交车" : null;
        if (error != null) {
            return Reply.fail(error);
        }
        String deviceId = request.field("deviceId");
        JsonObject vehicle = find(server.collection(VEHICLES), "deviceId", deviceId);
        if (deviceId != null && !deviceId.equals(Rows.text(delivery, "deviceId"))) {
            delivery.addProperty("deviceId", deviceId);
            if (vehicle != null) {
                delivery.addProperty("carPlateNumber", Rows.text(vehicle, "carPlateNumber"));
                delivery.addProperty("carTypeName", Rows.text(vehicle, "carModelFullName"));
            }
        }
        for (String field : new String[]{"deliveryUser", "deliveryUserId", "deliveryTime", "deliveryAddress", "carMileage", "memo"}) {
            delivery.addProperty(field, request.field(field));
        }
        delivery.add("signAccessory", accessories(request.field("signAccessory")));
        delivery.add("deliveryAccessory", accessories(request.field("deliveryAccessory")));
        delivery.addProperty("status", "10");
        modified(delivery, request);
        JsonObject order = order(server, request, Rows.text(delivery, "orderNo"));
        if (order != null && "TO_DELIVERY".equals(Rows.text(order, "orderStatus"))) {
            moveOrder(order, "IN_RENTAL", "租赁中", request);
            order.addProperty("deliveryStatus", "1");
            order.addProperty("actualStartDate", request.field("deliveryTime"));
            for (String field : new String[]{"deviceId", "carPlateNumber", "carTypeName"}) {
                order.addProperty(field, Rows.text(delivery, field));
            }
        }
        if (vehicle != null) {
            vehicle.addProperty("carStatus", "2");
            vehicle.addProperty("carStatusName", "在租");
        }
        return Reply.ok("ok");
    }

    private Reply cancelDeliveryCar(Request request) {
        JsonObject delivery = find(ofTenant(server, request, DELIVERIES), "deliveryCode", request.field("deliveryCode"));
        String error = delivery == null ? "交车单不存在" : !"0".equals(Rows.text(delivery, "status")) ? "只有待交车的交车单可以取消" : null;
        if (error != null) {
            return Reply.fail(error);
        }
        delivery.addProperty("status", "-1");
        modified(delivery, request);
        JsonObject order = order(server, request, Rows.text(delivery, "orderNo"));
        if (order != null && "TO_DELIVERY".equals(Rows.text(order, "orderStatus"))) {
            moveOrder(order, "TO_SUBMIT", "待提交", request);
        }
        return Reply.ok("ok");
    }

    /**
     * The rows of the status (when sent) and of the order (when sent) whose time lies in
     * startDate..endDate (when sent); the time is the first of the fields that the row has, the
     * one its list row shows.
     */
    static List<JsonObject> filter(List<JsonObject> rows, Request request, String... timeFields) {
        String status = request.field("status");
        String orderNo = request.field("orderNo");
        String startDate = request.field("startDate");
        String endDate = request.field("endDate");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject row : rows) {
            String time = null;
            for (String field : timeFields) {
                time = time != null ? time : Rows.text(row, field);
            }
            if ((isEmpty(status) || status.equals(Rows.text(row, "status")))
                    && (isEmpty(orderNo) || orderNo.equals(Rows.text(row, "orderNo")))
                    && (isEmpty(startDate) || (time != null && time.compareTo(startDate) >= 0))
                    && (isEmpty(endDate) || (time != null && time.compareTo(endDate) <= 0))) {
                found.add(row);
            }
        }
        return found;
    }

    /** The row whose field equals the value, or null. */
    static JsonObject find(List<JsonObject> rows, String field, String value) {
        for (JsonObject row : rows) {
            if (value != null && value.equals(Rows.text(row, field))) {
                return row;
            }
        }
        return null;
    }

    /** The orders area's row of the order, or null when that area has no such order. */
    static JsonObject order(ApiServer server, Request request, String orderNo) {
        return find(ofTenant(server, request, ORDERS), "orderNo", orderNo);
    }

    /** The rows of a collection that belong to the request user's tenant. */
    static List<JsonObject> ofTenant(ApiServer server, Request request, String collection) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : server.collection(collection)) {
            if (Rows.text(request.user, "tenantFlag").equals(Rows.text(row, "tenantFlag"))) {
                rows.add(row);
            }
        }
        return rows;
    }

    static void moveOrder(JsonObject order, String status, String statusName, Request request) {
        order.addProperty("orderStatus", status);
        order.addProperty("orderStatusName", statusName);
        modified(order, request);
    }

    static void modified(JsonObject row, Request request) {
        row.addProperty("modifyOperatorId", Rows.text(request.user, "bdUsersId"));
        row.addProperty("modifyOperatorName", Rows.text(request.user, "userName"));
        row.addProperty("gmtModified", now());
    }

    static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    /** A copy of the row with an empty list for each list field it lacks (a new delivery has none). */
    static JsonObject withLists(JsonObject row, String... lists) {
        JsonObject copy = row.deepCopy();
        for (String list : lists) {
            if (!copy.has(list) || copy.get(list).isJsonNull()) {
                copy.add(list, new JsonArray());
            }
        }
        return copy;
    }

    /** The app sends an attachment list as the JSON text of AccessoryBeans; absent means none. */
    static JsonArray accessories(String json) {
        return isEmpty(json) ? new JsonArray() : JsonParser.parseString(json).getAsJsonArray();
    }

    static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }
}
