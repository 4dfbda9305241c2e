/*
 * Shows a white, padded panel where the user attaches files and lists what has been attached.
 * Tapping the add row opens a two-option dropdown, and the chosen option starts either the album
 * picker or the system document picker through the hosting Activity. Picks come back to that
 * Activity, not to this view; addAccessory is how items get added to the list. The title and the
 * maximum count come from XML attributes. The list can be read back as the list itself or as Gson
 * JSON.
 */
package com.belbeza.huiguanche.component

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.belbeza.huiguanche.R
import com.belbeza.huiguanche.bean.AccessoryBean
import com.belbeza.huiguanche.bean.FilterBean
import com.belbeza.huiguanche.databinding.ViewCommonUploadAccessaryListBinding

import app.image.GlideImageLoader
import com.huantansheng.easyphotos.EasyPhotos
import app.util.showGlobalToast

class CommonSelectUploadAccessoryView : LinearLayout {
    companion object {
        const val SELECT_UPLOAD_ACCESSORY_FILE_CODE = 30001
    }
    /**
     * Inflated through the generated static inflate(LayoutInflater, ViewGroup, Boolean) called by
     * reflection, with attachToRoot true, so the layout's views become children of this
     * LinearLayout.
     */
    private val binding: ViewCommonUploadAccessaryListBinding
    private lateinit var popupWindow: SingleSelectPopupWindow
    private lateinit var adapter: CommonAccessoryAdapter
    private var accessoryPicList: ArrayList<AccessoryBean> = arrayListOf()
    /**
     * Request code for the album picker; it stays -1 until setSelectAccessoryCode stores another
     * value.
     */
    private var selectPicCode = -1 // 初始化值，避免在使用之前没有被初始化

    constructor(context: Context) : super(context, null, 0) {
        val inflater = LayoutInflater.from(context)
        binding = ViewCommonUploadAccessaryListBinding::class.java.getMethod("inflate",
            LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java).invoke(null, inflater, this, true)
                as ViewCommonUploadAccessaryListBinding
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        val inflater = LayoutInflater.from(context)
        binding = ViewCommonUploadAccessaryListBinding::class.java.getMethod("inflate",
            LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java).invoke(null, inflater, this, true)
                as ViewCommonUploadAccessaryListBinding
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val inflater = LayoutInflater.from(context)
        binding = ViewCommonUploadAccessaryListBinding::class.java.getMethod("inflate",
            LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java).invoke(null, inflater, this, true)
                as ViewCommonUploadAccessaryListBinding
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        // Each side is 12dp converted to pixels and rounded half up, e.g. density 2.0 gives
        // 12*2+0.5 = 24.5, truncated to 24 px.
        setPadding((context.resources.displayMetrics.density * 12.0f + 0.5f).toInt(),
            (context.resources.displayMetrics.density * 12.0f + 0.5f).toInt(),
            (context.resources.displayMetrics.density * 12.0f + 0.5f).toInt(),
            (context.resources.displayMetrics.density * 12.0f + 0.5f).toInt())
        setBackgroundColor(ContextCompat.getColor(context, R.color.white))
        val a = context.obtainStyledAttributes(attrs, R.styleable.CommonSelectUploadAccessoryView)
        // Index 0 of the styleable is the maximum attachment count, 30 when unset; index 1 below
        // supplies the title.
        val max = a.getInt(0,30)

        adapter =
            CommonAccessoryAdapter(context, accessoryPicList,true)
        binding.rvAccessory.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.rvAccessory.adapter = adapter

        binding.tvTitle.text = a.getString(1)

        // 初始化PopupWindow
        val filterList = arrayListOf(FilterBean("从相册选择"), FilterBean("从文件选择"))
        popupWindow = SingleSelectPopupWindow(context, filterList)
        binding.llAddAccessory.setOnClickListener {
            // The dropdown is anchored below this whole view, not below the tapped row.
            popupWindow.showAsDropDown(this)
        }
        popupWindow.onSelectItemCLickListener { selectedItem ->
            run {
                // The limit is checked against accessoryPicList before either picker starts, so
                // neither picker opens once the limit is reached.
                if (max <= accessoryPicList.size) {
                    "最多可选择个${max}附件".showGlobalToast()
                } else {
                    // The branches match the same literal labels placed in filterList, so changing
                    // one label means changing both.
                    when (selectedItem.name) {
                        "从相册选择" -> {
                            // Casting the view's context to Activity throws ClassCastException
                            // when the view is inflated with a non-Activity context.
                            val imagePicker = EasyPhotos.createAlbum(context as Activity, true, false, GlideImageLoader.getInstance())
                            imagePicker.setFileProviderAuthority("com.belbeza.huiguanche.fileProvider")
                            // Limits the album to the remaining slots, e.g. max 30 with 28
                            // attached allows 2 more.
                            imagePicker.setCount(max - accessoryPicList.size)
                            imagePicker.setPuzzleMenu(false)
                            imagePicker.setCleanMenu(false)
                            // The result arrives in the Activity's onActivityResult under
                            // selectPicCode.
                            imagePicker.start(selectPicCode)
                        }

                        "从文件选择" -> {
                            pickFile(context as Activity)
                        }
                    }
                }
            }
        }
    }

    /**
     * Opens the document picker for any MIME type, limited to openable items; the result reaches
     * the Activity under SELECT_UPLOAD_ACCESSORY_FILE_CODE, apart from the album code.
     */
    private fun pickFile(activity: Activity) {
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            type = "*/*" // 根据需要设置类型
        }
        activity.startActivityForResult(intent, SELECT_UPLOAD_ACCESSORY_FILE_CODE)
    }

    fun addAccessory(bean:AccessoryBean){
        adapter.dataList.add(bean)
        // The whole list is redrawn after each single append.
        adapter.notifyDataSetChanged()
    }
    fun getAccessoryList():ArrayList<AccessoryBean>{
        return adapter.dataList
    }

    /**
     * Returns null for an empty list rather than an empty JSON array; otherwise returns the Gson
     * array of every bean.
     */
    fun getAccessoryListStr():String?{
        var res:String? = null
        if(adapter.dataList.isNotEmpty()){
            val gson = Gson()
            val json = gson.toJson(adapter.dataList)
            res = json
        }
        return res
    }

    fun setSelectAccessoryCode(code:Int){
        selectPicCode = code
    }

    fun showAccessoryList(picList:ArrayList<AccessoryBean>){
        // An empty list is ignored.
        if(picList.isNotEmpty()){
            adapter.addAll(picList)
        }
    }
}
