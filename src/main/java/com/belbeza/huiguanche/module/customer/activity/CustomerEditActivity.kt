/*
 * Edits an existing customer. onCreate reads a CustomerDetailResp under the key customerDetail,
 * shows its name, type, certificate type and phone as fixed text, and preloads the editable
 * fields. It then gives the bottom button a listener that holds this activity and the loaded
 * detail. updateCustomer turns a CustomerReq into a string map, adds the access token and submits
 * it through editCustomer, passing the result to consumers that receive this activity.
 */
package com.belbeza.huiguanche.module.customer.activity

import android.os.Bundle

import com.google.gson.Gson

import com.belbeza.huiguanche.base.BaseVBActivity
import com.belbeza.huiguanche.bean.request.CustomerReq
import com.belbeza.huiguanche.bean.response.CustomerDetailResp
import com.belbeza.huiguanche.databinding.ActivityCustomerEditBinding

import app.customer.action.EditErrorConsumer
import app.customer.action.EditSaveClickListener
import app.customer.action.EditSuccessConsumer
import app.network.ApiServiceHolder
import app.network.rx.ErrorHandlerTransformer
import app.util2.AppHelper
import app.util3.ViewUtils

import io.reactivex.rxjava3.internal.functions.Functions

class CustomerEditActivity : BaseVBActivity<ActivityCustomerEditBinding>() {

    companion object {
        //初始值
        const val INITIAL_VALUE = 0x00
    }

    @JvmField
    val customerReq = CustomerReq()

    fun updateCustomer(customerReq: CustomerReq) {
        val s = Gson().toJson(customerReq)
        val map: MutableMap<String, String?> = Gson().fromJson(s, Map::class.java) as MutableMap<String, String?>
        map["access_token"] = AppHelper.getAccessToken()
        ViewUtils.withDefaultConfig(ApiServiceHolder.instance.api.editCustomer(map))
            .compose(ErrorHandlerTransformer.instance)
            .subscribe(EditSuccessConsumer(this), EditErrorConsumer(this), Functions.EMPTY_ACTION)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The cast throws if the extra is missing, so the caller must supply customerDetail.
        val data = intent.getSerializableExtra("customerDetail") as CustomerDetailResp
        binding.apply {
            tvCustomerName.text = data.customerName
            tvTagCustomerType.text = data.customerTypeName
            cdtvCertificateType.setContentText(data.certificateTypeName)
            cdtvPhoneNumber.setContentText(data.phoneNumber)
            customerEditInfo.apply {
                // The certificate number input takes its title from the stored certificate type
                // name, not from a fixed label.
                cetvCertificateNumber.setTitle(data.certificateTypeName)
                cetvCertificateNumber.setInputStr(data.certificateNumber)
                cetvAddress.setInputStr(data.address)
                cetvEmergencyContact.setInputStr(data.emergencyContact)
                cetvEmergencyContactPhone.setInputStr(data.emergencyContactPhone)
                cetvMemo.setInputStr(data.memo)
            }
        }

        binding.btnBottom.setOnClickListener(EditSaveClickListener(this, data))
    }

}
