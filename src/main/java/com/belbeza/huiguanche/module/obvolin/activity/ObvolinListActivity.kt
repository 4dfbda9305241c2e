/*
 * Builds a tabbed device list. Titles and fragments are filled in one pass over BindStatus, handed
 * to a CommonFragmentAdapter and shown in a ViewPager linked to the tab strip. Three more controls
 * start the search, help and create screens.
 */
package com.belbeza.huiguanche.module.obvolin.activity

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.enums.BindStatus
import app.obvolin.list.ObvolinListFragment
import com.belbeza.huiguanche.base.BaseVBActivity
import com.belbeza.huiguanche.component.CommonFragmentAdapter
import com.belbeza.huiguanche.databinding.ActivityObvolinListBinding

/**
 * 设备管理：按绑定、在线状态分页签的设备列表，标题栏搜索，提示栏打开设备说明，右下角新增设备
 */
class ObvolinListActivity : BaseVBActivity<ActivityObvolinListBinding>() {

    private lateinit var mFragmentAdapter: CommonFragmentAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // One tab per BindStatus but NULL: code is the bind status, value the online status.
        val titles = ArrayList<String>()
        val fragments = ArrayList<Fragment>()
        // One loop fills both lists, so title i always belongs to fragment i.
        BindStatus.values().filter { it != BindStatus.NULL }.forEach {
            titles.add(it.label)
            fragments.add(ObvolinListFragment().apply {
                status = it.code
                onlineStatus = it.value
            })
        }
        mFragmentAdapter = CommonFragmentAdapter(supportFragmentManager)
        mFragmentAdapter.setTitles(titles)
        mFragmentAdapter.setFragments(fragments)
        binding.vpList.adapter = mFragmentAdapter
        // A limit equal to the tab count keeps every tab's fragment alive; with four tabs, none is
        // torn down when the user switches.
        binding.vpList.offscreenPageLimit = titles.size
        // The strip is linked after the adapter is set, since it takes its titles from the
        // adapter.
        binding.tlList.setViewPager(binding.vpList)

        binding.title.setSearchClickListener {
            startActivity(Intent(this, ObvolinSearchActivity::class.java))
        }
        binding.hint.setOnClickListener {
            startActivity(Intent(this, DevicesDescribeActivity::class.java))
        }
        binding.fab.setOnClickListener {
            startActivity(Intent(this, ObvolinCreateActivity::class.java))
        }
    }
}
