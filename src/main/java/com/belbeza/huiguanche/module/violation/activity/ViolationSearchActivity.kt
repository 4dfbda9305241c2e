/*
 * Searches traffic violations by the text typed into the shared search screen. Each search builds
 * a new ViolationListReq from the search text, turns it into a parameter map, adds the access
 * token and calls the API. Results go back through the success and failure callbacks from
 * BaseSearchActivity.
 */
package com.belbeza.huiguanche.module.violation.activity

import com.belbeza.huiguanche.bean.request.ViolationListReq
import com.belbeza.huiguanche.bean.response.ViolationListResp
import com.belbeza.huiguanche.component.BaseAdapter
import com.belbeza.huiguanche.component.BaseSearchActivity
import com.belbeza.huiguanche.databinding.ItemViolationListBinding
import app.network.ApiServiceHolder
import app.network.rx.ErrorHandlerTransformer
import app.util2.AppHelper
import app.violation.adapter.ViolationListAdapter
import app.violation.handler.ViolationSearchErrorHandler
import app.violation.handler.ViolationSearchSuccessHandler
import com.google.gson.Gson
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.ArrayList

class ViolationSearchActivity : BaseSearchActivity<ViolationListResp, ItemViolationListBinding>() {

    companion object {
        const val defaultPageIndex: Int = 0
    }

    override fun getSearchData(
        success: (list: ArrayList<ViolationListResp>) -> Unit,
        fail: (msg: String) -> Unit
    ): Disposable {
        // The search text is the first constructor argument; each search asks only for the first
        // 50 results.
        val req = ViolationListReq(
            etSearchStr,
            pageSize = "50",
            skipCount = "0"
        )

        // The JSON round trip turns the request into a mutable map of its field names, ready for
        // extra parameters.
        val obj = Gson()
            .fromJson(Gson().toJson(req), Map::class.java) as MutableMap<String, String?>
        obj["access_token"] = AppHelper.getAccessToken()

        // Fetched on the IO scheduler, delivered on the main thread, with the shared error
        // handling applied.
        val baseResp = ApiServiceHolder.instance
            .api
            .selectTrafficViolations(obj)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(ErrorHandlerTransformer.instance)
        // Returns the subscription so the caller can cancel it.
        return baseResp.subscribe(
            ViolationSearchSuccessHandler(success),
            ViolationSearchErrorHandler(fail)
        )
    }

    override fun getAdapter(): BaseAdapter<ViolationListResp, ItemViolationListBinding> {
        // Sets the search box hint while the adapter is created.
        binding.etSearch.hint = "输入车牌号、客户名称"
        return ViolationListAdapter(this, arrayListOf())
    }
}
