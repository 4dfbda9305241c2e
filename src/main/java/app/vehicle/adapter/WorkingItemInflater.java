/*
 * Packages ItemVehicleDetailWorkingListBinding.inflate as one shared three-argument function,
 * which the working-record adapter gives to its base adapter. Generic Function3 calls are cast and
 * forwarded to the typed invoke.
 */
package app.vehicle.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.belbeza.huiguanche.databinding.ItemVehicleDetailWorkingListBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class WorkingItemInflater extends FunctionReferenceImpl
        implements Function3 {
    public static final WorkingItemInflater INSTANCE = new WorkingItemInflater();

    public WorkingItemInflater() {
        // The super arguments record arity 3, the binding class, the name inflate and the JVM
        // signature of that method.
        super(3, ItemVehicleDetailWorkingListBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/belbeza/huiguanche/databinding/ItemVehicleDetailWorkingListBinding;",
                0);
    }

    public ItemVehicleDetailWorkingListBinding invoke(LayoutInflater inflater, ViewGroup parent, Boolean attachToParent) {
        return ItemVehicleDetailWorkingListBinding.inflate(inflater, parent, attachToParent);
    }

    @Override
    public Object invoke(Object p0, Object p1, Object p2) {
        // The casts expect the inflater, the parent and the attach flag in that order, and throw
        // ClassCastException otherwise.
        return invoke((LayoutInflater) p0, (ViewGroup) p1, (Boolean) p2);
    }
}
