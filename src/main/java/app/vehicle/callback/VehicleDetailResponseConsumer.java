/*
 * Fills the vehicle detail screen from a detail response. On success it builds the activity's
 * operation grid: a fixed first entry, seven more entries only for car origin "1", and two closing
 * entries. It then binds the plate, status, insurance and lock tags, the detail rows, and the copy
 * and location buttons, and it wires each click to a listener that gets the same detail data and
 * activity. On failure it only shows the server message through the activity's toast. The grid
 * list mList belongs to the activity, so entries added here accumulate there.
 */
package app.vehicle.callback;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.belbeza.huiguanche.R;
import com.belbeza.huiguanche.bean.response.BaseResp;
import com.belbeza.huiguanche.bean.response.VehicleDetailResp;
import com.belbeza.huiguanche.component.BaseAdapter;
import com.belbeza.huiguanche.component.DetailGirdAdapter;
import com.belbeza.huiguanche.component.DetailGirdBean;
import com.belbeza.huiguanche.component.SpaceItemDecoration;
import com.belbeza.huiguanche.databinding.ActivityVehicleDetailBinding;
import com.belbeza.huiguanche.module.vehicle.activity.VehicleDetailActivity;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import app.util3.ViewUtils;
import app.enums.VehicleStatus;

public final class VehicleDetailResponseConsumer implements Consumer {
    /**
     * This is the activity whose binding, mList and mAdapter this consumer writes to; the
     * constructor sets it once.
     */
    public final VehicleDetailActivity activity;

