/*
 * Wraps ItemViolationListBinding.inflate as a Kotlin three-argument function object, so
 * ViolationListAdapter can hand the shared INSTANCE to BaseAdapter as its row inflater. The
 * generic invoke casts its arguments and forwards them to the typed invoke.
 */
package app.violation.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.belbeza.huiguanche.databinding.ItemViolationListBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ViolationItemInflater extends FunctionReferenceImpl implements Function3 {
    public static final ViolationItemInflater INSTANCE = new ViolationItemInflater();

    public ViolationItemInflater() {
        super(3, ItemViolationListBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/belbeza/huiguanche/databinding/ItemViolationListBinding;", 0);
    }

    public ItemViolationListBinding invoke(LayoutInflater layoutInflater, ViewGroup viewGroup, Boolean bool) {
        LayoutInflater p0 = layoutInflater;
        ViewGroup p1 = viewGroup;
        // Unboxing throws NullPointerException for a null flag. The inflater is null-checked next,
        // but a null parent passes through to inflate.
        boolean p2 = bool.booleanValue();
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ItemViolationListBinding.inflate(p0, p1, p2);
    }

    @Override
    public Object invoke(Object p0, Object p1, Object p2) {
        return invoke((LayoutInflater) p0, (ViewGroup) p1, (Boolean) p2);
    }
}
