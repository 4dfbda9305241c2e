/*
 * Builds an unlock application from a grid of chosen vehicles, an apply reason picked from a
 * two-entry popup, and photo attachments. Vehicles arrive as VehicleSelectEvent events on the
 * default EventBus, registered in onCreate and unregistered in onDestroy, and are added only if no
 * equal vehicle is already listed. Photos come back through onActivityResult under request code
 * 11014, the same code given to the accessory view, and each is mapped and handed to
 * UnlockPhotoConsumer. The bottom button is handled by VehicleSelectClickListener.
 */
package com.belbeza.huiguanche.module.control.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;

import kotlin.collections.CollectionsKt;
import app.control.activity.AccessoryPathMapper;
import app.control.activity.DescribeClickListener;
import app.control.activity.SelectVehicleClickListener2;
import app.control.activity.UnlockErrorConsumer;
import app.control.activity.UnlockPhotoConsumer;
import app.control.activity.UnlockPopupClickListener;
import app.control.activity.VehicleSelectClickListener;
import app.control.adapter.ControlCreateAdapter;
import app.util3.ViewUtils;

import com.belbeza.huiguanche.base.BaseVBActivity;
import com.belbeza.huiguanche.bean.EventBean;
import com.belbeza.huiguanche.bean.FilterBean;
import com.belbeza.huiguanche.bean.response.VehicleListResp;
import com.belbeza.huiguanche.component.SingleSelectPopupWindow;
import com.belbeza.huiguanche.databinding.ActivityControlUnlockBinding;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.internal.functions.Functions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public final class ControlUnlockActivity extends BaseVBActivity<ActivityControlUnlockBinding> {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Created in onCreate; choosing an entry writes that reason's name into the reason field.
     */
    public SingleSelectPopupWindow applyReasonWindow;

    public ControlCreateAdapter mAdapter;

    public boolean vehicleSelected;

    /**
     * Handles the photos picked for the accessory view.
     */
    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK, so cancelled or failed picks are ignored, and only request
        // code 11014 is handled.
        if (-1 == resultCode) {
            if (requestCode == 11014) {
                // The picked items are read from the result extra and emitted one at a time.
                // flatMap turns each item into a new observable through AccessoryPathMapper, and
                // each mapped value goes to UnlockPhotoConsumer, while any error ends the stream
                // and goes to UnlockErrorConsumer.
                final ArrayList photos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                Observable.fromIterable(photos).flatMap(AccessoryPathMapper.INSTANCE).subscribe(new UnlockPhotoConsumer(this), new UnlockErrorConsumer(this), Functions.EMPTY_ACTION);
            }
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		EventBus.getDefault().register(this);
		mAdapter = new ControlCreateAdapter(this, new ArrayList<>());
		getBinding().listControl.setLayoutManager(new GridLayoutManager(this, 3));
		getBinding().listControl.setAdapter(mAdapter);
		mAdapter.removeListener = new Function0<Unit>() {
			@Override
			public Unit invoke() {
				getBinding().tvAddNum.setText("(" + mAdapter.getMData().size() + "/10)");
				return Unit.INSTANCE;
			}
		};
		getBinding().ivAddVehicle.setOnClickListener(new SelectVehicleClickListener2(this));
		getBinding().icControlDesc.setOnClickListener(new DescribeClickListener(this));
		final ArrayList<FilterBean> applyReasonList = new ArrayList<>();
		// Each entry's name and value are the same string, so the text shown in the field also
		// equals the reason's value.
		applyReasonList.add(new FilterBean("触发条件已解决", "触发条件已解决", false));
		applyReasonList.add(new FilterBean("触发条件未解决", "触发条件未解决", false));
		final SingleSelectPopupWindow singleSelectPopupWindow = new SingleSelectPopupWindow(this, applyReasonList);
		applyReasonWindow = singleSelectPopupWindow;
		singleSelectPopupWindow.onSelectItemCLickListener(new Function1<FilterBean, Unit>() {
			@Override
			public Unit invoke(final FilterBean it) {
				getBinding().cecvApplyReason.setContentText(it.getName());
				return Unit.INSTANCE;
			}
		});
		getBinding().cecvApplyReason.setOnClickListener(new UnlockPopupClickListener(this));
		// Must equal the request code checked in onActivityResult; otherwise picked photos would
		// be ignored.
		getBinding().csuavAccessory.setSelectPicCode(11014);
		getBinding().btnBottom.setOnClickListener(new VehicleSelectClickListener(this));
	}

    /**
     * Adds the selected vehicle unless it is already in the list.
     */
    @Subscribe
    public final void controlVehicleSelectEvent(EventBean<VehicleListResp> eventBean) {
        if (ViewUtils.isSameEvent(eventBean, "eventBean", "VehicleSelectEvent")) {
            // Reset for each event. It becomes true when the incoming vehicle equals a listed one,
            // and then a toast is shown and nothing is added.
            vehicleSelected = false;
            Iterable mData = mAdapter.getMData();
            Collection results = new ArrayList(CollectionsKt.collectionSizeOrDefault(mData, 10));
            for (Object element : mData) {
                if (Intrinsics.areEqual(element, eventBean.getT())) {
                    vehicleSelected = true;
                }
                results.add(Unit.INSTANCE);
            }
            if (vehicleSelected) {
                showToast("不能重复选择相同车辆");
                return;
            }
            // requireNonNull throws if the event has no vehicle. For example, with A and B listed,
            // event C makes the label read (3/10).
            mAdapter.add(Objects.requireNonNull(eventBean.getT()));
            getBinding().tvAddNum.setText("(" + mAdapter.getMData().size() + "/10)");
        }
    }

    @Override
    public void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}
}
