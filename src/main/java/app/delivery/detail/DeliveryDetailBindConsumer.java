/*
 * Fills the delivery detail screen from a detail response and wires up its interactive elements.
 * It maps the status code to a label and writes each field into its row. When a user id is
 * present, it also starts a second request for the delivery user's name and phone. It attaches
 * copy, call, navigation and bottom-button listeners built from the same response, and shows or
 * hides the bottom bar and record section by status. A failed response only shows the server
 * message and leaves the screen as it was.
 */
package app.delivery.detail;

import android.text.TextUtils;
import android.widget.TextView;

import com.belbeza.huiguanche.R;
import com.belbeza.huiguanche.bean.response.BaseResp;
import com.belbeza.huiguanche.bean.response.DeliveryDetailResp;
import com.belbeza.huiguanche.component.CommonDetailTextView;
import com.belbeza.huiguanche.databinding.ActivityDeliveryDetailBinding;
import com.belbeza.huiguanche.module.delivery.activity.DeliveryDetailActivity;

import java.util.Map;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.functions.Functions;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import app.network.ApiServiceHolder;
import app.network.rx.ErrorHandlerTransformer;
import app.enums.DeliveryStatus;
import app.util2.AppHelper;
import app.util.CommonUtilsKt;
import app.util3.ViewUtils;

public final class DeliveryDetailBindConsumer implements Consumer {
    public final DeliveryDetailActivity activity;

    public DeliveryDetailBindConsumer(DeliveryDetailActivity deliveryDetailActivity) {
        this.activity = deliveryDetailActivity;
    }

