/*
 * Hosts the two bottom tabs and starts three independent jobs when it opens. These are the
 * user-info request, whose result lands in an activity-scoped UserInfoViewModel, the update check,
 * and the permission dialog. It then subscribes to EventBus, so a "tokenInvalid" event clears the
 * stored token and restarts at login in a fresh task. Registering in onCreate and unregistering in
 * onDestroy bracket the whole life of the activity.
 */
package com.belbeza.huiguanche.module.home.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.belbeza.huiguanche.R;
import com.belbeza.huiguanche.base.BaseVBActivity;
import com.belbeza.huiguanche.bean.EventBean;
import com.belbeza.huiguanche.component.PermissionHomeAlertDialog;
import com.belbeza.huiguanche.databinding.ActivityHomeBinding;
import com.belbeza.huiguanche.module.home.fragment.MineFragment;
import com.belbeza.huiguanche.module.home.fragment.WorkFragment;
import com.belbeza.huiguanche.module.login.activity.LoginActivity;
import com.flyco.tablayout.listener.CustomTabEntity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.Map;

import app.api.common.AppApi;
import app.home.settings.EmptyAction;
import app.home.settings.HomeEmptyConsumer;
import app.home.settings.HomePermissionClickListener;
import app.home.settings.HomeUpdateConsumer;
import app.home.settings.MenuItem;
import app.login.viewmodel.UserInfoConsumer;
import app.login.viewmodel.UserInfoErrorConsumer;
import app.login.viewmodel.UserInfoViewModel;
import app.network.ApiServiceHolder;
import app.network.rx.ErrorHandlerTransformer;
import app.support.MmkvCacheKt;
import app.util2.AppHelper;
import app.util3.ViewUtils;
import io.reactivex.rxjava3.internal.functions.Functions;
import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * Home: the Work and Mine tabs. On opening it loads the user's info for the Mine tab, checks for
 * an update and asks for the app's permissions. An expired login (HTTP 401) leads back to login.
 */
public final class HomeActivity extends BaseVBActivity<ActivityHomeBinding> {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<CustomTabEntity> tabs = new ArrayList<>();
        // Each tab entry pairs a title with its selected and unselected icons. Entry i goes with
        // fragment i in the list below, so both lists must keep the same order and length.
        tabs.add(new MenuItem("工作台", R.drawable.ic_tab_work_select, R.drawable.ic_tab_work));
        tabs.add(new MenuItem("我的", R.drawable.ic_tab_mine_select, R.drawable.ic_tab_mine));
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(new WorkFragment());
        fragments.add(new MineFragment());
        // The tab layout swaps these fragments inside the fl_home container of this activity.
        getBinding().tlHome.setTabData(tabs, this, R.id.fl_home, fragments);

        // 用户信息，Mine 页通过同一个 ViewModel 观察
        UserInfoViewModel viewModel = new ViewModelProvider(this).get(UserInfoViewModel.class);
        // The token is read once, here; a token stored later is not picked up by this request.
        Map<String, String> params = MapsKt.mutableMapOf(new Pair<>("access_token", AppHelper.getAccessToken()));
        ViewUtils.withDefaultConfig(ApiServiceHolder.instance.getApi().selectBdUserByJobCard(params))
                .compose(ErrorHandlerTransformer.instance)
                .subscribe(new UserInfoConsumer(viewModel), new UserInfoErrorConsumer(viewModel), Functions.EMPTY_ACTION);

        // 检查更新
        new AppApi().checkAppUpdate().subscribe(new HomeUpdateConsumer(this), HomeEmptyConsumer.INSTANCE, EmptyAction.INSTANCE);

        // 权限申请
        PermissionHomeAlertDialog permissionDialog = new PermissionHomeAlertDialog(this, R.mipmap.img_permission_albumfile);
        permissionDialog.setListener(new HomePermissionClickListener(this));
        // This runs on every onCreate, so the dialog also appears after the activity is recreated.
        permissionDialog.show();

        // Non-sticky events posted before this line never reach onEvent.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBean<?> event) {
        // HTTP 401: the login has expired
        if ("tokenInvalid".equals(event.getEvent())) {
            MmkvCacheKt.remove("accessToken");
            Intent intent = new Intent(this, LoginActivity.class);
            // NEW_TASK with CLEAR_TASK drops every activity in the task, so Back cannot return to
            // a screen of the expired session.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
