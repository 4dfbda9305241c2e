/*
 * Loads the device list one page at a time, filtered by status and online status and sorted newest
 * first. The host must set both filter strings before the first load; getList copies them and the
 * paging values into the shared request, converts it to a string map with a Gson round-trip, and
 * adds the token and sort keys. Create, edit and detail-change events each trigger refresh().
 */
package app.obvolin.list

import com.belbeza.huiguanche.bean.EventBean
import com.belbeza.huiguanche.bean.request.ObvolinListReq
import com.belbeza.huiguanche.bean.response.ObvolinListResp
import com.belbeza.huiguanche.component.BaseAdapter
import com.belbeza.huiguanche.component.BaseListFragment
import com.belbeza.huiguanche.databinding.ItemObvolinListBinding
import app.obvolin.adapter.DeviceListAdapter
import app.util3.ViewUtils
import com.google.gson.Gson
import app.network.ApiServiceHolder
import app.network.rx.ErrorHandlerTransformer
import app.util2.AppHelper
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.internal.functions.Functions
import org.greenrobot.eventbus.Subscribe

class ObvolinListFragment : BaseListFragment<ObvolinListResp, ItemObvolinListBinding>(){
    companion object{
        const val DEFAULT_VALUE = 0
    }
    lateinit var status:String
    /**
     * Like status, it must be set before getList runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onlineStatus:String
    private val request = ObvolinListReq()
    override fun getList(pageIndex: Int): Disposable {
        request.pageSize = pageSize.toString()
        // With pageSize 15 and pageIndex 1 the offset is "15".
        request.skipCount = (pageSize*pageIndex).toString()
        request.status = status
        request.onlineStatus = onlineStatus
        val params = Gson().fromJson(
            Gson().toJson(request),
            MutableMap::class.java
        ) as MutableMap<String, String?>
        params["access_token"] = AppHelper.getAccessToken()
        // The sort order is put straight into the map on every page, so each page is sorted the
        // same way: by gmt_create, descending.
        params["orderKey"] = "gmt_create"
        params["orderType"] = "desc"
        return ViewUtils.withDefaultConfig(ApiServiceHolder.instance.getApi().selectDeviceList(params))
            .compose(ErrorHandlerTransformer.instance)
            .subscribe(ListLoadConsumer(this),ListErrorConsumer(this), Functions.EMPTY_ACTION)
    }

    @Subscribe
    fun obvolinListRefreshEvent(eventBean: EventBean<String>){
        // Only the first event is matched through isSameEvent; the other two are matched by
        // comparing the event field directly, and any of the three reloads the list.
        if(ViewUtils.isSameEvent(eventBean, "eventBean", "obvolinCreateSuccessEvent") || "obvolinEditSuccessEvent" == eventBean.event
            || "obvolinDetailChangeSuccessEvent" == eventBean.event){
            refresh()
        }
    }

    override fun getAdapter(): BaseAdapter<ObvolinListResp, ItemObvolinListBinding> {
        // The adapter starts empty; the base list fragment fills it.
        return DeviceListAdapter(requireActivity(), arrayListOf())
    }
}
