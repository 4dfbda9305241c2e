// Stand-in for the app's API server, used by the tests and the start command.
// Order area: the order list, detail, creation and actions, the end date
// of a term, the accounting periods of a receivable, and the vehicle changes of an order
// (seed/orders.json, seed/orderChanges.json), each user seeing the orders of their tenant. The
// delivery and collection areas serve the cancelling of a delivery or collection, and the user of
// a job card (the order's business manager).
//
// An order names its customer by partyId (CustomerEndpoints) and its vehicle by deviceId, a row of
// the one fleet (VehicleEndpoints) where the app picked it; the plate and model are the row's.
// An order moves as the real server moves it: createOrder makes it TO_SUBMIT; batchExecOrder makes
// a delivered order IN_RENTAL (its vehicle goes into rental with it) and any other TO_DELIVERY with
// a new delivery (DeliveryEndpoints); disableOrder voids a TO_SUBMIT order (CANCEL);
// finishOrderSettlement settles a TO_SETTLE order whose bills (BillEndpoints) are all verified;
// finishOrder closes a SETTLED order (FINISH). An action on an order in another status is refused.
// Every move of an order's status (here, by a delivery or by a collection) shows on the vehicle
// that the order has out. createOrderChangeCar puts the new vehicle on an IN_RENTAL order (the old
// one goes back to stock, the new one into rental with the order) and records the change.
//
// Choices where the app's code leaves the server's side open: queryOrderDate takes orderStartDate
// and month (the term chip's month count) and answers the day before the same date that many
// months later; orderChangeCarDetail takes orderNo and answers the order's latest change.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public final class OrderEndpoints {

    static final String ORDERS = "orders";
    static final String CHANGES = "orderChanges";

    private static final Map<String, String> STATUS_NAMES = Map.ofEntries(
            Map.entry("TO_SUBMIT", "待提交"), Map.entry("TO_DELIVERY", "待交车"), Map.entry("IN_RENTAL", "租赁中"),
            Map.entry("TO_COLLECT", "待收车"), Map.entry("TO_SETTLE", "待结算"), Map.entry("TO_EFFECTIVE", "待生效"),
            Map.entry("SETTLED", "已结算"), Map.entry("FINISH", "已完成"), Map.entry("STOP", "已终止"),
            Map.entry("CANCEL", "已作废"), Map.entry("CLOSE", "已取消"));
    private static final Map<String, String> TYPE_NAMES = Map.of("LONG_RENT", "长租", "SHORT_RENT", "短租", "CAR_LEASE", "以租代购");

    private final ApiServer server;
    private int lastNumber = 5000;

    private OrderEndpoints(ApiServer server) {
        this.server = server;
    }

    public static void register(ApiServer server) {
        OrderEndpoints orders = new OrderEndpoints(server);
        server.register("areaOperate/ordercs/selectOrderList", orders::selectOrderList);
        server.register("areaOperate/ordercs/selectOrderDetail", orders::selectOrderDetail);
        server.register("areaOperate/ordercs/queryOrderDate", orders::queryOrderDate);
        server.register("areaOperate/ordercs/getOrderPeriod", orders::getOrderPeriod);
        server.register("areaOperate/ordercs/createOrder", orders::createOrder);
        server.register("areaOperate/ordercs/batchExecOrder", orders::batchExecOrder);
        server.register("areaOperate/ordercs/disableOrder", orders::disableOrder);
        server.register("areaOperate/ordercs/orderSettlementDetail", orders::orderSettlementDetail);
        server.register("areaOperate/ordercs/finishOrderSettlement", orders::finishOrderSettlement);
        server.register("areaOperate/ordercs/finishOrder", orders::finishOrder);
        server.register("areaOperate/ordercs/createOrderChangeCar", orders::createOrderChangeCar);
        server.register("areaOperate/orderChangecs/selectOrderChangeList", orders::selectOrderChangeList);
        server.register("areaOperate/orderChangecs/orderChangeCarDetail", orders::orderChangeCarDetail);
    }

    /** The order of the user's tenant with the number, or null. */
    static JsonObject order(ApiServer server, Request request, String orderNo) {
        return Rows.find(Rows.ofTenant(server.collection(ORDERS), request), "orderNo", orderNo);
    }

    /** Moves the order to the status, stamped as changed by the user, and shows it on the order's vehicle. */
    static void move(ApiServer server, Request request, JsonObject order, String status) {
        order.addProperty("orderStatus", status);
        order.addProperty("orderStatusName", STATUS_NAMES.get(status));
        Rows.modified(order, request);
        VehicleEndpoints.orderMoved(server, order);
    }

    /**
     * Filters by orderStatus, orderStatuss (comma list), orderType, deliveryStatus, customerName
     * and the return date (actual, else agreed end date) between startDate and endDate; searches
     * plate, customer and order number by keyWords. Newest first.
     */
    private Reply selectOrderList(Request request) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : Rows.search(Rows.ofTenant(server.collection(ORDERS), request), request.field("keyWords"),
                "carPlateNumber", "customerName", "orderNo")) {
            String returnDate = Rows.isBlank(Rows.text(row, "actualEndDate")) ? Rows.text(row, "orderEndDate") : Rows.text(row, "actualEndDate");
            if (Rows.same(request.field("orderStatus"), Rows.text(row, "orderStatus"))
                    && Rows.in(request.field("orderStatuss"), row, "orderStatus")
                    && Rows.same(request.field("orderType"), Rows.text(row, "orderType"))
                    && Rows.same(request.field("deliveryStatus"), Rows.text(row, "deliveryStatus"))
                    && Rows.same(request.field("customerName"), Rows.text(row, "customerName"))
                    && Rows.within(returnDate, request.field("startDate"), request.field("endDate"))) {
                rows.add(row);
            }
        }
        rows.sort(Comparator.comparing((JsonObject row) -> Rows.text(row, "gmtCreate")).reversed());
        return Reply.page(rows, request);
    }

    private Reply selectOrderDetail(Request request) {
        JsonObject order = order(server, request, request.field("orderNo"));
        return order == null ? Reply.fail("订单不存在") : Reply.ok(Rows.withLists(order, "accessory", "orderReceivables"));
    }

    /** The end date of a term of {@code month} months from orderStartDate. */
    private Reply queryOrderDate(Request request) {
        String start = request.field("orderStartDate");
        if (Rows.isBlank(start)) {
            return Reply.fail("请先选择租赁计租日期");
        }
        Calendar end = Rows.day(start);
        end.add(Calendar.MONTH, Integer.parseInt(request.field("month")));
        end.add(Calendar.DAY_OF_MONTH, -1);
        JsonObject date = new JsonObject();
        date.addProperty("orderStartDate", start);
        date.addProperty("orderEndDate", new SimpleDateFormat("yyyy-MM-dd").format(end.getTime()) + " 23:59:59");
        return Reply.ok(date);
    }

    /** The number of accounting periods of a pay type between statTime and endTime. */
    private Reply getOrderPeriod(Request request) {
        if (Rows.isBlank(request.field("statTime")) || Rows.isBlank(request.field("endTime"))) {
            return Reply.fail("请先选择订单租期");
        }
        Calendar start = Rows.day(request.field("statTime"));
        Calendar end = Rows.day(request.field("endTime"));
        int months = (end.get(Calendar.YEAR) - start.get(Calendar.YEAR)) * 12 + end.get(Calendar.MONTH) - start.get(Calendar.MONTH);
        int fullMonths = months + (end.get(Calendar.DAY_OF_MONTH) >= start.get(Calendar.DAY_OF_MONTH) ? 1 : 0);
        int quarters = (end.get(Calendar.YEAR) - start.get(Calendar.YEAR)) * 4 + end.get(Calendar.MONTH) / 3 - start.get(Calendar.MONTH) / 3;
        long days = (end.getTimeInMillis() - start.getTimeInMillis()) / 86_400_000L + 1;
        int periods;
        switch (String.valueOf(request.field("payType"))) {
            case "ONE": periods = 1; break;
            case "MONTH": periods = months + 1; break;
            case "FULL_MONTH": periods = fullMonths; break;
            case "QUARTER": periods = quarters + 1; break;
            case "FULL_QUARTER": periods = (fullMonths + 2) / 3; break;
            case "YEAR": periods = (fullMonths + 11) / 12; break;
            case "WEEK": periods = (int) ((days + 6) / 7); break;
            default: return Reply.fail("收款周期不正确");
        }
        return Reply.ok(String.valueOf(Math.max(periods, 1)));
    }

    private Reply createOrder(Request request) {
        String error = missing(request, "orderType", "请选择订单类型", "deliveryStatus", "请选择是否已交车",
                "partyId", "请选择客户", "orderStartDate", "请选择租赁计租日期", "orderEndDate", "请选择还车日期",
                "paymentDay", "请选择订单缴款日");
        if (error == null && "1".equals(request.field("deliveryStatus"))) {
            error = missing(request, "deviceId", "请选择车辆");
        }
        if (error != null) {
            return Reply.fail(error);
        }
        if (!TYPE_NAMES.containsKey(request.field("orderType"))) {
            return Reply.fail("订单类型不正确");
        }
        if (request.field("orderEndDate").compareTo(request.field("orderStartDate")) < 0) {
            return Reply.fail("还车日期不能早于租赁计租日期");
        }
        JsonObject vehicle = VehicleEndpoints.vehicle(server, request, request.field("deviceId"));
        if (!Rows.isBlank(request.field("deviceId")) && vehicle == null) {
            return Reply.fail("车辆不存在");
        }
        JsonObject customer = CustomerEndpoints.customer(server, request, request.field("partyId"));
        String now = Rows.now();
        JsonObject order = new JsonObject();
        order.addProperty("orderNo", "DD" + now.substring(0, 10).replace("-", "") + (++lastNumber));
        order.addProperty("tenantFlag", Rows.text(request.user, "tenantFlag"));
        order.addProperty("orderType", request.field("orderType"));
        order.addProperty("orderTypeName", TYPE_NAMES.get(request.field("orderType")));
        setStatus(order, "TO_SUBMIT");
        for (String field : new String[]{"deliveryStatus", "paymentDay", "carPlateNumber", "deviceId", "carTypeName",
                "partyId", "customerName", "orderStartDate", "orderEndDate", "businessManager", "businessManagerId",
                "businessManagerTel", "memo"}) {
            order.addProperty(field, request.field(field));
        }
        if (customer != null) {
            for (String field : new String[]{"customerName", "customerType", "customerTypeName"}) {
                order.addProperty(field, Rows.text(customer, field));
            }
            order.addProperty("customerPhoneNumber", Rows.text(customer, "phoneNumber"));
        }
        if (vehicle != null) {
            order.addProperty("carPlateNumber", Rows.text(vehicle, "carPlateNumber"));
            order.addProperty("carTypeName", Rows.text(vehicle, "carModelFullName"));
        }
        order.add("accessory", Rows.jsonArray(request.field("accessory")));
        order.add("orderReceivables", Rows.jsonArray(request.field("orderReceivables")));
        order.addProperty("changeNumber", "0");
        order.addProperty("createOperatorName", Rows.text(request.user, "userName"));
        order.addProperty("gmtCreate", now);
        server.collection(ORDERS).add(order);
        return Reply.ok(Rows.text(order, "orderNo"));
    }

    /** Executes each TO_SUBMIT order of orderNos; refused when none of them could be executed. */
    private Reply batchExecOrder(Request request) {
        int done = 0;
        int failed = 0;
        for (String orderNo : String.valueOf(request.field("orderNos")).split(",")) {
            JsonObject order = order(server, request, orderNo);
            if (order == null || !"TO_SUBMIT".equals(Rows.text(order, "orderStatus"))) {
                failed++;
                continue;
            }
            if ("1".equals(Rows.text(order, "deliveryStatus"))) {
                order.addProperty("actualStartDate", Rows.text(order, "orderStartDate"));
                move(server, request, order, "IN_RENTAL");
                JsonObject vehicle = VehicleEndpoints.vehicle(server, request, Rows.text(order, "deviceId"));
                if (vehicle != null) {
                    VehicleEndpoints.rent(vehicle, order);
                }
            } else {
                order.addProperty("deliveryCode", DeliveryEndpoints.plan(server, request, order));
                move(server, request, order, "TO_DELIVERY");
            }
            done++;
        }
        if (done == 0) {
            return Reply.fail("只有待提交的订单可以执行");
        }
        JsonObject result = new JsonObject();
        result.addProperty("successCount", String.valueOf(done));
        result.addProperty("errorCount", String.valueOf(failed));
        return Reply.ok(result);
    }

    private Reply disableOrder(Request request) {
        return move(request, "TO_SUBMIT", "CANCEL", "只有待提交的订单可以作废");
    }

    /** billStatus "1" when every bill of the order is verified or void; collectStatus "1" once collected. */
    private Reply orderSettlementDetail(Request request) {
        JsonObject order = order(server, request, request.field("orderNo"));
        if (order == null) {
            return Reply.fail("订单不存在");
        }
        if (!"TO_SETTLE".equals(Rows.text(order, "orderStatus"))) {
            return Reply.fail("只有待结算的订单可以结算");
        }
        JsonObject check = new JsonObject();
        check.addProperty("billStatus", BillEndpoints.hasOpenBills(server, request, Rows.text(order, "orderNo")) ? "0" : "1");
        check.addProperty("collectStatus", "1");
        return Reply.ok(check);
    }

    private Reply finishOrderSettlement(Request request) {
        JsonObject order = order(server, request, request.field("orderNo"));
        if (order != null && "TO_SETTLE".equals(Rows.text(order, "orderStatus"))
                && BillEndpoints.hasOpenBills(server, request, Rows.text(order, "orderNo"))) {
            return Reply.fail("该订单有未完成核销的应收账单");
        }
        return move(request, "TO_SETTLE", "SETTLED", "只有待结算的订单可以结算");
    }

    private Reply finishOrder(Request request) {
        return move(request, "SETTLED", "FINISH", "只有已结算的订单可以关闭");
    }

    private Reply createOrderChangeCar(Request request) {
        String error = missing(request, "orderNo", "请选择被换车辆", "needCheck", "是否需要验车不能为空",
                "collectTime", "旧车收车日期不能为空", "newDeviceId", "请选择新换车辆", "deliveryTime", "新车交车日期不能为空");
        if (error != null) {
            return Reply.fail(error);
        }
        JsonObject order = order(server, request, request.field("orderNo"));
        if (order == null || !"IN_RENTAL".equals(Rows.text(order, "orderStatus"))) {
            return Reply.fail("只有租赁中的订单可以换车");
        }
        JsonObject vehicle = VehicleEndpoints.vehicle(server, request, request.field("newDeviceId"));
        if (vehicle == null) {
            return Reply.fail("车辆不存在");
        }
        String now = Rows.now();
        JsonObject change = new JsonObject();
        change.addProperty("changeCode", "HC" + now.substring(0, 10).replace("-", "") + (++lastNumber));
        change.addProperty("tenantFlag", Rows.text(request.user, "tenantFlag"));
        for (String field : new String[]{"orderNo", "carPlateNumber", "deviceId", "carTypeName", "customerName",
                "customerType", "partyId"}) {
            change.addProperty(field, Rows.text(order, field));
        }
        change.addProperty("newCarPlateNumber", Rows.text(vehicle, "carPlateNumber"));
        change.addProperty("newDeviceId", Rows.text(vehicle, "deviceId"));
        change.addProperty("newCarTypeName", Rows.text(vehicle, "carModelFullName"));
        for (String field : new String[]{"needCheck", "changeTime", "collectTime", "deliveryTime", "changeReason"}) {
            change.addProperty(field, request.field(field));
        }
        change.addProperty("changeUser", Rows.text(request.user, "userName"));
        change.addProperty("status", "1");
        change.addProperty("statusName", "已换车");
        change.add("accessory", Rows.jsonArray(request.field("accessory")));
        change.addProperty("createOperatorName", Rows.text(request.user, "userName"));
        change.addProperty("gmtCreate", now);
        server.collection(CHANGES).add(change);
        JsonObject old = VehicleEndpoints.vehicle(server, request, Rows.text(order, "deviceId"));
        if (old != null) {
            VehicleEndpoints.release(old);
        }
        order.addProperty("carPlateNumber", Rows.text(vehicle, "carPlateNumber"));
        order.addProperty("deviceId", Rows.text(vehicle, "deviceId"));
        order.addProperty("carTypeName", Rows.text(vehicle, "carModelFullName"));
        order.addProperty("changeNumber", String.valueOf(Integer.parseInt(Rows.text(order, "changeNumber")) + 1));
        Rows.modified(order, request);
        VehicleEndpoints.rent(vehicle, order);
        return Reply.ok(Rows.text(change, "changeCode"));
    }

    /** The changes of an order, newest first. */
    private Reply selectOrderChangeList(Request request) {
        return Reply.page(changesOf(request), request);
    }

    private Reply orderChangeCarDetail(Request request) {
        List<JsonObject> rows = changesOf(request);
        return rows.isEmpty() ? Reply.fail("暂无换车记录") : Reply.ok(rows.get(0));
    }

    private List<JsonObject> changesOf(Request request) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : Rows.ofTenant(server.collection(CHANGES), request)) {
            if (Rows.text(row, "orderNo").equals(request.field("orderNo"))) {
                rows.add(row);
            }
        }
        rows.sort(Comparator.comparing((JsonObject row) -> Rows.text(row, "gmtCreate")).reversed());
        return rows;
    }

    /** Moves the request's order from one status to the next, or refuses with the message. */
    private Reply move(Request request, String from, String to, String refusal) {
        JsonObject order = order(server, request, request.field("orderNo"));
        if (order == null) {
            return Reply.fail("订单不存在");
        }
        if (!from.equals(Rows.text(order, "orderStatus"))) {
            return Reply.fail(refusal);
        }
        move(server, request, order, to);
        return Reply.ok("ok");
    }

    private static void setStatus(JsonObject order, String status) {
        order.addProperty("orderStatus", status);
        order.addProperty("orderStatusName", STATUS_NAMES.get(status));
    }

    /** The first message of the (field, message) pairs whose field is absent or blank, or null. */
    private static String missing(Request request, String... fieldsAndMessages) {
        for (int i = 0; i < fieldsAndMessages.length; i += 2) {
            if (Rows.isBlank(request.field(fieldsAndMessages[i]))) {
                return fieldsAndMessages[i + 1];
            }
        }
        return null;
    }
}
