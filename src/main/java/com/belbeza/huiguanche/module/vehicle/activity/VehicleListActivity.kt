/*
 * Vehicle list screen built on BaseListActivity. There is one tab for each VehicleStatus except
 * NULL: the tab is titled by the status label and holds a VehicleListFragment that gets the status
 * code. The search button opens VehicleSearchActivity. The right button drops a VehicleFilterPopup
 * below the title, and the filter chosen there is posted on EventBus for the tab lists.
 */
package com.belbeza.huiguanche.module.vehicle.activity

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.enums.VehicleStatus
import app.vehicle.filter.VehicleFilterPopup
import app.vehicle.list.VehicleListFragment
import com.belbeza.huiguanche.bean.EventBean
import com.belbeza.huiguanche.component.BaseListActivity
import org.greenrobot.eventbus.EventBus

/**
 * 车辆管理：按车辆状态分页签的车辆列表，可筛选、搜索
 */
class VehicleListActivity : BaseListActivity() {

    /**
     * Set in onCreate, so reading it before onCreate throws UninitializedPropertyAccessException.
     */
    lateinit var vehicleFilterPopup: VehicleFilterPopup

    override fun setTitle(): String {
        return "车辆管理"
    }

    override fun setFragmentTitles(): ArrayList<String> {
        val titles = arrayListOf<String>()
        // Both this loop and the one in setFragmentList walk VehicleStatus.values() in declaration
        // order and skip the same NULL entry, so title i belongs to page i. A change to one loop
        // must be made in the other too.
        for (vehicleStatus in VehicleStatus.values()) {
            if (vehicleStatus != VehicleStatus.NULL) {
                titles.add(vehicleStatus.label)
            }
        }
        return titles
    }

    override fun setFragmentList(): ArrayList<Fragment> {
        val fragments = arrayListOf<Fragment>()
        // 与标题同序：每个车辆状态一页，状态码经参数 "status" 交给列表
        for (vehicleStatus in VehicleStatus.values()) {
            if (vehicleStatus != VehicleStatus.NULL) {
                val fragment = VehicleListFragment()
                fragment.arguments = Bundle().apply { putString("status", vehicleStatus.code) }
                fragments.add(fragment)
            }
        }
        return fragments
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSearchClickListener {
            val intent = Intent()
            intent.setClass(this, VehicleSearchActivity::class.java)
            startActivity(intent)
        }
        vehicleFilterPopup = VehicleFilterPopup(this)
        vehicleFilterPopup.showTime(false)
        // 每个页签的列表都订阅这个筛选事件（sticky）
        vehicleFilterPopup.setListener {
            // EventBus keeps the last sticky event, so a tab list that registers after the filter
            // was chosen still receives it when it subscribes.
            EventBus.getDefault().postSticky(EventBean("vehicleListFilterEvent", it))
        }
        setRightClickListener {
            // The single popup, created once in onCreate, is shown again on each tap.
            vehicleFilterPopup.showAsDropDown(binding.title)
        }
    }
}
