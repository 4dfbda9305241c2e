/*
 * Fills the collect detail screen from a successful detail response, or shows the server message
 * on failure. Each field is written into the activity's binding, and copy, call and navigation
 * listeners are wired up, each capturing this same response object. A separate asynchronous lookup
 * of the collecting user is also started, and its result arrives later through
 * CollectUserInfoCallback. The bottom action bar and the record section are shown or hidden from
 * the status code, so every reload recomputes them.
 */
package app.collect.callback;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.belbeza.huiguanche.R;
import com.belbeza.huiguanche.bean.response.BaseResp;
import com.belbeza.huiguanche.bean.response.CollectDetailResp;
import com.belbeza.huiguanche.databinding.ActivityCollectDetailBinding;
import com.belbeza.huiguanche.module.collect.activity.CollectDetailActivity;

import java.util.Map;

import app.enums.CollectStatus;
import app.network.ApiServiceHolder;
import app.network.rx.ErrorHandlerTransformer;
import app.util3.ViewUtils;
import app.util.CommonUtilsKt;
import app.util2.AppHelper;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.functions.Functions;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class CollectDetailCallback implements Consumer {
  public final CollectDetailActivity activity;

  public CollectDetailCallback(CollectDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void accept(Object obj) {
    final CollectDetailActivity activity = this.activity;
    BaseResp resp = (BaseResp) obj;
    Intrinsics.checkNotNullParameter(activity, "this$0");
    if (resp.isSuccess()) {
      Object data = resp.getData();
      // A successful response with null data throws here, before any view is touched.
      Intrinsics.checkNotNull(data);
      final CollectDetailResp detailResp = (CollectDetailResp) data;

      ActivityCollectDetailBinding binding = activity.getBinding();
      TextView textView = binding.tvStatus;
      String status = detailResp.getStatus();
      // A null status throws here, so the lookup below always compares a real string.
      Intrinsics.checkNotNullParameter(status, "type");
      // Look the status up among the first four entries; an unmatched code maps to NULL
      CollectStatus[] statuses = CollectStatus.values();
      int index = 0;
      CollectStatus collectStatus;
      while (true) {
        if (index >= 4) {
          collectStatus = CollectStatus.NULL;
          break;
        }
        collectStatus = statuses[index];
        // The first entry in declaration order whose code equals the status wins, and its label
        // becomes the status text.
        if (Intrinsics.areEqual(status, collectStatus.code)) {
          break;
        }
        index++;
      }
      textView.setText(collectStatus.label);
      binding.tvPlateNumber.setText(detailResp.getCarPlateNumber());
      binding.btnCopyPlateNumber.setOnClickListener(new CopyPlateNumberClickListener(binding, activity));
      // TextUtils.isEmpty is true for both null and empty, which show " - km". A value such as
      // "1200" shows as "1200km".
      if (TextUtils.isEmpty(detailResp.getCarMileage())) {
        binding.cdtvCarMileage.setContentText(" - km");
      } else {
        binding.cdtvCarMileage.setContentText(detailResp.getCarMileage() + "km");
      }
      binding.cdtvCollectAddress.setContentText(detailResp.getCollectAddress());
      binding.cdtvCollectCode.setContentText(detailResp.getCollectCode());
      binding.btnCopyCollectCode.setOnClickListener(
          new CopyCollectCodeClickListener(detailResp, activity));
      // The collecting user is fetched only when an ID is present. The request carries the stored
      // access token and the ID as jobCard, and the fields below are filled without waiting for
      // it. With no ID, cdtvCollectUser keeps whatever it already held.
      if (!TextUtils.isEmpty(detailResp.getCollectUserId())) {
        String collectUserId = detailResp.getCollectUserId();
        Map params = MapsKt.mapOf(
            new Pair<>("access_token", AppHelper.getAccessToken()),
            new Pair<>("jobCard", collectUserId));
        Observable observable = ViewUtils.withDefaultConfig(ApiServiceHolder.instance.getApi().selectBdUserByJobCard(params))
            .compose(ErrorHandlerTransformer.instance);
        Intrinsics.checkNotNullExpressionValue(observable, "RetrofitManager.service.…s.exceptionTransformer())");
        // Success writes the name and phone into cdtvCollectUser. Any error goes to
        // IgnoreErrorCallback and is dropped, so a failed lookup neither toasts nor reaches
        // RxJava's global error handler.
        observable.subscribe(new CollectUserInfoCallback(binding), IgnoreErrorCallback.instance, Functions.EMPTY_ACTION);
      }
      binding.cdtvCollectTime.setContentText(CommonUtilsKt.shortenToTen(detailResp.getCollectTime()));
      binding.cdtvCreateOperatorName.setContentText(detailResp.getCreateOperatorName());
      binding.cdtvCustomerName.setContentText(detailResp.getCustomerName());
      binding.cdtvCustomerTel.setContentText(detailResp.getCustomerPhoneNumber());
      // Only a non-empty number is coloured blue and made tappable through
      // CollectDetailCallAction. An empty one stays plain text.
      if (!TextUtils.isEmpty(detailResp.getCustomerPhoneNumber())) {
        binding.cdtvCustomerTel.setContentColor(R.color.text_blue);
        binding.cdtvCustomerTel.setContentClickListener(
            new CollectDetailCallAction(detailResp, activity));
      }
      binding.cdtvExpectCollectTime.setContentText(
          CommonUtilsKt.shortenToTen(detailResp.getExpectCollectTime()));
      binding.cdtvGmtCreate.setContentText(detailResp.getGmtCreate());
      binding.cdtvLossAmount.setContentText(CommonUtilsKt.formatPrice(detailResp.getLossAmount()));
      binding.cdtvMemo.setContentText(detailResp.getMemo());
      binding.cdtvModelName.setContentText(detailResp.getCarTypeName());
      binding.cdtvOrderNum.setContentText(detailResp.getOrderNo());
      binding.btnCopyOrderNum.setOnClickListener(new CopyOrderNumClickListener(detailResp, activity));
      binding.cdalvCollectAccessory.showPicList(detailResp.getCollectAccessory());
      binding.cdalvSignAccessory.showPicList(detailResp.getSignAccessory());
      // The order number gets two actions: the copy button above, and a tap on the text itself,
      // which goes to CollectDetailOrderAction.
      binding.cdtvOrderNum.setContentClickListener(new CollectDetailOrderAction(activity, detailResp));

      // The bottom bar with the cancel and record buttons is shown only for status "0", and the
      // record section only for status "10". Any other code hides both.
      binding.rlBottom.setVisibility(Intrinsics.areEqual("0", detailResp.getStatus()) ? View.VISIBLE : View.GONE);
      binding.llCollectRecord.setVisibility(Intrinsics.areEqual("10", detailResp.getStatus()) ? View.VISIBLE : View.GONE);
      // Listeners are attached even when the bar is hidden. They replace the ones from the
      // previous load, so the buttons act on the newest response.
      binding.btnBottomRight.setOnClickListener(new CollectRecordClickListener(activity, detailResp));
      binding.btnBottomLeft.setOnClickListener(new CancelCollectClickListener(activity, detailResp));
    } else {
      activity.showToast(resp.getMsg());
    }
  }
}
