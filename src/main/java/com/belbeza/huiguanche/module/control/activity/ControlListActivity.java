/*
 * Hosts the tabbed list of control applications, with one tab per audit status except NULL, and
 * wires the title bar and two popup windows. setFragmentList and setFragmentTitles walk
 * AuditStatus.values() in the same order with the same skip, so tab i gets fragment i and title i.
 * The filter popup broadcasts its result on the default EventBus under the tag
 * controlListFilterEvent, while the create popup starts either the lock screen or the unlock
 * screen. Both popup fields are assigned in onCreate, before any click handler that reads them can
 * run.
 */
package com.belbeza.huiguanche.module.control.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.enums.AuditStatus;
import app.control.common.FilterPopupWindow;
import app.customer.list.ControlListFragment;

import com.belbeza.huiguanche.bean.EventBean;
import com.belbeza.huiguanche.bean.FilterBean;
import com.belbeza.huiguanche.component.BaseListActivity;
import com.belbeza.huiguanche.component.FilterPopResultBean;
import com.belbeza.huiguanche.component.SingleSelectPopupWindow;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;

import org.greenrobot.eventbus.EventBus;

public final class ControlListActivity extends BaseListActivity {
    /**
     * Offers the lock and unlock choices; it is assigned in onCreate and shown under the title bar
     * by the add button.
     */
    public SingleSelectPopupWindow createControlPopupWindow;
    /**
     * Filter popup with an application-time filter; the title's right button shows it under the
     * title bar.
     */
    public FilterPopupWindow controlPopupWindow;

    /**
     * Creates one list fragment per audit status, except NULL.
     */
    @Override
    public ArrayList<Fragment> setFragmentList() {
		final ArrayList<Fragment> fragmentList = new ArrayList<>();
		final AuditStatus[] statuses = AuditStatus.values();
		final Collection<Unit> results = new ArrayList<>(statuses.length);
		for (final AuditStatus auditStatus : statuses) {
			// Skipping NULL here must match the skip in setFragmentTitles; if only one of them
			// skipped it, tabs and titles would be paired off by one.
			if (auditStatus != AuditStatus.NULL) {
				final ControlListFragment fragment = new ControlListFragment();
				// Each fragment gets the status code of its tab; for example, an enum declaring
				// NULL and three other statuses yields three fragments, in declaration order.
				fragment.status = auditStatus.code;
				fragmentList.add(fragment);
			}
			results.add(Unit.INSTANCE);
		}
		return fragmentList;
	}

    /**
     * Collects the labels of all audit statuses, except NULL.
     */
    @Override
    public ArrayList<String> setFragmentTitles() {
        final ArrayList<String> titleList = new ArrayList<>();
        final AuditStatus[] statuses = AuditStatus.values();
        final Collection<Unit> results = new ArrayList<>(statuses.length);
        for (AuditStatus status : statuses) {
            if (status != AuditStatus.NULL) {
                titleList.add(status.label);
            }
            results.add(Unit.INSTANCE);
        }
        return titleList;
    }

    @Override
    public String setTitle() {
		return "控车申请";
	}

    @Override
    public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getBinding().title.setSearchClickListener(new Function0<Unit>() {
			@Override
			public Unit invoke() {
				final Context context = ControlListActivity.this;
				final Intent intent = new Intent();
				intent.setClass(context, ControlSearchActivity.class);
				context.startActivity(intent);
				return Unit.INSTANCE;
			}
		});
		final FilterPopupWindow popupWindow = new FilterPopupWindow(this);
		controlPopupWindow = popupWindow;
		popupWindow.showTime(true);
		controlPopupWindow.setTimeTitle("申请时间");
		controlPopupWindow.setListener(new Function1<FilterPopResultBean, Unit>() {
			@Override
			public Unit invoke(final FilterPopResultBean filterPopResult) {
				// The result is not applied here; subscribers to the default EventBus pick it up
				// by the controlListFilterEvent tag.
				EventBus.getDefault().post(new EventBean<Object>("controlListFilterEvent", filterPopResult));
				return Unit.INSTANCE;
			}
		});
		final ArrayList<FilterBean> lockFilterBeanList = new ArrayList<>();
		lockFilterBeanList.add(new FilterBean("锁车", "lock", false));
		lockFilterBeanList.add(new FilterBean("解锁", "unLock", false));
		final SingleSelectPopupWindow lockPop = new SingleSelectPopupWindow(this, lockFilterBeanList);
		this.createControlPopupWindow = lockPop;
		lockPop.onSelectItemCLickListener(new Function1<FilterBean, Unit>() {
			@Override
			public Unit invoke(final FilterBean it) {
				// Only the exact value lock opens the lock screen; every other value, which here
				// can only be unLock, opens the unlock screen.
				if (Intrinsics.areEqual(it.getValue(), "lock")) {
					final Context context = ControlListActivity.this;
					final Intent intent = new Intent();
					intent.setClass(context, ControlLockActivity.class);
					context.startActivity(intent);
				} else {
					final Context context2 = ControlListActivity.this;
					final Intent intent2 = new Intent();
					intent2.setClass(context2, ControlUnlockActivity.class);
					context2.startActivity(intent2);
				}
				return Unit.INSTANCE;
			}
		});
		setAddClickListener(new Function0<Unit>() {
			@Override
			public Unit invoke() {
				final ControlListActivity activity = ControlListActivity.this;
				activity.createControlPopupWindow.showAsDropDown(activity.getBinding().title);
				return Unit.INSTANCE;
			}
		});
		getBinding().title.setRightClickListener(new Function0<Unit>() {
			@Override
			public Unit invoke() {
				final ControlListActivity activity = ControlListActivity.this;
				activity.controlPopupWindow.showAsDropDown(activity.getBinding().title);
				return Unit.INSTANCE;
			}
		});
	}
}
