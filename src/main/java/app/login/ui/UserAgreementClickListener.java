/*
 * Opens the user agreement page in CommonWebViewActivity, passing the page address as the url
 * extra and the heading to show as the title extra.
 */
package app.login.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.belbeza.huiguanche.module.common.activity.CommonWebViewActivity;
import com.belbeza.huiguanche.module.login.activity.LoginActivity;

public final class UserAgreementClickListener implements View.OnClickListener {

    public final LoginActivity activity;

    public UserAgreementClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override public final void onClick(final View view) {
        // Only the route appended to the prefix differs from the privacy listener.
        String url = "https://www.service.example/h5Static/#/" + "ServiceAgreenment2GuanChe";
        Context context = activity;
        Intent intent = new Intent(context, CommonWebViewActivity.class);
        intent.putExtra("title", "用户协议");
        intent.putExtra("url", url);
        context.startActivity(intent);
    }
}
