/*
 * Shows traffic violations as two pager tabs, each a ViolationListFragment with its own status
 * value. On create, it sets tab widths so the tabs split the screen width, wires the search button
 * to open ViolationSearchActivity, and sets up a time-filter popup whose result is broadcast on
 * EventBus. The fragments are not called directly. On every resume it asks the API for violation
 * count statistics. Handlers built with this activity receive the result.
 */
package com.belbeza.huiguanche.module.violation.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.WindowManager
import androidx.fragment.app.Fragment
import com.belbeza.huiguanche.base.BaseVBActivity
import com.belbeza.huiguanche.bean.EventBean
import com.belbeza.huiguanche.component.CommonFragmentAdapter
import com.belbeza.huiguanche.component.FilterPopResultBean
import com.belbeza.huiguanche.databinding.ActivityViolationListBinding
import app.network.ApiServiceHolder
import app.network.rx.ErrorHandlerTransformer
import app.util2.AppHelper
import app.violation.handler.ViolationListClickListener
import app.violation.handler.ViolationListErrorHandler
import app.violation.handler.ViolationListSuccessHandler
import app.violation.list.callback.ViolationListFragment
import app.violation.popup.EmptyFilterPopupWindow
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus

class ViolationListActivity : BaseVBActivity<ActivityViolationListBinding>() {

    companion object {
        const val initialTab = 0
    }

    /**
     * Index order must match the titles list, so each tab title pairs with the fragment at the
     * same position.
     */
    var fragments = arrayListOf<Fragment>()
    lateinit var mFragmentAdapter: CommonFragmentAdapter
    lateinit var violationPopupWindow: EmptyFilterPopupWindow

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mFragmentAdapter = CommonFragmentAdapter(supportFragmentManager)
        mFragmentAdapter.setTitles(arrayListOf("待处理", "已处理"))

        val fragment1 = ViolationListFragment()
        // Status "0" goes with the first title and status "1" with the second.
        fragment1.violationStatus = "0"
        fragments.add(fragment1)
        val fragment2 = ViolationListFragment()
        fragment2.violationStatus = "1"
        fragments.add(fragment2)

        mFragmentAdapter.setFragments(fragments)
        binding.vpList.adapter = mFragmentAdapter
        val tlList = binding.tlList
        // The window service is used here to read the full display width in pixels.
        val width = this.getSystemService(Context.WINDOW_SERVICE)
        val dm = DisplayMetrics()
        (width as WindowManager).defaultDisplay.getMetrics(dm)
        val parentWidth = dm.widthPixels
        // Division binds before the minus: with a screen 1080 pixels wide and 2 titles, this gives
        // 1080 / 2 - 1 = 539 pixels.
        val childWidth = parentWidth / mFragmentAdapter.titles.size - 1
        // Converts pixels to density-independent units: at density 3, 539 / 3 + 0.5 gives about
        // 180.17.
        tlList.tabWidth = childWidth.toFloat() / resources.displayMetrics.density + 0.5f
        // Called after the pager has its adapter, so the tab strip can read its pages.
        binding.tlList.setViewPager(binding.vpList)

        // 查看实时违章
        binding.tvViolationRealtime.setOnClickListener(ViolationListClickListener(this))

        // 查询
        binding.title.setSearchClickListener {
            // Inside this lambda, this is the activity itself.
            val context: Context = this
            val intent = Intent()
            intent.setClass(context, ViolationSearchActivity::class.java)
            context.startActivity(intent)
        }

        // 具体的过滤逻辑
        violationPopupWindow = EmptyFilterPopupWindow(this)
        // Turns on the time section of the filter and gives it a title.
        violationPopupWindow.showTime(true)
        violationPopupWindow.setTimeTitle("违章时间")
        // The chosen filter is only broadcast, tagged "violationListFilterEvent"; subscribers to
        // that tag apply it.
        violationPopupWindow.setListener { filterPopResultBean: FilterPopResultBean ->
            EventBus.getDefault().post(EventBean("violationListFilterEvent", filterPopResultBean))
        }
        binding.title.setRightClickListener {
            // Opens the filter popup just below the title bar.
            violationPopupWindow.showAsDropDown(binding.title)
        }
    }


    override fun onResume() {
        super.onResume()

        // The statistics call sends only the access token.
        val map = mutableMapOf(
            Pair("access_token", AppHelper.getAccessToken())
        )
        // Runs on every resume, so the counts refresh when the user comes back from another
        // screen.
        val baseResp = ApiServiceHolder.instance.api.violationQuantityStatistic(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(ErrorHandlerTransformer.instance)
        // Success and error handlers get this activity so they can act on it.
        baseResp.subscribe(
            ViolationListSuccessHandler(this),
            ViolationListErrorHandler(this)
        )
    }
}
