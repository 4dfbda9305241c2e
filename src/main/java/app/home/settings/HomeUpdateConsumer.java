/*
 * Handles the response to an update check started from the home screen. On success the
 * AppUpdateResp payload goes to AppHelper.checkUpdate along with the HomeActivity. An unsuccessful
 * response is ignored without a message, unlike UpdateCheckConsumer on the About screen.
 */
package app.home.settings;

import android.content.pm.PackageManager;

import com.belbeza.huiguanche.bean.response.AppUpdateResp;
import com.belbeza.huiguanche.bean.response.BaseResp;
import com.belbeza.huiguanche.module.home.activity.HomeActivity;

import app.util2.AppHelper;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class HomeUpdateConsumer implements Consumer {
   public final HomeActivity activity;

   @Override
   public final void accept(Object value) throws PackageManager.NameNotFoundException {
      HomeActivity activity = this.activity;
      BaseResp resp = (BaseResp) value;
      if (resp.isSuccess()) {
         Object data = resp.getData();
         // A successful response must carry data; a null payload throws here and never reaches
         // checkUpdate.
         Intrinsics.checkNotNull(data);
         AppHelper.checkUpdate(activity, (AppUpdateResp) data);
      }
   }

   public HomeUpdateConsumer(HomeActivity homeActivity) {
      this.activity = homeActivity;
   }
}
