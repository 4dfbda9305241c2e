/*
 * Base fragment for a paged list with pull-to-refresh and load-more, registered on the default
 * EventBus from onCreate to onDestroy. The subclass supplies the adapter and a page request that
 * returns a Disposable. onViewCreated builds the list and wires both listeners: refresh clears the
 * adapter and requests page 0, while load-more derives the next page from the adapter's item
 * count. Only one request is kept in subscribe; each new one disposes the previous one. The
 * visibility hint drives the refreshing indicator once the view exists.
 */
package com.belbeza.huiguanche.component

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.belbeza.huiguanche.R
import com.belbeza.huiguanche.databinding.FragmentBaseListBinding
import com.belbeza.huiguanche.viewbinding.FragmentBindingProperty
import app.ui.BaseFragment
import io.reactivex.rxjava3.disposables.Disposable
import org.greenrobot.eventbus.EventBus

/**
 * 《通用列表基类》
 *
 *
 * 用来实现 刷新 加载更多
 * 在RxJava基础上 支持请求列表数据 并添加到adapter列表中
 *
 * 在RxJava基础上 支持订阅EventBus
 *
 * @param <T> adapter容器类
 */
abstract class BaseListFragment<T,adapterVB: ViewBinding>: BaseFragment(R.layout.fragment_base_list) {
    val binding: FragmentBaseListBinding by FragmentBindingProperty(FragmentBaseListBinding::class.java)
    //disposable 防止内存泄漏
    var subscribe: Disposable? = null

    /**
     * Assigned in initView from getAdapter(), so it is usable only after onViewCreated.
     */
    lateinit var mAdapter: BaseAdapter<T,adapterVB>

    /**
     * True only between onViewCreated and onDestroyView, so setUserVisibleHint never touches the
     * binding while there is no view.
     */
    private var init = false
    private var visible = false

    /**
     * The next load-more page is itemCount / pageSize with integer division: 30 items give page 2,
     * and 20 items give page 1.
     */
    val pageSize: Int = 15

    /**
     * 获取adapter
     * 使用adapter的原因在于adapter中会存有最新的data
     * @return
     */
    abstract fun getAdapter(): BaseAdapter<T,adapterVB>

    /**
     * 获取list
     *
     *
     * 传递页码
     * @param currentPage 当前页面数
     * @return Disposable
     */
    abstract fun getList(currentPage: Int): Disposable

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here and unregistered in onDestroy, so the subscription outlives view
        // recreation.
        EventBus.getDefault().register(this)
    }

    /**
     * 释放引用
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Drops any pending page request so its result is not delivered after the view is gone.
        subscribe?.dispose()
        subscribe = null
        visible = false
        init = false
    }

    /**
     * 释放资源
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        // Clears sticky events on the default bus for every subscriber, not only this fragment.
        EventBus.getDefault().removeAllStickyEvents()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init = true
        initView()
    }

    /**
     * 获取数据 并刷新list
     *
     *
     * 可以在页面需要刷新时 调用该方法
     */
    fun refresh() {
        // A fragment not yet visible to the user, such as an off-screen pager page, does not start
        // refreshing here.
        if (userVisibleHint) {
            binding.list.isRefreshing = true
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)

        if (init) {
            // Mirrors the hint: becoming visible turns refreshing on, and becoming hidden turns it
            // off.
            binding.list.isRefreshing = userVisibleHint
        }
    }

    private fun initView() {
        mAdapter = getAdapter()
        binding.list.layoutManager = LinearLayoutManager(requireActivity())
        binding.list.adapter = mAdapter

        //初始化刷新 控件
        binding.list.setOnRefreshListener {
            //刷新操作
            mAdapter.clear()
            // The adapter is cleared first, so item counts for later load-more pages restart from
            // zero.
            getDataList(0)
        }
        //加载更多 出发
        binding.list.setOnLoadMoreListener {
            //上拉加载更多
            //开始加载更多数据
            getDataList(mAdapter.itemCount / pageSize)
        }

        //加载首页数据
        refresh()
    }

    private fun getDataList(page: Int) {
        if (subscribe != null) {
            // Keeps one live request, so an older page cannot arrive after a newer one.
            subscribe!!.dispose()
        }
        subscribe = getList(page)
    }
}
