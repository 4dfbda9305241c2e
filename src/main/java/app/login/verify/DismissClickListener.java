/*
 * Click handler that dismisses the ImageCodeDialog passed to its constructor without invoking any
 * result callback.
 */
package app.login.verify;

import android.app.AlertDialog;
import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
   public final ImageCodeDialog dialog;

   @Override
   public final void onClick(View view) {
      AlertDialog dialog = this.dialog;
      dialog.dismiss();
   }

   public DismissClickListener(ImageCodeDialog dialog) {
      this.dialog = dialog;
   }
}
