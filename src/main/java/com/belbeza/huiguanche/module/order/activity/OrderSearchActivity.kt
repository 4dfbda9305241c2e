/*
 * Searches orders by keyword and lists them with OrderListAdapter, on top of BaseSearchActivity,
 * which drives the two overrides. Each search asks for the first page of up to 50 results and
 * returns the subscription's Disposable to the caller.
 */
package com.belbeza.huiguanche.module.order.activity

import app.network.ApiServiceHolder
import app.network.rx.ErrorHandlerTransformer
import app.order.adapter.OrderListAdapter
import app.order.listener.OrderSearchFailCallback
import app.order.listener.OrderSearchSuccessCallback
import app.util2.AppHelper
import com.google.gson.Gson
import com.belbeza.huiguanche.bean.request.OrderListReq
import com.belbeza.huiguanche.bean.response.OrderListResp
import com.belbeza.huiguanche.component.BaseAdapter
import com.belbeza.huiguanche.component.BaseSearchActivity
import com.belbeza.huiguanche.databinding.ItemOrderListBinding
import app.util3.ViewUtils
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.internal.functions.Functions

class OrderSearchActivity : BaseSearchActivity<OrderListResp, ItemOrderListBinding>() {

    override fun getSearchData(
        success: (ArrayList<OrderListResp>) -> Unit,
        fail: (String) -> Unit
    ): Disposable {
        // Only the first page is requested, because skipCount is fixed at initialPage.
        val res = OrderListReq(
            keyWords = etSearchStr,
            pageSize = "50",
            skipCount = initialPage.toString()
        )
        // Round-tripping through Gson turns the request's fields into a string map; Gson drops
        // null fields by default, so unset filters are not sent.
        val json = Gson().toJson(res)
        val map = Gson().fromJson(json, Map::class.java) as MutableMap<String, String>
        map.put("access_token", AppHelper.getAccessToken())

        return ViewUtils.withDefaultConfig(ApiServiceHolder.instance.api.selectOrderList(map))
            .compose(ErrorHandlerTransformer.instance)
            .subscribe(
                OrderSearchSuccessCallback(success),
                OrderSearchFailCallback(fail),
                Functions.EMPTY_ACTION
            )
    }

    /**
     * Besides building the adapter, this sets the search box hint.
     */
    override fun getAdapter(): BaseAdapter<OrderListResp, ItemOrderListBinding> {
        binding.etSearch.setHint("输入车牌号、客户名称、订单号")
        return OrderListAdapter(this, ArrayList<OrderListResp>()) as BaseAdapter<OrderListResp, ItemOrderListBinding>
    }

    companion object {
        /**
         * 搜索请求，skipCount初始值为0，即第一页
         */
        @JvmField
        val initialPage = 0
    }


}
