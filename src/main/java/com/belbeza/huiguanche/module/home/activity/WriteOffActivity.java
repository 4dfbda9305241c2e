/*
 * Wires up the write-off flow in onCreate. It asks the server for the current user, builds the SMS
 * code dialog and the confirm dialog, and attaches three click listeners. The chain runs from the
 * bottom button to the confirm dialog; its right button shows the SMS dialog, whose send button
 * runs the SMS check with this activity. Both dialogs live only as locals captured by those
 * listeners.
 */
package com.belbeza.huiguanche.module.home.activity;

import android.os.Bundle;

import com.belbeza.huiguanche.base.BaseVBActivity;
import com.belbeza.huiguanche.component.CommonAlertDialog;
import com.belbeza.huiguanche.databinding.ActivityWriteOffBinding;

import java.util.Map;

import app.home.settings.AccountCancelClickListener;
import app.home.settings.ConfirmWriteOffClickListener;
import app.home.settings.ToggleAgreementListener;
import app.home.settings.WriteOffSmsCheckFunction;
import app.home.settings.WriteOffStatusResponseConsumer;
import app.home.settings.WriteOffToastConsumer;
import app.login.verify.MessageCodeDialog;
import app.login.verify.SmsSendClickListener;
import app.network.ApiServiceHolder;
import app.network.rx.ErrorHandlerTransformer;
import app.util2.AppHelper;
import app.util3.ViewUtils;
import io.reactivex.rxjava3.internal.functions.Functions;
import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * Account write-off: an administrator is refused; others tick the notice, confirm, pass the SMS
 * check, and the account is written off and logged out.
 */
public final class WriteOffActivity extends BaseVBActivity<ActivityWriteOffBinding> {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 是否系统管理员
        Map<String, String> params = MapsKt.mutableMapOf(new Pair<>("access_token", AppHelper.getAccessToken()));
        ViewUtils.withDefaultConfig(ApiServiceHolder.instance.getApi().selectBdUser(params))
                .compose(ErrorHandlerTransformer.instance)
                .subscribe(new WriteOffStatusResponseConsumer(this), new WriteOffToastConsumer(this), Functions.EMPTY_ACTION);

        // 短信验证弹窗
        MessageCodeDialog messageDialog = new MessageCodeDialog(this);
        messageDialog.setPhoneNumber(AppHelper.getUserTel());
        // SmsSendClickListener wraps the check function, which itself holds both the dialog and
        // this activity.
        messageDialog.getBinding().tvRight.setOnClickListener(new SmsSendClickListener(messageDialog, new WriteOffSmsCheckFunction(messageDialog, this)));

        // 注销确认弹窗
        CommonAlertDialog confirmDialog = new CommonAlertDialog.Builder().setContext(this)
                .setTitle("确认注销账号？")
                .setLeft("取消")
                .setRight("确认")
                .setDialogClickListener(new CommonAlertDialog.DialogClickListener() {
                    @Override
                    public void rightClick() {
                        // The SMS dialog is built once above and reused each time the user
                        // confirms.
                        messageDialog.show();
                    }

                    @Override
                    public void leftClick() {

                    }
                })
                .build();

        getBinding().tvNotice.setOnClickListener(new AccountCancelClickListener(this));
        getBinding().tvRead.setOnClickListener(new ToggleAgreementListener(this));
        // The confirm dialog is passed in rather than shown here, so this listener decides when
        // the confirmation appears.
        getBinding().btnBottom.setOnClickListener(new ConfirmWriteOffClickListener(this, confirmDialog));
    }
}
