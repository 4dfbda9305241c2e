/*
 * Order delivery list screen. It builds one DeliveryListFragment tab for each of the first four
 * DeliveryStatus constants except NULL; each tab gets that status's code and is titled with its
 * label. onCreate wires search to DeliverySearchActivity and the right title button to an
 * EmptyFilterPopupWindow that shows a time section titled for delivery time. Results go out
 * through DeliveryFilterResultHandler as an EventBus event. Unlike the customer list, this screen
 * sets no add action and leaves the tab strip visible.
 */
package com.belbeza.huiguanche.module.delivery.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.enums.DeliveryStatus;
import app.violation.popup.EmptyFilterPopupWindow;
import app.delivery.fragment.DeliveryListFragment;

import com.belbeza.huiguanche.component.BaseFilterPopupWindow;
import com.belbeza.huiguanche.component.BaseListActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Collection;

public final class DeliveryListActivity extends BaseListActivity {
    /**
     * Created in onCreate. The filter button's action reads it when clicked.
     */
    public EmptyFilterPopupWindow deliveryPopupWindow;

    @Override
    public String setTitle() {
        return "订单交车";
    }

    @Override
    public ArrayList<Fragment> setFragmentList() {
        ArrayList<Fragment> arrayList = new ArrayList<>();
        DeliveryStatus[] statuses = DeliveryStatus.values();
        Collection collection = new ArrayList<>(4);
        // One list tab per delivery status, skipping NULL
        for (int i = 0; i < 4; i++) {
            // Exactly the first four constants are read, in declaration order. For example, if
            // they are A, NULL, B, C, the fragments are A, B, C: three tabs.
            DeliveryStatus deliveryStatus = statuses[i];
            if (deliveryStatus != DeliveryStatus.NULL) {
                String code = deliveryStatus.code;
                Intrinsics.checkNotNullParameter(code, "status");
                DeliveryListFragment deliveryListFragment = new DeliveryListFragment();
                // The fragment receives the status code, not the label; titles use the label in
                // setFragmentTitles.
                deliveryListFragment.status = code;
                arrayList.add(deliveryListFragment);
            }
            collection.add(Unit.INSTANCE);
        }
        return arrayList;
    }

    @Override
    public ArrayList<String> setFragmentTitles() {
        ArrayList<String> arrayList = new ArrayList<>();
        DeliveryStatus[] statuses = DeliveryStatus.values();
        Collection collection = new ArrayList<>(4);
        // Same loop and same NULL skip as setFragmentList, so title i labels fragment i. Changing
        // one loop without the other would put the wrong labels on the tabs.
        for (int i = 0; i < 4; i++) {
            DeliveryStatus deliveryStatus = statuses[i];
            if (deliveryStatus != DeliveryStatus.NULL) {
                arrayList.add(deliveryStatus.label);
            }
            collection.add(Unit.INSTANCE);
        }
        return arrayList;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Opens the delivery search screen
        final class OpenSearchAction extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                Context context = DeliveryListActivity.this;
                Intrinsics.checkNotNullParameter(context, "context");
                Intent intent = new Intent();
                intent.setClass(context, DeliverySearchActivity.class);
                context.startActivity(intent);
                return Unit.INSTANCE;
            }

            public OpenSearchAction() {
                super(0);
            }
        }
        getBinding().title.setSearchClickListener(new OpenSearchAction());
        this.deliveryPopupWindow = new EmptyFilterPopupWindow(this);
        EmptyFilterPopupWindow popupWindow = this.deliveryPopupWindow;
        if (popupWindow != null) {
            // true turns on the time section; its title is set on the next call.
            popupWindow.showTime(true);
            BaseFilterPopupWindow timeWindow = this.deliveryPopupWindow;
            if (timeWindow != null) {
                timeWindow.setTimeTitle("交车时间");
                BaseFilterPopupWindow filterWindow = this.deliveryPopupWindow;
                if (filterWindow != null) {
                    // Results go through the shared singleton, which posts deliveryListFilterEvent
                    // instead of calling back into this activity.
                    filterWindow.setListener(DeliveryFilterResultHandler.INSTANCE);
                    // Shows the filter popup below the title bar
                    final class ShowFilterAction extends Lambda implements Function0 {
                        @Override
                        public Object invoke() {
                            DeliveryListActivity activity = DeliveryListActivity.this;
                            BaseFilterPopupWindow window = activity.deliveryPopupWindow;
                            // Throws UninitializedPropertyAccessException if the field is null at
                            // click time, rather than failing inside showAsDropDown.
                            if (window == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("deliveryPopupWindow");
                                throw null;
                            }
                            // Anchored to the title view so the popup opens directly beneath the
                            // title bar.
                            window.showAsDropDown(activity.getBinding().title);
                            return Unit.INSTANCE;
                        }

                        public ShowFilterAction() {
                            super(0);
                        }
                    }
                    getBinding().title.setRightClickListener(new ShowFilterAction());
                    return;
                }
                // These guards run only if the field read back as null right after being assigned;
                // each throws instead of leaving the filter button unwired.
                Intrinsics.throwUninitializedPropertyAccessException("deliveryPopupWindow");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("deliveryPopupWindow");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("deliveryPopupWindow");
        throw null;
    }
}
