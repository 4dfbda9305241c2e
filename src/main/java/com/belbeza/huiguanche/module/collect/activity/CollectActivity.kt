/*
 * Shows and completes the collection of one vehicle, identified by the collect code that start()
 * puts in the launching Intent. onCreate requests the detail for that code, sets up the two photo
 * pickers, the date popup and the confirm dialog, and registers for EventBus events. The chosen
 * date, the chosen business manager from the event and the code all end up in collectReq. The
 * dialog's right button flattens collectReq into a parameter map and sends it with
 * execOrderCollectCar. Picked photos come back through onActivityResult. The EventBus registration
 * made in onCreate must be undone in onDestroy.
 */
package com.belbeza.huiguanche.module.collect.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View

import com.belbeza.huiguanche.base.BaseVBActivity
import com.belbeza.huiguanche.bean.EventBean
import com.belbeza.huiguanche.bean.request.CollectReq
import com.belbeza.huiguanche.bean.response.BusinessManagerListResp
import com.belbeza.huiguanche.component.CommonAlertDialog
import com.belbeza.huiguanche.component.CommonDatePopupWindow
import com.belbeza.huiguanche.databinding.ActivityCollectBinding
import app.network.ApiServiceHolder
import app.network.rx.ErrorHandlerTransformer
import app.network.rx.SchedulerTransformer
import app.util2.AppHelper
import app.collect.callback.BusinessManagerClickListener
import app.collect.callback.CollectActivityErrorHandler
import app.collect.callback.CollectActivityToastHandler
import app.collect.callback.CollectDetailLoadHandler
import app.collect.callback.CollectErrorHandler
import app.collect.callback.CollectPathMapper
import app.collect.callback.CollectSaveClickListener
import app.collect.callback.CollectSuccessHandler
import app.collect.callback.CollectUploadResultHandler
import app.collect.callback.DatePopupClickListener

import app.util.shortenToTen
import com.google.gson.Gson

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class CollectActivity : BaseVBActivity<ActivityCollectBinding>() {
    companion object {
        const val DEFAULT_VALUE = 0

        /**
         * The extra is read back with !! in onCreate, so any other way of launching this activity
         * must also supply a non-null "collectCode", or onCreate throws.
         */
        @JvmStatic
        fun start(context: Context, collectCode: String) {
            val intent = Intent(context, CollectActivity::class.java)
            intent.putExtra("collectCode", collectCode)
            context.startActivity(intent)
        }
    }

    /**
     * Assigned in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var datePopupWindow: CommonDatePopupWindow

    lateinit var confirmDialog: CommonAlertDialog

    @JvmField val collectReq = CollectReq()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The when on the constant with one branch matches only when resultCode equals RESULT_OK;
        // a cancelled picker or any other result does nothing.
        when (RESULT_OK) {
            resultCode -> {
                // Both !! throw if the result Intent or its photo list extra is missing, so only a
                // RESULT_OK return that carries the list is expected here.
                val resultPhotos = data!!.getParcelableArrayListExtra<Parcelable>("keyOfEasyPhotosResult")!!
                // Each returned Parcelable is emitted alone and expanded through
                // CollectPathMapper. Every result goes to CollectUploadResultHandler along with
                // the unchanged requestCode, which distinguishes the pickers given 10101 and 10102
                // below. Errors go to CollectActivityToastHandler.
                io.reactivex.rxjava3.core.Observable
                        .fromIterable(resultPhotos)
                        .flatMap { CollectPathMapper.INSTANCE.apply(it) as io.reactivex.rxjava3.core.Observable<*> }
                        .subscribe(CollectUploadResultHandler(requestCode, this), CollectActivityToastHandler(this), io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION)
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered before any event can arrive so that selectBusinessManagerCollectEvent is
        // called; it is paired with the unregister in onDestroy.
        EventBus.getDefault().register(this)
        val collectCode = intent.getStringExtra("collectCode")!!

        val params = mapOf(
                "access_token" to AppHelper.getAccessToken(),
                "collectCode" to collectCode
        )

        // The response reaches CollectDetailLoadHandler only after passing the scheduler and error
        // transformers; failures end in CollectActivityErrorHandler.
        ApiServiceHolder.instance.api.orderCollectCarDetail(params)
                .compose(SchedulerTransformer())
                .compose(ErrorHandlerTransformer.instance)
                .subscribe(CollectDetailLoadHandler(this),
                        CollectActivityErrorHandler(this),
                        io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION)

        // Reads the same extra again, so the request code always equals the one used for the
        // detail call above.
        collectReq.collectCode = intent.getStringExtra("collectCode")!!

        // 签名图与收车图各用一个选图请求码
        binding.csupvSign.setSelectPicCode(10101)
        binding.csupvCollect.setSelectPicCode(10102)

        datePopupWindow = CommonDatePopupWindow(this)

        // The dialog is only built here; the right button sends the request and the left button
        // does nothing.
        confirmDialog = CommonAlertDialog.Builder()
                .setContext(this)
                .setTitle("确认完成收车？")
                .setContent("收车后车辆运营状态将变更为库存")
                .setLeft("取消")
                .setRight("确定提交")
                .setDialogClickListener(object : CommonAlertDialog.DialogClickListener {
                    override fun rightClick() {
                        collectReq.apply {
                            // The round trip through JSON turns the request's fields into map
                            // entries. The default Gson leaves null fields out, so values not yet
                            // chosen are not sent at all.
                            val params = Gson().fromJson(Gson().toJson(this@apply), Map::class.java) as MutableMap<String, String?>
                            // The token is added after conversion, so it is not a field of
                            // CollectReq.
                            params["access_token"] = AppHelper.getAccessToken()
                            ApiServiceHolder.instance.api.execOrderCollectCar(params)
                                    .compose(SchedulerTransformer())
                                    .compose(ErrorHandlerTransformer.instance)
                                    .subscribe(CollectSuccessHandler(this@CollectActivity), CollectErrorHandler(this@CollectActivity), io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION)
                        }
                    }

                    override fun leftClick() {
                    }

                }).build()

        // Shows it.shortenToTen() to the user but stores the full, unshortened string in
        // collectTime.
        datePopupWindow.setConfirmClick {
            binding.cecvCollectTime.setContentText(it.shortenToTen())
            collectReq.apply {
                collectTime = it
            }
        }
        binding.cecvCollectTime.setOnClickListener(DatePopupClickListener(this))
        binding.cecvCollectUser.setOnClickListener(BusinessManagerClickListener(this))
        binding.btnBottom.setOnClickListener(CollectSaveClickListener(this))
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * EventBus dispatches on the EventBean class, not its type argument, so the name check is what
     * keeps other EventBean posts out; events with any other name are ignored.
     */
    @Subscribe
    fun selectBusinessManagerCollectEvent(eventBean: EventBean<BusinessManagerListResp>) {
        if ("BusinessManagerSelectEvent" == eventBean.event) {
            // The user details row is hidden until a manager has been picked.
            binding.llCollectUser.visibility = View.VISIBLE
            binding.cecvCollectUser.setContentText(eventBean.t!!.userName)
            binding.tvCollectUserTel.text = "手机号：${eventBean.t!!.userMobileNumber}"
            binding.tvCollectUserDepartment.text = "所属部门：${eventBean.t!!.organizationName}"

            // jobCard, not a user id field, is what is sent as collectUserId; t!! throws if the
            // event carries no payload.
            collectReq.collectUserId = eventBean.t!!.jobCard
            collectReq.collectUser = eventBean.t!!.userName
        }
    }
}
