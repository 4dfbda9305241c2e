/*
 * Maps fault-handling codes to color resources and offers a lookup from a code back to its entry.
 * Companion.of scans values() in declaration order and returns the first entry whose code equals
 * the argument, falling back to NULL. Only code and colorRes are stored on each entry.
 */
package app.enums;

import com.belbeza.huiguanche.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 故障状态
 */
public enum FaultStatus {

    FAULT_1("1", "待受理", R.color.text_yellow),
    FAULT_18("18", "已受理", R.color.theme_color),
    FAULT_2("2", "处理中", R.color.text_yellow),
    FAULT_8("8", "已解决", R.color.gray_6),
    FAULT_81("81", "转维修", R.color.gray_6),
    FAULT_88("88", "已关闭", R.color.gray_6),


    /**
     * NULL has its own code "400", so of("400") returns NULL as a real match rather than as the
     * fallback.
     */
    NULL("400", "--", R.color.gray_6);
    public final String code;
    public final int colorRes; // Color resource

    FaultStatus(String code, String label, int colorRes) {
        this.code = code;
        this.colorRes = colorRes;
    }


    public static final Companion Companion = new Companion(null);

    public int getColorRes() {
        return colorRes;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The status of the code; NULL for an unknown or null code.
         */
        public FaultStatus of(String code) {
            for (FaultStatus faultStatus : FaultStatus.values()) {
                // Matching is exact string equality. of("8") gives FAULT_8 and never FAULT_81 or
                // FAULT_88, and a null argument matches nothing because equals(null) is false.
                if (faultStatus.code.equals(code)) {
                    return faultStatus;
                }
            }
            return NULL;
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
