/*
 * Binds the views of the view_step_view_item layout, two text views and a plain view, to typed
 * fields under a LinearLayout root. inflate creates the tree and always ends in bind. bind looks
 * up the three ids in order and throws naming the first one absent; otherwise it returns a holder
 * whose fields are set once by the private constructor.
 */
package com.belbeza.huiguanche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belbeza.huiguanche.R;

public final class ViewStepViewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView stepNumber;

  @NonNull
  public final View viewLine;

  private ViewStepViewItemBinding(@NonNull LinearLayout rootView, @NonNull TextView name,
      @NonNull TextView stepNumber, @NonNull View viewLine) {
    this.rootView = rootView;
    this.name = name;
    this.stepNumber = stepNumber;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStepViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStepViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only. With attachToParent true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.view_step_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStepViewItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.step_number;
      TextView stepNumber = rootView.findViewById(id);
      if (stepNumber == null) {
        break missingId;
      }

      id = R.id.view_line;
      // Typed as View, so any view class carrying view_line satisfies this lookup; only its
      // absence fails.
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the root is a LinearLayout.
      return new ViewStepViewItemBinding((LinearLayout) rootView, name, stepNumber, viewLine);
    }
    // If name is present but step_number is not, the message names step_number and view_line is
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
