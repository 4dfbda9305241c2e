/*
 * Screen shown after a new order is created. It reads the order number once in onCreate and gives
 * it to two button listeners: one submits the order and one opens the order's detail. The back
 * button's listener gets only this activity and goes home.
 */
package com.belbeza.huiguanche.module.order.activity;

import android.os.Bundle;

import com.belbeza.huiguanche.base.BaseVBActivity;
import com.belbeza.huiguanche.databinding.ActivityOrderCreateSuccessBinding;

import app.order.listener.OpenHomeClickListener;
import app.order.listener.OpenOrderDetailClickListener;
import app.order.listener.SubmitOrdersClickListener;

/**
 * 新建订单成功页面
 */
public final class OrderCreateSuccessActivity extends BaseVBActivity<ActivityOrderCreateSuccessBinding> {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The number of the created order, passed on by the last creation step.
        String orderNo = getIntent().getStringExtra("orderNo");

        // All three listeners are built once here, and the two order buttons keep the order number
        // that was read at creation.
        getBinding().btnOrderImplement.setOnClickListener(new SubmitOrdersClickListener(this, orderNo));

        getBinding().btnOrder.setOnClickListener(new OpenOrderDetailClickListener(this, orderNo));

        getBinding().btnBack.setOnClickListener(new OpenHomeClickListener(this));
    }
}
