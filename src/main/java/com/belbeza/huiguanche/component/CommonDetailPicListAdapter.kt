/*
 * Binds each AccessoryBean's dataImg into a rounded thumbnail, asking for a reduced-size variant
 * of .png and .jpg addresses. Tapping a picture opens CommonPreviewActivity with the constructor's
 * dataList and the tapped position.
 */
package com.belbeza.huiguanche.component

import android.app.Activity
import android.content.Context
import com.belbeza.huiguanche.bean.AccessoryBean
import com.belbeza.huiguanche.databinding.ItemCommonPicBinding
import com.belbeza.huiguanche.module.common.activity.CommonPreviewActivity
import com.belbeza.huiguanche.viewbinding.BindingViewHolder
import app.image.ImageLoaderManager

/**
 * @additional: 加载详情中的图片列表
 */
class CommonDetailPicListAdapter(
    mContext: Context, val dataList: ArrayList<AccessoryBean>
) : BaseAdapter<AccessoryBean, ItemCommonPicBinding>(mContext, dataList, ItemCommonPicBinding::inflate) {

    override fun bindData(
        holder: BindingViewHolder<ItemCommonPicBinding>,
        data: AccessoryBean,
        position: Int
    ) {
        // dataImg must be non-null here, or the !! throws.
        ImageLoaderManager.getInstance().loadRounded(transferSmallPic(data.dataImg!!), holder.t.ivPic, 2)
        holder.t.ivPic.setOnClickListener {
            // mContext must be an Activity, or the cast throws.
            CommonPreviewActivity.startPreview(mContext as Activity, dataList, position)
        }
    }

    /**
     * 将图片地址转换为小图地址
     */
    private fun transferSmallPic(imgUrl: String): String {
        // Inserts the size tag before the extension: "a/b.jpg" becomes "a/b_240x320.jpg". The
        // check is case-sensitive, so ".JPG", ".jpeg" and other endings return unchanged.
        return if (imgUrl.endsWith(".png") || imgUrl.endsWith(".jpg")) {
            val suffix = imgUrl.substring(imgUrl.lastIndexOf("."))
            val small = imgUrl.substring(0, imgUrl.lastIndexOf("."))
            small + "_240x320" + suffix
        } else imgUrl
    }

}
