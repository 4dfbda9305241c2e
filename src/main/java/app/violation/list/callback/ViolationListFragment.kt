/*
 * Each getList call loads one page of the traffic-violation list. The fragment keeps one request
 * object; every call sets its status, page size and offset, while the time range set by
 * violationFilterEvent stays in it for later pages. The request is turned into a string map
 * through Gson, given the access token and sent. Replies go to ListSuccessCallback and errors to
 * ListErrorCallback, both with this fragment.
 */
package app.violation.list.callback

import com.belbeza.huiguanche.bean.EventBean
import com.belbeza.huiguanche.bean.request.ViolationListReq
import com.belbeza.huiguanche.bean.response.ViolationListResp
import com.belbeza.huiguanche.component.BaseAdapter
import com.belbeza.huiguanche.component.BaseListFragment
import com.belbeza.huiguanche.component.FilterPopResultBean
import com.belbeza.huiguanche.databinding.ItemViolationListBinding
import app.violation.adapter.ViolationListAdapter
import app.util3.ViewUtils
import com.google.gson.Gson
import app.network.ApiServiceHolder
import app.network.rx.ErrorHandlerTransformer
import app.util2.AppHelper
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.internal.functions.Functions
import org.greenrobot.eventbus.Subscribe

/**
 * 违章列表：violationStatus 0 待处理 / 1 已处理，违章时间筛选
 */
class ViolationListFragment : BaseListFragment<ViolationListResp, ItemViolationListBinding>() {
    companion object {
        const val listId = 0
    }
    /**
     * Must be set before the first getList reads it; otherwise Kotlin throws an uninitialized
     * lateinit error.
     */
    lateinit var violationStatus: String
    /**
     * Shared by every page load, so filter values persist across paging and refreshes until the
     * next filter event replaces them.
     */
    private val request = ViolationListReq()

    override fun getList(pageIndex: Int): Disposable {
        request.status = violationStatus
        request.pageSize = pageSize.toString()
        // Offset of the page's first item: pageSize 10 and pageIndex 2 give skipCount "20", so
        // pageIndex 0 starts at the first item.
        request.skipCount = (pageSize * pageIndex).toString()
        // The JSON round trip turns the request's fields into map entries; Gson leaves out null
        // fields, so an unset time range is not sent.
        val params = Gson().fromJson(
            Gson().toJson(request),
            MutableMap::class.java
        ) as MutableMap<String, String?>
        // The token goes only into this map, never into the shared request.
        params["access_token"] = AppHelper.getAccessToken()
        return ViewUtils.withDefaultConfig(ApiServiceHolder.instance.getApi().selectTrafficViolations(params))
            .compose(ErrorHandlerTransformer.instance)
            .subscribe(ListSuccessCallback(this), ListErrorCallback(this), Functions.EMPTY_ACTION)
    }

    /**
     * 筛选事件：违章时间
     */
    @Subscribe
    fun violationFilterEvent(eventBean: EventBean<FilterPopResultBean>) {
        // EventBus delivers by parameter type, so every EventBean post reaches this method and
        // only this check filters them.
        if (ViewUtils.isSameEvent(eventBean, "eventBean", "violationListFilterEvent")) {
            // The !! requires this event to carry its filter result; a null payload throws.
            request.startTime = eventBean.t!!.startDate
            request.endTime = eventBean.t!!.endDate
            // Both times are set before refresh, so the reload uses the new range.
            refresh()
        }
    }

    override fun getAdapter(): BaseAdapter<ViolationListResp, ItemViolationListBinding> {
        return ViolationListAdapter(requireActivity(), arrayListOf())
    }
}
