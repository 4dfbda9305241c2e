/*
 * Handles a response that arrives while a MessageCodeDialog is open on the write-off screen, and
 * then starts the write-off request. On success the dialog closes and writeOff is sent with the
 * current access token. Its result goes to WriteOffResponseConsumer and its errors to
 * WriteOffErrorConsumer2. On failure the dialog stays open and the response message is shown as a
 * toast on the activity.
 */
package app.home.settings;

import android.app.AlertDialog;

import com.belbeza.huiguanche.bean.response.BaseResp;
import com.belbeza.huiguanche.module.home.activity.WriteOffActivity;

import java.util.Map;

import app.network.ApiServiceHolder;
import app.network.rx.ErrorHandlerTransformer;
import app.login.verify.MessageCodeDialog;
import app.util2.AppHelper;
import app.util3.ViewUtils;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.Pair;

public final class WriteOffResultConsumer implements Consumer {
   public final MessageCodeDialog dialog;
   public final WriteOffActivity activity;

   @Override
   public final void accept(Object value) {
      AlertDialog dialog = this.dialog;
      WriteOffActivity activity = this.activity;
      BaseResp resp = (BaseResp) value;
      if (resp.isSuccess()) {
         // The dialog closes before the request is sent, so it is already gone even if the
         // write-off call later fails.
         dialog.dismiss();
         // The request body is a one-entry map from "access_token" to the stored token, built from
         // a Pair array for mapOf.
         Pair[] pairs = new Pair[1];
         String accessToken = AppHelper.getAccessToken();
         pairs[0] = new Pair<>("access_token", accessToken);
         Map map = kotlin.collections.MapsKt.mapOf(pairs);
         // withDefaultConfig wraps the API observable first, and ErrorHandlerTransformer is
         // composed on top. The Disposable returned by subscribe is discarded, so this class has
         // no handle to cancel the request.
         Observable observable = ViewUtils.withDefaultConfig(ApiServiceHolder.instance.getApi().writeOff(map))
               .compose(ErrorHandlerTransformer.instance);
         observable.subscribe(new WriteOffResponseConsumer(activity), WriteOffErrorConsumer2.INSTANCE, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION);
      } else {
         String msg = resp.getMsg();
         activity.showToast(msg);
      }
   }

   public WriteOffResultConsumer(MessageCodeDialog dialog, WriteOffActivity writeOffActivity) {
      this.dialog = dialog;
      this.activity = writeOffActivity;
   }
}
