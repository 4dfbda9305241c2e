/*
 * Binds the item_select_upload_pic layout, a LinearLayout with two image views and a name label,
 * to final fields. inflate creates the tree and calls bind, which finds img_photo, iv_delete and
 * tv_pic_name in that order and builds the binding only if all three exist.
 */
package com.belbeza.huiguanche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.belbeza.huiguanche.R;

public final class ItemSelectUploadPicBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView imgPhoto;

  public final ImageView ivDelete;

  public final TextView tvPicName;

  private ItemSelectUploadPicBinding(LinearLayout rootView, ImageView imgPhoto,
      ImageView ivDelete, TextView tvPicName) {
    this.rootView = rootView;
    this.imgPhoto = imgPhoto;
    this.ivDelete = ivDelete;
    this.tvPicName = tvPicName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemSelectUploadPicBinding inflate(LayoutInflater inflater) {
    // Shortcut with no parent and no attaching, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  public static ItemSelectUploadPicBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_select_upload_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemSelectUploadPicBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.img_photo;
      ImageView imgPhoto = rootView.findViewById(id);
      if (imgPhoto == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tv_pic_name;
      TextView tvPicName = rootView.findViewById(id);
      if (tvPicName == null) {
        break missingId;
      }

      // The root is cast, not looked up, so the layout's top element itself must be a
      // LinearLayout; a LinearLayout nested further down would not satisfy this.
      return new ItemSelectUploadPicBinding((LinearLayout) rootView, imgPhoto, ivDelete, tvPicName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
