/*
 * Starts an app update check from the About screen when clicked. AppApi's result goes to
 * UpdateCheckConsumer, errors go to AboutEmptyConsumer, which drops them, and completion goes to
 * an empty action.
 */
package app.home.settings;

import android.view.View;

import com.belbeza.huiguanche.module.home.activity.AboutActivity;

import app.api.common.AppApi;

public final class CheckUpdateClickListener implements View.OnClickListener {
   public final AboutActivity activity;

   @Override
   public final void onClick(View view) {
      AboutActivity activity = this.activity;
      new AppApi().checkAppUpdate().subscribe(new UpdateCheckConsumer(activity), AboutEmptyConsumer.INSTANCE, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION);
   }

   public CheckUpdateClickListener(AboutActivity activity) {
      this.activity = activity;
   }
}
