/*
 * Lists the car-change records of the order in the "orderNo" extra as a paged list on
 * BaseDetailListActivity. The overrides supply the page request, the title and the row adapter.
 * Rows go to OrderChangeListConsumer, and a click on a row is handled by
 * OrderChangeDetailClickListener.
 */
package com.belbeza.huiguanche.module.order.activity;

import android.os.Bundle;

import com.belbeza.huiguanche.bean.response.ChangeDetailResp;
import com.belbeza.huiguanche.component.BaseAdapter;
import com.belbeza.huiguanche.component.BaseDetailListActivity;
import com.belbeza.huiguanche.databinding.ItemOrderChangeListBinding;

import app.util3.ViewUtils;
import app.order.adapter.ChangeListAdapter;
import app.order.listener.ChangeListErrorConsumer;
import app.order.listener.OrderChangeDetailClickListener;
import app.order.listener.OrderChangeListConsumer;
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

public final class OrderDetailChangeListActivity extends BaseDetailListActivity<ChangeDetailResp, ItemOrderChangeListBinding> {

    public final static int DEFAULT_VALUE = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 换车记录点击查看换车详情
        getMAdapter().setOnItemClickListener(new OrderChangeDetailClickListener(this));
    }

    @Override
    public void getList(int page) {
        // The order number is read from the intent again on every page request instead of being
        // stored.
        String orderNo = this.getIntent().getStringExtra("orderNo");
        Intrinsics.checkNotNull(orderNo);
        // Pages hold 20 rows and skipCount counts the rows before the page, so page 0 skips 0 and
        // page 2 skips 40.
        Map map = MapsKt.mapOf(new Pair[]{new Pair<>("access_token", AppHelper.getAccessToken()), new Pair<>("orderNo", orderNo), new Pair<>("pageSize", "20"), new Pair<>("skipCount", String.valueOf(page * 20))});
        Observable observerable = ViewUtils.withDefaultConfig(ApiServiceHolder.instance.getApi().selectOrderChangeList(map)).compose(ErrorHandlerTransformer.instance);
        // Errors go to the one shared ChangeListErrorConsumer instance, while the row consumer is
        // built with this activity.
        observerable.subscribe(new OrderChangeListConsumer(this), ChangeListErrorConsumer.INSTANCE, Functions.EMPTY_ACTION);
    }

    @Override
    public String setTitle() {
        return "换车记录";
    }


    @Override
    public BaseAdapter<ChangeDetailResp, ItemOrderChangeListBinding> getAdapter() {
        ArrayList<ChangeDetailResp> result = new ArrayList<ChangeDetailResp>();
        // Each call builds a new adapter over a new empty list.
        return new ChangeListAdapter(this, result);
    }
}
