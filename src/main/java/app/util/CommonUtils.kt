/*
 * Top-level helpers for Kotlin and Java: display fallbacks for strings, price formatting, toasts,
 * the clipboard, file names, copying from content uris, and reflective ViewBinding inflation. Each
 * String? helper exists as a plain function and as an extension. The @JvmName on each extension
 * stops the two from clashing in Java, where both would compile to static methods with the same
 * signature.
 */
package app.util

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import android.text.TextUtils
import android.view.LayoutInflater
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.viewbinding.ViewBinding
import app.inflate.BindingInflater
import app.network.error.MessageException
import app.support.AppContextHolder
import java.io.File
import java.lang.reflect.ParameterizedType
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * 通用工具方法
 */

/**
 * 为空时抛出 MessageException(msg)
 */
fun checkNotEmpty(value: String?, msg: String) {
    // TextUtils.isEmpty treats both null and "" as empty, so both throw; a string of spaces
    // passes.
    if (TextUtils.isEmpty(value)) throw MessageException(msg)
}

/**
 * 复制到剪贴板
 */
fun copyToClipboard(text: String?, context: Context) {
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    // A null text is copied as "", so a clip is always set; "text" is only the clip's label.
    clipboard.setPrimaryClip(ClipData.newPlainText("text", text ?: ""))
}

/**
 * isEmpty already covers null, so the !! only runs on a non-empty string; null and "" both give
 * "-".
 */
fun dashIfNull(s: String?): String = if (TextUtils.isEmpty(s)) "-" else s!!

@JvmName("dashIfNullExt")
fun String?.dashIfNull(): String = dashIfNull(this)

fun emptyIfNull(s: String?): String = s ?: ""

@JvmName("emptyIfNullExt")
fun String?.emptyIfNull(): String = emptyIfNull(this)

/**
 * 金额保留两位小数
 */
fun formatPrice(s: String?): String {
    if (TextUtils.isEmpty(s)) return "0.00"
    return try {
        // Rounds HALF_UP to two places: "12.345" gives "12.35", "7" gives "7.00" and "-0.005"
        // gives "-0.01".
        BigDecimal(s).setScale(2, RoundingMode.HALF_UP).toPlainString()
    } catch (e: NumberFormatException) {
        // Text that is not a number is returned unchanged, so "abc" stays "abc".
        s!!
    }
}

@JvmName("formatPriceExt")
fun String?.formatPrice(): String = formatPrice(this)

/**
 * 时间只保留日期部分 (yyyy-MM-dd)
 */
fun shortenToTen(s: String?): String {
    if (s == null) return ""
    // A 19-character date-time keeps its first 10 characters; strings of 10 or fewer are returned
    // whole.
    return if (s.length > 10) s.substring(0, 10) else s
}

@JvmName("shortenToTenExt")
fun String?.shortenToTen(): String = shortenToTen(this)

fun showGlobalToast(msg: String?) {
    // Uses the context stored in App.onCreate, so it needs no activity, but only after the
    // application has been created.
    Toast.makeText(AppContextHolder.getInstance().context, msg, Toast.LENGTH_SHORT).show()
}

@JvmName("showGlobalToastExt")
fun String?.showGlobalToast() = showGlobalToast(this)

fun showToast(context: Context, msg: String?) {
    Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
}

/**
 * 文件扩展名（不含点），没有时为空串
 */
fun getFileExtension(url: String): String {
    val name = url.substringAfterLast('/')
    // Only the last path segment is searched, so "a.b/c" gives "" and "x/y.tar.gz" gives "gz".
    return if (name.contains('.')) name.substringAfterLast('.') else ""
}

/**
 * 把选择的文件复制到缓存目录，返回其路径
 */
fun getFilePathFromUri(context: Context, uri: Uri?): String? {
    if (uri == null) return null
    // A file uri already names a path, so it is returned without copying.
    if ("file" == uri.scheme) return uri.path
    // Time-based name used when the provider gives no display name.
    var name = "file_" + System.currentTimeMillis()
    context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
        if (it.moveToFirst() && !it.isNull(0)) {
            // Keeping only the part after the last '/' and refusing "." and ".." makes the copy
            // always a direct child of cacheDir.
            val display = it.getString(0).substringAfterLast('/')
            if (display.isNotEmpty() && display != "." && display != "..") name = display
        }
    }
    // A cached file with the same name is overwritten by the new copy.
    val file = File(context.cacheDir, name)
    // A provider that returns no stream gives null, the same result as a null uri.
    val input = context.contentResolver.openInputStream(uri) ?: return null
    input.use { inp -> file.outputStream().use { inp.copyTo(it) } }
    return file.absolutePath
}

/**
 * 按宿主泛型父类中的 ViewBinding 类型调用其 inflate(LayoutInflater)
 */
@Suppress("UNCHECKED_CAST")
fun <VB : ViewBinding> getGenericBinding(owner: Any, inflater: BindingInflater): VB? {
    // Walks from the owner's class up through its superclasses, and the first ViewBinding type
    // argument found wins. For example, class A : BaseVBActivity<XBinding>() yields XBinding from
    // A's generic superclass.
    var type: Class<*>? = owner.javaClass
    while (type != null) {
        val superType = type.genericSuperclass
        if (superType is ParameterizedType) {
            for (arg in superType.actualTypeArguments) {
                // Only concrete Class arguments count; a type variable such as VB is skipped, so
                // some subclass must fix the binding type.
                if (arg is Class<*> && ViewBinding::class.java.isAssignableFrom(arg)) {
                    // Generated bindings declare inflate(LayoutInflater) as static, hence the null
                    // receiver.
                    return arg.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater.inflater) as VB
                }
            }
        }
        type = type.superclass
    }
    // Returned when no class in the hierarchy has a ViewBinding type argument.
    return null
}

/**
 * 首次使用时 inflate 并设置为 Activity 的内容
 */
fun <VB : ViewBinding> ComponentActivity.inflateActivityBinding(inflate: (LayoutInflater) -> VB): Lazy<VB> =
    lazy { inflate(layoutInflater).also { setContentView(it.root) } }

/**
 * Dialog 的 ViewBinding，首次使用时 inflate
 */
inline fun <reified VB : ViewBinding> Dialog.viewBinding(): Lazy<VB> =
    lazy { VB::class.java.getMethod("inflate", LayoutInflater::class.java).invoke(null, layoutInflater) as VB }
