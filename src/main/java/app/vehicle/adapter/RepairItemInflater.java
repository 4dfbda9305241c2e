/*
 * Wraps ItemVehicleDetailRepairListBinding.inflate as a shared Function3 that the repair adapter
 * hands to its base adapter. Calls through the untyped Function3 entry point are cast and routed
 * to the typed invoke.
 */
package app.vehicle.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.belbeza.huiguanche.databinding.ItemVehicleDetailRepairListBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class RepairItemInflater extends FunctionReferenceImpl
        implements Function3 {
    public static final RepairItemInflater INSTANCE = new RepairItemInflater();

    public RepairItemInflater() {
        // The arguments name the binding class, its inflate method and that method's JVM
        // signature, with arity 3 to match Function3.
        super(3, ItemVehicleDetailRepairListBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/belbeza/huiguanche/databinding/ItemVehicleDetailRepairListBinding;",
                0);
    }

    public ItemVehicleDetailRepairListBinding invoke(LayoutInflater inflater, ViewGroup parent, Boolean attachToParent) {
        return ItemVehicleDetailRepairListBinding.inflate(inflater, parent, attachToParent);
    }

    @Override
    public Object invoke(Object p0, Object p1, Object p2) {
        // A caller passing something other than an inflater, a parent and a Boolean gets
        // ClassCastException here.
        return invoke((LayoutInflater) p0, (ViewGroup) p1, (Boolean) p2);
    }
}
