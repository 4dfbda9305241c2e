/*
 * Customer management list screen built on BaseListActivity. It supplies one CustomerListFragment
 * with one blank tab title and hides the tab strip. onCreate wires the title bar: search opens
 * CustomerSearchActivity, the right button drops a CustomerTypeFilterPopup down below the title,
 * and the add button opens CustomerCreateActivity. Filter choices do not reach the fragment
 * through a direct call; they go out through CustomerFilterResultHandler as an EventBus event.
 */
package com.belbeza.huiguanche.module.customer.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.customer.filter.CustomerTypeFilterPopup;
import app.customer.list2.CustomerListFragment;

import com.belbeza.huiguanche.component.BaseFilterPopupWindow;
import com.belbeza.huiguanche.component.BaseListActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

public final class CustomerListActivity extends BaseListActivity {
    /**
     * Created in onCreate. The filter button's action reads it when clicked, not when it is built.
     */
    public CustomerTypeFilterPopup customerPopupWindow;

    @Override
    public String setTitle() {
        return "客户管理";
    }

    @Override
    public ArrayList<Fragment> setFragmentList() {
        ArrayList<Fragment> arrayList = new ArrayList<>();
        // One fragment only, so the base class shows a single page.
        arrayList.add(new CustomerListFragment());
        return arrayList;
    }

    @Override
    public ArrayList<String> setFragmentTitles() {
        ArrayList<String> arrayList = new ArrayList<>();
        // The title list must be the same size as the fragment list. The one entry is a space
        // because the tab layout is hidden below.
        arrayList.add(" ");
        return arrayList;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Opens the customer search screen
        final class OpenSearchAction extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                Context context = CustomerListActivity.this;
                Intrinsics.checkNotNullParameter(context, "context");
                Intent intent = new Intent();
                intent.setClass(context, CustomerSearchActivity.class);
                context.startActivity(intent);
                return Unit.INSTANCE;
            }

            public OpenSearchAction() {
                super(0);
            }
        }
        getBinding().title.setSearchClickListener(new OpenSearchAction());
        this.customerPopupWindow = new CustomerTypeFilterPopup(this);
        CustomerTypeFilterPopup popupWindow = this.customerPopupWindow;
        if (popupWindow != null) {
            // Passes false, unlike the delivery list, which passes true and sets a time title.
            popupWindow.showTime(false);
            BaseFilterPopupWindow filterWindow = this.customerPopupWindow;
            if (filterWindow != null) {
                // Results go through the shared singleton, which posts customerListFilterEvent
                // instead of calling back into this activity.
                filterWindow.setListener(CustomerFilterResultHandler.INSTANCE);
                // Shows the filter popup below the title bar
                final class ShowFilterAction extends Lambda implements Function0 {
                    @Override
                    public Object invoke() {
                        CustomerListActivity activity = CustomerListActivity.this;
                        BaseFilterPopupWindow window = activity.customerPopupWindow;
                        // Throws UninitializedPropertyAccessException if the field is null at
                        // click time, rather than failing inside showAsDropDown.
                        if (window == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("customerPopupWindow");
                            throw null;
                        }
                        // Anchored to the title view so the popup opens directly beneath the title
                        // bar.
                        window.showAsDropDown(activity.getBinding().title);
                        return Unit.INSTANCE;
                    }

                    public ShowFilterAction() {
                        super(0);
                    }
                }
                getBinding().title.setRightClickListener(new ShowFilterAction());
                // 8 is View.GONE. With one fragment, the tab strip is removed from the layout and
                // takes no space.
                getBinding().tlList.setVisibility(8);
                // Opens the screen for creating a customer
                final class OpenCreateAction extends Lambda implements Function0 {
                    @Override
                    public Object invoke() {
                        Activity activity = CustomerListActivity.this;
                        Intrinsics.checkNotNullParameter(activity, "context");
                        activity.startActivity(new Intent(activity, CustomerCreateActivity.class));
                        return Unit.INSTANCE;
                    }

                    public OpenCreateAction() {
                        super(0);
                    }
                }
                // The add action is set only after the popup has been wired; the null checks above
                // throw before reaching this line.
                setAddClickListener(new OpenCreateAction());
                return;
            }
            // These guards run only if the field read back as null right after being assigned;
            // they throw instead of leaving the screen half wired.
            Intrinsics.throwUninitializedPropertyAccessException("customerPopupWindow");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("customerPopupWindow");
        throw null;
    }
}
