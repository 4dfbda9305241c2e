/*
 * Function object that adapts ItemMenuListBinding.inflate to the three-argument Function3 that
 * BaseAdapter expects, shared through the single INSTANCE.
 */
package com.belbeza.huiguanche.component;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.belbeza.huiguanche.databinding.ItemMenuListBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class MenuListAdapter$1 extends FunctionReferenceImpl implements Function3 {
   public static final MenuListAdapter$1 INSTANCE = new MenuListAdapter$1();

   public MenuListAdapter$1() {
      // Describes the referenced method to the Kotlin runtime: arity 3, owner class, method name
      // and JVM signature.
      super(3, ItemMenuListBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/belbeza/huiguanche/databinding/ItemMenuListBinding;", 0);
   }

   public final ItemMenuListBinding invoke(LayoutInflater p0, ViewGroup p1, boolean p2) {
      Intrinsics.checkNotNullParameter(p0, "p0");
      return ItemMenuListBinding.inflate(p0, p1, p2);
   }

   @Override
   public Object invoke(Object p0, Object p1, Object p2) {
      // Generic entry point that casts each argument and unboxes the Boolean before delegating, so
      // a null third argument throws NullPointerException.
      return invoke((LayoutInflater) p0, (ViewGroup) p1, ((Boolean) p2).booleanValue());
   }
}
