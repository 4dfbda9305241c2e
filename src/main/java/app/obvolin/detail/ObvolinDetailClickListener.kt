/*
 * Re-syncs the lock status of the device shown in ObvolinDetailActivity when the view is clicked.
 * It reads the device code, type and id from the activity, sends them with the access token, and
 * passes the result to DetailRefreshCallback and errors to ObvolinDetailErrorConsumer, both bound
 * to the activity.
 */
package app.obvolin.detail

import android.view.View
import com.belbeza.huiguanche.bean.request.ObvolinReq
import com.belbeza.huiguanche.module.obvolin.activity.ObvolinDetailActivity
import com.google.gson.Gson
import app.util3.ViewUtils
import app.network.ApiServiceHolder
import app.network.rx.ErrorHandlerTransformer
import app.util2.AppHelper
import io.reactivex.rxjava3.internal.functions.Functions

class ObvolinDetailClickListener(private val activity: ObvolinDetailActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        // A new request is built on every click, so it uses the activity's device values at the
        // moment of the click.
        val req = ObvolinReq()
        req.deviceCode = activity.deviceCode
        req.deviceType = activity.deviceType
        req.deviceId = activity.deviceId
        // The Gson round-trip turns the request fields into a map so the token key can be added.
        val params = Gson().fromJson(Gson().toJson(req),
            MutableMap::class.java) as MutableMap<String, String?>
        params["access_token"] = AppHelper.getAccessToken()
        ViewUtils.withDefaultConfig(ApiServiceHolder.instance.getApi().syncLockStatus(params))
            .compose(ErrorHandlerTransformer.instance)
            .subscribe(DetailRefreshCallback(activity), ObvolinDetailErrorConsumer(activity), Functions.EMPTY_ACTION)
    }
}
