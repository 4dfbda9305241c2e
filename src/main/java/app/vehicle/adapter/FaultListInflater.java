/*
 * A single shared Kotlin three-argument function object that points at
 * ItemVehicleDetailFaultListBinding.inflate. FaultListAdapter passes it to BaseAdapter to build
 * each row. The constructor records the arity, owner class, method name and JVM signature. The
 * untyped invoke casts its arguments and delegates to the typed one, which checks that the
 * inflater is not null.
 */
package app.vehicle.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.belbeza.huiguanche.databinding.ItemVehicleDetailFaultListBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class FaultListInflater extends FunctionReferenceImpl implements Function3 {

    public static final FaultListInflater INSTANCE = new FaultListInflater();

    public FaultListInflater() {
        super(3, ItemVehicleDetailFaultListBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/belbeza/huiguanche/databinding/ItemVehicleDetailFaultListBinding;", 0);
    }

    public ItemVehicleDetailFaultListBinding invoke(LayoutInflater layoutInflater, ViewGroup viewGroup, Boolean aBoolean) {
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // The attach flag is unboxed from Boolean here, so a null flag throws.
        return ItemVehicleDetailFaultListBinding.inflate(layoutInflater, viewGroup, aBoolean);
    }

    @Override
    public Object invoke(Object p0, Object p1, Object p2) {
        return invoke((LayoutInflater) p0, (ViewGroup) p1, (Boolean) p2);
    }
}
