/*
 * Fills MonitorVehicleDetailPopup's views from a vehicle-detail response. On success it writes the
 * plate, a combined battery and status line, VIN, car type, speed, mileage, address and
 * last-online time. When an order number exists, it also shows the rental customer and dates. It
 * then binds the navigation button to this same response. On failure only the response message is
 * shown as a global toast. Missing values are either shown as a dash through dashIfNull or leave
 * the view unchanged.
 */
package app.monitor.vehicle;

import android.text.TextUtils;
import android.widget.TextView;

import app.util.CommonUtilsKt;

import com.belbeza.huiguanche.bean.response.BaseResp;
import com.belbeza.huiguanche.bean.response.MonitorVehicleDetailResp;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;

public final class VehicleDetailConsumer implements Consumer {

    public final MonitorVehicleDetailPopup popup;

    @Override
    public final void accept(Object obj) {
        String string;
        MonitorVehicleDetailPopup monitorVehicleDetailPopup = this.popup;
        BaseResp<MonitorVehicleDetailResp> baseResp = (BaseResp) obj;
        Intrinsics.checkNotNullParameter(monitorVehicleDetailPopup, "this$0");
        if (baseResp.isSuccess()) {
            MonitorVehicleDetailResp monitorVehicleDetailResp = (MonitorVehicleDetailResp) baseResp.getData();
            Intrinsics.checkNotNull(monitorVehicleDetailResp);
            monitorVehicleDetailPopup.binding.tvCarPlateNumber.setText(monitorVehicleDetailResp.getCarPlateNumber());
            // The charge is printed as soc times 100 followed by %, so soc is treated as a
            // fraction of one.
            String plainText = "剩余电量 " + monitorVehicleDetailResp.getSoc() * 100 + '%';
            String vehicleStatus = monitorVehicleDetailResp.getVehicleStatus();
            if (vehicleStatus != null) {
                // The status string is matched by hash code and then confirmed with equals: "1"
                // appends a started label, "2" an engine-off label and "3" an other label. A null
                // status or any other value appends nothing.
                int hashCode = vehicleStatus.hashCode();
                if (hashCode == 49) {
                    if (vehicleStatus.equals("1")) {
                        string = app.util3.ViewUtils.newBuilderFromString(plainText).append("/启动").toString();
                        plainText = string;
                    }
                } else if (hashCode == 50) {
                    if (vehicleStatus.equals("2")) {
                        string = app.util3.ViewUtils.newBuilderFromString(plainText).append("/熄火").toString();
                        plainText = string;
                    }
                } else if (hashCode == 51 && vehicleStatus.equals("3")) {
                    string = app.util3.ViewUtils.newBuilderFromString(plainText).append("/其他").toString();
                    plainText = string;
                }
            }
            if (!TextUtils.isEmpty(monitorVehicleDetailResp.getOrderStatusName())) {
                // The order status name, when non-empty, always comes last, giving text such as
                // 剩余电量 …%/熄火/name.
                plainText = plainText + '/' + monitorVehicleDetailResp.getOrderStatusName();
            }
            monitorVehicleDetailPopup.binding.tvBattery.setText(plainText);
            monitorVehicleDetailPopup.binding.tvVinNumber.setText(app.util3.ViewUtils.newBuilderFromString("VIN码: ").append(CommonUtilsKt.emptyIfNull(monitorVehicleDetailResp.getDeviceId())).toString());
            monitorVehicleDetailPopup.binding.tvCarType.setText(app.util3.ViewUtils.newBuilderFromString("车型全称: ").append(CommonUtilsKt.dashIfNull(monitorVehicleDetailResp.getCarTypeName())).toString());
            // Speed and total mileage are set only when non-empty, so otherwise these views keep
            // their earlier text, unlike the fields passed through dashIfNull.
            if (!TextUtils.isEmpty(monitorVehicleDetailResp.getSpeed())) {
                monitorVehicleDetailPopup.binding.tvCarSpeed.setText(CommonUtilsKt.emptyIfNull(monitorVehicleDetailResp.getSpeed()) + "km/h");
            }
            monitorVehicleDetailPopup.binding.tvMileage.setText(CommonUtilsKt.dashIfNull(monitorVehicleDetailResp.getDayMileage()));
            if (!TextUtils.isEmpty(monitorVehicleDetailResp.getTotalMileage())) {
                monitorVehicleDetailPopup.binding.tvTotalMileage.setText(CommonUtilsKt.emptyIfNull(monitorVehicleDetailResp.getTotalMileage()) + "km");
            }
            // The location type is always GPS, whatever the response holds.
            monitorVehicleDetailPopup.binding.tvLocationType.setText("GPS");
            monitorVehicleDetailPopup.binding.tvAddress.setText(app.util3.ViewUtils.newBuilderFromString("位置: ").append(CommonUtilsKt.dashIfNull(monitorVehicleDetailResp.getAddress())).toString());
            // A zero refresh time leaves the last-online view unchanged; otherwise seconds × 1000
            // gives milliseconds, formatted in the device's default time zone.
            if (monitorVehicleDetailResp.getRefreshTime() != 0L) {
                TextView textView = monitorVehicleDetailPopup.binding.tvLastOnline;
                // refresh time is in seconds
                textView.setText(app.util3.ViewUtils.newBuilderFromString("最后一次在线时间:").append(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Long.valueOf(monitorVehicleDetailResp.getRefreshTime() * 1000))).toString());
            }
            // The rental block is made visible (0) only when an order number exists and is hidden
            // with GONE (8) otherwise, so customer fields from an earlier vehicle do not stay on
            // screen.
            if (!TextUtils.isEmpty(monitorVehicleDetailResp.getOrderNo())) {
                monitorVehicleDetailPopup.binding.llSale.setVisibility(0);
                monitorVehicleDetailPopup.binding.tvCustomerName.setText(CommonUtilsKt.dashIfNull(monitorVehicleDetailResp.getCustomerName()));
                monitorVehicleDetailPopup.binding.tvDeliveryTime.setText(CommonUtilsKt.dashIfNull(monitorVehicleDetailResp.getOrderStartDate()));
                monitorVehicleDetailPopup.binding.tvReturnCarTime.setText(CommonUtilsKt.dashIfNull(monitorVehicleDetailResp.getOrderEndDate()));
            } else {
                monitorVehicleDetailPopup.binding.llSale.setVisibility(8);
            }
            // The navigation listener captures this response, so each successful load rebinds the
            // button to the latest vehicle's data.
            monitorVehicleDetailPopup.binding.btnNavigation.setOnClickListener(new NavigationClickListener(monitorVehicleDetailPopup, monitorVehicleDetailResp));
            return;
        }
        // A failed response leaves every view untouched and only shows its message.
        CommonUtilsKt.showGlobalToast(baseResp.getMsg());
    }


    public VehicleDetailConsumer(MonitorVehicleDetailPopup monitorVehicleDetailPopup) {
        this.popup = monitorVehicleDetailPopup;
    }
}
