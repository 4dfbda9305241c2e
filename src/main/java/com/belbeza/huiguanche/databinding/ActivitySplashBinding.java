/*
 * Binds the activity_splash layout, a RelativeLayout root with one required ImageView.
 */
package com.belbeza.huiguanche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.belbeza.huiguanche.R;

public final class ActivitySplashBinding implements ViewBinding {
   private final RelativeLayout rootView;
   public final ImageView logo;

   private ActivitySplashBinding(RelativeLayout rootView, ImageView logo) {
      this.rootView = rootView;
      this.logo = logo;
   }

   /**
    * With only one child there is no running id, so the logo id is used directly in the error
    * message. The root is cast to RelativeLayout only after the logo is found.
    */
   public static ActivitySplashBinding bind(View rootView) {
      ImageView logo = (ImageView)rootView.findViewById(R.id.logo);
      if (logo == null) {
         String missingId = rootView.getResources().getResourceName(R.id.logo);
         throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      } else {
         return new ActivitySplashBinding((RelativeLayout)rootView, logo);
      }
   }

   public static ActivitySplashBinding inflate(LayoutInflater inflater) {
      // Inflates with no parent, so the root gets no parent-derived layout params and is left
      // unattached.
      return inflate(inflater, (ViewGroup)null, false);
   }

   public static ActivitySplashBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.activity_splash, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @Override
   public RelativeLayout getRoot() {
      return this.rootView;
   }
}
