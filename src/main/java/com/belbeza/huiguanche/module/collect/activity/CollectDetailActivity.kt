/*
 * Reads the collection code from the launching intent and loads its detail through
 * orderCollectCarDetail. Replies go to CollectDetailCallback and errors to
 * CollectDetailErrorHandler, both with this activity. The activity stays registered with EventBus
 * from onCreate to onDestroy, so a success event reloads the same code.
 */
package com.belbeza.huiguanche.module.collect.activity

import android.os.Bundle

import com.belbeza.huiguanche.base.BaseVBActivity
import com.belbeza.huiguanche.bean.EventBean
import com.belbeza.huiguanche.databinding.ActivityCollectDetailBinding
import app.collect.callback.CollectDetailCallback
import app.collect.callback.CollectDetailErrorHandler
import app.network.ApiServiceHolder
import app.network.rx.ErrorHandlerTransformer
import app.util2.AppHelper
import app.util3.ViewUtils

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Detail of one collection, identified by the "collectCode" extra; a collection still to collect
 * offers cancel and perform.
 */
class CollectDetailActivity : BaseVBActivity<ActivityCollectDetailBinding>() {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Set once in onCreate and reused by every reload.
     */
    lateinit var collectCode: String

    fun loadCollectDetail(collectCode: String) {
        // Only the token and the code are sent; the token is read again on each load.
        val params = mapOf(
                "access_token" to AppHelper.getAccessToken(),
                "collectCode" to collectCode
        )
        ViewUtils.withDefaultConfig(ApiServiceHolder.instance.api.orderCollectCarDetail(params))
                .compose(ErrorHandlerTransformer.instance)
                .subscribe(CollectDetailCallback(this), CollectDetailErrorHandler(this), io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
        // The !! makes a launch without the "collectCode" extra fail at once in onCreate.
        collectCode = intent.getStringExtra("collectCode")!!
        loadCollectDetail(collectCode)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register in onCreate; without it EventBus would keep a reference to the
        // destroyed activity and keep delivering events to it.
        EventBus.getDefault().unregister(this)
    }

    /** A collection performed from this screen posts this event; the detail then shows its new status. */
    @Subscribe
    fun collectRefreshEvent(eventBean: EventBean<String>) {
        // EventBus delivers by parameter type, so every EventBean post arrives here and only this
        // name check filters them.
        if (eventBean.checkEventBean("collectSuccessEvent")) {
            loadCollectDetail(collectCode)
        }
    }
}
