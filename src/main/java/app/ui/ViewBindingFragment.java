/*
 * An abstract fragment that builds its view through a view binding and hands setup to subclasses.
 * onCreateView gets the binding from CommonUtilsKt.getGenericBinding, keeps it in binding and
 * returns its root. onViewCreated then calls initData, and onDestroyView sets binding back to
 * null, so binding is usable only between those callbacks.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import app.inflate.BindingInflater;
import app.util.CommonUtilsKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class ViewBindingFragment<VB extends ViewBinding> extends BaseFragment {
    public VB binding;
    public static final int defaultValue;

    static {
        defaultValue = 0;
    }

    public abstract void initData(Bundle bundle);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        LayoutInflater layoutInflater = getLayoutInflater();
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "layoutInflater");
        // The fragment's own getLayoutInflater() is wrapped here rather than the inflater
        // argument, and the helper's result is cast to VB.
        VB vb = (VB) CommonUtilsKt.getGenericBinding(this, new BindingInflater(layoutInflater));
        this.binding = vb;
        // A null binding from the helper throws here, before getRoot is reached.
        Intrinsics.checkNotNull(vb);
        View root = vb.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // super runs first, then subclasses get initData with the saved state, which is null on a
        // first creation.
        initData(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }
}
