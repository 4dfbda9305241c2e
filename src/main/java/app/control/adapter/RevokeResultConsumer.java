package app.control.adapter;

import com.belbeza.huiguanche.bean.response.BaseResp;

import app.util.CommonUtilsKt;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

/**
 * Handles the revoke response. On "success" it removes the row, otherwise it shows the server
 * message.
 */
public final class RevokeResultConsumer implements Consumer<BaseResp> {
    public final ControlListAdapter this$0;
    public final int $position;
    private final Object $item;

    public RevokeResultConsumer(ControlListAdapter controlListAdapter, int i) {
        this.this$0 = controlListAdapter;
        this.$position = i;
        this.$item = controlListAdapter.getMData().get(i);
    }

    @Override
    public final void accept(BaseResp baseResp) {
        ControlListAdapter controlListAdapter = this.this$0;
        Intrinsics.checkNotNullParameter(controlListAdapter, "this$0");
        String message;
        if (Intrinsics.areEqual("success", baseResp.getResult())) {
            // Removes the row captured when the request was made, so changes to the list in the
            // meantime do not affect which row is removed.
            controlListAdapter.getMData().remove(this.$item);
            // A full refresh is used, so every visible row is rebound and its listeners get
            // current positions.
            controlListAdapter.notifyDataSetChanged();
            message = "撤回成功";
        } else {
            message = baseResp.getMsg();
        }
        CommonUtilsKt.showGlobalToast(message);
    }
}
