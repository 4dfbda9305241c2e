/*
 * Reads the app's own PackageInfo through packageInfo, which asks the package manager for the
 * current package name with no flags. versionCode and versionName each do one lookup and fall back
 * to 0 or "" when it returns null. getVersionName only forwards to versionName.
 */
package app.support;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * The installed app's version, read from the package manager; 0 and "" when the package cannot be
 * read.
 */
public final class AppUtils {
    public static int versionCode(Context context) {
        PackageInfo info = packageInfo(context);
        return info != null ? info.versionCode : 0;
    }

    public static String versionName(Context context) {
        PackageInfo info = packageInfo(context);
        return info != null ? info.versionName : "";
    }

    public static String getVersionName(Context context) {
        return versionName(context);
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
