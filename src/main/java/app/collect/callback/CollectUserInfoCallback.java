/*
 * Fills the collecting user's line on the detail screen once the lookup by job card returns. Only
 * a successful reply writes anything. A failed one leaves cdtvCollectUser untouched and shows no
 * message.
 */
package app.collect.callback;

import com.belbeza.huiguanche.bean.response.BaseResp;
import com.belbeza.huiguanche.bean.response.UserInfoResp;
import com.belbeza.huiguanche.component.CommonDetailTextView;
import com.belbeza.huiguanche.databinding.ActivityCollectDetailBinding;
import com.belbeza.huiguanche.module.collect.activity.CollectDetailActivity;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class CollectUserInfoCallback implements Consumer {
  public final ActivityCollectDetailBinding binding;

  public CollectUserInfoCallback(ActivityCollectDetailBinding binding) {
    this.binding = binding;
  }

  @Override
  public final void accept(Object obj) {
    final ActivityCollectDetailBinding binding = this.binding;
    BaseResp resp = (BaseResp) obj;
    Intrinsics.checkNotNullParameter(binding, "$this_apply");
    if (resp.isSuccess()) {
      CommonDetailTextView cdtvCollectUser = binding.cdtvCollectUser;
      Object data = resp.getData();
      // The data is read twice and checked each time. Null data on a success reply throws instead
      // of writing text.
      Intrinsics.checkNotNull(data);
      String userName = ((UserInfoResp) data).getUserName();
      Object data2 = resp.getData();
      Intrinsics.checkNotNull(data2);
      // The name and mobile number are joined with a slash, so user "A" with number "123" shows
      // "A/123". A null part appears as "null".
      cdtvCollectUser.setContentText(userName + "/" + ((UserInfoResp) data2).getUserMobileNumber());
    }
  }
}
