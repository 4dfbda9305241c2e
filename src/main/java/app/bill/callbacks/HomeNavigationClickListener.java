/*
 * Click handler that opens the home activity from the bill creation success screen, using the
 * captured activity as the launching context.
 */
package app.bill.callbacks;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.belbeza.huiguanche.module.bill.activity.BillCreateSuccessActivity;
import com.belbeza.huiguanche.module.home.activity.HomeActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * 点击后打开首页。
 */
public final class HomeNavigationClickListener implements View.OnClickListener {
    public final BillCreateSuccessActivity activity;

    public HomeNavigationClickListener(BillCreateSuccessActivity billCreateSuccessActivity) {
        this.activity = billCreateSuccessActivity;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(activity, "context");
        // The intent carries no extras and no flags; only the target class is set.
        Intent intent = new Intent();
        intent.setClass(activity, HomeActivity.class);
        activity.startActivity(intent);
    }
}
