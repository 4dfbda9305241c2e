/*
 * Opens the business manager selection screen when the bound view is clicked, using the held
 * CollectActivity as the Context that starts it.
 */
package app.collect.callback;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.belbeza.huiguanche.module.collect.activity.CollectActivity;
import com.belbeza.huiguanche.module.common.activity.SelectBusinessManagerActivity;

import kotlin.jvm.internal.Intrinsics;

public final class BusinessManagerClickListener implements View.OnClickListener {
    public final CollectActivity activity;

    @Override
    public final void onClick(View view) {
        Context context = this.activity;
        Intrinsics.checkNotNullParameter(context, "this$0");
        Intrinsics.checkNotNullParameter(context, "context");
        // The Intent names its target class directly, so the system does no intent filter matching
        // to pick the screen.
        context.startActivity(new Intent(context, SelectBusinessManagerActivity.class));
    }

    public BusinessManagerClickListener(CollectActivity activity) {
        this.activity = activity;
    }
}
