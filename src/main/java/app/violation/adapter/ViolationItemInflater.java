package app.violation.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.belbeza.huiguanche.databinding.ItemViolationListBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Function reference to ItemViolationListBinding.inflate, passed to the base adapter so it can
 * create row bindings without reflection at bind time.
 */
public final class ViolationItemInflater extends kotlin.jvm.internal.Lambda<ItemViolationListBinding> implements Function3<LayoutInflater, ViewGroup, Boolean, ItemViolationListBinding> {
    public static final ViolationItemInflater INSTANCE = new ViolationItemInflater();

    public ViolationItemInflater() {
        // Arity 3, as the static inflate(LayoutInflater, ViewGroup, boolean) it stands for.
        super(3);
    }

    @Override // kotlin.jvm.functions.Function3
    public ItemViolationListBinding invoke(LayoutInflater layoutInflater, ViewGroup viewGroup, Boolean bool) {
        LayoutInflater p0 = layoutInflater;
        ViewGroup p1 = viewGroup;
        boolean p2 = bool.booleanValue();
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ItemViolationListBinding.inflate(p0, p1, p2);
    }
}
