/*
 * Provides a base screen with one tab per page, backed by a ViewPager and a tab strip that is
 * linked to it. Subclasses supply the title, the tab titles and the fragments, which onCreate
 * reads once. The public setters show the floating add button or the hint bar, or attach handlers
 * to the title bar's search and right buttons.
 */
package com.belbeza.huiguanche.component

import android.os.Bundle
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager

import androidx.fragment.app.Fragment

import com.belbeza.huiguanche.base.BaseVBActivity
import com.belbeza.huiguanche.databinding.ActivityBaseListBinding

open abstract class BaseListActivity  : BaseVBActivity<ActivityBaseListBinding>(){

    private lateinit var mFragmentAdapter: CommonFragmentAdapter
    /**
     * These three are called only once, from onCreate, and the tab count is taken from the titles
     * list.
     */
    abstract fun setTitle():String
    abstract fun setFragmentTitles():ArrayList<String>
    abstract fun setFragmentList():ArrayList<Fragment>
    fun setAddClickListener(addClick:()->Unit){
        binding.fab.visibility= View.VISIBLE
        binding.fab.setOnClickListener {
            addClick.invoke()
        }
    }

    /**
     * An empty hint leaves the hint bar as it was.
     */
    fun setHint(hint:String){
        if (!TextUtils.isEmpty(hint)){
            binding.hint.visibility=View.VISIBLE
            binding.hintTxt.text=hint
        }
    }

    fun setHintClickListener(hintClick:()->Unit){
        binding.hint.setOnClickListener {
            hintClick.invoke()
        }
    }
    fun setSearchClickListener(searchClick:()->Unit){
        binding.title.setSearchClickListener {
            searchClick.invoke()
        }
    }

    fun setRightClickListener(rightClick:()->Unit){
        binding.title.setRightClickListener {
            rightClick.invoke()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.title.setTitle(setTitle())

        mFragmentAdapter = CommonFragmentAdapter(supportFragmentManager)
        mFragmentAdapter.setTitles(setFragmentTitles())
        mFragmentAdapter.setFragments(setFragmentList())

        binding.vpList.adapter=mFragmentAdapter
        // With more than five tabs, six pages are kept off screen and each tab has a fixed width
        // of 70.
        if (mFragmentAdapter.titles.size>5){
            binding.vpList.offscreenPageLimit=6
            binding.tlList.setTabWidth(70f)
        }else{
            // The titles list must not be empty, because the width calculation divides by its
            // size; e.g. with a 1080 px screen, 4 tabs and density 3, (270 - 1) / 3 + 0.5 gives
            // about 90.2.
            binding.vpList.offscreenPageLimit=mFragmentAdapter.titles.size
            val wm = this.getSystemService(WINDOW_SERVICE) as WindowManager
            val metrics = DisplayMetrics()
            wm.defaultDisplay.getMetrics(metrics)
            val width = metrics.widthPixels
            // screen width split evenly between the tabs, converted from px to dp
            binding.tlList.setTabWidth(
                ((width / mFragmentAdapter.titles.size - 1) / resources.displayMetrics.density + 0.5f)
            )
        }

        // The tab strip is linked only after the pager has its adapter.
        binding.tlList.setViewPager(binding.vpList)
    }

}
