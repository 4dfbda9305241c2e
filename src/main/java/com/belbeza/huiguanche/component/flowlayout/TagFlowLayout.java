/*
 * setAdapter wraps each adapter view in a TagView and adds it as a child, so a child's index
 * equals its data position. A click calls doSelect, which updates the TagView's checked state, the
 * mSelectedView positions and the adapter hooks together, then reports a copy of the set.
 * Replacing the adapter clears the selection.
 */
package com.belbeza.huiguanche.component.flowlayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import com.belbeza.huiguanche.R;

import java.util.HashSet;
import java.util.Set;

/**
 * 可选中的标签流式布局。点击标签切换选中；max_select 为 1 时单选（点另一个即换选），
 * 大于 1 时最多选中这么多个，-1 为不限。每次选中变化都把已选位置交给 OnSelectListener
 */
public class TagFlowLayout extends FlowLayout {
    private TagAdapter mTagAdapter;
    /**
     * -1 means no limit; the max_select attribute can replace it.
     */
    private int mSelectedMax = -1;
    /**
     * Positions of checked tags; each is also the child index of its TagView, which doSelect
     * relies on.
     */
    private final Set<Integer> mSelectedView = new HashSet<>();
    private OnSelectListener mOnSelectListener;

    public interface OnSelectListener {
        void onSelected(Set<Integer> selectPosSet, View view);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.TagFlowLayout);
        mSelectedMax = ta.getInt(R.styleable.TagFlowLayout_max_select, -1);
        ta.recycle();
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        mOnSelectListener = onSelectListener;
    }

    public void setAdapter(TagAdapter adapter) {
        mTagAdapter = adapter;
        // Positions from the old data do not apply to the new data, so the selection is dropped
        // before the children are rebuilt.
        mSelectedView.clear();
        changeAdapter();
    }

    public TagAdapter getAdapter() {
        return mTagAdapter;
    }

    public void setMaxSelectCount(int count) {
        // A limit below the current count empties the set rather than trimming it: 3 selected and
        // a new count of 2 leave none.
        if (mSelectedView.size() > count) {
            mSelectedView.clear();
        }
        mSelectedMax = count;
    }


    @SuppressWarnings("unchecked")
    private void changeAdapter() {
        // Every child is rebuilt; no views are reused.
        removeAllViews();
        TagAdapter adapter = mTagAdapter;
        for (int i = 0; i < adapter.getCount(); i++) {
            View tagView = adapter.getView(this, i, adapter.getItem(i));
            TagView tagViewContainer = new TagView(getContext());
            // The tag view mirrors its container's pressed and checked state, so a selector
            // drawable on it follows the selection.
            tagView.setDuplicateParentStateEnabled(true);
            // The container is the child FlowLayout measures, so it takes the tag view's size and
            // margins while the tag view fills it.
            if (tagView.getLayoutParams() != null) {
                tagViewContainer.setLayoutParams(tagView.getLayoutParams());
            } else {
                MarginLayoutParams lp = new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                tagViewContainer.setLayoutParams(lp);
            }
            LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            tagView.setLayoutParams(lp);
            tagViewContainer.addView(tagView);
            addView(tagViewContainer);

            final int position = i;
            // The captured position stays correct until the adapter changes, and changing the
            // adapter rebuilds every child.
            tagViewContainer.setOnClickListener(v -> doSelect(tagViewContainer, position));
        }
    }

    /**
     * 把位置为 position 的标签设为选中
     */
    @SuppressWarnings("unchecked")
    public void setTagViewChecked(int position, TagView view) {
        // Checks the tag without looking at mSelectedMax and without calling the listener.
        view.setChecked(true);
        mSelectedView.add(position);
        mTagAdapter.onSelected(position, view.getTagView());
    }

    @SuppressWarnings("unchecked")
    private void setTagViewUnChecked(int position, TagView view) {
        view.setChecked(false);
        mSelectedView.remove(position);
        mTagAdapter.unSelected(position, view.getTagView());
    }

    private void doSelect(TagView child, int position) {
        if (!child.isChecked()) {
            if (mSelectedMax == 1 && mSelectedView.size() == 1) {
                // With a limit of 1 the set holds exactly one position here, and its TagView is
                // found by that child index.
                Integer preIndex = mSelectedView.iterator().next();
                setTagViewUnChecked(preIndex, (TagView) getChildAt(preIndex));
                setTagViewChecked(position, child);
            } else {
                // At the limit the click does nothing and the listener is not called; with max 3
                // and 3 selected, a fourth tag is ignored.
                if (mSelectedMax > 0 && mSelectedView.size() >= mSelectedMax) {
                    return;
                }
                setTagViewChecked(position, child);
            }
        } else {
            // A checked tag always unchecks, whatever the limit.
            setTagViewUnChecked(position, child);
        }
        if (mOnSelectListener != null) {
            // The listener gets a copy, so changing it leaves the layout's own set untouched.
            mOnSelectListener.onSelected(new HashSet<>(mSelectedView), child);
        }
    }
}
