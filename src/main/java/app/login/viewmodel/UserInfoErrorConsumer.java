/*
 * Turns a stream error into a failed user-info state with no data on the view model's LiveData.
 */
package app.login.viewmodel;

import com.belbeza.huiguanche.bean.LDRequestStateBean;

public final class UserInfoErrorConsumer implements io.reactivex.rxjava3.functions.Consumer {

    public final UserInfoViewModel viewModel;

    public UserInfoErrorConsumer(UserInfoViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override public final void accept(final Object o) {
        Throwable it = (Throwable) o;
        // Falls back to toString when the Throwable has no message, so the state always carries
        // some text.
        String message = it.getMessage() != null ? it.getMessage() : it.toString();
        viewModel.userInfoLiveData.postValue(new LDRequestStateBean<>(false, null, message));
    }
}
