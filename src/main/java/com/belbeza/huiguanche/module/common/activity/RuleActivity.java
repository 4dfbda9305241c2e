/*
 * Shows the agreement prompt with two tappable ranges inside a fixed text and wires the cancel and
 * confirm buttons to listener classes. onCreate wraps the string in a SpannableString, lays a
 * ClickableSpan and a ForegroundColorSpan over each range, and only then enables link handling on
 * the TextView.
 */
package com.belbeza.huiguanche.module.common.activity;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.belbeza.huiguanche.R;
import com.belbeza.huiguanche.base.BaseVBActivity;
import com.belbeza.huiguanche.databinding.ActivityRuleBinding;

import app.ui.listener.RuleAgreeListener;
import app.ui.listener.RuleCloseListener;

public final class RuleActivity extends BaseVBActivity<ActivityRuleBinding> {

    /**
     * The span offsets in onCreate are character indices into this exact string, so any edit ahead
     * of them shifts the tappable ranges, and the offsets must be recounted.
     */
    public final String agreementText = "感谢您下载慧管车APP，" +
            "为了更好地保障您的个人权益及履行监管要求，" +
            "请您在使用前务必仔细阅读《用户协议》，"+
            "《隐私政策》"+
            "请您充分了解在使用本软件过程中我们可能收集、使用或共享您的个人信息的情形，"+
            "希望您着重关注：\n\n" +
            "1.为了向您提供基本的服务，我们会遵守正当、合法、必要的原则收集和使用必要的信息，您有权拒绝和取消授权。\n" +
            "2.基于您的授权，我们可能会收集和使用您的存储，位置信息和设备信息等。\n" +
            "3.上述权限及摄像头、相册、储存空间、GPS等敏感权限均不会默认或者强制开启收集信息。\n" +
            "";
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ClickableSpan agreement = new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(ContextCompat.getColor(RuleActivity.this, R.color.theme_color));
                ds.setUnderlineText(false);
            }
            @Override
            public void onClick(@NonNull View view) {
                String path = "https://www.agreement-host.example/h5Static/#/ServiceAgreenment2GuanChe";
                CommonWebViewActivity.start(RuleActivity.this, "用户协议",path);
            }
        };
        // This local variable shadows the field, so this.agreementText is needed to reach the
        // plain field string.
        SpannableString agreementText = new SpannableString(this.agreementText);
        // The end index is exclusive: 45 to 51 covers six characters, and 52 to 58 below covers
        // six more, leaving index 51 between them without a link.
        agreementText.setSpan(agreement,45,51, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        ClickableSpan privacy = new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(ContextCompat.getColor(RuleActivity.this, R.color.colorPrimary));
                ds.setUnderlineText(false);
            }
            @Override
            public void onClick(@NonNull View view) {
                String path = "https://www.agreement-host.example/h5Static/#/PrivacyAgreement2GuanChe";
                CommonWebViewActivity.start(RuleActivity.this, "隐私协议",path);
            }
        };

        getBinding().tvCancel.setOnClickListener(new RuleCloseListener(this));
        getBinding().tvConfirm.setOnClickListener(new RuleAgreeListener(this));

        agreementText.setSpan(privacy,52,58, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        agreementText.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this,R.color.colorPrimary)),45,51,Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        agreementText.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this,R.color.colorPrimary)),52,58,Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        getBinding().tvContent.setText(agreementText);
        // Without LinkMovementMethod the ClickableSpans are drawn but never receive taps.
        getBinding().tvContent.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
