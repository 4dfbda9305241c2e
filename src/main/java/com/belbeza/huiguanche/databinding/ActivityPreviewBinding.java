/*
 * Wraps the activity_preview layout, whose root is a FrameLayout, and exposes its top bar parts, a
 * PreviewRecyclerView and a PressedTextView as final fields. Both inflate overloads funnel into
 * bind. bind walks the required children in a fixed order and either returns a fully populated
 * binding or throws, naming the first absent id. The root is stored twice, as rootView and as
 * mRootView, and both point to the same FrameLayout.
 */
package com.belbeza.huiguanche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.huantansheng.easyphotos.ui.widget.PressedTextView;
import com.huantansheng.easyphotos.ui.widget.PreviewRecyclerView;
import com.belbeza.huiguanche.R;

public final class ActivityPreviewBinding implements ViewBinding {
   private final FrameLayout rootView;
   public final ImageView ivBack;
   public final View mBackLine;
   public final FrameLayout mBarRootView;
   /**
    * This is the same object as rootView, because bind casts the root itself instead of searching
    * for a child.
    */
   public final FrameLayout mRootView;
   public final RelativeLayout mTopBar;
   public final FrameLayout mTopBarLayout;
   public final PreviewRecyclerView rvPhotos;
   public final PressedTextView tvNumber;

   private ActivityPreviewBinding(FrameLayout rootView, ImageView ivBack, View mBackLine, FrameLayout mBarRootView, FrameLayout mRootView, RelativeLayout mTopBar, FrameLayout mTopBarLayout, PreviewRecyclerView rvPhotos, PressedTextView tvNumber) {
      this.rootView = rootView;
      this.ivBack = ivBack;
      this.mBackLine = mBackLine;
      this.mBarRootView = mBarRootView;
      this.mRootView = mRootView;
      this.mTopBar = mTopBar;
      this.mTopBarLayout = mTopBarLayout;
      this.rvPhotos = rvPhotos;
      this.tvNumber = tvNumber;
   }

   /**
    * The id variable is updated just before every lookup so the final throw can report which view
    * was missing. For example, a tree lacking m_top_bar passes the first three checks, leaves id
    * at m_top_bar and throws with that resource name.
    */
   public static ActivityPreviewBinding bind(View rootView) {
      int id = R.id.iv_back;
      ImageView ivBack = (ImageView)rootView.findViewById(R.id.iv_back);
      if (ivBack != null) {
         id = R.id.m_back_line;
         View mBackLine = rootView.findViewById(R.id.m_back_line);
         if (mBackLine != null) {
            id = R.id.m_bar_root_view;
            FrameLayout mBarRootView = (FrameLayout)rootView.findViewById(R.id.m_bar_root_view);
            if (mBarRootView != null) {
               // This view is taken from the root rather than looked up, so it needs no id check.
               // The cast throws ClassCastException when the root is not a FrameLayout, and that
               // happens before m_top_bar, m_top_bar_layout, rv_photos and tv_number are checked.
               FrameLayout mRootView = (FrameLayout)rootView;
               id = R.id.m_top_bar;
               RelativeLayout mTopBar = (RelativeLayout)rootView.findViewById(R.id.m_top_bar);
               if (mTopBar != null) {
                  id = R.id.m_top_bar_layout;
                  FrameLayout mTopBarLayout = (FrameLayout)rootView.findViewById(R.id.m_top_bar_layout);
                  if (mTopBarLayout != null) {
                     id = R.id.rv_photos;
                     PreviewRecyclerView rvPhotos = (PreviewRecyclerView)rootView.findViewById(R.id.rv_photos);
                     if (rvPhotos != null) {
                        id = R.id.tv_number;
                        PressedTextView tvNumber = (PressedTextView)rootView.findViewById(R.id.tv_number);
                        if (tvNumber != null) {
                           // The root appears twice here, once as rootView and once as mRootView.
                           return new ActivityPreviewBinding(mRootView, ivBack, mBackLine, mBarRootView, mRootView, mTopBar, mTopBarLayout, rvPhotos, tvNumber);
                        }
                     }
                  }
               }
            }
         }
      }

      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   public static ActivityPreviewBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   public static ActivityPreviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Passing parent with attachToRoot false lets the inflater build layout params from the
      // parent without adding the view. addView below does the attaching, so when attachToParent
      // is true the parent must not be null. Because addView runs before bind, the view is already
      // in the parent if bind throws.
      View root = inflater.inflate(R.layout.activity_preview, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @Override
   public FrameLayout getRoot() {
      return this.rootView;
   }
}
