/*
 * Binds the activity_obvolin_describe layout: inflate builds the tree from that resource, and bind
 * finds the call and copy buttons, the title bar and two text views by ID before constructing the
 * binding. A missing view stops bind with a NullPointerException naming that view's ID, so a built
 * binding always holds all five references.
 */
package com.belbeza.huiguanche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belbeza.huiguanche.R;
import com.belbeza.huiguanche.component.CommonTitleBar;

public final class ActivityObvolinDescribeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCall;

  @NonNull
  public final Button btnCopy;

  @NonNull
  public final CommonTitleBar title;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvEmail;

  /**
   * Called only from bind, once all five views have been found non-null.
   */
  private ActivityObvolinDescribeBinding(@NonNull LinearLayout rootView, @NonNull Button btnCall,
      @NonNull Button btnCopy, @NonNull CommonTitleBar title, @NonNull TextView tvCall,
      @NonNull TextView tvEmail) {
    this.rootView = rootView;
    this.btnCall = btnCall;
    this.btnCopy = btnCopy;
    this.title = title;
    this.tvCall = tvCall;
    this.tvEmail = tvEmail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityObvolinDescribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityObvolinDescribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets it shape the root's layout params; with
    // attachToParent true, parent must not be null because addView runs on it.
    View root = inflater.inflate(R.layout.activity_obvolin_describe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityObvolinDescribeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.btn_call;
      Button btnCall = rootView.findViewById(id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btn_copy;
      Button btnCopy = rootView.findViewById(id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.title;
      CommonTitleBar title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_call;
      TextView tvCall = rootView.findViewById(id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = rootView.findViewById(id);
      if (tvEmail == null) {
        break missingId;
      }

      return new ActivityObvolinDescribeBinding((LinearLayout) rootView, btnCall, btnCopy, title,
          tvCall, tvEmail);
    }
    // For example, if tv_call is missing, the first three lookups succeed and the fourth breaks
    // out with id set to R.id.tv_call, which getResourceName expands into its full name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
