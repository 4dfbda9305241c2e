/*
 * Singleton function object that BillCollectPayListAdapter passes to BaseAdapter to inflate each
 * collection row; invoke casts its three untyped arguments and returns the new
 * ItemBillCollectPayListBinding.
 */
package app.bill.list;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.belbeza.huiguanche.databinding.ItemBillCollectPayListBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class BillCollectPayBindingFactory extends FunctionReferenceImpl implements Function3 {
    public static final BillCollectPayBindingFactory INSTANCE = new BillCollectPayBindingFactory();

    @Override
    public Object invoke(Object p0, Object p1, Object p2) {
        LayoutInflater inflater = (LayoutInflater) p0;
        ViewGroup parent = (ViewGroup) p1;
        // Unboxing throws NullPointerException if the third argument is null, so callers must pass
        // a Boolean.
        boolean attachToParent = (Boolean) p2;
        return ItemBillCollectPayListBinding.inflate(inflater, parent, attachToParent);
    }

    public BillCollectPayBindingFactory() {
        super(3, ItemBillCollectPayListBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/belbeza/huiguanche/databinding/ItemBillCollectPayListBinding;",
                0);
    }
}
