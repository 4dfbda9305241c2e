/*
 * Holds two groups of states. The bind entries, REJECT and CANCEL, keep their value in code, and
 * the online entries, TO_AUDIT and AUDIT, keep theirs in value; ALL and NULL leave both empty.
 */
package app.enums;

public enum BindStatus {
    ALL("", "全部", ""),                   // 全部
    TO_AUDIT("", "离线", "0"),     // 离线
    AUDIT("", "在线", "1"),        // 在线

    REJECT("1", "已绑定", ""),        // 已绑定
    CANCEL("0", "未绑定", ""),        // 未绑定

    NULL("", "", "");
    public final String code;
    public final String label;
    public final String value;

    BindStatus(String code, String label, String value) {
        this.code = code;
        this.label = label;
        this.value = value;
    }


}
