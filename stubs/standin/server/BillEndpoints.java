// Stand-in for the app's API server, used by the tests and the start command.
// Receivable bills area (and the bill list of an order): the bill list with its
// status tabs, filter and search, the detail, void, adjustments, the payment (verification)
// records, the pay URLs and the share count, and bill creation (seed/bills.json,
// seed/billAdjusts.json, seed/verifications.json).
//
// A bill's amounts follow from its rows: receivableBillAmount = billAmount + adjustAmount,
// receivedAmount = the confirmed (status 1) verifications, notReceivedAmount = receivable -
// received - reductionAmount; status 1 (待核销), 10 (部分核销) or 20 (已核销) follows from them
// unless the bill was cancelled (0) or voided (-1). overdueStatus/overdueDay follow from
// payEndDate and today for the open bills (1, 10). A seed value "today", "today+N" or "today-N"
// (optionally followed by a time) is a date relative to the day the server starts.
// A bill names its customer by partyId (CustomerEndpoints) and its order by orderNo
// (OrderEndpoints); a bill created for an order takes the order's vehicle and business manager
// (the user of the order's job card), and the order's settlement waits for its open bills.
// Payment itself is an outside service: prePayUrl (the QR code) and sharePayUrl (the WeChat share)
// only hand out a pay URL for an open bill and an amount within what is still due; billShare
// counts the shares (shareCount).
package standin.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Answers the receivable-bill endpoints from three shared collections, and keeps each bill's
 * amounts and status consistent with its adjustment and verification rows. register runs seed
 * first, turning relative "today" values into dates and calling recompute on every bill, and only
 * then registers the handlers; createBill and createBillAdjust call recompute again after changing
 * a bill. Every lookup of an existing bill goes through billsOf, so a request sees only the rows
 * Rows.ofTenant keeps for it. The one counter lastNumber, starting at 100 and raised before each
 * use, numbers new bill codes, adjustment codes and pay URLs alike. withOverdue works on a deep
 * copy, so overdueStatus and overdueDay are never stored in a bill.
 */
public final class BillEndpoints {

    static final String BILLS = "bills";
    static final String ADJUSTS = "billAdjusts";
    static final String VERIFICATIONS = "verifications";
    /** The pay URLs handed out, newest last (billCode, payAmount, channel, url). */
    static final String PAY_LINKS = "payLinks";

    private static final List<String> RECEIVABLES_TYPES = Arrays.asList("RENTAL", "DEPOSIT", "BOND",
            "PENALTY", "FULL_PAYMENT", "FIRST_PAYMENT", "BALANCE_PAYMENT", "OTHER_PAYMENT");

    private final ApiServer server;
    private int lastNumber = 100;

    private BillEndpoints(ApiServer server) {
        this.server = server;
    }

    public static void register(ApiServer server) {
        BillEndpoints bills = new BillEndpoints(server);
        bills.seed();
        server.register("areaOperate/billcs/selectAoBillList", bills::selectAoBillList);
        server.register("areaOperate/billcs/selectAoBillDetail", bills::selectAoBillDetail);
        server.register("areaOperate/billcs/voidBill", bills::voidBill);
        server.register("areaOperate/billcs/billShare", bills::billShare);
        server.register("areaOperate/billcs/createBill", bills::createBill);
        server.register("areaOperate/billAdjustcs/selectBillAdjustList", bills::selectBillAdjustList);
        server.register("areaOperate/billAdjustcs/createBillAdjust", bills::createBillAdjust);
        server.register("areaOperate/verificationcs/selectVerificationListByBillCode", bills::selectVerificationList);
        server.register("areaOperate/paycs/prePayUrl", request -> bills.payUrl(request, "qrcode"));
        server.register("areaOperate/paycs/sharePayUrl", request -> bills.payUrl(request, "share"));
    }

