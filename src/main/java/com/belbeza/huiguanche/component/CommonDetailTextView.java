/*
 * Row view built in code inside a RelativeLayout that shows a gray title on the left and a
 * right-aligned value, both at 14sp. init reads the title, value, value color and two bold flags
 * from XML attributes, then creates both TextViews and adds them. The setters later change the
 * title, the value text, its color and a click action on the value. An empty value is shown as a
 * dash.
 */
package com.belbeza.huiguanche.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.belbeza.huiguanche.R;

import app.res.ResourceIds;
import app.support.DimenUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class CommonDetailTextView extends RelativeLayout {

    private TextView title;
    private TextView content;

    private void init(Context context, AttributeSet attrs) {
        // Sets 8dp of padding on the left and right and 6dp on the top and bottom around both
        // texts.
        setPadding(DimenUtilsKt.dpToPx(context, 8.0f), DimenUtilsKt.dpToPx(context, 6.0f), DimenUtilsKt.dpToPx(context, 8.0f), DimenUtilsKt.dpToPx(context, 6.0f));

        TypedArray ta = context.obtainStyledAttributes(attrs, ResourceIds.fiveAttrs);
        Intrinsics.checkNotNullExpressionValue(ta, "context.obtainStyledAttr\u2026ble.CommonDetailTextView)");
        // Attribute indices into ResourceIds.fiveAttrs are 4 for the title, 2 for the value text,
        // 1 for the value color, 3 for title bold and 0 for value bold.
        String titleStr = ta.getString(4);
        String contentStr = ta.getString(2);
        // -1 stands for "no color given". As an ARGB int it is also opaque white, so an explicit
        // white value falls back to gray_3 as well.
        int contentColor = ta.getColor(1, -1);

        title = new TextView(context);
        title.setText(titleStr);
        title.setTextColor(ContextCompat.getColor(context, R.color.gray_6));
        title.setTextSize(14.0f);
        title.getPaint().setFakeBoldText(ta.getBoolean(3, false));
        addView(title);

        content = new TextView(context);
        TextView contentView;
        // Null or empty value text is replaced with a dash, so the value never shows blank after
        // init.
        if (TextUtils.isEmpty(contentStr)) {
            contentView = content;
            if (contentView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("content");
                throw null;
            }
            contentStr = "-";
        } else {
            contentView = content;
            if (contentView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("content");
                throw null;
            }
        }
        contentView.setText(contentStr);
        TextView coloredContent = content;
        if (contentColor == -1) {
            if (coloredContent == null) {
                Intrinsics.throwUninitializedPropertyAccessException("content");
                throw null;
            }
            coloredContent.setTextColor(ContextCompat.getColor(context, R.color.gray_3));
        } else {
            if (coloredContent == null) {
                Intrinsics.throwUninitializedPropertyAccessException("content");
                throw null;
            }
            coloredContent.setTextColor(contentColor);
        }
        content.setTextSize(14.0f);
        // Long values wrap within 210dp instead of growing wider.
        content.setMaxWidth(DimenUtilsKt.dpToPx(context, 210.0f));
        content.setGravity(Gravity.RIGHT);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Pins the value to the right edge, while the title keeps default params and sits at the
        // top left.
        params.addRule(ALIGN_PARENT_RIGHT, TRUE);
        content.setLayoutParams(params);
        content.getPaint().setFakeBoldText(ta.getBoolean(0, false));
        addView(content);
    }

    /**
     * Takes a color resource id, not a color int like the XML attribute, and resolves it through
     * the value view's own context.
     */
    public final void setContentColor(int colorRes) {
        TextView textView = content;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("content");
            throw null;
        }
        if (textView != null) {
            Context context = textView.getContext();
            textView.setTextColor(ContextCompat.getColor(context, colorRes));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("content");
            throw null;
        }
    }

    /**
     * This constructor does not call init, so no child views exist and each setter and
     * getContentText throws an uninitialized-property exception.
     */
    public CommonDetailTextView(Context context) {
        super(context, null, 0);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public CommonDetailTextView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        init(context, attrs);
    }

    public CommonDetailTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        init(context, attrs);
    }

    public final String getContentText() {
        TextView textView = content;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("content");
            throw null;
        }
        // Returns the displayed text, so after setContentText("") this gives "-" and not an empty
        // string.
        return textView.getText() != null ? content.getText().toString() : "";
    }

    public final void setContentClickListener(final Function0<Unit> contentClick) {
        Intrinsics.checkNotNullParameter(contentClick, "contentClick");
        TextView textView = content;
        if (textView != null) {
            // Only the value text becomes clickable; the title and the row itself get no listener
            // here.
            textView.setOnClickListener(view -> {
                Intrinsics.checkNotNullParameter(contentClick, "$contentClick");
                contentClick.invoke();
            });
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("content");
            throw null;
        }
    }

    public final void setContentText(String contentText) {
        // Uses the same placeholder rule as init, where null or empty text shows a dash.
        if (TextUtils.isEmpty(contentText)) {
            TextView textView = content;
            if (textView != null) {
                textView.setText("-");
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("content");
                throw null;
            }
        }
        TextView textView = content;
        if (textView != null) {
            textView.setText(contentText);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("content");
            throw null;
        }
    }

    public final void setTitleText(String titleText) {
        // Unlike setContentText, a null title throws here, and an empty title is shown as empty.
        Intrinsics.checkNotNullParameter(titleText, "titleText");
        TextView textView = title;
        if (textView != null) {
            textView.setText(titleText);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("title");
            throw null;
        }
    }
}
