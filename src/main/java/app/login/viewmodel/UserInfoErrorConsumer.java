package app.login.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.belbeza.huiguanche.bean.LDRequestStateBean;
import com.belbeza.huiguanche.bean.response.UserInfoResp;

import kotlin.jvm.internal.Intrinsics;

public final class UserInfoErrorConsumer implements io.reactivex.rxjava3.functions.Consumer {

    public final UserInfoViewModel viewModel;

    public UserInfoErrorConsumer(UserInfoViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override public final void accept(final Object o) {
        Throwable it = (Throwable) o;
        MutableLiveData<LDRequestStateBean<UserInfoResp>> sVar = viewModel.userInfoLiveData;
        String message = it.getMessage() != null ? it.getMessage() : it.toString();
        Intrinsics.checkNotNull(message);
        sVar.postValue(new LDRequestStateBean<>(false, null, message));
    }
}
