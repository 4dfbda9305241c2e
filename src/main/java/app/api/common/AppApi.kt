/*
 * Builds the parameters for an app-update check and a voucher file upload, and returns each
 * request as an Observable that the caller subscribes to. checkAppUpdate collects device model, a
 * device identifier, OS and app versions, network type and the access token into one map. The
 * identifier is read from preferences, derived from Build fields if missing, and otherwise
 * replaced by a stored MD5 of the current time. uploadVoucher wraps a local file as a multipart
 * part. Both requests pass through the shared scheduler and error-handling transformers before
 * being returned.
 */
package app.api.common

import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import android.telephony.TelephonyManager
import android.text.TextUtils
import app.network.ApiServiceHolder
import app.network.rx.ErrorHandlerTransformer
import app.network.rx.ResultTransformer
import app.network.rx.SchedulerTransformer
import app.support.AppContextHolder
import app.support.AppUtils
import app.support.MmkvCacheKt as PreferenceUtils
import app.util2.AppHelper
import com.belbeza.huiguanche.bean.response.AppUpdateResp
import com.belbeza.huiguanche.bean.response.BaseResp
import io.reactivex.rxjava3.core.Observable
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import java.math.BigInteger
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

class AppApi {
  /**
   * 检测App更新
   */
  fun checkAppUpdate(): Observable<BaseResp<AppUpdateResp>> {
    val params = mutableMapOf<String, String>()
    params["brand"] = Build.MANUFACTURER
    params["model"] = Build.MODEL

    // An empty stored value falls through to the two generation steps below; a stored value skips
    // both.
    var uuid: String? = PreferenceUtils.getString("uuid", "")
    if (TextUtils.isEmpty(uuid)) {
      try {
        // Each Build field contributes the last digit of its length, so 13 fields give a 13-digit
        // string. For example, BOARD "msm8998" (length 7) adds "7" and BRAND "google" (length 6)
        // adds "6". This value is not written back to preferences.
        uuid = (("" + Build.BOARD.length % 10 + Build.BRAND.length % 10
          + Build.CPU_ABI.length % 10 + Build.DEVICE.length % 10
          + Build.DISPLAY.length % 10 + Build.HOST.length % 10
          + Build.ID.length % 10 + Build.MANUFACTURER.length % 10
          + Build.MODEL.length % 10 + Build.PRODUCT.length % 10
          + Build.TAGS.length % 10 + Build.TYPE.length % 10
          + Build.USER.length % 10)) //13位
      } catch (e: java.lang.Exception) {
      }
    }
    // Reached only if the stored value was empty and the Build-based step threw before assigning.
    if (TextUtils.isEmpty(uuid)) {
      var input = System.currentTimeMillis().toString()
      val messageDigest: MessageDigest
      var hashedCode: String
      try {
        messageDigest = MessageDigest.getInstance("md5")
        val digest = messageDigest.digest(input.toByteArray())
        val bi = BigInteger(1, digest)
        hashedCode = bi.toString(16)
        // BigInteger.toString(16) drops leading zeros, so the loop left-pads to 32 hex characters;
        // a 30-character result gets two "0"s prepended.
        val len = 32 - hashedCode.length
        for (i in 0 until len) {
          hashedCode = "0$hashedCode"
        }
      } catch (e: NoSuchAlgorithmException) {
        throw RuntimeException("没有md5这个算法！")
      }
      PreferenceUtils.putValue("uuid", hashedCode)
      uuid = hashedCode
    }

    // Every path above assigns a value or throws, so the non-null assertion holds here.
    params["uuid"] = uuid!!
    params["osVersion"] = "Android-" + Build.VERSION.SDK_INT
    params["romVersion"] = "examplecorp"
    params["versionCode"] = AppUtils.versionCode(AppContextHolder.getInstance().application.applicationContext).toString()
    params["version"] = AppUtils.versionName(AppContextHolder.getInstance().application.applicationContext)

    // Stays "UNKNOWN" when there is no active network, it is not connected, or its type is neither
    // Wi-Fi nor mobile.
    var netWorkType = "UNKNOWN"
    val cm = AppContextHolder.getInstance().application.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    val activeNetworkInfo = cm.activeNetworkInfo;
    if (activeNetworkInfo != null && activeNetworkInfo.isConnected) {
      if (activeNetworkInfo.type == ConnectivityManager.TYPE_WIFI) {
        netWorkType = "WIFI"
      } else if (activeNetworkInfo.type == ConnectivityManager.TYPE_MOBILE) {
        // The subtype name is the default label, used as-is when no branch below replaces it.
        netWorkType = activeNetworkInfo.subtypeName
        when (activeNetworkInfo.subtype) {
          TelephonyManager.NETWORK_TYPE_GPRS, TelephonyManager.NETWORK_TYPE_EDGE, TelephonyManager.NETWORK_TYPE_1xRTT,
          TelephonyManager.NETWORK_TYPE_CDMA, TelephonyManager.NETWORK_TYPE_IDEN -> {
            netWorkType = "2G"
          }
          TelephonyManager.NETWORK_TYPE_EVDO_0, TelephonyManager.NETWORK_TYPE_EVDO_A, TelephonyManager.NETWORK_TYPE_UMTS,
          TelephonyManager.NETWORK_TYPE_HSDPA, TelephonyManager.NETWORK_TYPE_HSUPA, TelephonyManager.NETWORK_TYPE_HSPA,
          TelephonyManager.NETWORK_TYPE_EVDO_B, TelephonyManager.NETWORK_TYPE_EHRPD, TelephonyManager.NETWORK_TYPE_HSPAP -> {
            netWorkType = "3G"
          }

          TelephonyManager.NETWORK_TYPE_LTE -> {
            netWorkType = "4G"
          }

          else -> {
            // 国内的专用名词
            if (netWorkType.equals("TD-SCDMA", ignoreCase = true) ||
              netWorkType.equals("WCDMA", ignoreCase = true) ||
              netWorkType.equals("CDMA2000", ignoreCase = true) ||
              netWorkType.equals("TDS_HSDPA", ignoreCase = true)
            ) {
              netWorkType = "3G"
            }
            if (netWorkType.equals("LTE_CA", ignoreCase = true)
              || netWorkType.equals("LTE", ignoreCase = true)
            ) {
              netWorkType = "4G"
            }
          }
        }
      }
    }
    params["network"] = netWorkType

    params["userCheck"] = "0"
    params["isRoot"] = "0"
    params["access_token"] = AppHelper.getAccessToken()
    params["appKey"] = "YOUR_APP_KEY"

    // The scheduler transformer is applied before the error handler; the cast restores the
    // response type after the compose chain.
    return ApiServiceHolder.instance.api.selectGrAppVersion(params)
      .compose(SchedulerTransformer())
      .compose(ErrorHandlerTransformer.instance) as Observable<BaseResp<AppUpdateResp>>
  }


  /**
   * 上传凭证
   */
  fun uploadVoucher(photoPath: String): Observable<BaseResp<String>> {
    val filePath = File(photoPath)
    val fileName = filePath.name
    val fileBody = filePath.asRequestBody("multipart/form-data".toMediaTypeOrNull())
    // The form field is named "files" and carries the file's own name; the server receives the
    // category "VOUCHER" alongside the token.
    val body = MultipartBody.Part.createFormData("files", fileName, fileBody)
    return ApiServiceHolder.instance.api.uploadAttachment(AppHelper.getAccessToken(), "VOUCHER", body)
      .compose(ResultTransformer.ioMainTransformer())
      .compose(ErrorHandlerTransformer.instance) as Observable<BaseResp<String>>
  }


}
