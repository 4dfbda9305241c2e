package com.belbeza.huiguanche.module.home.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;

import com.belbeza.huiguanche.component.BaseAdapter;
import com.belbeza.huiguanche.component.DetailGirdAdapter;
import com.belbeza.huiguanche.component.DetailGirdBean;
import com.belbeza.huiguanche.component.SpaceItemDecoration;
import com.belbeza.huiguanche.databinding.FragmentWorkBinding;
import com.belbeza.huiguanche.module.bill.activity.BillCreateActivity;
import com.belbeza.huiguanche.module.bill.activity.BillListActivity;
import com.belbeza.huiguanche.module.collect.activity.CollectCreateActivity;
import com.belbeza.huiguanche.module.collect.activity.CollectListActivity;
import com.belbeza.huiguanche.module.control.activity.ControlListActivity;
import com.belbeza.huiguanche.module.customer.activity.CustomerCreateActivity;
import com.belbeza.huiguanche.module.customer.activity.CustomerListActivity;
import com.belbeza.huiguanche.module.delivery.activity.DeliveryListActivity;
import com.belbeza.huiguanche.module.obvolin.activity.ObvolinListActivity;
import com.belbeza.huiguanche.module.order.activity.ChangeVehicleActivity;
import com.belbeza.huiguanche.module.order.activity.OrderCreateFirstActivity;
import com.belbeza.huiguanche.module.order.activity.OrderListActivity;
import com.belbeza.huiguanche.module.vehicle.activity.VehicleListActivity;

import app.ui.ViewBindingFragment;
import app.util2.AppHelper;
import app.home.listeners.WorkErrorCallback;
import app.home.listeners.WorkMenuCallback;
import app.home.listeners.WorkPermissionClickListener;
import app.home.listeners.WorkViolationClickListener;
import app.network.ApiServiceHolder;
import app.network.rx.ErrorHandlerTransformer;
import app.util3.ViewUtils;

import io.reactivex.rxjava3.internal.functions.Functions;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Map;

/**
 * Shows a work menu as three four-column grids: management, business and finance. It also has two
 * fixed rows, violation and monitor. initData first requests the user's resource list with the
 * access token and hands the result and any error to callbacks that receive this fragment. It then
 * builds one adapter per grid over its item list. Each grid routes a tapped item to a screen by
 * comparing the item's title text with fixed strings. A title that matches none opens nothing.
 */
public final class WorkFragment extends ViewBindingFragment<FragmentWorkBinding> {
    public DetailGirdAdapter manageAdapter;
    /**
     * Each item list is a final field that starts empty; its adapter is constructed over this same
     * field, one list per grid.
     */
    public final ArrayList<DetailGirdBean> manageItems = new ArrayList<>();

    public DetailGirdAdapter businessAdapter;
    public final ArrayList<DetailGirdBean> businessItems = new ArrayList<>();

    public DetailGirdAdapter financeAdapter;
    public final ArrayList<DetailGirdBean> financeItems = new ArrayList<>();

