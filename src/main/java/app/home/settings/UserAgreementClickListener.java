package app.home.settings;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.belbeza.huiguanche.module.common.activity.CommonWebViewActivity;
import com.belbeza.huiguanche.module.home.activity.AboutActivity;

/**
 * Opens the user agreement page in the in-app web view.
 */
public final class UserAgreementClickListener implements View.OnClickListener {
   public final AboutActivity activity;

   @Override
   public final void onClick(View view) {
      Context context = activity;
      // The page name is appended to the shared H5 base address; the same base is used by the
      // other agreement links.
      String url = new StringBuilder().append("https://www.h5-portal.example/h5Static/#/")
            .append("ServiceAgreenment2App").toString();
      Intent intent = new Intent(context, CommonWebViewActivity.class);
      intent.putExtra("title", "\u7528\u6237\u534f\u8bae");
      intent.putExtra("url", url);
      context.startActivity(intent);
   }

   public UserAgreementClickListener(AboutActivity activity) {
      this.activity = activity;
   }
}
