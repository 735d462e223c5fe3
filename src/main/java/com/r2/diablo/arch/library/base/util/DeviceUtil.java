/*
 * Collects device and screen facts and drives the soft keyboard. Most methods fall back to the
 * application context from EnvironmentSettings. Identifier lookups (MAC, IMEI, IMSI, Android ID)
 * call the platform through PrivacyApiDelegate by method name instead of directly. Several results
 * are cached in static fields, so later calls skip the system lookup, and failures generally end
 * in 0, an empty string or null rather than an exception. The screen-size getters share
 * getDisplay, and the dp/px converters share the density cached by getScreenDensity.
 */
package com.r2.diablo.arch.library.base.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.IBinder;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.r2.diablo.arch.library.base.environment.EnvironmentSettings;
import com.r2.diablo.arch.library.base.log.L;
import com.r2.diablo.oneprivacy.PrivacyApiDelegate;
import com.ut.device.UTDevice;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.List;

public final class DeviceUtil {
    /**
     * Negative until getDisplayDensity first reads the application density; this cache is separate
     * from mDensity.
     */
    private static float sDisplayDensity = -1f;

    private static int sScreenDpWidth = 0;

    private static int sScreenDpHeight = 0;

    private static double sScreenInchWidth = 0;

    /**
     * Empty means not read yet; getDeviceIMEI keeps retrying while it stays empty.
     */
    private static String imei = "";

    private static String imsi;

    private static String macAddress = "";

    private static String sAndroidId = "";

    private static DisplayMetrics sMetrics;

    /**
     * -1 means unset; it is filled once by getScreenDensity from whichever context arrives first
     * and then read by dp2px, dp2pxFloat and px2dp.
     */
    private static float mDensity = -1f;

    /**
     * Null until isSupportHEVC runs once; after that it holds the result, including a false caused
     * by a failed scan.
     */
    private static Boolean sSupportHEVC;

    public static String getUtdid() {
        return UTDevice.getUtdid(EnvironmentSettings.getInstance().getApplication());
    }

    /**
     * Hides the keyboard for whatever view holds focus; returns false when there is no activity or
     * no focused view.
     */
    public static boolean hideKeyboard(Activity activity)
    {
        if (activity == null)
            return false;
        return hideKeyboard(activity.getCurrentFocus());
    }

    /**
     * Treats any gap between the decor view's height and the bottom of its visible frame as the
     * keyboard, e.g. a 2200 px decor with a visible bottom of 1400 gives true. The activity must
     * not be null.
     */
    public static boolean isKeyboardShow(Activity activity){
        int screenHeight = activity.getWindow().
            getDecorView().getHeight();
        Rect rect = new Rect();
        activity.getWindow().getDecorView().
            getWindowVisibleDisplayFrame(rect);
        return screenHeight - rect.bottom != 0;
    }

