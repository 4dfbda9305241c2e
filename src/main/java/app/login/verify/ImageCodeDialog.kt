/*
 * Shows a dialog that asks the API for an image verification code and passes the reply to
 * ImageCodeConsumer, which receives this dialog. onCreate sets the bound layout and wires cancel
 * and submit to separate listener classes. loadImageCode may then be called to fetch a code, and
 * its result arrives on the main thread.
 */
package app.login.verify

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.WindowManager
import com.belbeza.huiguanche.databinding.DialogImageCodeBinding
import app.network.ApiServiceHolder
import app.network.rx.ErrorHandlerTransformer
import app.util.viewBinding
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Dialog for fetching an image verification code for the CLOSE_USER flow. The typed code is kept
 * in imageCode.
 */
class ImageCodeDialog(context: Context) : AlertDialog(context) {

    var phoneNumber: String? = null
    @JvmField var imageCode: String? = null

    val binding: DialogImageCodeBinding by viewBinding()

    fun getDialogBinding() = binding


    /**
     * The argument is sent under the phoneNumber key with the fixed CLOSE_USER type. The call runs
     * on the io scheduler and errors pass through ErrorHandlerTransformer before
     * ToastErrorConsumer sees them.
     */
    fun loadImageCode(Code:String){
        val map : Map<String,String>  = mutableMapOf<String, String>(
                "phoneNumber" to Code,
                "businessType" to "CLOSE_USER"
        )
        ApiServiceHolder.instance.api.imageCode(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(ErrorHandlerTransformer.instance)
            .subscribe(ImageCodeConsumer(this),ToastErrorConsumer.INSTANCE)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Clearing FLAG_ALT_FOCUSABLE_IM lets the soft keyboard open for input fields inside an
        // AlertDialog.
        window!!.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
        binding.tvLeft.text = "取消"
        binding.tvRight.text = "确认"

        // tvRight is not wired here; MessageCodeDialog attaches its listener.
        binding.tvLeft.setOnClickListener(DismissClickListener(this))
        binding.tvVerificationDialogRevert.setOnClickListener(SubmitClickListener(this))
    }

}
