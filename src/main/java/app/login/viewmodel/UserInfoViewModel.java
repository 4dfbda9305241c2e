/*
 * Holds the user-info request state as LiveData, which UserInfoConsumer and UserInfoErrorConsumer
 * post into for observers.
 */
package app.login.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.belbeza.huiguanche.bean.LDRequestStateBean;
import com.belbeza.huiguanche.bean.response.UserInfoResp;

public final class UserInfoViewModel extends ViewModel {
    public final MutableLiveData<LDRequestStateBean<UserInfoResp>> userInfoLiveData = new MutableLiveData<>();
}
