/*
 * Loads the customer list one page at a time and applies a customer-type filter to it. getList
 * copies the page size and offset into a shared CustomerListReq, turns it into a string map with a
 * Gson round-trip, adds the access token and subscribes with success and error consumers bound to
 * this fragment. EventBus handlers change the same request object, or just react to create and
 * edit events, and then call refresh() so the list reloads.
 */
package app.customer.list2

import com.belbeza.huiguanche.bean.EventBean
import com.belbeza.huiguanche.bean.request.CustomerListReq
import com.belbeza.huiguanche.bean.response.CustomerListResp
import com.belbeza.huiguanche.component.BaseAdapter
import com.belbeza.huiguanche.component.BaseListFragment
import com.belbeza.huiguanche.component.FilterPopResultBean
import com.belbeza.huiguanche.databinding.ItemCustomerListBinding
import customer.list.CustomerSignAdapter
import app.util3.ViewUtils
import com.google.gson.Gson
import app.network.ApiServiceHolder
import app.network.rx.ErrorHandlerTransformer
import app.util2.AppHelper
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.internal.functions.Functions
import org.greenrobot.eventbus.Subscribe

class CustomerListFragment : BaseListFragment<CustomerListResp,ItemCustomerListBinding>(){
    companion object{
        const val DEFAULT_VALUE = 0
    }
    /**
     * Kept for the fragment's lifetime, so a filter value set by an event stays in effect for
     * every later page load.
     */
    private val request = CustomerListReq()
    override fun getList(pageIndex: Int): Disposable {
        request.pageSize = pageSize.toString()
        // The offset is pageSize times pageIndex; for example, with pageSize 10 and pageIndex 2
        // the request skips "20" rows.
        request.skipCount = (pageSize*pageIndex).toString()
        // Serializing and then parsing the request gives a key/value map of its fields, so keys
        // that are not in the request can be added; the cast to a String map is unchecked.
        val params = Gson().fromJson(
            Gson().toJson(request),
            MutableMap::class.java
        ) as MutableMap<String, String?>
        // The token is read again on every call, so each page uses the current one.
        params["access_token"] = AppHelper.getAccessToken()
        return ViewUtils.withDefaultConfig(ApiServiceHolder.instance.getApi().selectCustomerList(params))
            .compose(ErrorHandlerTransformer.instance)
            .subscribe(CustomerListSuccessConsumer(this),CustomerListErrorConsumer(this), Functions.EMPTY_ACTION)
    }

    @Subscribe
    fun customerFilterEvent(eventBean:EventBean<FilterPopResultBean>){
        if(ViewUtils.isSameEvent(eventBean, "eventBean", "customerListFilterEvent")){
            eventBean.t!!.selectedList!!.map {bean->
                if(bean.header == "客户类型"){
                    // Cleared before the scan, so no selected option removes the type filter; if
                    // several are selected, the last one wins.
                    request.customerType = null
                    bean.filterList.map {
                        if(it.selected){
                            request.customerType = it.value
                        }
                    }
                }
            }
            refresh()
        }
    }

    @Subscribe
    fun customerListRefreshEvent(eventBean: EventBean<String>){
        // The create event is matched through isSameEvent, but the edit event is matched by
        // comparing the event field directly.
        if(ViewUtils.isSameEvent(eventBean, "eventBean", "customerCreateSuccessEvent") || "customerEditSuccessEvent" == eventBean.event){
            refresh()
        }
    }

    override fun getAdapter(): BaseAdapter<CustomerListResp, ItemCustomerListBinding> {
        // The adapter starts empty; the base list fragment fills it.
        return CustomerSignAdapter(requireActivity(), arrayListOf())
    }
}
