/*
 * Loads pages of collection orders from one CollectListReq that stays alive between loads. getList
 * fills status and paging into it, flattens it to a string map with Gson, adds the access token
 * and calls the collection list API on the io scheduler, observing results on the main thread. Two
 * sticky EventBus subscribers either set the date range or only reload, each through refresh().
 */
package app.collect

import app.network.ApiServiceHolder
import app.network.rx.ErrorHandlerTransformer
import app.collect.adapter.CollectAdapter
import app.util2.AppHelper
import com.google.gson.Gson
import com.belbeza.huiguanche.bean.EventBean
import com.belbeza.huiguanche.bean.request.CollectListReq
import com.belbeza.huiguanche.bean.response.CollectListResp
import com.belbeza.huiguanche.component.BaseAdapter
import com.belbeza.huiguanche.component.BaseListFragment
import com.belbeza.huiguanche.component.FilterPopResultBean
import com.belbeza.huiguanche.databinding.ItemCollectListBinding
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CollectListFragment : BaseListFragment<CollectListResp, ItemCollectListBinding>() {

    val request = CollectListReq()
    /**
     * Must be set before getList runs, or reading it throws UninitializedPropertyAccessException.
     */
    lateinit var status: String


    override fun getAdapter(): BaseAdapter<CollectListResp, ItemCollectListBinding> {
        return CollectAdapter(requireActivity(), arrayListOf()) as BaseAdapter<CollectListResp, ItemCollectListBinding>
    }

    override fun getList(skipCount: Int): Disposable {
        request.status = status
        request.pageSize = pageSize.toString()
        // Offset is page index times pageSize, e.g. page 3 with pageSize 10 sends skipCount "30".
        request.skipCount = (pageSize * skipCount).toString()
        // Turn the request bean into a query parameter map
        val map: MutableMap<String, String?> =
            Gson().fromJson(Gson().toJson(request), MutableMap::class.java) as MutableMap<String, String?>
        // Null request fields are left out by Gson's default, so they never appear as query keys.
        map["access_token"] = AppHelper.getAccessToken()

        return ApiServiceHolder.instance.api.selectOrderCollectList(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(ErrorHandlerTransformer.instance)
            .subscribe(
                ListLoadSuccessConsumer(this),
                ListLoadErrorConsumer(this)
            )
    }


    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun collectFilterEvent(eventBean: EventBean<FilterPopResultBean>) {
        if (eventBean.checkEventBean("collectListFilterEvent")) {
            // Both dates are replaced on each matching event, even with null, which removes them
            // from the next query.
            request.startDate = eventBean.t!!.startDate
            request.endDate = eventBean.t!!.endDate
            refresh()
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun collectRefreshEvent(eventBean: EventBean<String>) {
        // Sticky, so the last event with this key is also delivered when the fragment registers
        // and triggers a reload then.
        if (eventBean.checkEventBean("collectSuccessEvent")) {
            refresh()
        }
    }

    companion object {
        const val startPage = 0
    }

}
