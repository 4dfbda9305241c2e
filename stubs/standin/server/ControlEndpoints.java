// Stand-in for the app's API server, used by the tests and the start command.
// Vehicle control area (jobs J60-J64): selectVehicleControlApplys, selectCarControlApplyDetail,
// selectVehicleListForVehicleControlApply, addVehicleControlApply, recallVehicleControlApply over
// the seeded applications (seed/controlApplys.json) and vehicles (seed/monitoredVehicles.json,
// shared with DeviceEndpoints), each user seeing the rows of their tenant.
//
// The list pages by pageSize/skipCount, newest first; it filters by applyStatus (the tab; "" is
// all), controlType and the applyTimeStart..applyTimeEnd range, and searches the plate by keywords.
// The vehicle picker searches plate and VIN by keywords and leaves out the vehicles already in the
// state asked for (lockType lock: locked ones, unLock: unlocked ones); it does not filter by the
// carStatus=1 both pickers send, since the picker itself refuses the statuses that cannot be
// controlled. deviceStatus is "1" while a device is bound to the vehicle (DeviceEndpoints).
// An application (one a vehicle, waiting for audit) shows in the list and the detail; a recall
// turns a waiting one into CANCEL. Refused: an unknown vehicle, a status that cannot be
// controlled, a vehicle of origin 2/3 with no device, a vehicle with a waiting application, an
// empty reason, a recall of an application that no longer waits.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

public final class ControlEndpoints {

    static final String APPLYS = "controlApplys";
    static final String VEHICLES = "monitoredVehicles";

    private final ApiServer server;
    private int lastApplyCode = 100;

    private ControlEndpoints(ApiServer server) {
        this.server = server;
    }

    public static void register(ApiServer server) {
        ControlEndpoints control = new ControlEndpoints(server);
        server.register("areaOperate/vehicleControlApplycs/selectVehicleControlApplys", control::selectVehicleControlApplys);
        server.register("areaOperate/vehicleControlApplycs/selectCarControlApplyDetail", control::selectCarControlApplyDetail);
        server.register("areaOperate/vehicle/selectVehicleListForVehicleControlApply", control::selectVehicleListForVehicleControlApply);
        server.register("areaOperate/vehicleControlApplycs/addVehicleControlApply", control::addVehicleControlApply);
        server.register("areaOperate/vehicleControlApplycs/recallVehicleControlApply", control::recallVehicleControlApply);
    }

