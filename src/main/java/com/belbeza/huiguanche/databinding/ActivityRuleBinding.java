/*
 * Binds the activity_rule layout, a LinearLayout root holding three TextViews and a plain View.
 * inflate creates the tree and forwards it to bind. bind checks the four children in order and
 * throws a NullPointerException naming the first one missing.
 */
package com.belbeza.huiguanche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.belbeza.huiguanche.R;

public final class ActivityRuleBinding implements ViewBinding {
   private final LinearLayout rootView;
   /**
    * This refers to the root itself and is the same object as rootView.
    */
   public final LinearLayout parentView;
   public final TextView tvCancel;
   public final TextView tvConfirm;
   public final TextView tvContent;
   public final View whiteSpace;

   private ActivityRuleBinding(LinearLayout rootView, LinearLayout parentView, TextView tvCancel, TextView tvConfirm, TextView tvContent, View whiteSpace) {
      this.rootView = rootView;
      this.parentView = parentView;
      this.tvCancel = tvCancel;
      this.tvConfirm = tvConfirm;
      this.tvContent = tvContent;
      this.whiteSpace = whiteSpace;
   }

   public static ActivityRuleBinding bind(View rootView) {
      // This cast runs before any child is searched. A root that is not a LinearLayout therefore
      // fails with ClassCastException even when children are also missing.
      LinearLayout parentView = (LinearLayout)rootView;
      int id = R.id.tv_cancel;
      TextView tvCancel = (TextView)rootView.findViewById(R.id.tv_cancel);
      if (tvCancel != null) {
         id = R.id.tv_confirm;
         TextView tvConfirm = (TextView)rootView.findViewById(R.id.tv_confirm);
         if (tvConfirm != null) {
            id = R.id.tv_content;
            TextView tvContent = (TextView)rootView.findViewById(R.id.tv_content);
            if (tvContent != null) {
               id = R.id.whiteSpace;
               View whiteSpace = rootView.findViewById(R.id.whiteSpace);
               if (whiteSpace != null) {
                  // Reached only when all four lookups succeeded. The root is passed both as
                  // rootView and as parentView.
                  return new ActivityRuleBinding((LinearLayout)rootView, parentView, tvCancel, tvConfirm, tvContent, whiteSpace);
               }
            }
         }
      }

      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   public static ActivityRuleBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   /**
    * When attachToParent is false, parent may be null and the view stays detached. When it is
    * true, the view is added before bind runs.
    */
   public static ActivityRuleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.activity_rule, parent, false);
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
