/*
 * Holds a menu entry's title and its icon value.
 */
package com.belbeza.huiguanche.component

data class MenuBean(var title: String, var icon: Int)
