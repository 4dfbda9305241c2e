/*
 * Maps bill states to a code, a label and a color resource, read straight from public final
 * fields. BILL_1 packs two codes, 1 and 10, into one comma-separated string, and it is the only
 * entry whose code holds more than one value.
 */
package app.enums;

import com.belbeza.huiguanche.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 账单状态
 */
public enum BillStatus {
    // BillStatus.BILL_1.colorRes -> COLOR ID

    BILL_1("1,10", "未核销", R.color.text_yellow),
    BILL_20("20", "已核销", R.color.theme_color),
    BILL_0("0", "已取消", R.color.gray_6),
    /**
     * The constant name spells the minus sign as 0, so BILL_01 carries code "-1".
     */
    BILL_01("-1", "已作废", R.color.gray_6),


    /**
     * NULL pairs an empty code and label with the gray color.
     */
    NULL("", "", R.color.gray_6);
    public final String code;
    public final String label;
    public final int colorRes; // Color resource

    BillStatus(String code, String label, int colorRes) {
        this.code = code;
        this.label = label;
        this.colorRes = colorRes;
    }


    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
