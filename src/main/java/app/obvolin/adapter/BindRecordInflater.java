/*
 * Wraps the static ItemObvolinBindRecordListBinding.inflate method in a Kotlin three-argument
 * function object, so BindRecordAdapter can pass one shared instance to its superclass as the row
 * factory.
 */
package app.obvolin.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.belbeza.huiguanche.databinding.ItemObvolinBindRecordListBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class BindRecordInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * Holds no state, so this one instance is shared by every BindRecordAdapter.
     */
    public static final BindRecordInflater INSTANCE = new BindRecordInflater();

    public BindRecordInflater() {
        // Records arity 3, the owning class, the method name and its JVM signature, which Kotlin
        // uses to describe and compare this function reference.
        super(3, ItemObvolinBindRecordListBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/belbeza/huiguanche/databinding/ItemObvolinBindRecordListBinding;", 0);
    }

    @Override
    public Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater layoutInflater = (LayoutInflater) inflaterArg;
        ViewGroup viewGroup = (ViewGroup) parentArg;
        // Unboxing the third argument throws if it is null; only the inflater is null-checked, so
        // a null parent is passed straight to inflate.
        boolean attachToParent = (Boolean) attachArg;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        return ItemObvolinBindRecordListBinding.inflate(layoutInflater, viewGroup, attachToParent);
    }
}
