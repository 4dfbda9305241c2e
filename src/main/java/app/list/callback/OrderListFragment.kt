/*
 * Loads a paged order list and applies filters that arrive over EventBus. getList copies status,
 * page size and skip offset into the shared listReq, flattens it through Gson into a string map,
 * adds the access token, and subscribes selectOrderList with ListSuccessConsumer and
 * ListErrorConsumer on the main thread. The filter and refresh handlers change the same listReq
 * and then call refresh(), so chosen filters stay in effect for every later page. status is
 * lateinit and must be assigned before the first getList call, or reading it throws.
 */
package app.list.callback

import com.belbeza.huiguanche.bean.EventBean
import com.belbeza.huiguanche.bean.request.OrderListReq
import com.belbeza.huiguanche.bean.response.OrderListResp
import com.belbeza.huiguanche.component.BaseAdapter
import com.belbeza.huiguanche.component.BaseListFragment
import com.belbeza.huiguanche.component.FilterPopResultBean
import com.belbeza.huiguanche.databinding.ItemOrderListBinding
import app.order.adapter.OrderListAdapter
import com.google.gson.Gson
import app.util2.AppHelper
import app.network.ApiServiceHolder
import app.network.rx.ErrorHandlerTransformer
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class OrderListFragment : BaseListFragment<OrderListResp, ItemOrderListBinding>() {
    lateinit var status: String
    /**
     * Kept for the fragment's lifetime so filter values set by orderFilterEvent are reused by
     * every page request.
     */
    @JvmField
    val listReq = OrderListReq()

    override fun getList(page: Int): Disposable {
        //参数组装
        listReq.orderStatus = status
        listReq.pageSize = pageSize.toString()
        // The offset is derived from the page index, e.g. page 2 with pageSize 10 gives skipCount
        // "20", and page 0 (initialPage) gives "0".
        listReq.skipCount = (page * pageSize).toString()
        // Gson omits null fields by default, so filters cleared to null are left out of the
        // request instead of being sent empty.
        val param =
            Gson().fromJson(Gson().toJson(listReq), Map::class.java) as MutableMap<String, String?>
        param["access_token"] = AppHelper.getAccessToken()
        //查询订单信息列表
        return ApiServiceHolder.instance.api.selectOrderList(param)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(ErrorHandlerTransformer.instance)
            .subscribe(
                ListSuccessConsumer(
                    this
                ), ListErrorConsumer(
                    this
                )
            )

    }

    override fun getAdapter(): BaseAdapter<OrderListResp, ItemOrderListBinding> {
        return OrderListAdapter(this.requireActivity(), ArrayList()) as BaseAdapter<OrderListResp, ItemOrderListBinding>
    }

    /**
     * Sticky delivery lets a filter posted before this fragment registered still be applied when
     * it subscribes.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun orderFilterEvent(eventBean: EventBean<FilterPopResultBean>) {
        if (eventBean.event != "orderListFilterEvent") {
            return
        }

        // The dates are copied even when null, which clears an earlier date range.
        listReq.startDate = eventBean.t!!.startDate
        listReq.endDate = eventBean.t!!.endDate
        // Headers other than the two below are ignored. Each field is reset to null first, then
        // the last selected item in filterList wins, so with none selected the filter is dropped.
        eventBean.t!!.selectedList!!.forEach { popupFilter ->
            when (popupFilter.header) {
                "订单类型" -> {
                    listReq.orderType = null
                    popupFilter.filterList.forEach {
                        if (it.selected == true) {
                            listReq.orderType = it.value
                        }
                    }
                }
                "是否已交车" -> {
                    listReq.deliveryStatus = null
                    popupFilter.filterList.forEach {
                        if (it.selected == true) {
                            listReq.deliveryStatus = it.value
                        }
                    }
                }
            }
        }

        // Runs once after all headers are applied.
        refresh()

    }

    /**
     * 刷新订单列表页 事件接收
     */
    @Subscribe
    fun orderRefreshEvent(eventBean: EventBean<String>) {
        // With no threadMode this runs on the posting thread, and any other event name is ignored.
        if (eventBean.event != "orderListRefreshEvent") {
            return
        }
        refresh()
    }

    companion object {
        @JvmField
        val initialPage = 0;
    }


}
