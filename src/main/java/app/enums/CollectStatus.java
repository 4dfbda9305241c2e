/*
 * Maps collection states to a string code, a label and a color resource held in public final
 * fields. The codes are 0 for pending, 10 for done and -1 for cancelled, so they are not
 * contiguous, and NULL keeps an empty code. The Companion has no members.
 */
package app.enums;

import com.belbeza.huiguanche.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 收车状态
 */
public enum CollectStatus {
    COLLECTING("0", "待收车", R.color.text_yellow),
    COLLECTED("10", "已收车", R.color.theme_color),
    COLLECT_CANCEL("-1", "已取消", R.color.gray_6),
    NULL("", "", R.color.gray_6);

    public final String code;
    public final String label;
    public final int colorRes; // Color resource

    CollectStatus(String code, String label, int colorRes) {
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
