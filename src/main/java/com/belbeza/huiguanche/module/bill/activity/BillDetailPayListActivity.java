/*
 * Lists a bill's collection records by filling in the adapter, title and getList hooks of
 * BaseDetailListActivity. getList reads billCode from the intent each time and sends it with the
 * access token to selectVerificationListByBillCode. The response goes to
 * BillDetailPayListLoadHandler bound to this activity. Failures go to the singleton
 * BillDetailPayListErrorHandler.INSTANCE.
 */
package com.belbeza.huiguanche.module.bill.activity;

import com.belbeza.huiguanche.bean.response.BillCollectPayListResp;
import com.belbeza.huiguanche.component.BaseAdapter;
import com.belbeza.huiguanche.component.BaseDetailListActivity;
import com.belbeza.huiguanche.databinding.ItemBillCollectPayListBinding;

import app.util3.ViewUtils;
import app.util2.AppHelper;
import app.bill.callbacks.BillDetailPayListErrorHandler;
import app.bill.callbacks.BillDetailPayListLoadHandler;
import app.bill.list.BillCollectPayListAdapter;
import app.network.ApiServiceHolder;
import app.network.rx.ErrorHandlerTransformer;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Map;

/**
 * 账单详情-收款记录
 */
public final class BillDetailPayListActivity extends
        BaseDetailListActivity<BillCollectPayListResp, ItemBillCollectPayListBinding> {

    public static final int DEFAULT_VALUE = 0;

    @Override
    public BaseAdapter<BillCollectPayListResp, ItemBillCollectPayListBinding> getAdapter() {
        // A new adapter over an empty list each call; the load handler supplies the rows
        // afterwards.
        return new BillCollectPayListAdapter( this, new ArrayList<BillCollectPayListResp>() );
    }

    @Override
    public String setTitle() {
        return "收款记录";
    }

    @Override
    public void getList( int currentPage ) {
        // Read from the intent on each call; a missing extra throws before any request is built.
        String billCode = getIntent().getStringExtra( "billCode" );
        Intrinsics.checkNotNull( billCode );
        Intrinsics.checkNotNullParameter( billCode, "billCode" );
        kotlin.Pair[] pairs = new kotlin.Pair[2];
        String token = AppHelper.getAccessToken();
        pairs[ 0 ] = new kotlin.Pair<>( "access_token", token );
        pairs[ 1 ] = new kotlin.Pair<>( "billCode", billCode );
        // Two-entry map of access_token and billCode, the same shape the adjustment-record list
        // sends.
        Map params = kotlin.collections.MapsKt.mapOf( pairs );

        // The API call is wrapped by withDefaultConfig and composed with the shared
        // ErrorHandlerTransformer.
        io.reactivex.rxjava3.core.Observable listResult = ViewUtils.withDefaultConfig(
                ApiServiceHolder.instance.getApi().selectVerificationListByBillCode(
                        params ) ).compose( ErrorHandlerTransformer.instance );

        Intrinsics.checkNotNullExpressionValue( listResult, "RetrofitManager.service.\u2026s.exceptionTransformer())" );

        // Success needs this activity to display rows; the error handler holds no per-screen
        // state, so one shared instance is passed in.
        listResult.subscribe(
                new BillDetailPayListLoadHandler( this ),
                BillDetailPayListErrorHandler.INSTANCE,
                io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION );
    }


}
