/*
 * Lets the user create or edit one receivable of an order, given the order's current receivables
 * list and, when editing, the item itself. onCreate first decides the mode and fills the form from
 * the edited bean. It then builds three popups whose callbacks write straight into receivableBean
 * and the matching views. Choosing a type or a period cascades: it resets the period, the
 * accounting period and the first-collection-date row, and a period other than one-time fetches
 * the count from the server. The popups are public fields, assigned before any click listener is
 * attached, so listener classes that take the activity can reach them.
 */
package com.belbeza.huiguanche.module.order.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.enums.PaymentPeriod
import app.enums.PaymentType
import app.network.ApiServiceHolder
import app.network.rx.ErrorHandlerTransformer
import app.order.listener.AccountingPeriodLoadConsumer
import app.order.listener.FirstCollectionDateClickListener
import app.order.listener.ReceivableEditPayTypeClickListener
import app.order.listener.ReceivableErrorConsumer
import app.order.listener.ReceivableTypeClickListener
import app.order.listener.SaveReceivableClickListener
import app.util.shortenToTen
import app.util2.AppHelper
import com.belbeza.huiguanche.base.BaseVBActivity
import com.belbeza.huiguanche.bean.FilterBean
import com.belbeza.huiguanche.bean.OrderReceivableBean
import com.belbeza.huiguanche.component.CommonDatePopupWindow
import com.belbeza.huiguanche.component.SingleSelectPopupWindow
import com.belbeza.huiguanche.databinding.ActivityOrderReceivableEditBinding
import app.util3.ViewUtils
import io.reactivex.rxjava3.internal.functions.Functions

class OrderReceivableEditActivity : BaseVBActivity<ActivityOrderReceivableEditBinding>() {

    /**
     * Position of the edited bean in the passed list, or -1 when creating or when no entry equals
     * it; only a value other than -1 pre-fills the form.
     */
    var selectedIndex: Int = -1

    /**
     * The item being built; every popup callback writes into it directly, so the form state lives
     * here rather than being read back from the views.
     */
    lateinit var receivableBean: OrderReceivableBean

    var hasOtherRental: Boolean = false // 收款项中是否有其他租金类型的数据

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The list extra must always be present, because the cast of a missing extra throws;
        // start() always supplies it.
        val orderReceivableList = intent.getSerializableExtra("orderReceivableEditList") as ArrayList<OrderReceivableBean>

        // A null bean extra, which start() sends for a new item, selects create mode.
        if (intent.getSerializableExtra("orderReceivableEditBean") != null) {
            binding.title.setTitle("编辑收款项")

            // 修改时，展示对应的明细，selectedIndex为对应的index
            receivableBean =
                intent.getSerializableExtra("orderReceivableEditBean") as OrderReceivableBean
            // indexOf matches by equals, so if no entry equals the passed bean, selectedIndex
            // stays -1 and the form stays empty even in edit mode.
            selectedIndex = orderReceivableList.indexOf(receivableBean)
        } else {
            // 新建时，创建空的收款项
            binding.title.setTitle("新建收款项")
            receivableBean = OrderReceivableBean()
        }

        // 展示选择过的数据
        if (selectedIndex != -1) {

            // Codes are mapped back to labels by scanning the enum, and an unknown code shows the
            // NULL entry's label; the !! here and on payType below means an edited bean must carry
            // both codes.
            binding.cecvReceivablesType.setContentText(
                (PaymentType.values().firstOrNull { it.code == receivableBean.receivablesType!! }
                    ?: PaymentType.NULL).label
            )

            // 收款周期为一次性时显示首次收款日期
            binding.rlFirstCollectionDate.visibility =
                if ("ONE" == receivableBean.payType) View.VISIBLE else View.GONE
            binding.cecvFirstCollectionDate.setContentText(
                shortenToTen(
                    receivableBean.firstCollectionDate
                )
            )

            binding.cdtvAccountingPeriod.setContentText(receivableBean.accountingPeriod)
            binding.cecvPayType.setContentText(
                (PaymentPeriod.values().firstOrNull { it.code == receivableBean.payType!! }
                    ?: PaymentPeriod.NULL).label
            )
            binding.cetvAmount.setInputStr(receivableBean.amount)
            binding.cetvMemo.setInputStr(receivableBean.memo)
            binding.cetvAdvanceAmount.setInputStr(receivableBean.advanceAmount)
        }

