/*
 * Static helpers report device facts to callers: screen size and density, locale, package info,
 * network and telephony identifiers, CPU, RAM and storage figures, plus actions such as copying
 * text to the clipboard. Several results are cached in plain static fields on first success, with
 * no synchronization, so later calls skip the system lookup. MAC, IP, SSID, Android ID, IMEI and
 * IMSI are read through a reflective delegate call that takes a target and a method name, not by
 * calling the platform method directly. Many methods catch failures and return a fallback such as
 * 0, -1, an empty string or null instead of throwing.
 */
package com.vellatia.commonlibrary.util;

import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.os.PowerManager;
import android.os.StatFs;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.vellatia.commonlibrary.stat.log.L;
import com.r2.diablo.oneprivacy.PrivacyApiDelegate;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.RandomAccessFile;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class DeviceUtil {
    /**
     * Matches /proc/meminfo lines such as "MemFree: 1024 kB", capturing the field name in group 1
     * and the leading number in group 2; the unit suffix is ignored.
     */
    private static final Pattern MEMINFO_LINE_PATTERN = Pattern.compile("([a-zA-Z]+):\\s*(\\d+)");
    /**
     * The negative value means not yet read; once filled it is never refreshed.
     */
    private static float sDisplayDensity = -1.0f;
    /**
     * Zero means not computed, so getScreenDpWidth keeps retrying while it stays zero.
     */
    private static int sScreenDpWidth = 0;
    /**
     * Zero means not computed; any nonzero diagonal is kept for the life of the process.
     */
    private static double sScreenInchDiagonal = 0;
    /**
     * Shared by getScreenDpWidth and getScreenInchDiagonal. Whichever runs first fills it.
     */
    private static DisplayMetrics sMetrics;

    /**
     * Holds byte counts once getFreeMemoryBeforeJellyBean scales them; free is a sum of several
     * meminfo fields, not MemFree alone.
     */
    public static class MemoryInfo {
        public long total = 0;
        public long free = 0;
    }

    /**
     * Density is positive, so the -1 sentinel is replaced on the first call and later calls return
     * that value whatever context is passed.
     */
    public static float getDisplayDensity(Context context) {
        if (sDisplayDensity < 0) {
            sDisplayDensity = context.getResources().getDisplayMetrics().density;
        }
        return sDisplayDensity;
    }

    /**
     * Finds the internal dimen resource id for the status bar height by reflection on the
     * platform's internal R class, then resolves it to pixels through the given context. Any
     * failure, such as the class or field being absent, is logged and yields 0.
     */
    public static int getStatusBarHeight(Context context) {
        try {
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            Object obj = c.newInstance();
            Field field = c.getField("status_bar_height");
            // The field holds an Integer resource id; going through toString and parseInt turns it
            // into an int without a cast.
            int resId = Integer.parseInt(field.get(obj).toString());
            return context.getResources().getDimensionPixelSize(resId);
        } catch (Exception e) {
            L.w(e);
        }
        return 0;
    }


    public static String getDeviceModel() {
        return Build.MODEL;
    }

    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    public static String getCurrentLanguage() {
        return Locale.getDefault().getLanguage();
    }

    public static String getCountryLanguage() {
        Locale l = Locale.getDefault();
        return l.getLanguage() + "-" + l.getCountry();
    }

    public static String getCountry() {
        Locale l = Locale.getDefault();
        return l.getCountry();
    }

    /**
     * Returns a constant platform label, not a version number.
     */
    public static String getOsVersion() {
        return "android";
    }

    /**
     * Flag 0 asks for no extra package details. Returns null when the package manager cannot find
     * this app's own package name; the exception is only logged when L.DEBUG is set.
     */
    public static PackageInfo getPackageInfo(Context ctx) {
        PackageInfo pi = null;
        try {
            pi = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            if (L.DEBUG) {
                L.w(e);
            }
        }
        return pi;
    }

    /**
     * Returns null when the window service is unavailable, which getScreenWidth and
     * getScreenHeight turn into 0.
     */
    public static Display getDisplay(Context ctx) {
        WindowManager wm = (WindowManager) ctx.getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) return null;

        return wm.getDefaultDisplay();
    }

    /**
     * 获取屏幕宽度
     * Orientation会影响返回值
     */
    public static int getScreenWidth(Context ctx) {
        Display display = getDisplay(ctx);
        if (display != null) {
            return display.getWidth();
        }
        return 0;
    }

    /**
     * 获取屏幕高度
     * Orientation会影响返回值
     */
    public static int getScreenHeight(Context ctx) {
        Display display = getDisplay(ctx);
        if (display != null) {
            return display.getHeight();
        }
        return 0;
    }

    /**
     * 获取屏幕dp宽度
     */
    public static int getScreenDpWidth(Context context) {
        // Zero doubles as the not-yet-computed marker, so a device whose metrics stay empty is
        // queried again on every call.
        if (sScreenDpWidth == 0) {
            // Reuses metrics already filled by getScreenInchDiagonal. Example: 1080 pixels wide at
            // density 2.625 gives (int) 411.4 = 411 dp.
            if (sMetrics != null && sMetrics.density != 0) {
                sScreenDpWidth = (int) (sMetrics.widthPixels / sMetrics.density);
            } else {
                Display display = getDisplay(context);
                // The new metrics object is stored in the shared field even when display is null;
                // its density then stays 0, so the next call fails the check above and comes back
                // to this branch.
                sMetrics = new DisplayMetrics();
                if (display != null) {
                    display.getMetrics(sMetrics);
                }
                // Skipping the division when density is 0 leaves the cached width at 0, so a later
                // call retries.
                if (sMetrics.density != 0) {
                    sScreenDpWidth = (int) (sMetrics.widthPixels / sMetrics.density);
                }
            }
        }

        return sScreenDpWidth;
    }

    /**
     * 获取屏幕英寸尺寸
     */
    public static double getScreenInchDiagonal(Context context) {
        // The screen diagonal in inches, from pixels over dpi on each
        // axis. For example, 1080/400 = 2.7 and 1920/400 = 4.8 give sqrt(7.29 + 23.04) = 5.5. A
        // nonzero result is cached for good.
        if (sScreenInchDiagonal == 0) {
            // Reuses whatever metrics getScreenDpWidth already stored in the shared field.
            if (sMetrics != null) {
                sScreenInchDiagonal = Math.sqrt(Math.pow(sMetrics.widthPixels / sMetrics.xdpi, 2) + Math.pow(sMetrics.heightPixels / sMetrics.ydpi, 2));
            } else {
                Display display = getDisplay(context);
                // Storing the metrics in the shared field lets getScreenDpWidth reuse them.
                sMetrics = new DisplayMetrics();
                display.getMetrics(sMetrics);

                sScreenInchDiagonal = Math.sqrt(Math.pow(sMetrics.widthPixels / sMetrics.xdpi, 2) + Math.pow(sMetrics.heightPixels / sMetrics.ydpi, 2));
            }
        }
        return sScreenInchDiagonal;
    }

    /**
     * 获取当前屏幕是否点亮
     *
     * @param context Context
     * @return 当前屏幕是否点亮
     */
    public static boolean isInteractive(Context context) {
        // Uses the power service's screen-on state; false when the service is absent.
        PowerManager mgr = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        return mgr != null && mgr.isScreenOn();
    }

    /**
     * Asks the current connection info for its MAC address through the delegate; an exception, a
     * missing service or missing connection info gives an empty string.
     */
    public static String getWifiMacAddress(Context context) {
        try {
            WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            if (wifi != null && wifi.getConnectionInfo() != null) {
                return (String) PrivacyApiDelegate.delegate(wifi.getConnectionInfo(), "getMacAddress", new Object[0]);
            }
        } catch (Exception e) {
            if (L.DEBUG) {
                L.w(e);
            }
        }
        return "";
    }

    /**
     * Forwards to the same-named method of a DeviceUtil class in a base library package.
     */
    public static String getMacAddress(Context context) {
        return com.r2.diablo.arch.library.base.util.DeviceUtil.getMacAddress(context);
    }

    /**
     * wifi是否链接上网络
     *
     * @param context Context context
     * @return boolean
     */
    public static boolean isWiFiActive(Context context) {
        // Any exception, such as a null wifi service, is swallowed without logging and the method
        // returns false.
        try {
            WifiManager mWifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            WifiInfo wifiInfo = mWifiManager.getConnectionInfo();
            // Missing connection info is treated like an unassigned address of 0; the delegate
            // result is unboxed to int.
            int ipAddress = wifiInfo == null ? 0 : (int) PrivacyApiDelegate.delegate(wifiInfo, "getIpAddress", new Object[0]);
            // Returns true only when wifi is switched on and an IP address is assigned.
            return mWifiManager.isWifiEnabled() && ipAddress != 0;
        } catch (Exception e) {
        }

        return false;
    }

    /**
     * Empty means not cached; a failed read leaves it empty so the next call tries again.
     */
    private static String sAndroidId = "";

    /**
     * 获取ANDroid_ID
     *
     * @param context context
     * @return AndroidID
     */
    public static String getAndroidId(Context context) {
        if (TextUtils.isEmpty(sAndroidId)) {
            try {
                // Reads the Android ID setting through the delegate, naming a settings class and
                // its getString method as strings and passing the content resolver and the setting
                // key.
                sAndroidId = (String) PrivacyApiDelegate.delegate("android.provider.Settings$System", "getString", new Object[]{context.getContentResolver(), Settings.Secure.ANDROID_ID});
            } catch (Exception e) {
                L.e(e);
            }
        }
        return sAndroidId;
    }

    /**
     * Empty means unread, so the lookup repeats on each call until a non-empty value comes back.
     */
    private static String imei = "";

    public static String getDeviceIMEI(Context context) {
        try {
            if (TextUtils.isEmpty(imei)) {
                TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                // The delegate invokes getDeviceId on the telephony manager and its result is cast
                // to String.
                imei = (String) PrivacyApiDelegate.delegate(tm, "getDeviceId", new Object[0]);
            }
        } catch (Exception e) {
            if (L.DEBUG) {
                L.w(e);
            }
        }

        // A null result from the delegate also lands here, so callers always get a non-null
        // string.
        if (TextUtils.isEmpty(imei)) {
            imei = "";
        }
        return imei;
    }

    /**
     * Starts as null, unlike imei; the empty check treats null and empty alike, and the end of
     * getDeviceIMSI replaces null with an empty string.
     */
    private static String imsi;

    public static String getDeviceIMSI(Context context) {
        try {
            if (TextUtils.isEmpty(imsi)) {
                TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                // The delegate invokes getSubscriberId on the telephony manager.
                imsi = (String) PrivacyApiDelegate.delegate(tm, "getSubscriberId", new Object[0]);
            }
        } catch (Exception e) {
            if (L.DEBUG) {
                L.w(e);
            }
        }

        if (TextUtils.isEmpty(imsi)) {
            imsi = "";
        }
        return imsi;
    }

    /**
     * 获取cpu 个数
     *
     * @return int
     */
    public static int getCpuCores() {
        // Counts entries in the sysfs cpu directory named cpu plus exactly one digit, since
        // Pattern.matches needs the whole name to match, so cpu0 to cpu9 are counted. Returns 1
        // when the listing is null or throws.
        try {
            File dir = new File("/sys/devices/system/cpu");
            String[] cpuArr = dir.list(new FilenameFilter() {
                @Override
                public boolean accept(File dir, String filename) {
                    return Pattern.matches("cpu[0-9]", filename);
                }
            });

            if (cpuArr != null) {
                return cpuArr.length;
            }
        } catch (Exception e) {
            if (L.DEBUG) {
                L.w(e);
            }
        }
        return 1;
    }

    /**
     * CPU的频率
     *
     * @return int
     */
    public static int getCpuFreq() {
        BufferedReader br = null;
        try {
            // Reads the first line of cpu0's maximum frequency file and parses it as an int, in
            // whatever unit the file uses; a missing file or non-numeric text falls through to 0.
            br = new BufferedReader(new InputStreamReader(new FileInputStream("/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_max_freq")));
            return Integer.parseInt(br.readLine());
        } catch (Exception e) {
            if (L.DEBUG) {
                L.w(e);
            }
        } finally {
            // Runs on the early return as well; closeCloseable ignores a null reader.
            closeCloseable(br);
        }

        return 0;
    }

    public static int getTotalRamInKiloBytes() {
        BufferedReader br = null;
        try {
            br = new BufferedReader(new InputStreamReader(new FileInputStream("/proc/meminfo")));
            // Only the first line is read and taken as the total; for "MemTotal:  3951452 kB" the
            // whitespace split yields 3951452 at index 1. A parse failure gives 0.
            String memInfo = br.readLine();
            if (TextUtils.isEmpty(memInfo)) {
                return 0;
            }
            // totalRam has format KB
            String totalRam = memInfo.split("\\s+")[1];
            return Integer.parseInt(totalRam);
        } catch (Exception e) {
            if (L.DEBUG) {
                L.w(e);
            }
        } finally {
            closeCloseable(br);
        }
        return 0;
    }

    /**
     * Returns available external memory size in kilobytes.
     */
    public static long getAvailExternalStorageSizeInKiloBytes() {
        // A failure reading the state returns 0 at once, without logging.
        String status = "";
        try {
            status = Environment.getExternalStorageState();
        } catch (Exception e) {
            return 0;
        }
        // Read-only media still counts, since free space can still be measured on it.
        if (Environment.MEDIA_MOUNTED.equals(status)
                || Environment.MEDIA_MOUNTED_READ_ONLY.equals(status)) {
            try {
                File path = Environment.getExternalStorageDirectory();
                // getAvailableSpaceSize returns -1 on failure, which the positive check turns into
                // 0; bytes are divided down to kilobytes, so 2,147,483,648 bytes gives 2,097,152
                // KB.
                long size = getAvailableSpaceSize(path.getPath());
                if (size > 0) {
                    return size / 1024;
                }
            } catch (Exception e) {
                if (L.DEBUG) {
                    L.w(e);
                }
            }
        }
        return 0;
    }

    /**
     * Returns available internal memory size in kilobytes.
     */
    public static long getAvailInternalStorageSizeInKiloBytes() {
        try {
            // Measures the data partition; a -1 failure and 0 free space both give 0.
            File path = Environment.getDataDirectory();
            long size = getAvailableSpaceSize(path.getPath());
            if (size > 0) {
                return size / 1024;
            }
        } catch (Exception e) {
            if (L.DEBUG) {
                L.w(e);
            }
        }
        return 0;
    }

    /**
     * Returns available storage size in kilobytes.
     */
    public static long getTotalAvailStorageSizeInKiloBytes() {
        // Each part contributes 0 when it cannot be measured, so the sum never includes the -1
        // failure marker.
        return getAvailInternalStorageSizeInKiloBytes()
                + getAvailExternalStorageSizeInKiloBytes();
    }

    /**
     * Multiplies the available block count by the block size; 500,000 blocks of 4096 bytes give
     * 2,048,000,000 bytes. Returns -1 when StatFs cannot be built for the path, and logs that
     * error whatever L.DEBUG is.
     */
    public static long getAvailableSpaceSize(String path) {
        long availableSpace;
        try {
            StatFs statFs = new StatFs(path);
            long avCounts, blockSize;
            // The long getters exist from API 18; older releases use the int versions, whose
            // values are widened into the long locals so the product is still computed as long.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                avCounts = statFs.getAvailableBlocksLong();
                blockSize = statFs.getBlockSizeLong();
            } else {
                avCounts = statFs.getAvailableBlocks();
                blockSize = statFs.getBlockSize();
            }
            availableSpace = avCounts * blockSize;
        } catch (Exception e) {
            L.e(e);
            availableSpace = -1;
        }
        return availableSpace;
    }

    /**
     * Null-safe close that swallows IOException, so it can run in a finally block without changing
     * what the caller returns.
     */
    public static void closeCloseable(Closeable obj) {
        if (obj != null) {
            try {
                obj.close();
            } catch (IOException e) {
                if (L.DEBUG) {
                    L.w(e);
                }
            }
        }
    }

    /**
     * 获取系统可用内存
     *
     * @param ctx Context
     * @return long
     */
    public static long getFreeMemory(Context ctx) {
        // From API 16 the activity manager's availMem is used, in bytes; any failure falls back to
        // parsing /proc/meminfo, which is also scaled to bytes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            try {
                ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
                ActivityManager activityManager = (ActivityManager) ctx
                        .getSystemService(Context.ACTIVITY_SERVICE);
                activityManager.getMemoryInfo(mi);
                return mi.availMem;
            } catch (NoSuchFieldError e) {
                if (L.DEBUG) {
                    L.w(e);
                }
                return getFreeMemoryBeforeJellyBean().free;
            } catch (Exception e) {
                if (L.DEBUG) {
                    L.w(e);
                }
                return getFreeMemoryBeforeJellyBean().free;
            }
        } else {
            MemoryInfo memoryInfo = getFreeMemoryBeforeJellyBean();
            return memoryInfo.free;
        }
    }

    /**
     * Scans every /proc/meminfo line, storing MemTotal and summing MemFree, Buffers, Cached and
     * SwapFree into free. Example: MemFree 100000, Buffers 20000, Cached 300000 and SwapFree 0
     * give free = 420000 kB, which becomes 430,080,000 bytes after scaling.
     */
    private static MemoryInfo getFreeMemoryBeforeJellyBean() {
        Pattern PATTERN = MEMINFO_LINE_PATTERN;
        MemoryInfo result = new MemoryInfo();
        try {
            RandomAccessFile reader = new RandomAccessFile("/proc/meminfo",
                    "r");
            String line;

            while ((line = reader.readLine()) != null) {
                Matcher m = PATTERN.matcher(line);
                // find matches anywhere in the line, and names are compared case-insensitively.
                if (m.find()) {
                    String name = m.group(1);
                    String size = m.group(2);
                    if ("MemTotal".equalsIgnoreCase(name)) {
                        result.total = Long.parseLong(size);
                    } else if ("MemFree".equalsIgnoreCase(name)
                            || "Buffers".equalsIgnoreCase(name)
                            || "Cached".equalsIgnoreCase(name)
                            || "SwapFree".equalsIgnoreCase(name)) {
                        result.free += Long.parseLong(size);
                    }
                }
            }

            // The kilobyte-to-byte scaling runs only after the whole file is read without error.
            reader.close();
            result.total *= 1024;
            result.free *= 1024;
        } catch (IOException e) {
            if (L.DEBUG) {
                L.w(e);
            }
        } catch (Exception e) {
            if (L.DEBUG) {
                L.w(e);
            }
        }

        return result;
    }

    /**
     * 获取总内存
     *
     * @param context Context context
     * @return long
     */
    public static long getTotalMemory(Context context) {
        // Same fallback shape as getFreeMemory: totalMem from the activity manager, else the first
        // meminfo line; -1 comes back only when that fallback also fails.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            try {
                ActivityManager actManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                ActivityManager.MemoryInfo memInfo = new ActivityManager.MemoryInfo();
                actManager.getMemoryInfo(memInfo);
                return memInfo.totalMem;
            } catch (NoSuchFieldError e) {
                if (L.DEBUG) {
                    L.w(e);
                }
                return getTotalMemoryBeforeJellyBean();
            } catch (Exception e) {
                if (L.DEBUG) {
                    L.w(e);
                }
                return getTotalMemoryBeforeJellyBean();
            }
        } else {
            return getTotalMemoryBeforeJellyBean();
        }
    }

    /**
     * 获取系统sdk的版本
     *
     * @return int
     */
    public static int getSdkInt() {
        return Build.VERSION.SDK_INT;
    }

    /**
     * Reads only the first line, taken as MemTotal in kilobytes, and multiplies by 1024L so the
     * product is a long: 3951452 kB gives 4,046,286,848 bytes. An empty first line or a parse
     * failure gives -1.
     */
    private static long getTotalMemoryBeforeJellyBean() {
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader("/proc/meminfo"), 8 * 1024);
            String line = reader.readLine();
            if (TextUtils.isEmpty(line)) {
                return -1;
            }
            int initial_memory = Integer.valueOf(line.split("\\s+")[1]); // Split by ' ' or '\t'
            return initial_memory * 1024L;
        } catch (Exception e) {
            if (L.DEBUG) {
                L.w(e);
            }
        } finally {
            closeCloseable(reader);
        }
        return -1;
    }

    /**
     * Get the screen resolution in format "{width}x{height}"
     */
    public static String getScreenResolution(Context context) {
        // Returns "0x0" on any failure, such as a missing window service; the sizes follow the
        // current orientation, like getScreenWidth.
        try {
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            Display display = wm.getDefaultDisplay();
            return display.getWidth() + "x" + display.getHeight();
        } catch (Exception e) {
            return "0x0";
        }
    }

    /**
     * A second density cache, separate from sDisplayDensity, filled only by getScreenDensity.
     */
    private static float mDensity = -1f;

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating: 10 dp at density 2.625 gives
     * 26.25 + 0.5 = 26.75, so 26 px.
     */
    public static int dp2px(Context context, float dpValue) {
        float scale = getScreenDensity(context);
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Caches on the first call; later calls ignore the context passed in.
     */
    public static float getScreenDensity(Context context) {
        if (mDensity == -1f)
            mDensity = context.getResources().getDisplayMetrics().density;
        return mDensity;
    }

    /**
     * Replaces the primary clip with a plain-text clip labelled "text".
     */
    public static void copy2Clipboard(Context context, CharSequence text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("text", text);
        clipboard.setPrimaryClip(clip);
    }

    public static String getOaid(Context context) {
        return OaidAdapter.getOaid(context);
    }

    /**
     * Calls the wifi manager's getWifiApState by reflection and compares it with the
     * WIFI_AP_STATE_ENABLED constant, read by reflection too. Catching Throwable means any
     * reflection failure, including a missing member, is logged and gives false.
     */
    public static boolean isWiFiApOpen(Context context) {
        try {
            WifiManager manager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            Method method = manager.getClass().getDeclaredMethod("getWifiApState");
            int state = (int) method.invoke(manager);
            Field field = manager.getClass().getDeclaredField("WIFI_AP_STATE_ENABLED");
            int value = (int) field.get(manager);
            return state == value;
        } catch (Throwable e) {
            L.w(e);
        }
        return false;
    }

    /**
     * Reads the SSID of the current connection through the delegate. When it is empty or contains
     * "unknown ssid", the configured network whose id matches the connection's network id supplies
     * the SSID, the last match winning. Every double-quote character is removed at the end, so a
     * quoted name like "home" becomes home.
     */
    public static String getWiFiSSid(Context context) {
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        String ssid = "";
        if (wifiManager == null) {
            return ssid;
        }
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        ssid = (String) PrivacyApiDelegate.delegate(wifiInfo, "getSSID", new Object[0]);
        if (TextUtils.isEmpty(ssid) || ssid.contains("unknown ssid")) {
            try {
                int netWordId = wifiInfo.getNetworkId();
                // A failure here, such as a null list, is caught and logged, leaving the SSID from
                // the first read.
                List<WifiConfiguration> configuredNetworks = wifiManager.getConfiguredNetworks();
                for (WifiConfiguration wifiConfiguration : configuredNetworks) {
                    if (wifiConfiguration.networkId == netWordId) {
                        ssid = wifiConfiguration.SSID;
                    }
                }
            } catch (Throwable e) {
                L.w(e);
            }
        }
        if (ssid == null) {
            ssid = "";
        }
        if (!TextUtils.isEmpty(ssid)) {
            ssid = ssid.replace("\"", "");
        }
        return ssid;
    }

    /**
     * Prefers the first entry of the supported ABI list on API 21 and up; older releases or an
     * empty list fall back to the single CPU_ABI value.
     */
    public static String getCpuAbis() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            String[] ss = Build.SUPPORTED_ABIS;
            if (ss.length > 0) {
                return ss[0];
            }
        }
        return Build.CPU_ABI;
    }


    /**
     * 获取运营商名字
     */
    public static String getNetworkOperatorName(Context context) {
        // Returns an empty string when no SIM operator is reported, and "unknown" for a code
        // outside the three groups below; each group of operator codes maps to one fixed display
        // name.
        String opeType = "";
        if (!hasSim(context)) {
            return opeType;
        }
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String operator = tm.getSimOperator();
        if (operator != null) {
            if (operator.equals("46001") || operator.equals("46006")
                    || operator.equals("46009")) {
                opeType = "中国联通";
            } else if (operator.equals("46000") || operator.equals("46002")
                    || operator.equals("46004") || operator.equals("46007")) {
                opeType = "中国移动";
            } else if (operator.equals("46003") || operator.equals("46005")
                    || operator.equals("46011")) {
                opeType = "中国电信";
            } else {
                opeType = "unknown";
            }
        } else {
            opeType = "unknown";
        }
        return opeType;
    }

    /**
     * A non-empty SIM operator code counts as having a SIM; a missing telephony service counts as
     * none.
     */
    private static boolean hasSim(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(
                Context.TELEPHONY_SERVICE);
        if (telephonyManager == null) {
            return false;
        }
        String simOperator = telephonyManager.getSimOperator();
        return !TextUtils.isEmpty(simOperator);
    }

}