    public static boolean hideKeyboard(View view)
    {
        if (view == null)
            return false;
        InputMethodManager imm = (InputMethodManager) view.getContext()
            .getSystemService(Context.INPUT_METHOD_SERVICE);
        return imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * For callers that hold only a window token; any exception from the input manager is swallowed
     * and reported as false.
     */
    public static boolean hideKeyboard(Context ctx, IBinder binder) {
        if (ctx == null)
            return false;
        try {
            InputMethodManager imm = (InputMethodManager) ctx.getSystemService(Context.INPUT_METHOD_SERVICE);
            return imm.hideSoftInputFromWindow(binder, 0);
        } catch (Exception e) {
        }
        return false;
    }

    public static boolean showKeyboard(View view)
    {
        if (view == null)
            return false;
        // Focus is requested first so the view can take input; the toggle through
        // showKeyboard(Context) runs before the direct showSoftInput request, and only the
        // latter's result is returned.
        view.requestFocus();
        showKeyboard(view.getContext());
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        return imm.showSoftInput(view, 0);
    }

    /**
     * The context argument is not used; the view's own context is.
     */
    public static boolean showKeyboard(Context ctx, View view) {
        return showKeyboard(view);
    }

    public static void showKeyboard(Context ctx) {
        if (ctx == null)
            return;
        try {
            InputMethodManager imm = (InputMethodManager) ctx.getSystemService(Context.INPUT_METHOD_SERVICE);
            // This toggles rather than forces the keyboard, so when it is already up the call can
            // hide it; exceptions are ignored.
            imm.toggleSoftInput(0, InputMethodManager.HIDE_IMPLICIT_ONLY);
        } catch (Exception e) {
        }
    }

    public static float getDisplayDensity() {
        if (sDisplayDensity < 0) {
            sDisplayDensity = EnvironmentSettings.getInstance().getApplication()
                .getResources().getDisplayMetrics().density;
        }
        return sDisplayDensity;
    }

    public static int getStatusBarHeight() {
        Class<?> c = null;
        Object obj = null;
        Field field = null;
        int resId = 0;
        int sbar = 0;
        try {
            // Looks up the internal status_bar_height dimension id by reflection; any failure
            // along the way is logged and yields 0.
            c = Class.forName("com.android.internal.R$dimen");
            obj = c.newInstance();
            field = c.getField("status_bar_height");
            resId = Integer.parseInt(field.get(obj).toString());
            sbar = EnvironmentSettings.getInstance().getApplication()
                .getResources().getDimensionPixelSize(resId);
        } catch (Exception e) {
            L.w(e);
            sbar = 0;
        }
        return sbar;
    }

    /**
     * On API 17 and up the bar counts as shown when the real display height differs from the
     * usable height, e.g. real 2340 against usable 2210. Older versions assume an on-screen bar
     * when the device has neither a permanent menu key nor a hardware back key.
     */
    public static boolean isNavigationBarShow() {
        Context context = EnvironmentSettings.getInstance().getApplication();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
            Point size = new Point();
            Point realSize = new Point();
            display.getSize(size);
            display.getRealSize(realSize);
            return realSize.y != size.y;
        } else {
            boolean menu = ViewConfiguration.get(context).hasPermanentMenuKey();
            boolean back = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);
            return !(menu || back);
        }
    }

    /**
     * Returns 0 when no bar is shown or the navigation_bar_height resource cannot be read.
     */
    public static int getNavigationBarHeight() {
        int height = 0;
        if (isNavigationBarShow()) {
            try {
                Resources resources = EnvironmentSettings.getInstance().getApplication()
                    .getResources();
                int resourceId = resources.getIdentifier("navigation_bar_height",
                    "dimen", "android");
                height = resources.getDimensionPixelSize(resourceId);
            } catch (Exception e) {
                L.w(e);
            }
        }
        return height;
    }

    /**
     * Returns null when the window service is unavailable; callers that skip the null check rely
     * on their catch blocks.
     */
    public static Display getDisplay(Context context) {
        WindowManager windowManager = (WindowManager) context
            .getSystemService(Context.WINDOW_SERVICE);
        if (windowManager == null){
            return null;
        }
        return windowManager.getDefaultDisplay();
    }

    /**
     * Uses the width available to the app, which can leave out system bars, unlike
     * getRealScreenWidth; any error gives 0.
     */
    public static int getScreenWidth(Context context) {
        try {
            Display display = getDisplay(context);
            if (display != null) {
                return display.getWidth();
            }
        } catch (Throwable e) {

        }
        return 0;
    }

    /**
     * A missing display throws inside the try and ends in 0 like any other failure; e.g. 1080x2210
     * gives 1080.
     */
    public static int getSmallScreenSide() {
        try {
            Display display = getDisplay(EnvironmentSettings.getInstance().getApplication());
            Point point = new Point();
            display.getSize(point);
            return Math.min(point.x, point.y);
        } catch (Throwable e) {

        }
        return 0;
    }


    /**
     * Keeps the longer side instead, e.g. 2210 for 1080x2210.
     */
    public static int getBigScreenSide() {
        try {
            Display display = getDisplay(EnvironmentSettings.getInstance().getApplication());
            Point point = new Point();
            display.getSize(point);
            return Math.max(point.x, point.y);
        } catch (Throwable e) {

        }
        return 0;
    }


    public static int getScreenWidth() {
        return getScreenWidth(EnvironmentSettings.getInstance().getApplication());
    }

    /**
     * Unlike getScreenWidth, exceptions here are not caught.
     */
    public static int getScreenHeight(Context context) {
        Display display = getDisplay(context);
        if (display != null) {
            return display.getHeight();
        }
        return 0;
    }

    public static int getRealScreenWidth(Context context) {
        Display display = getDisplay(context);
        if (display != null) {
            Point point = new Point();
            display.getRealSize(point);
            return point.x;
        }
        return 0;
    }

    public static int getRealScreenHeight(Context context) {
        Display display = getDisplay(context);
        if (display != null) {
            Point point = new Point();
            display.getRealSize(point);
            return point.y;
        }
        return 0;
    }

    public static int getRealScreenHeight() {
        return getRealScreenHeight(EnvironmentSettings.getInstance().getApplication());
    }

    public static int getRealScreenWidth() {
        return getRealScreenWidth(EnvironmentSettings.getInstance().getApplication());
    }

    public static int getScreenHeight() {
        return getScreenHeight(EnvironmentSettings.getInstance().getApplication());
    }

    /**
     * On API 23 and up reads the hardware address of wlan0, then of eth0 if that gives nothing;
     * older versions ask WifiManager's connection info. Errors are logged and return an empty
     * string.
     */
    public static String getMacAddress(Context context) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                String macAddr = getMacAddress("wlan0");
                if (TextUtils.isEmpty(macAddr)) {
                    macAddr = getMacAddress("eth0");
                }
                return macAddr;
            } else {
                WifiManager wm = (WifiManager) context
                    .getSystemService(Context.WIFI_SERVICE);
                if (wm != null && wm.getConnectionInfo() != null) {
                    return (String) PrivacyApiDelegate.delegate(wm.getConnectionInfo(), "getMacAddress", new Object[0]);
                }
            }
        } catch (Exception e) {
            L.w(e);
        }
        return "";
    }

    /**
     * Takes the first interface whose name matches, ignoring case, or the very first interface
     * when the name is empty. Only that one is read, so a match with no address ends the search
     * with an empty string.
     */
    private static String getMacAddress(String interfaceName) {
        try {
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface nif : interfaces) {
                if (!TextUtils.isEmpty(interfaceName) && !nif.getName().equalsIgnoreCase(interfaceName)) continue;
                byte[] macBytes = (byte[]) PrivacyApiDelegate.delegate(nif, "getHardwareAddress", new Object[0]);
                if (macBytes == null) {
                    return "";
                }

                StringBuilder res1 = new StringBuilder();
                for (byte b : macBytes) {
                    // Masking turns signed bytes such as -1 into 0..255 before hex formatting,
                    // e.g. 0x0A becomes "0a" after padding.
                    int value = b & 0xFF;
                    if (value / 16 == 0) {//不足两位补0
                        res1.append(0);
                    }
                    res1.append(Integer.toHexString(value)).append(":");
                }

                // Drops the trailing colon, giving the form aa:bb:cc:dd:ee:ff for six bytes.
                if (res1.length() > 0) {
                    res1.deleteCharAt(res1.length() - 1);
                }
                return res1.toString();
            }
        } catch (Exception ex) {
            L.w(ex);
        }
        return "";
    }

    /**
     * The first non-empty result is cached. An empty or null answer, or any throwable, leaves it
     * empty so the next call asks again, and null is never returned.
     */
    public static String getDeviceIMEI(Context context) {
        try {
            if (TextUtils.isEmpty(imei)) {
                TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                imei = (String) PrivacyApiDelegate.delegate(telephonyManager, "getDeviceId", new Object[0]);
            }
        } catch (Throwable th) {
        }

        if (TextUtils.isEmpty(imei)) {
            imei = "";
        }
        return imei;
    }

    /**
     * Same caching as getDeviceIMEI; imsi starts as null but is turned into an empty string before
     * returning.
     */
    public static String getDeviceIMSI(Context context) {
        try {
            if (TextUtils.isEmpty(imsi)) {
                TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                imsi = (String) PrivacyApiDelegate.delegate(telephonyManager, "getSubscriberId", new Object[0]);
            }
        } catch (Throwable th) {
        }

        if (TextUtils.isEmpty(imsi)) {
            imsi = "";
        }

        return imsi;
    }

    public static String getCpu() {
        if ("qcom".equals(Build.HARDWARE)) {
            return Build.BOARD;
        } else { // other
            return Build.HARDWARE;
        }
    }

    public static String getScreenResolution(Context context) {
        try {
            Display display = ((WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
            // Uses the app-visible size, e.g. "1080x2210"; any failure, including a missing window
            // service, yields "0x0".
            return display.getWidth() + "x" + display.getHeight();
        } catch (Exception e) {
            return "0x0";
        }
    }

    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    public static int dp2px(Context context, float dpValue) {
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel, e.g. 10 dp
        // at density 2.75 gives 27.5 + 0.5 = 28 px.
        float scale = getScreenDensity(context);
        return (int) (dpValue * scale + 0.5f);
    }

    public static float dp2pxFloat(Context context, float dpValue) {
        float scale = getScreenDensity(context);
        return (dpValue * scale);
    }

    /**
     * 根据手机的分辨率从 px(像素)的单位 转成为 dp
     */
    public static int pxToDp(Context context, int px)
    {
        // Reads the context density fresh each time, unlike px2dp, which uses the cached value.
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        return (int)(px / displayMetrics.density + 0.5);
    }

    public static int px2dp(Context context, float pxValue) {
        final float scale = getScreenDensity(context);
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * The first caller's context fixes the density for the process; later contexts are ignored.
     */
    public static float getScreenDensity(Context context) {
        if (mDensity == -1) {
            mDensity = context.getResources().getDisplayMetrics().density;
        }
        return mDensity;
    }

    public static String getSystemProperty(String key) {
        try {
            Class<?> clsSystemProperties = Class.forName("android.os.SystemProperties");
            Method methodGet = clsSystemProperties.getDeclaredMethod("get", String.class);
            // SystemProperties.get is static, so the receiver passed to invoke is ignored; null
            // comes back when the reflective lookup fails.
            Object result = methodGet.invoke(clsSystemProperties, key);
            return result != null ? result.toString() : null;
        } catch (Exception e) {
            L.e(e);
        }
        return null;
    }

    /**
     * On API 21 and up, scans the regular codec list and reports true as soon as any decoder lists
     * video/hevc; encoders and null entries are skipped, and older versions report false.
     */
    public static boolean isSupportHEVC() {
        if (sSupportHEVC == null) {
            boolean support = false;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                try {
                    MediaCodecList mediaCodecList = new MediaCodecList(MediaCodecList.REGULAR_CODECS);

                    out: for (MediaCodecInfo codecInfo : mediaCodecList.getCodecInfos()) {
                        if (codecInfo == null || codecInfo.isEncoder()) {
                            continue;
                        }
                        String[] types = codecInfo.getSupportedTypes();
                        if (null != types) {
                            for (String type : types) {
                                if (null != type && "video/hevc".equalsIgnoreCase(type)) {
                                    L.d("selectCodec", "SelectCodec : " + codecInfo.getName());
                                    support = true;
                                    // Leaves both loops at the first matching decoder.
                                    break out;
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    L.w(e);
                }
            }

            // Stored even after a failed scan, so the scan is never retried.
            sSupportHEVC = support;
        }
        return sSupportHEVC;
    }

    /**
     * Reads ANDROID_ID through PrivacyApiDelegate; an empty result leaves the cache empty so the
     * lookup repeats next time, and exceptions are ignored.
     */
    public static String getAndroidId() {
        if (TextUtils.isEmpty(sAndroidId)) {
            try {
                Context context = EnvironmentSettings.getInstance().getApplication();
                sAndroidId = (String) PrivacyApiDelegate.delegate("android.provider.Settings$System", "getString",
                        new Object[]{context.getContentResolver(), Settings.Secure.ANDROID_ID});
            } catch (Exception ex) {

            }
        }
        return sAndroidId;
    }
}
