/*
 * Adapter showing picture thumbnails plus one trailing add slot while fewer than max pictures are
 * present. Tapping a picture opens a preview of the whole list at that index. Tapping the add slot
 * calls addPicClick, which addPicSelectClick sets; it is lateinit, so tapping before it is set
 * throws.
 */
package com.belbeza.huiguanche.component

import android.app.Activity
import android.content.Context
import android.view.View

import androidx.core.content.ContextCompat

import com.belbeza.huiguanche.R
import com.belbeza.huiguanche.bean.AccessoryBean
import com.belbeza.huiguanche.databinding.ItemCommonPicBinding
import com.belbeza.huiguanche.module.common.activity.CommonPreviewActivity
import com.belbeza.huiguanche.viewbinding.BindingViewHolder

import app.image.ImageLoaderManager

class CommonSelectUploadPicAdapter(mContext: Context, val dataList: ArrayList<AccessoryBean>, private val max:Int) : BaseAdapter<AccessoryBean, ItemCommonPicBinding>(mContext,dataList,ItemCommonPicBinding::inflate) {

    lateinit var addPicClick:()->Unit
    override fun bindData(
        holder: BindingViewHolder<ItemCommonPicBinding>,
        data: AccessoryBean,
        position: Int
    ) {
        // Positions below dataList.size are real pictures; the extra position that getItemCount
        // adds while under max falls to the else branch and shows the add icon.
        if(position < dataList.size || position >= max){
            holder.t.ivRemove.visibility = View.VISIBLE
            // The !! throws if a bean has no dataImg.
            ImageLoaderManager.getInstance().loadRounded(data.dataImg!!,holder.t.ivPic,2)
            holder.t.ivPic.setOnClickListener {
                CommonPreviewActivity.startPreview(mContext as Activity, dataList, position)
            }
        }else{
            holder.t.ivRemove.visibility = View.GONE
            holder.t.ivPic.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_pic_add))

            holder.t.ivPic.setOnClickListener {
                addPicClick()
            }
        }

        holder.t.ivRemove.setOnClickListener {
            // Uses the position captured when the row was bound.
            remove(position)
        }

    }

    fun addPicSelectClick(addPicClick:()->Unit){
        this.addPicClick = addPicClick
    }

    override fun getItemCount(): Int {
        // For example, with max 3, two pictures give 3 rows, the last being the add slot; three or
        // more pictures give exactly 3 rows and no add slot.
        return if(dataList.size<max) dataList.size + 1 else max
    }

}
