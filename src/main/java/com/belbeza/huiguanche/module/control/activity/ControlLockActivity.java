/*
 * Builds a lock application from a grid of chosen vehicles. Vehicles arrive as VehicleSelectEvent
 * events on the default EventBus, which this activity joins in onCreate and leaves in onDestroy.
 * Each new vehicle is appended to the adapter unless an equal one is already there, and the
 * counter label is then refreshed. Removal through the adapter refreshes the same label, and the
 * bottom button is handled by LockApplyClickListener.
 */
package com.belbeza.huiguanche.module.control.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;

import kotlin.collections.CollectionsKt;
import app.control.activity.DescribeNavigateClickListener;
import app.control.activity.LockApplyClickListener;
import app.control.activity.SelectVehicleClickListener;
import app.control.adapter.ControlCreateAdapter;
import app.util3.ViewUtils;

import com.belbeza.huiguanche.base.BaseVBActivity;
import com.belbeza.huiguanche.bean.EventBean;
import com.belbeza.huiguanche.bean.response.VehicleListResp;
import com.belbeza.huiguanche.databinding.ActivityControlLockBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public final class ControlLockActivity extends BaseVBActivity<ActivityControlLockBinding> {
    public static final int DEFAULT_VALUE = 0;
    public ControlCreateAdapter mAdapter;

    /**
     * Reset and recomputed on every selection event; it is true only while handling an event whose
     * vehicle equals one already listed.
     */
    public boolean vehicleSelected;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		EventBus.getDefault().register(this);
		mAdapter = new ControlCreateAdapter(this, new ArrayList<>());
		getBinding().listControl.setLayoutManager(new GridLayoutManager(this, 3));
		getBinding().listControl.setAdapter(mAdapter);
		// Keeps the counter in step after the adapter drops an item; for example, removing one of
		// four vehicles shows (3/10).
		mAdapter.removeListener = new Function0<Unit>() {
			@Override
			public Unit invoke() {
				getBinding().tvAddNum.setText("(" + mAdapter.getMData().size() + "/10)");
				return Unit.INSTANCE;
			}
		};
		getBinding().ivAddVehicle.setOnClickListener(new SelectVehicleClickListener(this));
		getBinding().icControlDesc.setOnClickListener(new DescribeNavigateClickListener(this));
		getBinding().btnBottom.setOnClickListener(new LockApplyClickListener(this));
	}

    /**
     * Adds the selected vehicle unless it is already in the list.
     */
    @Subscribe
    public final void controlVehicleSelectEvent(EventBean<VehicleListResp> eventBean) {
        if (ViewUtils.isSameEvent(eventBean, "eventBean", "VehicleSelectEvent")) {
            vehicleSelected = false;
            Iterable mData = mAdapter.getMData();
            Collection results = new ArrayList(CollectionsKt.collectionSizeOrDefault(mData, 10));
            for (Object element : mData) {
                // areEqual is a null-safe equals, so duplicates are found through the vehicle
                // object's equals and not by identity.
                if (Intrinsics.areEqual(element, eventBean.getT())) {
                    vehicleSelected = true;
                }
                results.add(Unit.INSTANCE);
            }
            if (vehicleSelected) {
                showToast("不能重复选择相同车辆");
                return;
            }
            // requireNonNull throws if the event carries no vehicle. For example, with A and B
            // listed, event C gives three items and the label (3/10), while event B only shows the
            // toast.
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
