/*
 * Vehicle detail screen. onCreate requires the "aoVehicleId" intent extra and sends it with the
 * access token to selectVehicleDetail. It subscribes VehicleDetailResponseConsumer for the reply
 * and VehicleDetailErrorConsumer for failures. Both consumers are given this activity, so they can
 * reach mList and mAdapter.
 */
package com.belbeza.huiguanche.module.vehicle.activity;

import android.os.Bundle;

import com.belbeza.huiguanche.base.BaseVBActivity;
import com.belbeza.huiguanche.component.DetailGirdAdapter;
import com.belbeza.huiguanche.component.DetailGirdBean;
import com.belbeza.huiguanche.databinding.ActivityVehicleDetailBinding;

import app.network.ApiServiceHolder;
import app.network.rx.ErrorHandlerTransformer;
import app.util2.AppHelper;
import app.util3.ViewUtils;
import app.vehicle.callback.VehicleDetailErrorConsumer;
import app.vehicle.callback.VehicleDetailResponseConsumer;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/**
 * 车辆详情：车辆信息、记录入口和定位
 */
public final class VehicleDetailActivity extends BaseVBActivity<ActivityVehicleDetailBinding> {
    /**
     * The record entries of the grid; VehicleDetailResponseConsumer fills them and the adapter.
     */
    public ArrayList<DetailGirdBean> mList = new ArrayList<>();
    /**
     * No adapter is created in this class; it is set from outside.
     */
    public DetailGirdAdapter mAdapter;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        String aoVehicleId = getIntent().getStringExtra("aoVehicleId");
        // Throws if the intent carries no "aoVehicleId", so this screen cannot open without one.
        Intrinsics.checkNotNull(aoVehicleId);
        // The request body is a two-entry map, access_token and aoVehicleId.
        // ErrorHandlerTransformer turns failed calls into errors with readable messages (the tests
        // expect 网络连接异常 for a refused connection, for example), and these errors reach
        // VehicleDetailErrorConsumer.
        ViewUtils.withDefaultConfig(ApiServiceHolder.instance.getApi().selectVehicleDetail(MapsKt.mapOf(
                        new Pair("access_token", AppHelper.getAccessToken()), new Pair("aoVehicleId", aoVehicleId))))
                .compose(ErrorHandlerTransformer.instance)
                .subscribe(new VehicleDetailResponseConsumer(this), new VehicleDetailErrorConsumer(this));
    }
}
