/*
 * Fills an ImageCodeDialog's picture from the server response. On success the payload string is
 * Base64-decoded with flags 0 and turned into a Bitmap. On failure the response message is shown
 * as a global toast and the picture is left as it was.
 */
package app.login.verify;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.widget.ImageView;

import com.belbeza.huiguanche.bean.response.BaseResp;

import app.util.CommonUtilsKt;
import io.reactivex.rxjava3.functions.Consumer;

public final class ImageCodeConsumer implements Consumer {
   public final ImageCodeDialog dialog;

   @Override
   public final void accept(Object value) {
      ImageCodeDialog dialog = this.dialog;
      BaseResp resp = (BaseResp) value;
      if (resp.isSuccess()) {
         ImageView ivVerificationDialogPicture = dialog.getDialogBinding().ivVerificationDialogPicture;
         // the image code arrives as a Base64 encoded picture
         String data = (String) resp.getData();
         Bitmap bitmap;
         // Malformed Base64 or a null payload throws, and the catch turns that into a null bitmap.
         // Bytes that are not an image make decodeByteArray return null. Either way,
         // setImageBitmap(null) empties the view instead of crashing.
         try {
            byte[] bytes = Base64.decode(data, 0);
            bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
         } catch (Exception e) {
            e.printStackTrace();
            bitmap = null;
         }
         ivVerificationDialogPicture.setImageBitmap(bitmap);
      } else {
         CommonUtilsKt.showGlobalToast(resp.getMsg());
      }
   }

   public ImageCodeConsumer(ImageCodeDialog dialog) {
      this.dialog = dialog;
   }
}