    @Override
    public final void accept(Object value) {
        Drawable background;
        VehicleDetailActivity this_  = this.activity;
        BaseResp it = (BaseResp)value;
        // Only a successful response is unpacked, and getData() is cast to VehicleDetailResp, so a
        // success that carries any other type throws ClassCastException.
        if (it.isSuccess()) {
            VehicleDetailResp data = (VehicleDetailResp)it.getData();
            int color;
            // A success with null data throws NullPointerException here, before any view is
            // touched.
            Intrinsics.checkNotNull(data);

            ActivityVehicleDetailBinding binding = this_.getBinding();
            // This entry is added for every vehicle, ahead of the origin-dependent ones, so it
            // always sits at the start of the grid.
            this_.mList.add(new DetailGirdBean("违章记录", R.drawable.ic_vehicle_detail_violation));


            // areEqual is null-safe, so a null car origin takes the else branch. For origin "1",
            // the insurance tags, the lock tag and the mileage row are shown and seven record
            // entries are appended.
            if (Intrinsics.areEqual("1", data.getCarOrigin())) {
                binding.tvTagBusinessInsurance.setVisibility(View.VISIBLE);
                binding.tvTagHighInsurance.setVisibility(View.VISIBLE);
                binding.tvTagLockStatus.setVisibility(View.VISIBLE);
                binding.llMileage.setVisibility(View.VISIBLE);
                this_.mList.add(new DetailGirdBean("车辆保险", R.drawable.ic_vehicle_detail_insurance));
                this_.mList.add(new DetailGirdBean("年审记录", R.drawable.ic_vehicle_detail_review));
                this_.mList.add(new DetailGirdBean("出险记录", R.drawable.ic_vehicle_detail_danger));
                this_.mList.add(new DetailGirdBean("故障记录", R.drawable.ic_vehicle_detail_fault));
                this_.mList.add(new DetailGirdBean("保养记录", R.drawable.ic_vehicle_detail_maintain));
                this_.mList.add(new DetailGirdBean("维修记录", R.drawable.ic_vehicle_detail_repair));
                this_.mList.add(new DetailGirdBean("运行日志", R.drawable.ic_vehicle_detail_working));
            } else {
                // Any other origin hides those views and adds no entries here.
                binding.tvTagBusinessInsurance.setVisibility(View.GONE);
                binding.tvTagHighInsurance.setVisibility(View.GONE);
                binding.tvTagLockStatus.setVisibility(View.GONE);
                binding.llMileage.setVisibility(View.GONE);
            }

            // These two entries close the grid for every origin, giving 10 entries with origin "1"
            // (1 + 7 + 2) and 3 entries otherwise.
            this_.mList.add(new DetailGirdBean("控车日志", R.drawable.ic_vehicle_detail_control));
            this_.mList.add(new DetailGirdBean("操作信息", R.drawable.ic_detail_operate));
            // The adapter is built on mList only after the list is complete, so it includes every
            // entry added above.
            this_.mAdapter = new DetailGirdAdapter(this_,this_.mList);
            // The grid has four columns, so 10 entries fill rows of 4, 4 and 2, while 3 entries
            // fill one partial row.
            this_.getBinding().listVehicleOperate.setLayoutManager(new GridLayoutManager(this_, 4));
            this_.getBinding().listVehicleOperate.addItemDecoration(new SpaceItemDecoration(this_, 4, 82f));
            BaseAdapter adapter = this_.mAdapter;
            // Item clicks receive the detail data and the activity, so each grid entry can act on
            // this vehicle.
            adapter.setOnItemClickListener(new VehicleDetailItemClickListener(data, this_));
            binding.listVehicleOperate.setAdapter(this_.mAdapter);
            binding.tvPlateNumber.setText(data.getCarPlateNumber());
            // The copy listener reads tvPlateNumber on click, which by then holds the plate text
            // set just above.
            binding.btnCopyPlateNumber.setOnClickListener(new
                            CopyPlateNumberClickListener(binding, this_));
            TextView textView = binding.tvStatus;
            String carStatus = data.getCarStatus();

            // A linear search finds the VehicleStatus whose code equals carStatus. For example,
            // with three values and no match, index reaches 3, which equals length, and the loop
            // exits with VehicleStatus.NULL.
            VehicleStatus[] car = VehicleStatus.values();
            int index = 0;
            int length = car.length;

            VehicleStatus status;
            while(true) {
                if (index >= length) {
                    status = VehicleStatus.NULL;
                    break;
                }

                status = car[index];
                if (Intrinsics.areEqual(carStatus, status.code)) {
                    break;
                }

                ++index;
            }

            // The status view shows the matched label, or the label of NULL when no code matched.
            textView.setText(status.label);
            binding.tvTagCarOrigin.setText(data.getCarOriginDesc());
            textView = binding.tvTagBusinessInsurance;
            // Each insurance tag's text is its fixed prefix followed by the description from the
            // response, appended to the builder that newBuilderFromString returns.
            StringBuilder label = ViewUtils.newBuilderFromString("商业险");
            textView.setText(label.append(data.getBusinessInsuranceDesc()).toString());
            textView = binding.tvTagHighInsurance;
            label = ViewUtils.newBuilderFromString("交强险");
            textView.setText(label.append(data.getHighInsuranceDesc()).toString());
            binding.tvTagLockStatus.setText(data.getLockStatusDesc());
            textView = binding.tvTagBusinessInsurance;
            // A business insurance flag of "1" gives theme-colored text, and any other value, null
            // included, gives red text. The background check below uses the same rule to choose
            // green or red.
            if (Intrinsics.areEqual("1", data.getBusinessInsurance())) {
                color = ContextCompat.getColor(this_, R.color.theme_color);
            } else {
                color = ContextCompat.getColor(this_, R.color.text_red);
            }


            textView.setTextColor(color);
            textView = binding.tvTagBusinessInsurance;
            if (Intrinsics.areEqual("1", data.getBusinessInsurance())) {
                background = ContextCompat.getDrawable(this_, R.drawable.bg_tag_green_4);
            } else {
                background = ContextCompat.getDrawable(this_, R.drawable.bg_tag_red_4);
            }



            textView.setBackground(background);
            textView = binding.tvTagHighInsurance;
            // The HighInsurance tag follows the same rule: "1" gives the theme color with a green
            // background, and any other value gives red with a red background.
            if (Intrinsics.areEqual("1", data.getHighInsurance())) {
                color = ContextCompat.getColor(this_, R.color.theme_color);
            } else {
                color = ContextCompat.getColor(this_, R.color.text_red);
            }

            textView.setTextColor(color);
            textView = binding.tvTagHighInsurance;
            if (Intrinsics.areEqual("1", data.getHighInsurance())) {
                background = ContextCompat.getDrawable(this_, R.drawable.bg_tag_green_4);
            } else {
                background = ContextCompat.getDrawable(this_, R.drawable.bg_tag_red_4);
            }

            textView.setBackground(background);
            TextView lockStatusView;
            // Lock status styling runs only for a non-empty value, so an empty or null value
            // leaves the tag's existing colors in place.
            if (!TextUtils.isEmpty(data.getLockStatus())) {
                String lockStatus = data.getLockStatus();
                // "1" styles the tag red, "2" styles it green, and "3" and "4" style it yellow,
                // each with a matching text color and background.
                switch(lockStatus) {
                    case "1":
                        binding.tvTagLockStatus.setTextColor(ContextCompat.getColor(this_, R.color.text_red));
                        lockStatusView = binding.tvTagLockStatus;
                        background = ContextCompat.getDrawable(this_, R.drawable.bg_tag_red_4);
                        lockStatusView.setBackground(background);
                        break;
                    case "2":
                        binding.tvTagLockStatus.setTextColor(ContextCompat.getColor(this_, R.color.theme_color));
                        lockStatusView = binding.tvTagLockStatus;
                        background = ContextCompat.getDrawable(this_, R.drawable.bg_tag_green_4);
                        lockStatusView.setBackground(background);
                        break;
                    case "3":
                        binding.tvTagLockStatus.setTextColor(ContextCompat.getColor(this_, R.color.text_yellow));
                        lockStatusView = binding.tvTagLockStatus;
                        background = ContextCompat.getDrawable(this_, R.drawable.bg_tag_yellow_4);
                        lockStatusView.setBackground(background);
                        break;
                    case "4":
                        binding.tvTagLockStatus.setTextColor(ContextCompat.getColor(this_, R.color.text_yellow));
                        lockStatusView = binding.tvTagLockStatus;
                        background = ContextCompat.getDrawable(this_, R.drawable.bg_tag_yellow_4);
                        lockStatusView.setBackground(background);
                        break;
                    // Any other non-empty value only makes the tag visible and leaves its colors
                    // unchanged. For an origin other than "1", this overrides the GONE set
                    // earlier.
                    default:
                        binding.tvTagLockStatus.setVisibility(View.VISIBLE);
                }
            }

            // The device-id copy button gets its own listener with the same detail data and
            // activity.
            binding.btnCopyDeviceId.setOnClickListener(new VehicleDetailClickListener(data, this_));
            // The detail rows take the response strings as given; no formatting or null
            // substitution happens here.
            binding.cdtvModelName.setContentText(data.getCarModelFullName());
            binding.cdtvLastServiceTime.setContentText(data.getLastServiceTime());
            binding.cdtvCarBeLong.setContentText(data.getCarBelong());
            binding.cdtvEngineType.setContentText(data.getEngineType());
            binding.cdtvCarType.setContentText(data.getCarType());
            binding.cdtvEngineNumber.setContentText(data.getEngineNumber());
            binding.cdtvAnnualAuditMonth.setContentText(data.getAnnualAuditMonth());
            binding.cdtvCarUse.setContentText(data.getCarUseDesc());
            binding.cdtvDayMileage.setContentText(data.getDayMileage());
            binding.cdtvDayMileageStatus.setContentText(data.getDayMileageStatusDesc());
            binding.cdtvLastUploadTime.setContentText(data.getLastUploadTime());
            binding.cdtvDeviceId.setContentText(data.getDeviceId());
            // 8 and 0 are View.GONE and View.VISIBLE, so the bottom area shows only when latitude
            // is non-empty.
            binding.rlBottom.setVisibility(
                    TextUtils.isEmpty(data.getLatitude()) ? 8 : 0);
            // The location button also needs a non-empty longitude. For example, with latitude set
            // and longitude empty, the area shows but the button stays hidden.
            this_.getBinding().
                    btnBottom.setVisibility(TextUtils.isEmpty(data.getLatitude()) || TextUtils.isEmpty(data.getLongitude()) ? 8 : 0);
            // The listener is attached even when the button is hidden, and it reads the device id
            // and coordinates from data on each click.
            this_.getBinding().btnBottom.setOnClickListener(new DeviceLocationClickListener(this_, data));
        } else {
                    // The failure path only shows a toast, so the grid, the tags and the buttons
                    // keep their previous state.
                    this_.showToast(it.getMsg());
                }

    }


    public VehicleDetailResponseConsumer(VehicleDetailActivity actitvity )  {
        super();

        this.activity = actitvity;
    }


}
