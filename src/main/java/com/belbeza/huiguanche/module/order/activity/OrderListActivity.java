/*
 * Order management screen with one list fragment per rental status except NULL. The tab titles
 * come from the same statuses in the same order, so the tabs and pages line up. onCreate sends the
 * title bar's search button to OrderSearchActivity and the add button to OrderCreateFirstActivity.
 * The right button drops a filter popup below the title, and FilterResultListener posts the chosen
 * filter as a sticky event.
 */
package com.belbeza.huiguanche.module.order.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.belbeza.huiguanche.component.BaseListActivity;

import app.enums.RentalStatus;
import order.filter.OrderTypeFilterPopupWindow;
import app.list.callback.OrderListFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.ArrayList;

public final class OrderListActivity extends BaseListActivity {

    /**
     * Created in onCreate; the right-button handler reads it on each tap, so it must exist before
     * that button is tapped.
     */
    public OrderTypeFilterPopupWindow orderPopupWindow;

    @Override
    public ArrayList<Fragment> setFragmentList() {
        ArrayList<Fragment> fragmentList = new ArrayList<>();

        // Walks the enum in declaration order; setFragmentTitles uses the same order and the same
        // NULL skip, so index i in both lists refers to one status.
        for (RentalStatus status : RentalStatus.values()) {
            if (status != RentalStatus.NULL) {
                String code = status.code;
                OrderListFragment fragment = new OrderListFragment();
                // Each fragment is given the status code, while the tab shows the status label.
                fragment.status = code;
                fragmentList.add(fragment);
            }
        }

        return fragmentList;
    }

    @Override
    public ArrayList<String> setFragmentTitles() {
        ArrayList<String> fragmentTitles;
        fragmentTitles = new ArrayList<>();

        for (RentalStatus status : RentalStatus.values()) {
            if (status != RentalStatus.NULL) {
                fragmentTitles.add(status.label);
            }
        }

        return fragmentTitles;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        Function0<Unit> searchClickListener = new Function0<Unit>() {

            @Override
            public Unit invoke() {
                Context context = OrderListActivity.this;
                Intent intent = new Intent();
                intent.setClass(context, OrderSearchActivity.class);
                context.startActivity(intent);
                return Unit.INSTANCE;
            }
        };

        getBinding().title.setSearchClickListener(searchClickListener);
        orderPopupWindow = new OrderTypeFilterPopupWindow(this);

        // Turns on the popup's date field and titles it 还车日期 (return date).
        orderPopupWindow.showTime(true);

        orderPopupWindow.setTimeTitle("还车日期");

        // The shared singleton listener needs no reference to this activity, because it only posts
        // to the EventBus.
        orderPopupWindow.setListener(FilterResultListener.INSTANCE);

        Function0<Unit> addClickListener = new Function0<Unit>() {

            @Override
            public Unit invoke() {
                Context context = OrderListActivity.this;
                Intent intent = new Intent();
                intent.setClass(context, OrderCreateFirstActivity.class);
                context.startActivity(intent);
                return Unit.INSTANCE;
            }
        };
        setAddClickListener(addClickListener);

        Function0<Unit> rightClickListener = new Function0<Unit>() {

            @Override
            public Unit invoke() {
                // The field is read when the button is tapped, so the handler uses the popup that
                // onCreate stored.
                OrderTypeFilterPopupWindow popupWindow = orderPopupWindow;

                popupWindow.showAsDropDown(getBinding().title);
                return Unit.INSTANCE;
            }
        };
        getBinding().title.setRightClickListener(rightClickListener);
    }

    @Override
    public String setTitle() {
        return "订单管理";
    }


}
