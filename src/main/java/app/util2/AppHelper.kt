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
import com.azhon.appupdate.service.DownloadService
import com.azhon.appupdate.view.UpdateDialogActivity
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
        val builder = d.c.a.f.b_2.a(context)
        builder.c = appUpdateResp.fullDownload
        builder.d = "慧管车.apk"
        builder.i = R.mipmap.ic_launcher
        builder.h = true
        val versionCode = try {
            // The fallback of 0 makes the requested version 1 below, so an unreadable package
            // still opens the update dialog.
            context.packageManager.getPackageInfo(context.packageName, 0).versionCode
        } catch (e: PackageManager.NameNotFoundException) {
            0
        }
        // One above the installed code, so the later comparison always prefers the dialog over the
        // "latest version" path.
        builder.e = versionCode + 1
        builder.f_4 = appUpdateResp.title
        builder.j = appUpdateResp.description
        // 关闭更新库的日志
        d.c.a.h.a.a = false
        builder.l = appUpdateResp.fullMd5
        builder.o = true
        builder.v = c.j.c.a.d_2.a(context, R.color.theme_color)
        builder.u = Color.WHITE
        builder.n = true
        builder.p = false
        builder.q = appUpdateResp.isForce

        // Only the first call builds the manager; later calls reuse it, so the builder settings
        // here are ignored after that.
        if (d.c.a.f.b_2.b == null) {
            d.c.a.f.b_2.b = d.c.a.f.b_2(builder, null)
        }
        val manager = d.c.a.f.b_2.b!!

        // 校验下载参数
        val checked: Boolean
        // Validation order is URL, file name, ".apk" suffix, then icon; the first failure stops
        // the update silently unless logging is on.
        if (manager.f_4.isEmpty()) {
            if (d.c.a.h.a.a) {
                Log.e("AppUpdate.DownloadManager", "apkUrl can not be empty!")
            }
            checked = false
        } else if (manager.g.isEmpty()) {
            if (d.c.a.h.a.a) {
                Log.e("AppUpdate.DownloadManager", "apkName can not be empty!")
            }
            checked = false
        } else if (!manager.g.endsWith(".apk")) {
            if (d.c.a.h.a.a) {
                Log.e("AppUpdate.DownloadManager", "apkName must endsWith .apk!")
            }
            checked = false
        } else if (manager.l != -1) {
            // The authority is the app package name plus ".fileProvider", so a manifest provider
            // must declare the same authority.
            d.c.a.d.a.a = manager.c.packageName + ".fileProvider"
            checked = true
        } else {
            if (d.c.a.h.a.a) {
                Log.e("AppUpdate.DownloadManager", "smallIcon can not be empty!")
            }
            checked = false
        }

        if (checked) {
            // Int.MIN_VALUE means no version was set; the download starts with no dialog and no
            // version check.
            if (manager.h == Int.MIN_VALUE) {
                // 未设置版本号时直接开始下载
                manager.c.startService(Intent(manager.c, DownloadService::class.java))
            } else {
                if (manager.m.isEmpty() && d.c.a.h.a.a) {
                    Log.e("AppUpdate.DownloadManager", "apkDescription can not be empty!")
                }
                val packageInfo = manager.c.packageManager.getPackageInfo(manager.c.packageName, 0)
                // longVersionCode exists from API 28; older devices fall back to the int
                // versionCode.
                val currentVersionCode = if (Build.VERSION.SDK_INT >= 28) {
                    packageInfo.longVersionCode
                } else {
                    packageInfo.versionCode.toLong()
                }
                // Only a strictly higher requested code shows the dialog; an equal code counts as
                // up to date.
                if (manager.h.toLong() > currentVersionCode) {
                    manager.c.startActivity(
                        Intent(manager.c, UpdateDialogActivity::class.java)
                            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    )
                } else {
                    // The toast appears only when this flag is set; the log line below appears
                    // only when logging is on.
                    if (manager.k) {
                        Toast.makeText(manager.c, R.string.latest_version, Toast.LENGTH_SHORT).show()
                    }
                    val latest = manager.c.resources.getString(R.string.latest_version)
                    if (d.c.a.h.a.a) {
                        Log.d("AppUpdate.DownloadManager", latest)
                    }
                }
            }
        }
    }

    /**
     * 拨号
     * @param tel 电话号码
     */
    @JvmStatic
    fun dialPhone(tel: String?, context: Context) {
        // Null and empty numbers both take the toast branch, so no dial screen opens with a bare
        // "tel:".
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
        val pid = android.os.Process.myPid()
        val mActivityManager: ActivityManager =
            AppContextHolder.getInstance().application.getSystemService(
                Context.ACTIVITY_SERVICE
            ) as ActivityManager
        // The first process whose pid equals ours wins; null is returned when none matches.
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
    fun getAccessToken(): String = app.support.MmkvCache.getString("accessToken", "")!!

    /**
     * 获取登录时输入的电话号码
     */
    @JvmStatic
    fun getUserTel() = app.support.MmkvCache.getString("userTel", "")
}
