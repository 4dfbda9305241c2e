/*
 * Handles the result of the update check that CheckUpdateClickListener starts on the About screen.
 * A successful BaseResp hands its AppUpdateResp payload to AppHelper.checkUpdate. Any other
 * response shows the server's message as a toast on the activity.
 */
package app.home.settings;

import android.content.pm.PackageManager;

import com.belbeza.huiguanche.base.BaseVBActivity;
import com.belbeza.huiguanche.bean.response.AppUpdateResp;
import com.belbeza.huiguanche.bean.response.BaseResp;
import com.belbeza.huiguanche.module.home.activity.AboutActivity;

import app.util2.AppHelper;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateCheckConsumer implements Consumer {
   public final AboutActivity activity;

   @Override
   public final void accept(Object value) throws PackageManager.NameNotFoundException {
      BaseVBActivity activity = this.activity;
      BaseResp resp = (BaseResp) value;
      if (resp.isSuccess()) {
         Object data = resp.getData();
         // A successful response must carry data; a null payload throws here and never reaches
         // checkUpdate.
         Intrinsics.checkNotNull(data);
         AppHelper.checkUpdate(activity, (AppUpdateResp) data);
      } else {
         // Unlike HomeUpdateConsumer, a failed check is reported to the user here instead of being
         // ignored.
         activity.showToast(resp.getMsg());
      }
   }

   public UpdateCheckConsumer(AboutActivity aboutActivity) {
      this.activity = aboutActivity;
   }
}
