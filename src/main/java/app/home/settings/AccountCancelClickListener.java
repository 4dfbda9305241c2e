/*
 * Opens the account cancellation agreement in CommonWebViewActivity when a view on the write-off
 * screen is clicked. The stored WriteOffActivity is both the Intent's context and the activity
 * that starts the web view. The Intent carries two extras: "title" with a fixed label and "url"
 * with the page address.
 */
package app.home.settings;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.belbeza.huiguanche.module.common.activity.CommonWebViewActivity;
import com.belbeza.huiguanche.module.home.activity.WriteOffActivity;

public final class AccountCancelClickListener implements View.OnClickListener {
   public final WriteOffActivity activity;

   @Override
   public final void onClick(View view) {
      Context context = this.activity;
      // The address is a fixed portal base followed by a route after "#/", so pointing at another
      // page only means changing the second append.
      String url = new StringBuilder().append("https://www.h5-portal.example/h5Static/#/")
            .append("AccountCancellation2App").toString();
      Intent intent = new Intent(context, CommonWebViewActivity.class);
      intent.putExtra("title", "\u5e94\u7528\u6ce8\u9500\u534f\u8bae");
      intent.putExtra("url", url);
      context.startActivity(intent);
   }

   public AccountCancelClickListener(WriteOffActivity writeOffActivity) {
      this.activity = writeOffActivity;
   }
}
