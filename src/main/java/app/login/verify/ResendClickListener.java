/*
 * Click handler that asks its MessageCodeDialog to send a new SMS code by calling sendMessageCode
 * with a null argument.
 */
package app.login.verify;

import android.view.View;

public final class ResendClickListener implements View.OnClickListener {
   public final MessageCodeDialog view;

   @Override
   public final void onClick(View view) {
      MessageCodeDialog dialog = this.view;
      dialog.sendMessageCode(null);
   }

   public ResendClickListener(MessageCodeDialog messageCodeDialog) {
      this.view = messageCodeDialog;
   }
}
