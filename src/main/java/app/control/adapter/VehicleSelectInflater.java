/*
 * Exposes ItemControlSelectBinding.inflate as a Kotlin Function3 singleton, which
 * VehicleSelectAdapter gives to BaseAdapter to create row bindings. The generic invoke casts its
 * three arguments and forwards them. The typed invoke unboxes the attach flag and inflates the row
 * layout.
 */
package app.control.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.belbeza.huiguanche.databinding.ItemControlSelectBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class VehicleSelectInflater extends FunctionReferenceImpl implements Function3 {
    public static final VehicleSelectInflater INSTANCE = new VehicleSelectInflater();

    public VehicleSelectInflater() {
        // Arity, declaring class, method name and JVM descriptor together identify the static
        // inflate method this reference points to.
        super(3, ItemControlSelectBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/belbeza/huiguanche/databinding/ItemControlSelectBinding;", 0);
    }

    @Override // kotlin.jvm.functions.Function3
    public Object invoke(Object p0, Object p1, Object p2) {
        return invoke((LayoutInflater) p0, (ViewGroup) p1, (Boolean) p2);
    }

    public ItemControlSelectBinding invoke(LayoutInflater layoutInflater, ViewGroup viewGroup, Boolean bool) {
        LayoutInflater layoutInflater2 = layoutInflater;
        ViewGroup viewGroup2 = viewGroup;
        boolean booleanValue = bool.booleanValue();
        // Only the inflater is null-checked; a null parent group is passed to inflate as it is.
        Intrinsics.checkNotNullParameter(layoutInflater2, "p0");
        return ItemControlSelectBinding.inflate(layoutInflater2, viewGroup2, booleanValue);
    }
}
