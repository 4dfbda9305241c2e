/*
 * Shared function object that inflates one adjustment-list row. BillAdjustListAdapter hands
 * INSTANCE to BaseAdapter, which calls invoke with an inflater, a parent and an attach flag and
 * gets back an ItemBillAdjustListBinding.
 */
package app.bill.list;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.belbeza.huiguanche.databinding.ItemBillAdjustListBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class BillAdjustBindingFactory extends FunctionReferenceImpl implements Function3 {
    public static final BillAdjustBindingFactory INSTANCE = new BillAdjustBindingFactory();

    @Override
    public Object invoke(Object p0, Object p1, Object p2) {
        LayoutInflater inflater = (LayoutInflater) p0;
        ViewGroup parent = (ViewGroup) p1;
        // Unboxing throws NullPointerException if the third argument is null.
        boolean attachToParent = (Boolean) p2;
        return ItemBillAdjustListBinding.inflate(inflater, parent, attachToParent);
    }

    public BillAdjustBindingFactory() {
        // Arity 3 matches the three invoke arguments; the owner class, name and JVM signature
        // identify the inflate method this object refers to.
        super(3, ItemBillAdjustListBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/belbeza/huiguanche/databinding/ItemBillAdjustListBinding;",
                0);
    }
}
