// Stand-in for the app's API server, used by the tests and the start command.
// Device area (jobs J66-J71): selectDeviceList, selectDeviceTypeList, selectVehicleListForDevice,
// addDevice, selectDeviceDetail, syncLockStatus, deviceUnbind, deleteDevice, updateDevice,
// selectDeviceBindList over the seeded devices (seed/obvolinDevices.json), makers
// (seed/obvolinDeviceTypes.json), bind records (seed/obvolinBindRecords.json) and vehicles
// (seed/monitoredVehicles.json, shared with ControlEndpoints), each user seeing the rows of their
// tenant. A device is known by deviceCode and deviceType; a bound device holds the vehicle's VIN
// in deviceId and its plate.
//
// The lists page by pageSize/skipCount, or by limit/page (page is the page number) as the search
// and picker screens send them, newest first (orderKey gmt_create, orderType desc). The device
// list filters by status (bound "1"/unbound "0") and onlineStatus; its search text comes as
// keywords or as deviceCode (the search screen's field) and matches device number, SIM, VIN and
// plate. The vehicle picker searches plate and VIN by deviceCode and tells deviceStatus "1" for a
// vehicle that a device is bound to.
// A created device shows in the list and the detail; binding (on create or edit) and unbinding
// write a bind record ("绑定"/"解绑") and move the vehicle; hasHistoryBindFlag is "true" once a
// device has a record. syncLockStatus stamps lastUploadTime and tells the lock state of the bound
// vehicle. Refused: an unknown maker or device, a device number the maker already has, a vehicle
// already bound, a change of maker or number of a device with bind history, a change of the
// vehicle of a bound device, unbinding or syncing an unbound device, deleting a device with bind
// history.
package standin.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public final class DeviceEndpoints {

    static final String DEVICES = "obvolinDevices";
    static final String TYPES = "obvolinDeviceTypes";
    static final String RECORDS = "obvolinBindRecords";

    private final ApiServer server;
    private int lastDeviceId = 9000;

    private DeviceEndpoints(ApiServer server) {
        this.server = server;
    }

    public static void register(ApiServer server) {
        DeviceEndpoints devices = new DeviceEndpoints(server);
        server.register("areaOperate/obvolin/selectDeviceList", devices::selectDeviceList);
        server.register("areaOperate/obvolin/selectDeviceTypeList", devices::selectDeviceTypeList);
        server.register("areaOperate/vehicle/selectVehicleListForDevice", devices::selectVehicleListForDevice);
        server.register("areaOperate/obvolin/addDevice", devices::addDevice);
        server.register("areaOperate/obvolin/selectDeviceDetail", devices::selectDeviceDetail);
        server.register("areaOperate/obvolin/syncLockStatus", devices::syncLockStatus);
        server.register("areaOperate/obvolin/deviceUnbind", devices::deviceUnbind);
        server.register("areaOperate/obvolin/deleteDevice", devices::deleteDevice);
        server.register("areaOperate/obvolin/updateDevice", devices::updateDevice);
        server.register("areaOperate/obvolin/selectDeviceBindList", devices::selectDeviceBindList);
    }

    /** Whether a device of the vehicle's tenant is bound to it. */
    static boolean hasBoundDevice(ApiServer server, JsonObject vehicle) {
        for (JsonObject device : server.collection(DEVICES)) {
            if ("1".equals(Rows.text(device, "status")) && Rows.text(vehicle, "deviceId").equals(Rows.text(device, "deviceId"))
                    && Rows.text(vehicle, "tenantFlag").equals(Rows.text(device, "tenantFlag"))) {
                return true;
            }
        }
        return false;
    }

    private Reply selectDeviceList(Request request) {
        String status = request.field("status");
        String online = request.field("onlineStatus");
        String text = request.field("keywords") != null ? request.field("keywords") : request.field("deviceCode");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject device : Rows.search(ControlEndpoints.ofTenant(server.collection(DEVICES), request), text,
                "deviceCode", "sim", "deviceId", "carPlateNumber")) {
            if ((status == null || status.isEmpty() || status.equals(Rows.text(device, "status")))
                    && (online == null || online.isEmpty() || online.equals(Rows.text(device, "onlineStatus")))) {
                rows.add(device);
            }
        }
        return page(request, sorted(request, rows));
    }

    private Reply selectDeviceTypeList(Request request) {
        List<JsonObject> types = server.collection(TYPES);
        return Reply.list(types, types.size());
    }

    private Reply selectVehicleListForDevice(Request request) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject vehicle : Rows.search(ControlEndpoints.ofTenant(server.collection(ControlEndpoints.VEHICLES), request),
                request.field("deviceCode"), "carPlateNumber", "deviceId")) {
            boolean bound = hasBoundDevice(server, vehicle);
            JsonObject row = new JsonObject();
            row.addProperty("carPlateNumber", Rows.text(vehicle, "carPlateNumber"));
            row.addProperty("deviceId", Rows.text(vehicle, "deviceId"));
            row.addProperty("carModelFullName", Rows.text(vehicle, "carModelFullName"));
            row.addProperty("deviceStatus", bound ? "1" : "0");
            row.addProperty("deviceStatusName", bound ? "已绑定" : "未绑定");
            rows.add(row);
        }
        return page(request, rows);
    }

    private Reply addDevice(Request request) {
        JsonObject type = findType(request.field("deviceType"));
        String code = request.field("deviceCode");
        if (type == null) {
            return Reply.fail("请选择设备厂家");
        }
        if (code == null || code.isEmpty()) {
            return Reply.fail("设备号不能为空");
        }
        if (findDevice(request, code, request.field("deviceType")) != null) {
            return Reply.fail("设备号已存在");
        }
        JsonObject vehicle = null;
        String vin = request.field("deviceId");
        if (vin != null && !vin.isEmpty()) {
            vehicle = findVehicle(request, vin);
            if (vehicle == null) {
                return Reply.fail("车辆不存在");
            }
            if (hasBoundDevice(server, vehicle)) {
                return Reply.fail("该车辆已绑定设备");
            }
        }
        String now = ControlEndpoints.now();
        JsonObject device = new JsonObject();
        lastDeviceId++;
        device.addProperty("aoDeviceId", String.valueOf(lastDeviceId));
        device.addProperty("tenantFlag", Rows.text(request.user, "tenantFlag"));
        device.addProperty("deviceCode", code);
        device.addProperty("deviceType", Rows.text(type, "deviceType"));
        device.addProperty("deviceTypeName", Rows.text(type, "deviceTypeName"));
        device.addProperty("sim", request.field("sim"));
        device.addProperty("onlineStatus", "0");
        device.addProperty("onlineStatusName", "离线");
        unbound(device);
        device.addProperty("createTime", now);
        device.addProperty("gmtCreate", now);
        device.addProperty("createOperateId", Rows.text(request.user, "bdUsersId"));
        device.addProperty("createOperateName", Rows.text(request.user, "userName"));
        device.addProperty("createOperatorName", Rows.text(request.user, "userName"));
        server.collection(DEVICES).add(device);
        if (vehicle != null) {
            bind(request, device, vehicle);
        }
        return Reply.ok("新增成功");
    }

    private Reply selectDeviceDetail(Request request) {
        JsonObject device = findDevice(request, request.field("deviceCode"), request.field("deviceType"));
        if (device == null) {
            return Reply.fail("设备不存在");
        }
        JsonObject detail = device.deepCopy();
        detail.addProperty("hasHistoryBindFlag", String.valueOf(hasHistory(device)));
        return Reply.ok(detail);
    }

    private Reply syncLockStatus(Request request) {
        JsonObject device = findDevice(request, request.field("deviceCode"), request.field("deviceType"));
        if (device == null) {
            return Reply.fail("设备不存在");
        }
        JsonObject vehicle = "1".equals(Rows.text(device, "status")) ? findVehicle(request, Rows.text(device, "deviceId")) : null;
        if (vehicle == null) {
            return Reply.fail("设备未绑定车辆");
        }
        device.addProperty("lastUploadTime", ControlEndpoints.now());
        JsonObject status = new JsonObject();
        status.addProperty("onlineStatus", Rows.text(device, "onlineStatus"));
        status.addProperty("onlineStatusName", Rows.text(device, "onlineStatusName"));
        status.addProperty("lockStatus", Rows.text(vehicle, "lockStatus"));
        status.addProperty("lockStatusName", Rows.text(vehicle, "lockStatusDesc"));
        return Reply.ok(status);
    }

    private Reply deviceUnbind(Request request) {
        JsonObject device = findDevice(request, request.field("deviceCode"), request.field("deviceType"));
        if (device == null) {
            return Reply.fail("设备不存在");
        }
        if (!"1".equals(Rows.text(device, "status"))) {
            return Reply.fail("设备未绑定车辆");
        }
        record(request, device, "解绑");
        unbound(device);
        return Reply.ok("解绑成功");
    }

    private Reply deleteDevice(Request request) {
        JsonObject device = findDevice(request, request.field("deviceCode"), request.field("deviceType"));
        if (device == null) {
            return Reply.fail("设备不存在");
        }
        if (hasHistory(device)) {
            return Reply.fail("无任何绑定记录的设备才可删除");
        }
        server.collection(DEVICES).remove(device);
        return Reply.ok("删除成功");
    }

    private Reply updateDevice(Request request) {
        JsonObject device = null;
        for (JsonObject row : ControlEndpoints.ofTenant(server.collection(DEVICES), request)) {
            if (Rows.text(row, "aoDeviceId").equals(request.field("aoDeviceId"))) {
                device = row;
            }
        }
        if (device == null) {
            return Reply.fail("设备不存在");
        }
        JsonObject type = findType(request.field("deviceType"));
        String code = request.field("deviceCode");
        if (type == null) {
            return Reply.fail("请选择设备厂家");
        }
        if (code == null || code.isEmpty()) {
            return Reply.fail("设备号不能为空");
        }
        boolean sameDevice = code.equals(Rows.text(device, "deviceCode")) && Rows.text(type, "deviceType").equals(Rows.text(device, "deviceType"));
        if (!sameDevice && hasHistory(device)) {
            return Reply.fail("设备已有绑定记录，设备厂家和设备号不可更换");
        }
        JsonObject other = findDevice(request, code, Rows.text(type, "deviceType"));
        if (other != null && other != device) {
            return Reply.fail("设备号已存在");
        }
        String vin = request.field("deviceId");
        boolean bound = "1".equals(Rows.text(device, "status"));
        JsonObject vehicle = null;
        if (vin != null && !vin.isEmpty() && !(bound && vin.equals(Rows.text(device, "deviceId")))) {
            if (bound) {
                return Reply.fail("请先解除车辆绑定");
            }
            vehicle = findVehicle(request, vin);
            if (vehicle == null) {
                return Reply.fail("车辆不存在");
            }
            if (hasBoundDevice(server, vehicle)) {
                return Reply.fail("该车辆已绑定设备");
            }
        }
        device.addProperty("deviceCode", code);
        device.addProperty("deviceType", Rows.text(type, "deviceType"));
        device.addProperty("deviceTypeName", Rows.text(type, "deviceTypeName"));
        device.addProperty("sim", request.field("sim"));
        if (vehicle != null) {
            bind(request, device, vehicle);
        }
        return Reply.ok("更新成功");
    }

    private Reply selectDeviceBindList(Request request) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject record : ControlEndpoints.ofTenant(server.collection(RECORDS), request)) {
            if (Rows.text(record, "deviceCode").equals(request.field("deviceCode"))
                    && Rows.text(record, "deviceType").equals(request.field("deviceType"))) {
                rows.add(record);
            }
        }
        return page(request, sorted(request, rows));
    }

    private void bind(Request request, JsonObject device, JsonObject vehicle) {
        device.addProperty("status", "1");
        device.addProperty("statusName", "已绑定");
        device.addProperty("deviceId", Rows.text(vehicle, "deviceId"));
        device.addProperty("carPlateNumber", Rows.text(vehicle, "carPlateNumber"));
        record(request, device, "绑定");
    }

    private static void unbound(JsonObject device) {
        device.addProperty("status", "0");
        device.addProperty("statusName", "未绑定");
        device.remove("deviceId");
        device.remove("carPlateNumber");
    }

    /** Writes a bind record of the device's current vehicle. */
    private void record(Request request, JsonObject device, String typeName) {
        JsonObject record = new JsonObject();
        record.addProperty("tenantFlag", Rows.text(request.user, "tenantFlag"));
        record.addProperty("deviceCode", Rows.text(device, "deviceCode"));
        record.addProperty("deviceType", Rows.text(device, "deviceType"));
        record.addProperty("typeName", typeName);
        record.addProperty("deviceId", Rows.text(device, "deviceId"));
        record.addProperty("carPlateNumber", Rows.text(device, "carPlateNumber"));
        record.addProperty("createOperatorName", Rows.text(request.user, "userName"));
        record.addProperty("gmtCreate", ControlEndpoints.now());
        server.collection(RECORDS).add(record);
    }

    private boolean hasHistory(JsonObject device) {
        for (JsonObject record : server.collection(RECORDS)) {
            if (Rows.text(device, "deviceCode").equals(Rows.text(record, "deviceCode"))
                    && Rows.text(device, "deviceType").equals(Rows.text(record, "deviceType"))
                    && Rows.text(device, "tenantFlag").equals(Rows.text(record, "tenantFlag"))) {
                return true;
            }
        }
        return false;
    }

    private JsonObject findType(String deviceType) {
        for (JsonObject type : server.collection(TYPES)) {
            if (Rows.text(type, "deviceType").equals(deviceType)) {
                return type;
            }
        }
        return null;
    }

    private JsonObject findDevice(Request request, String deviceCode, String deviceType) {
        for (JsonObject device : ControlEndpoints.ofTenant(server.collection(DEVICES), request)) {
            if (Rows.text(device, "deviceCode").equals(deviceCode) && Rows.text(device, "deviceType").equals(deviceType)) {
                return device;
            }
        }
        return null;
    }

    private JsonObject findVehicle(Request request, String vin) {
        for (JsonObject vehicle : ControlEndpoints.ofTenant(server.collection(ControlEndpoints.VEHICLES), request)) {
            if (Rows.text(vehicle, "deviceId").equals(vin)) {
                return vehicle;
            }
        }
        return null;
    }

    /** Newest first by gmtCreate when orderType is desc (orderKey gmt_create), else oldest first. */
    private static List<JsonObject> sorted(Request request, List<JsonObject> rows) {
        Comparator<JsonObject> byCreate = Comparator.comparing((JsonObject row) -> Rows.text(row, "gmtCreate"));
        rows.sort("desc".equals(request.field("orderType")) ? byCreate.reversed() : byCreate);
        return rows;
    }

    /** One page by pageSize/skipCount, or by limit/page (page number) as the search screens send it. */
    private static Reply page(Request request, List<JsonObject> rows) {
        String size = request.field("pageSize");
        String skip = request.field("skipCount");
        if (size == null && request.field("limit") != null) {
            size = request.field("limit");
            String page = request.field("page");
            skip = String.valueOf(Integer.parseInt(size) * (page == null || page.isEmpty() ? 0 : Integer.parseInt(page)));
        }
        return Reply.list(Rows.page(rows, size, skip), rows.size());
    }
}
