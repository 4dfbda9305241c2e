/*
 * Adapter for attachment rows. Each row shows a name, a file-type icon chosen by extension, and a
 * delete button when isRemove is true. Tapping a PDF opens an online-preview page in the web view
 * activity. Tapping any other file opens the preview activity with the whole list and the tapped
 * position.
 */
package com.belbeza.huiguanche.component

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import app.enums.FileType
import app.util.getFileExtension
import com.belbeza.huiguanche.bean.AccessoryBean
import com.belbeza.huiguanche.databinding.ItemCommonAccessoryBinding
import com.belbeza.huiguanche.module.common.activity.CommonPreviewActivity
import com.belbeza.huiguanche.module.common.activity.CommonWebViewActivity
import com.belbeza.huiguanche.viewbinding.BindingViewHolder

/**
 * The same dataList is given to the base adapter and to the preview activity.
 */
class CommonAccessoryAdapter(
    mContext: Context,
    val dataList: ArrayList<AccessoryBean>,
    private val isRemove: Boolean = false
) : BaseAdapter<AccessoryBean, ItemCommonAccessoryBinding>(
    mContext, dataList, ItemCommonAccessoryBinding::inflate
) {
    override fun bindData(holder: BindingViewHolder<ItemCommonAccessoryBinding>, data: AccessoryBean, itemPosition: Int) {
        val binding=holder.t
        // Both branches set visibility, because recycled views keep state from their previous row.
        if (isRemove) {
            binding.ivDelete.visibility=View.VISIBLE
        }else{
            binding.ivDelete.visibility=View.GONE
        }
        binding.ivDelete.setOnClickListener {
            // Removes by the position captured when this row was bound.
            remove(itemPosition)
        }
        binding.tvName.text=data.imgName
        // If more than one extension matches, the icon from the later enum entry is the one that
        // stays.
        FileType.values().forEach {
            if(data.dataImg!!.endsWith(it.extension)) {
                binding.ivFileType.setImageDrawable(ContextCompat.getDrawable(mContext,it.iconRes))
            }
        }
        holder.itemView.setOnClickListener {
            // Lowercased, so "PDF" also opens the web view, while the icon match above is
            // case-sensitive.
            val type=getFileExtension(data.dataImg!!).lowercase()
            if("pdf"==type) {
                CommonWebViewActivity.start(mContext, "pdf","https://preview.example/onlinePreview?url=${data.dataImg}")
            }else {
                // The context must be an Activity for taps on non-PDF files.
                CommonPreviewActivity.startPreview(
                    mContext as Activity,
                    dataList,
                    itemPosition
                )
            }
        }
    }
}
