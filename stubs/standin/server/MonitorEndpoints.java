// Stand-in for the app's API server, used by the tests and the start command.
// Map monitor area: the vehicles on the map and the real-time data of one device.
//
// The map shows the tenant's vehicles that have a monitoring device bound (deviceStatus "1", which
// binding and unbinding a device change), the same rows as the vehicle list (VehicleEndpoints),
// filtered by online state (offLineDayStates), lock state (lockStatus), operating state
// (carStatus) and origin, paged. A device's real-time data is its vehicle's row, with the order
// and customer that a delivery put on it.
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
            if (VehicleEndpoints.hasDevice(vehicle)
                    && Rows.in(request.field("offLineDayStates"), vehicle, "offLineDayStates")
                    && Rows.in(request.field("lockStatus"), vehicle, "lockStatus")
                    && Rows.in(request.field("carStatus"), vehicle, "carStatus")
                    && Rows.in(request.field("carOrigin"), vehicle, "carOrigin")) {
                rows.add(vehicle);
            }
        }
        return Reply.page(rows, request);
    }

    /** The real-time data of the device (a vehicle's deviceId) with its current rental. */
    private Reply selectDeviceIdRealData(Request request) {
        JsonObject vehicle = VehicleEndpoints.vehicle(server, request, request.field("deviceId"));
        return vehicle == null || !VehicleEndpoints.hasDevice(vehicle) ? Reply.fail("未查询到该设备的实时数据") : Reply.ok(vehicle);
    }
}
