/*
 * Copies the plate number to the clipboard when its copy button is tapped, using the detail
 * activity as context.
 */
package app.collect.callback;

import android.view.View;

import com.belbeza.huiguanche.databinding.ActivityCollectDetailBinding;
import com.belbeza.huiguanche.module.collect.activity.CollectDetailActivity;

import app.util.CommonUtilsKt;
import kotlin.jvm.internal.Intrinsics;

public final class CopyPlateNumberClickListener implements View.OnClickListener {
  public final ActivityCollectDetailBinding binding;
  public final CollectDetailActivity activity;

  public CopyPlateNumberClickListener(ActivityCollectDetailBinding binding, CollectDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    final ActivityCollectDetailBinding binding = this.binding;
    final CollectDetailActivity activity = this.activity;
    Intrinsics.checkNotNullParameter(binding, "$this_apply");
    Intrinsics.checkNotNullParameter(activity, "this$0");
    // The value is read from tvPlateNumber at click time rather than from a stored response, so it
    // copies exactly what the screen currently displays.
    CommonUtilsKt.copyToClipboard(binding.tvPlateNumber.getText().toString(), activity);
  }
}
