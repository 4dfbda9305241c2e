// Stand-in for the app's API server, used by the tests and the start command.
// Vehicle area: the vehicle list with its status tabs, filters and search, the
// vehicle detail, and the record lists of a vehicle (insurance, annual audits, claims and faults,
// maintenance and repairs, the working log, the control log, violations).
//
// The vehicles (seed/vehicles.json) are the one fleet of every area, each user seeing those of
// their tenant: the rows of the list and the detail are the map's (MonitorEndpoints), the
// pickers' of the control applications (ControlEndpoints) and of the devices (DeviceEndpoints),
// and the vehicles that orders, deliveries and collections name by deviceId (the VIN). What the
// other areas change shows here: binding or unbinding a device sets deviceStatus, a device's
// sync stamps lastUploadTime, a delivery puts the vehicle in rental with its order and customer
// (rent), a collection takes it back to stock (release). The records of a vehicle are found by
// its deviceId (violations by its plate), each list paged by pageSize/skipCount.
package standin.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class VehicleEndpoints {

    static final String VEHICLES = "vehicles";

    /** The names of the vehicle statuses (app.enums.VehicleStatus). */
    private static final Map<String, String> STATUS_NAMES = Map.of("5", "待交车", "6", "待收车", "2", "在租",
            "1", "库存", "-2", "退租", "-1", "报废", "3", "已售");
    /** The current rental that a vehicle row carries (the map popup's sale section reads it). */
    private static final String[] RENTAL_FIELDS = {"orderNo", "orderStatus", "orderStatusName", "orderType", "partyId",
            "customerName", "customerPhoneNumber", "customerType", "businessManager", "orderStartDate", "orderEndDate",
            "paymentDay", "deliveryStatus"};

    private final ApiServer server;

    private VehicleEndpoints(ApiServer server) {
        this.server = server;
    }

    public static void register(ApiServer server) {
        VehicleEndpoints vehicles = new VehicleEndpoints(server);
        server.register("areaOperate/vehicle/selectVehicleList", vehicles::selectVehicleList);
        server.register("areaOperate/vehicle/selectVehicleDetail", vehicles::selectVehicleDetail);
        server.register("areaOperate/carManagecs/selectCarInsuranceList", request -> vehicles.records(request, "vehicleInsurances"));
        server.register("areaOperate/carManagecs/selectAnnualAuditList", request -> vehicles.records(request, "annualAudits"));
        server.register("areaOperate/carManagecs/selectCarMileageList", request -> vehicles.records(request, "carMileages"));
        server.register("areaOperate/vehicleControlApplycs/selectVehicleControlLogs", request -> vehicles.records(request, "vehicleControlLogs"));
        server.register("areaOperate/carRentalcs/selectCarClaimList", vehicles::selectCarClaimList);
        server.register("areaOperate/carManagecs/selectCarMaintenanceInfoList", vehicles::selectCarMaintenanceInfoList);
    }

    /** The vehicles of the user's tenant. */
    static List<JsonObject> vehiclesOf(ApiServer server, Request request) {
        return Rows.ofTenant(server.collection(VEHICLES), request);
    }

    /** The vehicle of the user's tenant with the VIN (deviceId), or null. */
    static JsonObject vehicle(ApiServer server, Request request, String deviceId) {
        return Rows.find(vehiclesOf(server, request), "deviceId", deviceId);
    }

    static void setStatus(JsonObject vehicle, String carStatus) {
        vehicle.addProperty("carStatus", carStatus);
        vehicle.addProperty("carStatusName", STATUS_NAMES.get(carStatus));
    }

    /** Whether a device is bound to the vehicle (DeviceEndpoints keeps this in step with its devices). */
    static boolean hasDevice(JsonObject vehicle) {
        return "1".equals(Rows.text(vehicle, "deviceStatus"));
    }

    static void setDevice(JsonObject vehicle, boolean bound) {
        vehicle.addProperty("deviceStatus", bound ? "1" : "0");
        vehicle.addProperty("deviceStatusName", bound ? "已绑定" : "未绑定");
    }

    /** The vehicle goes out with the order: in rental, carrying the order's rental and customer. */
    static void rent(JsonObject vehicle, JsonObject order) {
        setStatus(vehicle, "2");
        for (String field : RENTAL_FIELDS) {
            String value = Rows.text(order, field);
            vehicle.addProperty(field, value == null ? "" : value);
        }
    }

    /** The vehicle comes back: in stock, without a rental. */
    static void release(JsonObject vehicle) {
        setStatus(vehicle, "1");
        for (String field : RENTAL_FIELDS) {
            vehicle.addProperty(field, "");
        }
    }

    /** The order's status as the vehicle that the order has out shows it. */
    static void orderMoved(ApiServer server, JsonObject order) {
        for (JsonObject vehicle : server.collection(VEHICLES)) {
            if (Rows.text(order, "orderNo").equals(Rows.text(vehicle, "orderNo"))) {
                vehicle.addProperty("orderStatus", Rows.text(order, "orderStatus"));
                vehicle.addProperty("orderStatusName", Rows.text(order, "orderStatusName"));
            }
        }
    }

    /**
     * The tabs (carStatus), the filter (lockStatus, annualAuditMonth, businessInsurance,
     * highInsurance) and the search (keywords: plate or asset owner), paged.
     */
    private Reply selectVehicleList(Request request) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject vehicle : vehiclesOf(server, request)) {
            if (Rows.in(request.field("carStatus"), vehicle, "carStatus")
                    && Rows.in(request.field("lockStatus"), vehicle, "lockStatus")
                    && Rows.in(request.field("annualAuditMonth"), vehicle, "annualAuditMonth")
                    && Rows.in(request.field("businessInsurance"), vehicle, "businessInsurance")
                    && Rows.in(request.field("highInsurance"), vehicle, "highInsurance")
                    && Rows.in(request.field("carOrigin"), vehicle, "carOrigin")
                    && Rows.in(request.field("offLineDayStates"), vehicle, "offLineDayStates")) {
                rows.add(vehicle);
            }
        }
        return Reply.page(Rows.search(rows, request.field("keywords"), "carPlateNumber", "carBelong"), request);
    }

    private Reply selectVehicleDetail(Request request) {
        JsonObject vehicle = Rows.find(vehiclesOf(server, request), "aoVehicleId", request.field("aoVehicleId"));
        return vehicle == null ? Reply.fail("车辆不存在") : Reply.ok(vehicle);
    }

    /** Claims of type 1 (出险) or 2 (故障). */
    private Reply selectCarClaimList(Request request) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject claim : recordsOf(request, "carClaims")) {
            if (Rows.in(request.field("type"), claim, "type")) {
                rows.add(claim);
            }
        }
        return Reply.page(rows, request);
    }

    /** Maintenance (carMaintenanceType=1) or repairs (carMaintenanceTypeList=3,4,5,6). */
    private Reply selectCarMaintenanceInfoList(Request request) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject record : recordsOf(request, "carMaintenances")) {
            if (Rows.in(request.field("carMaintenanceType"), record, "carMaintenanceType")
                    && Rows.in(request.field("carMaintenanceTypeList"), record, "carMaintenanceType")) {
                rows.add(record);
            }
        }
        return Reply.page(rows, request);
    }

    private Reply records(Request request, String collection) {
        return Reply.page(recordsOf(request, collection), request);
    }

    /** The records of the request's deviceId (of the user's tenant). */
    private List<JsonObject> recordsOf(Request request, String collection) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject record : Rows.ofTenant(server.collection(collection), request)) {
            if (Rows.text(record, "deviceId").equals(request.field("deviceId"))) {
                rows.add(record);
            }
        }
        return rows;
    }
}
