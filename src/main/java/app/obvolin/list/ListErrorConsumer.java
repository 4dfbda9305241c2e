package app.obvolin.list;

import com.belbeza.huiguanche.component.BaseListFragment;

import d.b.a.a.GeneratedOutlineSupport;
import e.a.a.e.Consumer;

/**
 * Forwards a failed list load to the shared list error handling.
 */
public final class ListErrorConsumer implements Consumer {
   public final ObvolinListFragment fragment;

   @Override
   public final void a(Object value) {
      BaseListFragment fragment = this.fragment;
      Throwable throwable = (Throwable) value;
      // The false and the throwable are passed to the shared list error helper.
      GeneratedOutlineSupport.G(fragment.getBinding().list, false, throwable);
   }

   public ListErrorConsumer(ObvolinListFragment fragment) {
      this.fragment = fragment;
   }
}
