/*
 * Shows one list tab per collect status, plus a search entry and a filter popup whose choice goes
 * out over EventBus. The base class takes the fragments and titles from the two overrides below.
 * Both walk CollectStatus in declaration order with NULL removed, so fragment i and title i always
 * describe the same status.
 */
package com.belbeza.huiguanche.module.collect.activity

import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment

import com.belbeza.huiguanche.bean.EventBean
import com.belbeza.huiguanche.component.BaseListActivity
import app.collect.CollectListFragment
import app.enums.CollectStatus
import app.popup.filter.CollectFilterPopupWindow

import org.greenrobot.eventbus.EventBus

/**
 * Collections in their status tabs (to collect, collected, cancelled); the title bar opens the
 * search and the collect-time filter.
 */
class CollectListActivity : BaseListActivity() {
    /**
     * Assigned in onCreate; because it is lateinit, reading it before then throws.
     */
    lateinit var collectPopupWindow: CollectFilterPopupWindow

    override fun setTitle(): String {
        return "订单收车"
    }

    override fun setFragmentList(): ArrayList<Fragment> {
        // One list tab per collect status, skipping NULL
        return CollectStatus.values().filter { it != CollectStatus.NULL }
                .mapTo(ArrayList()) { status -> CollectListFragment().apply { this.status = status.code } }
    }

    override fun setFragmentTitles(): ArrayList<String> {
        return CollectStatus.values().filter { it != CollectStatus.NULL }.mapTo(ArrayList()) { it.label }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.title.setSearchClickListener {
            startActivity(Intent(this, CollectSearchActivity::class.java))
        }
        // The popup is fully set up here, before any title click can reach the right-button
        // listener that shows it.
        collectPopupWindow = CollectFilterPopupWindow(this)
        collectPopupWindow.showTime(true)
        collectPopupWindow.setTimeTitle("收车时间")
        // Chosen filters are posted as "collectListFilterEvent" to the list tabs.
        collectPopupWindow.setListener {
            EventBus.getDefault().post(EventBean("collectListFilterEvent", it))
        }
        binding.title.setRightClickListener {
            collectPopupWindow.showAsDropDown(binding.title)
        }
    }
}
