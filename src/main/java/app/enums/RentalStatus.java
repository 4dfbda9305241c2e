/*
 * Maps rental-order states to a code, a label and a color resource. Each code except NULL's
 * matches the constant name, and NULL uses "-" rather than an empty string. Colors split three
 * ways: yellow for states still awaiting a step, theme for IN_RENTAL, and gray for ended ones.
 */
package app.enums;

import com.belbeza.huiguanche.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 租赁订单状态
 */
public enum RentalStatus {
    TO_SUBMIT("TO_SUBMIT", "待提交", R.color.text_yellow),         // 待提交
    TO_DELIVERY("TO_DELIVERY", "待交车", R.color.text_yellow),        // 待交车
    IN_RENTAL("IN_RENTAL", "租赁中", R.color.theme_color),         // 租赁中
    TO_COLLECT("TO_COLLECT", "待收车", R.color.text_yellow),         // 待收车
    TO_SETTLE("TO_SETTLE", "待结算", R.color.text_yellow),          // 待结算
    TO_EFFECTIVE("TO_EFFECTIVE", "待生效", R.color.text_yellow),      // 待生效
    /**
     * SETTLED keeps the yellow of the pending states, not the gray of FINISH, STOP, CANCEL and
     * CLOSE.
     */
    SETTLED("SETTLED", "已结算", R.color.text_yellow),          // 已结算
    FINISH("FINISH", "已完成", R.color.gray_6),          // 已完成
    STOP("STOP", "已终止", R.color.gray_6),           // 已终止
    CANCEL("CANCEL", "已作废", R.color.gray_6),          // 已作废
    /**
     * CANCEL is labeled 已作废 and CLOSE 已取消, so a constant name does not predict its label.
     */
    CLOSE("CLOSE", "已取消", R.color.gray_6),           // 已取消

    NULL("-", "", R.color.gray_6);
    public final String code;
    public final String label;
    public final int colorRes; // Color resource

    /**
     * The parameters status, title and color are stored as code, label and colorRes.
     */
    RentalStatus(String status, String title, int color) {
        this.code = status;
        this.label = title;
        this.colorRes = color;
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
