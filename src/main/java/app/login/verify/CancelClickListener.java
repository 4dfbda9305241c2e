/*
 * Click handler that dismisses the MessageCodeDialog passed to its constructor and does nothing
 * else.
 */
package app.login.verify;

import android.app.AlertDialog;
import android.view.View;

public final class CancelClickListener implements View.OnClickListener {
   public final MessageCodeDialog dialog;

   @Override
   public final void onClick(View view) {
      AlertDialog dialog = this.dialog;
      dialog.dismiss();
   }

   public CancelClickListener(MessageCodeDialog dialog) {
      this.dialog = dialog;
   }
}
