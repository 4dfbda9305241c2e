/*
 * Declares the app's HTTP endpoints as a Retrofit interface. A Retrofit instance turns each
 * abstract method into a POST to the given path, and each method returns an RxJava 3 Observable,
 * which needs an RxJava 3 call adapter on that Retrofit instance. Every method except
 * uploadAttachment and convertPdfToImg sends a Map as a form-encoded body. Every method except
 * convertPdfToImg gets back a BaseResp, for one value, or a BaseListResp, for a list, typed by the
 * class in the generic. The paths have no leading slash, so Retrofit resolves each one against the
 * base URL, and the first segment picks a service such as manageBedrock, belbezaApi or
 * areaOperate.
 */
package app.network;

import com.belbeza.huiguanche.bean.response.AppUpdateResp;
import com.belbeza.huiguanche.bean.response.BaseListResp;
import com.belbeza.huiguanche.bean.response.BaseResp;
import com.belbeza.huiguanche.bean.response.BillAdjustListResp;
import com.belbeza.huiguanche.bean.response.BillCollectPayListResp;
import com.belbeza.huiguanche.bean.response.BillDetailResp;
import com.belbeza.huiguanche.bean.response.BillListResp;
import com.belbeza.huiguanche.bean.response.BusinessManagerListResp;
import com.belbeza.huiguanche.bean.response.ChangeDetailResp;
import com.belbeza.huiguanche.bean.response.CollectDetailResp;
import com.belbeza.huiguanche.bean.response.CollectListResp;
import com.belbeza.huiguanche.bean.response.ControlCreateResp;
import com.belbeza.huiguanche.bean.response.ControlDetailResp;
import com.belbeza.huiguanche.bean.response.ControlListResp;
import com.belbeza.huiguanche.bean.response.CustomerDetailResp;
import com.belbeza.huiguanche.bean.response.CustomerListResp;
import com.belbeza.huiguanche.bean.response.DeliveryDetailResp;
import com.belbeza.huiguanche.bean.response.DeliveryListResp;
import com.belbeza.huiguanche.bean.response.DeviceBindRecordListResp;
import com.belbeza.huiguanche.bean.response.ObvolinDetailResp;
import com.belbeza.huiguanche.bean.response.ObvolinListResp;
import com.belbeza.huiguanche.bean.response.ObvolinSelectCarListResp;
import com.belbeza.huiguanche.bean.response.ObvolinStatusResp;
import com.belbeza.huiguanche.bean.response.MenuListResp;
import com.belbeza.huiguanche.bean.response.MonitorVehicleDetailResp;
import com.belbeza.huiguanche.bean.response.OrderDateResp;
import com.belbeza.huiguanche.bean.response.OrderDetailResp;
import com.belbeza.huiguanche.bean.response.OrderImplementResp;
import com.belbeza.huiguanche.bean.response.OrderListResp;
import com.belbeza.huiguanche.bean.response.SelectBdUserResp;
import com.belbeza.huiguanche.bean.response.SettleCheckResp;
import com.belbeza.huiguanche.bean.response.UserInfoResp;
import com.belbeza.huiguanche.bean.response.VehicleDetailCarClaimResp;
import com.belbeza.huiguanche.bean.response.VehicleDetailControlResp;
import com.belbeza.huiguanche.bean.response.VehicleDetailInsuranceResp;
import com.belbeza.huiguanche.bean.response.VehicleDetailMaintenanceResp;
import com.belbeza.huiguanche.bean.response.VehicleDetailResp;
import com.belbeza.huiguanche.bean.response.VehicleDetailReviewResp;
import com.belbeza.huiguanche.bean.response.VehicleDetailWorkingResp;
import com.belbeza.huiguanche.bean.response.VehicleListResp;
import com.belbeza.huiguanche.bean.response.ViolationListResp;
import com.belbeza.huiguanche.bean.response.ViolationRealtimeResp;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * Retrofit.create builds an implementation of this interface at runtime. The Observables it
 * returns are cold: no request goes out until subscription, and every new subscription sends the
 * request again, so a retry or a second subscriber means a second POST.
 */
public interface ApiService {
    @FormUrlEncoded
    @POST("manageBedrock/logincs/app/login")
    Observable<BaseResp<String>> login(@FieldMap Map<String, String> map);

    /**
     * Logout sits directly under manageBedrock/logincs, while login and getIdentifyCode use the
     * extra app segment.
     */
    @FormUrlEncoded
    @POST("manageBedrock/logincs/logout")
    Observable<BaseResp<String>> logout(@FieldMap Map<String, String> map);

