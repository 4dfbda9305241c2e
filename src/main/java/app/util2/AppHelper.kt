/*
 * Static helpers for app-wide tasks: starting an update download through the appupdate
 * DownloadManager, opening the phone dialer, finding the current process name, and reading the
 * stored access token and login phone number from app.support.MmkvCacheKt.
 */
package app.util2

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.util.Log
import android.widget.Toast
import app.support.AppContextHolder
import androidx.core.content.ContextCompat
import com.azhon.appupdate.manager.DownloadManager
import com.belbeza.huiguanche.R
import com.belbeza.huiguanche.bean.response.AppUpdateResp
import java.util.LinkedList

/**
 * App帮助类
 */
object AppHelper {
    const val NONE = 0

    private val dbList = LinkedList<Any>()

    /**
     * 检更版本
     */
    @JvmStatic
    fun checkUpdate(context: Activity, appUpdateResp: AppUpdateResp) {
        // Falls back to 0 when the package cannot be found. The download is tagged with one above
        // the installed version code, so the version passed to the library is always above the
        // installed one.
        val versionCode = try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionCode
        } catch (e: PackageManager.NameNotFoundException) {
            0
        }
        DownloadManager.Builder(context)
            .apkUrl(appUpdateResp.fullDownload).apkName("慧管车.apk").smallIcon(R.mipmap.ic_launcher)
            .showNewerToast(true).apkVersionCode(versionCode + 1).apkVersionName(appUpdateResp.title)
            // 关闭更新库的日志
            .apkDescription(appUpdateResp.description).enableLog(false).apkMD5(appUpdateResp.fullMd5)
            .showNotification(true).jumpInstallPage(true).showBgdToast(false).forcedUpgrade(appUpdateResp.isForce)
            .dialogProgressBarColor(ContextCompat.getColor(context, R.color.theme_color))
            .dialogButtonTextColor(Color.WHITE)
            .build().download()
    }

    /**
     * 拨号
     * @param tel 电话号码
     */
    @JvmStatic
    fun dialPhone(tel: String?, context: Context) {
        // Uses ACTION_DIAL, which only opens the dialer with the number filled in and needs no
        // call permission; a null or empty tel shows a toast instead.
        if (!TextUtils.isEmpty(tel)) {
            context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:${tel}")))
        } else {
            app.util.showGlobalToast("暂无需要拨打的电话")
        }
    }

    /**
     * 获取当前Process name
     */
    @JvmStatic
    fun getProcessName(): String? {
        // Walks runningAppProcesses for the entry whose pid matches this process and returns null
        // when none matches.
        val pid = android.os.Process.myPid()
        val mActivityManager: ActivityManager =
            AppContextHolder.getInstance().application.getSystemService(
                Context.ACTIVITY_SERVICE
            ) as ActivityManager
        for (appProcess in mActivityManager.runningAppProcesses) {
            if (appProcess.pid == pid) {
                return appProcess.processName
            }
        }
        return null
    }
    /**
     * 获取accessToken
     */
    @JvmStatic
    fun getAccessToken(): String = app.support.MmkvCacheKt.getString("accessToken", "")!!

    /**
     * accessToken，供 Kotlin 以属性读取（AppHelper.accessToken）
     */
    val accessToken: String
        /**
         * Gives the same value as getAccessToken. The JVM name is changed because the default
         * getter would have the same signature as that method.
         */
        @JvmName("accessTokenProperty") get() = getAccessToken()

    /**
     * 获取登录时输入的电话号码
     */
    @JvmStatic
    fun getUserTel() = app.support.MmkvCacheKt.getString("userTel", "")
}
