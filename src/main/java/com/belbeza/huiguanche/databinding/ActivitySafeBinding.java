/*
 * Binds the activity_safe layout, a LinearLayout root with a CommonTitleBar and two
 * RelativeLayouts. Callers use inflate or bind. bind requires all three children and returns them
 * as final fields, throwing with the resource name of the first one not found.
 */
package com.belbeza.huiguanche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.belbeza.huiguanche.R;
import com.belbeza.huiguanche.component.CommonTitleBar;

public final class ActivitySafeBinding implements ViewBinding {
   private final LinearLayout rootView;
   public final RelativeLayout rlPasswordChange;
   public final RelativeLayout rlWriteOff;
   public final CommonTitleBar title;

   private ActivitySafeBinding(LinearLayout rootView, RelativeLayout rlPasswordChange, RelativeLayout rlWriteOff, CommonTitleBar title) {
      this.rootView = rootView;
      this.rlPasswordChange = rlPasswordChange;
      this.rlWriteOff = rlWriteOff;
      this.title = title;
   }

   /**
    * Lookups go rl_password_change, rl_write_off, then title. If both RelativeLayouts are absent,
    * only rl_password_change is named, since id is not advanced past the first failure.
    */
   public static ActivitySafeBinding bind(View rootView) {
      int id = R.id.rl_password_change;
      RelativeLayout rlPasswordChange = (RelativeLayout)rootView.findViewById(R.id.rl_password_change);
      if (rlPasswordChange != null) {
         id = R.id.rl_write_off;
         RelativeLayout rlWriteOff = (RelativeLayout)rootView.findViewById(R.id.rl_write_off);
         if (rlWriteOff != null) {
            id = R.id.title;
            CommonTitleBar title = (CommonTitleBar)rootView.findViewById(R.id.title);
            if (title != null) {
               // The root cast happens last, so a ClassCastException only surfaces once every
               // child has been found.
               return new ActivitySafeBinding((LinearLayout)rootView, rlPasswordChange, rlWriteOff, title);
            }
         }
      }

      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   public static ActivitySafeBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   public static ActivitySafeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Inflation never attaches directly. The view is added to parent only when attachToParent is
      // true, and bind runs after that.
      View root = inflater.inflate(R.layout.activity_safe, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @Override
   public LinearLayout getRoot() {
      return this.rootView;
   }
}
