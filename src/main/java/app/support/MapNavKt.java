/*
 * Starts turn-by-turn navigation to a latitude/longitude in one of four map apps, chosen by its
 * Chinese display name, by building that app's URI scheme into an Intent. Any other name returns
 * without doing anything. isAppInstalled separately scans the installed-application list for an
 * exact package name.
 */
package app.support;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;

public final class MapNavKt {

    /**
     * map must equal one of the four labels exactly. lat and lon are concatenated into the URI as
     * given, so they must already be in the form the target app parses.
     */
    public final static void navigateWithMap(Activity activity, String map, String lat, String lon) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(map, "map");
        Intrinsics.checkNotNullParameter(lat, "lat");
        Intrinsics.checkNotNullParameter(lon, "lon");
        Intent intent;
        if (Intrinsics.areEqual("腾讯导航", map)) {
            String url = "qqmap://map/routeplan?type=drive&fromcoord=CurrentLocation&tocoord=" + lat + ',' + lon + "&referer=" + "YOUR_TENCENT_MAP_KEY";
            intent = new Intent();
            intent.setData(Uri.parse(url));
        } else if (Intrinsics.areEqual("高德导航", map)) {
            String url = "androidamap://navi?sourceApplication=mapdemo&lat=" + lat + "&lon=" + lon + "&dev=0&style=0";
            intent = new Intent();
            intent.setData(Uri.parse(url));
            // This intent is limited to the AutoNavi package, so no other app can answer the
            // androidamap scheme.
            intent.setPackage("com.autonavi.minimap");
        } else if (Intrinsics.areEqual("谷歌导航", map)) {
            // After the coordinates, the query appends fixed city and country words.
            Uri uri = Uri.parse("google.navigation:q=" + lat + ',' + lon + ",+杭州+中国");
            // Kotlin-style assertion that the parsed Uri is non-null.
            Intrinsics.checkNotNullExpressionValue(uri, "parse(\"google.navigation\u2026             + \",+杭州+中国\")");
            intent = new Intent("android.intent.action.VIEW", uri);
            intent.setPackage("com.google.android.apps.maps");
        } else {
            if (!Intrinsics.areEqual("百度导航", map)) {
                return;
            }

            // coord_type=gcj02 tells Baidu that the coordinates are in the GCJ-02 datum.
            String url = "baidumap://map/navi?location=" + lat + ',' + lon + "&coord_type=gcj02";
            intent = new Intent();
            intent.setData(Uri.parse(url));
        }
        // startActivity throws ActivityNotFoundException when no installed app handles the intent;
        // that exception is not caught here.
        activity.startActivity(intent);
    }

    public final static boolean isAppInstalled(Context context,
                                               String appPackageName) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(appPackageName, "appPackageName");
        // Flag 0 asks for plain ApplicationInfo entries. The list only covers packages visible to
        // this app under the platform's package-visibility rules.
        List installedApps = context.getPackageManager().getInstalledApplications(0);
        Intrinsics.checkNotNullExpressionValue(installedApps, "packageManager.getInstalledApplications(0)");
        Iterator iterator = installedApps.iterator();

        String packageName;
        // Returns true at the first exact package-name match, and false once the list is
        // exhausted, including when it is empty.
        do {
            if (!iterator.hasNext()) {
                return false;
            }

            ApplicationInfo info = (ApplicationInfo) iterator.next();
            packageName = info.packageName;
        } while (!Intrinsics.areEqual(packageName, appPackageName));

        return true;
    }

}
