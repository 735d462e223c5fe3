/*
 * Runs app start-up once per process and keeps the single instance for getInstance. The
 * constructor does the work: it reads the process name and suffix, and stops early when the suffix
 * is not in sOwnProcessSuffixes. Otherwise it sets up logging, the start-up steps (full ones only
 * in the main process), the service registry, PingCore and PingContext. initDynamicConfig and then
 * syncDynamicConfigByFlavor are separate calls that load remote config and override it by flavor.
 * In the main process the instance also listens for app foreground events.
 */
package com.zalbemex.ping.startup;

import android.app.Activity;
import android.app.Application;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.channel.AppChannelHelper;
import app.lifecycle.AppLifecycleManager2;
import app.util.ProcessNameUtil;

import cn.elravo.svg.SVGLoaderDelegate;

import com.zalbemex.ping.agoo.api.AgooApi;
import com.zalbemex.ping.dynamicconfig.DynamicConfigCenter;

import core.AppConfig;
import core.AppLifecycleHook;
import core.PingCore;
import com.zalbemex.ping.business.base.context.PingContext;

import launch.PlatformFactory;
import launch.StartupSteps;

import com.zalbemex.ping.uikit.svg.MainSVGLoaderProxy;
import com.zalbemex.ping.uikit.svg.SVGLoader;
import com.zalbemex.ping.uikit.svg.adapter.SVGLauncher;
import logging.LogConfig;
import com.vellatia.commonlibrary.stat.log.LogManager;

import config.CustomConfigHelper;
import com.zalbemex.ping.security.AesEncryptor;
import com.zalbemex.ping.business.base.config.ConfigService;
import registry.ServiceRegistry;
import service.ServiceLocator;
import remoteconfig.ConfigCrypto;
import remoteconfig.DynamicConfigLoader;

import java.util.HashMap;

public class StartFlow implements AppLifecycleManager2.AppLifecycleListener {
    /**
     * Assigned only by init; getInstance throws until then.
     */
    public static StartFlow sInstance;
    /**
     * 执行主流程的进程名后缀（主进程、channel、download）
     */
    public static String[] sOwnProcessSuffixes = new String[]{"", "channel", "download"};
    public AppLifecycleHook mAppLifecycleHook;
    public long mStartUptime;
    public AppConfig mAppConfig;
    /**
     * 当前进程是否是主进程
     */
    public boolean mIsMainProcess;
    /**
     * 当前进程名：包名+冒号+processSuffix
     */
    public String mProcessName;
    /**
     * The part after ':' in the process name; empty for the main process or when the name is
     * unknown.
     */
    public String mProcessSuffix;
    public boolean mInited = false;
    /**
     * Full platform steps in the main process, a plain StartupSteps elsewhere; in a process
     * rejected by isThirdProcess the constructor returns before this is set.
     */
    public StartupSteps mStartupSteps;

    public StartFlow(AppLifecycleHook appLifecycleHook, AppConfig appConfig) {
        mAppLifecycleHook = appLifecycleHook;
        // Uptime at construction, returned by getStartTime; uptimeMillis does not count deep
        // sleep.
        mStartUptime = SystemClock.uptimeMillis();
        mAppConfig = appConfig;

        Application app = appLifecycleHook.getApplication();
        // 获取进程名称&判断主进程
        initProcessInfo();
        // 为保证主流程不受第三方SDK特殊进程的影响，增加此判断
        if (isThirdProcess()) {
            String.format("match third process, ProcessName = %s, mProcessSuffix = %s", mProcessName, mProcessSuffix);
            // Rejected processes skip logging, the start-up steps, the registry and core init
            // entirely.
            return;
        }
        // 日志系统
        LogConfig.install(appConfig.debug() ? 255 : 0, 0);
        LogManager.init(appConfig.debug() ? 255 : 0, 0);

        if (mIsMainProcess) { // 主应用进程检测
            // Only the main process builds and runs the platform start-up steps, with init before
            // start.
            mStartupSteps = PlatformFactory.create(app, appConfig);
            appConfig.getApplicationId();
            appConfig.getFlavor();
            appConfig.getVersionName();
            appConfig.getVersionCode();
            appConfig.getBuildCode();
            mStartupSteps.init();
            mStartupSteps.start();
        } else {
            mStartupSteps = new StartupSteps();
        }
        // Runs in every accepted process before the core init; initDynamicConfig later reads
        // ConfigService from this registry.
        ServiceRegistry.init(app);
        // 注册生命周期监听
        if (isMainProcess()) {
            AppLifecycleManager2.getInstance().addListener(this);
        }
        // 初始化 PingCore 组件
        PingCore.init(appLifecycleHook, appConfig, mProcessName);
        // Runs after PingCore with the same arguments; the config methods below read the flavor
        // and the channel-process flag from PingCore.
        PingContext.init(appLifecycleHook, appConfig, mProcessName);
    }

    /**
     * 获取实例
     *
     * @return
     */
    public static StartFlow getInstance() {
        StartFlow startFlow = StartFlow.sInstance;
        if (startFlow != null) {
            return startFlow;
        }
        throw new IllegalStateException("StartFlow must be setup before any thing inside the application.");
    }

