/*
 * Binds the item_single_select layout, a LinearLayout holding one text view, for callers that
 * inflate it or bind an existing view. bind checks the single child tv_single and returns the
 * binding, or throws a NullPointerException naming the ID when it is absent.
 */
package com.belbeza.huiguanche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.belbeza.huiguanche.R;

public final class ItemSingleSelectBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvSingle;

  private ItemSingleSelectBinding(LinearLayout rootView, TextView tvSingle) {
    this.rootView = rootView;
    this.tvSingle = tvSingle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemSingleSelectBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemSingleSelectBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_single_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind is applied to the inflated root, which is why attaching happens manually above: had the
    // inflater attached it, the returned view would be the parent.
    return bind(root);
  }

  public static ItemSingleSelectBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.tv_single;
      TextView tvSingle = rootView.findViewById(id);
      if (tvSingle == null) {
        break missingId;
      }

      return new ItemSingleSelectBinding((LinearLayout) rootView, tvSingle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
