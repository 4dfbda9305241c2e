/*
 * Collects unrelated static helpers: string and builder concatenation, small float formulas,
 * callback, toast and log forwarding, and list refresh controls. The methods share no state and
 * need no call order. Several take a value plus a name and pass both to Kotlin's
 * checkNotNullParameter, which throws with that name in its message when the value is null.
 */
package app.util3;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.net.Uri;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.widget.EditText;

import androidx.fragment.app.Fragment;


import com.belbeza.huiguanche.bean.EventBean;
import com.belbeza.huiguanche.bean.response.BaseListResp;
import com.belbeza.huiguanche.base.BaseActivity;
import com.king.zxing.ViewfinderView;

import app.network.rx.SchedulerTransformer;
import app.util.CommonUtilsKt;

import io.reactivex.rxjava3.core.Observable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import me.jingbin.library.ByRecyclerView;

import org.xmlpull.v1.XmlPullParser;

public class ViewUtils {

    public static void showErrorToast(BaseActivity orderDetailActivity, String it, Throwable throwable) {
        // The second argument is only the name used in the null-check message, not shown text; the
        // toast shows the throwable's message.
        Intrinsics.checkNotNullParameter(orderDetailActivity, it);
        orderDetailActivity.showToast(throwable.getMessage());
    }


    public static void logError( String thread, Throwable it,String str1) {
        // The message is the thread text followed by the throwable's string form, logged at error
        // level under tag str1.
        Log.e(str1,  thread+it);
    }

    public static void appendCharBetween(StringBuilder sb, String str1, char c, String str2) {
        sb.append(str1);
        sb.append(c);
        sb.append(str2);
    }

    public static StringBuilder newBuilderOfPair( String str1,  String str2) {
        StringBuilder sb = new StringBuilder();
        sb.append(str1);
        sb.append(str2);
        return sb;
    }

    /**
     * Null-checks the first context and str, then builds an explicit Intent with one string extra.
     * The target class is resolved against the second context, and the start is done from the
     * first.
     */
    public static void startActivityWithExtra( Context $this$startActivity,  String thisName,  String str,  String strName,  String str2, String str3,  Context $this$startActivity_u24default, Class<?> cls) {
        Intrinsics.checkNotNullParameter($this$startActivity, thisName);
        Intrinsics.checkNotNullParameter(str, strName);
        Intent intent = new Intent();
        intent.putExtra(str2, str3);
        intent.setClass($this$startActivity_u24default, cls);
        $this$startActivity.startActivity(intent);
    }

    public static void invokeWithData( Function1 onSuccess,  String it,  BaseListResp baseListResp) {
        Intrinsics.checkNotNullParameter(onSuccess, it);
        // Forwards the response's data, not the response itself, to the callback.
        onSuccess.invoke(baseListResp.getData());
    }

    public static int hashMix(String this_hash, int i11, int i12) {
        // Arithmetic wraps on overflow, e.g. "a" (hash 97), 1, 31 gives (97+1)×31 = 3038.
        return (this_hash.hashCode() + i11) * i12;
    }

    public static StringBuilder newBuilderFromParts(String this_with,  int i12,  String str1) {
        return new StringBuilder().append(this_with).append(i12).append(str1);
    }

    public static StringBuilder newBuilderFromString( String str2) {
        return new StringBuilder().append(str2);
    }



    public static StringBuilder newBuilderFromChar(char b) {
        return new StringBuilder().append(b);
    }

    public static StringBuffer newStringBuffer(String sizeInfo) {
        return new StringBuffer().append(sizeInfo);
    }

    public static String appendPositionDescription(XmlPullParser $this$append, StringBuilder sb, String string) {
        // Adds the parser's current position description before the given text and returns the
        // whole builder content.
        sb.append($this$append.getPositionDescription()).append(string);
        return sb.toString();
    }

    public static String appendTwo(StringBuilder sb, String str1, String str2) {
        sb.append(str1).append(str2);
        return sb.toString();
    }

    public static String appendCharAndString(StringBuilder sb, String string, char m) {
        sb.append(string).append(m);
        return sb.toString();
    }

