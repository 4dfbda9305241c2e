/*
 * Shows one bill's details, picked by the billCode extra, above a grid of three detail entries.
 * onCreate first registers with EventBus, then stores billCode and builds the grid items and
 * adapter. It then calls loadBillDetail, which sends the access token and billCode to
 * selectAoBillDetail and hands the result to handlers holding this activity. While registered, a
 * matching billDetailRefreshEvent makes the screen post billListRefreshEvent and load the detail
 * again. onDestroy unregisters, pairing the registration done in onCreate.
 */
package com.belbeza.huiguanche.module.bill.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;

import com.belbeza.huiguanche.R;
import com.belbeza.huiguanche.base.BaseVBActivity;
import com.belbeza.huiguanche.bean.EventBean;
import com.belbeza.huiguanche.component.DetailGirdAdapter;
import com.belbeza.huiguanche.component.DetailGirdBean;
import com.belbeza.huiguanche.component.SpaceItemDecoration;
import com.belbeza.huiguanche.databinding.ActivityBillDetailBinding;

import app.util3.ViewUtils;
import app.util2.AppHelper;
import app.bill.callbacks.BillDetailErrorCallback;
import app.bill.callbacks.BillDetailResponseHandler;
import app.network.ApiServiceHolder;
import app.network.rx.ErrorHandlerTransformer;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Map;

public final class BillDetailActivity extends BaseVBActivity<ActivityBillDetailBinding> {

    /**
     * Built in onCreate over gridItems, so both see the same list of entries.
     */
    public DetailGirdAdapter adapter;

    /**
     * Filled in onCreate with three entries in fixed order: adjustment records, collection
     * records, operation info.
     */
    public final ArrayList<DetailGirdBean> gridItems = new ArrayList();

    /**
     * Null until onCreate stores the intent extra; loadBillDetail depends on it being set first.
     */
    public String billCode;

    public static final int DEFAULT_VALUE = 0;

    /**
     * If billCode is still null this throws UninitializedPropertyAccessException instead of
     * sending a request; otherwise it builds the two request parameters and subscribes.
     */
    public final void loadBillDetail() {
        String billCode = this.billCode;
        if( billCode == null ) {
            Intrinsics.throwUninitializedPropertyAccessException( "billCode" );
        } else {
            Intrinsics.checkNotNullParameter( billCode, "billCode" );
            // Request body: access_token from AppHelper plus the bill code, as an immutable map.
            Map one = kotlin.collections.MapsKt.mapOf( new kotlin.Pair[]{ new kotlin.Pair<>( "access_token", AppHelper.getAccessToken() ), new kotlin.Pair<>( "billCode", billCode ) } );
            // The API call is wrapped by ViewUtils.withDefaultConfig and then composed with the
            // shared ErrorHandlerTransformer before subscribing.
            io.reactivex.rxjava3.core.Observable detailResult = ViewUtils.withDefaultConfig( ApiServiceHolder.instance.getApi().selectAoBillDetail( one ) ).compose( ErrorHandlerTransformer.instance );
            Intrinsics.checkNotNullExpressionValue( detailResult, "RetrofitManager.service.\u2026s.exceptionTransformer())" );
            detailResult.subscribe(
                    new BillDetailResponseHandler( this ),
                    new BillDetailErrorCallback( this ),
                    io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION );
        }
    }

    /**
     * Called by EventBus for posted EventBean events only while this activity is registered. It
     * acts only when ViewUtils.isSameEvent accepts the event for the tag billDetailRefreshEvent.
     */
    @org.greenrobot.eventbus.Subscribe
    public final void billDetailRefreshEvent( EventBean<String> eventBean ) {
        if( ViewUtils.isSameEvent( eventBean, "eventBean", "billDetailRefreshEvent" ) ) {
            // Tells listeners of billListRefreshEvent to refresh before this screen reloads its
            // own detail.
            org.greenrobot.eventbus.EventBus.getDefault().post( new EventBean<>( "billListRefreshEvent", "refresh" ) );
            loadBillDetail();
        }

    }

    @Override
    public void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        // Registration must come before any refresh events are expected; the matching unregister
        // is in onDestroy.
        org.greenrobot.eventbus.EventBus.getDefault().register( this );

        String billCode = getIntent().getStringExtra( "billCode" );
        // A missing billCode extra throws here, before any request is made.
        Intrinsics.checkNotNull( billCode );
        this.billCode = billCode;

        gridItems.add( new DetailGirdBean( "调账记录", R.drawable.ic_order_payment ) );
        gridItems.add( new DetailGirdBean( "收款记录", R.drawable.ic_order_bill ) );
        gridItems.add( new DetailGirdBean( "操作信息", R.drawable.ic_detail_operate ) );

        adapter = new DetailGirdAdapter( this, this.gridItems );

        // Four columns, so the three entries fit on one row; the spacing decoration is given the
        // same column count of 4.
        getBinding().listBillOperate.setLayoutManager( new GridLayoutManager( this, 4 ) );
        getBinding().listBillOperate.addItemDecoration( new SpaceItemDecoration( this, 4, 82.0F ) );

        // First load, after billCode has been stored above.
        loadBillDetail();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        org.greenrobot.eventbus.EventBus.getDefault().unregister( this );
    }

}
