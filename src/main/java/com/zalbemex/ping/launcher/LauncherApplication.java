/*
 * Sets the app up in two phases. attachBaseContext records start times and gives WebView a
 * per-process data directory outside the main process on Android P and later. It also limits the
 * startup timer to the main process and installs MultiDex. onCreate runs the base init, runs the
 * non-privacy init only when no privacy dialog is pending, and sets up the start flow. It returns
 * early for a process StartFlow reports as third. Otherwise it initializes the SDK base, lifecycle
 * tracking, service registrations, dynamic config and the SuperLaunch that
 * BaseLauncherActivity.startLaunch waits on.
 */
package com.zalbemex.ping.launcher;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.webkit.WebView;

import androidx.multidex.MultiDex;

import appinit.AppInitHelper;

import cn.elravo.svg.SVGLoaderDelegate;

import com.vellatia.commonlibrary.activity.AppLifecycleManager;
import com.zalbemex.ping.core.business.floatmessage.FloatMessageController;
import com.zalbemex.ping.global.config.ReleaseConfigService;
import com.zalbemex.ping.home.HomepageContract;
import com.zalbemex.ping.home.HomepagePresenter;
import com.zalbemex.ping.network.AppNetworkStateManager;
import com.zalbemex.ping.startup.PrivacyDialogHelper;
import com.zalbemex.ping.startup.StartFlow;
import com.zalbemex.ping.startup.diablo.DiabloInitTask;
import com.zalbemex.ping.startup.superlaunch.SuperLaunch;
import com.zalbemex.ping.startup.superlaunch.utils.StartupTimeData;
import com.taobao.application.common.ApmManager;

import com.zalbemex.ping.business.base.config.ConfigService;
import core.AppLifecycleHook;
import process.ForegroundMonitor;
import service.ServiceLocator;
import app.config.AppConfig;
import com.zalbemex.biubiu.SVGLoader;
import app.util.ProcessNameUtil;
import app.util.SharedPrefsHelper;
import app.util.StartupTimer;

/**
 * app application
 */
public class LauncherApplication extends Application implements AppLifecycleHook {
    /**
     * Created only on the full onCreate path; it stays null in processes that return early, and
     * BaseLauncherActivity.startLaunch checks for that.
     */
    public SuperLaunch superLaunch = null;

    public LauncherApplication() {
        // Binding happens in the constructor, so it is in place before attachBaseContext and
        // onCreate run.
        AppInitHelper.bindApp(this);
    }

    @Override
    public void beforeOnCreate() {
        // These registrations let ServiceLocator.getService(ConfigService.class) in
        // LauncherActivity resolve to ReleaseConfigService.
        ServiceLocator.register(ConfigService.class, ReleaseConfigService.class);
        ServiceLocator.register(HomepageContract.class, HomepagePresenter.class);
    }

    @Override
    public void afterOnCreate() {
        // Routing, SVG and network setup happen only in a foreground process; otherwise the float
        // message controller is created, and only when enabled.
        if (ForegroundMonitor.getInstance().isForeground()) {
            SVGLoaderDelegate.registerSVGLoader(new SVGLoader());
            UrlRouteFilter.registerJumpFilter();
            AppNetworkStateManager.getInstance().registerNetworkListeners();
        } else if (ForegroundMonitor.getInstance().isFloatMessageEnabled()) {
            // 初始化Controller
            FloatMessageController.getInstance();
        }
    }

    @Override
    public boolean needInterceptLauncher() {
        // Returns true until the activation flag is stored; the false default makes a fresh
        // install intercept the launcher.
        return !SharedPrefsHelper.getPrefs(this).getBoolean("sp_has_activite", false);
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        //start time
        StartupTimer.markStartTime();
        // record for time monitor
        StartupTimeData.recordLaunchStartTime();
        // From Android P, WebView cannot share one data directory across processes, so each
        // non-main process gets a suffix named after itself.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = getProcessName();
            String packageName = getPackageName();
            if (!packageName.equals(processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }
        String currentProcessName = ProcessNameUtil.getProcessName(getApplication());
        // Timing stays enabled only when the current process name equals the package name, which
        // is the main process.
        StartupTimer.setEnabled(TextUtils.equals(getApplication().getPackageName(), currentProcessName));
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        AppInitHelper.initApp(this);
        // While the privacy dialog is still pending, the non-privacy init is left for
        // BaseLauncherActivity.startLaunch, which runs it later.
        boolean showPrivacy = PrivacyDialogHelper.shouldShowPrivacy(this);
        if (!showPrivacy) {
            AppInitHelper.initWithoutPrivacy();
        }

        AppConfig appConfig = new AppConfig();
        AppInitHelper.setDebug(appConfig.debug());
        StartFlow.init(this, appConfig);
        // A process StartFlow reports as third stops here and skips SDK, lifecycle, service,
        // config and SuperLaunch setup, so superLaunch stays null.
        if (StartFlow.getInstance().isThirdProcess()) {
            return;
        }
        StartupTimer.logStep("application onCreate");

        DiabloInitTask.initDiablobase(this, appConfig, "YOUR_APP_KEY");

        AppLifecycleManager lifecycleManager = AppLifecycleManager.getInstance();
        lifecycleManager.init(this);
        lifecycleManager.setLauncherActivityName(getLauncherActivityClass().getName());

        // beforeOnCreate is called directly here, so services are registered before the dynamic
        // config and SuperLaunch steps.
        beforeOnCreate();

        StartFlow.getInstance().initDynamicConfig(this);

        //启动加速
        StartupTimer.logStep("superLaunch start");
        // SuperLaunch takes the current uptime as its start reference; its perf launcher later
        // gates the launcher activity's proceedLaunch.
        superLaunch = new SuperLaunch(SystemClock.uptimeMillis());
        superLaunch.start(this);
        StartupTimer.logStep("superLaunch end");

        // 启动监控信息save
        ApmManager.addAppLaunchListener(StartupTimeData.getInstance());
        StartupTimer.logApplicationFinish();
        new StringBuilder().append("LauncherApplication onCreate ")
                .append(SystemClock.uptimeMillis() - StartFlow.getInstance().getStartTime());

    }

    @Override
    public Application getApplication() {
        return this;
    }

    @Override
    public Class getLauncherActivityClass() {
        return LauncherActivity.class;
    }

    @Override
    public String getMainApplicationId() {
        return "com.zalbemex.boom";
    }
}
