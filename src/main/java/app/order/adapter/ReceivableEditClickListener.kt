/*
 * Opens OrderReceivableEditActivity for one receivable on click, passing the host adapter's
 * receivables list; host.mContext must be an Activity or the cast throws.
 */
package app.order.adapter

import android.app.Activity
import android.view.View

import com.belbeza.huiguanche.bean.OrderReceivableBean
import com.belbeza.huiguanche.module.order.activity.OrderReceivableEditActivity

class ReceivableEditClickListener(@JvmField val host: ReceivableListAdapter, @JvmField val receivable: OrderReceivableBean) : View.OnClickListener {

    override fun onClick(v: View?) {
        OrderReceivableEditActivity.start(host.mContext as Activity, host.receivables, receivable)
    }
}
