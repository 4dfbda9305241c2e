/*
 * RxJava consumer for the logout response. On success it drops the cached access token and sends
 * the user to LoginActivity; otherwise it shows the server message as a global toast.
 */
package app.home.listeners;

import androidx.fragment.app.FragmentActivity;

import com.belbeza.huiguanche.bean.response.BaseResp;
import com.belbeza.huiguanche.module.home.fragment.MineFragment;
import com.belbeza.huiguanche.module.login.activity.LoginActivity;

import app.support.MmkvCacheKt;
import app.util.CommonUtilsKt;

public final class MineLogoutCallback implements io.reactivex.rxjava3.functions.Consumer {

        public final MineFragment fragment;

        public MineLogoutCallback(MineFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public final void accept(Object obj) {
            // The cast assumes the stream emits BaseResp; any other type throws ClassCastException
            // here.
            BaseResp it = (BaseResp) obj;
            if (it.isSuccess()) {
                MmkvCacheKt.remove("accessToken");
                FragmentActivity activity = fragment.requireActivity();
                LoginActivity.start(activity);
                // The host activity is finished only after LoginActivity has been started from it,
                // leaving the login screen in front.
                fragment.requireActivity().finish();
            } else {
                CommonUtilsKt.showGlobalToast(it.getMsg());
            }
        }
    }
