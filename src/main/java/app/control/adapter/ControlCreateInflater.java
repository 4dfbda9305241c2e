/*
 * Wraps the static ItemControlCreateListBinding.inflate method as a three-argument Kotlin
 * function, so one shared instance can be given to BaseAdapter as the row factory. The untyped
 * invoke casts its arguments and forwards them to the typed one, which unboxes the attach flag and
 * calls inflate.
 */
package app.control.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.belbeza.huiguanche.databinding.ItemControlCreateListBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ControlCreateInflater extends FunctionReferenceImpl implements Function3 {
    public static final ControlCreateInflater INSTANCE = new ControlCreateInflater();

    public ControlCreateInflater() {
        // Arity 3, owner class, method name and JVM signature together describe the referenced
        // inflate method for the function reference itself.
        super(3, ItemControlCreateListBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/belbeza/huiguanche/databinding/ItemControlCreateListBinding;", 0);
    }

    @Override // kotlin.jvm.functions.Function3
    public Object invoke(Object p0, Object p1, Object p2) {
        return invoke((LayoutInflater) p0, (ViewGroup) p1, (Boolean) p2);
    }

    public ItemControlCreateListBinding invoke(LayoutInflater layoutInflater, ViewGroup viewGroup, Boolean bool) {
        LayoutInflater layoutInflater2 = layoutInflater;
        ViewGroup viewGroup2 = viewGroup;
        // Unboxing throws NullPointerException if the flag is null. The parent group may be null
        // and is passed through unchecked.
        boolean booleanValue = bool.booleanValue();
        Intrinsics.checkNotNullParameter(layoutInflater2, "p0");
        return ItemControlCreateListBinding.inflate(layoutInflater2, viewGroup2, booleanValue);
    }
}