        // 判断收款项中是否有其他租金类型的数据
        orderReceivableList.forEach {
            // Example: with a RENTAL entry and one other entry in the list, editing the other
            // entry sets the flag, while editing the RENTAL entry leaves it false because the bean
            // itself is RENTAL; this form therefore cannot add a second RENTAL item.
            if (it.receivablesType == "RENTAL") {
                if (receivableBean.receivablesType != "RENTAL") {
                    hasOtherRental = true
                }
            }
        }

        // 收款类型选择列表
        val receivablesTypeMutableList = arrayListOf<FilterBean>()
        // Every PaymentType except NULL becomes a FilterBean of label and code, in enum order;
        // RENTAL is left out when hasOtherRental is set.
        for (index in 0 until PaymentType.values().size) {
            val receivablesType = PaymentType.values()[index]
            if (receivablesType != PaymentType.NULL) {
                if (hasOtherRental) {
                    // 已有租金时不显示租金
                    if (receivablesType != PaymentType.RENTAL) {
                        receivablesTypeMutableList.add(
                            FilterBean(
                                receivablesType.label,
                                receivablesType.code
                            )
                        )
                    }
                } else {
                    // 之前没有租金，正常显示
                    receivablesTypeMutableList.add(
                        FilterBean(
                            receivablesType.label,
                            receivablesType.code
                        )
                    )
                }
            }
        }
        // 收款类型选择菜单框
        receivablesTypePopup =
            SingleSelectPopupWindow(this, receivablesTypeMutableList).apply {
                // Picking a type overwrites payType and, for non-rental types, accountingPeriod,
                // so an earlier period choice is lost when the type changes.
                onSelectItemCLickListener {
                    binding.cecvReceivablesType.setContentText(it.name)
                    receivableBean.receivablesType = it.value
                    if (it.value != "RENTAL") {
                        // 收款类型选择非租金，则收款周期字段默认填充一次性
                        binding.cecvPayType.setContentText("一次性")
                        // Non-rental items are one-time: payType ONE with an accounting period of
                        // 1, the same values the period popup sets when ONE is picked.
                        receivableBean.payType = "ONE"
                        // 收缴期数默认为1
                        binding.cdtvAccountingPeriod.setContentText("1")
                        receivableBean.accountingPeriod = "1"

                        // 收款类型不是租金时显示首次收款日期
                        binding.rlFirstCollectionDate.visibility = View.VISIBLE
                    } else {
                        // 收款类型选择租金，清空收款周期字段
                        binding.cecvPayType.setContentText(null)
                        // A null payType leaves the period empty until the user picks one from the
                        // period popup.
                        receivableBean.payType = null

                        // 收款类型是租金时隐藏首次收款日期
                        binding.rlFirstCollectionDate.visibility = View.GONE
                    }
                }
            }
        // The listener receives the activity rather than the popup; receivablesTypePopup is
        // assigned just above, before any click can happen.
        binding.cecvReceivablesType.setOnClickListener(
            ReceivableTypeClickListener(this)
        )

