/*
 * Pager adapter over two parallel lists, where fragments supplies the pages and titles supplies
 * the tab label at the same index. Callers fill the lists returned by the getters or swap in new
 * ones with the setters. The page count follows fragments alone, so titles needs at least as many
 * entries or getPageTitle throws IndexOutOfBoundsException.
 */
package com.belbeza.huiguanche.component;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import androidx.fragment.app.FragmentPagerAdapter;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class CommonFragmentAdapter extends FragmentPagerAdapter {

    private ArrayList<Fragment> fragments = new ArrayList();
    private ArrayList<String> titles = new ArrayList();

    public int getCount() {
        return fragments.size();
    }

    public final ArrayList<Fragment> getFragments() {
        return fragments;
    }

    public Fragment getItem(int position) {
        Object obj = fragments.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "fragments[position]");
        return (Fragment) obj;
    }

    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    public final ArrayList<String> getTitles() {
        return titles;
    }

    public final void setFragments(ArrayList<Fragment> arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "<set-?>");
        // Replaces the page list without notifying the pager.
        fragments = arrayList;
    }

    public final void setTitles(ArrayList<String> arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "<set-?>");
        titles = arrayList;
    }

    public CommonFragmentAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
        Intrinsics.checkNotNull(fragmentManager);
    }
}
