/*
 * Adapts ItemControlListBinding.inflate to Kotlin's Function3, so ControlListAdapter can pass one
 * shared instance to BaseAdapter for creating row bindings. The Object-typed invoke casts to
 * LayoutInflater, ViewGroup and Boolean and delegates to the typed overload.
 */
package app.control.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.belbeza.huiguanche.databinding.ItemControlListBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ControlListInflater extends FunctionReferenceImpl implements Function3 {
    public static final ControlListInflater INSTANCE = new ControlListInflater();

    public ControlListInflater() {
        // Describes the target: a three-parameter static inflate on ItemControlListBinding, given
        // with its JVM descriptor.
        super(3, ItemControlListBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/belbeza/huiguanche/databinding/ItemControlListBinding;", 0);
    }

    @Override // kotlin.jvm.functions.Function3
    public Object invoke(Object p0, Object p1, Object p2) {
        return invoke((LayoutInflater) p0, (ViewGroup) p1, (Boolean) p2);
    }

    public ItemControlListBinding invoke(LayoutInflater layoutInflater, ViewGroup viewGroup, Boolean bool) {
        LayoutInflater layoutInflater2 = layoutInflater;
        ViewGroup viewGroup2 = viewGroup;
        // A null Boolean fails on unboxing. The inflater is checked for null; the parent is not.
        boolean booleanValue = bool.booleanValue();
        Intrinsics.checkNotNullParameter(layoutInflater2, "p0");
        return ItemControlListBinding.inflate(layoutInflater2, viewGroup2, booleanValue);
    }
}
