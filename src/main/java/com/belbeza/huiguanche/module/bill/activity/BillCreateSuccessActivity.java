/*
 * Shows the screen after a bill is created, using the bill number and amount passed in by the
 * launching intent. onCreate builds a WechatPayPopupWindow and gives its tvRight button a
 * DismissThenCallbackClickListener wrapping a RightClickAction. That action calls
 * requestBillPayment with the values captured at creation. The WeChat, QR-code and back buttons
 * each get a listener object that receives this activity. Success and failure of the payment
 * request are handed to callback objects that also hold the activity.
 */
package com.belbeza.huiguanche.module.bill.activity;

import android.os.Bundle;

import com.belbeza.huiguanche.base.BaseVBActivity;
import com.belbeza.huiguanche.databinding.ActivityBillCreateSuccessBinding;

import app.pay.BillPayRepository;
import app.pay.DismissThenCallbackClickListener;
import app.pay.WechatPayPopupWindow;
import app.bill.callbacks.BillCreateSuccessCallback;
import app.bill.callbacks.BillCreateSuccessErrorCallback;
import app.bill.callbacks.BillPaySubmitClickListener;
import app.bill.callbacks.HomeNavigationClickListener;
import app.bill.callbacks.WechatPopupClickListener;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * 生成账单成功页面
 */
public final class BillCreateSuccessActivity extends BaseVBActivity<ActivityBillCreateSuccessBinding> {

    /**
     * Created in onCreate and never replaced; its tvRight button is what triggers
     * requestBillPayment.
     */
    public WechatPayPopupWindow titleBar;

    public static final int DEFAULT_VALUE = 0;

    @Override
    public void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );

        // Both extras are required: checkNotNull throws as soon as either is missing, so the
        // screen fails on start rather than on the later payment request.
        String billNo = getIntent().getStringExtra( "billNo" );
        Intrinsics.checkNotNull( billNo );
        String payAmount = getIntent().getStringExtra( "payAmount" );
        Intrinsics.checkNotNull( payAmount );

        titleBar = new WechatPayPopupWindow( this );

        // Captures the two values now, so a later click sends exactly the bill number and amount
        // this screen was opened with.
        RightClickAction rightClick = new RightClickAction( billNo, payAmount );
        Intrinsics.checkNotNullParameter( rightClick, "rightClick" );
        titleBar.binding.tvRight.setOnClickListener(
                new DismissThenCallbackClickListener( titleBar, rightClick ) );


        getBinding().btnWechat.setOnClickListener( new WechatPopupClickListener( this ) );

        getBinding().btnPayQrcode.setOnClickListener( new BillPaySubmitClickListener( this, billNo, payAmount ) );

        getBinding().btnBack.setOnClickListener( new HomeNavigationClickListener( this ) );

    }

    /**
     * Zero-argument function object (super(0) gives the arity) that runs requestBillPayment with
     * the captured fields. It is an inner class, so it reaches the activity's private method.
     */
    final class RightClickAction extends Lambda implements kotlin.jvm.functions.Function0 {
        private final String billNo;
        private final String payAmount;

        RightClickAction( String billNo, String payAmount ) {
            super( 0 );
            this.billNo = billNo;
            this.payAmount = payAmount;
        }

        @Override
        public Object invoke() {
            requestBillPayment( billNo, payAmount );
            // Function0 must return a value; Unit.INSTANCE stands for "no result".
            return kotlin.Unit.INSTANCE;
        }
    }


    /**
     * A new BillPayRepository is made on every call. The callbacks receive this activity, and
     * EMPTY_ACTION makes completion do nothing beyond what they handle.
     */
    private final void requestBillPayment( String billNo, String payAmount ) {
        new BillPayRepository().requestBillPaymentAlt( billNo, payAmount ).subscribe(
                new BillCreateSuccessCallback( this ) ,
                new BillCreateSuccessErrorCallback( this ) ,
                io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION );
    }

}
