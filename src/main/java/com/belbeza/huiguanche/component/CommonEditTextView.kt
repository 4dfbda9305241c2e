/*
 * A form row with a title, a required-field marker, an input field and a "typed/limit" counter.
 * Both constructors that take an AttributeSet call init, which reads the XML attributes once and
 * attaches the one text watcher. A view built with only a Context skips init, so it has no
 * configured hint, limit or watcher. Each edit passes through the watcher: it updates the counter,
 * cuts over-limit text and recolours the counter. Text at or under the limit goes on to the
 * callback stored by textAfterChange.
 */
package com.belbeza.huiguanche.component

import android.content.Context
import android.text.TextUtils
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import app.util.emptyIfNull
import app.util2.AfterTextChangedWatcher
import com.belbeza.huiguanche.R
import com.belbeza.huiguanche.databinding.ViewCommonEditTextViewBinding

class CommonEditTextView : RelativeLayout {

    private lateinit var binding: ViewCommonEditTextViewBinding

    /**
     * Set by textAfterChange and called from the text watcher only for text at or under the limit.
     * While null, edits still update the counter.
     */
    private var afterChange: ((String) -> Unit)? = null

    constructor(context: Context) : super(context) {
        binding = ViewCommonEditTextViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context, attributes: AttributeSet?) : super(context, attributes) {
        binding = ViewCommonEditTextViewBinding.inflate(LayoutInflater.from(context), this, true)
        init(context, attributes)
    }

    constructor(context: Context, attributes: AttributeSet?, defStyle: Int) : super(
        context,
        attributes,
        defStyle
    ) {
        binding = ViewCommonEditTextViewBinding.inflate(LayoutInflater.from(context), this, true)
        init(context, attributes)
    }

    fun setTitle(string: String?) {
        binding.tvCommonEditTitle.text = string.emptyIfNull()
    }

    fun getTitle(): String {
        return if (binding.tvCommonEditTitle.text == null) {
            ""
        } else {
            binding.tvCommonEditTitle.text.toString()
        }
    }

    fun textAfterChange(afterChange: (String) -> Unit) {
        this.afterChange = afterChange
    }

    /**
     * Reads the CommonEditTextView styleable by index: 0 as a boolean, 1, 2 and 4 as strings and 3
     * as an integer.
     */
    private fun init(context: Context, attributes: AttributeSet?) {
        val typeArray =
            context.obtainStyledAttributes(
                attributes,
                R.styleable.CommonEditTextView
            )

        val essential = typeArray.getBoolean(
            0,
            false
        )

        val title = typeArray.getString(
            4
        )

        val hint = typeArray.getString(
            1
        )

        // Defaults to 0 when unset. Then any typed character exceeds it: typing "a" gives 1 > 0,
        // so the field is reset to "".
        val limit =
            typeArray.getInteger(3, 0)

        val integer =
            typeArray.getString(2)

        // Value "1" allows digits and a dot, "2" digits only, and "3" digits plus ASCII letters.
        // Null or any other value keeps the field's default key listener.
        when (integer) {
            "1" -> binding.etCommonEditInput.keyListener = DigitsKeyListener.getInstance("0123456789.")
            "2" -> binding.etCommonEditInput.keyListener = DigitsKeyListener.getInstance("0123456789")
            "3" -> binding.etCommonEditInput.keyListener =
                DigitsKeyListener.getInstance("0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ")
        }


        binding.tvCommonEditTitle.text = if (TextUtils.isEmpty(title)) "" else title
        // Without a hint, the hint is a fixed prefix followed by the title. A null title is
        // rendered by the string template as "null".
        binding.etCommonEditInput.hint =
            if (TextUtils.isEmpty(hint)) "输入$title" else hint
        binding.tvCommonEditEssential.visibility =
            if (essential) View.VISIBLE else View.GONE


        // Fetched once and captured by the click listener below.
        val inputMethodManager = binding.etCommonEditInput.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        // Tapping anywhere on the view focuses the input and opens the keyboard
        setOnClickListener {
            binding.etCommonEditInput.requestFocus()
            // Puts the cursor at the end of the existing text.
            binding.etCommonEditInput.setSelection(binding.etCommonEditInput.text.length)
            inputMethodManager.showSoftInput(binding.etCommonEditInput, 0)
        }

        binding.tvCommonEditLimit.text = "0/$limit"
        binding.etCommonEditInput.addTextChangedListener(AfterTextChangedWatcher({
            binding.tvCommonEditLimit.text = "${it.length}/$limit"

            // setText fires this watcher again with the cut text, which then takes the
            // equal-to-limit branch and reaches afterChange. With limit 5, pasting "abcdefg"
            // leaves "abcde", a red "5/5" and one callback with "abcde".
            if (it.length > limit) {
                binding.etCommonEditInput.setText(it.substring(0, limit))
                binding.etCommonEditInput.requestFocus()
                // setText moves the cursor to the start, so it is put back at the end.
                binding.etCommonEditInput.setSelection(binding.etCommonEditInput.text.length)
                binding.tvCommonEditLimit.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.text_red
                    )
                )
            } else {
                // The counter turns red once the limit is reached and gray below it.
                if (it.length == limit) {
                    binding.tvCommonEditLimit.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.text_red
                        )
                    )
                } else {
                    binding.tvCommonEditLimit.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.gray_9
                        )
                    )
                }
                afterChange?.invoke(it)
            }
        }))
    }

    fun setInputStr(str: String?) {
        binding.etCommonEditInput.setText(str)
        // For null or empty input the selection is left alone.
        if (TextUtils.isEmpty(str)) return
        binding.etCommonEditInput.setSelection(binding.etCommonEditInput.text.length)
    }

    fun getInputStr(): String {
        return if (binding.etCommonEditInput.text == null) {
            ""
        } else {
            binding.etCommonEditInput.text.toString()
        }
    }

}
