package com.belbeza.huiguanche.module.bill.activity;

import com.belbeza.huiguanche.bean.response.BillCollectPayListResp;
import com.belbeza.huiguanche.component.BaseAdapter;
import com.belbeza.huiguanche.component.BaseDetailListActivity;
import com.belbeza.huiguanche.databinding.ItemBillCollectPayListBinding;

import app.common.helper.view.ViewUtils;
import app.util2.AppHelper;
import app.bill.callbacks.BillDetailPayListErrorHandler;
import app.bill.callbacks.BillDetailPayListLoadHandler;
import app.bill.list.BillCollectPayListAdapter;
import app.network.ApiServiceHolder;
import app.network.rx.ErrorHandlerTransformer;

import f.q.c.j;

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
        return new BillCollectPayListAdapter( this, new ArrayList<BillCollectPayListResp>() );
    }

    @Override
    public String setTitle() {
        return "收款记录";
    }

    @Override
    public void getList( int currentPage ) {
        // The bill code is read from the intent each call, so the extra must stay present for
        // every reload.
        String billCode = getIntent().getStringExtra( "billCode" );
        j.c( billCode );
        j.f( billCode, "billCode" );
        f.f[] pairs = new f.f[2];
        String token = AppHelper.getAccessToken();
        pairs[ 0 ] = new f.f<>( "access_token", token );
        pairs[ 1 ] = new f.f<>( "billCode", billCode );
        // Two-pair map: the current access token and the bill code.
        Map params = f.n.c.d( pairs );

        e.a.a.b.d listResult = ViewUtils.toObservable(
                ApiServiceHolder.instance.getApi().requestPayList(
                        params ) ).b( ErrorHandlerTransformer.instance );

        j.e( listResult, "RetrofitManager.service.\u2026s.exceptionTransformer())" );

        // The error handler is a shared singleton, so it cannot reference this activity.
        listResult.f(
                new BillDetailPayListLoadHandler( this ),
                BillDetailPayListErrorHandler.INSTANCE,
                e.a.a.f.b.a.b );
    }


}
