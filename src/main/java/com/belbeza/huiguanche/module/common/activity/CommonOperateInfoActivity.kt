/*
 * Shows who created and last modified a record and when. start packs an OperateBean into the
 * intent under the key OperateInfo, and onCreate reads it back with that same key and copies its
 * four fields into the layout's content rows.
 */
package com.belbeza.huiguanche.module.common.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.belbeza.huiguanche.base.BaseVBActivity
import com.belbeza.huiguanche.databinding.ActivityCommonOperateBinding

import app.ui.listener.OperateBean

class CommonOperateInfoActivity : BaseVBActivity<ActivityCommonOperateBinding>() {
    companion object {
        @JvmStatic
        fun start(context: Activity, operateBean: OperateBean) {
            val intent = Intent()
            intent.putExtra("OperateInfo", operateBean)

            intent.setClass(context, CommonOperateInfoActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The cast throws if the extra is missing or has another type, so this screen has to be
        // opened through start or with the same key.
        val data = intent.getSerializableExtra("OperateInfo") as OperateBean
        binding.apply {
            cdtvCreateOperatorName.setContentText(data.createOperatorName)
            cdtvGmtModified.setContentText(data.gmtModified)
            cdtvGmtCreate.setContentText(data.gmtCreate)
            cdtvModifyOperatorName.setContentText(data.modifyOperatorName)
        }
    }
}
