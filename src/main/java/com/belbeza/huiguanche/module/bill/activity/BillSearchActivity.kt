/*
 * Supplies bill search results for the generic search screen. The base class provides the typed
 * keyword in etSearchStr and success and failure lambdas, and this class turns them into one list
 * request. That request always fetches the first fifty bills from offset zero, sent as a string
 * map with the access token. The Disposable from subscribing is returned to the caller.
 */
package com.belbeza.huiguanche.module.bill.activity

import com.belbeza.huiguanche.bean.request.BillListReq
import com.belbeza.huiguanche.bean.response.BillListResp
import com.belbeza.huiguanche.component.BaseAdapter
import com.belbeza.huiguanche.component.BaseSearchActivity
import com.belbeza.huiguanche.databinding.ItemBillListBinding
import com.google.gson.Gson
import app.util2.AppHelper
import app.network.ApiServiceHolder
import app.network.rx.ErrorHandlerTransformer
import app.bill.callbacks.BillSearchFailCallback
import app.bill.callbacks.BillSearchSuccessCallback
import app.bill.list.BillListAdapter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

class BillSearchActivity: BaseSearchActivity<BillListResp, ItemBillListBinding>() {
    companion object {
        const val defaultIndex = 0
    }

    override fun getAdapter(): BaseAdapter<BillListResp, ItemBillListBinding> {
        binding.etSearch.hint = "输入车牌号、客户名称、应收单号"

        // The adapter starts with an empty list.
        return BillListAdapter(this, arrayListOf<BillListResp>())
    }

    override fun getSearchData(
        success: (data: ArrayList<BillListResp>) -> Unit, fail: (msg: String) -> Unit
    ): Disposable {
        // Always the first page only: skipCount "0" and pageSize "50", given as strings because
        // the request is sent as a string-valued map.
        val req = BillListReq(keyWords = etSearchStr,
            skipCount = "0",
            pageSize = "50"
        )
        // 请求参数转为 Map 并附带 access_token
        val map = Gson().fromJson(Gson().toJson(req), Map::class.java) as MutableMap<String, String?>
        map["access_token"] = AppHelper.getAccessToken()
        // Uses the same threading and error transformer as bill creation; the two callbacks wrap
        // the base class's success and fail lambdas.
        return ApiServiceHolder.instance.getApi().selectAoBillList(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(ErrorHandlerTransformer.instance)
            .subscribe(BillSearchSuccessCallback(success),
                BillSearchFailCallback(fail))
    }
}
