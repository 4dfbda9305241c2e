/*
 * Shows the details of one order, identified by the "orderNo" extra that start puts in the intent.
 * onCreate registers on the default EventBus, builds a six-tile operation grid and fetches the
 * detail, and onDestroy unregisters. When a matching event arrives, orderDetailRefreshEvent asks
 * the order list to refresh and fetches the detail again. The loaded detail goes to
 * OrderDetailLoadCallback and failures go to OrderDetailRequestErrorConsumer, both built with this
 * activity.
 */
package com.belbeza.huiguanche.module.order.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;

import com.belbeza.huiguanche.R;
import com.belbeza.huiguanche.base.BaseVBActivity;
import com.belbeza.huiguanche.bean.EventBean;
import com.belbeza.huiguanche.component.DetailGirdAdapter;
import com.belbeza.huiguanche.component.DetailGirdBean;
import com.belbeza.huiguanche.component.SpaceItemDecoration;
import com.belbeza.huiguanche.databinding.ActivityOrderDetailBinding;

import app.util3.ViewUtils;
import app.order.listener.OrderDetailLoadCallback;
import app.order.listener.OrderDetailRequestErrorConsumer;
import app.network.ApiServiceHolder;
import app.network.rx.ErrorHandlerTransformer;
import app.util2.AppHelper;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.internal.functions.Functions;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * @desc: 订单详情
 * @class: OrderDetailActivity.java
 */
public final class OrderDetailActivity extends BaseVBActivity<ActivityOrderDetailBinding> {

    public final static int DEFAULT_VALUE = 0;

    /**
     * Grid entries in display order, filled once in onCreate and handed to the adapter, so the
     * order of the adds sets the order of the tiles.
     */
    public final ArrayList<DetailGirdBean> detailItems = new ArrayList<DetailGirdBean>();

    /**
     * Copied from the intent in onCreate and read by every loadOrderDetail call, so it must be set
     * before the first load.
     */
    public String orderNo;

    public DetailGirdAdapter adapter;

    public OrderDetailActivity() {
        super();
    }

    /**
     * Writes the order number under "orderNo", the same key onCreate reads back.
     */
    public static void start(Context context, String orderNo) {
        Intent intent = new Intent();
        intent.putExtra("orderNo", orderNo);
        intent.setClass(context, OrderDetailActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        EventBus eventBus = EventBus.getDefault();
        // Each registration must be paired with the unregister in onDestroy, or the bus keeps a
        // reference to the finished activity.
        eventBus.register(this);

        String intentOrderNo = this.getIntent().getStringExtra("orderNo");
        // A start without "orderNo" throws here, before any request is sent.
        Intrinsics.checkNotNull(intentOrderNo);
        orderNo = intentOrderNo;

        // 初始化九宫格
        detailItems.add(new DetailGirdBean("看收款项", R.drawable.ic_order_payment));
        detailItems.add(new DetailGirdBean("看应收账单", R.drawable.ic_order_bill));
        detailItems.add(new DetailGirdBean("交车记录", R.drawable.ic_order_delivery));
        detailItems.add(new DetailGirdBean("收车记录", R.drawable.ic_order_collect));
        detailItems.add(new DetailGirdBean("换车记录", R.drawable.ic_order_change));
        detailItems.add(new DetailGirdBean("操作信息", R.drawable.ic_detail_operate));
        adapter = new DetailGirdAdapter(this, detailItems);

        // Four columns, so the six tiles form one full row of four and a second row of two.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        getBinding().listOrderOperate.setLayoutManager(layoutManager);
        getBinding().listOrderOperate.addItemDecoration(new SpaceItemDecoration(this));

        loadOrderDetail();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus eventBus = EventBus.getDefault();
        eventBus.unregister(this);
    }

    @Subscribe
    public final void orderDetailRefreshEvent(EventBean<String> eventBean) {
        // Reloads when ViewUtils.isSameEvent accepts the bean or its event is
        // "collectSuccessEvent" or "deliverySuccessEvent"; every other event is ignored.
        if (ViewUtils.isSameEvent(eventBean, "eventBean", "orderDetailRefreshEvent") || Intrinsics.areEqual("collectSuccessEvent", eventBean.getEvent()) || Intrinsics.areEqual("deliverySuccessEvent", eventBean.getEvent())) {
            EventBus eventBus = EventBus.getDefault();
            // The list refresh is posted before the reload starts, so the order list is refreshed
            // even if the detail request then fails.
            eventBus.post(new EventBean<String>("orderListRefreshEvent", "refresh"));

            loadOrderDetail();
        }
    }

    /**
     * Sends the access token and order number to selectOrderDetail, applies the default request
     * configuration and the shared error transformer, then subscribes the success and error
     * handlers. The returned subscription is not kept, so a repeated call starts another request
     * alongside any that is still running.
     */
    public final void loadOrderDetail() {
        String orderNo = this.orderNo;

        Map map = MapsKt.mapOf(new Pair[]{new Pair<>("access_token", AppHelper.getAccessToken()), new Pair<>("orderNo", orderNo)});
        Observable observerable = ViewUtils.withDefaultConfig(ApiServiceHolder.instance.getApi().selectOrderDetail(map)).compose(ErrorHandlerTransformer.instance);
        observerable.subscribe(new OrderDetailLoadCallback(this), new OrderDetailRequestErrorConsumer(this), Functions.EMPTY_ACTION);
    }


}
