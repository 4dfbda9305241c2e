// Stand-in for the app's API server, used by the tests and the start command.
// Device area: selectDeviceList, selectDeviceTypeList, selectVehicleListForDevice,
// addDevice, selectDeviceDetail, syncLockStatus, deviceUnbind, deleteDevice, updateDevice,
// selectDeviceBindList over the seeded devices (seed/obvolinDevices.json), makers
// (seed/obvolinDeviceTypes.json), bind records (seed/obvolinBindRecords.json) and the vehicles of
// the one fleet (VehicleEndpoints), each user seeing the rows of their tenant. A device is known
// by deviceCode and deviceType; a bound device holds the vehicle's VIN in deviceId and its plate,
// and the vehicle's deviceStatus is "1" (the seeds have a bound device for every such vehicle), so
// that binding and unbinding show in the vehicle list, the map and the control picker.
//
// The lists page by pageSize/skipCount, or by limit/page (page is the page number) as the search
// and picker screens send them, newest first (orderKey gmt_create, orderType desc). The device
// list filters by status (bound "1"/unbound "0") and onlineStatus; its search text comes as
// keywords or as deviceCode (the search screen's field) and matches device number, SIM, VIN and
// plate. The vehicle picker searches plate and VIN by deviceCode and tells deviceStatus "1" for a
// vehicle that a device is bound to.
// A created device shows in the list and the detail; binding (on create or edit) and unbinding
// write a bind record ("绑定"/"解绑") and set the vehicle's deviceStatus; hasHistoryBindFlag is
// "true" once a device has a record. syncLockStatus stamps lastUploadTime on the device and its
// vehicle (the vehicle detail shows it) and tells the lock state of the bound vehicle. Refused: an unknown maker or device, a device number the maker already has, a vehicle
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

    private Reply selectDeviceList(Request request) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject device : Rows.search(Rows.ofTenant(server.collection(DEVICES), request), request.firstField("keywords", "deviceCode"),
                "deviceCode", "sim", "deviceId", "carPlateNumber")) {
            if (Rows.same(request.field("status"), Rows.text(device, "status"))
                    && Rows.same(request.field("onlineStatus"), Rows.text(device, "onlineStatus"))) {
                rows.add(device);
            }
        }
        return Reply.page(sorted(request, rows), request);
    }

    private Reply selectDeviceTypeList(Request request) {
        List<JsonObject> types = server.collection(TYPES);
        return Reply.list(types, types.size());
    }

    private Reply selectVehicleListForDevice(Request request) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject vehicle : Rows.search(VehicleEndpoints.vehiclesOf(server, request),
                request.field("deviceCode"), "carPlateNumber", "deviceId")) {
            JsonObject row = new JsonObject();
            for (String field : new String[]{"carPlateNumber", "deviceId", "carModelFullName", "deviceStatus", "deviceStatusName"}) {
                row.addProperty(field, Rows.text(vehicle, field));
            }
            rows.add(row);
        }
        return Reply.page(rows, request);
    }

    private Reply addDevice(Request request) {
        JsonObject type = findType(request.field("deviceType"));
        String code = request.field("deviceCode");
        if (type == null) {
            return Reply.fail("请选择设备厂家");
        }
        if (Rows.isEmpty(code)) {
            return Reply.fail("设备号不能为空");
        }
        if (findDevice(request, code, request.field("deviceType")) != null) {
            return Reply.fail("设备号已存在");
        }
        JsonObject vehicle = null;
        String vin = request.field("deviceId");
        if (!Rows.isEmpty(vin)) {
            vehicle = VehicleEndpoints.vehicle(server, request, vin);
            if (vehicle == null) {
                return Reply.fail("车辆不存在");
            }
            if (VehicleEndpoints.hasDevice(vehicle)) {
                return Reply.fail("该车辆已绑定设备");
            }
        }
        String now = Rows.now();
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
        device.addProperty("status", "0");
        device.addProperty("statusName", "未绑定");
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
        JsonObject vehicle = "1".equals(Rows.text(device, "status")) ? VehicleEndpoints.vehicle(server, request, Rows.text(device, "deviceId")) : null;
        if (vehicle == null) {
            return Reply.fail("设备未绑定车辆");
        }
        String now = Rows.now();
        device.addProperty("lastUploadTime", now);
        vehicle.addProperty("lastUploadTime", now);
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
        unbind(request, device);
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
        JsonObject device = Rows.find(Rows.ofTenant(server.collection(DEVICES), request), "aoDeviceId", request.field("aoDeviceId"));
        if (device == null) {
            return Reply.fail("设备不存在");
        }
        JsonObject type = findType(request.field("deviceType"));
        String code = request.field("deviceCode");
        if (type == null) {
            return Reply.fail("请选择设备厂家");
        }
        if (Rows.isEmpty(code)) {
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
        if (!Rows.isEmpty(vin) && !(bound && vin.equals(Rows.text(device, "deviceId")))) {
            if (bound) {
                return Reply.fail("请先解除车辆绑定");
            }
            vehicle = VehicleEndpoints.vehicle(server, request, vin);
            if (vehicle == null) {
                return Reply.fail("车辆不存在");
            }
            if (VehicleEndpoints.hasDevice(vehicle)) {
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
        for (JsonObject record : Rows.ofTenant(server.collection(RECORDS), request)) {
            if (Rows.text(record, "deviceCode").equals(request.field("deviceCode"))
                    && Rows.text(record, "deviceType").equals(request.field("deviceType"))) {
                rows.add(record);
            }
        }
        return Reply.page(sorted(request, rows), request);
    }

    private void bind(Request request, JsonObject device, JsonObject vehicle) {
        device.addProperty("status", "1");
        device.addProperty("statusName", "已绑定");
        device.addProperty("deviceId", Rows.text(vehicle, "deviceId"));
        device.addProperty("carPlateNumber", Rows.text(vehicle, "carPlateNumber"));
        VehicleEndpoints.setDevice(vehicle, true);
        record(request, device, "绑定");
    }

    private void unbind(Request request, JsonObject device) {
        JsonObject vehicle = VehicleEndpoints.vehicle(server, request, Rows.text(device, "deviceId"));
        if (vehicle != null) {
            VehicleEndpoints.setDevice(vehicle, false);
        }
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
        record.addProperty("gmtCreate", Rows.now());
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
        return Rows.find(server.collection(TYPES), "deviceType", deviceType);
    }

    private JsonObject findDevice(Request request, String deviceCode, String deviceType) {
        for (JsonObject device : Rows.ofTenant(server.collection(DEVICES), request)) {
            if (Rows.text(device, "deviceCode").equals(deviceCode) && Rows.text(device, "deviceType").equals(deviceType)) {
                return device;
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
}
