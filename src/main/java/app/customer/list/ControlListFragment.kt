/*
 * Pages through vehicle-control applications for one apply status, filtered by values received as
 * EventBus events. paramReq holds the filter state between calls: filter events change its date
 * range and control type, then refresh, which leads back to getList building the request for a
 * page. The request is turned into a string map, the access token is added, and the result goes to
 * the list consumers from the base class. status has to be assigned before the first page loads.
 */
package app.customer.list

import app.control.adapter.ControlListAdapter
import app.network.ApiServiceHolder
import app.network.rx.ErrorHandlerTransformer
import app.network.rx.SchedulerTransformer
import app.util2.AppHelper
import com.google.gson.Gson
import com.belbeza.huiguanche.bean.EventBean
import com.belbeza.huiguanche.bean.request.ControlListReq
import com.belbeza.huiguanche.bean.response.ControlListResp
import com.belbeza.huiguanche.component.BaseAdapter
import com.belbeza.huiguanche.component.BaseListFragment
import com.belbeza.huiguanche.component.FilterPopResultBean
import com.belbeza.huiguanche.databinding.ItemControlListBinding
import io.reactivex.rxjava3.disposables.Disposable
import org.greenrobot.eventbus.Subscribe

class ControlListFragment : BaseListFragment<ControlListResp, ItemControlListBinding>() {

  companion object {
    const val defaultStatus = 0
  }

  val paramReq = ControlListReq()
  lateinit var status: String

  override fun getList(page: Int): Disposable {
    paramReq.pageSize = pageSize.toString()
    // Page numbers are multiplied by the page size into an offset; with pageSize 10, page 2 skips
    // 20 rows.
    paramReq.skipCount = (pageSize * page).toString()
    // status is lateinit, so loading a page before it is set throws
    // UninitializedPropertyAccessException.
    paramReq.applyStatus = status

    // A Gson round trip turns the request object into a map, and Gson leaves out null fields by
    // default, so unset filters are not sent.
    val params = Gson().fromJson(Gson().toJson(paramReq), MutableMap::class.java) as MutableMap<String, String?>
    params["access_token"] = AppHelper.getAccessToken()

    return ApiServiceHolder.instance.api.selectVehicleControlApplys(params)
      .compose(SchedulerTransformer())
      .compose(ErrorHandlerTransformer.instance)
      .subscribe(ListSuccessConsumer(this), ListErrorConsumer(this))
  }

  /**
   * 筛选事件
   */
  @Subscribe
  fun controlFilterEvent(eventBean: EventBean<FilterPopResultBean>) {
    if (eventBean.event == "controlListFilterEvent") {
      paramReq.applyTimeStart = eventBean.t!!.startDate
      paramReq.applyTimeEnd = eventBean.t!!.endDate
      // Only the "控车类型" group is read. The type is cleared first, so with nothing selected the
      // filter is removed, and with several selected the last one in list order wins.
      eventBean.t!!.selectedList!!.map {
        if (it.header == "控车类型") {
          paramReq.controlType = null
          it.filterList.map { filter ->
            if (filter.selected) {
              paramReq.controlType = filter.value
            }
          }
        }
      }

      refresh()
    }
  }

  /**
   * 刷新
   */
  @Subscribe
  fun controlListRefreshEvent(eventBean: EventBean<String>) {
    // Events share one bus type, so the event name decides which handler acts.
    if (eventBean.event == "controlListRefreshEvent") {
      refresh()
    }
  }

  /**
   * A new adapter starts with an empty list that the base class fills from loaded pages.
   */
  override fun getAdapter(): BaseAdapter<ControlListResp, ItemControlListBinding> =
    ControlListAdapter(requireActivity(), arrayListOf())
}
