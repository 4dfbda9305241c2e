/*
 * Fills the customer detail screen from a loaded BaseResp. On success it copies each field of the
 * CustomerDetailResp into the activity's view binding and styles the sign-status tag. It makes the
 * two phone rows clickable only when they hold a number, and it wires the edit button to open the
 * edit screen with this same detail object. An unsuccessful response leaves the screen untouched.
 */
package app.customer.action;

import android.text.TextUtils;
import android.widget.TextView;

import com.belbeza.huiguanche.R;
import com.belbeza.huiguanche.bean.response.BaseResp;
import com.belbeza.huiguanche.bean.response.CustomerDetailResp;
import com.belbeza.huiguanche.databinding.ActivityCustomerDetailBinding;
import com.belbeza.huiguanche.module.customer.activity.CustomerDetailActivity;

import java.util.Objects;

public final class DetailLoadConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final CustomerDetailActivity activity;

    @Override
    public final void accept(Object obj) {
        CustomerDetailActivity customerDetailActivity = this.activity;
        BaseResp baseResp = (BaseResp) obj;
        // Without an else branch, a response with isSuccess() false changes no view and shows no
        // message.
        if (baseResp.isSuccess()) {
            final CustomerDetailResp customerDetailResp = (CustomerDetailResp) baseResp.getData();
            // Throws NullPointerException when the response carries no data, so no view is filled
            // for an empty success.
            Objects.requireNonNull(customerDetailResp);
            ActivityCustomerDetailBinding binding = customerDetailActivity.getBinding();
            binding.tvCustomerName.setText(customerDetailResp.getCustomerName());
            binding.tvTagCustomerType.setText(customerDetailResp.getCustomerTypeName());
            // The raw status is written first, but both branches below always replace it with a
            // display label.
            binding.tvTagSignsTatus.setText(customerDetailResp.getSignStatus());
            // Only the exact string "1" counts as signed; null or any other value, such as "0",
            // takes the unsigned branch, and "1".equals(...) avoids a null dereference.
            if ("1".equals(customerDetailResp.getSignStatus())) {
                binding.tvTagSignsTatus.setText("已签约");
                TextView textView = binding.tvTagSignsTatus;
                // The color and background are set together in each branch so the tag never mixes
                // the green and the yellow styles.
                textView.setTextColor(androidx.core.content.ContextCompat.getColor(customerDetailActivity, R.color.theme_color));
                binding.tvTagSignsTatus.setBackground(androidx.core.content.ContextCompat.getDrawable(customerDetailActivity, R.drawable.bg_tag_green_4));
            } else {
                binding.tvTagSignsTatus.setText("未签约");
                TextView textView2 = binding.tvTagSignsTatus;
                textView2.setTextColor(androidx.core.content.ContextCompat.getColor(customerDetailActivity, R.color.text_yellow));
                binding.tvTagSignsTatus.setBackground(androidx.core.content.ContextCompat.getDrawable(customerDetailActivity, R.drawable.bg_tag_yellow_4));
            }
            binding.cdtvCertificateType.setContentText(customerDetailResp.getCertificateTypeName());
            binding.cdtvCertificateNumber.setContentText(customerDetailResp.getCertificateNumber());
            // The title follows the customer type: "personal" gives the ID-card-number label,
            // while any other value, including null or "company", gives the
            // business-licence-number label.
            binding.cdtvCertificateNumber.setTitleText("personal".equals(customerDetailResp.getCustomerType()) ? "身份证号" : "营业执照编号");
            binding.cdtvPhoneNumber.setContentText(customerDetailResp.getPhoneNumber());
            // TextUtils.isEmpty treats both null and "" as empty, so a missing number stays plain
            // and is not clickable.
            if (!TextUtils.isEmpty(customerDetailResp.getPhoneNumber())) {
                binding.cdtvPhoneNumber.setContentColor(R.color.text_blue);
                // The action keeps a reference to the detail and reads the number only when the
                // row is clicked.
                binding.cdtvPhoneNumber.setContentClickListener(new DialPhoneAction(customerDetailResp, customerDetailActivity));
            }
            binding.cdtvAddress.setContentText(customerDetailResp.getAddress());
            binding.cdtvEmergencyContact.setContentText(customerDetailResp.getEmergencyContact());
            binding.cdtvEmergencyContactPhone.setContentText(customerDetailResp.getEmergencyContactPhone());
            // Same rule as the main phone: the row is only highlighted and made clickable when a
            // number is present.
            if (!TextUtils.isEmpty(customerDetailResp.getEmergencyContactPhone())) {
                binding.cdtvEmergencyContactPhone.setContentColor(R.color.text_blue);
                binding.cdtvEmergencyContactPhone.setContentClickListener(new DialEmergencyPhoneAction(customerDetailResp, customerDetailActivity));
            }
            binding.cdtvMemo.setContentText(customerDetailResp.getMemo());
            binding.cdtvCreateOperatorName.setContentText(customerDetailResp.getCreateOperatorName());
            binding.cdtvGmtCreate.setContentText(customerDetailResp.getGmtCreate());
            // The edit button gets the detail just loaded, so the edit screen opens with this
            // response's data.
            customerDetailActivity.getBinding().btnEdit.setOnClickListener(new OpenEditClickListener(customerDetailActivity, customerDetailResp));
        }
    }

    public DetailLoadConsumer(CustomerDetailActivity customerDetailActivity) {
        this.activity = customerDetailActivity;
    }
}
