/*
 * Presents ItemVehicleListBinding.inflate as a shared Function3 for the vehicle list adapter's
 * base adapter. The Object-typed invoke casts its arguments and calls the typed invoke, which does
 * the inflation.
 */
package app.vehicle.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.belbeza.huiguanche.databinding.ItemVehicleListBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class VehicleListItemInflater extends FunctionReferenceImpl
        implements Function3 {
    public static final VehicleListItemInflater INSTANCE = new VehicleListItemInflater();

    public VehicleListItemInflater() {
        // Arity 3, the owning binding class, the method name and its JVM signature identify the
        // wrapped inflate method.
        super(3, ItemVehicleListBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/belbeza/huiguanche/databinding/ItemVehicleListBinding;",
                0);
    }

    public ItemVehicleListBinding invoke(LayoutInflater inflater, ViewGroup parent, Boolean attachToParent) {
        return ItemVehicleListBinding.inflate(inflater, parent, attachToParent);
    }

    @Override
    public Object invoke(Object p0, Object p1, Object p2) {
        // ClassCastException results if the arguments are not an inflater, a parent group and a
        // Boolean, in that order.
        return invoke((LayoutInflater) p0, (ViewGroup) p1, (Boolean) p2);
    }
}
