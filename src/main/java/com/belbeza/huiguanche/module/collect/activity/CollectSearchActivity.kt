/*
 * Supplies the collect order search screen used by BaseSearchActivity: getSearchData runs one
 * keyword query and passes results or an error message to the given callbacks, and getAdapter
 * provides the list adapter.
 */
package com.belbeza.huiguanche.module.collect.activity

import com.belbeza.huiguanche.bean.request.CollectListReq
import com.belbeza.huiguanche.bean.response.CollectListResp
import com.belbeza.huiguanche.component.BaseAdapter
import com.belbeza.huiguanche.component.BaseSearchActivity
import com.belbeza.huiguanche.databinding.ItemCollectListBinding
import app.collect.adapter.CollectAdapter
import app.collect.callback.CollectSearchFailHandler
import app.collect.callback.CollectSearchSuccessHandler
import app.network.ApiServiceHolder
import app.network.rx.ErrorHandlerTransformer
import app.network.rx.SchedulerTransformer
import app.util2.AppHelper

import com.google.gson.Gson

class CollectSearchActivity : BaseSearchActivity<CollectListResp, ItemCollectListBinding>() {
    companion object {
        const val DEFAULT_VALUE = 0

    }

    override fun getSearchData(success: (ArrayList<CollectListResp>) -> Unit, fail: (String) -> Unit): io.reactivex.rxjava3.disposables.Disposable {
        // Always asks for the first page: up to "50" matches starting at "0", with the keyword
        // taken from etSearchStr.
        val searchReq = CollectListReq(KeyWord = etSearchStr, limitNum = "50", startNum = "0")
        val params = Gson().fromJson(Gson().toJson(searchReq), Map::class.java) as MutableMap<String, String?>
        params["access_token"] = AppHelper.getAccessToken()

        // The returned Disposable is handed to the caller; results reach success through
        // CollectSearchSuccessHandler and failures reach fail through CollectSearchFailHandler.
        return ApiServiceHolder.instance.api.selectOrderCollectList(params)
                .compose(SchedulerTransformer())
                .compose(ErrorHandlerTransformer.instance)
                .subscribe(CollectSearchSuccessHandler(success),
                        CollectSearchFailHandler(fail),
                        io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION)
    }

    override fun getAdapter(): BaseAdapter<CollectListResp, ItemCollectListBinding> {
        // Setting the hint here is a side effect of building the adapter, so the hint appears only
        // once getAdapter has been called.
        binding.etSearch.hint = "输入订单号、车牌号、客户名称"

        // The adapter starts with an empty list; the unchecked cast is needed because
        // CollectAdapter's declared type differs from the generic return type.
        return CollectAdapter(this, ArrayList()) as BaseAdapter<CollectListResp, ItemCollectListBinding>
    }
}
