/*
 * Shows two string lists in a full-screen, focusable popup whose bottom panel slides in when shown
 * and slides out before the window closes. The binding is inflated in init, the lists are
 * formatted into text views, and the blank area and left button get listeners. Overriding dismiss
 * lets every close, including ones from those listeners, wait for the exit animation.
 */
package app.control.common

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.PopupWindow
import com.belbeza.huiguanche.R
import com.belbeza.huiguanche.databinding.PopupWindowControlCreateBinding

class ControlPopupWindow(val context: Context, val hlControlList: ArrayList<String>, val controlList: ArrayList<String>) : PopupWindow() {
  val binding: PopupWindowControlCreateBinding
  lateinit var startAnimation: Animation
  lateinit var dismissAnimation: Animation

  init {
    // The generated binding's static inflate method is called through reflection; a null receiver
    // works because that method is static.
    binding = PopupWindowControlCreateBinding::class.java.getMethod("inflate", LayoutInflater::class.java)
      .invoke(null, LayoutInflater.from(context)) as PopupWindowControlCreateBinding
    width = LinearLayout.LayoutParams.MATCH_PARENT
    height = LinearLayout.LayoutParams.MATCH_PARENT
    contentView = binding.root
    this.isFocusable = true
    startAnimation = AnimationUtils.loadAnimation(context, R.anim.bottom_in)
    dismissAnimation = AnimationUtils.loadAnimation(context, R.anim.bottom_out)
    binding.blank.setOnClickListener(PopupDismissListener(this))
    binding.tvLeft.setOnClickListener(PopupCloseListener(this))

    // ArrayList.toString gives "[a, b]", and the substring strips the brackets to "a, b"; an empty
    // list shows "无".
    binding.tvControl.text = if (controlList.size > 0) controlList.toString().substring(1, controlList.toString().length - 1) else "无"
    binding.tvHlControl.text = if (hlControlList.size > 0) hlControlList.toString().substring(1, hlControlList.toString().length - 1) else "无"


  }

  override fun showAsDropDown(anchor: View?) {
    binding.llBottom.startAnimation(startAnimation)
    super.showAsDropDown(anchor)
  }

  override fun dismiss() {
    // The listener is set again on each call, and the window itself is closed only when the
    // animation ends, so it stays visible while the panel slides out.
    dismissAnimation.setAnimationListener(object : Animation.AnimationListener {
      override fun onAnimationStart(animation: Animation) {}
      override fun onAnimationRepeat(animation: Animation) {}
      override fun onAnimationEnd(animation: Animation) {
        super@ControlPopupWindow.dismiss()
      }
    })
    binding.llBottom.startAnimation(dismissAnimation)
  }
}
