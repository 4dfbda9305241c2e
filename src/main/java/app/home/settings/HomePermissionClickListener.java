/*
 * Requests the permissions in PermissionConstants.PERMISSIONS through XXPermissions when the home
 * screen's button is clicked. The result goes to a fresh HomePermissionCallback, whose grant and
 * denial handlers are both empty, so nothing here acts on the outcome.
 */
package app.home.settings;

import com.belbeza.huiguanche.component.ClickListener;
import com.belbeza.huiguanche.module.home.activity.HomeActivity;

import app.constant.PermissionConstants;
import com.hjq.permissions.XXPermissions;

public final class HomePermissionClickListener implements ClickListener {
   public final HomeActivity activity;

   @Override
   public void onButtonClicked() {
      HomeActivity activity = this.activity;
      XXPermissions permissions = XXPermissions.with(activity);
      permissions.permission(new String[][]{PermissionConstants.PERMISSIONS});
      permissions.request(new HomePermissionCallback());
   }

   public HomePermissionClickListener(HomeActivity activity) {
      this.activity = activity;
   }
}
