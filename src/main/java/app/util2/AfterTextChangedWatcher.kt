/*
 * Adapts a String callback to TextWatcher: the before and on-change hooks do nothing, and after
 * every edit the whole current text is passed on, with a null Editable passed as "".
 */
package app.util2

import android.text.Editable
import android.text.TextWatcher

/**
 * 只关心输入完成后的文本：afterTextChanged 时把当前文本交给 afterChanged
 */
class AfterTextChangedWatcher(private val afterChanged: (String) -> Unit) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        afterChanged(s?.toString() ?: "")
    }
}
