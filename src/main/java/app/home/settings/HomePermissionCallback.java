package app.home.settings;

import java.util.List;

import com.hjq.permissions.OnPermissionCallback;

/**
 * Permission callback whose results are not used.
 */
public final class HomePermissionCallback implements OnPermissionCallback {
   @Override
   public void onDenied(List<String> permissions, boolean never) {
      // the result of the request is not acted on
   }

   @Override
   public void onGranted(List<String> permissions, boolean all) {
      // the result of the request is not acted on
   }
}
