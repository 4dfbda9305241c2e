// Stand-in for the app's API server, used by the tests and the start command.
// Delivery area (and the order screens' delivery records and cancel):
// selectOrderDeliveryList, orderDeliveryCarDetail, execOrderDeliveryCar and cancelDeliveryCar (the
// deliverer and collector shown on the details come from the home area's selectBdUserByJobCard).
//
// The deliveries live in the collection "deliveries" (seed/deliveries.json), one row a delivery in
// the field names of DeliveryListResp/DeliveryDetailResp, status "0" to deliver, "10" delivered,
// "-1" cancelled, each naming its order by orderNo; each user sees the rows of their tenant
// (tenantFlag). A delivery is planned when its order is executed (plan, called by OrderEndpoints)
// and moves its order (OrderEndpoints, keyed by orderNo) and its vehicle (VehicleEndpoints, keyed
// by deviceId) where those rows exist:
//   performed: order TO_DELIVERY -> IN_RENTAL (deliveryStatus "1", actualStartDate, the vehicle),
//              the vehicle goes into rental with the order and its customer (rent);
//   cancelled: order TO_DELIVERY -> TO_SUBMIT.
package standin.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public final class DeliveryEndpoints {

    static final String DELIVERIES = "deliveries";

    private final ApiServer server;
    private static int lastNumber = 5000;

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

    /** A new to-deliver delivery of the order (the fields of DeliveryListResp); returns its code. */
    static String plan(ApiServer server, Request request, JsonObject order) {
        String now = Rows.now();
        JsonObject delivery = new JsonObject();
        String code = "JC" + now.substring(0, 10).replace("-", "") + (++lastNumber);
        delivery.addProperty("deliveryCode", code);
        delivery.addProperty("tenantFlag", Rows.text(order, "tenantFlag"));
        for (String field : new String[]{"orderNo", "carPlateNumber", "deviceId", "customerName", "customerType",
                "customerPhoneNumber", "partyId", "carTypeName"}) {
            delivery.addProperty(field, Rows.text(order, field));
        }
        delivery.addProperty("status", "0");
        delivery.addProperty("expectDeliveryTime", Rows.text(order, "orderStartDate"));
        delivery.addProperty("createOperatorName", Rows.text(request.user, "userName"));
        delivery.addProperty("gmtCreate", now);
        server.collection(DELIVERIES).add(delivery);
        return code;
    }

    /** The status tab, the order's records, the delivery-time range, the search; paged. */
    private Reply selectOrderDeliveryList(Request request) {
        List<JsonObject> rows = filter(Rows.ofTenant(server.collection(DELIVERIES), request), request, "deliveryTime", "expectDeliveryTime");
        return Reply.page(Rows.search(rows, request.field("keyWords"), "orderNo", "carPlateNumber", "customerName"), request);
    }

    private Reply orderDeliveryCarDetail(Request request) {
        JsonObject delivery = delivery(request);
        return delivery == null ? Reply.fail("交车单不存在") : Reply.ok(Rows.withLists(delivery, "signAccessory", "deliveryAccessory"));
    }

    private Reply execOrderDeliveryCar(Request request) {
        JsonObject delivery = delivery(request);
        String error = delivery == null ? "交车单不存在" : !"0".equals(Rows.text(delivery, "status")) ? "只有待交车的交车单可以交车" : null;
        if (error != null) {
            return Reply.fail(error);
        }
        String deviceId = request.field("deviceId");
        JsonObject vehicle = VehicleEndpoints.vehicle(server, request, deviceId);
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
        delivery.add("signAccessory", Rows.jsonArray(request.field("signAccessory")));
        delivery.add("deliveryAccessory", Rows.jsonArray(request.field("deliveryAccessory")));
        delivery.addProperty("status", "10");
        Rows.modified(delivery, request);
        JsonObject order = OrderEndpoints.order(server, request, Rows.text(delivery, "orderNo"));
        if (order != null && "TO_DELIVERY".equals(Rows.text(order, "orderStatus"))) {
            order.addProperty("deliveryStatus", "1");
            order.addProperty("actualStartDate", request.field("deliveryTime"));
            for (String field : new String[]{"deviceId", "carPlateNumber", "carTypeName"}) {
                order.addProperty(field, Rows.text(delivery, field));
            }
            OrderEndpoints.move(server, request, order, "IN_RENTAL");
        }
        if (vehicle != null && order != null) {
            VehicleEndpoints.rent(vehicle, order);
        } else if (vehicle != null) {
            VehicleEndpoints.setStatus(vehicle, "2");
        }
        return Reply.ok("ok");
    }

    private Reply cancelDeliveryCar(Request request) {
        JsonObject delivery = delivery(request);
        String error = delivery == null ? "交车单不存在" : !"0".equals(Rows.text(delivery, "status")) ? "只有待交车的交车单可以取消" : null;
        if (error != null) {
            return Reply.fail(error);
        }
        delivery.addProperty("status", "-1");
        Rows.modified(delivery, request);
        JsonObject order = OrderEndpoints.order(server, request, Rows.text(delivery, "orderNo"));
        if (order != null && "TO_DELIVERY".equals(Rows.text(order, "orderStatus"))) {
            OrderEndpoints.move(server, request, order, "TO_SUBMIT");
        }
        return Reply.ok("ok");
    }

    private JsonObject delivery(Request request) {
        return Rows.find(Rows.ofTenant(server.collection(DELIVERIES), request), "deliveryCode", request.field("deliveryCode"));
    }

    /**
     * The rows (deliveries or collections) of the status (when sent) and of the order (when sent)
     * whose time lies in startDate..endDate (when sent); the time is the first of the fields that
     * the row has, the one its list row shows.
     */
    static List<JsonObject> filter(List<JsonObject> rows, Request request, String... timeFields) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject row : rows) {
            String time = null;
            for (String field : timeFields) {
                time = time != null ? time : Rows.text(row, field);
            }
            if (Rows.same(request.field("status"), Rows.text(row, "status"))
                    && Rows.same(request.field("orderNo"), Rows.text(row, "orderNo"))
                    && Rows.within(time, request.field("startDate"), request.field("endDate"))) {
                found.add(row);
            }
        }
        return found;
    }
}
