/*
 * Stateless singleton click handler, set on the share-count text, that shows a toast explaining
 * how shares are counted.
 */
package app.bill.list;

import android.view.View;

import app.util.CommonUtilsKt;

public final class ShareCountTipListener implements View.OnClickListener {
    public static final ShareCountTipListener INSTANCE = new ShareCountTipListener();

    @Override
    public final void onClick(View view) {
        CommonUtilsKt.showGlobalToast("分享次数：点击发起微信收款及生成收款码的累计次数");
    }
}
