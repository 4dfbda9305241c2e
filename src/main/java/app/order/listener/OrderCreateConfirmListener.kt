/*
 * Handles the confirmation dialog on the final order-creation screen. The left button does
 * nothing. The right one serialises the activity's request, submits it to createOrder and sends
 * the result to the success and error callbacks on the main thread.
 */
package app.order.listener

import com.belbeza.huiguanche.component.CommonAlertDialog
import com.belbeza.huiguanche.module.order.activity.OrderCreateFinallyActivity
import com.google.gson.Gson
import app.util2.AppHelper
import app.network.ApiServiceHolder
import app.network.rx.ErrorHandlerTransformer
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers

class OrderCreateConfirmListener(@JvmField val activity: OrderCreateFinallyActivity) : CommonAlertDialog.DialogClickListener {
    override fun leftClick() {

    }

    override fun rightClick() {

        // Both lists must be non-null or !! throws. When a list is empty, its JSON string field
        // keeps whatever value it already had.
        if (activity.req.accessoryList!!.size > 0) {
            activity.req.accessory = Gson().toJson(activity.req.accessoryList)
        }

        if (activity.req.orderReceivableList!!.size > 0) {
            activity.req.orderReceivables = Gson().toJson(activity.req.orderReceivableList)
        }

        // Flattening the request to a string map lets the token be added as one more parameter;
        // the lists are sent through their JSON string fields set above.
        val param: MutableMap<String, String?> = Gson().fromJson(Gson().toJson(activity.req), Map::class.java) as MutableMap<String, String?>
        param["access_token"] = AppHelper.getAccessToken()

        ApiServiceHolder.instance.api.createOrder(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(ErrorHandlerTransformer.instance)
                .subscribe(OrderCreateFinallySuccessCallback(activity) as Consumer<Any>, OrderCreateFinallyErrorConsumer(activity))

    }
}
