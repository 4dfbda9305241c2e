/*
 * Handles a navigation tap in the vehicle detail popup by offering the installed map apps as
 * routes to the vehicle's coordinates. It checks four package names and builds one FilterBean per
 * app found. If none is found it shows a toast, if exactly one is found it navigates directly, and
 * otherwise it opens a SingleSelectPopupWindow whose chosen item goes to MapNavigationAction.
 */
package app.monitor.vehicle

import android.app.Activity
import android.view.View
import android.widget.Toast
import com.belbeza.huiguanche.bean.FilterBean
import com.belbeza.huiguanche.bean.response.MonitorVehicleDetailResp
import com.belbeza.huiguanche.component.SingleSelectPopupWindow
import app.support.MapNavigationAction
import app.support.MapNavKt.isAppInstalled
import app.support.MapNavKt.navigateWithMap

class NavigationClickListener(private val popup: MonitorVehicleDetailPopup, private val resp: MonitorVehicleDetailResp) : View.OnClickListener {

    override fun onClick(v: View) {
        // The popup must have been built with an Activity context, or this cast throws
        // ClassCastException.
        val context = popup.context as Activity
        val latitude = resp.latitude
        val longitude = resp.longitude
        val parent = popup.contentView

        // 检查APP是否安装
        val hasQQMapApp =  isAppInstalled(context, "com.tencent.map")
        val hasAutoNavi = isAppInstalled(context, "com.autonavi.minimap")
        val hasGoogleMapApp = isAppInstalled(context, "com.google.android.apps.maps")
        val hasBaiduMapApp  = isAppInstalled(context, "com.baidu.BaiduMap")
        // Entries keep a fixed order: Tencent, AutoNavi, Google, Baidu. With only AutoNavi and
        // Baidu installed, the list has two items and the chooser opens.
        val list = arrayListOf<FilterBean>()
        if (hasQQMapApp) {
            list.add(FilterBean("腾讯导航", "腾讯导航", false))
        }
        if (hasAutoNavi) {
            list.add(FilterBean("高德导航", "高德导航", false))
        }
        if (hasGoogleMapApp) {
            list.add(FilterBean("谷歌导航", "谷歌导航", false))
        }
        if (hasBaiduMapApp) {
            list.add(FilterBean("百度导航", "百度导航", false))
        }
        if (list.size == 0) {
            Toast.makeText(context, "您尚未安装地图软件", Toast.LENGTH_SHORT).show()
            return
        } else if (list.size == 1) {
            // With a single app, that entry's name goes straight to navigateWithMap and no chooser
            // is shown.
            navigateWithMap(context, list[0].name!!, latitude, longitude)
            return
        }
        val popWindow = SingleSelectPopupWindow(context, list)
        popWindow.onSelectItemCLickListener { MapNavigationAction(context, latitude, longitude).invoke(it) }
        // The chooser is anchored to the detail popup's content view.
        popWindow.showAsDropDown(parent)
    }
}
