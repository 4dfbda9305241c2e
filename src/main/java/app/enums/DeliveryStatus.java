/*
 * Maps delivery states to the same codes as the collection states: 0, 10 and -1, with yellow,
 * theme and gray colors, plus NULL with an empty code. Each entry's fields are public, final and
 * fixed by its constructor call.
 */
package app.enums;

import com.belbeza.huiguanche.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum DeliveryStatus {
    DELIVERING("0", "待交车", R.color.text_yellow),
    DELIVERED("10", "已交车", R.color.theme_color),
    DELIVER_CANCEL("-1", "已取消", R.color.gray_6),
    /**
     * NULL shares gray with DELIVER_CANCEL, so color alone does not mark an unknown state.
     */
    NULL("", "", R.color.gray_6);
    public final String code;
    public final String label;
    public final int colorRes; // Color resource

    DeliveryStatus(String code, String label, int colorRes) {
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
