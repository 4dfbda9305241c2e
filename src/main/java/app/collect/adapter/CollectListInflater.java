/*
 * Adapts the generated ItemCollectListBinding.inflate to a Kotlin three-argument function so the
 * row type can be handed to the base adapter as a value; INSTANCE is the shared copy.
 */
package app.collect.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.belbeza.huiguanche.databinding.ItemCollectListBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class CollectListInflater extends FunctionReferenceImpl implements Function3 {
    public static final CollectListInflater INSTANCE = new CollectListInflater();

    public CollectListInflater() {
        // Arity 3, owner class, method name and JVM signature describe the referenced method for
        // Kotlin reflection.
        super(3, ItemCollectListBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/belbeza/huiguanche/databinding/ItemCollectListBinding;", 0);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        // Unboxing the attach flag throws if it is null.
        boolean z = (Boolean) obj3;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        return ItemCollectListBinding.inflate(layoutInflater, viewGroup, z);
    }
}
