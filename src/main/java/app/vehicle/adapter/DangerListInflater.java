/*
 * A single shared Kotlin three-argument function object that points at
 * ItemVehicleDetailDangerListBinding.inflate. DangerListAdapter hands it to BaseAdapter to create
 * row bindings. The constructor records the arity, owner class, method name and JVM signature. The
 * untyped invoke casts its arguments and forwards them to the typed one.
 */
package app.vehicle.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.belbeza.huiguanche.databinding.ItemVehicleDetailDangerListBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class DangerListInflater extends FunctionReferenceImpl implements Function3 {

    public static final DangerListInflater INSTANCE = new DangerListInflater();

    public DangerListInflater() {
        super(3, ItemVehicleDetailDangerListBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/belbeza/huiguanche/databinding/ItemVehicleDetailDangerListBinding;", 0);
    }

    public ItemVehicleDetailDangerListBinding invoke(LayoutInflater layoutInflater, ViewGroup viewGroup, Boolean aBoolean) {
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // The parent and attach flag pass straight through; the Boolean is unboxed here, so a null
        // flag throws.
        return ItemVehicleDetailDangerListBinding.inflate(layoutInflater, viewGroup, aBoolean);
    }

    @Override
    public Object invoke(Object p0, Object p1, Object p2) {
        return invoke((LayoutInflater) p0, (ViewGroup) p1, (Boolean) p2);
    }
}
