/*
 * Shows a full-screen popup whose bottom panel slides in and out, and shares a bill link to a
 * WeChat chat. The constructor inflates the layout, creates the WeChat API handle and loads both
 * animations, so they exist before show or dismiss runs. showAsDropDown starts the slide-in before
 * showing, dismiss plays the slide-out and hides the window only when it ends, and shareToWeChat
 * closes the host activity once WeChat accepts the request.
 */
package app.pay

import android.app.Activity
import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.PopupWindow
import app.util.showGlobalToast
import com.belbeza.huiguanche.R
import com.belbeza.huiguanche.databinding.PopupWindowWechatPayBinding
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WechatPayPopupWindow(context: Activity) : PopupWindow() {
    val activity: Activity = context
    lateinit var startAnimation: Animation
    lateinit var dismissAnimation: Animation
    @JvmField
    val binding: PopupWindowWechatPayBinding
    lateinit var api: IWXAPI

    init {
        binding = PopupWindowWechatPayBinding.inflate(LayoutInflater.from(activity))
        api = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID")
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        contentView = binding.root
        // Focusable so the popup receives touch and key input, including back presses, while
        // shown.
        isFocusable = true
        startAnimation = AnimationUtils.loadAnimation(activity, R.anim.bottom_in)
        dismissAnimation = AnimationUtils.loadAnimation(activity, R.anim.bottom_out)

        binding.blank.setOnClickListener(PopupDismissClickListener(this))
        binding.tvLeft.setOnClickListener(PopupCloseClickListener(this))
    }

    fun shareToWeChat(shareUrl: String) {
        // Without WeChat installed only a toast appears and nothing is sent.
        if (!api.isWXAppInstalled) {
            showGlobalToast("请先安装微信")
            return
        }

        val webpage = WXWebpageObject()
        webpage.webpageUrl = shareUrl

        val msg = WXMediaMessage(webpage)
        msg.title = "应收账单"
        msg.description = "请支付"
        val thumb = BitmapFactory.decodeResource(activity.resources, R.mipmap.ic_launcher)
        msg.setThumbImage(thumb)

        val req = SendMessageToWX.Req()
        // Current time in milliseconds serves as the transaction id that tags this request in
        // WeChat's reply.
        req.transaction = System.currentTimeMillis().toString()
        req.message = msg
        // WXSceneSession targets a chat conversation rather than moments or favorites.
        req.scene = SendMessageToWX.Req.WXSceneSession

        // True only means the request was handed to WeChat; the activity is finished then and
        // stays open on false.
        if (api.sendReq(req)) {
            activity.finish()
        }
    }

    override fun dismiss() {
        dismissAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
                // Really dismiss only after the slide-out animation has finished
                super@WechatPayPopupWindow.dismiss()
            }

            override fun onAnimationStart(animation: Animation) {}
        })
        binding.llBottom.startAnimation(dismissAnimation)
    }


    override fun showAsDropDown(anchor: View?) {
        // The panel animation is started before the window is shown, so the slide-in plays as soon
        // as the view is drawn.
        binding.llBottom.startAnimation(startAnimation)
        super.showAsDropDown(anchor)
    }
}
