/*
 * Shows vehicles on a map as clustered markers and refreshes them from the vehicle-list service.
 * onCreate forwards the map lifecycle, centres the camera on a one-shot location fix and registers
 * for the map-loaded callback, which triggers the first getList. The filter popup rewrites fields
 * of the shared request and offlineState, then calls getList again. Each successful response
 * replaces the ClusterManager, whose callbacks come back here for icons (getMarkerIcon) and taps
 * (onClusterClick). A search result posted over EventBus replaces the clusters with that single
 * vehicle.
 */
package com.belbeza.huiguanche.module.monitor.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import com.amap.api.location.AMapLocationClient
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
import com.google.gson.Gson
import com.belbeza.huiguanche.R
import com.belbeza.huiguanche.base.BaseVBActivity
import com.belbeza.huiguanche.bean.EventBean
import com.belbeza.huiguanche.bean.request.VehicleListReq
import com.belbeza.huiguanche.bean.response.BaseListResp
import com.belbeza.huiguanche.bean.response.VehicleListResp
import com.belbeza.huiguanche.databinding.ActivityVehicleMonitorBinding
import app.enums.ConnectionStatus
import app.monitor.vehicle.MonitorVehicleDetailPopup
import app.monitor.vehicle.VehicleFilterPopupWindow
import app.network.ApiServiceHolder
import app.network.rx.ErrorHandlerTransformer
import app.util2.AppHelper
import com.belbeza.map.cluster.ClusterListener
import com.belbeza.map.cluster.ClusterManager
import com.belbeza.map.cluster.ClusterItem
import com.belbeza.map.cluster.ClusterMarkerCallback
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class MonitorActivity : BaseVBActivity<ActivityVehicleMonitorBinding>(), ClusterListener, AMap.OnMapLoadedListener,
    ClusterMarkerCallback {
    /**
     * Nothing in this file reads this constant.
     */
    companion object {
        const val defaultIndex = 0
    }

    private lateinit var mAMap: AMap
    private var clusterManager: ClusterManager? = null
    /**
     * Cluster radius before density scaling; at density 3 it becomes (100 * 3 + 0.5).toInt() = 300
     * px when a ClusterManager is built.
     */
    private val clusterRadius = 100

    private lateinit var monitorFilterPopupWindow: VehicleFilterPopupWindow
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
        binding.map.onCreate(savedInstanceState)
        val locationClient = AMapLocationClient(applicationContext)
        mAMap = binding.map.map
        locationClient.setLocationListener {
            // Only a fix with error code 0 moves the camera, but the client is stopped after the
            // first callback either way, so location is requested once per onCreate.
            if (it.errorCode == 0) {
                mAMap.moveCamera(CameraUpdateFactory.changeLatLng(LatLng(it.latitude, it.longitude)))
            }
            locationClient.stopLocation()
        }
        //开始定位
        locationClient.startLocation()
        //当地图加载完毕
        mAMap.setOnMapLoadedListener(this)
        // offlineState is still its initial NORMAL here, so the first list request already filters
        // by that state's code.
        request.offLineDayStates = offlineState.code
        request.pageSize = "100"
        request.skipCount = "0"
        request.carOrigin = "1"
        monitorFilterPopupWindow = VehicleFilterPopupWindow(this@MonitorActivity)
        monitorFilterPopupWindow.setListener {
            // Throws if the popup delivers a null selectedList; each header section below resets
            // its own fields before applying the selections.
            for (filterParamBean in it.selectedList!!) {
                when (filterParamBean.header) {
                    "在线状态" -> {
                        // Both the request field and the icon state are cleared first, so a
                        // section with nothing selected removes the online filter and leaves
                        // offlineState NULL; with several selected, the last one wins.
                        request.offLineDayStates = null
                        offlineState = ConnectionStatus.NULL
                        for (filterBean in filterParamBean.filterList) {
                            if (filterBean.selected) {
                                val value = filterBean.value!!
                                var onlineStatus = ConnectionStatus.NULL
                                // An empty value, or one matching no ConnectionStatus code, keeps
                                // NULL, which getMarkerIcon draws with the normal icon.
                                if (!TextUtils.isEmpty(value)) {
                                    for (connectionStatus in ConnectionStatus.values()) {
                                        if (value == connectionStatus.code) {
                                            onlineStatus = connectionStatus
                                            break
                                        }
                                    }
                                }
                                offlineState = onlineStatus
                                request.offLineDayStates = filterBean.value
                            }
                        }
                    }
                    "锁车状态" -> {
                        // Null when nothing is selected, which drops the field from the query; if
                        // several are selected, the last one wins.
                        request.lockStatus = null
                        for (filterBean in filterParamBean.filterList) {
                            if (filterBean.selected) {
                                request.lockStatus = filterBean.value
                            }
                        }
                    }
                    "运营状态" -> {
                        // Selected values are joined with a trailing comma, e.g. "1,2,", and
                        // sent as the operating states (carStatus).
                        request.carStatus = ""
                        // If nothing is selected, carStatus stays the empty string rather than
                        // null, so the key is still sent.
                        for (filterBean in filterParamBean.filterList) {
                            if (filterBean.selected) {
                                request.carStatus = request.carStatus + filterBean.value + ","
                            }
                        }
                    }
                }
            }
            defaultIndex
            // Reloads with the updated request; the clusters are rebuilt only when that call
            // succeeds.
            getList()
        }
        binding.title.setRightClickListener {
            monitorFilterPopupWindow.showAsDropDown(binding.map)
        }
        binding.title.setSearchClickListener{
            val intent = Intent()
            intent.setClass(this, MonitorSearchActivity::class.java)
            startActivity(intent)
        }
    }

    /**
     * Key 1 holds the last single-vehicle icon and key 2 holds the shared group icon.
     */
    private val drawableCache: HashMap<Int, Drawable> = HashMap<Int, Drawable>()


    @SuppressLint("UseCompatLoadingForDrawables")
    override fun getMarkerIcon(clusterSize: Int): Drawable {
        var density = applicationContext.resources.displayMetrics.density
        // Shadows the 100 field with a 60 dp radius; at density 2 this is (120.5).toInt() = 120
        // px, giving a 240 × 240 bitmap.
        val clusterRadius = (density * 60 + 0.5f).toInt()
        // A single marker's icon follows the activity-wide offlineState, not the vehicle's own
        // data, so every single marker gets the same icon.
        if (clusterSize == 1) {
            val icon: Drawable
            icon = when (offlineState) {
                ConnectionStatus.NORMAL -> {
                    //正常
                    application.resources.getDrawable(R.drawable.ic_monitor_normal)
                }   //离线 3 天
                ConnectionStatus.OFFLINE3 -> {
                    application.resources.getDrawable(R.drawable.ic_monitor_offline_three)
                }   //离线 7 天
                ConnectionStatus.OFFLINE7 -> {
                    application.resources.getDrawable(R.drawable.ic_monitor_offline_seven)
                }  //离线 15 天
                ConnectionStatus.OFFLINE15 -> {
                    application.resources.getDrawable(R.drawable.ic_monitor_offline_fifteen)
                }
                else -> application.resources.getDrawable(R.drawable.ic_monitor_normal)
            }
            drawableCache[1] = icon
            return icon
        } else {
            // The group circle is drawn once and reused for every cluster, whatever its size.
            if (drawableCache.contains(2)) {
                return drawableCache[2]!!
            }
            val bitmap = Bitmap.createBitmap(clusterRadius * 2, clusterRadius * 2, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            val paint = Paint()
            val rect = RectF(0F, 0F, (clusterRadius * 2).toFloat(), (clusterRadius * 2).toFloat())
            // Alpha 225 of 255, so the circle is nearly opaque.
            paint.color = Color.argb(225, 16, 194, 176)
            // A full 360° sweep with useCenter fills a circle inscribed in the square bitmap.
            canvas.drawArc(rect, 0F, 360F, true, paint)
            val drawable = BitmapDrawable(null, bitmap)
            drawableCache[2] = drawable
            return drawable
        }
    }

    /**
     * 点击了某个列表
     */
    @Subscribe
    fun monitorSearchEvent(eventBean: EventBean<VehicleListResp>) {
        // Any EventBean posted on the default bus reaches this method, so only the name posted by
        // the search screen is handled.
        if (eventBean.event != "vehicleMonitorSearchEvent") {
            return
        }
        // Throws if the payload is null; a missing latitude or longitude leaves the current
        // markers and camera unchanged.
        if (TextUtils.isEmpty(eventBean.t!!.latitude)) {
            showToast("此车辆经纬度为空")
            return
        }
        if (TextUtils.isEmpty(eventBean.t!!.longitude)) {
            showToast("此车辆经纬度为空")
            return
        }
        // The old manager is destroyed before its reference is replaced.
        if (clusterManager != null) {
            clusterManager!!.onDestroy()
        }
        //把这个经纬度变成列表
        val vehicleArrayList = arrayListOf(eventBean.t) as ArrayList<ClusterItem>
        val mClusterIconRadius = (clusterRadius * applicationContext.resources.displayMetrics.density + 0.5f).toInt()
        clusterManager = ClusterManager(mAMap, vehicleArrayList, mClusterIconRadius, applicationContext)
        //获取在线状态
        val offLineDayStates = eventBean.t!!.offLineDayStates
        var onlineStatus = ConnectionStatus.NULL
        if (!TextUtils.isEmpty(offLineDayStates)) {
            for (connectionStatus in ConnectionStatus.values()) {
                if (offLineDayStates == connectionStatus.code) {
                    onlineStatus = connectionStatus
                    break
                }
            }
        }
        this.offlineState = onlineStatus
        val latitude: Double = eventBean.t!!.latitude.toDouble()
        val longitude: Double = eventBean.t!!.longitude.toDouble()
        mAMap.moveCamera(
            CameraUpdateFactory.changeLatLng(
                LatLng(
                    latitude,
                    longitude
                )
            )
        )
        // Both callbacks are set after construction; without them, taps and icons do not come back
        // to this activity.
        clusterManager!!.onClusterItemClickListener = this
        clusterManager!!.clusterMarkerCallback = this
    }

    override fun onClusterClick(marker: Marker?, clusterItems: List<ClusterItem>) {
        // A lone item opens its detail popup by deviceId; a group zooms the camera to the bounds
        // of all its items, with zero padding.
        if (clusterItems.size == 1) {
            val deviceId =
                (clusterItems[0]as VehicleListResp).deviceId
            val monitorVehicleDetailPopup = MonitorVehicleDetailPopup(
                this,
                deviceId
            )
            monitorVehicleDetailPopup.showAsDropDown(binding.map)
        } else {
            val builder: LatLngBounds.Builder = LatLngBounds.Builder()
            for (clusterItem in clusterItems) {
                builder.include(clusterItem.position)
            }
            val latLngBounds: LatLngBounds = builder.build()
            mAMap.animateCamera(
                CameraUpdateFactory.newLatLngBounds(
                    latLngBounds,
                    0
                )
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        // Disposing the pending list call stops its callback from running against the destroyed
        // activity.
        listDisposable?.dispose()
        if (clusterManager != null) {
            clusterManager!!.onDestroy()
        }
        binding.map.onDestroy();
    }

    /**
     * Shared by the filter listener, which writes it, and getList, which serializes it on every
     * call.
     */
    val request = VehicleListReq()
    private var listDisposable: Disposable? = null
    fun getList() {
        // The Gson round trip turns the request into a key–value map; Gson omits null fields by
        // default, so cleared filters are left out of the query.
        val httpParams = Gson().fromJson(Gson().toJson(request), Map::class.java) as MutableMap<String, String?>
        httpParams["access_token"] = AppHelper.getAccessToken()
        listDisposable = ApiServiceHolder.instance.api
            .selectVehicleListForMonitor(httpParams).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .compose(ErrorHandlerTransformer.instance)
            .subscribe({
                // The clusters are rebuilt only when the response succeeds; otherwise the existing
                // markers are kept.
                if ((it as BaseListResp<*>).isSuccess()) {
                    if (clusterManager != null) {
                        clusterManager!!.onDestroy()
                    }
                    val mClusterIconRadius =
                        (clusterRadius * applicationContext.resources.displayMetrics.density + 0.5f).toInt()
                    // The response data is used directly as the cluster item list.
                    clusterManager = ClusterManager(
                        mAMap,
                        (it as BaseListResp<*>).data as ArrayList<ClusterItem>,
                        mClusterIconRadius,
                        applicationContext
                    )
                    clusterManager!!.onClusterItemClickListener = this
                    clusterManager!!.clusterMarkerCallback = this
                } else {
                    showToast("服务器繁忙")
                }
            }, {
                // Errors leave the markers already on the map.
            })
    }


    /**
     * 地图加载完毕回调
     */
    override fun onMapLoaded() {
        // The first fetch waits until the map has loaded, so clusters are never built on a map
        // that is not ready.
        getList()
    }

    override fun onPause() {
        super.onPause()
        // MapView must receive the activity's pause and resume calls to manage its rendering.
        binding.map.onPause();
    }

    override fun onResume() {
        super.onResume()
        binding.map.onResume()
    }

    /**
     * Read by getMarkerIcon for single markers; written by the filter listener and by search
     * events.
     */
    var offlineState = ConnectionStatus.NORMAL

}
