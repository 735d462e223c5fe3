/*
 * Collects timestamps across one app launch and, when the launch listener reports the final launch
 * type, turns them into durations that are logged and sent as one startup_time_data event. The
 * static record methods write into one lazily created shared instance, and most of them keep only
 * their first value, using 0 or null to mean not yet set. onLaunchChanged stamps the displayed and
 * interactive times and, on type 4, calls report and then print. All times are uptime
 * milliseconds, the same base as the process start time, so subtracting any two gives elapsed
 * milliseconds.
 */
package com.zalbemex.ping.startup.superlaunch.utils;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.SystemClock;
import android.util.Log;

import app.util.SharedPrefsHelper;

import com.taobao.application.common.Apm;
import com.taobao.application.common.ApmManager;

import core.PingCore;

import stat.EventTracker;
import stat.ReportEventBuilder;

import logging.Logger;

public class StartupTimeData implements Apm.OnAppLaunchListener {


    /**
     * Set only on API 24 (N) and above; below that it stays 0, and report and print then do
     * nothing.
     */
    private long processStartTime; // 进程创建时间
    private long launchStartTime; // LauncherApplication创建的时间
    private long launchEndTime; // 启动结束时间

    private long launchActivityCreateTime; // Launch首个Activity创建时间

    //首个Fragment创建时间
    private long fragmentCreateTime;
    /**
     * Holds the name from the first recordFragmentCreateTime call that passed a name; report
     * compares it with "home" to decide whether index_interactive is sent.
     */
    private String firstVisibleFragment; // 首个显示在页面上的Fragment

    //综合可交互时间
    private long displayedTime;
    private long interactiveTime;

    private boolean splashTimeout; // 是否闪屏超时
    /**
     * Per-instance guard so report sends at most once, while print uses the static sPrinted.
     */
    private boolean hasReport = false;

    private static StartupTimeData sInstance;
    private static boolean sPrinted;

    /**
     * Sent as the report's "position" field, chosen by getLauncherType.
     */
    private static final int LAUNCHER_DEFAULT = 0;
    private static final int LAUNCHER_FIRST = 1;
    private static final int LAUNCHER_UPGRADE = 2;

    /**
     * Preference key holding the install or update timestamp seen at the last first-launch or
     * upgrade check.
     */
    private static final String SP_STARTUP_LAST_UPDATE_TIME = "sp_startup_last_update_time";

    /**
     * 首页相关
     */
    private String indexFragment;
    private long homeCreateTime; // Home创建时间
    private long indexFragmentCreateTime; // 首页创建时间
    private boolean indexLoadCache; // 首页是否走缓存
    private long indexLoadStartTime; // 首页加载开始时间
    private long indexLoadEndTime; // 首页加载结束时间
    private long indexViewPagerCost; // 首页设置ViewPager耗时

    private long indexShowContentTime; // 首页展示内容时间

    private long getInstallGameCost; // 首页获取安装游戏耗时
    private long transformInstallGameCost; // 首页转化安装游戏耗时
    private long transformAdGameCost; // 首页转化广告游戏耗时


    /**
     * Double-checked creation under the class lock, so concurrent first callers end up sharing one
     * instance; every static recorder goes through here.
     */
    public static StartupTimeData getInstance() {
        if (null == sInstance) {
            synchronized (StartupTimeData.class) {
                if (null == sInstance) {
                    sInstance = new StartupTimeData();
                }
            }
        }
        return sInstance;
    }

