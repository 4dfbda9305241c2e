/*
 * Error handler for ObvolinListFragment's list request. It passes the throwable to
 * ViewUtils.stopRefreshWithError together with the fragment's list view and a false flag.
 */
package app.obvolin.list;

import com.belbeza.huiguanche.component.BaseListFragment;

import app.util3.ViewUtils;
import io.reactivex.rxjava3.functions.Consumer;

public final class ListErrorConsumer implements Consumer {
   public final ObvolinListFragment fragment;

   @Override
   public final void accept(Object value) {
      BaseListFragment fragment = this.fragment;
      Throwable throwable = (Throwable) value;
      ViewUtils.stopRefreshWithError(fragment.getBinding().list, false, throwable);
   }

   public ListErrorConsumer(ObvolinListFragment fragment) {
      this.fragment = fragment;
   }
}