    @Override
    public final void accept(Object obj) {
        DeliveryStatus deliveryStatus;
        boolean showBottom;
        DeliveryDetailActivity detailActivity = this.activity;
        BaseResp baseResp = (BaseResp) obj;
        Intrinsics.checkNotNullParameter(detailActivity, "this$0");
        if (baseResp.isSuccess()) {
            Object data = baseResp.getData();
            // A successful response must carry data, because a null throws here before any view is
            // touched.
            Intrinsics.checkNotNull(data);
            DeliveryDetailResp detail = (DeliveryDetailResp) data;
            ActivityDeliveryDetailBinding binding = detailActivity.getBinding();
            TextView textView = binding.tvStatus;
            String type = detail.getStatus();
            Intrinsics.checkNotNullParameter(type, "type");
            DeliveryStatus[] values = DeliveryStatus.values();
            int recordVisibility = 0;
            int index = 0;
            // Look the status code up among the known statuses, falling back to NULL
            while (true) {
                // Only the first four entries of values() are compared. If none matches, the
                // status becomes NULL and its label is shown. For example, a code matching the
                // third entry stops the loop with index 2.
                if (index >= 4) {
                    deliveryStatus = DeliveryStatus.NULL;
                    break;
                }
                deliveryStatus = values[index];
                if (Intrinsics.areEqual(type, deliveryStatus.code)) {
                    break;
                }
                index++;
            }
            textView.setText(deliveryStatus.label);
            binding.tvPlateNumber.setText(detail.getCarPlateNumber());
            binding.btnCopyPlateNumber.setOnClickListener(new CopyPlateNumberListener(binding, detailActivity));
            // TextUtils.isEmpty treats null as empty, so a missing mileage shows the dash
            // placeholder. Otherwise "km" is appended, so "1200" shows as "1200km".
            if (TextUtils.isEmpty(detail.getCarMileage())) {
                binding.cdtvCarMileage.setContentText(" - km");
            } else {
                binding.cdtvCarMileage.setContentText(Intrinsics.stringPlus(detail.getCarMileage(), "km"));
            }
            String deliveryUserId = detail.getDeliveryUserId();
            // The user lookup runs only for a non-null, non-empty delivery user id. Otherwise the
            // delivery-user row keeps whatever text it already had.
            if (!(deliveryUserId == null || deliveryUserId.length() == 0)) {
                String defaultValue = detail.getDeliveryUserId();
                Intrinsics.checkNotNullParameter(defaultValue, "id");
                Pair[] pairs = new Pair[2];
                String accessToken = AppHelper.getAccessToken();
                pairs[0] = new Pair("access_token", accessToken);
                pairs[1] = new Pair("jobCard", defaultValue);
                // The request sends the current access token and the delivery user id under the
                // "jobCard" key.
                Map<String, String> params = MapsKt.mapOf(pairs);
                Observable observable = ViewUtils.withDefaultConfig(ApiServiceHolder.instance.getApi().selectBdUserByJobCard(params)).compose(ErrorHandlerTransformer.instance);
                Intrinsics.checkNotNullExpressionValue(observable, "RetrofitManager.service.\u2026s.exceptionTransformer())");
                // Errors from this lookup go to IgnoreErrorConsumer, so a failed lookup leaves the
                // row unchanged and shows no toast. A response goes to DeliveryUserInfoConsumer
                // with the same binding, which may fill the row after the rest of this method has
                // run.
                observable.subscribe(new DeliveryUserInfoConsumer(binding), IgnoreErrorConsumer.INSTANCE, Functions.EMPTY_ACTION);
            }
            binding.cdtvDeliveryAddress.setContentText(detail.getDeliveryAddress());
            binding.cdtvDeliveryCode.setContentText(detail.getDeliveryCode());
            binding.cdtvDeliveryTime.setContentText(CommonUtilsKt.shortenToTen(detail.getDeliveryTime()));
            binding.cdtvCreateOperatorName.setContentText(detail.getCreateOperatorName());
            binding.cdtvCustomerName.setContentText(detail.getCustomerName());
            binding.cdtvCustomerTel.setContentText(detail.getCustomerPhoneNumber());
            // The phone row is colored and made clickable for dialing only when a number exists.
            // An empty number leaves the row's color and click handling untouched.
            if (!TextUtils.isEmpty(detail.getCustomerPhoneNumber())) {
                binding.cdtvCustomerTel.setContentColor(R.color.text_blue);
                binding.cdtvCustomerTel.setContentClickListener(new CallCustomerAction(detail, detailActivity));
            }
            binding.cdtvExpectDeliveryTime.setContentText(CommonUtilsKt.shortenToTen(detail.getExpectDeliveryTime()));
            binding.cdtvGmtCreate.setContentText(detail.getGmtCreate());
            binding.cdtvMemo.setContentText(detail.getMemo());
            binding.cdtvModelName.setContentText(detail.getCarTypeName());
            binding.cdtvOrderNum.setContentText(detail.getOrderNo());
            binding.btnCopyOrderNum.setOnClickListener(new CopyOrderNoListener(detail, detailActivity));
            binding.cdtvOrderNum.setContentClickListener(new OpenOrderDetailAction(detailActivity, detail));
            binding.btnCopyDeliveryCode.setOnClickListener(new DeliveryDetailCallClickListener(detail, detailActivity));
            binding.cdalvDeliveryAccessory.showPicList(detail.getDeliveryAccessory());
            binding.cdalvSignAccessory.showPicList(detail.getSignAccessory());
            // Only status "0" shows the bottom action bar, where 0 is View.VISIBLE and 8 is
            // View.GONE. Any other status, including null, hides it.
            if (Intrinsics.areEqual("0", detail.getStatus())) {
                showBottom = true;
            } else {
                showBottom = false;
            }
            binding.rlBottom.setVisibility(showBottom ? 0 : 8);
            // recordVisibility starts at 0 (visible) and is switched to 8 (gone) for every status
            // except "10", so the record section appears only for "10".
            if (!Intrinsics.areEqual("10", detail.getStatus())) {
                recordVisibility = 8;
            }
            binding.llDeliveryRecord.setVisibility(recordVisibility);
            // Both bottom buttons get listeners even when the bar is hidden, because visibility
            // alone decides whether they can be reached.
            binding.btnBottomRight.setOnClickListener(new OpenDeliveryClickListener(detailActivity, detail));
            binding.btnBottomLeft.setOnClickListener(new CancelDeliveryClickListener(detailActivity, detail));
            return;
        }
        // On failure no binding is changed, so the screen keeps the values from any earlier
        // successful load.
        detailActivity.showToast(baseResp.getMsg());
    }
}