    private void seed() {
        for (String name : new String[]{BILLS, ADJUSTS, VERIFICATIONS}) {
            for (JsonObject row : server.collection(name)) {
                for (Map.Entry<String, JsonElement> field : row.entrySet()) {
                    String value = field.getValue().isJsonPrimitive() ? field.getValue().getAsString() : "";
                    if (value.startsWith("today")) {
                        field.setValue(new com.google.gson.JsonPrimitive(relativeDate(value)));
                    }
                }
            }
        }
        for (JsonObject bill : server.collection(BILLS)) {
            recompute(bill);
        }
    }

    // ---- list, detail ----

    private Reply selectAoBillList(Request request) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject bill : billsOf(request)) {
            if (matches(bill, request)) {
                found.add(bill);
            }
        }
        found.sort(Comparator.comparing((JsonObject bill) -> Rows.text(bill, "gmtCreate")).reversed());
        List<JsonObject> page = new ArrayList<>();
        for (JsonObject bill : Rows.page(found, request)) {
            page.add(withOverdue(bill));
        }
        return Reply.list(page, found.size());
    }

    private static boolean matches(JsonObject bill, Request request) {
        String keyWords = request.field("keyWords");
        if (keyWords != null && Rows.search(List.of(bill), keyWords, "carPlateNumber", "customerName", "billCode").isEmpty()) {
            return false;
        }
        JsonObject shown = withOverdue(bill);
        return Rows.in(request.field("status"), bill, "status")
                && Rows.in(request.field("receivablesType"), bill, "receivablesType")
                && Rows.in(request.field("businessManagerIds"), bill, "businessManagerId")
                && Rows.same(request.field("overdueStatus"), Rows.text(shown, "overdueStatus"))
                && Rows.same(request.field("partyId"), Rows.text(bill, "partyId"))
                && Rows.same(request.field("carPlateNumber"), Rows.text(bill, "carPlateNumber"))
                && Rows.same(request.field("orderNo"), Rows.text(bill, "orderNo"))
                && dueWithin(request.field("overdueType"), Rows.text(bill, "payEndDate"))
                && Rows.within(Rows.text(bill, "gmtCreate"), request.field("startDate"), request.field("endDate"));
    }

    /** overdueType: 1 due today, 3 due within the next 7 days, 2 due this month. */
    private static boolean dueWithin(String overdueType, String payEndDate) {
        if (Rows.isEmpty(overdueType)) {
            return true;
        }
        if (payEndDate == null) {
            return false;
        }
        String day = payEndDate.substring(0, 10);
        String today = relativeDate("today").substring(0, 10);
        switch (overdueType) {
            case "1":
                return day.equals(today);
            case "3":
                return day.compareTo(today) >= 0 && day.compareTo(relativeDate("today+7").substring(0, 10)) <= 0;
            case "2":
                return day.substring(0, 7).equals(today.substring(0, 7));
            default:
                return false;
        }
    }

    private Reply selectAoBillDetail(Request request) {
        JsonObject bill = billOf(request, request.field("billCode"));
        return bill == null ? Reply.fail("账单不存在") : Reply.ok(withOverdue(bill));
    }

    // ---- void, share ----

    private Reply voidBill(Request request) {
        JsonObject bill = billOf(request, request.field("billCode"));
        if (bill == null) {
            return Reply.fail("账单不存在");
        }
        if (!isOpen(bill)) {
            return Reply.fail("当前账单状态不可作废");
        }
        bill.addProperty("status", "-1");
        Rows.modified(bill, request);
        return Reply.ok("ok");
    }

    private Reply billShare(Request request) {
        JsonObject bill = billOf(request, request.field("billCode"));
        if (bill == null) {
            return Reply.fail("账单不存在");
        }
        String count = Rows.text(bill, "shareCount");
        bill.addProperty("shareCount", String.valueOf((count == null ? 0 : Integer.parseInt(count)) + 1));
        return Reply.ok("ok");
    }

    // ---- adjustments, verifications ----

    private Reply selectBillAdjustList(Request request) {
        return rowsOfBill(request, ADJUSTS);
    }

    private Reply selectVerificationList(Request request) {
        return rowsOfBill(request, VERIFICATIONS);
    }

    private Reply rowsOfBill(Request request, String collection) {
        JsonObject bill = billOf(request, request.field("billCode"));
        if (bill == null) {
            return Reply.fail("账单不存在");
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : server.collection(collection)) {
            if (Rows.text(bill, "billCode").equals(Rows.text(row, "billCode"))) {
                rows.add(row);
            }
        }
        rows.sort(Comparator.comparing((JsonObject row) -> Rows.text(row, "gmtCreate")).reversed());
        return Reply.page(rows, request);
    }

    private Reply createBillAdjust(Request request) {
        JsonObject bill = billOf(request, request.field("billCode"));
        if (bill == null) {
            return Reply.fail("账单不存在");
        }
        if (!isOpen(bill)) {
            return Reply.fail("当前账单状态不可调账");
        }
        String adjustType = request.field("adjustType");
        if (!"ADD".equals(adjustType) && !"SUBTRACT".equals(adjustType)) {
            return Reply.fail("请选择调整类型");
        }
        BigDecimal amount = amount(request.field("adjustAmount"));
        if (amount == null || amount.signum() <= 0) {
            return Reply.fail("调整金额格式不正确");
        }
        if (Rows.isEmpty(request.field("adjustReason"))) {
            return Reply.fail("调整原因不能为空");
        }
        if ("SUBTRACT".equals(adjustType) && amount.compareTo(money(bill, "notReceivedAmount")) > 0) {
            return Reply.fail("调减金额不能超过待收金额");
        }
        String before = Rows.text(bill, "receivableBillAmount");
        BigDecimal signed = "ADD".equals(adjustType) ? amount : amount.negate();
        bill.addProperty("adjustAmount", text(money(bill, "adjustAmount").add(signed)));
        Rows.modified(bill, request);
        recompute(bill);
        String now = Rows.now();
        JsonObject adjust = new JsonObject();
        adjust.addProperty("adjustCode", "AD" + now.replaceAll("\\D", "").substring(0, 8) + (++lastNumber));
        adjust.addProperty("billCode", Rows.text(bill, "billCode"));
        adjust.addProperty("orderNo", Rows.text(bill, "orderNo"));
        adjust.addProperty("partyId", Rows.text(bill, "partyId"));
        adjust.addProperty("adjustType", adjustType);
        adjust.addProperty("adjustAmount", text(amount));
        adjust.addProperty("adjustReason", request.field("adjustReason"));
        adjust.addProperty("preReceivableBillAmount", before);
        adjust.addProperty("receivableBillAmount", Rows.text(bill, "receivableBillAmount"));
        adjust.addProperty("createOperatorName", Rows.text(request.user, "userName"));
        adjust.addProperty("modifyOperatorName", Rows.text(request.user, "userName"));
        adjust.addProperty("gmtCreate", now);
        adjust.addProperty("gmtModified", now);
        adjust.add("accessory", Rows.jsonArray(request.field("accessory")));
        server.collection(ADJUSTS).add(adjust);
        return Reply.ok("ok");
    }

    // ---- pay URLs ----

    private Reply payUrl(Request request, String channel) {
        JsonObject bill = billOf(request, request.field("billCodes"));
        if (bill == null) {
            return Reply.fail("账单不存在");
        }
        if (!isOpen(bill)) {
            return Reply.fail("当前账单状态不可收款");
        }
        BigDecimal amount = amount(request.field("payAmount"));
        if (amount == null || amount.signum() <= 0) {
            return Reply.fail("收款金额格式不正确");
        }
        if (amount.compareTo(money(bill, "notReceivedAmount")) > 0) {
            return Reply.fail("收款金额不得超过待收金额");
        }
        String url = "https://pay.example/h5/cashier?channel=" + channel
                + "&billCode=" + Rows.text(bill, "billCode") + "&payAmount=" + text(amount)
                + "&subject=" + URLEncoder.encode(String.valueOf(request.field("subject")), StandardCharsets.UTF_8)
                + "&terminal=" + request.field("terminal") + "&no=" + (++lastNumber);
        JsonObject link = new JsonObject();
        link.addProperty("billCode", Rows.text(bill, "billCode"));
        link.addProperty("payAmount", text(amount));
        link.addProperty("channel", channel);
        link.addProperty("url", url);
        server.collection(PAY_LINKS).add(link);
        return Reply.ok(url);
    }

    // ---- create ----

    private Reply createBill(Request request) {
        String partyId = request.field("partyId");
        if (Rows.isEmpty(partyId) || Rows.isEmpty(request.field("customerName"))) {
            return Reply.fail("请选择客户");
        }
        if (!RECEIVABLES_TYPES.contains(request.field("receivablesType"))) {
            return Reply.fail("请选择收款类型");
        }
        BigDecimal amount = amount(request.field("billAmount"));
        if (amount == null || amount.signum() <= 0) {
            return Reply.fail("收款金额格式不正确");
        }
        String now = Rows.now();
        String billCode = "AB" + now.replaceAll("\\D", "").substring(0, 8) + (++lastNumber);
        JsonObject bill = new JsonObject();
        bill.addProperty("aoBillId", String.valueOf(lastNumber));
        bill.addProperty("billCode", billCode);
        bill.addProperty("partyId", partyId);
        bill.addProperty("customerName", request.field("customerName"));
        JsonObject customer = CustomerEndpoints.customer(server, request, partyId);
        if (customer != null) {
            bill.addProperty("customerPhoneNumber", Rows.text(customer, "phoneNumber"));
            bill.addProperty("customerType", Rows.text(customer, "customerType"));
        }
        String orderNo = request.field("orderNo");
        if (!Rows.isEmpty(orderNo)) {
            bill.addProperty("orderNo", orderNo);
            JsonObject order = OrderEndpoints.order(server, request, orderNo);
            if (order != null) {
                for (String field : new String[]{"carPlateNumber", "carTypeName", "deviceId", "businessManager"}) {
                    bill.addProperty(field, Rows.text(order, field));
                }
                JsonObject manager = HomeEndpoints.userOfJobCard(server, request, Rows.text(order, "businessManagerId"));
                if (manager != null) {
                    bill.addProperty("businessManagerId", Rows.text(manager, "bdUsersId"));
                }
            }
        }
        bill.addProperty("receivablesType", request.field("receivablesType"));
        bill.addProperty("currentAccountingPeriod", "1");
        bill.addProperty("accountingPeriod", "1");
        bill.addProperty("billAmount", text(amount));
        bill.addProperty("adjustAmount", "0.00");
        bill.addProperty("reductionAmount", "0.00");
        bill.addProperty("billStartDate", now.substring(0, 10) + " 00:00:00");
        bill.addProperty("billEndDate", request.field("payEndDate"));
        bill.addProperty("payEndDate", request.field("payEndDate"));
        bill.addProperty("memo", request.field("memo"));
        bill.add("accessory", Rows.jsonArray(request.field("accessory")));
        bill.addProperty("status", "1");
        bill.addProperty("shareCount", "0");
        bill.addProperty("billSource", "APP");
        bill.addProperty("applicationFlag", "HIC");
        bill.addProperty("tenantFlag", Rows.text(request.user, "tenantFlag"));
        bill.addProperty("createOperatorName", Rows.text(request.user, "userName"));
        bill.addProperty("gmtCreate", now);
        Rows.modified(bill, request);
        recompute(bill);
        server.collection(BILLS).add(bill);
        return Reply.ok(billCode);
    }

    // ---- helpers ----

    /** Whether the order has a bill still to be paid (open: status 1 or 10). */
    static boolean hasOpenBills(ApiServer server, Request request, String orderNo) {
        for (JsonObject bill : Rows.ofTenant(server.collection(BILLS), request)) {
            if (orderNo.equals(Rows.text(bill, "orderNo")) && isOpen(bill)) {
                return true;
            }
        }
        return false;
    }

    private List<JsonObject> billsOf(Request request) {
        return Rows.ofTenant(server.collection(BILLS), request);
    }

    private JsonObject billOf(Request request, String billCode) {
        return Rows.find(billsOf(request), "billCode", billCode);
    }

    private static boolean isOpen(JsonObject bill) {
        return "1".equals(Rows.text(bill, "status")) || "10".equals(Rows.text(bill, "status"));
    }

    /** Derives the amounts and the open/settled status of a bill from its rows. */
    private void recompute(JsonObject bill) {
        BigDecimal received = BigDecimal.ZERO;
        for (JsonObject verification : server.collection(VERIFICATIONS)) {
            if (Rows.text(bill, "billCode").equals(Rows.text(verification, "billCode"))
                    && "1".equals(Rows.text(verification, "status"))) {
                received = received.add(money(verification, "verificationAmount"));
            }
        }
        BigDecimal receivable = money(bill, "billAmount").add(money(bill, "adjustAmount"));
        BigDecimal notReceived = receivable.subtract(received).subtract(money(bill, "reductionAmount"));
        bill.addProperty("adjustAmount", text(money(bill, "adjustAmount")));
        bill.addProperty("reductionAmount", text(money(bill, "reductionAmount")));
        bill.addProperty("receivableBillAmount", text(receivable));
        bill.addProperty("receivedAmount", text(received));
        bill.addProperty("notReceivedAmount", text(notReceived.max(BigDecimal.ZERO)));
        String status = Rows.text(bill, "status");
        if (status == null || isOpen(bill) || "20".equals(status)) {
            bill.addProperty("status", notReceived.signum() <= 0 ? "20" : received.signum() > 0 ? "10" : "1");
        }
    }

    /** A copy of the bill with overdueStatus and overdueDay as of today. */
    private static JsonObject withOverdue(JsonObject bill) {
        JsonObject shown = bill.deepCopy();
        String payEndDate = Rows.text(bill, "payEndDate");
        long days = 0;
        if (isOpen(bill) && payEndDate != null) {
            long end = Rows.day(payEndDate).getTimeInMillis();
            long today = Rows.day(relativeDate("today")).getTimeInMillis();
            days = Math.max(0, TimeUnit.MILLISECONDS.toDays(today - end));
        }
        shown.addProperty("overdueStatus", days > 0 ? "1" : "0");
        shown.addProperty("overdueDay", String.valueOf(days));
        return shown;
    }

    /** "today", "today+N" or "today-N", optionally followed by " HH:mm:ss" (default 00:00:00). */
    static String relativeDate(String value) {
        String[] parts = value.split(" ", 2);
        Calendar calendar = Calendar.getInstance();
        String offset = parts[0].substring("today".length());
        if (!offset.isEmpty()) {
            calendar.add(Calendar.DAY_OF_MONTH, Integer.parseInt(offset.replace("+", "")));
        }
        return new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime()) + " " + (parts.length > 1 ? parts[1] : "00:00:00");
    }

    /** A field as an amount (signed), 0 when absent. */
    private static BigDecimal money(JsonObject row, String field) {
        String text = Rows.text(row, field);
        return Rows.isEmpty(text) ? BigDecimal.ZERO : new BigDecimal(text);
    }

    /** A decimal amount with at most two places, or null when the text is none. */
    private static BigDecimal amount(String text) {
        if (Rows.isEmpty(text) || !text.matches("\\d+(\\.\\d{1,2})?")) {
            return null;
        }
        return new BigDecimal(text);
    }

    private static String text(BigDecimal amount) {
        return amount.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
