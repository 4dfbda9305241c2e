/*
 * Final confirmation step of order creation, showing read-only the OrderCreateReq built by earlier
 * steps and passed in the intent. Text fields, attached pictures and the receivable list are
 * filled from that request once in onCreate. Going back and submitting are handled by listener
 * classes given this activity.
 */
package com.belbeza.huiguanche.module.order.activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.enums.RentType
import app.order.adapter.ReceivableListAdapter
import app.order.listener.OrderCreateFinallyBackClickListener
import app.order.listener.OrderCreateFinallySubmitClickListener
import app.util.dashIfNull
import app.util.shortenToTen
import com.belbeza.huiguanche.base.BaseVBActivity
import com.belbeza.huiguanche.bean.OrderReceivableBean
import com.belbeza.huiguanche.bean.request.OrderCreateReq
import com.belbeza.huiguanche.databinding.ActivityOrderCreateFinallyBinding

class OrderCreateFinallyActivity : BaseVBActivity<ActivityOrderCreateFinallyBinding>() {
    val receivableList = ArrayList<OrderReceivableBean>()
    /**
     * Set from the intent extra in onCreate; reading it before then throws.
     */
    lateinit var req: OrderCreateReq
    lateinit var receivableAdapter: ReceivableListAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.apply {
            stepView.initStep(listOf("基本信息", "收款项", "确认订单"))
            // Index 2 matches the third label in the list passed just above.
            stepView.selectIndex(2)
            req = intent.getSerializableExtra("orderCreateReq") as OrderCreateReq
            // orderType must be present here, or the !! throws before the screen is filled.
            cdtvOrderType.setContentText(RentType.fromCode(req.orderType!!).label)
            // Only the value "1" selects the first label; any other value, null included, shows
            // the second.
            cdtvDeliveryStatus.setContentText(if (req.deliveryStatus == "1") "是" else "否")
            cdtvPlateNumber.setContentText(req.carPlateNumber)
            cdtvModelName.setContentText(req.carTypeName)
            cdtvCustomerName.setContentText(req.customerName)
            cdtvOrderStartDate.setContentText(shortenToTen(req.orderStartDate))
            cdtvOrderEndDate.setContentText(shortenToTen(req.orderEndDate))
            cdtvPaymentDay.setContentText(req.paymentDay)
            // Manager and phone are each passed through dashIfNull on their own, so a missing
            // value affects only its side of the slash.
            cdtvBusinessManager.setContentText("${req.businessManager.dashIfNull()}/${req.businessManagerTel.dashIfNull()}")
            cdtvMemo.setContentText(req.memo)
            if (req.accessoryList != null) {
                cdplvPic.showAccessoryList(req.accessoryList!!)
            }
            // Copying into receivableList gives the adapter its own backing list; a null or empty
            // list leaves it empty and the list view shows no rows.
            req.orderReceivableList?.let {
                if (it.size > 0) {
                    receivableList.addAll(it)
                }
            }
            receivableAdapter = ReceivableListAdapter(this@OrderCreateFinallyActivity, receivableList, false, 4)
            rvReceivableList.layoutManager = LinearLayoutManager(this@OrderCreateFinallyActivity, LinearLayoutManager.VERTICAL, false)
            rvReceivableList.adapter = receivableAdapter

            btnBottomLeft.setOnClickListener(OrderCreateFinallyBackClickListener(this@OrderCreateFinallyActivity))
            btnBottomRight.setOnClickListener(OrderCreateFinallySubmitClickListener(this@OrderCreateFinallyActivity))
        }
    }
}
