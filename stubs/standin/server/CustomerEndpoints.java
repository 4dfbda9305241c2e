// Stand-in for the app's API server, used by the tests and the start command.
// Customer area: selectCustomerList, viewCustomer, addCustomer, editCustomer over
// the seeded customers (seed/customers.json), each user seeing the customers of their tenant.
//
// The list pages by pageSize/skipCount, newest first; it filters by customerType and searches
// name, phone and certificate number by keyWords (the search screens' bean field) or keywords.
// A created customer gets a fresh partyId and shows in the list, the search and the detail; an
// edit changes them. Orders, deliveries, collections, bills and the vehicles' rentals name their
// customer by the same partyId (customer: the lookup the other areas use). The create refuses a missing required field, an unknown type and a
// certificate number that the tenant already has; the edit refuses an unknown partyId and an
// empty certificate number or address.
package standin.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public final class CustomerEndpoints {

    static final String CUSTOMERS = "customers";

    private final ApiServer server;
    private int lastPartyId = 5000;

    private CustomerEndpoints(ApiServer server) {
        this.server = server;
    }

    public static void register(ApiServer server) {
        CustomerEndpoints customers = new CustomerEndpoints(server);
        server.register("areaOperate/customercs/selectCustomerList", customers::selectCustomerList);
        server.register("areaOperate/customercs/viewCustomer", customers::viewCustomer);
        server.register("areaOperate/customercs/addCustomer", customers::addCustomer);
        server.register("areaOperate/customercs/editCustomer", customers::editCustomer);
    }

    /** The customer of the user's tenant with the partyId, or null. */
    static JsonObject customer(ApiServer server, Request request, String partyId) {
        return Rows.find(Rows.ofTenant(server.collection(CUSTOMERS), request), "partyId", partyId);
    }

    private Reply selectCustomerList(Request request) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : Rows.search(ofTenant(request), request.firstField("keyWords", "keywords"), "customerName", "phoneNumber", "certificateNumber")) {
            if (Rows.same(request.field("customerType"), Rows.text(row, "customerType"))) {
                rows.add(row);
            }
        }
        rows.sort(Comparator.comparing((JsonObject row) -> Rows.text(row, "gmtCreate")).reversed());
        return Reply.page(rows, request);
    }

    private Reply viewCustomer(Request request) {
        JsonObject customer = customer(server, request, request.field("partyId"));
        return customer == null ? Reply.fail("客户不存在") : Reply.ok(customer);
    }

    private Reply addCustomer(Request request) {
        String error = missing(request, "customerName", "客户名称", "customerType", "客户类型", "phoneNumber", "手机号",
                "certificateNumber", "证件号码", "address", "地址");
        if (error != null) {
            return Reply.fail(error);
        }
        String type = request.field("customerType");
        if (!"personal".equals(type) && !"company".equals(type)) {
            return Reply.fail("客户类型不正确");
        }
        for (JsonObject row : ofTenant(request)) {
            if (request.field("certificateNumber").equals(Rows.text(row, "certificateNumber"))) {
                return Reply.fail("证件号码已存在");
            }
        }
        boolean personal = "personal".equals(type);
        JsonObject customer = new JsonObject();
        lastPartyId++;
        customer.addProperty("partyId", "C" + lastPartyId);
        customer.addProperty("tenantFlag", Rows.text(request.user, "tenantFlag"));
        customer.addProperty("customerName", request.field("customerName"));
        customer.addProperty("customerType", type);
        customer.addProperty("customerTypeName", personal ? "个人" : "企业");
        customer.addProperty("phoneNumber", request.field("phoneNumber"));
        customer.addProperty("certificateType", personal ? "ID_CARD" : "BUSINESS_LICENSE");
        customer.addProperty("certificateTypeName", personal ? "身份证" : "营业执照");
        customer.addProperty("certificateNumber", request.field("certificateNumber"));
        customer.addProperty("address", request.field("address"));
        customer.addProperty("memo", orEmpty(request.field("memo")));
        customer.addProperty("signStatus", "0");
        customer.addProperty("registerAppStatus", "0");
        customer.addProperty("emergencyContact", orEmpty(request.field("emergencyContact")));
        customer.addProperty("emergencyContactPhone", orEmpty(request.field("emergencyContactPhone")));
        customer.addProperty("createOperatorId", Rows.text(request.user, "bdUsersId"));
        customer.addProperty("createOperatorName", Rows.text(request.user, "userName"));
        customer.addProperty("gmtCreate", Rows.now());
        customer.addProperty("modifyOperatorId", "");
        customer.addProperty("modifyOperatorName", "");
        customer.addProperty("gmtModified", "");
        server.collection(CUSTOMERS).add(customer);
        return Reply.ok(Rows.text(customer, "partyId"));
    }

    private Reply editCustomer(Request request) {
        JsonObject customer = customer(server, request, request.field("partyId"));
        if (customer == null) {
            return Reply.fail("客户不存在");
        }
        String error = missing(request, "certificateNumber", "证件号码", "address", "地址");
        if (error != null) {
            return Reply.fail(error);
        }
        for (String field : new String[]{"customerName", "phoneNumber", "certificateNumber", "address", "memo",
                "emergencyContact", "emergencyContactPhone"}) {
            if (request.field(field) != null) {
                customer.addProperty(field, request.field(field));
            }
        }
        Rows.modified(customer, request);
        return Reply.ok(Rows.text(customer, "partyId"));
    }

    private List<JsonObject> ofTenant(Request request) {
        return Rows.ofTenant(server.collection(CUSTOMERS), request);
    }

    /** "<title>不能为空" for the first of the (field, title) pairs that is absent or empty, or null. */
    private static String missing(Request request, String... fieldsAndTitles) {
        for (int i = 0; i < fieldsAndTitles.length; i += 2) {
            if (Rows.isBlank(request.field(fieldsAndTitles[i]))) {
                return fieldsAndTitles[i + 1] + "不能为空";
            }
        }
        return null;
    }

    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }
}
