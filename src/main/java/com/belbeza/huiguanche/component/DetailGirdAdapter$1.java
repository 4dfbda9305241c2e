/*
 * Function object that adapts ItemOrderDetailOperateBinding.inflate to the three-argument
 * Function3 that BaseAdapter expects, shared through the single INSTANCE.
 */
package com.belbeza.huiguanche.component;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.belbeza.huiguanche.databinding.ItemOrderDetailOperateBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class DetailGirdAdapter$1 extends FunctionReferenceImpl implements Function3 {
   public static final DetailGirdAdapter$1 INSTANCE = new DetailGirdAdapter$1();

   public DetailGirdAdapter$1() {
      // Describes the referenced method to the Kotlin runtime: arity 3, owner class, method name
      // and JVM signature.
      super(3, ItemOrderDetailOperateBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/belbeza/huiguanche/databinding/ItemOrderDetailOperateBinding;", 0);
   }

   public final ItemOrderDetailOperateBinding invoke(LayoutInflater p0, ViewGroup p1, boolean p2) {
      Intrinsics.checkNotNullParameter(p0, "p0");
      return ItemOrderDetailOperateBinding.inflate(p0, p1, p2);
   }

   @Override
   public Object invoke(Object p0, Object p1, Object p2) {
      // Generic entry point for callers holding a plain Function3; it casts each argument and
      // unboxes the Boolean, so a null third argument throws NullPointerException.
      return invoke((LayoutInflater) p0, (ViewGroup) p1, ((Boolean) p2).booleanValue());
   }
}
