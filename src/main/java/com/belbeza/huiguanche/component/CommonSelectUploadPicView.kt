/*
 * Shows a titled five-column grid of picture attachments and lets the user add more from the photo
 * album, up to a limit read from XML attributes. The attribute constructors call init, which reads
 * the limit and title, builds the adapter over picList, and wires the add-picture click to an
 * album permission request and then the EasyPhotos picker. The picker opens only after
 * setSelectPicCode has supplied a request code. Hosts push pictures in through addPic or
 * showPicList and read the adapter's list back with getPicList.
 */
package com.belbeza.huiguanche.component

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.belbeza.huiguanche.R
import com.belbeza.huiguanche.bean.AccessoryBean
import com.belbeza.huiguanche.databinding.ViewCommonPicListBinding
import app.image.GlideImageLoader
import app.constant.PermissionGroups
import app.support.DimenUtilsKt

class CommonSelectUploadPicView : LinearLayout {

    private var binding = ViewCommonPicListBinding.inflate(LayoutInflater.from(context), this, true)

    private lateinit var adapter: CommonSelectUploadPicAdapter

    /**
     * Backing list handed to the adapter in init; its size is what the picker subtracts from the
     * limit.
     */
    private var picList = ArrayList<AccessoryBean>()
    /**
     * Request code for the album picker; -1 means unset, and while it stays -1 the add-picture
     * click does nothing.
     */
    private var selectPicCode = -1

    constructor(context: Context) : super(context, null, 0)

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs, 0) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        setPadding(12.dp(context), 12.dp(context), 12.dp(context), 12.dp(context))
        setBackgroundColor(ContextCompat.getColor(context, R.color.white))
        val array = context.obtainStyledAttributes(attrs, R.styleable.CommonSelectUploadPicView)
        // Attribute index 0 is the picture limit, 30 when absent; index 1 below is the title text.
        val maxPicCount = array.getInt(0, 30)
        binding.tvTitle.text = array.getString(1)
        adapter = CommonSelectUploadPicAdapter(context, picList, maxPicCount)
        binding.rvPic.layoutManager = GridLayoutManager(context, 5)
        binding.rvPic.addItemDecoration(SpaceItemDecoration(context, 5, 56f))
        binding.rvPic.adapter = adapter
        adapter.addPicSelectClick {
            if (selectPicCode != -1) {
                // Created before the request so both callbacks share one dialog that sends the
                // user to the permission settings page.
                val dialog = PermissionHomeAlertDialog(context, R.mipmap.img_permission_albumfile)
                val helper = XXPermissions.with(context)
                helper.permission(PermissionGroups.ALBUM)
                helper.request(object : OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                        if (allGranted) {
                            // context must be an Activity here, since the album is launched from
                            // it.
                            com.huantansheng.easyphotos.EasyPhotos.createAlbum(context as Activity, true, false, GlideImageLoader.getInstance()).also { settings ->
                                settings.setFileProviderAuthority("com.belbeza.huiguanche.fileProvider")
                                // Caps the selection at the remaining slots: with the default
                                // limit of 30 and 4 pictures in picList, at most 26 can be picked.
                                settings.setCount(maxPicCount - picList.size)//设置最多选择几张照片
                                settings.setPuzzleMenu(false)
                                settings.setCleanMenu(false)
                                // selectPicCode is passed as the request code that the album
                                // result is delivered with.
                                settings.start(selectPicCode)
                            }
                        } else {
                            // Only part of the permissions was granted: offer the system settings page
                            dialog.listener = object : ClickListener {
                                override fun onButtonClicked() {
                                    XXPermissions.startPermissionActivity(context, permissions)
                                }
                            }
                            dialog.show()
                        }
                    }

                    override fun onDenied(permissions: MutableList<String>, neverAskAgain: Boolean) {
                        // A plain denial does nothing, so the next tap asks again; only a
                        // permanent denial offers the settings page.
                        if (neverAskAgain) {
                            dialog.listener = object : ClickListener {
                                override fun onButtonClicked() {
                                    XXPermissions.startPermissionActivity(context, permissions)
                                }
                            }
                            dialog.show()
                        }
                    }
                })
            }
        }
        //默认不展示任何图片
        binding.llNoPic.visibility = GONE
        binding.rvPic.visibility = VISIBLE
        binding.tvShowAll.visibility = GONE
    }


    private fun Int.dp(context: Context) = DimenUtilsKt.dpToPx(context, toFloat())

    /**
     * Appends to the adapter's own list and redraws the whole grid.
     */
    fun addPic(bean: AccessoryBean) {
        adapter.dataList.add(bean)
        adapter.notifyDataSetChanged()
    }

    fun getPicList(): ArrayList<AccessoryBean> {
        return adapter.dataList
    }

    fun setSelectPicCode(selectPicCode: Int) {
        this.selectPicCode = selectPicCode
    }

    /**
     * A non-empty list goes to the adapter; an empty one swaps the grid for the no-picture
     * placeholder.
     */
    fun showPicList(picList: ArrayList<AccessoryBean>) {
        if (picList.isNotEmpty()) {
            adapter.addAll(picList)
        } else {
            binding.llNoPic.visibility = VISIBLE
            binding.rvPic.visibility = GONE
            binding.tvShowAll.visibility = GONE
        }
    }
}
