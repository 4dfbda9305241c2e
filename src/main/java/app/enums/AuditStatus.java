/*
 * Maps audit states to a code, a display label and a color resource per entry. Each entry's data
 * sits in public final fields set once by the constructor, and the Companion has no members.
 */
package app.enums;

import com.belbeza.huiguanche.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 审核状态
 */
public enum AuditStatus {
    /**
     * ALL and NULL both use an empty code, so code alone cannot tell them apart; only their labels
     * differ, and their colors.
     */
    ALL("", "全部", R.color.text_yellow),                   // 全部
    TO_AUDIT("TO_AUDIT", "待审核", R.color.text_yellow),     // 待审核
    AUDIT("AUDIT", "已通过", R.color.theme_color),        // 已通过
    REJECT("REJECT", "已驳回", R.color.gray_6),        // 已驳回
    CANCEL("CANCEL", "已撤回", R.color.gray_6),        // 已撤回
    /**
     * ERROR sits with the audit states but is the only one shown in red.
     */
    ERROR("ERROR", "控车异常", R.color.text_red),        // 控车异常

    NULL("", "", R.color.gray_6);
    public final String code;
    public final String label;
    public final int colorRes; // Color resource

    AuditStatus(String code, String label, int colorRes) {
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
