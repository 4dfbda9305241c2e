/*
 * Handles the user-info reply. On success it caches the mobile number and user id in MMKV, then
 * posts a success state carrying the data to the view model's LiveData; otherwise it posts a
 * failure state carrying the server message.
 */
package app.login.viewmodel;

import com.belbeza.huiguanche.bean.LDRequestStateBean;
import com.belbeza.huiguanche.bean.response.BaseResp;
import com.belbeza.huiguanche.bean.response.UserInfoResp;

import app.support.MmkvCacheKt;

import kotlin.jvm.internal.Intrinsics;

public final class UserInfoConsumer implements io.reactivex.rxjava3.functions.Consumer {

    public final UserInfoViewModel viewModel;

    public UserInfoConsumer(UserInfoViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override public final void accept(final Object o) {
        BaseResp<UserInfoResp> it = (BaseResp<UserInfoResp>) o;
        if (it.isSuccess()) {
            MmkvCacheKt mmkvCacheKt = MmkvCacheKt.instance;
            String userTel = it.getData().getUserMobileNumber();
            mmkvCacheKt.putValue("userTel", userTel);
            String bdUsersId = it.getData().getBdUsersId();
            mmkvCacheKt.putValue("userID", bdUsersId);
            // postValue allows the update from a background thread, and observers receive it on
            // the main thread.
            viewModel.userInfoLiveData.postValue(new LDRequestStateBean<>(true, it.getData(), null));
        } else {
            String msg = it.getMsg();
            // checkNotNull throws if a failed reply carries no message.
            Intrinsics.checkNotNull(msg);
            viewModel.userInfoLiveData.postValue(new LDRequestStateBean<>(false, null, msg));
        }
    }
}
