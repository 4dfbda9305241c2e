package app.login.viewmodel;

import c.q.a0;
import c.q.s;

import com.belbeza.huiguanche.bean.LDRequestStateBean;
import com.belbeza.huiguanche.bean.response.UserInfoResp;

public final class UserInfoViewModel extends a0 {
    public final s<LDRequestStateBean<UserInfoResp>> userInfoLiveData = new s<>();
}