    public static String appendIntAndString(StringBuilder sb, int i1, String string) {
        sb.append(i1).append(string);
        return sb.toString();
    }

    public static String concatType(String string, Type type) {
        return string + type;
    }

    public static float readDimension(ViewfinderView this_readDimension, int i, float f, TypedArray $this$readDimension, int index) {
        // The fallback is computed first: value f in unit i converted with the view's display
        // metrics. It is returned only when the attribute at index is absent.
        return $this$readDimension.getDimension(index, TypedValue.applyDimension(i, f, this_readDimension.getResources().getDisplayMetrics()));
    }

    public static String concatThree(String leftLeft, String leftRight, String right) {
        return leftLeft + leftRight + right;
    }

    public static String concatLong(String name, long userId) {
        return name + userId;
    }

    public static String concatIntAndString(String name, int userId, String tag) {
        return name + userId + tag;
    }

    public static String concatInt(String name, int userId) {
        return name + userId;
    }

    public static String concatUri(String left, Uri uri) {
        return left + uri;
    }

    public static String concatFragment(String name, Fragment fragment, String tag) {
        return name + fragment + tag;
    }

    public static String appendSimpleNames( Class<?> clazz,  StringBuilder sb, String left,  String right) {
        // The class's simple name is appended twice, once before left and once before right.
        sb.append(clazz.getSimpleName()).append(left).append(clazz.getSimpleName()).append(right);
        return sb.toString();

    }


    public static Observable withDefaultConfig( Observable $this$withDefaultConfig) {
        // Delegates to SchedulerTransformer through compose, so every caller gets the same
        // scheduler setup.
        Observable result = $this$withDefaultConfig.compose(new SchedulerTransformer<>());
        return result;
    }

    public static float divideOffset(float offsetX, float currentRadiusX, float radiusRatio, float diff) {
        // Inverse of scaleOffset for the same ratio and diff, e.g. offsetX 30, radius 10, ratio 2,
        // diff 5 gives 20/2+5 = 15; a ratio of 0 yields infinity or NaN.
        return ((offsetX - currentRadiusX) / radiusRatio) + diff;
    }

    public static float scaleOffset(float offsetX, float oldRadiusX, float radiusRatio, float diff) {
        // With the same numbers, (30−10)×2+5 = 45.
        return (offsetX - oldRadiusX) * radiusRatio + diff;
    }

    public static DisplayMetrics getDisplayMetrics2( Context $this$displayMetrics,  String positionDescription) {
        Intrinsics.checkNotNullParameter($this$displayMetrics, positionDescription);
        return $this$displayMetrics.getResources().getDisplayMetrics();
    }

    public static boolean isSameEvent(EventBean isSameEvent,  String event,String e) {
        Intrinsics.checkNotNullParameter(isSameEvent, event);
        // areEqual is null-safe, so a null e matches only an event whose value is also null.
        return Intrinsics.areEqual(e, isSameEvent.getEvent());
    }

    public static boolean isTextEmpty( EditText editText) {
        // Treats both a null and a zero-length string as empty.
        return TextUtils.isEmpty(editText.getText().toString());
    }

    public static int finishLoadAndCount(ByRecyclerView finishLoadAndCount,  BaseListResp success) {
        // Load-more is marked complete before counting, and the data list's size is returned to
        // the caller.
        finishLoadAndCount.loadMoreComplete();
        return success.getData().size();
    }

    public static void stopRefreshWithError(ByRecyclerView stopRefreshWithError, boolean b1,Throwable throwable) {
        // Sets the refreshing flag to b1, then shows the error's message in a global toast.
        stopRefreshWithError.setRefreshing(b1);
        CommonUtilsKt.showGlobalToast(throwable.getMessage());
    }

    public static void invokeWithError( Function1<? super String, ? extends Object> onError,   String it,  Throwable throwable) {
        Intrinsics.checkNotNullParameter(onError, it);
        String message = throwable.getMessage();
        // checkNotNull throws when the throwable has no message, so onError never receives null.
        Intrinsics.checkNotNull(message);
        onError.invoke(message);
    }

    public static String concat(String sizeInfo, String s) {
        // String concatenation renders a null argument as the text "null".
        return sizeInfo + s;
    }
}
