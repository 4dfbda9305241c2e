/*
 * Shows a titled list of accessory items in a vertical RecyclerView, or an empty placeholder when
 * there are none. Items come in either as a JSON array string, which Gson parses into
 * AccessoryBean objects, or as a ready list. Both paths end in the list overload, which switches
 * visibility between llNull and rvAccessory and installs a new CommonAccessoryAdapter on each
 * call. The constructors that take attributes also set vertical orientation, padding and the
 * title; the context-only constructor skips that setup.
 */
package com.belbeza.huiguanche.component

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.belbeza.huiguanche.R
import com.belbeza.huiguanche.bean.AccessoryBean
import com.belbeza.huiguanche.databinding.ViewCommonDetailAccessoryListBinding
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * @additional: 展示附件的view
 */
class CommonDetailAccessoryListView : LinearLayout {
    private lateinit var binding: ViewCommonDetailAccessoryListBinding

    private lateinit var adapter: CommonAccessoryAdapter
    /**
     * Holds the list most recently passed to showAccessoryList.
     */
    private lateinit var accessoryList: ArrayList<AccessoryBean>

    constructor(context: Context) : super(context) {
        binding = ViewCommonDetailAccessoryListBinding.inflate(LayoutInflater.from(context), this, true)
        accessoryList = arrayListOf()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = ViewCommonDetailAccessoryListBinding.inflate(LayoutInflater.from(context), this, true)
        accessoryList = arrayListOf()
        init(context, attrs)
    }

    constructor (context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr){
        binding = ViewCommonDetailAccessoryListBinding.inflate(LayoutInflater.from(context), this, true)
        accessoryList = arrayListOf()
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        orientation = VERTICAL
        // Converts dp to px: 8dp left and right, 6dp top and bottom, with the added 0.5 rounding
        // to nearest before toInt truncates. At density 2.75 that gives 8*2.75+0.5=22.5, so 22px,
        // and 6*2.75+0.5=17, so 17px.
        setPadding(context.resources.displayMetrics.density.times(8f).plus(0.5F).toInt(), context.resources.displayMetrics.density.times(6f).plus(0.5f).toInt(),
            context.resources.displayMetrics.density.times(8f).plus(0.5f).toInt(), context.resources.displayMetrics.density.times(6f).plus(0.5f).toInt())
        val ta = context.obtainStyledAttributes(attrs, R.styleable.CommonDetailAccessoryListView)
        // Title comes from the first attribute of the CommonDetailAccessoryListView styleable; if
        // it is unset, the title shows empty.
        binding.tvTitle.text = ta.getString(0)
    }

    fun showAccessoryList(accessoryListJsonStr: String?) {
        var list = arrayListOf<AccessoryBean>()
        // A null or empty string skips parsing, so the empty list shows the placeholder.
        if (!TextUtils.isEmpty(accessoryListJsonStr)){
            // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
            // AccessoryBean objects and not maps; malformed JSON makes Gson throw.
            list = Gson().fromJson(accessoryListJsonStr, object : TypeToken<ArrayList<AccessoryBean>>(){}.type)
        }
        showAccessoryList(list)
    }

    /**
     * 设置附件列表
     */
    fun showAccessoryList(accessoryList: ArrayList<AccessoryBean>) {
        this.accessoryList = accessoryList
        if (accessoryList.size > 0) {
            binding.llNull.visibility = View.GONE
            binding.rvAccessory.visibility = View.VISIBLE
            // A fresh layout manager and adapter are created on every non-empty call and replace
            // any earlier ones.
            binding.rvAccessory.layoutManager = LinearLayoutManager(context)
            adapter = CommonAccessoryAdapter(context, accessoryList)
            binding.rvAccessory.adapter = adapter
        } else {
            binding.llNull.visibility = View.VISIBLE
            binding.rvAccessory.visibility = View.GONE
        }
    }

}
