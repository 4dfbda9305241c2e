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

import f.q.c.j;
import f.q.c.k;

/**
 * 收款页面
 */
public final class BillPayActivity extends BaseVBActivity<ActivityBillPayBinding> {

    /**
     * Popup whose right-hand button submits the payment.
     */
    public WechatPayPopupWindow titleBar;

    public static final int DEFAULT_VALUE = 0;

    @Override
    public void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );

        String billNo = getIntent().getStringExtra( "billNo" );
        j.c( billNo );
        String payAmount = getIntent().getStringExtra( "payAmount" );
        j.c( payAmount );
        titleBar = new WechatPayPopupWindow( this );

        // Only the bill number is captured; the amount is read from the input at click time.
        RightClickAction rightClick = new RightClickAction( billNo );
        j.f( rightClick, "rightClick" );
        titleBar.binding.tvRight.setOnClickListener( new DismissThenCallbackClickListener( titleBar, rightClick ) );
        getBinding().btnPayQrcode.setOnClickListener( new PayConfirmClickListener( this, billNo ) );
        PayButtonClickListener payButtonClickListener = new PayButtonClickListener( this );
        getBinding().btnWechat.setOnClickListener( payButtonClickListener );


        AmountChangeAction amountChangeAction = new AmountChangeAction();
        // The listener is attached before the initial value is set, so the amount label is filled
        // from the start.
        getBinding().cetvPay.textAfterChange( amountChangeAction );
        getBinding().cetvPay.setInputStr( payAmount );
        // The tip shows the original amount even after the input is edited.
        getBinding().tvTip.setText( "待收金额:" + payAmount + "元，收款金额不得超过待收金额" );
    }

    /**
     * Mirrors every input change into the amount label, e.g. input 12.5 shows ¥12.5.
     */
    final class AmountChangeAction extends k implements f.q.b.l {
        AmountChangeAction() {
            super( 1 );
        }

        @Override
        public Object invoke( Object value ) {
            String it = ( String ) value;
            getBinding().tvAmount.setText( "¥" + it );
            return f.l.a;
        }
    }

    final class RightClickAction extends k implements f.q.b.a {
        private final String billNo;

        RightClickAction( String billNo ) {
            super( 0 );
            this.billNo = billNo;
        }

        @Override
        public Object invoke() {
            requestBillPayment( billNo );
            return f.l.a;
        }
    }

    private final void requestBillPayment( String billNo ) {
        // Sends whatever the field holds at click time, not the intent amount; no bound check is
        // done here.
        String payAmount = getBinding().cetvPay.getInputStr();
        new BillPayRepository().requestBillPaymentAlt( billNo, payAmount ).f(
                new BillPayResultCallback( this, billNo ),
                new BillPayErrorCallback( this ),
                e.a.a.f.b.a.b );
    }


    /**
     * Both extras must be non-null: onCreate rejects a missing billNo or payAmount.
     */
    public static final void start( Context context, String billNo, String amount ) {
        j.f( context, "context" );
        j.f( billNo, "billNo" );
        j.f( amount, "payAmount" );

        Intent goIntent = new Intent();
        goIntent.putExtra( "billNo", billNo );
        goIntent.putExtra( "payAmount", amount );
        goIntent.setClass( context, BillPayActivity.class );
        context.startActivity( goIntent );
    }

}
