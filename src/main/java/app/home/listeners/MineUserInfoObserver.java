/*
 * LiveData observer for the user info request state. On success it writes the returned user name
 * into tvUserName of the mine fragment's binding; otherwise it shows the error message as a global
 * toast.
 */
package app.home.listeners;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.belbeza.huiguanche.bean.LDRequestStateBean;
import com.belbeza.huiguanche.bean.response.UserInfoResp;
import com.belbeza.huiguanche.databinding.FragmentMineBinding;
import com.belbeza.huiguanche.module.home.fragment.MineFragment;

import app.util.CommonUtilsKt;

public final class MineUserInfoObserver implements Observer {

        public final MineFragment fragment;

        public MineUserInfoObserver(MineFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public final void onChanged(Object obj) {
            LDRequestStateBean it = (LDRequestStateBean) obj;
            if (it.isSuccess()) {
                // fragment.binding must already be set and be a FragmentMineBinding when the
                // observer fires.
                FragmentMineBinding binding = (FragmentMineBinding) fragment.binding;
                TextView textView = binding.tvUserName;
                // getData is taken to hold a UserInfoResp whenever isSuccess is true.
                UserInfoResp data = (UserInfoResp) it.getData();
                textView.setText(data.getUserName());
            } else {
                CommonUtilsKt.showGlobalToast(it.getErrorMsg());
            }
        }
    }
