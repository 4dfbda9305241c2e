/*
 * Builds a new customer from the form and submits it through addCustomer. onCreate sets up a
 * two-choice customer type popup, then hands this activity to the type and save click listeners.
 * Picking a type fills the type field, stores the chosen value in customerReq and retitles the
 * certificate number input. createCustomer sends whatever request it is given with the access
 * token added, and passes success and errors to consumers that receive this activity.
 */
package com.belbeza.huiguanche.module.customer.activity

import android.os.Bundle

import com.google.gson.Gson

import com.belbeza.huiguanche.base.BaseVBActivity
import com.belbeza.huiguanche.bean.FilterBean
import com.belbeza.huiguanche.bean.request.CustomerReq
import com.belbeza.huiguanche.component.SingleSelectPopupWindow
import com.belbeza.huiguanche.databinding.ActivityCustomerCreateBinding

import app.customer.action.CreateErrorConsumer
import app.customer.action.CreateSuccessConsumer
import app.customer.action.SaveClickListener
import app.customer.action.TypePopupClickListener
import app.network.ApiServiceHolder
import app.network.rx.ErrorHandlerTransformer
import app.util2.AppHelper
import app.util3.ViewUtils

import io.reactivex.rxjava3.internal.functions.Functions

class CustomerCreateActivity : BaseVBActivity<ActivityCustomerCreateBinding>() {

    companion object {
        //初始值
        const val INITIAL_VALUE = 0x00
    }

    lateinit var singleSelectPopupWindow: SingleSelectPopupWindow
    @JvmField
    val customerReq = CustomerReq()

    fun createCustomer(customerReq: CustomerReq) {
        val s = Gson().toJson(customerReq)
        val map: MutableMap<String, String?> = Gson().fromJson(s, Map::class.java) as MutableMap<String, String?>
        map["access_token"] = AppHelper.getAccessToken()
        ViewUtils.withDefaultConfig(ApiServiceHolder.instance.api.addCustomer(map))
            .compose(ErrorHandlerTransformer.instance)
            .subscribe(CreateSuccessConsumer(this), CreateErrorConsumer(this), Functions.EMPTY_ACTION)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //客户类型弹窗
        val customerTypeList = arrayListOf<FilterBean>()
        customerTypeList.add(FilterBean("个人", "personal"))
        customerTypeList.add(FilterBean("企业", "company"))
        // The popup is built before the click listeners are set, since the lateinit field would
        // throw if read first.
        singleSelectPopupWindow = SingleSelectPopupWindow(this, customerTypeList)
        // Picking 企业 (value company) gives the certificate field the business licence number
        // title. Only the value personal gives it the ID card number title.
        singleSelectPopupWindow.onSelectItemCLickListener {
            binding.cecvCustomerType.setContentText(it.name)
            customerReq.customerType = it.value
            binding.customerEditInfo.cetvCertificateNumber.setTitle(if ("personal" == it.value) "身份证号" else "营业执照编号")
        }
        binding.cecvCustomerType.setOnClickListener(TypePopupClickListener(this))
        binding.btnSave.setOnClickListener(SaveClickListener(this))
    }


}
