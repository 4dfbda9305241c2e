/*
 * Shows a dialog with an image chosen by the caller and one button. Tapping the button closes the
 * dialog first and then notifies the optional listener.
 */
package com.belbeza.huiguanche.component

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle

import androidx.core.content.ContextCompat

import com.belbeza.huiguanche.databinding.DialogPermissionBinding

class PermissionHomeAlertDialog(activity: Context, private val imgId: Int) :
    AlertDialog(activity) {
    /**
     * Inflated on first access, which happens in onCreate, and made the dialog's content view
     * right away. The view therefore exists before ivPermission and btnKnow are used.
     */
    private val binding: DialogPermissionBinding by lazy(LazyThreadSafetyMode.NONE) {
        DialogPermissionBinding.inflate(
            layoutInflater
        ).apply {
            setContentView(root)
        }
    }
    /**
     * Set this before the user taps; if it is null, the tap only dismisses.
     */
    var listener: ClickListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.ivPermission.setImageDrawable(
            ContextCompat.getDrawable(
                context,
                imgId
            )
        )
        binding.btnKnow.setOnClickListener {
            dismiss()
            listener?.onButtonClicked()
        }
    }
}
