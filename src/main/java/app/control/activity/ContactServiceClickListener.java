/*
 * Handles clicks on the describe screen by copying a fixed support e-mail address to the clipboard
 * through CommonUtilsKt.copyToClipboard, with the held activity as context.
 */
package app.control.activity;

import android.view.View;

import com.belbeza.huiguanche.module.control.activity.ControlDescribeActivity;

import app.util.CommonUtilsKt;

import kotlin.jvm.internal.Intrinsics;

public final class ContactServiceClickListener implements View.OnClickListener {
    public final ControlDescribeActivity activity;

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        CommonUtilsKt.copyToClipboard("support@company.example", activity);
    }

    public ContactServiceClickListener(ControlDescribeActivity activity) {
        this.activity = activity;
    }
}
