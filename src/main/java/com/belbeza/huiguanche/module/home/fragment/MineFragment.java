/*
 * Builds the account page. It makes a logout confirmation dialog, observes the activity-scoped
 * user info, and fills the version and customer-phone views. Clicks on the phone number, the about
 * row and the safety row are handed to listener objects that receive this fragment. The logout
 * button gets a listener that receives the dialog built first. initData uses both binding and
 * requireActivity, so it runs only once the view exists and the fragment is attached.
 */
package com.belbeza.huiguanche.module.home.fragment;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.belbeza.huiguanche.component.CommonAlertDialog;
import com.belbeza.huiguanche.databinding.FragmentMineBinding;

import app.ui.ViewBindingFragment;
import app.util2.AppHelper;
import app.home.listeners.MineAboutClickListener;
import app.home.listeners.MineCopyClickListener;
import app.home.listeners.MineLogoutCallback;
import app.home.listeners.MineSafeClickListener;
import app.home.listeners.MineUserInfoObserver;
import app.home.listeners.DialogClickListener;
import app.home.listeners.ToastErrorCallback;
import app.login.viewmodel.UserInfoViewModel;
import app.network.ApiServiceHolder;
import app.network.rx.ErrorHandlerTransformer;
import app.support.AppUtils;
import app.util3.ViewUtils;

import io.reactivex.rxjava3.internal.functions.Functions;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import java.util.Map;

public final class MineFragment extends ViewBindingFragment<FragmentMineBinding> {
    public final String phoneNumber = "400-1234567";

    @Override
    public void initData(Bundle savedInstanceState) {
        // 退出登录确认弹窗
        CommonAlertDialog.Builder builder = new CommonAlertDialog.Builder();
        // The dialog is built once, up front, and reused for every logout tap rather than created
        // per click.
        CommonAlertDialog dialog = builder.setContext(requireActivity())
                .setTitle("确认退出登录？")
                .setLeft("取消")
                .setRight("确定退出")
                .setDialogClickListener(new CommonAlertDialog.DialogClickListener() {
                    @Override
                    public void rightClick() {
                        // The logout request sends a single form field: the current access token
                        // read at confirm time, not when the dialog was built.
                        Map<String, String> params = MapsKt.mutableMapOf(new Pair<>("access_token", AppHelper.getAccessToken()));
                        // Errors pass through the shared transformer before reaching the toast
                        // callback, and completion is a no-op, so only the success callback acts
                        // on this fragment.
                        ViewUtils.withDefaultConfig(ApiServiceHolder.instance.getApi().logout(params))
                                .compose(ErrorHandlerTransformer.instance)
                                .subscribe(new MineLogoutCallback(MineFragment.this),
                                        ToastErrorCallback.INSTANCE,
                                        Functions.EMPTY_ACTION);
                    }

                    // Cancel adds no behaviour of its own here.
                    @Override
                    public void leftClick() {

                    }
                })
                .build();

        // Scoping the provider to the activity means this fragment gets the same view model
        // instance as any other fragment of that activity.
        UserInfoViewModel viewModel = new ViewModelProvider(requireActivity()).get(UserInfoViewModel.class);

        // 设置用户信息
        viewModel.userInfoLiveData.observe(getViewLifecycleOwner(), new MineUserInfoObserver(this));

        // 显示版本号
        binding.tvVersion.setText('V' + AppUtils.getVersionName(requireActivity()));
        // 设置客服电话
        binding.tvPhoneNumber.setText(phoneNumber);
        // 客服电话点击事件
        binding.tvPhoneNumber.setOnClickListener(new MineCopyClickListener(this));
        // 关于我们
        binding.rlAbout.setOnClickListener(new MineAboutClickListener(this));
        // 安全中心
        binding.rlSafe.setOnClickListener(new MineSafeClickListener(this));
        // 设置退出登录按钮
        binding.btnBottom.setOnClickListener(new DialogClickListener(dialog));
    }
}
