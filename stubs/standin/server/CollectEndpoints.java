// Stand-in for the app's API server, used by the tests and the start command.
// Collect area (and the order screens' collection records and cancel):
// selectOrderCollectList, orderCollectCarDetail, createOrderCollectCar, execOrderCollectCar,
// cancelCollectCar.
//
// The collections live in the collection "collects" (seed/collects.json), one row a collection in
// the field names of CollectListResp/CollectDetailResp, status "0" to collect, "10" collected,
// "-1" cancelled, each naming its order by orderNo; each user sees the rows of their tenant
// (tenantFlag). A plan is made from an order of the orders area (OrderEndpoints, keyed by
// orderNo) and moves it, and its vehicle (VehicleEndpoints, keyed by deviceId), where those rows
// exist:
//   plan created: order IN_RENTAL -> TO_COLLECT (collectCode);
//   performed:    order TO_COLLECT -> TO_SETTLE (actualEndDate), the vehicle back in stock without
//                 a rental (release);
//   cancelled:    order TO_COLLECT -> IN_RENTAL.
package standin.server;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;

public final class CollectEndpoints {

    static final String COLLECTS = "collects";

    private final ApiServer server;
    private int lastCode;

    private CollectEndpoints(ApiServer server) {
        this.server = server;
    }

    public static void register(ApiServer server) {
        CollectEndpoints collect = new CollectEndpoints(server);
        server.register("areaOperate/orderCollectcs/selectOrderCollectList", collect::selectOrderCollectList);
        server.register("areaOperate/orderCollectcs/orderCollectCarDetail", collect::orderCollectCarDetail);
        server.register("areaOperate/ordercs/createOrderCollectCar", collect::createOrderCollectCar);
        server.register("areaOperate/orderCollectcs/execOrderCollectCar", collect::execOrderCollectCar);
        server.register("areaOperate/orderCollectcs/cancelCollectCar", collect::cancelCollectCar);
    }

    /**
     * The status tab, the order's records, the collect-time range, the search; paged. The search
     * screen sends its own names: KeyWord, limitNum, startNum.
     */
    private Reply selectOrderCollectList(Request request) {
        List<JsonObject> rows = DeliveryEndpoints.filter(Rows.ofTenant(server.collection(COLLECTS), request), request, "collectTime", "expectCollectTime");
        return Reply.page(Rows.search(rows, request.firstField("KeyWord", "keyWords"), "orderNo", "carPlateNumber", "customerName"), request);
    }

    private Reply orderCollectCarDetail(Request request) {
        JsonObject collect = collect(request);
        return collect == null ? Reply.fail("收车单不存在") : Reply.ok(Rows.withLists(collect, "signAccessory", "collectAccessory"));
    }

    private Reply createOrderCollectCar(Request request) {
        JsonObject order = OrderEndpoints.order(server, request, request.field("orderNo"));
        String typeName = typeName(request.field("collectType"));
        String error = order == null ? "订单不存在"
                : !"IN_RENTAL".equals(Rows.text(order, "orderStatus")) ? "只有租赁中的订单可以发起收车计划"
                : typeName == null ? "收车方式不正确"
                : Rows.isEmpty(request.field("expectCollectTime")) ? "收车日期不能为空" : null;
        if (error != null) {
            return Reply.fail(error);
        }
        List<JsonObject> collects = server.collection(COLLECTS);
        JsonObject collect = new JsonObject();
        collect.addProperty("collectCode", String.format("SC%s%04d",
                LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE), ++lastCode));
        for (String field : new String[]{"tenantFlag", "orderNo", "carPlateNumber", "deviceId", "carTypeName", "customerName",
                "customerType", "customerTypeName", "customerPhoneNumber", "partyId"}) {
            collect.addProperty(field, Rows.text(order, field));
        }
        collect.addProperty("status", "0");
        collect.addProperty("collectType", request.field("collectType"));
        collect.addProperty("collectTypeName", typeName);
        collect.addProperty("expectCollectTime", request.field("expectCollectTime"));
        collect.addProperty("applyMemo", request.field("collectMemo"));
        collect.addProperty("createOperatorId", Rows.text(request.user, "bdUsersId"));
        collect.addProperty("createOperatorName", Rows.text(request.user, "userName"));
        collect.addProperty("gmtCreate", Rows.now());
        Rows.modified(collect, request);
        collects.add(0, collect);
        order.addProperty("collectCode", Rows.text(collect, "collectCode"));
        OrderEndpoints.move(server, request, order, "TO_COLLECT");
        return Reply.ok("ok");
    }

    private Reply execOrderCollectCar(Request request) {
        JsonObject collect = collect(request);
        String error = collect == null ? "收车单不存在" : !"0".equals(Rows.text(collect, "status")) ? "只有待收车的收车单可以收车" : null;
        if (error != null) {
            return Reply.fail(error);
        }
        for (String field : new String[]{"collectUser", "collectUserId", "collectTime", "collectAddress", "lossAmount", "carMileage", "memo"}) {
            collect.addProperty(field, request.field(field));
        }
        collect.add("signAccessory", Rows.jsonArray(request.field("signAccessory")));
        collect.add("collectAccessory", Rows.jsonArray(request.field("collectAccessory")));
        collect.addProperty("status", "10");
        Rows.modified(collect, request);
        JsonObject order = OrderEndpoints.order(server, request, Rows.text(collect, "orderNo"));
        if (order != null && "TO_COLLECT".equals(Rows.text(order, "orderStatus"))) {
            order.addProperty("actualEndDate", request.field("collectTime"));
            OrderEndpoints.move(server, request, order, "TO_SETTLE");
        }
        JsonObject vehicle = VehicleEndpoints.vehicle(server, request, Rows.text(collect, "deviceId"));
        if (vehicle != null) {
            VehicleEndpoints.release(vehicle);
        }
        return Reply.ok("ok");
    }

    private Reply cancelCollectCar(Request request) {
        JsonObject collect = collect(request);
        String error = collect == null ? "收车单不存在" : !"0".equals(Rows.text(collect, "status")) ? "只有待收车的收车单可以取消" : null;
        if (error != null) {
            return Reply.fail(error);
        }
        collect.addProperty("status", "-1");
        Rows.modified(collect, request);
        JsonObject order = OrderEndpoints.order(server, request, Rows.text(collect, "orderNo"));
        if (order != null && "TO_COLLECT".equals(Rows.text(order, "orderStatus"))) {
            OrderEndpoints.move(server, request, order, "IN_RENTAL");
        }
        return Reply.ok("ok");
    }

    private JsonObject collect(Request request) {
        return Rows.find(Rows.ofTenant(server.collection(COLLECTS), request), "collectCode", request.field("collectCode"));
    }

    /** The label of a collect type (CollectCreateActivity's list), or null for another value. */
    private static String typeName(String collectType) {
        return "expire".equals(collectType) ? "到期收车" : "advance".equals(collectType) ? "提前收车"
                : "overdue".equals(collectType) ? "逾期收车" : null;
    }
}