    /**
     * A second call throws, so start-up runs at most once; sInstance is set only after the
     * constructor returns, so getInstance throws if called during construction.
     */
    public static StartFlow init(AppLifecycleHook appLifecycleHook, AppConfig appConfig) {
        if (sInstance != null) {
            throw new IllegalStateException("Duplicate StartFlow initialization.");
        }
        StartFlow startFlow = new StartFlow(appLifecycleHook, appConfig);
        sInstance = startFlow;

        return startFlow;
    }

    public final void initProcessInfo() {
        final String mainProcessName = getApplication().getPackageName();
        // Example: "pkg:download" gives suffix "download" and not main; "pkg" gives an empty
        // suffix and main; an empty or null name leaves the suffix empty and is not main.
        String processName = ProcessNameUtil.getProcessName(getApplication());

        String suffix = "";
        if (!TextUtils.isEmpty(processName)) {
            final String[] split = processName.split(":");
            if (split.length >= 2) {
                suffix = split[1];
            }
        }
        // 是否主进程
        mIsMainProcess = TextUtils.equals(mainProcessName, processName);
        mProcessSuffix = suffix;
        mProcessName = processName;
    }

    /**
     * 进程名后缀不在主流程进程列表中时为第三方进程
     */
    public boolean isThirdProcess() {
        // Example: suffix "channel" matches and returns false, while any unlisted suffix returns
        // true; the main process matches the empty entry.
        for (String value : sOwnProcessSuffixes) {
            if (value.equals(mProcessSuffix)) {
                return false;
            }
        }
        return true;
    }

    /**
     * 数据加载与配置
     *
     * @param context
     */
    public void initDynamicConfig(Application context) {
        // Needs the registry set up by the constructor. When custom config is enabled and present,
        // it is synced first, so the AES IV and the cache and asset keys read below come from it.
        final ConfigService configService = ServiceRegistry.get(ConfigService.class);
        if (CustomConfigHelper.isEnabled()) {
            if (configService.hasCustomConfig(context)) {
                configService.syncConfigWithUserCustom(context);
            }
        }
        // SVG loaders are registered in this order: SVGLoader, then MainSVGLoaderProxy.
        SVGLauncher.init(context);
        // 注册 SVG 图标处理器
        SVGLoaderDelegate.registerSVGLoader(new SVGLoader());
        SVGLoaderDelegate.registerSVGLoader(new MainSVGLoaderProxy());
        // init AES Iv
        AesEncryptor.setup(configService.getConfigValue("aesEncryptorIv"));
        // config
        DynamicConfigCenter.init(context, new DynamicConfigLoader(), new ConfigCrypto(configService.getConfigValue("configCacheKey"), configService.getConfigValue("configAssetKey")), PingCore.getInstance().isChannelProcess(),PingCore.getInstance().getAppConfig().getFlavor());
    }

    /**
     * 处理渠道包配置
     */
    public void syncDynamicConfigByFlavor() {
        // Needs DynamicConfigCenter set up by initDynamicConfig. A flavor containing any of the
        // four markers turns download, game and game info off; other flavors turn them on only
        // after a channel reset. E.g. a flavor containing "googleplay" writes all three as false,
        // while a plain flavor with no reset writes nothing.
        String flavor = PingCore.getInstance().getAppConfig().getFlavor();
        if (flavor.contains("nogame") || flavor.contains("follow") || flavor.contains("googleplay") || flavor.contains("green")) {
            HashMap<String, String> configMap = new HashMap<>();
            configMap.put("enable_download", String.valueOf(false));
            configMap.put("enable_game", String.valueOf(false));
            configMap.put("enable_game_info", String.valueOf(false));
            DynamicConfigCenter.getInstance().updateConfigs(configMap);
        } else {
            if (AppChannelHelper.isChannelReset()) {
                HashMap<String, String> configMap = new HashMap<>();
                configMap.put("enable_download", String.valueOf(true));
                configMap.put("enable_game", String.valueOf(true));
                configMap.put("enable_game_info", String.valueOf(true));
                DynamicConfigCenter.getInstance().updateConfigs(configMap);
            }
        }
    }

    @Override
    public void onAppCreate() {

    }

    @Override
    public void onAppResume() {

    }

    @Override
    public void onAppPause() {

    }

    @Override
    public void onAppDestroy() {

    }

    @Override
    public void onAppIntoForeground() {
        // Each return to the foreground starts the Agoo service and asks the config center to
        // fetch only if its data is stale.
        ServiceLocator.get(AgooApi.class).startAgooService(getApplication());
        DynamicConfigCenter.getInstance().fetchIfStale();
    }

    @Override
    public void onAppIntoBackground() {

    }

    @Override
    public void onAppActivityPause(Activity activity) {

    }

    @NonNull
    public StartupSteps getStartupSteps() {
        // Not set when the constructor returned early for a rejected process.
        return mStartupSteps;
    }

    public Application getApplication() {
        return mAppLifecycleHook.getApplication();
    }

    public long getStartTime() {
        return mStartUptime;
    }

    public boolean isMainProcess() {
        return mIsMainProcess;
    }

}
