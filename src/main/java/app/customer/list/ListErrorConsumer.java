package app.customer.list;

import com.belbeza.huiguanche.component.BaseListFragment;

import support.outline.ViewUtils;

/**
 * Handles a failed list request by passing the error to the shared list error handling.
 */
public final class ListErrorConsumer implements e.a.a.e.b_2 {
    public final ControlListFragment outer;

    @Override
    public final void a(Object obj) {
        BaseListFragment baseListFragment = this.outer;
        Throwable throwable = (Throwable) obj;
        int defaultStatus = ControlListFragment.defaultStatus;
        ViewUtils.handleListError(baseListFragment.getBinding().list, false, throwable);
    }

    public ListErrorConsumer(ControlListFragment controlListFragment) {
        this.outer = controlListFragment;
    }
}