    private StartupTimeData() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            processStartTime = android.os.Process.getStartUptimeMillis();
        }
    }

    /**
     * Takes the later of the last update time and the first install time, so the value moves
     * forward on each install or upgrade; it returns 0 when the package lookup throws.
     */
    private long getLastUpdateTime(Context context) {
        PackageInfo packageInfo = null;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            Logger.warn(e);
        }
        if (packageInfo != null) {
            return Math.max(packageInfo.lastUpdateTime, packageInfo.firstInstallTime);
        }
        return 0;
    }

    /**
     * 判断启动类型：首次安装、升级或普通启动
     */
    private int getLauncherType() {
        // Compares the stored timestamp with the current one and rewrites it on first and upgrade
        // launches, so calling this changes later answers. Example: stored 0 gives first launch;
        // stored 5000 with current 8000 gives upgrade and stores 8000, after which the same values
        // give default. If the lookup returned 0 on a first launch, 0 is stored and the next call
        // again returns first.
        Application context = PingCore.getInstance().getApplication();
        SharedPreferences sp = SharedPrefsHelper.getPreferences(context);
        long lastUpdateTimeSp = sp.getLong(SP_STARTUP_LAST_UPDATE_TIME, 0);
        long lastUpdateTime = getLastUpdateTime(context);
        if (lastUpdateTimeSp == 0) {
            sp.edit().putLong(SP_STARTUP_LAST_UPDATE_TIME, lastUpdateTime).apply();
            return LAUNCHER_FIRST;
        } else if (lastUpdateTime > lastUpdateTimeSp) {
            sp.edit().putLong(SP_STARTUP_LAST_UPDATE_TIME, lastUpdateTime).apply();
            return LAUNCHER_UPGRADE;
        } else {
            return LAUNCHER_DEFAULT;
        }
    }

    private void print() {
        // sPrinted is static, so the summary is logged once per process even if type 4 arrives
        // again.
        if (!sPrinted && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            sPrinted = true;
            // Example: process 1000, application 1300, launch end 1800, displayed 2500,
            // interactive 2900 give phases of 300, 500, 700 and 400 and a total of 1900.
            String content = "StartupTimeData\n" +
                    "整体可交互耗时          " + (interactiveTime - processStartTime) +
                    "\n" + "系统初始化耗时          " + (launchStartTime - processStartTime) +
                    "\n" + "业务SDK初始化结束       " + (launchEndTime - launchStartTime) +
                    "\n" + "  到可见耗时           " + (displayedTime - launchEndTime) +
                    "\n" + "可见到交互耗时          " + (interactiveTime - displayedTime);
            Logger.debug(content);
            Log.e("StartupTimeData", content);
        }
    }

    private void report() {
        if (!hasReport && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // a1 to a5 split the total interactiveTime - processStartTime into consecutive spans,
            // so they add up to the value when every stamp was set in order; a stamp still at 0
            // shows up as a large span. getLauncherType runs here, so the stored launch timestamp
            // is only updated when a report is sent.
            ReportEventBuilder builder = EventTracker
                    .newEvent("startup_time_data").setAction("all_time").value(String.valueOf(interactiveTime - processStartTime))
                    .put("a1", String.valueOf(launchStartTime - processStartTime)) // 系统初始化耗时
                    .put("a2", String.valueOf(launchActivityCreateTime - launchStartTime)) // LauncherApplication创建到首个Activity耗时
                    .put("a3", String.valueOf(launchEndTime - launchActivityCreateTime)) // LauncherActivity耗时
                    .put("a4", String.valueOf(fragmentCreateTime - launchEndTime)) // Launcher首个Fragment创建耗时
                    .put("a5", String.valueOf(interactiveTime - fragmentCreateTime)) // Launcher首个Fragment创建到可见可交互耗时
                    .put("keyword", firstVisibleFragment) // 首个显示的Fragment名字
                    .put("code", String.valueOf(splashTimeout)) // 是否超时
                    .put("type", String.valueOf(ApmManager.getAppPreferences().getInt("deviceLevel", -1))) // 机型评分
                    .put("position", String.valueOf(getLauncherType()));

            // All home-page fields are sent on every report; only index_interactive depends on
            // home being the first visible fragment.
            boolean isIndex = "home".equals(firstVisibleFragment);
            builder.put("index_cache", String.valueOf(indexLoadCache)) // 是否走首页缓存
                    .put("index_name", indexFragment) // 首页Fragment名字
                    .put("index_create", String.valueOf(indexFragmentCreateTime - homeCreateTime))
                    .put("index_init", String.valueOf(indexLoadStartTime - indexFragmentCreateTime)) // 首页初始化耗时
                    .put("index_load", String.valueOf(indexLoadEndTime - indexLoadStartTime)) // 首页数据耗时
                    .put("index_show", String.valueOf(indexShowContentTime - indexLoadEndTime)) // 首页展示内容耗时
                    .put("get_install", String.valueOf(getInstallGameCost)) // 首页获取安装游戏耗时
                    .put("transform_install", String.valueOf(transformInstallGameCost)) // 首页转化安装游戏耗时
                    .put("transform_ad", String.valueOf(transformAdGameCost)) // 首页转化广告游戏耗时
                    .put("index_viewpager", String.valueOf(indexViewPagerCost)); // 首页设置viewPager耗时

            if (isIndex) {
                builder.put("index_interactive", String.valueOf(interactiveTime - indexShowContentTime)); // 首页可交互耗时
            }
            builder.commit();

            // Set after commit so another type-4 callback sends no second event.
            hasReport = true;

            String contentEx = "StartupTimeDataEx\n" +
                    " 整体耗时 " + (interactiveTime - processStartTime) +
                    "\n 进程创建耗时 " + (launchStartTime - processStartTime) +
                    "\n LauncherApplication创建到首个Activity耗时 " + (launchActivityCreateTime - launchStartTime) +
                    "\n LauncherActivity 耗时 " + (launchEndTime - launchActivityCreateTime) +
                    "\n 创建到首个Fragment创建耗时 " + (fragmentCreateTime - launchEndTime) +
                    "\n 首个Fragment创建到可视可交互耗时 " + (interactiveTime - fragmentCreateTime) +
                    "\n 首个可见Fragment的key " + firstVisibleFragment +
                    "\n 开屏超时 " + splashTimeout +
                    "\n APM中的设备评分 " + ApmManager.getAppPreferences().getInt("deviceLevel", -1);
            Logger.w(contentEx);
            Log.e("StartupTimeData", contentEx);
        }

    }

    @Override
    public void onLaunchChanged(int launchPhase, int launchType) {
        // Only launchType picks the step, and launchPhase is not read. Types 1 and 2 must arrive
        // before 4 for displayedTime and interactiveTime to be filled when reporting; 0 and 3 only
        // log.
        if (launchType == 0) {
            Logger.debug("StartupTimeData LAUNCH_DRAW_START");
        } else if (launchType == 1) {
            recordDisplayedTime();
        } else if (launchType == 2) {
            recordInteractiveTime();
        } else if (launchType == 3) {
            Logger.debug("StartupTimeData LAUNCH_SKI_INTERACTIVE");
        } else if (launchType == 4) {
            report();
            print();
        }
    }

    private void recordDisplayedTime() {
        this.displayedTime = SystemClock.uptimeMillis();
    }

    private void recordInteractiveTime() {
        this.interactiveTime = SystemClock.uptimeMillis();
    }

    /**
     * Unlike most recorders, these three overwrite on every call, so the last call before
     * reporting wins.
     */
    public static void recordLaunchStartTime() {
        StartupTimeData.getInstance().launchStartTime = SystemClock.uptimeMillis();
    }

    public static void recordLaunchActivityCreateTime() {
        StartupTimeData.getInstance().launchActivityCreateTime = SystemClock.uptimeMillis();
    }

    public static void recordLaunchEndTime() {
        StartupTimeData.getInstance().launchEndTime = SystemClock.uptimeMillis();
    }

    /**
     * The name and the time are checked separately, so a first call with a null name leaves the
     * name open for a later call while the time is already fixed.
     */
    public static void recordFragmentCreateTime(String name) {
        if (getInstance().firstVisibleFragment == null) {
            getInstance().firstVisibleFragment = name;
        }
        if (getInstance().fragmentCreateTime == 0) {
            getInstance().fragmentCreateTime = SystemClock.uptimeMillis();
        }
    }

    public static void recordSplashTimeout() {
        StartupTimeData.getInstance().splashTimeout = true;
    }

    public static void recordHomeCreateTime() {
        if (getInstance().homeCreateTime == 0) {
            getInstance().homeCreateTime = SystemClock.uptimeMillis();
        }
    }

    /**
     * 记录首页Fragment创建时间
     */
    public static void recordIndexCreateTime(String name) {
        if (getInstance().indexFragment == null) {
            getInstance().indexFragment = name;
        }
        if (getInstance().indexFragmentCreateTime == 0) {
            getInstance().indexFragmentCreateTime = SystemClock.uptimeMillis();
        }
    }

    public static void recordIndexLoadStartTime() {
        // This is overwritten only until the load end time is set, so it stays paired with the
        // first end time.
        if (getInstance().indexLoadEndTime == 0) {
            getInstance().indexLoadStartTime = SystemClock.uptimeMillis();
        }
    }

    /**
     * Only the first end is kept, together with its cache flag; from then on
     * recordIndexLoadStartTime stops updating as well.
     */
    public static void recordIndexLoadEndTime(boolean cache) {
        if (getInstance().indexLoadEndTime == 0) {
            getInstance().indexLoadCache = cache;
            getInstance().indexLoadEndTime = SystemClock.uptimeMillis();
        }
    }

    public static void recordIndexShowContentTime() {
        if (getInstance().indexShowContentTime == 0) {
            getInstance().indexShowContentTime = SystemClock.uptimeMillis();
        }
    }

    /**
     * Costs arrive already measured; 0 counts as unset, so a first cost of 0 can be replaced by a
     * later nonzero one.
     */
    public static void recordGetInstallGameCost(long cost) {
        if (getInstance().getInstallGameCost == 0) {
            getInstance().getInstallGameCost = cost;
        }
    }
    public static void recordViewPagerCost(long cost) {
        if (getInstance().indexViewPagerCost == 0) {
            getInstance().indexViewPagerCost = cost;
        }
    }

    public static void recordTransformInstallGameCost(long cost) {
        if (getInstance().transformInstallGameCost == 0) {
            getInstance().transformInstallGameCost = cost;
        }
    }

    public static void recordTransformAdGameCost(long cost) {
        if (getInstance().transformAdGameCost == 0) {
            getInstance().transformAdGameCost = cost;
        }
    }
}
