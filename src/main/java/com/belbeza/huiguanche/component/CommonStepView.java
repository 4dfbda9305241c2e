/*
 * Step indicator that lays out a list of step names in rows of three and marks progress up to a
 * chosen step. initStep stores the names, and selectIndex rebuilds all children. selectIndex picks
 * a row split by step count, creates one horizontal row per group with createItemLinearLayout, and
 * fills each row through initSingLine. initSingLine styles every step as done, current or pending.
 * Until initStep adds names, selectIndex draws nothing.
 */
package com.belbeza.huiguanche.component;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.belbeza.huiguanche.R;
import com.belbeza.huiguanche.databinding.ViewStepViewItemBinding;

import app.util3.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

/**
 * @use 显示处于哪个环节
 */
public final class CommonStepView extends LinearLayout {

    private Context mContext;
    /**
     * Accumulated step names; initStep appends and never clears, so calling it twice with the same
     * list doubles the steps.
     */
    private final List<String> stepBeanList = new ArrayList();

    private LinearLayout createItemLinearLayout() {
        LinearLayout layout = new LinearLayout(mContext);
        Context context = mContext;
        if (context != null) {
            // Converts dp to px with rounding: at density 1.33 this gives 10.64 + 0.5, truncated
            // to 11 px of top padding.
            int dp2px = (int) (ViewUtils.getDisplayMetrics2(context, "context").density * 8.0f + 0.5f);
            layout.setPadding(0, dp2px, 0, 0);
            layout.setOrientation(HORIZONTAL);
            layout.setGravity(Gravity.CENTER);
            layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            return layout;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mContext");
        throw null;
    }

    /**
     * Fills parentLayoutView with steps from startIndex up to cycleLength - 1 and returns that
     * same layout. Steps before selectIndex get a check mark and a theme-colored name and line.
     * The step at selectIndex gets a white number, a bold selected name and a theme-colored line.
     * Later steps keep the item layout's default look.
     */
    private LinearLayout initSingLine(LinearLayout parentLayoutView, int startIndex, int cycleLength, int selectIndex) {
        LinearLayout linearLayout = parentLayoutView;
        int index = startIndex;
        int index2 = selectIndex;
        while (index < cycleLength) {
            ViewStepViewItemBinding binding = ViewStepViewItemBinding.inflate(LayoutInflater.from(getContext()));
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.from(context))");
            String stepStr = stepBeanList.get(index);
            // An empty name leaves the inflated number and name texts untouched.
            if (!TextUtils.isEmpty(stepStr)) {
                // Numbers are 1-based, so index 4 shows 5.
                binding.stepNumber.setText(String.valueOf(index + 1));
                binding.name.setText(stepStr);
            }

            if (index < index2) {
                binding.stepNumber.setSelected(true);

                // 设置选中 白色 字体
                TextView textView = binding.stepNumber;
                Context context = mContext;
                if (context != null) {
                    textView.setTextColor(ContextCompat.getColor(context, R.color.white));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
                // Completed steps show a check mark in place of the number set above.
                binding.stepNumber.setText("√");
                TextView textView2 = binding.name;
                Context context2 = mContext;
                if (context2 != null) {
                    textView2.setTextColor(ContextCompat.getColor(context2, R.color.theme_color));
                    View view = binding.viewLine;
                    Context mContext2 = mContext;
                    if (mContext2 != null) {
                        view.setBackgroundColor(ContextCompat.getColor(mContext2, R.color.theme_color));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mContext");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
            } else if (index == index2) {
                binding.stepNumber.setSelected(true);
                // 设置选中 白色 字体
                TextView textView3 = binding.stepNumber;
                Context context3 = mContext;
                if (context3 != null) {
                    textView3.setTextColor(ContextCompat.getColor(context3, R.color.white));

                    binding.name.setSelected(true);
                    // 加粗字体
                    binding.name.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    View view2 = binding.viewLine;
                    Context mContext3 = mContext;
                    if (mContext3 != null) {
                        view2.setBackgroundColor(ContextCompat.getColor(mContext3, R.color.theme_color));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mContext");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
            }

            // Only the very first step overall hides its line; the first step of each later row
            // keeps it.
            if (index == 0) {
                binding.viewLine.setVisibility(View.GONE);
            }

            linearLayout.addView(binding.getRoot());
            index++;
        }

        return linearLayout;
    }

    /**
     * This constructor runs init, so mContext is set before the first selectIndex call.
     */
    public CommonStepView(Context context) {
        super(context, null, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        init(context);
    }

    public CommonStepView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        init(context);
    }

    public CommonStepView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        init(context);
    }

    private final void init(Context context) {
        Intrinsics.checkNotNull(context);
        mContext = context;
        setWillNotDraw(false);
        setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
    }

    public final void initStep(List<String> stepList) {
        Intrinsics.checkNotNullParameter(stepList, "stepList");
        stepBeanList.addAll(stepList);
    }

    /**
     * selectIndex is 0-based. A negative value leaves every step pending, and one at or past the
     * step count marks every step as done.
     */
    public final void selectIndex(int selectIndex) {
        // Clears earlier rows so that repeated calls redraw instead of stacking.
        removeAllViews();

        if (!stepBeanList.isEmpty()) {
            // Rows split by count: up to 3 steps use one row, 4 to 6 use a row of 3 plus the rest,
            // and 7 or 8 use rows of 3, 3 and the rest. Nine or more match no branch and leave the
            // view empty. For example, 5 steps with selectIndex 3 check steps 1 to 3 in row one,
            // and row two shows step 4 current and step 5 pending.
            if (stepBeanList.size() <= 3) {
                LinearLayout linearLayout = createItemLinearLayout();
                initSingLine(linearLayout, 0, stepBeanList.size(), selectIndex);
                addView(linearLayout);
            }

            if (4 <= stepBeanList.size() && stepBeanList.size() < 7) {
                LinearLayout linearLayout2 = createItemLinearLayout();
                initSingLine(linearLayout2, 0, 3, selectIndex);
                addView(linearLayout2);
                // 每一行使用单独的布局，同一个布局不能重复添加
                LinearLayout secondLine = createItemLinearLayout();
                initSingLine(secondLine, 3, stepBeanList.size(), selectIndex);
                addView(secondLine);
            }

            if (7 <= stepBeanList.size() && stepBeanList.size() < 9) {
                LinearLayout linearLayout3 = createItemLinearLayout();
                initSingLine(linearLayout3, 0, 3, selectIndex);
                addView(linearLayout3);
                LinearLayout secondLine = createItemLinearLayout();
                initSingLine(secondLine, 3, 6, selectIndex);
                addView(secondLine);
                LinearLayout thirdLine = createItemLinearLayout();
                initSingLine(thirdLine, 6, stepBeanList.size(), selectIndex);
                addView(thirdLine);
            }
        }
    }
}
