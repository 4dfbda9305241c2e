/*
 * Loads a paged vehicle list and applies insurance, annual-audit and lock filters received over
 * EventBus. getList reads status from the fragment arguments on each call and writes it, with
 * paging values, into the shared listReq. It then flattens listReq to a string map with the access
 * token and subscribes selectVehicleList with VehicleListSuccessHandler and
 * VehicleListErrorHandler on the main thread. vehicleFilterEvent edits the same listReq and calls
 * refresh(), so chosen filters remain for later pages.
 */
package app.vehicle.list

import com.belbeza.huiguanche.bean.EventBean
import com.belbeza.huiguanche.bean.request.VehicleListReq
import com.belbeza.huiguanche.bean.response.VehicleListResp
import com.belbeza.huiguanche.component.BaseAdapter
import com.belbeza.huiguanche.component.BaseListFragment
import com.belbeza.huiguanche.component.FilterPopResultBean
import com.belbeza.huiguanche.databinding.ItemVehicleListBinding
import app.vehicle.adapter.VehicleListAdapter
import com.google.gson.Gson
import app.util2.AppHelper
import app.network.ApiServiceHolder
import app.network.rx.ErrorHandlerTransformer
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 车辆 列表
 */
class VehicleListFragment : BaseListFragment<VehicleListResp, ItemVehicleListBinding>() {
    lateinit var status: String

    @JvmField
    val listReq = VehicleListReq()

    override fun getList(page: Int): Disposable {
        //参数组装
        arguments?.let {
            // If arguments exist, "status" must be in them or !! throws. Without arguments, status
            // must already be set, or reading the lateinit on the next line throws.
            status = it.getString("status")!!
        }

        listReq.carStatus = status
        listReq.pageSize = pageSize.toString()
        // For example, page 3 with pageSize 20 gives skipCount "60".
        listReq.skipCount = (page * pageSize).toString()
        // Gson leaves out null fields, so single-choice filters reset to null are not sent.
        val param =
            Gson().fromJson(Gson().toJson(listReq), Map::class.java) as MutableMap<String, String?>
        param["access_token"] = AppHelper.getAccessToken()
        //查询车辆信息列表
        return ApiServiceHolder.instance.api.selectVehicleList(param)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(ErrorHandlerTransformer.instance)
            .subscribe(
                VehicleListSuccessHandler(
                    this
                ), VehicleListErrorHandler(
                    this
                )
            )
    }

    override fun getAdapter(): BaseAdapter<VehicleListResp, ItemVehicleListBinding> {
        return VehicleListAdapter(this.requireActivity(), ArrayList()) as BaseAdapter<VehicleListResp, ItemVehicleListBinding>
    }

    /**
     * Sticky delivery applies a filter posted before registration, on the main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun vehicleFilterEvent(eventBean: EventBean<FilterPopResultBean>) {
        if (eventBean.event != "vehicleListFilterEvent") {
            return
        }
        // Only the four headers below are handled, and any other header is skipped.
        eventBean.t!!.selectedList!!.forEach { popupFilter ->
            when (popupFilter.header) {
                "交强险状态" -> {
                    // Single-choice filter: reset to null, then the last selected value in
                    // filterList wins.
                    listReq.highInsurance = null
                    popupFilter.filterList.forEach {
                        if (it.selected == true) {
                            listReq.highInsurance = it.value
                        }
                    }
                }
                "商业险状态" -> {
                    listReq.businessInsurance = null
                    popupFilter.filterList.forEach {
                        if (it.selected == true) {
                            listReq.businessInsurance = it.value
                        }
                    }
                }
                "年审月份" -> {
                    // Multi-choice filter: selected values are joined with a trailing comma, e.g.
                    // 3 and 6 give "3,6,". It starts as "" rather than null, so it stays in the
                    // request map even when nothing is selected.
                    listReq.annualAuditMonth = ""
                    popupFilter.filterList.forEach {
                        if (it.selected == true) {
                            listReq.annualAuditMonth += "${it.value},"
                        }
                    }
                }
                "锁车状态" -> {
                    // Same comma-joined format and empty-string reset as the audit month.
                    listReq.lockStatus = ""
                    popupFilter.filterList.forEach {
                        if (it.selected == true) {
                            listReq.lockStatus += "${it.value},"
                        }
                    }
                }
            }
        }
        // Refreshes once, after every header in the event has been applied.
        refresh()

    }

    companion object {
        @JvmField
        val initialPage = 0;
    }
}
