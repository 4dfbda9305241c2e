/*
 * A focusable popup menu, 130 dp wide, that lists MenuBean items vertically and closes on outside
 * touches. Only the Activity constructor sets the content view and creates menuAdapter.
 * setMenuItemClickListener therefore needs a popup built that way. Each item click passes the item
 * to the caller's callback and then dismisses the popup.
 */
package com.belbeza.huiguanche.component

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belbeza.huiguanche.databinding.PopupWindowCommonMenuBinding

class CommonMenuPopupWindow(val context: Context) :
        PopupWindow() {

    /**
     * Inflated without a parent when the popup is constructed.
     */
    private val binding: PopupWindowCommonMenuBinding =
            PopupWindowCommonMenuBinding.inflate(LayoutInflater.from(context))

    constructor(context: Activity, menuList: ArrayList<MenuBean>) : this(context) {
        contentView = binding.root
        menuAdapter = MenuListAdapter(context, menuList)
        binding.rlMenu.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.rlMenu.adapter = menuAdapter
        // 130 dp in pixels, rounded; at density 2 this is 260.
        width = (130.0f * context.resources.displayMetrics.density + 0.5f).toInt()
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isFocusable = true
        isOutsideTouchable = true
        update()
    }

    /**
     * Replaces any earlier listener on the adapter. The clicked item may be null.
     */
    fun setMenuItemClickListener(menuItemClick: (MenuBean?) -> Unit) {
        menuAdapter.setOnItemClickListener(object : BaseAdapter.OnItemClickListener<MenuBean> {
            override fun onItemClick(data: MenuBean?, position: Int) {
                menuItemClick.invoke(data)
                dismiss()
            }
        })
    }

    private lateinit var menuAdapter: MenuListAdapter
}
