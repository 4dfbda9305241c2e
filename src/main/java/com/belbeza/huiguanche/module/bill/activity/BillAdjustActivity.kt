/*
 * Screen for raising or lowering a bill's amount. It reads billCode and adjustAmount from the
 * intent and shows the pending amount. A popup lets the user choose ADD or SUBTRACT, and that
 * choice is written into paramReq. Separate listener and handler classes receive this activity:
 * the submit listener is expected to call submitAdjustRequest, which sends paramReq plus the
 * access token. Photos returned in onActivityResult are each mapped and uploaded.
 */
package com.belbeza.huiguanche.module.bill.activity

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View

import com.google.gson.Gson

import com.belbeza.huiguanche.base.BaseVBActivity
import com.belbeza.huiguanche.bean.FilterBean
import com.belbeza.huiguanche.bean.request.BillAdjustReq
import com.belbeza.huiguanche.component.SingleSelectPopupWindow
import com.belbeza.huiguanche.databinding.ActivityBillAdjustBinding

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

import app.bill.callbacks.AccessoryUploadResponseHandler
import app.bill.callbacks.BillAdjustErrorCallback
import app.bill.callbacks.BillAdjustErrorHandler
import app.bill.callbacks.BillAdjustPicMapper
import app.bill.callbacks.BillAdjustSubmitListener
import app.bill.callbacks.BillAdjustSuccessHandler
import app.bill.callbacks.BillAdjustTypeClickListener
import app.network.ApiServiceHolder
import app.network.rx.ErrorHandlerTransformer
import app.util.formatPrice
import app.util2.AppHelper

class BillAdjustActivity : BaseVBActivity<ActivityBillAdjustBinding>() {

    lateinit var billCode: String
    lateinit var adjustAmount: String
    /**
     * Exposed as a plain public field so the handler classes can read and fill the request
     * directly.
     */
    @JvmField
    val paramReq = BillAdjustReq()
    lateinit var adjustTypePopupWindow: SingleSelectPopupWindow

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both extras are required; the !! throws if either is missing.
        billCode = intent.getStringExtra("billCode")!!
        adjustAmount = intent.getStringExtra("adjustAmount")!!
        paramReq.billCode = billCode
        binding.tvNotReceivedAmount.text = "待收金额:" + adjustAmount.formatPrice()
        binding.tvAdjust.text = "最多可调减" + adjustAmount.formatPrice() + "，调减金额不能超过待收金额"

        binding.csupvPic.setSelectPicCode(10101)

        val itemList = ArrayList<FilterBean>()
        itemList.add(FilterBean("调增", "ADD"))
        itemList.add(FilterBean("调减", "SUBTRACT"))
        adjustTypePopupWindow = SingleSelectPopupWindow(this, itemList)
        // Stores the chosen code, not the label, in the request. The maximum-decrease hint only
        // shows for SUBTRACT.
        adjustTypePopupWindow.onSelectItemCLickListener {
            paramReq.adjustType = it.value
            binding.cecvAdjustType.setContentText(it.name)
            if ("SUBTRACT" == it.value) {
                binding.tvAdjust.visibility = View.VISIBLE
            } else {
                binding.tvAdjust.visibility = View.GONE
            }
        }
        binding.cecvAdjustType.setOnClickListener(BillAdjustTypeClickListener(this))
        binding.btnBottom.setOnClickListener(BillAdjustSubmitListener(this))
    }

    fun submitAdjustRequest() {
        // Round-trips through Gson to turn the request's fields into a flat map. Gson leaves out
        // fields that are null by default, so unset fields are not sent.
        val map = Gson().fromJson(Gson().toJson(paramReq), Map::class.java)
                as MutableMap<String, String?>
        map["access_token"] = AppHelper.getAccessToken()
        // The request runs on the io scheduler and results arrive on the main thread.
        // ErrorHandlerTransformer is applied before the success and error handlers see anything.
        ApiServiceHolder.instance.api.createBillAdjust(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(ErrorHandlerTransformer.instance)
            .subscribe(
                BillAdjustSuccessHandler(this),
                BillAdjustErrorCallback(this)
            )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks are ignored. On RESULT_OK the photo list extra must be present, or the
        // !! throws.
        if (RESULT_OK == resultCode) {
            val picList: ArrayList<Parcelable> = data
                ?.getParcelableArrayListExtra<Parcelable>("keyOfEasyPhotosResult")!!
            // Each picked item goes through BillAdjustPicMapper one by one. The upload handler
            // receives the requestCode so it can tell which picker the results came from.
            Observable.fromIterable(picList)
                .flatMap(BillAdjustPicMapper.INSTANCE)
                .subscribe(
                    AccessoryUploadResponseHandler(requestCode, this),
                    BillAdjustErrorHandler(this)
                )
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
