/*
 * Maps vehicle-status codes to labels and color resources. Codes are strings that include
 * negatives, and entries are not declared in numeric order: 5, 6, 2, 1, -2, -1, 3.
 */
package app.enums;

import com.belbeza.huiguanche.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 车辆状态
 */
public enum VehicleStatus {

    VEHICLE_5("5", "待交车", R.color.text_yellow),
    VEHICLE_6("6", "待收车", R.color.text_yellow),
    VEHICLE_2("2", "在租", R.color.text_yellow),
    VEHICLE_1("1", "库存", R.color.theme_color),
    /**
     * A leading 0 in the constant name stands for a minus sign, so VEHICLE_02 has code "-2" and
     * VEHICLE_01 has "-1".
     */
    VEHICLE_02("-2", "退租", R.color.gray_6),
    VEHICLE_01("-1", "报废", R.color.gray_6),
    VEHICLE_3("3", "已售", R.color.gray_6),
    /**
     * NULL uses "-" as its code, with an empty label and the gray color.
     */
    NULL("-", "", R.color.gray_6);

    public final String code;
    public final String label;
    public final int colorRes; // Color resource

    VehicleStatus(String code, String label, int colorRes) {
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