    private Reply selectVehicleControlApplys(Request request) {
        String status = request.field("applyStatus");
        String type = request.field("controlType");
        String start = request.field("applyTimeStart");
        String end = request.field("applyTimeEnd");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : Rows.search(ofTenant(server.collection(APPLYS), request), request.field("keywords"), "carPlateNumber")) {
            String applyTime = Rows.text(row, "applyTime");
            if ((status == null || status.isEmpty() || status.equals(Rows.text(row, "applyStatus")))
                    && (type == null || type.isEmpty() || type.equals(Rows.text(row, "controlType")))
                    && (start == null || start.isEmpty() || applyTime.compareTo(start) >= 0)
                    && (end == null || end.isEmpty() || applyTime.compareTo(end) <= 0)) {
                rows.add(row);
            }
        }
        rows.sort(Comparator.comparing((JsonObject row) -> Rows.text(row, "applyTime")).reversed());
        return Reply.list(Rows.page(rows, request.field("pageSize"), request.field("skipCount")), rows.size());
    }

    private Reply selectCarControlApplyDetail(Request request) {
        JsonObject apply = findApply(request, request.field("applyCode"));
        return apply == null ? Reply.fail("控车申请不存在") : Reply.ok(apply);
    }

    private Reply selectVehicleListForVehicleControlApply(Request request) {
        String lockType = request.field("lockType");
        String leftOut = "lock".equals(lockType) ? "1" : "unLock".equals(lockType) ? "2" : null;
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject vehicle : Rows.search(ofTenant(server.collection(VEHICLES), request), request.field("keywords"), "carPlateNumber", "deviceId")) {
            if (leftOut == null || !leftOut.equals(Rows.text(vehicle, "lockStatus"))) {
                rows.add(withDeviceStatus(vehicle));
            }
        }
        return Reply.list(Rows.page(rows, request.field("pageSize"), request.field("skipCount")), rows.size());
    }

    private Reply addVehicleControlApply(Request request) {
        String type = request.field("controlType");
        String deviceIds = request.field("deviceIds");
        String reason = request.field("controlReason");
        if (!"lock".equals(type) && !"unLock".equals(type)) {
            return Reply.fail("控车类型不正确");
        }
        if (deviceIds == null || deviceIds.isEmpty()) {
            return Reply.fail("请添加申请车辆");
        }
        if (reason == null || reason.isEmpty()) {
            return Reply.fail("请填写控车原因");
        }
        List<JsonObject> vehicles = new ArrayList<>();
        for (String deviceId : deviceIds.split(",")) {
            JsonObject vehicle = findVehicle(request, deviceId);
            if (vehicle == null) {
                return Reply.fail("车辆不存在：" + deviceId);
            }
            String plate = Rows.text(vehicle, "carPlateNumber");
            if (Arrays.asList("-1", "-2", "-3", "3").contains(Rows.text(vehicle, "carStatus"))) {
                return Reply.fail(plate + Rows.text(vehicle, "carStatusName") + "车辆不可发起控车");
            }
            if (!DeviceEndpoints.hasBoundDevice(server, vehicle) && !"1".equals(Rows.text(vehicle, "carOrigin"))) {
                return Reply.fail(plate + "未绑定监控设备");
            }
            for (JsonObject apply : server.collection(APPLYS)) {
                if (deviceId.equals(Rows.text(apply, "deviceId")) && "TO_AUDIT".equals(Rows.text(apply, "applyStatus"))) {
                    return Reply.fail(plate + "已有待审核的控车申请");
                }
            }
            vehicles.add(vehicle);
        }
        String now = now();
        JsonObject created = new JsonObject();
        JsonArray applyList = new JsonArray();
        for (JsonObject vehicle : vehicles) {
            JsonObject apply = new JsonObject();
            lastApplyCode++;
            apply.addProperty("applyCode", "KC" + now.substring(0, 10).replace("-", "") + lastApplyCode);
            apply.addProperty("tenantFlag", Rows.text(request.user, "tenantFlag"));
            apply.addProperty("carPlateNumber", Rows.text(vehicle, "carPlateNumber"));
            apply.addProperty("deviceId", Rows.text(vehicle, "deviceId"));
            apply.addProperty("controlType", type);
            apply.addProperty("controlTypeName", "lock".equals(type) ? "锁车" : "解锁");
            apply.addProperty("controlReason", reason);
            apply.addProperty("memo", request.field("memo"));
            String accessory = request.field("accessory");
            apply.add("accessory", accessory == null ? new JsonArray() : JsonParser.parseString(accessory));
            apply.addProperty("applyStatus", "TO_AUDIT");
            apply.addProperty("applyStatusName", "待审核");
            apply.addProperty("applyTime", now);
            apply.addProperty("gmtCreate", now);
            apply.addProperty("createOperatorId", Rows.text(request.user, "bdUsersId"));
            apply.addProperty("createOperatorName", Rows.text(request.user, "userName"));
            apply.addProperty("applier", Rows.text(request.user, "userName"));
            server.collection(APPLYS).add(0, apply);
            applyList.add(Rows.text(apply, "carPlateNumber"));
        }
        created.add("applyList", applyList);
        created.add("errorList", new JsonArray());
        created.add("lockList", "lock".equals(type) ? applyList : new JsonArray());
        created.add("unLockList", "unLock".equals(type) ? applyList : new JsonArray());
        return Reply.ok(created);
    }

    private Reply recallVehicleControlApply(Request request) {
        JsonObject apply = findApply(request, request.field("applyCode"));
        if (apply == null) {
            return Reply.fail("控车申请不存在");
        }
        if (!"TO_AUDIT".equals(Rows.text(apply, "applyStatus"))) {
            return Reply.fail("只有待审核的控车申请可以撤回");
        }
        apply.addProperty("applyStatus", "CANCEL");
        apply.addProperty("applyStatusName", "已撤回");
        return Reply.ok("撤回成功");
    }

    /** The vehicle with its deviceStatus as the bound devices make it. */
    private JsonObject withDeviceStatus(JsonObject vehicle) {
        boolean bound = DeviceEndpoints.hasBoundDevice(server, vehicle);
        JsonObject row = vehicle.deepCopy();
        row.addProperty("deviceStatus", bound ? "1" : "0");
        row.addProperty("deviceStatusName", bound ? "已绑定" : "未绑定");
        return row;
    }

    private JsonObject findApply(Request request, String applyCode) {
        for (JsonObject apply : ofTenant(server.collection(APPLYS), request)) {
            if (Rows.text(apply, "applyCode").equals(applyCode)) {
                return apply;
            }
        }
        return null;
    }

    private JsonObject findVehicle(Request request, String deviceId) {
        for (JsonObject vehicle : ofTenant(server.collection(VEHICLES), request)) {
            if (Rows.text(vehicle, "deviceId").equals(deviceId)) {
                return vehicle;
            }
        }
        return null;
    }

    /** The rows of the tenant of the request's user. */
    static List<JsonObject> ofTenant(List<JsonObject> rows, Request request) {
        List<JsonObject> own = new ArrayList<>();
        for (JsonObject row : rows) {
            if (Rows.text(request.user, "tenantFlag").equals(Rows.text(row, "tenantFlag"))) {
                own.add(row);
            }
        }
        return own;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
