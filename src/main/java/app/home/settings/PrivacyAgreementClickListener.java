/*
 * Opens the privacy agreement page in CommonWebViewActivity when clicked from the About screen.
 * The Intent carries a "title" extra with a fixed label and a "url" extra built from the portal
 * base plus a route after "#/".
 */
package app.home.settings;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.belbeza.huiguanche.module.common.activity.CommonWebViewActivity;
import com.belbeza.huiguanche.module.home.activity.AboutActivity;

public final class PrivacyAgreementClickListener implements View.OnClickListener {
   public final AboutActivity activity;

   @Override
   public final void onClick(View view) {
      Context context = this.activity;
      // Only this route differs from the user agreement and account cancellation listeners, which
      // use the same base address and extra keys.
      String url = new StringBuilder().append("https://www.h5-portal.example/h5Static/#/")
            .append("PrivacyAgreement2App").toString();
      Intent intent = new Intent(context, CommonWebViewActivity.class);
      intent.putExtra("title", "\u9690\u79c1\u534f\u8bae");
      intent.putExtra("url", url);
      context.startActivity(intent);
   }

   public PrivacyAgreementClickListener(AboutActivity activity) {
      this.activity = activity;
   }
}
