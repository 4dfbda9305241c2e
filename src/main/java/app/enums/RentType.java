/*
 * Maps rent-type codes to labels and resolves a code back to its entry through fromCode. fromCode
 * walks values() in order and returns NULL when nothing matches.
 */
package app.enums;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum RentType {
    LONG_RENT("LONG_RENT", "长租"),    // 长租
    SHORT_RENT("SHORT_RENT", "短租"),   // 短租
    CAR_LEASE("CAR_LEASE", "以租代购"),      // 以租代购
    NULL("","");


    public final String code;
    public final String label;

    RentType(String code, String label) {
        this.code = code;
        this.label = label;
    }

    /**
     * The type of a code; an unknown code gives NULL.
     */
    public static RentType fromCode(String code) {
        for (RentType type : values()) {
            // Equality is case-sensitive, so fromCode("CAR_LEASE") gives CAR_LEASE but
            // fromCode("car_lease") gives NULL. fromCode("") matches NULL itself, whose code is
            // empty.
            if (type.code.equals(code)) {
                return type;
            }
        }
        return NULL;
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
