/*
 * Sets up the write-off screen from a user-status reply. A successful reply must carry
 * SelectBdUserResp data, whose isAdmin flag picks one of two views. The admin view shows a refusal
 * image, hides the tip and bottom bar, and says admin accounts cannot be written off. The regular
 * view shows a warning image, the tip, the bottom bar and the account write-off title. Failures
 * toast the server message.
 */
package app.home.settings;

import com.belbeza.huiguanche.R;
import com.belbeza.huiguanche.bean.response.BaseResp;
import com.belbeza.huiguanche.bean.response.SelectBdUserResp;
import com.belbeza.huiguanche.databinding.ActivityWriteOffBinding;
import com.belbeza.huiguanche.module.home.activity.WriteOffActivity;

import androidx.core.content.ContextCompat;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class WriteOffStatusResponseConsumer implements Consumer {
    public final WriteOffActivity activity;

    @Override
    public final void accept(Object obj) {
        WriteOffActivity this$0 = activity;
        BaseResp it = (BaseResp) obj;
        if (it.isSuccess()) {
            Object data = it.getData();
            // checkNotNull throws a NullPointerException when a success arrives without data,
            // before any view is changed.
            Intrinsics.checkNotNull(data);
            // Only the exact string "1" counts as admin, compared case-sensitively; null or any
            // other value, such as "0", takes the regular branch.
            if (!kotlin.text.StringsKt.equals(((SelectBdUserResp) data).isAdmin(), "1", false)) {
                ((ActivityWriteOffBinding) this$0.getBinding()).ivWriteOff.setImageDrawable(ContextCompat.getDrawable(this$0, R.drawable.ic_write_off_warning));
                ((ActivityWriteOffBinding) this$0.getBinding()).tvTip.setVisibility(0);
                ((ActivityWriteOffBinding) this$0.getBinding()).llBottom.setVisibility(0);
                ((ActivityWriteOffBinding) this$0.getBinding()).tvWriteOff.setText("注销云驰账号");
                return;
            }
            ((ActivityWriteOffBinding) this$0.getBinding()).ivWriteOff.setImageDrawable(ContextCompat.getDrawable(this$0, R.drawable.ic_write_off_refuse));
            ((ActivityWriteOffBinding) this$0.getBinding()).tvTip.setVisibility(8);
            ((ActivityWriteOffBinding) this$0.getBinding()).llBottom.setVisibility(8);
            ((ActivityWriteOffBinding) this$0.getBinding()).tvWriteOff.setText("系统管理员账户无法注销");
            return;
        }
        this$0.showToast(it.getMsg());
    }

    public WriteOffStatusResponseConsumer(WriteOffActivity activity) {
        this.activity = activity;
    }
}
