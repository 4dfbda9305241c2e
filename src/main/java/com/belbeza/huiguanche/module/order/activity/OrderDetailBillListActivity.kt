/*
 * Shows the receivable bills of the order named by the "orderNo" extra, 20 per page, and getList
 * is the page hook for BaseDetailListActivity. Each call turns a BillListReq into a string map,
 * adds the access token and calls selectAoBillList on the io scheduler. Results come back on the
 * main thread. BillListConsumer, which receives this activity, handles the rows, and
 * ErrorMessageLogger handles failures.
 */
package com.belbeza.huiguanche.module.order.activity

import app.bill.list.BillListAdapter
import app.network.ApiServiceHolder
import app.network.rx.ErrorHandlerTransformer
import app.order.listener.BillListConsumer
import app.order.listener.ErrorMessageLogger
import app.util2.AppHelper
import com.google.gson.Gson
import com.belbeza.huiguanche.bean.request.BillListReq
import com.belbeza.huiguanche.bean.response.BillListResp
import com.belbeza.huiguanche.component.BaseAdapter
import com.belbeza.huiguanche.component.BaseDetailListActivity
import com.belbeza.huiguanche.databinding.ItemBillListBinding
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.schedulers.Schedulers

class OrderDetailBillListActivity :
    BaseDetailListActivity<BillListResp, ItemBillListBinding>() {
    companion object {
        /**
         * Pages are numbered from 0, so the first request has offset "0".
         */
        const val firstPageIndex = 0
    }

    override fun setTitle(): String = "应收账单"

    override fun getList(pageIndex: Int) {
        val orderNo = intent.getStringExtra("orderNo")

        // The page size is "20" and the offset is pageIndex * 20 as a string. For example, page 2
        // sends "40".
        val req = BillListReq(
            orderNo, null, null, null, null, null,
            null, null, null, null, "20", null, (pageIndex * 20).toString(), null
        )

        // By default Gson leaves out null fields, so the map holds only the order number, size and
        // offset before the token is added.
        val tempStr = Gson().toJson(req)
        val tempMap = Gson().fromJson(tempStr, MutableMap::class.java) as MutableMap<String, String?>
        tempMap["access_token"] = AppHelper.getAccessToken()

        // The request runs on the io scheduler and is observed on the main thread, so the
        // consumers can touch views.
        ApiServiceHolder.instance.getApi()
            .selectAoBillList(tempMap)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(ErrorHandlerTransformer.instance)
            .subscribe(
                BillListConsumer(this) as Consumer<Any>,
                ErrorMessageLogger.INSTANCE,
                Functions.EMPTY_ACTION
            )
    }

    override fun getAdapter(): BaseAdapter<BillListResp, ItemBillListBinding> {
        return BillListAdapter(this, ArrayList()) as BaseAdapter<BillListResp, ItemBillListBinding>
    }
}
