package app.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.Display;
import android.view.WindowManager;

import com.r2.diablo.arch.library.base.util.DeviceUtil;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Locale;
import java.util.regex.Pattern;

import logging.LogUtil;

public final class DeviceInfo {

    /**
     * Matches lines such as "MemTotal: 3945672 kB", capturing the name and the number.
     */
    public static final Pattern MEMINFO_PATTERN = Pattern.compile("([a-zA-Z]+):\\s*(\\d+)");
    public static String deviceId = "";
    public static String androidId = "";
    public static double cachedDouble = 0.0;

    /**
     * A null closeable is ignored, and close errors are swallowed.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                if (LogUtil.debugEnabled) {
                }
            }
        }
    }

    public static float sDisplayDensity = -1.0f;
    public static float sDisplayRefreshRate = -1.0f;
    public static int width = 0;

    public static void copyToClipboard(Context context, CharSequence charSequence) {
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboardManager.setPrimaryClip(ClipData.newPlainText("text", charSequence));
    }

    /**
     * Cached only once a non-empty value is read. An empty or null result is fetched again on the
     * next call.
     */
    public static String getAndroidId(Context context) {
        if (TextUtils.isEmpty(androidId)) {
            try {
                androidId = Settings.System.getString(context.getContentResolver(), "android_id");
            } catch (Exception e) {
                LogUtil.logThrowable(e);
            }
        }
        return androidId;
    }

    public static String getLocale() {
        Locale locale = Locale.getDefault();
        return locale.getLanguage() + "-" + locale.getCountry();
    }

    /**
     * Never returns null. A failed or empty lookup leaves the empty string cached, so the next
     * call retries.
     */
    public static String getDeviceId(Context context) {
        try {
            if (TextUtils.isEmpty(deviceId)) {
                deviceId = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
            }
        } catch (Exception e) {
            if (LogUtil.debugEnabled) {
            }
        }
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = "";
        }
        return deviceId;
    }

    public static Display getDefaultDisplay(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (windowManager == null) {
            return null;
        }
        return windowManager.getDefaultDisplay();
    }

    /**
     * -1 marks "not yet read". After the first read, the cached value is returned regardless of
     * which context is passed.
     */
    public static float getDensity(Context context) {
        if (sDisplayDensity == -1.0f) {
            sDisplayDensity = context.getResources().getDisplayMetrics().density;
        }
        return sDisplayDensity;
    }

    /**
     * Returns 0 when there is no window manager.
     */
    public static int getDisplayHeight(Context context) {
        Display defaultDisplay = getDefaultDisplay(context);
        if (defaultDisplay != null) {
            return defaultDisplay.getHeight();
        }
        return 0;
    }

    /**
     * Any failure, including a missing window service, yields "0x0". Otherwise the format is width
     * x height, such as 1080x2340.
     */
    public static String getScreenSize(Context context) {
        try {
            Display defaultDisplay = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
            return defaultDisplay.getWidth() + "x" + defaultDisplay.getHeight();
        } catch (Exception unused) {
            return "0x0";
        }
    }

    /**
     * Returns 0 when there is no window manager.
     */
    public static int getDisplayWidth(Context context) {
        Display defaultDisplay = getDefaultDisplay(context);
        if (defaultDisplay != null) {
            return defaultDisplay.getWidth();
        }
        return 0;
    }


    /**
     * The status bar's height in pixels, which every caller adds to a toolbar height or padding.
     * Returns 0 on failure instead of throwing.
     */
    public static int getStatusBarHeight(Context context) {
        try {
            return DeviceUtil.getStatusBarHeight();
        } catch (Exception e) {
            LogUtil.logThrowable(e);
            return 0;
        }
    }

    public static int getScreenWidth(Context context) {
        return getDisplayWidth(context);
    }

    // Reads the first line of /proc/meminfo (MemTotal) and returns its value.
    public static int getTotalMemKb() {
        BufferedReader bufferedReader = null;
        try {
            bufferedReader = new BufferedReader(new InputStreamReader(new FileInputStream("/proc/meminfo")));
            String readLine = bufferedReader.readLine();
            if (!TextUtils.isEmpty(readLine)) {
                // Takes the second whitespace-separated token, so "MemTotal: 3945672 kB" gives
                // 3945672. A line without a number falls into the catch and returns 0.
                return Integer.parseInt(readLine.split("\\s+")[1]);
            }
            return 0;
        } catch (Exception e) {
            if (LogUtil.debugEnabled) {
            }
            return 0;
        } finally {
            // Runs on every path, including the early returns.
            closeQuietly(bufferedReader);
        }
    }

    /**
     * Returns an empty string when Wi-Fi info is unavailable or the lookup throws.
     */
    public static String getMacAddress(Context context) {
        try {
            WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            if (!(wifiManager == null || wifiManager.getConnectionInfo() == null)) {
                return wifiManager.getConnectionInfo().getMacAddress();
            }
        } catch (Exception e) {
            if (LogUtil.debugEnabled) {
            }
        }
        return "";
    }

    /**
     * Adding 0.5 before truncation rounds non-negative results to the nearest pixel. For example,
     * 10 dp at density 2.75 gives 27.5 + 0.5, which truncates to 28 px.
     */
    public static int dpToPx(Context context, float dp) {
        return (int) ((getDensity(context) * dp) + 0.5f);
    }

    public static String getDeviceIdentifier(Context context) {
        return DeviceIdentifier.get(context);
    }

}
