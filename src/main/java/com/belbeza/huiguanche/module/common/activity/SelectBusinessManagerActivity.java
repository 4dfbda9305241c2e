/*
 * Lets the user pick a business manager from a searchable list and hands the choice to other
 * screens. getSearchData, the base search activity's hook, queries the server with the current
 * search text and reports through the given callbacks. A tapped row is posted on the default
 * EventBus before the screen closes.
 */
package com.belbeza.huiguanche.module.common.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.belbeza.huiguanche.bean.EventBean;
import com.belbeza.huiguanche.bean.response.BusinessManagerListResp;
import com.belbeza.huiguanche.component.BaseAdapter;
import com.belbeza.huiguanche.component.BaseSearchActivity;
import com.belbeza.huiguanche.databinding.ItemBusinessManagerSelectBinding;

import app.network.ApiServiceHolder;
import app.network.rx.ErrorHandlerTransformer;
import app.businessmanager.select.BusinessManagerAdapter;
import app.ui.listener.BusinessManagerErrorConsumer;
import app.ui.listener.BusinessManagerSuccessConsumer;
import app.util2.AppHelper;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.Map;

public final class SelectBusinessManagerActivity extends BaseSearchActivity<BusinessManagerListResp, ItemBusinessManagerSelectBinding> {

    @NotNull
    @Override
    public Disposable getSearchData(@NotNull Function1<? super ArrayList<BusinessManagerListResp>, Unit> success, @NotNull Function1<? super String, Unit> fail) {

        // The search box text is sent as it is, even when empty.
        String keyWords = getEtSearchStr();

        // Always requests the first page: skipCount 0 with pageSize 50 asks for at most 50
        // matches, and no later page is fetched here.
        Map<String, String> params = MapsKt.mapOf(
                new Pair<>("access_token", AppHelper.getAccessToken()),
                new Pair<>("keyWords", keyWords),
                new Pair<>("pageSize", "50"),
                new Pair<>("skipCount", "0")
        );

        Observable ob = app.util3.ViewUtils.withDefaultConfig(ApiServiceHolder.instance.getApi().selectBdusersList(params)).compose(ErrorHandlerTransformer.instance);

        // The consumers wrap the success and fail callbacks, and completion does nothing; the
        // returned Disposable lets the caller cancel the request.
        return ob.subscribe(
                new BusinessManagerSuccessConsumer(success),
                new BusinessManagerErrorConsumer(fail),
                io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION
        );
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getMAdapter().setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull Object o, int index) {
                BusinessManagerListResp item = (BusinessManagerListResp) o;
                // Subscribers match on the "BusinessManagerSelectEvent" key; the tapped row
                // travels as the event payload.
                org.greenrobot.eventbus.EventBus.getDefault().post(new EventBean<>("BusinessManagerSelectEvent",item));
                finish();
            }
        });

        // The first load runs as soon as the screen opens, before any typing.
        getList();
    }

    @NonNull
    @Override
    public BaseAdapter<BusinessManagerListResp, ItemBusinessManagerSelectBinding> getAdapter() {
        // Setting the hint is a side effect of building the adapter, which starts with an empty
        // list.
        getBinding().etSearch.setHint("搜索员工姓名、手机号、所属部门");
        return new BusinessManagerAdapter(this,new ArrayList<>());
    }

    /**
     * No extras are passed; the selection comes back only through the event.
     */
    public static final void start( @NotNull Context context) {
        Intent intent = new Intent(context, SelectBusinessManagerActivity.class);

        context.startActivity(intent);
    }
}
