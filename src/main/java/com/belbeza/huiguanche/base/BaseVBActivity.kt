/*
 * During onCreate, inflates the binding named by the subclass's type argument through
 * getGenericBinding and makes its root the content view.
 */
package com.belbeza.huiguanche.base

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import app.inflate.BindingInflater
import app.util.getGenericBinding

/**
 * 以泛型参数中的 ViewBinding 作为内容的 Activity 基类
 */
abstract class BaseVBActivity<VB : ViewBinding> : BaseActivity() {

    lateinit var binding: VB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! fails when no concrete ViewBinding argument is found, so every subclass must fix
        // VB; binding is usable only after this onCreate runs.
        binding = getGenericBinding(this, BindingInflater(layoutInflater))!!
        setContentView(binding.root)
    }
}
