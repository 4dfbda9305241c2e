/*
 * Exposes ItemVehicleDetailMaintainListBinding.inflate as one shared three-argument Kotlin
 * function, which the maintenance adapter hands to its base adapter. The untyped invoke casts its
 * three arguments and forwards them to the typed invoke.
 */
package app.vehicle.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.belbeza.huiguanche.databinding.ItemVehicleDetailMaintainListBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class MaintenanceItemInflater extends FunctionReferenceImpl
        implements Function3 {
    public static final MaintenanceItemInflater INSTANCE = new MaintenanceItemInflater();

    public MaintenanceItemInflater() {
        // Arity 3, the owner class, the method name and the JVM signature describe which inflate
        // method this reference wraps.
        super(3, ItemVehicleDetailMaintainListBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/belbeza/huiguanche/databinding/ItemVehicleDetailMaintainListBinding;",
                0);
    }

    public ItemVehicleDetailMaintainListBinding invoke(LayoutInflater inflater, ViewGroup parent, Boolean attachToParent) {
        return ItemVehicleDetailMaintainListBinding.inflate(inflater, parent, attachToParent);
    }

    @Override
    public Object invoke(Object p0, Object p1, Object p2) {
        // Arguments of the wrong type fail here with ClassCastException.
        return invoke((LayoutInflater) p0, (ViewGroup) p1, (Boolean) p2);
    }
}
