/*
 * Delegate that binds a fragment's view lazily. The first read calls the binding class's static
 * bind(View) by reflection on requireView() and caches the result. The cache clears when the view
 * lifecycle reaches ON_DESTROY, so a recreated view is bound anew.
 */
package com.belbeza.huiguanche.viewbinding

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * 绑定 Fragment 的视图，视图销毁时释放
 */
class FragmentBindingProperty<VB : ViewBinding>(private val clazz: Class<VB>) : ReadOnlyProperty<Fragment, VB> {

    private var binding: VB? = null

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Fragment, property: KProperty<*>): VB {
        binding?.let { return it }
        // requireView() throws if this is read before the view exists or after it is gone.
        val bound = clazz.getMethod("bind", View::class.java).invoke(null, thisRef.requireView()) as VB
        thisRef.viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) binding = null
        })
        binding = bound
        return bound
    }
}
