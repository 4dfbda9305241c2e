/*
 * Binds the popup_window_common_menu layout, whose root is a RelativeLayout holding one
 * RecyclerView. inflate builds the tree and passes its root to bind. bind looks up the list by id,
 * throws with the id's name if it is absent, and otherwise wraps the root and list in a new
 * instance.
 */
package com.belbeza.huiguanche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.belbeza.huiguanche.R;

public final class PopupWindowCommonMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rlMenu;

  private PopupWindowCommonMenuBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rlMenu) {
    this.rootView = rootView;
    this.rlMenu = rlMenu;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWindowCommonMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent. The caller must place getRoot into a container itself, and the
    // root's XML layout attributes take effect only then.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWindowCommonMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params without attaching the view. When attachToParent is true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.popup_window_common_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWindowCommonMenuBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds its resource id for the error message.
    int id;
    missingId: {
      // With a single lookup, a break can only leave rl_menu in id, so any missing-view exception
      // from this class names that id.
      id = R.id.rl_menu;
      RecyclerView rlMenu = (RecyclerView) rootView.findViewById(id);
      if (rlMenu == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout. A root of another class throws ClassCastException here
      // instead of the missing-view exception.
      return new PopupWindowCommonMenuBinding((RelativeLayout) rootView, rlMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
