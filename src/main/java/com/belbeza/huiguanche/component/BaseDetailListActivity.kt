/*
 * Base screen for paged lists. onCreate wires a vertical list to the subclass adapter. Refresh
 * clears it and asks for page 0, and load-more asks for the next page. Subclasses fetch in
 * getList, then report each page's size through checkInfo.
 */
package com.belbeza.huiguanche.component

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding

import app.support.StatusBarUtils.setWindowLightStatus
import app.util.inflateActivityBinding

import com.belbeza.huiguanche.base.BaseActivity
import com.belbeza.huiguanche.databinding.ActivityBaseDetailListBinding

abstract class BaseDetailListActivity<T, adapterVB : ViewBinding> : BaseActivity() {
    val binding by inflateActivityBinding(ActivityBaseDetailListBinding::inflate)
    /**
     * Items per page; both the next page number and the last-page check in checkInfo depend on it.
     */
    val pageSize = 20
    lateinit var mAdapter: BaseAdapter<T, adapterVB>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setWindowLightStatus(window, true)
        binding.title.setTitle(setTitle())
        mAdapter = getAdapter()
        binding.rlList.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.rlList.adapter = mAdapter
        binding.rlList.setOnRefreshListener {
            // Clearing first keeps page 0 results from appending to old rows.
            mAdapter.clear()
            getList()
        }
        binding.rlList.setOnLoadMoreListener {
            // Zero-based next page from items held, e.g. 40 loaded items with pageSize 20 request
            // page 2.
            getList(mAdapter.itemCount / pageSize)
        }
        binding.rlList.isRefreshing = true
    }

    abstract fun getList(pn: Int = 0)

    /**
     * 对 List 列表 展示类型 进行 判断
     * @param size Int
     */
    fun checkInfo(size: Int) {
        binding.rlList.isRefreshing = false
        binding.rlList.loadMoreComplete()
        // A page shorter than pageSize, e.g. 7 of 20, marks the list as finished.
        if (size < pageSize) binding.rlList.loadMoreEnd()
        if (mAdapter.itemCount > 0) {
            binding.rlList.visibility = View.VISIBLE
            binding.listNull.rlNull.visibility = View.GONE
        } else {
            binding.rlList.visibility = View.GONE
            binding.listNull.rlNull.visibility = View.VISIBLE
        }
    }

    abstract fun setTitle(): String
    abstract fun getAdapter(): BaseAdapter<T, adapterVB>
}
