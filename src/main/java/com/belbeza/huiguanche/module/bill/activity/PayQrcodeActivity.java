/*
 * Shows a payment QR code for one bill. It colours the status bar blue and reads the codeUrl,
 * billCode and billAmount extras, then starts a new thread running QrcodeGenerator with codeUrl
 * and this activity. It shows the amount, sends billShare with the access token and billCode, and
 * wires the album-download and back buttons. The generator thread and the network request run at
 * the same time, and neither waits for the other.
 */
package com.belbeza.huiguanche.module.bill.activity;

import android.os.Bundle;

import com.belbeza.huiguanche.R;
import com.belbeza.huiguanche.base.BaseVBActivity;
import com.belbeza.huiguanche.databinding.ActivityPayQrcodeBinding;

import app.util3.ViewUtils;
import app.util2.AppHelper;
import app.bill.callbacks.PayQrcodeAlbumClickListener;
import app.bill.callbacks.PayQrcodeCloseListener;
import app.bill.callbacks.PayQrcodeErrorCallback;
import app.bill.callbacks.PayQrcodeResultCallback;
import app.bill.callbacks.QrcodeGenerator;
import app.network.ApiServiceHolder;
import app.network.rx.ErrorHandlerTransformer;
import app.support.StatusBarUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

/**
 * 收款页面-扫描二维码页面
 */
public final class PayQrcodeActivity extends BaseVBActivity<ActivityPayQrcodeBinding> {

    public static final int DEFAULT_VALUE = 0;

    @Override
    public void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );

        StatusBarUtils.setStatusBarColor( this, R.color.bg_blue );
        // Set right after the blue status-bar colour; both calls run before any content is filled
        // in.
        StatusBarUtils.setStatusBarDarkMode( this, false, false );

        String codeUrl = getIntent().getStringExtra( "codeUrl" );
        String billCode = getIntent().getStringExtra( "billCode" );
        Intrinsics.checkNotNull( billCode );
        // Unlike the other two extras, billAmount is not checked; if it is absent, the amount text
        // becomes "¥null" through string concatenation.
        String billamount = getIntent().getStringExtra( "billAmount" );
        // A missing codeUrl or billCode throws here, before the thread is started or the request
        // is sent.
        Intrinsics.checkNotNull( codeUrl );

        Runnable runnable = new QrcodeGenerator( codeUrl, this );
        // The generator runs on its own thread, off the main thread.
        new Thread( runnable ).start();
        getBinding().tvAmount.setText( "¥" + billamount );

        Intrinsics.checkNotNullParameter( billCode, "billCode" );
        kotlin.Pair[] pairs = new kotlin.Pair[2];
        pairs[ 0 ] = new kotlin.Pair<>( "access_token", AppHelper.getAccessToken() );
        pairs[ 1 ] = new kotlin.Pair<>( "billCode", billCode );
        // Two-entry parameter map: access_token and billCode.
        Map params = kotlin.collections.MapsKt.mapOf( pairs );

        // The API call is wrapped by withDefaultConfig and composed with the shared
        // ErrorHandlerTransformer.
        io.reactivex.rxjava3.core.Observable payQrcodeResult = ViewUtils.withDefaultConfig(
                ApiServiceHolder.instance.getApi()
                        .billShare( params ) ).compose( ErrorHandlerTransformer.instance );

        Intrinsics.checkNotNullExpressionValue( payQrcodeResult, "RetrofitManager.service.\u2026s.exceptionTransformer())" );

        // Both callbacks hold this activity; completion is ignored.
        payQrcodeResult.subscribe(
                new PayQrcodeResultCallback( this ),
                new PayQrcodeErrorCallback( this ),
                io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION );

        // The download listener gets the unchecked amount string, which may be null.
        getBinding().btnQrcodeDownload.setOnClickListener( new PayQrcodeAlbumClickListener( this, billamount ) );
        getBinding().ivBack.setOnClickListener( new PayQrcodeCloseListener( this ) );

    }

}
