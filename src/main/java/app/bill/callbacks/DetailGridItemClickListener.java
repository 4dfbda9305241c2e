/*
 * Routes taps on the bill detail screen's operation grid by the tapped item's title. One title
 * opens CommonOperateInfoActivity with the detail's creator and modifier data; the other two open
 * BillDetailPayListActivity or BillDetailAdjustListActivity, each given the bill code under the
 * extra key billCode. Items with a null or unmatched title do nothing.
 */
package app.bill.callbacks;

import android.content.Intent;

import com.belbeza.huiguanche.bean.response.BillDetailResp;
import com.belbeza.huiguanche.component.BaseAdapter;
import com.belbeza.huiguanche.component.DetailGirdBean;
import com.belbeza.huiguanche.module.bill.activity.BillDetailActivity;
import com.belbeza.huiguanche.module.bill.activity.BillDetailAdjustListActivity;
import com.belbeza.huiguanche.module.bill.activity.BillDetailPayListActivity;
import com.belbeza.huiguanche.module.common.activity.CommonOperateInfoActivity;

import app.ui.listener.OperateBean;
import kotlin.jvm.internal.Intrinsics;

public final class DetailGridItemClickListener implements BaseAdapter.OnItemClickListener {
    private final BillDetailActivity activity;
    private final BillDetailResp data;

    public DetailGridItemClickListener(BillDetailActivity activity, BillDetailResp data) {
        this.activity = activity;
        this.data = data;
    }

    /**
     * @param item adapter对应的实体
     * @param i adapter下标
     */
    @Override
    public void onItemClick(Object item, int i) {
        DetailGirdBean bean = (DetailGirdBean) item;
        Intrinsics.checkNotNull(bean);
        String title = bean.getTitle();
        // A null title is ignored here instead of failing on hashCode below.
        if (title == null) {
            return;
        }
        // The hash picks a branch cheaply and equals then confirms the exact title, since distinct
        // strings can share a hash; renaming a grid title means changing both the number and the
        // string.
        int hashCode = title.hashCode();
        if (hashCode == 788939037) {
            if (title.equals("\u64cd\u4f5c\u4fe1\u606f")) {
                // OperateBean's arguments are positional, so modifier name, modification time,
                // creation time and creator name must stay in its constructor's order.
                OperateBean bean2 = new OperateBean(this.data.getModifyOperatorName(), this.data.getGmtModified(),
                        this.data.getGmtCreate(), this.data.getCreateOperatorName());
                CommonOperateInfoActivity.start(this.activity, bean2);
            }
        } else if (hashCode == 799401069) {
            if (title.equals("\u6536\u6b3e\u8bb0\u5f55")) {
                BillDetailActivity billDetailActivity = this.activity;
                String billCode = this.data.getBillCode();
                Intrinsics.checkNotNullParameter(billDetailActivity, "context");
                Intrinsics.checkNotNullParameter(billCode, "billCode");
                Intent intent = new Intent();
                intent.putExtra("billCode", billCode);
                intent.setClass(billDetailActivity, BillDetailPayListActivity.class);
                billDetailActivity.startActivity(intent);
            }
        } else if (hashCode == 1103656552) {
            if (title.equals("\u8c03\u8d26\u8bb0\u5f55")) {
                BillDetailActivity billDetailActivity = this.activity;
                String billCode2 = this.data.getBillCode();
                Intrinsics.checkNotNullParameter(billDetailActivity, "context");
                Intrinsics.checkNotNullParameter(billCode2, "billCode");
                Intent intent2 = new Intent();
                intent2.putExtra("billCode", billCode2);
                intent2.setClass(billDetailActivity, BillDetailAdjustListActivity.class);
                billDetailActivity.startActivity(intent2);
            }
        }
    }
}
