/*
 * Shows one device's detail: onCreate reads the device code and type from the intent, requests the
 * detail from the server and lays out a four-column grid of operation items plus two bottom
 * buttons. Response, error and button handling live in separate classes that receive this
 * activity. The activity stays registered with the default EventBus from onCreate to onDestroy,
 * and in that window an edit-success event makes it fetch the detail again without a toast.
 */
package com.belbeza.huiguanche.module.obvolin.activity

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.belbeza.huiguanche.R
import com.belbeza.huiguanche.base.BaseVBActivity
import com.belbeza.huiguanche.bean.EventBean
import com.belbeza.huiguanche.component.BaseAdapter
import com.belbeza.huiguanche.component.DetailGirdAdapter
import com.belbeza.huiguanche.component.DetailGirdBean
import com.belbeza.huiguanche.component.SpaceItemDecoration
import com.belbeza.huiguanche.databinding.ActivityObvolinDetailBinding
import app.obvolin.detail.DetailResponseCallback
import app.obvolin.detail.ObvolinDetailClickListener
import app.obvolin.detail.ObvolinDetailToastConsumer
import app.obvolin.detail.EditClickListener
import app.network.ApiServiceHolder
import app.network.rx.ErrorHandlerTransformer
import app.network.rx.SchedulerTransformer
import app.util2.AppHelper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * 设备详情页面
 */
class ObvolinDetailActivity : BaseVBActivity<ActivityObvolinDetailBinding>() {
    companion object {
        const val defaultValue = 0
    }

    @JvmField var deviceId: String? = null
    /**
     * Set in onCreate from the intent extra; event-driven requestDetail calls read it, and reading
     * it before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var deviceCode: String
    lateinit var deviceType: String
    /**
     * Backing list for the operation grid; mAdapter is built on this same list in onCreate.
     */
    val operateItems: ArrayList<DetailGirdBean> = ArrayList()
    lateinit var mAdapter: DetailGirdAdapter

    /**
     * Sends the access token, code and type to selectDeviceDetail; the scheduler transformer is
     * applied before the error handler, and showToast is passed through to DetailResponseCallback,
     * which gets this activity for the result.
     */
    fun requestDetail(deviceCode: String, deviceType: String, showToast: Boolean) {
        val accessToken = AppHelper.getAccessToken()
        val params =
            mapOf("access_token" to accessToken, "deviceCode" to deviceCode, "deviceType" to deviceType)
        ApiServiceHolder.instance.api
            .selectDeviceDetail(params)
            .compose(SchedulerTransformer())
            .compose(ErrorHandlerTransformer.instance)
            .subscribe(
                DetailResponseCallback(showToast, this),
                ObvolinDetailToastConsumer(this)
            )
    }

    /**
     * EventBus matches subscribers by the raw EventBean class, so every EventBean posted arrives
     * here whatever its type argument; the event string is what selects the edit-success case.
     */
    @Subscribe
    fun obvolinListRefreshEvent(eventBean: EventBean<String>) {
        if (eventBean.event == "obvolinEditSuccessEvent") {
            requestDetail(deviceCode, deviceType, false)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
        // A missing extra yields null and the cast to String throws, so callers must put both
        // extras.
        deviceCode = intent.getStringExtra("deviceCode") as String
        deviceType = intent.getStringExtra("deviceType") as String
        requestDetail(deviceCode, deviceType, false)
        operateItems.add(DetailGirdBean("换绑信息", R.drawable.ic_detail_operate))
        mAdapter = DetailGirdAdapter(this, operateItems)
        binding.apply {
            listObvolinOperate.layoutManager = GridLayoutManager(this@ObvolinDetailActivity, 4)
            listObvolinOperate.addItemDecoration(SpaceItemDecoration(this@ObvolinDetailActivity))
            mAdapter.setOnItemClickListener(object : BaseAdapter.OnItemClickListener<DetailGirdBean> {
                override fun onItemClick(entity: DetailGirdBean?, position: Int) {
                    // Matches the title added in onCreate, so renaming that item means changing
                    // both strings.
                    if (entity!!.title == "换绑信息") {
                        ObvolinChangeBindRecordActivity.start(this@ObvolinDetailActivity,
                            deviceCode,
                            deviceType)
                    }
                }
            })
            listObvolinOperate.adapter = mAdapter
            btnBottomLeft.setOnClickListener(ObvolinDetailClickListener(this@ObvolinDetailActivity))
            btnBottomRight.setOnClickListener(EditClickListener(this@ObvolinDetailActivity))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
