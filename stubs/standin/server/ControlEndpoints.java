// Stand-in for the app's API server, used by the tests and the start command.
// Vehicle control area: selectVehicleControlApplys, selectCarControlApplyDetail,
// selectVehicleListForVehicleControlApply, addVehicleControlApply, recallVehicleControlApply over
// the seeded applications (seed/controlApplys.json) and the vehicles of the one fleet
// (VehicleEndpoints), each user seeing the rows of their tenant.
//
// The list pages by pageSize/skipCount, newest first; it filters by applyStatus (the tab; "" is
// all), controlType and the applyTimeStart..applyTimeEnd range, and searches the plate by keywords.
// The vehicle picker searches plate and VIN by keywords and leaves out the vehicles already in the
// state asked for (lockType lock: locked ones, unLock: unlocked ones); it does not filter by the
// carStatus=1 both pickers send, since the picker itself refuses the statuses that cannot be
// controlled. The picker's lock state and deviceStatus ("1" while a device is bound: DeviceEndpoints)
// are the vehicle's own, as the vehicle list, detail and map show them; an application waits for
// the audit (done outside the app) and leaves the lock state as it is until the command is carried
// out, so the seeded lock states follow the applications carried out.
// An application (one a vehicle, waiting for audit, naming the vehicle's current customer) shows
// in the list and the detail; a recall
// turns a waiting one into CANCEL. Refused: an unknown vehicle, a status that cannot be
// controlled, a vehicle of origin 2/3 with no device, a vehicle with a waiting application, an
// empty reason, a recall of an application that no longer waits.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

public final class ControlEndpoints {

    static final String APPLYS = "controlApplys";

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
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : Rows.search(Rows.ofTenant(server.collection(APPLYS), request), request.field("keywords"), "carPlateNumber")) {
            if (Rows.same(request.field("applyStatus"), Rows.text(row, "applyStatus"))
                    && Rows.same(request.field("controlType"), Rows.text(row, "controlType"))
                    && Rows.within(Rows.text(row, "applyTime"), request.field("applyTimeStart"), request.field("applyTimeEnd"))) {
                rows.add(row);
            }
        }
        rows.sort(Comparator.comparing((JsonObject row) -> Rows.text(row, "applyTime")).reversed());
        return Reply.page(rows, request);
    }

    private Reply selectCarControlApplyDetail(Request request) {
        JsonObject apply = findApply(request, request.field("applyCode"));
        return apply == null ? Reply.fail("控车申请不存在") : Reply.ok(apply);
    }

    private Reply selectVehicleListForVehicleControlApply(Request request) {
        String lockType = request.field("lockType");
        String leftOut = "lock".equals(lockType) ? "1" : "unLock".equals(lockType) ? "2" : null;
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject vehicle : Rows.search(VehicleEndpoints.vehiclesOf(server, request), request.field("keywords"), "carPlateNumber", "deviceId")) {
            if (leftOut == null || !leftOut.equals(Rows.text(vehicle, "lockStatus"))) {
                rows.add(vehicle);
            }
        }
        return Reply.page(rows, request);
    }

    private Reply addVehicleControlApply(Request request) {
        String type = request.field("controlType");
        String deviceIds = request.field("deviceIds");
        String reason = request.field("controlReason");
        if (!"lock".equals(type) && !"unLock".equals(type)) {
            return Reply.fail("控车类型不正确");
        }
        if (Rows.isEmpty(deviceIds)) {
            return Reply.fail("请添加申请车辆");
        }
        if (Rows.isEmpty(reason)) {
            return Reply.fail("请填写控车原因");
        }
        List<JsonObject> vehicles = new ArrayList<>();
        for (String deviceId : deviceIds.split(",")) {
            JsonObject vehicle = VehicleEndpoints.vehicle(server, request, deviceId);
            if (vehicle == null) {
                return Reply.fail("车辆不存在：" + deviceId);
            }
            String plate = Rows.text(vehicle, "carPlateNumber");
            if (Arrays.asList("-1", "-2", "-3", "3").contains(Rows.text(vehicle, "carStatus"))) {
                return Reply.fail(plate + Rows.text(vehicle, "carStatusName") + "车辆不可发起控车");
            }
            if (!VehicleEndpoints.hasDevice(vehicle) && !"1".equals(Rows.text(vehicle, "carOrigin"))) {
                return Reply.fail(plate + "未绑定监控设备");
            }
            for (JsonObject apply : server.collection(APPLYS)) {
                if (deviceId.equals(Rows.text(apply, "deviceId")) && "TO_AUDIT".equals(Rows.text(apply, "applyStatus"))) {
                    return Reply.fail(plate + "已有待审核的控车申请");
                }
            }
            vehicles.add(vehicle);
        }
        String now = Rows.now();
        JsonObject created = new JsonObject();
        JsonArray applyList = new JsonArray();
        for (JsonObject vehicle : vehicles) {
            JsonObject apply = new JsonObject();
            lastApplyCode++;
            apply.addProperty("applyCode", "KC" + now.substring(0, 10).replace("-", "") + lastApplyCode);
            apply.addProperty("tenantFlag", Rows.text(request.user, "tenantFlag"));
            apply.addProperty("carPlateNumber", Rows.text(vehicle, "carPlateNumber"));
            apply.addProperty("deviceId", Rows.text(vehicle, "deviceId"));
            apply.addProperty("partyId", Rows.text(vehicle, "partyId"));
            apply.addProperty("customerName", Rows.text(vehicle, "customerName"));
            apply.addProperty("phoneNumber", Rows.text(vehicle, "customerPhoneNumber"));
            apply.addProperty("city", Rows.text(vehicle, "carCity"));
            apply.addProperty("controlType", type);
            apply.addProperty("controlTypeName", "lock".equals(type) ? "锁车" : "解锁");
            apply.addProperty("controlReason", reason);
            apply.addProperty("memo", request.field("memo"));
            apply.add("accessory", Rows.jsonArray(request.field("accessory")));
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

    private JsonObject findApply(Request request, String applyCode) {
        return Rows.find(Rows.ofTenant(server.collection(APPLYS), request), "applyCode", applyCode);
    }
}
