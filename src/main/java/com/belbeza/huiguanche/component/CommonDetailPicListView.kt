/*
 * Shows a titled five-column grid of pictures, or a placeholder when the list is empty. If there
 * are more than ten pictures, only ten are shown until show-all is tapped. init creates one
 * adapter with the initial empty list, and showPicList then swaps its data through setDataList.
 * The show-all click hands the adapter the full mPicList and hides the button. Only the
 * constructors that take attributes run init.
 */
package com.belbeza.huiguanche.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.belbeza.huiguanche.R
import com.belbeza.huiguanche.bean.AccessoryBean
import com.belbeza.huiguanche.databinding.ViewCommonPicListBinding

class CommonDetailPicListView : LinearLayout {

    private lateinit var binding: ViewCommonPicListBinding

    private lateinit var adapter: CommonDetailPicListAdapter
    /**
     * Full list from the last non-empty showPicList call; show-all reads it.
     */
    private lateinit var mPicList: ArrayList<AccessoryBean>

    constructor(context: Context) : super(context) {
        binding = ViewCommonPicListBinding.inflate(LayoutInflater.from(context), this, true)
        mPicList = arrayListOf()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = ViewCommonPicListBinding.inflate(LayoutInflater.from(context), this, true)
        mPicList = arrayListOf()
        init(context, attrs)
    }

    constructor (context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr){
        binding = ViewCommonPicListBinding.inflate(LayoutInflater.from(context), this, true)
        mPicList = arrayListOf()
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {

        // 8dp horizontal and 6dp vertical padding, rounded to nearest px. At density 3,
        // 8*3+0.5=24.5 gives 24px and 6*3+0.5=18.5 gives 18px.
        setPadding(context.resources.displayMetrics.density.times(8f).plus(0.5f).toInt(),
            context.resources.displayMetrics.density.times(6f).plus(0.5f).toInt(),
            context.resources.displayMetrics.density.times(8f).plus(0.5f).toInt(),
            context.resources.displayMetrics.density.times(6f).plus(0.5f).toInt())

        val ta = context.obtainStyledAttributes(attrs, R.styleable.CommonDetailPicListView)
        binding.tvTitle.text = ta.getString(0)
        adapter = CommonDetailPicListAdapter(context, mPicList)
        // With five columns, the ten-item preview fills two rows.
        binding.rvPic.layoutManager = GridLayoutManager(context, 5)
        binding.rvPic.addItemDecoration(SpaceItemDecoration(context))
        binding.rvPic.adapter = adapter
        // Replaces the ten-item subList with the full mPicList and redraws all items; the button
        // stays hidden until a later showPicList call over ten sets it visible again.
        binding.tvShowAll.setOnClickListener {
            binding.tvShowAll.visibility = View.GONE
            adapter.setDataList(mPicList)
            adapter.notifyDataSetChanged()
        }
    }

    fun showPicList(picList: ArrayList<AccessoryBean>) {
        if (picList.isNotEmpty()) {
            // Stored only when non-empty, so an empty call keeps the previous list in mPicList.
            mPicList = picList
            binding.llNoPic.visibility = View.GONE
            binding.rvPic.visibility = View.VISIBLE
            // Over 10 pictures, only the first 10 are shown. For example, 13 pictures show 10
            // until show-all is tapped. subList is a view backed by picList.
            if (picList.size > 10){
                binding.tvShowAll.visibility = View.VISIBLE
                adapter.setDataList(mPicList.subList(0, 10))
            } else {
                binding.tvShowAll.visibility = View.GONE
                adapter.setDataList(mPicList)
            }
        } else {
            // Empty input hides the grid and the show-all button and shows the placeholder.
            binding.llNoPic.visibility = View.VISIBLE
            binding.rvPic.visibility = View.GONE
            binding.tvShowAll.visibility = View.GONE
        }
    }

}
