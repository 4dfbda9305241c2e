/*
 * Puts a single vehicle on an AMap map. Its position, online state and device id all come from
 * intent extras; the online state picks the marker icon, and the camera centres on the vehicle.
 * The MapView gets the activity's create, resume, pause and destroy calls, which the map needs to
 * draw and to free its resources. The detail popup is created up front, and the marker click
 * listener receives this activity.
 */
package com.belbeza.huiguanche.module.monitor.activity

import android.os.Bundle
import android.widget.ImageView
import app.enums.ConnectionStatus
import app.monitor.activity.listener.VehicleMarkerClickListener
import app.monitor.vehicle.MonitorVehicleDetailPopup
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.belbeza.huiguanche.R
import com.belbeza.huiguanche.base.BaseVBActivity
import com.belbeza.huiguanche.databinding.ActivityVehicleMonitorBinding

/**
 * 单车定位：地图上显示一辆车的位置，点击车辆弹出实时数据
 */
class MonitorVehicleActivity : BaseVBActivity<ActivityVehicleMonitorBinding>() {
    companion object {
        const val INITIAL_VALUE = 0
    }

    /**
     * 车辆实时数据弹窗，创建时即开始加载
     */
    lateinit var presenter: MonitorVehicleDetailPopup

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.map.onCreate(savedInstanceState)
        val aMap = binding.map.map
        val latLng = LatLng(intent.getStringExtra("lat")!!.toDouble(), intent.getStringExtra("lon")!!.toDouble())
        // 图标按在线状态，与监控地图上的单车图标一致
        val icon = when (intent.getStringExtra("offline_status")) {
            ConnectionStatus.OFFLINE3.code -> R.drawable.ic_monitor_offline_three
            ConnectionStatus.OFFLINE7.code -> R.drawable.ic_monitor_offline_seven
            ConnectionStatus.OFFLINE15.code -> R.drawable.ic_monitor_offline_fifteen
            else -> R.drawable.ic_monitor_normal
        }
        // The icon goes through an ImageView so that BitmapDescriptorFactory.fromView can turn the
        // drawable into a marker bitmap.
        val iconView = ImageView(this)
        iconView.setImageResource(icon)
        aMap.addMarker(MarkerOptions().position(latLng).icon(BitmapDescriptorFactory.fromView(iconView)))
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16f))
        presenter = MonitorVehicleDetailPopup(this, intent.getStringExtra("deviceId")!!)
        aMap.setOnMarkerClickListener(VehicleMarkerClickListener(this))
    }

    override fun onResume() {
        super.onResume()
        binding.map.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.map.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.map.onDestroy()
    }
}
