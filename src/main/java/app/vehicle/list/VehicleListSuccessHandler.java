/*
 * RxJava success callback for one vehicle list page. It stops the refresh indicator, appends a
 * successful page to the fragment's adapter, and ends load-more when the page comes back short.
 */
package app.vehicle.list;

import com.belbeza.huiguanche.bean.response.BaseListResp;

import app.util3.ViewUtils;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

@SuppressWarnings("all")
public final class VehicleListSuccessHandler implements Consumer {

        public VehicleListSuccessHandler(VehicleListFragment fragment) {
            this.fragment = fragment;

        }

        public final VehicleListFragment fragment;

@Override
        public final void accept(Object result) {
        VehicleListFragment fragment = this.fragment;
        BaseListResp it = (BaseListResp) result;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Refreshing is cleared on every response, successful or not, so a failed response only
        // ends the spinner.
        fragment.getBinding().list.setRefreshing(false);
        if (it.isSuccess()) {
                fragment.getMAdapter().addAll(it.getData());
            // A result below the page size marks the last page: with a page size of 20 and a
            // result of 7, loadMoreEnd is called, while 20 leaves loading open.
            if(ViewUtils.finishLoadAndCount(fragment.getBinding().list,it) < fragment.getPageSize()){
                fragment.getBinding().list.loadMoreEnd();
            }
        }

        }

}
