/*
 * Confirms account cancellation by sending an SMS verification code, optionally together with an
 * image code. onCreate fills the texts, creates the nested ImageCodeDialog and routes that
 * dialog's confirm button back into sendMessageCode with the typed code. Cancel and resend go to
 * their own listener classes. Replies from messageCode reach SmsCodeConsumer, which gets this
 * dialog.
 */
package app.login.verify

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.WindowManager
import com.belbeza.huiguanche.databinding.DialogMessageCodeBinding
import app.util2.AppHelper
import app.network.ApiServiceHolder
import app.network.rx.ErrorHandlerTransformer
import app.util.viewBinding
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class MessageCodeDialog(context: Context) : AlertDialog(context) {

    @JvmField var countDownTimer: CountDownTimer? = null
    var businessType: String? = null
    var phoneNumber: String? = null
    // 图形验证码弹窗
    lateinit var imageDialog: ImageCodeDialog
    val binding: DialogMessageCodeBinding by viewBinding()
    // 短信发送记录编号
    @JvmField var recordCode: String? = null

    fun getDialogBinding() = binding


    /**
     * The phone number comes from the phoneNumber field, not the argument, and the businessType
     * field is not read because the type is fixed to CLOSE_USER. The argument is added as
     * imageCode only when TextUtils.isEmpty is false, so a call with null or "" requests an SMS
     * without an image code.
     */
    fun sendMessageCode(Code:String?){

        val map :MutableMap<String,String?> =mutableMapOf(
                "phoneNumber" to phoneNumber,
                "businessType" to "CLOSE_USER",
                "access_token" to AppHelper.getAccessToken()
        )
        if (!TextUtils.isEmpty(Code)){
            map["imageCode"] = Code
        }
        ApiServiceHolder.instance.api.messageCode(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(ErrorHandlerTransformer.instance)
            .subscribe(SmsCodeConsumer(this),ErrorToastConsumer.INSTANCE)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Lets the soft keyboard appear for the code input inside the AlertDialog.
        window!!.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)

        binding.tvLeft.text = "我再想想"
        binding.tvRight.text = "确认注销"

        binding.tvTitle.text = "账号注销验证？"

        // The shown number comes from AppHelper.getUserTel(), while the request uses the
        // phoneNumber field.
        binding.tvContent.text = buildString {
            append("短信验证码将发送至手机号 :")
            append(AppHelper.getUserTel())
        }

        // 图形验证码弹窗
        imageDialog = ImageCodeDialog(context)
        // The value the listener hands in is cast to String? and sent as the image code.
        // imageDialog is only assigned in onCreate, so reading it earlier throws
        // UninitializedPropertyAccessException.
        imageDialog.binding.tvRight.setOnClickListener(ImageCodeClickListener(imageDialog) {
            sendMessageCode(it as String?)
        })
        binding.tvLeft.setOnClickListener(CancelClickListener(this))
        binding.tvObtainVerification.setOnClickListener(ResendClickListener(this))
    }
}
