/*
 * Shows an order's receivable items from the "orderReceivableEditList" extra rather than from the
 * network, and it ignores pageIndex. After the rows are added, it calls checkInfo(0).
 */
package com.belbeza.huiguanche.module.order.activity

import app.order.adapter.ReceivableListAdapter
import com.belbeza.huiguanche.bean.OrderReceivableBean
import com.belbeza.huiguanche.component.BaseAdapter
import com.belbeza.huiguanche.component.BaseDetailListActivity
import com.belbeza.huiguanche.databinding.ItemOrderReceivableListBinding

class OrderDetailReceivableListActivity :
    BaseDetailListActivity<OrderReceivableBean, ItemOrderReceivableListBinding>() {
    override fun setTitle(): String = "收款项"

    override fun getList(pageIndex: Int) {
        // The cast throws if the extra is absent.
        val list = intent.getSerializableExtra("orderReceivableEditList") as ArrayList<OrderReceivableBean>
        mAdapter.addAll(list)

        checkInfo(0)
    }

    override fun getAdapter(): BaseAdapter<OrderReceivableBean, ItemOrderReceivableListBinding> {
        // The flag is false here, while the creation step passes true.
        return ReceivableListAdapter(this, ArrayList(), false) as BaseAdapter<OrderReceivableBean, ItemOrderReceivableListBinding>
    }
}
