/*
 * Singleton function object that BillListAdapter gives to BaseAdapter to inflate each bill row;
 * invoke casts its three untyped arguments and returns an ItemBillListBinding.
 */
package app.bill.list;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.belbeza.huiguanche.databinding.ItemBillListBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class BillListBindingFactory extends FunctionReferenceImpl implements Function3 {
    public static final BillListBindingFactory INSTANCE = new BillListBindingFactory();

    @Override
    public Object invoke(Object p0, Object p1, Object p2) {
        LayoutInflater inflater = (LayoutInflater) p0;
        ViewGroup parent = (ViewGroup) p1;
        boolean attachToParent = (Boolean) p2;
        return ItemBillListBinding.inflate(inflater, parent, attachToParent);
    }

    public BillListBindingFactory() {
        // The arity, owner class, name and JVM signature describe the inflate method this
        // reference stands for.
        super(3, ItemBillListBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/belbeza/huiguanche/databinding/ItemBillListBinding;",
                0);
    }
}
