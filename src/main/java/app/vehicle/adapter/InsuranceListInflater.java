/*
 * A single shared Kotlin three-argument function object that points at
 * ItemVehicleDetailInsuranceListBinding.inflate. InsuranceListAdapter passes it to BaseAdapter to
 * make row bindings. The constructor records the arity, owner class, method name and JVM
 * signature. The untyped invoke casts its arguments and forwards them to the typed one.
 */
package app.vehicle.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.belbeza.huiguanche.databinding.ItemVehicleDetailInsuranceListBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class InsuranceListInflater extends FunctionReferenceImpl implements Function3 {

    public static final InsuranceListInflater INSTANCE = new InsuranceListInflater();

    public InsuranceListInflater() {
        super(3, ItemVehicleDetailInsuranceListBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/belbeza/huiguanche/databinding/ItemVehicleDetailInsuranceListBinding;", 0);
    }

    public ItemVehicleDetailInsuranceListBinding invoke(LayoutInflater layoutInflater, ViewGroup viewGroup, Boolean aBoolean) {
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // The inflater is checked for null first; the Boolean attach flag is then unboxed, so a
        // null flag throws.
        return ItemVehicleDetailInsuranceListBinding.inflate(layoutInflater, viewGroup, aBoolean);
    }

    @Override
    public Object invoke(Object p0, Object p1, Object p2) {
        return invoke((LayoutInflater) p0, (ViewGroup) p1, (Boolean) p2);
    }
}
