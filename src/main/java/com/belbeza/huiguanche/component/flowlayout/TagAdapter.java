/*
 * Feeds TagFlowLayout its tags: getCount and getItem read the list kept at construction, and
 * getView builds one view per item. onSelected and unSelected are hooks that do nothing by
 * default.
 */
package com.belbeza.huiguanche.component.flowlayout;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * TagFlowLayout 的数据适配：每个数据项由 getView 生成一个标签 View
 */
public abstract class TagAdapter<T> {
    private final List<T> mTagDatas;

    public TagAdapter(List<T> datas) {
        // A null list becomes an empty one, so getCount returns 0; a given list is kept as is, not
        // copied.
        mTagDatas = datas == null ? new ArrayList<>() : datas;
    }

    public int getCount() {
        return mTagDatas.size();
    }

    public T getItem(int position) {
        return mTagDatas.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    /**
     * 标签被选中时调用
     */
    public void onSelected(int position, View view) {
    }

    /**
     * 标签取消选中时调用
     */
    public void unSelected(int position, View view) {
    }
}
