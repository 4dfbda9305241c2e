/*
 * Loads the delivery order list one page at a time for one status, with an optional date range.
 * The host must set status before the first load; getList copies it into the shared request
 * together with the page size and offset, converts the request to a string map with a Gson
 * round-trip, adds the token and subscribes with handlers bound to this fragment. Sticky,
 * main-thread EventBus handlers set the date range or react to a delivery event, and then call
 * refresh().
 */
package app.delivery.fragment

import com.belbeza.huiguanche.bean.EventBean
import com.belbeza.huiguanche.bean.request.DeliveryListReq
import com.belbeza.huiguanche.bean.response.DeliveryListResp
import com.belbeza.huiguanche.component.BaseAdapter
import com.belbeza.huiguanche.component.BaseListFragment
import com.belbeza.huiguanche.component.FilterPopResultBean
import com.belbeza.huiguanche.databinding.ItemDeliveryListBinding
import app.delivery.adapter.DeliveryAdapter
import app.util3.ViewUtils
import com.google.gson.Gson
import app.network.ApiServiceHolder
import app.network.rx.ErrorHandlerTransformer
import app.util2.AppHelper
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.internal.functions.Functions
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DeliveryListFragment : BaseListFragment<DeliveryListResp,ItemDeliveryListBinding>() {
    companion object{
        const val DEFAULT_VALUE = 0
    }
    /**
     * This must be assigned before getList runs; reading it unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var status:String
    private val request = DeliveryListReq()

    override fun getList(pageIndex: Int): Disposable {
        // It is copied again on each fetch, so a changed status applies from the next load.
        request.status = status
        request.pageSize = pageSize.toString()
        // With pageSize 20 and pageIndex 3 the offset is "60".
        request.skipCount = (pageSize*pageIndex).toString()
        val params = Gson().fromJson(Gson().toJson(request),
            MutableMap::class.java) as MutableMap<String, String?>
        params["access_token"] = AppHelper.getAccessToken()
        return ViewUtils.withDefaultConfig(ApiServiceHolder.instance.getApi().selectOrderDeliveryList(params))
            .compose(ErrorHandlerTransformer.instance)
            .subscribe(ListSuccessHandler(this), ListErrorHandler(this), Functions.EMPTY_ACTION)
    }

    /**
     * Because the handler is sticky, the last posted event of this type is also delivered when the
     * fragment registers, so a range chosen earlier still applies; MAIN runs the request change
     * and refresh() on the UI thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun deliveryFilterEvent(eventBean: EventBean<FilterPopResultBean>){
        if(ViewUtils.isSameEvent(eventBean, "eventBean", "deliveryListFilterEvent")){
            // The dates are taken as they are, so a null in the event clears that end of the
            // range; a null t throws because of !!.
            request.startDate = eventBean.t!!.startDate
            request.endDate = eventBean.t!!.endDate
            refresh()
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun deliveryRefreshEvent(eventBean: EventBean<String>){
        if(ViewUtils.isSameEvent(eventBean, "eventBean", "deliverySuccessEvent")){
            refresh()
        }
    }

    override fun getAdapter(): BaseAdapter<DeliveryListResp, ItemDeliveryListBinding> {
        // This is an unchecked cast to the adapter type the base class expects.
        return DeliveryAdapter(requireActivity(), arrayListOf()) as BaseAdapter<DeliveryListResp, ItemDeliveryListBinding>
    }
}
