/*
 * Hosts the second of three order-creation steps, where receivable items are gathered for the
 * OrderCreateReq passed in from the previous step. onCreate reads that request, copies its start
 * and end dates into companion fields and hands this activity to the listener classes behind the
 * add, back and next controls. A result for request code 10001 replaces the adapter's rows with
 * the list sent back. The activity is on the default EventBus from onCreate to onDestroy, and it
 * finishes when an "orderCreateSuccess" event arrives.
 */
package com.belbeza.huiguanche.module.order.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.order.adapter.ReceivableListAdapter
import app.order.listener.OrderCreateSecondBackClickListener
import app.order.listener.OrderCreateSecondNextClickListener
import app.order.listener.OrderCreateSecondReceivableClickListener
import com.belbeza.huiguanche.base.BaseVBActivity
import com.belbeza.huiguanche.bean.EventBean
import com.belbeza.huiguanche.bean.OrderReceivableBean
import com.belbeza.huiguanche.bean.request.OrderCreateReq
import com.belbeza.huiguanche.bean.response.CustomerListResp
import com.belbeza.huiguanche.databinding.ActivityOrderCreateSecondBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class OrderCreateSecondActivity : BaseVBActivity<ActivityOrderCreateSecondBinding>() {
    /**
     * Assigned from the intent in onCreate, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var req: OrderCreateReq

    val receivableList = ArrayList<OrderReceivableBean>()
    lateinit var mAdapter: ReceivableListAdapter

    /**
     * The companion fields are shared by every instance and hold the dates from the most recent
     * onCreate. They stay empty strings until then.
     */
    companion object {
        var orderStartDate = ""
        var orderEndDate = ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this);
        // The three labels are basic info, receivables and confirm order. selectIndex(1) marks
        // this screen's step.
        binding.stepView.initStep(listOf("基本信息", "收款项", "确认订单"))
        binding.stepView.selectIndex(1)

        // If the "orderCreateReq" extra is missing, the cast to a non-null type throws, so the
        // starting intent must carry it.
        req =  intent.getSerializableExtra("orderCreateReq") as OrderCreateReq
        // Both !! calls throw if the previous step left either date null.
        orderStartDate = req.orderStartDate!!
        orderEndDate = req.orderEndDate!!


        // The flag is true here and false in OrderDetailReceivableListActivity, which separates
        // this creation list from that read-only detail list.
        mAdapter = ReceivableListAdapter(this, receivableList, true)
        binding.rlAddReceivable.setOnClickListener(OrderCreateSecondReceivableClickListener(this))
        binding.rvReceivableList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.rvReceivableList.adapter = mAdapter

        binding.btnBottomLeft.setOnClickListener(OrderCreateSecondBackClickListener(this))
        binding.btnBottomRight.setOnClickListener(OrderCreateSecondNextClickListener(this))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 回调结果接收
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // 订单收款项
                10001 -> {
                    // The list is cleared before addAll, so the returned list replaces the rows
                    // instead of being appended. A result of three items always shows exactly
                    // three rows.
                    mAdapter.clear()

                    // data!! throws if an OK result comes back without an intent.
                    val list = data!!.getSerializableExtra("orderCreateSecondActivityResult") as ArrayList<OrderReceivableBean>
                    mAdapter.addAll(list)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this);
    }

    /**
     * Every EventBean post reaches this subscriber, but only the "orderCreateSuccess" event closes
     * the step.
     */
    @Subscribe
    fun orderCreateResultEvent(eventBean: EventBean<CustomerListResp>) {
        if (eventBean.event.equals("orderCreateSuccess")) {
            finish()
        }
    }
}
