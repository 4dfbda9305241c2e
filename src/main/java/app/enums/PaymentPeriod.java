/*
 * Maps payment-period codes to labels. Every code but NULL's equals its constant name, so name()
 * and code agree for those entries; NULL.name() is "NULL" while its code is empty.
 */
package app.enums;

import kotlin.jvm.internal.DefaultConstructorMarker;

//付款周期(ONE一次性、MONTH月付(自然月)、FULL_MONTH月付(满月)、QUARTER季付(自然季)、FULL_QUARTER季付(满季)、YEAR年付、WEEK周付)
public enum PaymentPeriod {
    ONE("ONE", "一次性"),              // 一次性
    MONTH("MONTH", "月付(自然月)"),         // 月付(自然月)
    FULL_MONTH("FULL_MONTH", "月付(满月)"),
    QUARTER("QUARTER", "季付(自然季)"),     // 季付(自然季)
    FULL_QUARTER("FULL_QUARTER", "季付(满季)"),  // 季付(满季)
    YEAR("YEAR", "年付"),              // 年付
    /**
     * WEEK comes last among the real periods, after YEAR, so values() does not list periods by
     * length.
     */
    WEEK("WEEK", "周付"),
    NULL("","");

    public final String code;
    public final String label;

    PaymentPeriod(String code, String label) {
        this.code = code;
        this.label = label;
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
