/*
 * Loads pages of bills into a list from one BillListReq that stays alive between loads. getList
 * copies status and paging into it, flattens it to a string map with Gson, adds the access token
 * and calls the bill API on the io scheduler, observing results on the main thread. Both sticky
 * EventBus subscribers end in refresh(), so the next load sends whatever the request holds then.
 */
package app.bill

import app.bill.list.BillListAdapter
import app.pay.FilterResult
import app.util2.AppHelper
import app.network.ApiServiceHolder
import app.network.rx.ErrorHandlerTransformer
import com.google.gson.Gson
import com.belbeza.huiguanche.bean.EventBean
import com.belbeza.huiguanche.bean.request.BillListReq
import com.belbeza.huiguanche.bean.response.BillListResp
import com.belbeza.huiguanche.component.BaseAdapter
import com.belbeza.huiguanche.component.BaseListFragment
import com.belbeza.huiguanche.databinding.ItemBillListBinding
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BillListFragment : BaseListFragment<BillListResp, ItemBillListBinding>() {
    val request = BillListReq()
    /**
     * Must be set before the first getList call; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var status: String


    override fun getAdapter(): BaseAdapter<BillListResp, ItemBillListBinding> {
        return BillListAdapter(requireActivity(), arrayListOf())
    }

    override fun getList(skipCount: Int): Disposable {
        request.status = status
        request.pageSize = pageSize.toString()
        // Turns a page index into an item offset: with pageSize 20 and page 2 the server gets
        // skipCount "40".
        request.skipCount = (pageSize * skipCount).toString()
        // Turn the request bean into a query parameter map
        val map: MutableMap<String, String?> =
            Gson().fromJson(Gson().toJson(request), MutableMap::class.java) as MutableMap<String, String?>
        // Gson leaves null fields out of the JSON by default, so a filter cleared to null has no
        // key in map instead of being sent empty.
        map["access_token"] = AppHelper.getAccessToken()

        return ApiServiceHolder.instance.api.selectAoBillList(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(ErrorHandlerTransformer.instance)
            .subscribe(
                ListLoadSuccessHandler(this),
                ListLoadErrorHandler(this)
            )
    }


    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun billFilterEvent(eventBean: EventBean<FilterResult>) {
        // Being sticky, the latest such event is also delivered when the fragment registers; the
        // !! checks throw if the payload or its selectedList is null.
        if (eventBean.checkEventBean("billListFilterEvent")) {
            eventBean.t!!.selectedList!!.map {
                when (it.header) {
                    "逾期状态" -> {
                        // Cleared first so that with nothing selected the field drops out of the
                        // query; if several entries are selected, the last one in filterList order
                        // wins.
                        request.overdueStatus = null
                        it.filterList.map {
                            if (it.selected)
                                request.overdueStatus = it.value
                        }
                    }

                    "收款类型" -> {
                        // Several types may be chosen: sent comma-joined, e.g. "RENTAL,DEPOSIT,".
                        request.receivablesType = ""
                        it.filterList.map {
                            if (it.selected)
                                request.receivablesType += "${it.value},"
                        }
                    }

                    "快速筛选" -> {
                        request.overdueType = null
                        it.filterList.map {
                            if (it.selected)
                                request.overdueType = it.value
                        }
                    }
                }
            }
            // Copied as given on every matching event, so a null here clears an earlier value.
            request.startDate = eventBean.t!!.startDate
            request.endDate = eventBean.t!!.endDate
            request.partyId = eventBean.t!!.partyId
            request.carPlateNumber = eventBean.t!!.carPlateNumber
            request.businessManagerIds = eventBean.t!!.businessManagerId
            refresh()
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun billRefreshEvent(eventBean: EventBean<String>) {
        if (eventBean.checkEventBean("billListRefreshEvent")) {
            refresh()
        }
    }


    companion object {
        const val startPage = 0
        const val DEFAULT_VALUE = 0
    }


}
