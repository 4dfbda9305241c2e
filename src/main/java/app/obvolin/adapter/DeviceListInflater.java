/*
 * Wraps ItemObvolinListBinding.inflate as a shared Kotlin three-argument function object, which
 * DeviceListAdapter passes to its BaseAdapter superclass as the row factory.
 */
package app.obvolin.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.belbeza.huiguanche.databinding.ItemObvolinListBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceListInflater extends FunctionReferenceImpl implements Function3 {
    public static final DeviceListInflater INSTANCE = new DeviceListInflater();

    public DeviceListInflater() {
        // Arity 3, the owning class, the method name and the JVM signature together describe which
        // inflate overload this function reference points to.
        super(3, ItemObvolinListBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/belbeza/huiguanche/databinding/ItemObvolinListBinding;", 0);
    }

    @Override
    public Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater layoutInflater = (LayoutInflater) inflaterArg;
        ViewGroup viewGroup = (ViewGroup) parentArg;
        // A null third argument fails while unboxing; the parent is not null-checked before it is
        // passed to inflate.
        boolean attachToParent = (Boolean) attachArg;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        return ItemObvolinListBinding.inflate(layoutInflater, viewGroup, attachToParent);
    }
}
