/*
 * Stand-in for the AppUpdate library (com.azhon.appupdate, not served by any registry here).
 * Same builder members as the ones the app calls. download() compares the offered version code
 * with the installed one: a newer version is offered in a dialog whose update button hands the
 * apk download on to Android's DownloadManager (with its notification); otherwise it can toast
 * that the app is up to date.
 */
package com.azhon.appupdate.manager;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.widget.Toast;

public class DownloadManager {
    private final Builder builder;

    private DownloadManager(Builder builder) {
        this.builder = builder;
    }

    public void download() {
        Activity activity = builder.activity;
        // Returns silently on a missing URL or name or a name not ending in ".apk"; the library
        // throws IllegalArgumentException in these cases.
        if (TextUtils.isEmpty(builder.apkUrl) || TextUtils.isEmpty(builder.apkName) || !builder.apkName.endsWith(".apk")) {
            return;
        }
        long installed;
        try {
            installed = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).getLongVersionCode();
        } catch (PackageManager.NameNotFoundException e) {
            installed = 0;
        }
        if (builder.apkVersionCode <= installed) {
            if (builder.showNewerToast) {
                Toast.makeText(activity, "当前已是最新版本", Toast.LENGTH_SHORT).show();
            }
            return;
        }
        AlertDialog.Builder dialog = new AlertDialog.Builder(activity)
                .setTitle("发现新版本 " + (builder.apkVersionName == null ? "" : builder.apkVersionName))
                .setMessage(builder.apkDescription)
                .setCancelable(!builder.forcedUpgrade)
                .setPositiveButton("升级", (d, which) -> enqueue(activity));
        if (!builder.forcedUpgrade) {
            dialog.setNegativeButton("取消", null);
        }
        dialog.show();
    }

    private void enqueue(Context context) {
        android.app.DownloadManager.Request request = new android.app.DownloadManager.Request(Uri.parse(builder.apkUrl))
                .setTitle(builder.apkName)
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, builder.apkName)
                .setNotificationVisibility(builder.showNotification
                        ? android.app.DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED
                        : android.app.DownloadManager.Request.VISIBILITY_HIDDEN);
        ((android.app.DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
    }

    public static class Builder {
        private final Activity activity;
        private String apkUrl = "";
        private String apkName = "";
        private int apkVersionCode = Integer.MIN_VALUE;
        private String apkVersionName;
        private String apkDescription;
        private boolean showNewerToast;
        private boolean showNotification = true;
        private boolean forcedUpgrade;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder apkUrl(String apkUrl) { this.apkUrl = apkUrl; return this; }

        public Builder apkName(String apkName) { this.apkName = apkName; return this; }

        /**
         * Ignored here, as are enableLog, apkMD5, jumpInstallPage, showBgdToast and the dialog
         * colours; the library uses them, apkMD5 to check a downloaded file and jumpInstallPage to
         * open the installer once the download ends.
         */
        public Builder smallIcon(int smallIcon) { return this; }

        public Builder showNewerToast(boolean showNewerToast) { this.showNewerToast = showNewerToast; return this; }

        public Builder apkVersionCode(int apkVersionCode) { this.apkVersionCode = apkVersionCode; return this; }

        public Builder apkVersionName(String apkVersionName) { this.apkVersionName = apkVersionName; return this; }

        public Builder apkDescription(String apkDescription) { this.apkDescription = apkDescription; return this; }

        public Builder enableLog(boolean enable) { return this; }

        public Builder apkMD5(String apkMD5) { return this; }

        public Builder showNotification(boolean showNotification) { this.showNotification = showNotification; return this; }

        public Builder jumpInstallPage(boolean jumpInstallPage) { return this; }

        public Builder showBgdToast(boolean showBgdToast) { return this; }

        public Builder forcedUpgrade(boolean forcedUpgrade) { this.forcedUpgrade = forcedUpgrade; return this; }

        public Builder dialogProgressBarColor(int color) { return this; }

        public Builder dialogButtonTextColor(int color) { return this; }

        public DownloadManager build() {
            return new DownloadManager(this);
        }
    }
}
