/*
 * Turns ItemVehicleDetailReviewListBinding.inflate into a single shared three-argument function
 * that the review adapter gives to its base adapter. The generic invoke casts its arguments and
 * delegates to the typed invoke.
 */
package app.vehicle.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.belbeza.huiguanche.databinding.ItemVehicleDetailReviewListBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ReviewItemInflater extends FunctionReferenceImpl
        implements Function3 {
    public static final ReviewItemInflater INSTANCE = new ReviewItemInflater();

    public ReviewItemInflater() {
        // Describes the wrapped method: arity 3, the binding class that owns it, the name inflate
        // and its JVM signature.
        super(3, ItemVehicleDetailReviewListBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/belbeza/huiguanche/databinding/ItemVehicleDetailReviewListBinding;",
                0);
    }

    public ItemVehicleDetailReviewListBinding invoke(LayoutInflater inflater, ViewGroup parent, Boolean attachToParent) {
        return ItemVehicleDetailReviewListBinding.inflate(inflater, parent, attachToParent);
    }

    @Override
    public Object invoke(Object p0, Object p1, Object p2) {
        // The casts assume the order inflater, parent, attach flag.
        return invoke((LayoutInflater) p0, (ViewGroup) p1, (Boolean) p2);
    }
}
