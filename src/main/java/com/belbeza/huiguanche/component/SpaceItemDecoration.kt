/*
 * Spaces grid items: each column gets a growing left offset taken from the leftover screen width,
 * and every row after the first gets a 10dp top gap. The leftover width is worked out once in init
 * from the display width, the columnCount and the per-column width given as padding in dp.
 */
package com.belbeza.huiguanche.component

import android.content.Context
import android.graphics.Rect
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager

import androidx.recyclerview.widget.RecyclerView

class SpaceItemDecoration @JvmOverloads constructor(
    context: Context, private val columnCount: Int = 4,
    padding: Float = 82f
) : RecyclerView.ItemDecoration() {
    private val mContext: Context = context
    private val space: Int

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val column = position % columnCount
        // Integer math, for example space 364 and 4 columns: 364/3 - 364/4 = 121 - 91 = 30. Column
        // 3 then gets a left offset of 90.
        val childSpace = space / (columnCount - 1) - space / columnCount
        outRect.left = column * childSpace

        // Positions 0 to columnCount-1 form the first row and get no top gap.
        if (parent.getChildAdapterPosition(view) >= columnCount) {
            outRect.top =
                (10 * mContext.resources.displayMetrics.density + 0.5f).toInt()
        } else {
            outRect.top = 0
        }
    }

    init {
        val wm =
            mContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val outMetrics = DisplayMetrics()
        wm.defaultDisplay.getMetrics(outMetrics)
        // Example at density 2 on a 1080px screen: 15dp gives 30px, so width is 1020. 82dp gives
        // 164px, times 4 is 656, which leaves space = 364.
        val padding_15 =
            (15 * context.resources.displayMetrics.density + 0.5f).toInt()
        val width: Int = outMetrics.widthPixels - 2 * padding_15
        space = width - (padding * context.resources.displayMetrics.density + 0.5f).toInt() * columnCount
    }
}
