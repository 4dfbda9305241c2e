/*
 * Collection screen for one bill. It reads billNo and payAmount, prefills the amount input with
 * payAmount, shows the outstanding-amount tip, and mirrors each edited amount into tvAmount. The
 * popup's tvRight button runs RightClickAction, which requests payment with billNo and the amount
 * currently in the input, not the original payAmount. The QR-code and WeChat buttons get listener
 * objects built with this activity. start() is the entry point that puts in the two extras
 * onCreate requires.
 */
package com.belbeza.huiguanche.module.bill.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.belbeza.huiguanche.base.BaseVBActivity;
import com.belbeza.huiguanche.databinding.ActivityBillPayBinding;

import app.pay.BillPayRepository;
import app.pay.DismissThenCallbackClickListener;
import app.pay.WechatPayPopupWindow;
import app.bill.callbacks.BillPayErrorCallback;
import app.bill.callbacks.BillPayResultCallback;
import app.bill.callbacks.PayButtonClickListener;
import app.bill.callbacks.PayConfirmClickListener;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * 收款页面
 */
public final class BillPayActivity extends BaseVBActivity<ActivityBillPayBinding> {

    /**
     * Built in onCreate; its tvRight button is what starts the payment request.
     */
    public WechatPayPopupWindow titleBar;

    public static final int DEFAULT_VALUE = 0;

    @Override
    public void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );

        // Both extras are required; checkNotNull throws on start if either is missing.
        String billNo = getIntent().getStringExtra( "billNo" );
        Intrinsics.checkNotNull( billNo );
        String payAmount = getIntent().getStringExtra( "payAmount" );
        Intrinsics.checkNotNull( payAmount );
        titleBar = new WechatPayPopupWindow( this );

        // Captures only the bill number; the amount is read from the input when the click happens.
        RightClickAction rightClick = new RightClickAction( billNo );
        Intrinsics.checkNotNullParameter( rightClick, "rightClick" );
        titleBar.binding.tvRight.setOnClickListener( new DismissThenCallbackClickListener( titleBar, rightClick ) );
        getBinding().btnPayQrcode.setOnClickListener( new PayConfirmClickListener( this, billNo ) );
        PayButtonClickListener payButtonClickListener = new PayButtonClickListener( this );
        getBinding().btnWechat.setOnClickListener( payButtonClickListener );


        AmountChangeAction amountChangeAction = new AmountChangeAction();
        // The text-change listener is attached before the input is prefilled just below.
        getBinding().cetvPay.textAfterChange( amountChangeAction );
        getBinding().cetvPay.setInputStr( payAmount );
        // Example: payAmount "100.00" gives the tip "待收金额:100.00元，收款金额不得超过待收金额".
        getBinding().tvTip.setText( "待收金额:" + payAmount + "元，收款金额不得超过待收金额" );
    }

    /**
     * One-argument callback for text changes; the cast assumes the input always passes a String.
     */
    final class AmountChangeAction extends Lambda implements kotlin.jvm.functions.Function1 {
        AmountChangeAction() {
            super( 1 );
        }

        @Override
        public Object invoke( Object value ) {
            String it = ( String ) value;
            // Example: an entered "50" shows "¥50".
            getBinding().tvAmount.setText( "¥" + it );
            return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * Zero-argument action that passes the captured bill number to requestBillPayment and returns
     * Unit.
     */
    final class RightClickAction extends Lambda implements kotlin.jvm.functions.Function0 {
        private final String billNo;

        RightClickAction( String billNo ) {
            super( 0 );
            this.billNo = billNo;
        }

        @Override
        public Object invoke() {
            requestBillPayment( billNo );
            return kotlin.Unit.INSTANCE;
        }
    }

    private final void requestBillPayment( String billNo ) {
        // Read at click time, so any edit the user made to the prefilled amount is what gets sent.
        String payAmount = getBinding().cetvPay.getInputStr();
        // Success goes to BillPayResultCallback with this activity and billNo, and errors to
        // BillPayErrorCallback; completion does nothing.
        new BillPayRepository().requestBillPaymentAlt( billNo, payAmount ).subscribe(
                new BillPayResultCallback( this, billNo ),
                new BillPayErrorCallback( this ),
                io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION );
    }


    /**
     * Checks all three arguments for null, then opens BillPayActivity with the amount stored under
     * "payAmount", the key onCreate reads.
     */
    public static final void start( Context context, String billNo, String amount ) {
        Intrinsics.checkNotNullParameter( context, "context" );
        Intrinsics.checkNotNullParameter( billNo, "billNo" );
        // A null amount is reported under the name "payAmount", matching the extra key rather than
        // the parameter name.
        Intrinsics.checkNotNullParameter( amount, "payAmount" );

        Intent goIntent = new Intent();
        goIntent.putExtra( "billNo", billNo );
        goIntent.putExtra( "payAmount", amount );
        goIntent.setClass( context, BillPayActivity.class );
        context.startActivity( goIntent );
    }

}
