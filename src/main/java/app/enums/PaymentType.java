/*
 * Maps payment-type codes to labels stored as public final fields. Each code except NULL's is the
 * constant's own name. For example, valueOf("BOND") returns the same entry as the one whose code
 * is "BOND"; NULL's code is empty, while its name is "NULL".
 */
package app.enums;

import kotlin.jvm.internal.DefaultConstructorMarker;

// paymentType:付款类型，RENTAL-租金，DEPOSIT-押金，BOND-保证金，PENALTY-违约金，FULL_PAYMENT-全款，FIRST_PAYMENT-首付款，BALANCE_PAYMENT-尾款，OTHER_PAYMENT-其他
public enum  PaymentType {
    RENTAL("RENTAL", "租金"),                   // 租金
    DEPOSIT("DEPOSIT", "押金"),                 // 押金
    BOND("BOND", "保证金"),                     // 保证金
    PENALTY("PENALTY", "违约金"),               // 违约金
    FULL_PAYMENT("FULL_PAYMENT", "全款"),       // 全款
    FIRST_PAYMENT("FIRST_PAYMENT", "首付款"),   // 首付款
    BALANCE_PAYMENT("BALANCE_PAYMENT", "尾款"), // 尾款
    OTHER_PAYMENT("OTHER_PAYMENT", "其他"),     // 其他

    /**
     * NULL holds empty strings for code and label, giving a blank label rather than null.
     */
    NULL("","");


    public final String code;
    public final String label;

    PaymentType(String code, String label) {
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