    /**
     * messageCode and imageCode, like checkMessageCode near the end, go to the
     * belbezaApi/messagecs service rather than manageBedrock, and each answers with only a String
     * payload.
     */
    @FormUrlEncoded
    @POST("belbezaApi/messagecs/messageCode")
    Observable<BaseResp<String>> messageCode(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("belbezaApi/messagecs/imageCode")
    Observable<BaseResp<String>> imageCode(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("manageBedrock/logincs/app/getIdentifyCode")
    Observable<BaseResp<String>> getIdentifyCode(@FieldMap Map<String, String> map);

    /**
     * The two password updates differ only by path. The fields each one needs are whatever the
     * caller puts in the map, since nothing here names them.
     */
    @FormUrlEncoded
    @POST("manageBedrock/bdUserscs/updateUserPassword")
    Observable<BaseResp<String>> updateUserPassword(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("manageBedrock/bdUserscs/updateUserPasswordIdentify")
    Observable<BaseResp<String>> updateUserPasswordIdentify(@FieldMap Map<String, String> map);

    /**
     * This call returns one object inside BaseResp, while the two calls after it wrap their rows
     * in BaseListResp.
     */
    @FormUrlEncoded
    @POST("manageBedrock/bdUserscs/selectBdUserByJobCard")
    Observable<BaseResp<UserInfoResp>> selectBdUserByJobCard(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("manageBedrock/bdUserscs/selectBdUserResourceList")
    Observable<BaseListResp<MenuListResp>> selectBdUserResourceList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("manageBedrock/bdUserscs/selectBdusersList")
    Observable<BaseListResp<BusinessManagerListResp>> selectBdusersList(@FieldMap Map<String, String> map);

    /**
     * selectVehicleList, selectVehicleListForMonitor and selectVehicleListForVehicleControlApply
     * all return VehicleListResp rows, so a field change in that class affects all three lists at
     * once.
     */
    @FormUrlEncoded
    @POST("areaOperate/vehicle/selectVehicleList")
    Observable<BaseListResp<VehicleListResp>> selectVehicleList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("areaOperate/vehicle/selectVehicleDetail")
    Observable<BaseResp<VehicleDetailResp>> selectVehicleDetail(@FieldMap Map<String, String> map);

    /**
     * The vehicle detail sections come from separate list calls, each with its own row type:
     * carManagecs serves maintenance, insurance, mileage and annual audit, carRentalcs serves
     * claims, and vehicleControlApplycs serves control logs.
     */
    @FormUrlEncoded
    @POST("areaOperate/carManagecs/selectCarMaintenanceInfoList")
    Observable<BaseListResp<VehicleDetailMaintenanceResp>> selectCarMaintenanceInfoList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("areaOperate/carManagecs/selectCarInsuranceList")
    Observable<BaseListResp<VehicleDetailInsuranceResp>> selectCarInsuranceList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("areaOperate/carManagecs/selectCarMileageList")
    Observable<BaseListResp<VehicleDetailWorkingResp>> selectCarMileageList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("areaOperate/carManagecs/selectAnnualAuditList")
    Observable<BaseListResp<VehicleDetailReviewResp>> selectAnnualAuditList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("areaOperate/carRentalcs/selectCarClaimList")
    Observable<BaseListResp<VehicleDetailCarClaimResp>> selectCarClaimList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("areaOperate/vehicleControlApplycs/selectVehicleControlLogs")
    Observable<BaseListResp<VehicleDetailControlResp>> selectVehicleControlLogs(@FieldMap Map<String, String> map);

    /**
     * Real-time device data for one vehicle arrives as a single MonitorVehicleDetailResp, not as a
     * list.
     */
    @FormUrlEncoded
    @POST("areaOperate/carManagecs/selectDeviceIdRealData")
    Observable<BaseResp<MonitorVehicleDetailResp>> selectDeviceIdRealData(@FieldMap Map<String, String> map);

    /**
     * The order period comes back as a bare String, unlike queryOrderDate below, which returns a
     * structured OrderDateResp.
     */
    @FormUrlEncoded
    @POST("areaOperate/ordercs/getOrderPeriod")
    Observable<BaseResp<String>> getOrderPeriod(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("areaOperate/vehicle/selectVehicleListForMonitor")
    Observable<BaseListResp<VehicleListResp>> selectVehicleListForMonitor(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("areaOperate/vehicle/selectVehicleListForVehicleControlApply")
    Observable<BaseListResp<VehicleListResp>> selectVehicleListForVehicleControlApply(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("areaOperate/vehicleControlApplycs/selectVehicleControlApplys")
    Observable<BaseListResp<ControlListResp>> selectVehicleControlApplys(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("areaOperate/vehicleControlApplycs/selectCarControlApplyDetail")
    Observable<BaseResp<ControlDetailResp>> selectCarControlApplyDetail(@FieldMap Map<String, String> map);

    /**
     * Creating a control application returns a ControlCreateResp object, while recall, like most
     * write calls here, returns only a String payload.
     */
    @FormUrlEncoded
    @POST("areaOperate/vehicleControlApplycs/addVehicleControlApply")
    Observable<BaseResp<ControlCreateResp>> addVehicleControlApply(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("areaOperate/vehicleControlApplycs/recallVehicleControlApply")
    Observable<BaseResp<String>> recallVehicleControlApply(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("areaOperate/orderDeliverycs/selectOrderDeliveryList")
    Observable<BaseListResp<DeliveryListResp>> selectOrderDeliveryList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("areaOperate/orderDeliverycs/orderDeliveryCarDetail")
    Observable<BaseResp<DeliveryDetailResp>> orderDeliveryCarDetail(@FieldMap Map<String, String> map);

    /**
     * Executing and cancelling a delivery both return only a String payload; the structured
     * delivery type comes from orderDeliveryCarDetail.
     */
    @FormUrlEncoded
    @POST("areaOperate/orderDeliverycs/execOrderDeliveryCar")
    Observable<BaseResp<String>> execOrderDeliveryCar(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("areaOperate/orderDeliverycs/cancelDeliveryCar")
    Observable<BaseResp<String>> cancelDeliveryCar(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("areaOperate/ordercs/queryOrderDate")
    Observable<BaseResp<OrderDateResp>> queryOrderDate(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("areaOperate/ordercs/selectOrderList")
    Observable<BaseListResp<OrderListResp>> selectOrderList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("areaOperate/ordercs/selectOrderDetail")
    Observable<BaseResp<OrderDetailResp>> selectOrderDetail(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("areaOperate/ordercs/createOrder")
    Observable<BaseResp<String>> createOrder(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("areaOperate/ordercs/disableOrder")
    Observable<BaseResp<String>> disableOrder(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("areaOperate/customercs/viewCustomer")
    Observable<BaseResp<CustomerDetailResp>> viewCustomer(@FieldMap Map<String, String> map);

    /**
     * Batch execution is the one order write under ordercs that returns an object,
     * OrderImplementResp; createOrder, disableOrder and finishOrder return a String payload.
     */
    @FormUrlEncoded
    @POST("areaOperate/ordercs/batchExecOrder")
    Observable<BaseResp<OrderImplementResp>> batchExecOrder(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("areaOperate/ordercs/finishOrder")
    Observable<BaseResp<String>> finishOrder(@FieldMap Map<String, String> map);

    /**
     * Settlement is read with orderSettlementDetail as a SettleCheckResp and completed with
     * finishOrderSettlement, both under areaOperate/ordercs.
     */
    @FormUrlEncoded
    @POST("areaOperate/ordercs/orderSettlementDetail")
    Observable<BaseResp<SettleCheckResp>> orderSettlementDetail(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("areaOperate/ordercs/finishOrderSettlement")
    Observable<BaseResp<String>> finishOrderSettlement(@FieldMap Map<String, String> map);

    /**
     * The real-time query and the stored violation list both return ViolationListResp rows, the
     * type ViolationListAdapter binds, so either result fits that adapter. The count statistic
     * between them returns a single ViolationRealtimeResp instead.
     */
    @FormUrlEncoded
    @POST("areaOperate/trafficViolationcs/queryTrafficViolationRealtime")
    Observable<BaseListResp<ViolationListResp>> queryTrafficViolationRealtime(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("areaOperate/trafficViolationcs/violationQuantityStatistic")
    Observable<BaseResp<ViolationRealtimeResp>> violationQuantityStatistic(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("areaOperate/trafficViolationcs/selectTrafficViolations")
    Observable<BaseListResp<ViolationListResp>> selectTrafficViolations(@FieldMap Map<String, String> map);

    /**
     * Adding and editing a customer both return a String payload; the customer record itself is
     * read through viewCustomer as a CustomerDetailResp.
     */
    @FormUrlEncoded
    @POST("areaOperate/customercs/addCustomer")
    Observable<BaseResp<String>> addCustomer(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("areaOperate/customercs/editCustomer")
    Observable<BaseResp<String>> editCustomer(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("areaOperate/customercs/selectCustomerList")
    Observable<BaseListResp<CustomerListResp>> selectCustomerList(@FieldMap Map<String, String> map);

    //设备管理列表
    @FormUrlEncoded
    @POST("areaOperate/obvolin/selectDeviceList")
    Observable<BaseListResp<ObvolinListResp>> selectDeviceList(@FieldMap Map<String, String> map);

    //添加设备
    @FormUrlEncoded
    @POST("areaOperate/obvolin/addDevice")
    Observable<BaseResp<String>> addDevice(@FieldMap Map<String, String> map);

    /**
     * This vehicle picker is under areaOperate/vehicle, not obvolin like the device calls around
     * it. It returns ObvolinSelectCarListResp rows instead of VehicleListResp.
     */
    @FormUrlEncoded
    @POST("areaOperate/vehicle/selectVehicleListForDevice")
    Observable<BaseListResp<ObvolinSelectCarListResp>> selectVehicleListForDevice(@FieldMap Map<String, String> map);

    //查询设备类型
    @FormUrlEncoded
    @POST("areaOperate/obvolin/selectDeviceTypeList")
    Observable<BaseListResp<ObvolinListResp>> selectDeviceTypeList(@FieldMap Map<String, String> map);

    //查询设备详情
    @FormUrlEncoded
    @POST("areaOperate/obvolin/selectDeviceDetail")
    Observable<BaseResp<ObvolinDetailResp>> selectDeviceDetail(@FieldMap Map<String, String> map);

    //修改设备
    @FormUrlEncoded
    @POST("areaOperate/obvolin/updateDevice")
    Observable<BaseResp<String>> updateDevice(@FieldMap Map<String, String> map);

    //绑定解绑记录查询
    @FormUrlEncoded
    @POST("areaOperate/obvolin/selectDeviceBindList")
    Observable<BaseListResp<DeviceBindRecordListResp>> selectDeviceBindList(@FieldMap Map<String, String> map);

    //解绑设备
    @FormUrlEncoded
    @POST("areaOperate/obvolin/deviceUnbind")
    Observable<BaseResp<String>> deviceUnbind(@FieldMap Map<String, String> map);

    //作废设备
    @FormUrlEncoded
    @POST("areaOperate/obvolin/deleteDevice")
    Observable<BaseResp<String>> deleteDevice(@FieldMap Map<String, String> map);

    //锁车/解锁
    @FormUrlEncoded
    @POST("areaOperate/obvolin/syncLockStatus")
    Observable<BaseResp<ObvolinStatusResp>> syncLockStatus(@FieldMap Map<String, String> map);

    //查询交付调整单列表
    @FormUrlEncoded
    @POST("areaOperate/orderChangecs/selectOrderChangeList")
    Observable<BaseListResp<ChangeDetailResp>> selectOrderChangeList(@FieldMap Map<String, String> map);

    //创建交付调整单
    @FormUrlEncoded
    @POST("areaOperate/ordercs/createOrderChangeCar")
    Observable<BaseResp<String>> createOrderChangeCar(@FieldMap Map<String, String> map);

    //查询交付调整单详情
    @FormUrlEncoded
    @POST("areaOperate/orderChangecs/orderChangeCarDetail")
    Observable<BaseResp<ChangeDetailResp>> orderChangeCarDetail(@FieldMap Map<String, String> map);

    //查询收车单列表
    @FormUrlEncoded
    @POST("areaOperate/orderCollectcs/selectOrderCollectList")
    Observable<BaseListResp<CollectListResp>> selectOrderCollectList(@FieldMap Map<String, String> map);

    //查询收车单详情
    @FormUrlEncoded
    @POST("areaOperate/orderCollectcs/orderCollectCarDetail")
    Observable<BaseResp<CollectDetailResp>> orderCollectCarDetail(@FieldMap Map<String, String> map);

    //创建收车单
    @FormUrlEncoded
    @POST("areaOperate/ordercs/createOrderCollectCar")
    Observable<BaseResp<String>> createOrderCollectCar(@FieldMap Map<String, String> map);

    //取消收车
    @FormUrlEncoded
    @POST("areaOperate/orderCollectcs/cancelCollectCar")
    Observable<BaseResp<String>> cancelCollectCar(@FieldMap Map<String, String> map);

    //执行收车
    @FormUrlEncoded
    @POST("areaOperate/orderCollectcs/execOrderCollectCar")
    Observable<BaseResp<String>> execOrderCollectCar(@FieldMap Map<String, String> map);

    /**
     * This lookup goes to areaOperate/usercs and returns a SelectBdUserResp, a different service
     * and type from selectBdUserByJobCard under manageBedrock.
     */
    @FormUrlEncoded
    @POST("areaOperate/usercs/selectBdUser")
    Observable<BaseResp<SelectBdUserResp>> selectBdUser(@FieldMap Map<String, String> map);

    //创建账单
    @FormUrlEncoded
    @POST("areaOperate/billcs/createBill")
    Observable<BaseResp<String>> createBill(@FieldMap Map<String, String> map);

    //查询账单
    @FormUrlEncoded
    @POST("areaOperate/billcs/selectAoBillList")
    Observable<BaseListResp<BillListResp>> selectAoBillList(@FieldMap Map<String, String> map);

    //查询账单详情
    @FormUrlEncoded
    @POST("areaOperate/billcs/selectAoBillDetail")
    Observable<BaseResp<BillDetailResp>> selectAoBillDetail(@FieldMap Map<String, String> map);

    //作废账单
    @FormUrlEncoded
    @POST("areaOperate/billcs/voidBill")
    Observable<BaseResp<String>> voidBill(@FieldMap Map<String, String> map);

    /**
     * Bill sharing returns only a String payload inside BaseResp.
     */
    @FormUrlEncoded
    @POST("areaOperate/billcs/billShare")
    Observable<BaseResp<String>> billShare(@FieldMap Map<String, String> map);

    //查询调整单列表
    @FormUrlEncoded
    @POST("areaOperate/billAdjustcs/selectBillAdjustList")
    Observable<BaseListResp<BillAdjustListResp>> selectBillAdjustList(@FieldMap Map<String, String> map);

    //添加调整单
    @FormUrlEncoded
    @POST("areaOperate/billAdjustcs/createBillAdjust")
    Observable<BaseResp<String>> createBillAdjust(@FieldMap Map<String, String> map);

    //查询本期收款
    @FormUrlEncoded
    @POST("areaOperate/verificationcs/selectVerificationListByBillCode")
    Observable<BaseListResp<BillCollectPayListResp>> selectVerificationListByBillCode(@FieldMap Map<String, String> map);

    //查询升级接口
    @FormUrlEncoded
    @POST("grayRelease/grAppVersioncs/free/selectGrAppVersion")
    Observable<BaseResp<AppUpdateResp>> selectGrAppVersion(@FieldMap Map<String, String> map);

    /**
     * Both payment calls under areaOperate/paycs return their result as a String payload.
     */
    @FormUrlEncoded
    @POST("areaOperate/paycs/prePayUrl")
    Observable<BaseResp<String>> prePayUrl(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("areaOperate/paycs/sharePayUrl")
    Observable<BaseResp<String>> sharePayUrl(@FieldMap Map<String, String> map);

    @Multipart
    @POST("belbezaApi/uploader/attachmentApp")
    Observable<BaseResp<String>> uploadAttachment(@Query("access_token") String access_token, @Query("attachmenType") String attachmenType, @Part MultipartBody.Part part);

    /**
     * Unlike the rest, the PDF conversion sends two named form fields, each left out by Retrofit
     * when null. It returns the raw ResponseBody without a BaseResp wrapper, and that body must be
     * read or closed to release its connection.
     */
    @FormUrlEncoded
    @POST("partyH5App/huilianApi/converter/convertPdfToImg")
    Observable<ResponseBody> convertPdfToImg(@Field("app_stoken") String app_stoken, @Field("pdfUrl") String pdfUrl);

    // Account write-off: the SMS check, then the write-off
    @FormUrlEncoded
    @POST("belbezaApi/messagecs/checkMessageCode")
    Observable<BaseResp<String>> checkMessageCode(@FieldMap Map<String, String> map);

    /**
     * The Java name writeOff differs from the path's writeOffBdUser. Nothing in this interface
     * makes checkMessageCode run first, so that order rests with the caller.
     */
    @FormUrlEncoded
    @POST("manageBedrock/bdUserscs/writeOffBdUser")
    Observable<BaseResp<String>> writeOff(@FieldMap Map<String, String> map);
}
