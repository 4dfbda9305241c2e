/*
 * Binds item_menu_list, a LinearLayout row with an icon ImageView and a title TextView. inflate
 * produces the view, optionally attaches it to a parent, and defers to bind. bind resolves both
 * ids in turn and throws a NullPointerException naming the first one it can't find.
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

public final class ItemMenuListBinding implements ViewBinding {
  /**
   * Returned by getRoot and cast from the inflated view in bind.
   */
  private final LinearLayout rootView;

  public final ImageView ivIcon;

  public final TextView tvTitle;

  private ItemMenuListBinding(LinearLayout rootView, ImageView ivIcon,
      TextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemMenuListBinding inflate(LayoutInflater inflater) {
    // Produces an unattached row with no parent layout params applied.
    return inflate(inflater, null, false);
  }

  public static ItemMenuListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.item_menu_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The icon is checked before the title. If both are missing, the message names iv_icon.
   */
  public static ItemMenuListBinding bind(View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemMenuListBinding((LinearLayout) rootView, ivIcon, tvTitle);
    }
    // id still holds the failed lookup, and getResourceName turns it into a readable resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
