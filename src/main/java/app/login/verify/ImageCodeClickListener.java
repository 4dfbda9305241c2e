/*
 * Confirms the image code typed into an ImageCodeDialog. The input is stored on the dialog and
 * checked for emptiness, then passed to the imageCodeResult callback, after which the stored code
 * is cleared and the dialog dismissed. Empty input makes checkNotEmpty throw MessageException,
 * whose message is shown as a toast while the dialog stays open.
 */
package app.login.verify;

import android.view.View;

import app.network.error.MessageException;
import app.util.CommonUtilsKt;
import kotlin.jvm.functions.Function1;

public final class ImageCodeClickListener implements View.OnClickListener {
   public final ImageCodeDialog dialog;
   public final Function1 imageCodeResult;

   @Override
   public final void onClick(View view) {
      ImageCodeDialog dialog = this.dialog;
      Function1 imageCodeResult = this.imageCodeResult;
      // The text is stored before validation, so the dialog's field holds the latest input even
      // when the check fails.
      String imageCode = dialog.imageCode = dialog.getDialogBinding().vfVerificationDialogInput.getText().toString();
      try {
         // checkNotEmpty throws MessageException without declaring it; this lets the catch compile
         if (false) {
            throw (MessageException) null;
         }
         CommonUtilsKt.checkNotEmpty(imageCode, "\u8bf7\u8f93\u5165\u56fe\u5f62\u9a8c\u8bc1\u7801");
         imageCodeResult.invoke(dialog.imageCode);
         // Clearing happens only after invoke returns; if the callback throws, the code stays
         // stored and the dialog stays open.
         dialog.imageCode = null;
         dialog.dismiss();
      } catch (MessageException e) {
         CommonUtilsKt.showGlobalToast(e.getMessage());
      }
   }

   public ImageCodeClickListener(ImageCodeDialog dialog, Function1 imageCodeResult) {
      this.dialog = dialog;
      this.imageCodeResult = imageCodeResult;
   }
}
