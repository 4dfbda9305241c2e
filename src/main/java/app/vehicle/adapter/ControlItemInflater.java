/*
 * Adapts the binding class's static three-argument inflate method into a Function3 object, so the
 * control-record adapter can create each row's binding. The single shared INSTANCE is handed to
 * the BaseAdapter super constructor. Each invoke casts its arguments, checks the inflater and
 * delegates straight to inflate.
 */
package app.vehicle.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.belbeza.huiguanche.databinding.ItemVehicleDetailControlListBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ControlItemInflater extends FunctionReferenceImpl implements Function3 {
    public static final ControlItemInflater INSTANCE = new ControlItemInflater();

    public ControlItemInflater() {
        // Arity 3 and the signature string name the target: inflater, parent and attach flag in,
        // binding out.
        super(3, ItemVehicleDetailControlListBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/belbeza/huiguanche/databinding/ItemVehicleDetailControlListBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater layoutInflater;
        ViewGroup viewGroup;
        layoutInflater = (LayoutInflater) obj;
        viewGroup = (ViewGroup) obj2;
        // Unboxing throws NullPointerException if a null flag is passed.
        boolean attachToParent = (Boolean) obj3;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        return ItemVehicleDetailControlListBinding.inflate(layoutInflater, viewGroup, attachToParent);
    }
}
