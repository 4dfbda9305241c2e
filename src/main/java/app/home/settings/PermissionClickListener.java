/*
 * On click from the About screen, opens XXPermissions' permission settings page for the
 * permissions in PermissionConstants.PERMISSIONS instead of prompting for them. There the user can
 * change what has been granted.
 */
package app.home.settings;

import android.view.View;

import com.belbeza.huiguanche.module.home.activity.AboutActivity;

import app.constant.PermissionConstants;
import com.hjq.permissions.XXPermissions;

public final class PermissionClickListener implements View.OnClickListener {
   public final AboutActivity activity;

   @Override
   public final void onClick(View view) {
      AboutActivity activity = this.activity;
      XXPermissions.startPermissionActivity(activity, java.util.Arrays.asList(PermissionConstants.PERMISSIONS));
   }

   public PermissionClickListener(AboutActivity activity) {
      this.activity = activity;
   }
}
