/*
 * Wraps ItemCustomerListBinding.inflate as a three-argument Kotlin function reference for use
 * where a Function3 is expected; invoke casts the inflater, parent group and attach flag and
 * forwards them unchanged.
 */
package customer.list;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.belbeza.huiguanche.databinding.ItemCustomerListBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class CustomerSignBindingInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * One shared instance; the wrapper keeps no per-call state.
     */
    public static final CustomerSignBindingInflater INSTANCE = new CustomerSignBindingInflater();

    public CustomerSignBindingInflater() {
        // Arity 3 and the JVM signature string describe the wrapped static inflate method to
        // Kotlin's reflection support.
        super(3, ItemCustomerListBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/belbeza/huiguanche/databinding/ItemCustomerListBinding;", 0);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        boolean booleanValue = ((Boolean) obj3).booleanValue();
        return ItemCustomerListBinding.inflate(layoutInflater, viewGroup, booleanValue);
    }
}
