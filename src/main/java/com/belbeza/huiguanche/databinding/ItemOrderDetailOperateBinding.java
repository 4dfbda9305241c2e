/*
 * Binds the item_order_detail_operate layout, an image and a label under a RelativeLayout, to
 * final fields. inflate builds the view tree, bind looks up both children by ID, and the private
 * constructor stores them, so every instance comes from bind and never holds a null view.
 */
package com.belbeza.huiguanche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.belbeza.huiguanche.R;

public final class ItemOrderDetailOperateBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView ivOperate;

  public final TextView tvOperate;

  private ItemOrderDetailOperateBinding(RelativeLayout rootView, ImageView ivOperate,
      TextView tvOperate) {
    this.rootView = rootView;
    this.ivOperate = ivOperate;
    this.tvOperate = tvOperate;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemOrderDetailOperateBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemOrderDetailOperateBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater is told never to attach, but parent is still passed so the root's layout params
    // are generated from it; attaching is done by hand afterwards, so attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.item_order_detail_operate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemOrderDetailOperateBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.iv_operate;
      ImageView ivOperate = rootView.findViewById(id);
      if (ivOperate == null) {
        break missingId;
      }

      id = R.id.tv_operate;
      TextView tvOperate = rootView.findViewById(id);
      if (tvOperate == null) {
        break missingId;
      }

      return new ItemOrderDetailOperateBinding((RelativeLayout) rootView, ivOperate, tvOperate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
