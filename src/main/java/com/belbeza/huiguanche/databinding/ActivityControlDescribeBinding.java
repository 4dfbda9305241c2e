/*
 * Binds the control describe screen: inflate builds R.layout.activity_control_describe, and bind
 * finds two buttons, the title bar and two text views by id before calling the private
 * constructor. Only references are stored; no listeners or text are set here. An absent id ends
 * binding with a NullPointerException naming it.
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

@SuppressWarnings("ALL")
public final class ActivityControlDescribeBinding implements ViewBinding {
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

  private ActivityControlDescribeBinding(@NonNull LinearLayout rootView, @NonNull Button btnCall,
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
  public static ActivityControlDescribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityControlDescribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not parent, is returned. When attachToParent
    // is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_control_describe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityControlDescribeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each break skips the return and leaves id at the failing id for the message below.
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

      // The root is cast to LinearLayout only after all five lookups succeed.
      return new ActivityControlDescribeBinding((LinearLayout) rootView, btnCall, btnCopy, title,
          tvCall, tvEmail);
    }
    // Example: if tv_email is absent, the four earlier lookups succeed and id stays at
    // R.id.tv_email. Its resource name then ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
