// Stand-in for the app's API server, used by the tests and the start command.
// Map monitor area (jobs J57, J59): the vehicles on the map and the real-time data of one device.
//
// The map shows the tenant's vehicles that have a monitoring device bound (deviceStatus "1"),
// the same rows as the vehicle list (VehicleEndpoints), filtered by online state
// (offLineDayStates), lock state (lockStatus), operating state (carStatus) and origin, paged.
package standin.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public final class MonitorEndpoints {

    private final ApiServer server;

    private MonitorEndpoints(ApiServer server) {
        this.server = server;
    }

    public static void register(ApiServer server) {
        MonitorEndpoints monitor = new MonitorEndpoints(server);
        server.register("areaOperate/vehicle/selectVehicleListForMonitor", monitor::selectVehicleListForMonitor);
        server.register("areaOperate/carManagecs/selectDeviceIdRealData", monitor::selectDeviceIdRealData);
    }

    private Reply selectVehicleListForMonitor(Request request) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject vehicle : VehicleEndpoints.vehiclesOf(server, request)) {
            if ("1".equals(Rows.text(vehicle, "deviceStatus"))
                    && VehicleEndpoints.inList(request.field("offLineDayStates"), vehicle, "offLineDayStates")
                    && VehicleEndpoints.inList(request.field("lockStatus"), vehicle, "lockStatus")
                    && VehicleEndpoints.inList(request.field("carStatus"), vehicle, "carStatus")
                    && VehicleEndpoints.inList(request.field("carOrigin"), vehicle, "carOrigin")) {
                rows.add(vehicle);
            }
        }
        return Reply.list(Rows.page(rows, request.field("pageSize"), request.field("skipCount")), rows.size());
    }

    /** The real-time data of the device (a vehicle's deviceId) with its current rental. */
    private Reply selectDeviceIdRealData(Request request) {
        for (JsonObject vehicle : VehicleEndpoints.vehiclesOf(server, request)) {
            if (Rows.text(vehicle, "deviceId").equals(request.field("deviceId"))
                    && "1".equals(Rows.text(vehicle, "deviceStatus"))) {
                return Reply.ok(vehicle);
            }
        }
        return Reply.fail("未查询到该设备的实时数据");
    }
}
