/*
 * Wraps the generated item binding's three-argument inflate method as a Kotlin Function3 value.
 * Callers that only know Function3 can then create item bindings through it, and the untyped
 * invoke forwards to the typed one.
 */
package app.vehicle.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.belbeza.huiguanche.databinding.ItemVehicleSelectBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

// Reference to ItemVehicleSelectBinding.inflate, used by the adapter to create item bindings.
public final class VehicleSelectBindingFactory extends FunctionReferenceImpl implements Function3 {
    /**
     * Single shared instance; VehicleSelectAdapter passes it to its base class.
     */
    public static final VehicleSelectBindingFactory INSTANCE = new VehicleSelectBindingFactory();


    public VehicleSelectBindingFactory() {
        // Arity 3, owner class, method name and JVM signature describe the referenced method; the
        // Z in the signature marks the last parameter as a primitive boolean.
        super(3, ItemVehicleSelectBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/belbeza/huiguanche/databinding/ItemVehicleSelectBinding;", 0);
    }

    public final ItemVehicleSelectBinding invoke(LayoutInflater layoutInflater, ViewGroup viewGroup, Boolean z) {
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // z is unboxed for inflate, so a null third argument throws; a null parent is passed
        // through unchecked.
        return ItemVehicleSelectBinding.inflate(layoutInflater, viewGroup, z);
    }

    @Override
    public Object invoke(Object p0, Object p1, Object p2) {
        // Arguments of any other type fail with ClassCastException at these casts.
        return invoke((LayoutInflater) p0, (ViewGroup) p1, (Boolean) p2);
    }
}
