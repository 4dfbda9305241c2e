/*
 * Shows the document named by the intent's "url" extra in the layout's WebView, under the "title"
 * extra. PDF addresses go through an online preview service, and other addresses load straight
 * into the WebView. onCreate configures the WebView, installs PdfWebViewClient and
 * PdfChromeClient, adds a thin progress bar inside the WebView and picks the load path by file
 * extension. The Chrome client then drives that bar from load progress, and onResume and onDestroy
 * keep the WebView's own lifecycle in step with the activity's.
 */
package com.belbeza.huiguanche.module.common.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AbsoluteLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.belbeza.huiguanche.base.BaseVBActivity;
import com.belbeza.huiguanche.databinding.ActivityPdfPreviewDownloadBinding;

import app.util.CommonUtilsKt;

import app.ui.listener.PdfPreviewOpenListener;
import app.ui.listener.PdfPreviewSaveListener;

import java.util.Locale;

public final class PdfPreviewDownloadActivity extends BaseVBActivity<ActivityPdfPreviewDownloadBinding> {
    public String url;
    public String title;

    public ProgressBar progressBar = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both extras are read before anything below uses them; title is also the fallback used
        // when a page reports an empty title.
        title = getIntent().getStringExtra("title");
        url = getIntent().getStringExtra("url");

        getBinding().title.setTitle(title);
        WebSettings webSettings = getBinding().webView.getSettings();
        //设置自适应屏幕，两者合用
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        webSettings.setUseWideViewPort(true); //将图片调整到适合webview的大小
        webSettings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        // 缩放操作
        // 设置可以支持缩放
        webSettings.setSupportZoom(true);
        // 设置出现缩放工具
        webSettings.setBuiltInZoomControls(true);
        //设置混合内容模式，保证https中加载http图片能成功
        webSettings.setMixedContentMode(WebSettings.LOAD_NORMAL);
        // 设置允许存储密码
        webSettings.setSavePassword(true);
        // 设置允许保存表单数据
        webSettings.setSaveFormData(true);
        // 设置允许执行js代码
        webSettings.setJavaScriptEnabled(true);
        // 设置允许地理定位
        webSettings.setGeolocationEnabled(true);
        // 设置允许激活DOM存储API
        webSettings.setDomStorageEnabled(true);
        webSettings.setSupportMultipleWindows(true);

        getBinding().webView.setWebChromeClient(new PdfChromeClient());
        getBinding().webView.setWebViewClient(new PdfWebViewClient());
        // A back press is consumed only while the WebView has history; once canGoBack is false the
        // listener returns false, so the key falls through to the activity.
        getBinding().webView.setOnKeyListener((v, keyCode, event) -> {

            if (keyCode == KeyEvent.KEYCODE_BACK && getBinding().webView.canGoBack()) {
                getBinding().webView.goBack(); //goBack()表示返回WebView的上一页面
                return true;
            }
            return false;
        });

        getBinding().webView.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK && getBinding().webView.canGoBack()) {
                getBinding().webView.goBack(); //goBack()表示返回WebView的上一页面
                return true;
            }
            return false;
        });

        // The horizontal style gives a determinate 0 to 100 bar; WebView is an AbsoluteLayout, so
        // these params pin it full width and 10 px tall at x 0, y 0, over the page.
        progressBar = new ProgressBar(this, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setLayoutParams(new AbsoluteLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 10, 0, 0));
        progressBar.setBackgroundColor(Color.WHITE);

        getBinding().webView.addView(progressBar);

        // The extension is compared in lower case, so "A.PDF" takes the preview branch, while
        // anything else, such as "a.html", hides the download controls and is opened directly.
        if (!"pdf".equals(CommonUtilsKt.getFileExtension(url).toLowerCase(Locale.ROOT))) {
            getBinding().line.setVisibility(View.GONE);
            getBinding().tvDownload.setVisibility(View.GONE);
            getBinding().webView.loadUrl(url);
        } else {
            getBinding().webView.loadUrl("https://file-preview.preview-host.example/onlinePreview?url=" + url);
        }

        // tvDownload is hidden on the non-PDF branch above, so this listener only fires for
        // previewed PDFs.
        getBinding().tvDownload.setOnClickListener(new PdfPreviewSaveListener(
                this
        ));

        getBinding().tvSave.setOnClickListener(new PdfPreviewOpenListener(
                this
        ));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getBinding().webView.destroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        getBinding().webView.onResume();
        // resumeTimers applies to every WebView in the process and undoes any earlier pauseTimers.
        getBinding().webView.resumeTimers();
        //恢复pauseTimers状态
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
    }

    public final class PdfWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(@NonNull WebView view, @NonNull String url) {
            if (url.startsWith("tel:")) {
                Intent intent = new Intent("android.intent.action.VIEW",
                        Uri.parse(url));
                startActivity(intent);
                return true;
            } else {
                view.loadUrl(url);
            }

            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
        }
    }

    public final class PdfChromeClient extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            if (newProgress == 100) {
                progressBar.setVisibility(View.GONE);//加载完网页进度条消失
            } else {
                if (progressBar.getVisibility() == View.GONE) {
                    progressBar.setVisibility(View.VISIBLE);//开始加载网页时显示进度条
                }
                progressBar.setProgress(newProgress);//设置进度值
            }
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String webTitle) {
            super.onReceivedTitle(view, webTitle);
            if (TextUtils.isEmpty(webTitle)) {
                getBinding().title.setTitle(title);
            }
        }
    }
}
