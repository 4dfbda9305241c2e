/*
 * Searches vehicle control applications by keyword on the shared search screen of
 * BaseSearchActivity. getSearchData builds a first-page request from the current search text and
 * turns it into a string map with a Gson round trip. It then adds the access token and subscribes
 * to selectVehicleControlApplys, which sends results to the success callback and errors to the
 * fail callback. getAdapter supplies the list adapter.
 */
package com.belbeza.huiguanche.module.control.activity

import com.belbeza.huiguanche.bean.request.ControlListReq
import com.belbeza.huiguanche.bean.response.ControlListResp
import com.belbeza.huiguanche.component.BaseAdapter
import com.belbeza.huiguanche.component.BaseSearchActivity
import com.belbeza.huiguanche.databinding.ItemControlListBinding

import com.google.gson.Gson

import app.control.adapter.ControlListAdapter
import app.control.activity.SearchErrorConsumer
import app.control.activity.SearchResultCallback
import app.network.ApiServiceHolder
import app.network.rx.ErrorHandlerTransformer
import app.util2.AppHelper
import app.util3.ViewUtils

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.internal.functions.Functions

import java.util.ArrayList

class ControlSearchActivity : BaseSearchActivity<ControlListResp, ItemControlListBinding>() {
    companion object {
        //初始值
        const val INITIAL_VALUE = 0x00
    }

    override fun getSearchData(
        success: (ArrayList<ControlListResp>) -> Unit,
        fail: (String) -> Unit
    ): Disposable {
        // Every search asks only for the first page: skipCount 0 and at most 50 rows.
        val vehicleListReq =
            ControlListReq(
                keywords = etSearchStr,
                pageSize = "50",
                skipCount = "0"
            )
        val s = Gson().toJson(vehicleListReq)
        // Serializing the request and parsing it back gives a map keyed by its JSON field names.
        // With a default Gson, null fields are left out of the map.
        val map: MutableMap<String, String?> = Gson().fromJson(s, Map::class.java) as MutableMap<String, String?>
        map["access_token"] = AppHelper.getAccessToken()

        return ViewUtils.withDefaultConfig(ApiServiceHolder.instance.api.selectVehicleControlApplys(map))
            .compose(ErrorHandlerTransformer.instance)
            .subscribe(SearchResultCallback(success), SearchErrorConsumer(fail), Functions.EMPTY_ACTION)
    }

    override fun getAdapter(): BaseAdapter<ControlListResp, ItemControlListBinding> {
        // Besides building the adapter, this sets the search box hint, which asks for a plate
        // number.
        binding.etSearch.hint = "输入车牌号"
        return ControlListAdapter(this, arrayListOf())
    }
}
