/*
 * Real-time violation lookup by plate number. onCreate fills mAdapter with an empty
 * ViolationListAdapter on a vertical LinearLayoutManager. It then hands this activity to the
 * search and back click listeners, so the search listener can reach mAdapter.
 */
package com.belbeza.huiguanche.module.violation.activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.belbeza.huiguanche.base.BaseVBActivity
import com.belbeza.huiguanche.bean.response.ViolationListResp
import com.belbeza.huiguanche.component.BaseAdapter
import com.belbeza.huiguanche.databinding.ActivityViolationRealtimeBinding
import com.belbeza.huiguanche.databinding.ItemViolationListBinding
import app.violation.adapter.ViolationListAdapter
import app.violation.handler.ViolationRealtimeBackClickListener
import app.violation.handler.ViolationRealtimeSearchClickListener

/**
 * 实时违章查询：按车牌号查询
 */
class ViolationRealtimeActivity : BaseVBActivity<ActivityViolationRealtimeBinding>() {

    companion object {
        const val defaultState = 0
    }

    /**
     * Assigned first thing in onCreate, before either listener is attached, so no click can find
     * it unset.
     */
    lateinit var mAdapter: BaseAdapter<ViolationListResp, ItemViolationListBinding>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Starts with an empty list; nothing is shown until rows are added.
        mAdapter = ViolationListAdapter(this, arrayListOf())
        binding.rvList.layoutManager = LinearLayoutManager(this)
        binding.rvList.adapter = mAdapter

        // 查询
        binding.tvViolationRealtime.setOnClickListener(ViolationRealtimeSearchClickListener(this))
        // 返回
        binding.btnBottom.setOnClickListener(ViolationRealtimeBackClickListener(this))
    }
}
