/*
 * Supplies the delivery-order search to BaseSearchActivity. getSearchData turns the typed text
 * into a query and reports the list or the error through the callbacks it is given, and getAdapter
 * provides the row adapter.
 */
package com.belbeza.huiguanche.module.delivery.activity

import app.delivery.adapter.DeliveryAdapter
import app.delivery.detail.DeliverySearchFailConsumer
import app.delivery.detail.DeliverySearchSuccessConsumer
import app.network.ApiServiceHolder
import app.network.rx.ErrorHandlerTransformer
import app.util2.AppHelper
import com.google.gson.Gson
import com.belbeza.huiguanche.bean.request.DeliveryListReq
import com.belbeza.huiguanche.bean.response.DeliveryListResp
import com.belbeza.huiguanche.component.BaseAdapter
import com.belbeza.huiguanche.component.BaseSearchActivity
import com.belbeza.huiguanche.databinding.ItemDeliveryListBinding
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.schedulers.Schedulers

class DeliverySearchActivity : BaseSearchActivity<DeliveryListResp, ItemDeliveryListBinding>(){
    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun getSearchData(success: (ArrayList<DeliveryListResp>) -> Unit, fail: (String) -> Unit): Disposable {
        // Only the search text is set. The other filters are null, and the last two arguments are
        // fixed at "50" and "0".
        val request = DeliveryListReq(etSearchStr, null, null, null, null, null, "50", "0")
        val params: Map<String, String?> = (Gson().fromJson(Gson().toJson(request), Map::class.java) as MutableMap<String, String?>).apply{
            put("access_token", AppHelper.getAccessToken())
        }
        // The Disposable is returned so the caller can cancel a search that is still running.
        // Success and failure callbacks are wrapped in their consumer classes.
        return ApiServiceHolder.instance.api.selectOrderDeliveryList(params)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .compose(ErrorHandlerTransformer.instance)
            .subscribe(DeliverySearchSuccessConsumer(success), DeliverySearchFailConsumer(fail), Functions.EMPTY_ACTION)
    }

    override fun getAdapter(): BaseAdapter<DeliveryListResp,ItemDeliveryListBinding> {
        // Because the hint is set here, it is applied each time the base class asks for the
        // adapter.
        binding.etSearch.hint = "输入订单号、车牌号、客户名称"
        return DeliveryAdapter(this, ArrayList()) as BaseAdapter<DeliveryListResp, ItemDeliveryListBinding>
    }
}
