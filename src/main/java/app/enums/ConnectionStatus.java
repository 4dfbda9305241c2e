/*
 * Maps network-interval codes 1 to 4 to labels, and no color is stored.
 */
package app.enums;

import kotlin.jvm.internal.DefaultConstructorMarker;

// 联网间隔(1-4，1:正常,2:离线3-7天,3:离线7-15天,4:离线超过15天)
public enum ConnectionStatus {
    NORMAL("1", "正常"),      // 正常
    OFFLINE3("2", "离线3-7天"),   // 离线3-7天
    OFFLINE7("3", "离线7-15天"),  // 离线7-15天
    OFFLINE15("4", "离线超过15天"), // 离线超过15天
    /**
     * NULL uses empty strings for both code and label, so it is the only entry whose code falls
     * outside 1 to 4.
     */
    NULL("","");


    public final String code;
    public final String label;

    ConnectionStatus(String code, String label) {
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
