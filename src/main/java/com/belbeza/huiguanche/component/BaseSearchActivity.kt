package com.belbeza.huiguanche.component

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.support.StatusBarUtils
import app.util.inflateActivityBinding
import app.util.showGlobalToast
import com.belbeza.huiguanche.base.BaseActivity
import com.belbeza.huiguanche.databinding.ActivityBaseSearchBinding
import io.reactivex.rxjava3.disposables.Disposable
import java.util.regex.Pattern

/**
 *  《通用搜索activity》
 *
 *
 *  提供返回按钮搜索框 和提交搜索按钮
 *
 *  展示 无数据文本提示
 */
@SuppressLint("CheckResult")
abstract class BaseSearchActivity<T,VB: ViewBinding> : BaseActivity() {

    /**
     * Assigned in initView during onCreate from the subclass's getAdapter().
     */
    lateinit var mAdapter: BaseAdapter<T,VB>
    val binding: ActivityBaseSearchBinding by inflateActivityBinding(ActivityBaseSearchBinding::inflate)
    /**
     * The running search request; it is replaced on each search and disposed on destroy.
     */
    var subscribe: Disposable? = null

    /**
     * Refreshed on every edit by afterTextChanged, then overwritten with the trimmed text when
     * search() runs.
     */
    var etSearchStr = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setWindowLightStatus(window, true)
        initView()
    }

    override fun onDestroy() {
        // Disposed before super.onDestroy so a late callback does not fill the adapter of a
        // finished activity.
        subscribe?.dispose()
        super.onDestroy()
    }

    private fun initView() {
        mAdapter = getAdapter()
        binding.lvSearchList.setLayoutManager(LinearLayoutManager(this))
        binding.lvSearchList.setAdapter(mAdapter)
        //取消按钮 监听
        binding.tvCancel.setOnClickListener {
            //结束本页面
            finish()
        }

        //设置搜索输入框 文本改变监听
        binding.etSearch.setSelected(true)
        // The watcher may rewrite the field's text; see onTextChanged.
        binding.etSearch.addTextChangedListener(EditChangedListener())
        //搜索按钮 监听
        binding.etSearch.setOnEditorActionListener { view, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER)) {
                //回车搜索 逻辑
                if (event == null || event.action == KeyEvent.ACTION_UP) {
                    //0.收起键盘
                    val imm: InputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    // Expects some view to hold focus, because currentFocus is asserted non-null.
                    imm.hideSoftInputFromWindow(currentFocus!!.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                    //1.搜索逻辑
                    search()
                }
                // Enter is consumed on both key down and key up, but search runs only on ACTION_UP
                // or a null event (IME send), so one press searches once.
                return@setOnEditorActionListener true
            }
            // Any other editor action is left to default handling.
            false
        }
    }

    private fun search() {
        // Trimming with it <= ' ' strips spaces and control characters at both ends, like Java's
        // String.trim.
        etSearchStr = binding.etSearch.text.toString().trim { it <= ' ' }
        // 1.判断搜索内容
        if (TextUtils.isEmpty(etSearchStr)) {
            // 2.如果用户没有输入内容
            showGlobalToast("请输入搜索内容")
        } else {
            //3.搜索接口调用
            getList()
        }
    }

    /**
     * 获取adapter
     * @return  adapter
     */
    abstract fun getAdapter():  BaseAdapter<T,VB>


    /**
     * 获取list
     */
    fun getList() {
        //清空数据
        mAdapter.clear()
        if (subscribe != null) {
            // Cancels the earlier search so its late result cannot replace a newer one.
            subscribe!!.dispose()
        }
        subscribe = getSearchData({
            // With an empty result, the list stays as cleared at the start of getList() and only a
            // toast appears.
            if (it.size > 0) {
                // 有搜索到内容
                mAdapter.clear()
                // Results replace the list contents rather than being appended.
                mAdapter.addAll(it)
            } else {
                // 没有搜索到内容
                showGlobalToast("没有查询到相关内容")
            }
        }, {
            // The message is shown as given, and the list stays cleared.
            showGlobalToast(it)//msg
        })
    }



    /**
     * The subclass starts the request, reports through onSuccess or onError, and returns the
     * Disposable so getList() can cancel it.
     */
    abstract fun getSearchData(onSuccess: (ArrayList<T>) -> Unit, onError: (msg: String) -> Unit): Disposable


    /**
     * Declared inner so it can reach binding and etSearchStr.
     */
    inner class EditChangedListener : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
            val scStr = binding.etSearch.text.toString()
            val str = stringFilter(scStr) //对全部文字进行字符比对
            // For example, "a b-c" becomes "abc" and is written back. setText fires this watcher
            // again, but the filtered text then equals itself, so there is no loop.
            if (scStr != str) { //判断如果不跟改变前一样时执行
                binding.etSearch.setText(str)
                // 设置焦点到最后
                binding.etSearch.setSelection(str.length)
            }
        }

        override fun afterTextChanged(editable: Editable) {
            //当输入框发生改变的时候执行这里  searchStr始终最新
            etSearchStr = editable.toString()
        }

        fun stringFilter(str: String): String {
            //去除特殊字符
            val regEx = "[^a-zA-Z0-9\u4e00-\u9fa5]"
            //除去空格
            return Pattern.compile(regEx).matcher(str).replaceAll("").trim { it <= ' ' }
        }
    }

}
