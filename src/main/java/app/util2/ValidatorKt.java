/*
 * Form checks for custom input views. Each throws MessageException, carrying the view's title plus
 * a cannot-be-empty suffix, when a required value is missing.
 */
package app.util2;

import android.text.TextUtils;

import app.network.error.MessageException;

import com.belbeza.huiguanche.component.CommonEditClickView;
import com.belbeza.huiguanche.component.CommonEditTextView;

import kotlin.jvm.internal.Intrinsics;

public final class ValidatorKt {

    /**
     * Passes only when getInputStr is non-empty; both null and "" fail through TextUtils.isEmpty.
     */
    public static final void checkEditText(CommonEditTextView commonEditTextView) throws MessageException {
        Intrinsics.checkNotNullParameter(commonEditTextView, "<this>");
        if (TextUtils.isEmpty(commonEditTextView.getInputStr()))
            throw new MessageException(commonEditTextView.getTitle() + "不能为空");
    }

    public static final void checkClickView(CommonEditClickView commonEditClickView) {
        try {
            Intrinsics.checkNotNullParameter(commonEditClickView, "<this>");
            // Content equal to the hint text also counts as empty.
            if ((TextUtils.isEmpty(commonEditClickView.getContentText()))
                    || (Intrinsics.areEqual(commonEditClickView.getHintText(), commonEditClickView.getContentText())))
                throw new MessageException(commonEditClickView.getTitleText() + "不能为空");
        } catch (Throwable throwable) {
            // Every Throwable, including one from the null check, goes through rethrow, so the
            // checked MessageException escapes without a throws clause.
            throw rethrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