        // 收款周期选择列表
        val payTypeMutableList = arrayListOf<FilterBean>()
        // Uses the same mapping as for types, minus PaymentPeriod.NULL; the existing list does not
        // filter this menu.
        for (index in 0 until PaymentPeriod.values().size) {
            val payType = PaymentPeriod.values()[index]
            // 去除无的选项
            if (payType != PaymentPeriod.NULL) {
                payTypeMutableList.add(
                    FilterBean(
                        payType.label,
                        payType.code
                    )
                )
            }
        }
        // 收款周期菜单选择框
        payTypePopup =
            SingleSelectPopupWindow(this, payTypeMutableList).apply {
                onSelectItemCLickListener {
                    binding.cecvPayType.setContentText(it.name)
                    receivableBean.payType = it.value
                    if (it.value != "ONE") {
                        // 收款周期选择不是一次性后计算出收缴期数
                        val payTypeValue = it.value!!
                        // The order dates come from static fields of OrderCreateSecondActivity, so
                        // they must be set there before this screen opens.
                        val startDate = OrderCreateSecondActivity.orderStartDate
                        val endDate = OrderCreateSecondActivity.orderEndDate
                        // The key is statTime as written; the payType code and the order's date
                        // range are all the server gets.
                        val map = mapOf(
                            "access_token" to AppHelper.getAccessToken(),
                            "statTime" to startDate,
                            "endTime" to endDate,
                            "payType" to payTypeValue
                        )
                        // The count arrives asynchronously through AccountingPeriodLoadConsumer,
                        // and until then accountingPeriod keeps its previous value; failures go to
                        // ReceivableErrorConsumer.
                        ViewUtils.withDefaultConfig(ApiServiceHolder.instance.api.getOrderPeriod(map))
                            .compose(ErrorHandlerTransformer.instance)
                            .subscribe(
                                AccountingPeriodLoadConsumer(this@OrderReceivableEditActivity),
                                ReceivableErrorConsumer(this@OrderReceivableEditActivity),
                                Functions.EMPTY_ACTION
                            )

                        // 收款周期不是一次性时隐藏首次收款日期
                        binding.rlFirstCollectionDate.visibility = View.GONE
                    } else {
                        // 收款周期为一次性，则显示首次收款日期，默认收缴期数为1
                        binding.rlFirstCollectionDate.visibility = View.VISIBLE

                        // Resetting to 1 replaces any count fetched for an earlier period choice.
                        binding.cdtvAccountingPeriod.setContentText("1")
                        receivableBean.accountingPeriod = "1"
                    }
                }
            }

        // 首次收款日期选择
        datePopup = CommonDatePopupWindow(this)
        datePopup.setConfirmClick {
            // The bean keeps the full picked value; only the view shows it through shortenToTen,
            // as the pre-fill above does.
            receivableBean.firstCollectionDate = it
            binding.cecvFirstCollectionDate.setContentText(shortenToTen(it))
        }
        binding.cecvFirstCollectionDate.setOnClickListener(
            FirstCollectionDateClickListener(
                this
            )
        )

        binding.cecvPayType.setOnClickListener(
            ReceivableEditPayTypeClickListener(this)
        )

        // 新增or保存
        binding.btnBottom.setOnClickListener(
            SaveReceivableClickListener(
                this,
                orderReceivableList
            )
        )
    }

    companion object Launcher {
        fun start(
            context: Activity,
            receivableBeanList: ArrayList<OrderReceivableBean>,
            receivableBean: OrderReceivableBean?
        ) {
            val intent = Intent().apply {
                putExtra("orderReceivableEditList", receivableBeanList)
                putExtra("orderReceivableEditBean", receivableBean)
                setClass(
                    context,
                    OrderReceivableEditActivity::class.java
                )
            }
            // The caller's onActivityResult must check request code 10001; passing null as
            // receivableBean opens create mode.
            context.startActivityForResult(intent, 10001)
        }
    }

    /**
     * 收款类型菜单
     */
    lateinit var receivablesTypePopup: SingleSelectPopupWindow

    /**
     * 收款周期菜单
     */
    lateinit var payTypePopup: SingleSelectPopupWindow

    /**
     * 时间选择
     */
    lateinit var datePopup: CommonDatePopupWindow
}
