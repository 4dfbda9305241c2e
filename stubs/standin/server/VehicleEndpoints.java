// Stand-in for the app's API server, used by the tests and the start command.
// Vehicle area (jobs J53–J58): the vehicle list with its status tabs, filters and search, the
// vehicle detail, and the record lists of a vehicle (insurance, annual audits, claims and faults,
// maintenance and repairs, the working log, the control log, violations).
//
// The vehicles (seed/vehicles.json) are those of the signed-in user's tenant; the same rows are
// the map's (MonitorEndpoints) and the detail's. The records of a vehicle are found by its
// deviceId (violations by its plate), each list paged by pageSize/skipCount.
package standin.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class VehicleEndpoints {

    static final String VEHICLES = "vehicles";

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
        return ofTenant(server.collection(VEHICLES), request);
    }

    /**
     * The tabs (carStatus), the filter (lockStatus, annualAuditMonth, businessInsurance,
     * highInsurance) and the search (keywords: plate or asset owner), paged.
     */
    private Reply selectVehicleList(Request request) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject vehicle : vehiclesOf(server, request)) {
            if (inList(request.field("carStatus"), vehicle, "carStatus")
                    && inList(request.field("lockStatus"), vehicle, "lockStatus")
                    && inList(request.field("annualAuditMonth"), vehicle, "annualAuditMonth")
                    && inList(request.field("businessInsurance"), vehicle, "businessInsurance")
                    && inList(request.field("highInsurance"), vehicle, "highInsurance")
                    && inList(request.field("carOrigin"), vehicle, "carOrigin")
                    && inList(request.field("offLineDayStates"), vehicle, "offLineDayStates")) {
                rows.add(vehicle);
            }
        }
        rows = Rows.search(rows, request.field("keywords"), "carPlateNumber", "carBelong");
        return Reply.list(Rows.page(rows, request.field("pageSize"), request.field("skipCount")), rows.size());
    }

    private Reply selectVehicleDetail(Request request) {
        String aoVehicleId = request.field("aoVehicleId");
        for (JsonObject vehicle : vehiclesOf(server, request)) {
            if (Rows.text(vehicle, "aoVehicleId").equals(aoVehicleId)) {
                return Reply.ok(vehicle);
            }
        }
        return Reply.fail("车辆不存在");
    }

    /** Claims of type 1 (出险) or 2 (故障). */
    private Reply selectCarClaimList(Request request) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject claim : recordsOf(request, "carClaims")) {
            if (inList(request.field("type"), claim, "type")) {
                rows.add(claim);
            }
        }
        return Reply.list(Rows.page(rows, request.field("pageSize"), request.field("skipCount")), rows.size());
    }

    /** Maintenance (carMaintenanceType=1) or repairs (carMaintenanceTypeList=3,4,5,6). */
    private Reply selectCarMaintenanceInfoList(Request request) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject record : recordsOf(request, "carMaintenances")) {
            if (inList(request.field("carMaintenanceType"), record, "carMaintenanceType")
                    && inList(request.field("carMaintenanceTypeList"), record, "carMaintenanceType")) {
                rows.add(record);
            }
        }
        return Reply.list(Rows.page(rows, request.field("pageSize"), request.field("skipCount")), rows.size());
    }

    private Reply records(Request request, String collection) {
        List<JsonObject> rows = recordsOf(request, collection);
        return Reply.list(Rows.page(rows, request.field("pageSize"), request.field("skipCount")), rows.size());
    }

    /** The records of the request's deviceId (of the user's tenant). */
    private List<JsonObject> recordsOf(Request request, String collection) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject record : ofTenant(server.collection(collection), request)) {
            if (Rows.text(record, "deviceId").equals(request.field("deviceId"))) {
                rows.add(record);
            }
        }
        return rows;
    }

    private static List<JsonObject> ofTenant(List<JsonObject> rows, Request request) {
        List<JsonObject> found = new ArrayList<>();
        String tenantFlag = Rows.text(request.user, "tenantFlag");
        for (JsonObject row : rows) {
            if (tenantFlag.equals(Rows.text(row, "tenantFlag"))) {
                found.add(row);
            }
        }
        return found;
    }

    /**
     * Whether the row's field is one of the values the app sent ("1" or "1,2," as the filters
     * join them); no value or an empty one filters nothing.
     */
    static boolean inList(String values, JsonObject row, String field) {
        if (values == null || values.isEmpty()) {
            return true;
        }
        return Arrays.asList(values.split(",")).contains(Rows.text(row, field));
    }
}
