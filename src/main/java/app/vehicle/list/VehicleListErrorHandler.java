/*
 * RxJava error callback for the vehicle list fragment: it casts the error to Throwable and hands
 * it, with the fragment's list view and false, to ViewUtils.stopRefreshWithError.
 */
package app.vehicle.list;

import app.util3.ViewUtils;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

@SuppressWarnings("all")
public final class VehicleListErrorHandler implements Consumer {

        public VehicleListErrorHandler(VehicleListFragment fragment) {
            this.fragment = fragment;

        }

        public final VehicleListFragment fragment;

@Override
        public final void accept(Object result) {
        VehicleListFragment fragment = this.fragment;
        Throwable it = (Throwable) result;
        // A handler built with a null fragment throws here, before the list is touched.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        ViewUtils.stopRefreshWithError(fragment.getBinding().list,false,it);
        }

}
