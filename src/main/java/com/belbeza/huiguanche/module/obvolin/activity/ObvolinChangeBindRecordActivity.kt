/*
 * Shows the bind-change history of one device as a paged list. start passes the device code and
 * type as extras, and BaseDetailListActivity calls getList with a page number. Each response goes
 * to ObvolinBindRecordHandler, and errors go to the shared ToastErrorHandler instance. getAdapter
 * and setTitle supply the list adapter and the screen title.
 */
package com.belbeza.huiguanche.module.obvolin.activity

import android.content.Context
import android.content.Intent
import app.obvolin.adapter.BindRecordAdapter
import app.obvolin.detail.ObvolinBindRecordHandler
import app.obvolin.detail.ToastErrorHandler
import app.network.ApiServiceHolder
import app.network.rx.ErrorHandlerTransformer
import app.util2.AppHelper
import com.google.gson.Gson
import com.belbeza.huiguanche.bean.request.ObvolinBindListReq
import com.belbeza.huiguanche.bean.response.DeviceBindRecordListResp
import com.belbeza.huiguanche.component.BaseAdapter
import com.belbeza.huiguanche.component.BaseDetailListActivity
import com.belbeza.huiguanche.databinding.ItemObvolinBindRecordListBinding
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.schedulers.Schedulers

class ObvolinChangeBindRecordActivity : BaseDetailListActivity<DeviceBindRecordListResp, ItemObvolinBindRecordListBinding>() {
    companion object{
        const val DEFAULT_INDEX = 0
        @JvmStatic
        fun start(context: Context, deviceCode: String, deviceType: String){
            val intent = Intent()
            intent.putExtra("deviceCode",deviceCode)
            intent.putExtra("deviceType",deviceType)
            intent.setClass(context,ObvolinChangeBindRecordActivity::class.java)
            context.startActivity(intent)
        }

    }
    private lateinit var deviceCode:String
    private lateinit var deviceType:String

    override fun getList(currentPage: Int) {
        // The casts throw if either extra is missing from the intent.
        deviceCode = intent.getStringExtra("deviceCode") as String
        deviceType = intent.getStringExtra("deviceType") as String
        // Holds currentPage times 20, so page 0 gives "0" and page 3 gives "60". It is sent as the
        // last request argument after a fixed "20".
        val pageSize:String = (currentPage * 20).toString()
        val request = ObvolinBindListReq(deviceCode,deviceType,"20",pageSize)
        // The request is serialized through JSON into a flat map so the token and the sort keys
        // can be added to it.
        val params: MutableMap<String, String?> = (Gson().fromJson(
            Gson().toJson(request),
            Map::class.java
        ) as MutableMap<String, String?>).apply {
            put("access_token", AppHelper.getAccessToken())
            // Together with orderType desc, this asks for records newest first by gmt_create.
            put("orderKey","gmt_create")
            put("orderType","desc")
        }
        ApiServiceHolder.instance.api.selectDeviceBindList(params)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .compose(
            ErrorHandlerTransformer.instance
        ).subscribe(
            ObvolinBindRecordHandler(this),
            ToastErrorHandler.instance,
            Functions.EMPTY_ACTION
        )
    }

    override fun getAdapter(): BaseAdapter<DeviceBindRecordListResp, ItemObvolinBindRecordListBinding> {
        return BindRecordAdapter(this, ArrayList())
    }

    override fun setTitle(): String {
        return "换绑记录"
    }
}
