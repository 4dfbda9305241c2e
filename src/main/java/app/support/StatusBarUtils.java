/*
 * Switches status-bar icons between dark and light and sets the bar colour, with workarounds for
 * vendor ROMs. The first call to setStatusBarDarkMode detects the ROM and caches the result in
 * darkModeType. Later calls go straight to MIUI extra flags or Meizu attribute flags set by
 * reflection, or to standard system-UI visibility flags. Detection and reflection failures are
 * swallowed, so an unsupported device keeps its current look. setWindowLightStatus toggles only
 * the light-status-bar bit and keeps all other visibility flags.
 */
package app.support;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.io.File;
import java.io.FileInputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Properties;

public class StatusBarUtils {
    // 1: MIUI, 2: Flyme, 3: other; -1 until detected
    public static int darkModeType = -1;

    /**
     * dark asks for dark icons suitable for a light bar. larkMode adds
     * SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN wherever setStatusBarIconMode is used.
     */
    public static void setStatusBarDarkMode(Activity activity, boolean dark,boolean larkMode) {
        // Detection runs only while darkModeType is -1, so after the first call the cached type
        // decides every path.
        if (darkModeType == -1) {
            boolean isSucc = false;
            String android_version = android.os.Build.DISPLAY;
            if (!TextUtils.isEmpty(android_version) && android_version.contains("Flyme")) {
                String[] temp = android_version.split(" ");
                String android = "^[4-9]\\.(\\d+\\.)+\\S*";
                boolean contains = false;
                for (String s : temp) {
                    if (s.matches(android)) {
                        contains = true;
                        break;
                    }
                }
                isSucc = contains;
            }
            if (isSucc) {
                darkModeType = 2;
            } else {
                isSucc = false;
                // A MIUI version code of 5 or more goes straight to type 3. Otherwise a code of
                // exactly 4 selects type 1, and a missing, unreadable or non-numeric code gives
                // type 3.
                if (!isMiuiV5()) {
                    try {
                        Properties prop = new Properties();
                        prop.load(new FileInputStream(new File(Environment.getRootDirectory(), "build.prop")));
                        String val = prop.getProperty("ro.miui.ui.version.code", null);
                        if (val != null) {
                            isSucc = Integer.parseInt(val) >= 4;
                        }
                    } catch (Exception e) {
                    }
                    if (isSucc) {
                        darkModeType = 1;
                    } else {
                        darkModeType = 3;
                    }
                } else {
                    darkModeType = 3;
                }
            }
        }
        switch (darkModeType) {
            case 1: {
                Window window = activity.getWindow();
                if (window != null) {
                    Class clazz = window.getClass();
                    try {
                        Class miuiLpClass = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                        Field field = miuiLpClass.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                        // The field is static, so the object passed to getInt is ignored.
                        int darkModeFlag = field.getInt(miuiLpClass);
                        Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
                        // setExtraFlags takes a value and a mask: passing the flag as both sets
                        // it, while passing 0 with the flag as the mask clears only that bit.
                        if (dark) {
                            extraFlagField.invoke(window, darkModeFlag, darkModeFlag);
                        } else {
                            extraFlagField.invoke(window, 0, darkModeFlag);
                        }
                        if (isMiuiV5()) {
                            if (dark) {
                                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                            } else {
                                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                            }
                        }
                    } catch (Exception e) {
                    }
                }
                break;
            }
            case 2:
                // Up to API 23, the dark-icon bit lives in Meizu's private meizuFlags field on the
                // window attributes; above 23, the standard visibility flags are used instead.
                if (Build.VERSION.SDK_INT <= 23) {
                    Window window = activity.getWindow();
                    if (window != null) {
                        try {
                            WindowManager.LayoutParams lp = window.getAttributes();
                            Field darkFlag = WindowManager.LayoutParams.class
                                    .getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                            Field meizuFlags = WindowManager.LayoutParams.class
                                    .getDeclaredField("meizuFlags");
                            darkFlag.setAccessible(true);
                            meizuFlags.setAccessible(true);
                            // The bit constant is static and is read with a null receiver. It is
                            // ORed in for dark icons and masked out otherwise, so other meizuFlags
                            // bits are kept.
                            int bit = darkFlag.getInt(null);
                            int value = meizuFlags.getInt(lp);
                            if (dark) {
                                value |= bit;
                            } else {
                                value &= ~bit;
                            }
                            meizuFlags.setInt(lp, value);
                            // Re-applying the attributes makes the window pick up the changed
                            // field.
                            window.setAttributes(lp);
                        } catch (Exception e) {
                        }
                    }
                } else {
                    setStatusBarIconMode(activity, dark, larkMode);
                }
                break;
            case 3:
                setStatusBarIconMode(activity, dark, larkMode);
                break;
            default:
                break;
        }
    }

    /**
     * Returns true only when build.prop declares a MIUI version code of 5 or more. A missing file
     * or property, or a non-numeric value, gives false.
     */
    public static boolean isMiuiV5() {
        boolean success = false;
        try {
            Properties properties = new Properties();
            properties.load(new FileInputStream(new File(Environment.getRootDirectory(), "build.prop")));
            String val = properties.getProperty("ro.miui.ui.version.code", null);
            if (val != null) {
                success = Integer.parseInt(val) >= 5;
            }
        } catch (Exception e) {
        }
        return success;
    }

    /**
     * Accepts an Activity or a Window; any other object, or null, is ignored. The computed flags
     * replace the whole visibility value, so flags set earlier by other code are cleared.
     */
    public static void setStatusBarIconMode(Object windowOrActivity, boolean dark,boolean larkMode) {
        Window window;
        View decor = null;
        if (windowOrActivity instanceof Activity) {
            window = ((Activity) windowOrActivity).getWindow();
            decor = window.getDecorView();
        } else if (windowOrActivity instanceof Window) {
            window = (Window) windowOrActivity;
            decor = window.getDecorView();
        }
        if (decor == null) {
            return;
        }
        int newVis;
        if (dark) {
            if (larkMode) {
                newVis = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            } else {
                newVis = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
        } else {
            if (larkMode) {
                newVis = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            } else {
                newVis = View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            }
        }
        decor.setSystemUiVisibility(newVis);
    }
    public static void setStatusBarColor(Activity activity, int statusColor) {
        Window window = activity.getWindow();
        // Translucent status has to be cleared and system-bar background drawing enabled, or the
        // colour set below is not drawn. statusColor is a colour resource id that is resolved
        // through getResources, not a colour value.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(activity.getResources().getColor(statusColor));
    }

    /**
     * Unlike setStatusBarIconMode, this reads the current visibility and flips only the
     * light-status-bar bit. For example, dark=false on LIGHT_STATUS_BAR|LAYOUT_STABLE leaves just
     * LAYOUT_STABLE.
     */
    @TargetApi(23)
    public static void setWindowLightStatus(Window window, boolean dark) {
        if (window == null) {
            return;
        }
        View decor = window.getDecorView();
        int oldVis = decor.getSystemUiVisibility();
        int newVis;

        if (dark) {
            newVis = oldVis | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            newVis = oldVis & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(newVis);
    }
}
