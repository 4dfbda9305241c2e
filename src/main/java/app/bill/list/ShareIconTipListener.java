/*
 * Stateless singleton set on the share icon; it shows the same share-count explanation toast as
 * the text's listener.
 */
package app.bill.list;

import android.view.View;

import app.util.CommonUtilsKt;

public final class ShareIconTipListener implements View.OnClickListener {
    public static final ShareIconTipListener INSTANCE = new ShareIconTipListener();

    @Override
    public final void onClick(View view) {
        CommonUtilsKt.showGlobalToast("分享次数：点击发起微信收款及生成收款码的累计次数");
    }
}
