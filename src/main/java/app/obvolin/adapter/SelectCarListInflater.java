/*
 * Exposes ItemObvolinSelectListBinding.inflate as a single shared Kotlin three-argument function
 * object, which SelectCarListAdapter hands to BaseAdapter for building row bindings.
 */
package app.obvolin.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.belbeza.huiguanche.databinding.ItemObvolinSelectListBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class SelectCarListInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * Holds no state, so one instance serves every SelectCarListAdapter.
     */
    public static final SelectCarListInflater INSTANCE = new SelectCarListInflater();

    public SelectCarListInflater() {
        // Arity 3, plus the owner class, name and JVM signature, lets Kotlin describe and compare
        // this function reference.
        super(3, ItemObvolinSelectListBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/belbeza/huiguanche/databinding/ItemObvolinSelectListBinding;", 0);
    }

    @Override
    public Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater layoutInflater = (LayoutInflater) inflaterArg;
        ViewGroup viewGroup = (ViewGroup) parentArg;
        boolean attachToParent = (Boolean) attachArg;
        // Only the inflater is null-checked. The parent may be null, and a null attach flag has
        // already thrown while unboxing on the line above.
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        return ItemObvolinSelectListBinding.inflate(layoutInflater, viewGroup, attachToParent);
    }
}
