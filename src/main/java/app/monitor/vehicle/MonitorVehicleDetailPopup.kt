/*
 * Full-screen popup showing real-time data for one device. Construction inflates the binding,
 * loads the slide animations and at once requests selectDeviceIdRealData for deviceId. The result
 * goes to VehicleDetailConsumer with this popup, and failures go to ThrowableToastConsumer.
 * showAsDropDown plays the entry animation on llBottom, and dismiss waits for the exit animation
 * before closing.
 */
package app.monitor.vehicle

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.PopupWindow
import com.belbeza.huiguanche.R
import com.belbeza.huiguanche.databinding.PopupWindowMonitorVehicleDetailBinding
import app.util2.AppHelper
import app.network.ApiServiceHolder
import app.network.rx.ErrorHandlerTransformer
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class MonitorVehicleDetailPopup(
        val context: Context,
        val deviceId: String
) : PopupWindow() {

    /**
     * Calls the binding's static inflate(LayoutInflater) through reflection, so a missing method
     * or wrong return type throws during construction.
     */
    @JvmField val binding: PopupWindowMonitorVehicleDetailBinding = PopupWindowMonitorVehicleDetailBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, LayoutInflater.from(context)) as PopupWindowMonitorVehicleDetailBinding
    lateinit var startAnimation: Animation
    lateinit var dismissAnimation: Animation



    init {
        // MATCH_PARENT in both directions makes the window cover the whole area, so the blank view
        // can catch taps beside llBottom.
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        contentView = binding.root
        // Focusable lets the popup take key input, so the back key can dismiss it.
        isFocusable = true
        startAnimation = AnimationUtils.loadAnimation(context, R.anim.bottom_in)
        dismissAnimation = AnimationUtils.loadAnimation(context, R.anim.bottom_out)


        binding.blank.setOnClickListener(DismissClickListener(this))

        // The request starts in init, so each new popup fetches its data exactly once.
        val token = AppHelper.accessToken
        val map :Map<String?,String?> = mutableMapOf("access_token" to token, "deviceId" to deviceId)
        ApiServiceHolder.instance.api.selectDeviceIdRealData(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(ErrorHandlerTransformer.instance)
            .subscribe(VehicleDetailConsumer(this), ThrowableToastConsumer.INSTANCE)
    }

    /**
     * Each call replaces the listener and restarts the exit animation. The real
     * PopupWindow.dismiss runs only in onAnimationEnd, so the window stays visible for the
     * animation's length.
     */
    override fun dismiss() {
        // 动画播放完才消失
        dismissAnimation.setAnimationListener(object: Animation.AnimationListener {
            override fun onAnimationEnd(animation: Animation) {
                super@MonitorVehicleDetailPopup.dismiss()
            }

            override fun onAnimationStart(animation: Animation) { }

            override fun onAnimationRepeat(animation: Animation) { }

        })
        binding.llBottom.startAnimation(dismissAnimation)
    }

    override fun showAsDropDown(anchor: View) {
        // The animation is started before the window is shown, so the sheet slides in as it
        // appears.
        binding.llBottom.startAnimation(startAnimation)
        super.showAsDropDown(anchor)
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