    @Override
    public void initData(Bundle savedInstanceState) {
        // Only the access token is sent; the menu request carries no other parameter.
        Map<String, String> params = MapsKt.mutableMapOf(new Pair<>("access_token", AppHelper.getAccessToken()));
        // The request is subscribed before the adapters below are assigned; its callbacks get the
        // fragment, not an adapter.
        ViewUtils.withDefaultConfig(ApiServiceHolder.instance.getApi().selectBdUserResourceList(params))
                .compose(ErrorHandlerTransformer.instance)
                .subscribe(new WorkMenuCallback(this), new WorkErrorCallback(this), Functions.EMPTY_ACTION);

        binding.rlViolation.setOnClickListener(new WorkViolationClickListener(this));
        binding.rlMonitor.setOnClickListener(new WorkPermissionClickListener(this));

        // 管理系列
        manageAdapter = new DetailGirdAdapter(requireActivity(), manageItems);
        // The span count of 4 gives four items per row, so seven items fill one full row and three
        // cells of a second.
        binding.listManage.setLayoutManager(new GridLayoutManager(requireActivity(), 4));
        // Every grid gets its own decoration instance built from the activity context.
        binding.listManage.addItemDecoration(new SpaceItemDecoration(requireActivity()));
        binding.listManage.setAdapter(manageAdapter);
        manageAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(Object t, int position) {
                // The cast assumes every item in this adapter is a DetailGirdBean; any other type
                // throws ClassCastException.
                DetailGirdBean bean = (DetailGirdBean) t;
                String title = bean.getTitle();
                // A switch on a null String throws NullPointerException, so an item with no title
                // is skipped here and opens nothing.
                if (title != null) {
                    // Titles are matched by exact string equality, so a title differing by even
                    // one character falls to default and does nothing.
                    switch (title) {
                        // 订单交车
                        case "订单交车": {
                            // requireActivity throws IllegalStateException if the fragment is
                            // detached when the tap arrives.
                            Activity activity = requireActivity();
                            activity.startActivity(new Intent(activity, DeliveryListActivity.class));
                        }
                        break;

                        // 订单收车
                        case "订单收车": {
                            Activity activity = requireActivity();
                            activity.startActivity(new Intent(activity, CollectListActivity.class));
                        }
                        break;

                        // 车辆管理
                        case "车辆管理": {
                            Activity activity = requireActivity();
                            activity.startActivity(new Intent(activity, VehicleListActivity.class));
                        }
                        break;

                        case "控车申请": {
                            Activity activity = requireActivity();
                            activity.startActivity(new Intent(activity, ControlListActivity.class));
                        }
                        break;

                        // 设备管理
                        case "设备管理": {
                            Activity activity = requireActivity();
                            activity.startActivity(new Intent(activity, ObvolinListActivity.class));
                        }
                        break;

                        default:
                            break;
                    }
                }
            }
        });

        // 业务系列
        businessAdapter = new DetailGirdAdapter(requireActivity(), businessItems);
        binding.listBusiness.setLayoutManager(new GridLayoutManager(requireActivity(), 4));
        binding.listBusiness.addItemDecoration(new SpaceItemDecoration(requireActivity()));
        binding.listBusiness.setAdapter(businessAdapter);
        businessAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(Object t, int position) {
                DetailGirdBean bean = (DetailGirdBean) t;
                String title = bean.getTitle();
                if (title != null) {
                    switch (title) {
                        // 新建订单
                        case "新建订单": {
                            Context context = requireActivity();
                            Intent intent = new Intent();
                            // Setting the class after creating an empty Intent gives the same
                            // explicit intent as the constructor form used in the other cases.
                            intent.setClass(context, OrderCreateFirstActivity.class);
                            context.startActivity(intent);
                        }
                        break;

                        // 订单管理
                        case "订单管理": {
                            Activity activity = requireActivity();
                            activity.startActivity(new Intent(activity, OrderListActivity.class));
                        }
                        break;

                        // 客户管理
                        case "客户管理": {
                            Activity activity = requireActivity();
                            activity.startActivity(new Intent(activity, CustomerListActivity.class));
                        }
                        break;

                        // 新增客户
                        case "新建客户": {
                            Activity activity = requireActivity();
                            activity.startActivity(new Intent(activity, CustomerCreateActivity.class));
                        }
                        break;

                        // 新建收车计划
                        case "新建收车计划": {
                            Context context = requireActivity();
                            Intent intent = new Intent();
                            // The cast picks the Serializable overload of putExtra, which a bare
                            // null would otherwise leave ambiguous; the extra key is still put,
                            // with a null value.
                            intent.putExtra("orderInfo", (Serializable) null);
                            intent.setClass(context, CollectCreateActivity.class);
                            context.startActivity(intent);
                        }
                        break;

                        case "换车": {
                            Context context = requireActivity();
                            Intent intent = new Intent();
                            // As with the collect plan case, an explicit null order info is sent
                            // under the same key.
                            intent.putExtra("orderInfo", (Serializable) null);
                            intent.setClass(context, ChangeVehicleActivity.class);
                            context.startActivity(intent);
                        }
                        break;

                        default:
                            break;
                    }
                }
            }
        });

        // 财务系列
        financeAdapter = new DetailGirdAdapter(requireActivity(), financeItems);
        binding.listFinance.setLayoutManager(new GridLayoutManager(requireActivity(), 4));
        binding.listFinance.addItemDecoration(new SpaceItemDecoration(requireActivity()));
        binding.listFinance.setAdapter(financeAdapter);
        financeAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(Object t, int position) {
                DetailGirdBean bean = (DetailGirdBean) t;
                final String title = bean.getTitle();
                // Calling equals on the literal handles a null title without a separate check,
                // unlike the switches above.
                if ("应收账单".equals(title)) {
                    Activity activity = requireActivity();
                    activity.startActivity(new Intent(activity, BillListActivity.class));
                } else if ("新建应收账单".equals(title)) {
                    Context context = requireActivity();
                    context.startActivity(new Intent(context, BillCreateActivity.class));
                }
            }
        });
    }
}
