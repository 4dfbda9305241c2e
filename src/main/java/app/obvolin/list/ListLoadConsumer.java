/*
 * Handles one page of results for ObvolinListFragment. It turns the refresh indicator off first,
 * whatever the outcome. On success it appends the page to the adapter and lets
 * ViewUtils.finishLoadAndCount finish the load. An unsuccessful response adds nothing.
 */
package app.obvolin.list;

import com.belbeza.huiguanche.bean.response.BaseListResp;
import com.belbeza.huiguanche.component.BaseListFragment;

import app.util3.ViewUtils;
import io.reactivex.rxjava3.functions.Consumer;

public final class ListLoadConsumer implements Consumer {
   public final ObvolinListFragment fragment;

   @Override
   public final void accept(Object value) {
      BaseListFragment fragment = this.fragment;
      BaseListResp resp = (BaseListResp) value;
      fragment.getBinding().list.setRefreshing(false);
      if (resp.isSuccess()) {
         fragment.getMAdapter().addAll(resp.getData());
         // fewer items than a full page means there is nothing more to load
         if (ViewUtils.finishLoadAndCount(fragment.getBinding().list, resp) < fragment.getPageSize()) {
            fragment.getBinding().list.loadMoreEnd();
         }
      }
   }

   public ListLoadConsumer(ObvolinListFragment fragment) {
      this.fragment = fragment;
   }
}
