/*
 * Click handler that reloads the picture in an ImageCodeDialog for the dialog's stored phone
 * number. The number must be set first, because checkNotNull throws on null.
 */
package app.login.verify;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class SubmitClickListener implements View.OnClickListener {
   public final ImageCodeDialog dialog;

   @Override
   public final void onClick(View view) {
      ImageCodeDialog dialog = this.dialog;
      String tel = dialog.getPhoneNumber();
      Intrinsics.checkNotNull(tel);
      dialog.loadImageCode(tel);
   }

   public SubmitClickListener(ImageCodeDialog dialog) {
      this.dialog = dialog;
   }
}
