/*
 * Draws a loaded order onto the order detail screen and wires every action that depends on that
 * order. On a successful response it sets the operation grid's listener and adapter, the copy
 * buttons, header tags, car and customer rows, date rows and attachments. If the order has a
 * business manager id, it then starts a second request to look up that manager. Finally the order
 * status picks the title-bar menu and the bottom button's text, style and handler. An unsuccessful
 * response is ignored, so nothing on screen changes.
 */
package app.order.listener;

import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.belbeza.huiguanche.R;
import com.belbeza.huiguanche.bean.response.BaseResp;
import com.belbeza.huiguanche.bean.response.OrderDetailResp;
import com.belbeza.huiguanche.component.DetailGirdAdapter;
import com.belbeza.huiguanche.component.MenuBean;
import com.belbeza.huiguanche.databinding.ActivityOrderDetailBinding;
import com.belbeza.huiguanche.module.order.activity.OrderDetailActivity;

import java.util.ArrayList;

import app.network.ApiServiceHolder;
import app.network.rx.ErrorHandlerTransformer;
import app.util.CommonUtilsKt;
import app.util2.AppHelper;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.schedulers.Schedulers;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class OrderDetailLoadCallback implements Consumer<Object> {
    public final OrderDetailActivity activity;

    public OrderDetailLoadCallback(OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        final OrderDetailActivity this$0 = this.activity;
        // Success responses are expected to carry data, because the fields of getData are read
        // without a check.
        BaseResp<OrderDetailResp> response = (BaseResp) obj;
        if (response.isSuccess()) {
            final OrderDetailResp orderDetail = response.getData();
            DetailGirdAdapter detailGirdAdapter = this$0.adapter;
            // The grid listener holds this orderDetail, so each successful load replaces it. The
            // adapter is attached to the list only after the listener is set.
            detailGirdAdapter.setOnItemClickListener(new DetailGridItemClickListener(this$0, orderDetail));
            RecyclerView recyclerView = ((ActivityOrderDetailBinding) this$0.getBinding()).listOrderOperate;
            DetailGirdAdapter detailGirdAdapter2 = this$0.adapter;
            recyclerView.setAdapter(detailGirdAdapter2);
            ActivityOrderDetailBinding activity = (ActivityOrderDetailBinding) this$0.getBinding();
            activity.btnCopyPlateNumber.setOnClickListener(new CarPlateNumberClickListener(orderDetail, this$0));
            StringBuilder sb = new StringBuilder();
            sb.append("订单号:");
            sb.append((Object) orderDetail.getOrderNo());
            activity.tvOrderNum.setText(sb.toString());
            activity.btnCopyOrderNum.setOnClickListener(new OrderDetailCallClickListener(orderDetail, this$0));
            activity.tvTagRantType.setText(orderDetail.getOrderTypeName());
            // Exactly one delivery tag is visible. A status of "1" shows the delivered tag, and
            // any other value, null included, shows the not-delivered tag (0 is VISIBLE, 8 is
            // GONE).
            activity.tvTagDeliveryNot.setVisibility(true ^ Intrinsics.areEqual("1", orderDetail.getDeliveryStatus()) ? 0 : 8);
            activity.tvTagDeliveryYes.setVisibility(Intrinsics.areEqual("1", orderDetail.getDeliveryStatus()) ? 0 : 8);
            StringBuilder payText = new StringBuilder("缴款日");
            payText.append(orderDetail.getPaymentDay());
            payText.append('日');
            activity.tvTagPay.setText(payText.toString());
            activity.tvStatus.setText(orderDetail.getOrderStatusName());
            activity.cdtvPlateNumber.setContentText(orderDetail.getCarPlateNumber());
            activity.cdtvModelName.setContentText(orderDetail.getCarTypeName());
            // The date titles depend on the order status; each shown date is then chosen by its title
            final String orderStatus = orderDetail.getOrderStatus();
            boolean inRental = Intrinsics.areEqual(orderStatus, "IN_RENTAL");
            String beginTitle = "租赁计租日期";
            String endTitle;
            // Statuses are compared with null-safe equality, so a null status falls into the last
            // branch. That branch uses the agreed-start begin title and the expected-return end
            // title.
            if (inRental || Intrinsics.areEqual(orderStatus, "TO_COLLECT")) {
                endTitle = "预计还车日期";
            } else if (Intrinsics.areEqual(orderStatus, "TO_SETTLE") || Intrinsics.areEqual(orderStatus, "SETTLED")
                    || Intrinsics.areEqual(orderStatus, "FINISH") || Intrinsics.areEqual(orderStatus, "STOP")) {
                endTitle = "还车日期";
            } else {
                endTitle = "预计还车日期";
                beginTitle = "租赁约定开始时间";
            }
            // Each date is chosen by comparing title text, so any edit to a title literal must
            // also be made in these comparisons. Worked cases: IN_RENTAL or TO_COLLECT show the
            // actual start and the planned end date. TO_SETTLE, SETTLED, FINISH or STOP show the
            // actual start and actual end. Any other status, such as TO_SUBMIT or TO_DELIVERY,
            // shows the planned start and planned end.
            String beginTime = !Intrinsics.areEqual("租赁约定开始时间", beginTitle) ? orderDetail.getActualStartDate()
                    : orderDetail.getOrderStartDate();
            String endTime = !Intrinsics.areEqual("预计还车日期", endTitle) ? orderDetail.getActualEndDate()
                    : orderDetail.getOrderEndDate();
            activity.cdtvBeginTime.setTitleText(beginTitle);
            activity.cdtvEndTime.setTitleText(endTitle);
            activity.cdtvBeginTime.setContentText(CommonUtilsKt.shortenToTen(beginTime));
            activity.cdtvEndTime.setContentText(CommonUtilsKt.shortenToTen(endTime));
            activity.cdtvCustomerName.setContentText(orderDetail.getCustomerName());
            activity.cdtvCustomerTel.setContentText(orderDetail.getCustomerPhoneNumber());
            // The phone row turns blue and tappable only when a number is present. With no number,
            // no color or click listener is set here.
            if (!TextUtils.isEmpty(orderDetail.getCustomerPhoneNumber())) {
                activity.cdtvCustomerTel.setContentColor(R.color.text_blue);
                activity.cdtvCustomerTel.setContentClickListener(new OrderDetailCallPhoneAction(orderDetail, this$0));
            }
            activity.cdtvCustomerType.setContentText(orderDetail.getCustomerTypeName());
            activity.cdtvMemo.setContentText(orderDetail.getMemo());
            activity.cdalvAccessory.showAccessoryList(orderDetail.getAccessory());
            // The manager lookup runs only when a business manager id is present. Its result goes
            // to OrderDetailManagerConsumer, which receives the binding. Its errors are dropped by
            // EmptyErrorConsumer, so a failed lookup leaves the rest of the screen as already
            // drawn.
            if (!TextUtils.isEmpty(orderDetail.getBusinessManagerId())) {
                ApiServiceHolder.instance.getApi().selectBdUserByJobCard(MapsKt.mapOf(new Pair<>("access_token", AppHelper.getAccessToken()), new Pair<>("jobCard", orderDetail.getBusinessManagerId())))
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .compose(ErrorHandlerTransformer.instance)
                        .subscribe(new OrderDetailManagerConsumer(activity), EmptyErrorConsumer.INSTANCE, Functions.EMPTY_ACTION);
            }
            // The status is read again here to choose the title menu and bottom bar. TO_SUBMIT and
            // IN_RENTAL each get a one-item menu. TO_SETTLE, TO_DELIVERY, TO_COLLECT and SETTLED
            // hide the menu button. Every other status hides both the menu and the bottom bar.
            String pagename = orderDetail.getOrderStatus();
            if (Intrinsics.areEqual(pagename, "TO_SUBMIT")) {
                ArrayList<MenuBean> arrayList = new ArrayList<>();
                arrayList.add(new MenuBean("作废订单", R.drawable.ic_detail_disable));
                activity.title.setRightClickListener(new OrderDetailMenuOpenAction(this$0, arrayList, activity, orderDetail));
                // TO_SUBMIT, IN_RENTAL and TO_SETTLE use the filled green background with white
                // text. TO_DELIVERY, TO_COLLECT and SETTLED use the stroked background with
                // theme-colored text.
                activity.btnBottom.setBackground(ContextCompat.getDrawable(this$0, R.drawable.bg_btn_rounded_green_20));
                activity.btnBottom.setTextColor(ContextCompat.getColor(this$0, R.color.white));
                // The fallback branch sets llBottom to GONE, so every branch that shows a button
                // sets it back to VISIBLE.
                activity.llBottom.setVisibility(0);
                activity.btnBottom.setText("执行订单");
                activity.btnBottom.setOnClickListener(new ConfirmExecuteOrderClickListener(this$0, orderDetail));
            } else if (Intrinsics.areEqual(pagename, "IN_RENTAL")) {
                ArrayList<MenuBean> arrayList2 = new ArrayList<>();
                arrayList2.add(new MenuBean("换车", R.drawable.ic_detail_change));
                // IN_RENTAL opens its menu through ShowOrderMenuAction, while TO_SUBMIT uses
                // OrderDetailMenuOpenAction. Each is given its own single-item list, the binding
                // and the order.
                activity.title.setRightClickListener(new ShowOrderMenuAction(this$0, arrayList2, activity, orderDetail));
                activity.llBottom.setVisibility(0);
                activity.btnBottom.setText("发起收车计划");
                activity.btnBottom.setBackground(ContextCompat.getDrawable(this$0, R.drawable.bg_btn_rounded_green_20));
                activity.btnBottom.setTextColor(ContextCompat.getColor(this$0, R.color.white));
                activity.btnBottom.setOnClickListener(new OrderDetailCollectClickListener(this$0, orderDetail));
            } else if (Intrinsics.areEqual(pagename, "TO_SETTLE")) {
                ((ActivityOrderDetailBinding) this$0.getBinding()).title.setRightClickGone();
                activity.llBottom.setVisibility(0);
                // Only this branch also sets btnBottom itself to VISIBLE; the other branches keep
                // the button's current visibility.
                activity.btnBottom.setVisibility(0);
                activity.btnBottom.setBackground(ContextCompat.getDrawable(this$0, R.drawable.bg_btn_rounded_green_20));
                activity.btnBottom.setTextColor(ContextCompat.getColor(this$0, R.color.white));
                activity.btnBottom.setText("结算");
                activity.btnBottom.setOnClickListener(new OrderExecuteClickListener(this$0, orderDetail));
            } else if (Intrinsics.areEqual(pagename, "TO_DELIVERY")) {
                ((ActivityOrderDetailBinding) this$0.getBinding()).title.setRightClickGone();
                activity.llBottom.setVisibility(0);
                activity.btnBottom.setBackground(ContextCompat.getDrawable(this$0, R.drawable.bg_btn_stroke_green_20));
                activity.btnBottom.setTextColor(ContextCompat.getColor(this$0, R.color.theme_color));
                activity.btnBottom.setText("取消交车");
                activity.btnBottom.setOnClickListener(new OrderDetailCancelClickListener(this$0, orderDetail));
            } else if (Intrinsics.areEqual(pagename, "TO_COLLECT")) {
                ((ActivityOrderDetailBinding) this$0.getBinding()).title.setRightClickGone();
                activity.llBottom.setVisibility(0);
                activity.btnBottom.setBackground(ContextCompat.getDrawable(this$0, R.drawable.bg_btn_stroke_green_20));
                activity.btnBottom.setTextColor(ContextCompat.getColor(this$0, R.color.theme_color));
                activity.btnBottom.setText("取消收车");
                activity.btnBottom.setOnClickListener(new CancelPickupClickListener(this$0, orderDetail));
            } else if (Intrinsics.areEqual(pagename, "SETTLED")) {
                activity.llBottom.setVisibility(0);
                ((ActivityOrderDetailBinding) this$0.getBinding()).title.setRightClickGone();
                activity.btnBottom.setBackground(ContextCompat.getDrawable(this$0, R.drawable.bg_btn_stroke_green_20));
                activity.btnBottom.setTextColor(ContextCompat.getColor(this$0, R.color.theme_color));
                activity.btnBottom.setText("关闭订单");
                activity.btnBottom.setOnClickListener(new OrderDetailCloseClickListener(this$0, orderDetail));
            } else {
                // Statuses with no bottom action, such as FINISH, STOP or null, end here with the
                // bottom bar gone.
                activity.llBottom.setVisibility(8);
                ((ActivityOrderDetailBinding) this$0.getBinding()).title.setRightClickGone();
            }
        }
    }
}
