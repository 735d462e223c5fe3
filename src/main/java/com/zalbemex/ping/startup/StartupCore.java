/*
 * Holds process-wide startup state as a singleton: init must be called exactly once before get,
 * otherwise either one throws IllegalStateException. The constructor reads the process name and
 * stops early in unrecognised processes. Otherwise it sets up logging, activation info, global
 * services and PingContext, and registers the activity-status listener only in the main process.
 * onCreate is called later with the Application: it syncs custom config, registers SVG loaders and
 * starts DynamicConfigCenter, which resetDynamicSwitch and the foreground callback then use.
 * Foreground and background callbacks drive location handling and config refresh.
 */
package com.zalbemex.ping.startup;

import android.app.Activity;
import android.app.Application;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import cn.elravo.svg.SVGLoaderDelegate;

import com.vellatia.commonlibrary.activity.ActivityStatusManager;
import com.vellatia.commonlibrary.stat.log.L;
import com.vellatia.commonlibrary.stat.log.LogManager;
import com.vellatia.commonlibrary.util.VMUtil;
import com.zalbemex.ping.agoo.api.AgooApi;
import com.zalbemex.ping.business.base.PingDynamicSwitch;
import com.zalbemex.ping.business.base.config.ConfigService;
import com.zalbemex.ping.business.base.context.IAppBuildConfig;
import com.zalbemex.ping.business.base.context.IAppContext;
import com.zalbemex.ping.business.base.context.PingContext;
import com.zalbemex.ping.business.base.localservice.GlobalServices;
import com.zalbemex.ping.dynamicconfig.DynamicConfigCenter;
import com.zalbemex.ping.gpms.AppChannelHelper;
import com.zalbemex.ping.image.AbsImageLoader;
import com.zalbemex.ping.image.phenix.PhenixImageLoader;
import com.zalbemex.ping.location.LocationManagerHelper;
import com.zalbemex.ping.platform.adapter.dynamicconfig.AesDynamicConfigEncryptor;
import com.zalbemex.ping.platform.adapter.dynamicconfig.DynamicConfigNetImp;
import com.zalbemex.ping.security.AesEncryptor;
import com.zalbemex.ping.startup.activate.ActivateHelper;
import com.zalbemex.ping.startup.activate.ActivateInfo;
import com.zalbemex.ping.uikit.svg.MainSVGLoaderProxy;
import com.zalbemex.ping.uikit.svg.SVGLoader;
import com.zalbemex.ping.uikit.svg.adapter.SVGLauncher;
import com.r2.diablo.arch.componnent.axis.Axis;

import java.util.HashMap;

/**
 * 应用冷启最基本的初始工作，和启动流程无关
 */
public class StartupCore implements ActivityStatusManager.ActivityStatusListener {
    /**
     * Process-name suffixes, the text after ':', that mark the known subprocesses.
     */
    public static final String PROCESS_SUFFIX_AGOO = "channel";
    public static final String PROCESS_SUFFIX_DOWNLOAD = "download";
    private static StartupCore sInstance;

    // 各子进程后缀,当前若为主进程，该值为""
    private static String[] sOriginalProcess = {"", PROCESS_SUFFIX_AGOO, PROCESS_SUFFIX_DOWNLOAD};

    private IAppContext mAppContext;
    private long mLastStartupTime;
    private ActivateInfo mActivateInfo;
    private boolean mHasLaunchInited = false;
    /**
     * True only when the full process name equals the package name.
     */
    private boolean mIsInMainProcess;
    /**
     * Text after the first ':' in the process name; "" in the main process or when the name is
     * empty or has no ':'.
     */
    private String mProcessSuffix;
    private String mProcessName;

    private IAppBuildConfig mAppBuildConfig;

    public static StartupCore get() {
        if (sInstance == null) {
            throw new IllegalStateException("StartFlow must be setup before any thing inside the application.");
        } else {
            return sInstance;
        }
    }

    /**
     * sInstance is assigned only after the constructor returns, so anything the constructor calls
     * cannot use get().
     */
    public static StartupCore init(IAppContext appContext, IAppBuildConfig appBuildConfig) {
        if (sInstance != null) {
            throw new IllegalStateException("Duplicate StartFlow initialization.");
        }
        else {
            sInstance = new StartupCore(appContext, appBuildConfig);
            return sInstance;
        }
    }

    private StartupCore(IAppContext appContext, IAppBuildConfig config) {
        mAppContext = appContext;
        // Uptime since boot in ms, not wall-clock time; getLastStartupTime returns it.
        mLastStartupTime = SystemClock.uptimeMillis();
        mAppBuildConfig = config;
        Application application = appContext.getApplication();

        // Must run before isThirdProcess, which reads mProcessSuffix. getApplication already works
        // here because mAppContext is assigned above.
        initProcessInfo();
        if (isThirdProcess()) {
            Log.i("PingCode", String.format("match third process, ProcessName = %s, mProcessSuffix = %s", mProcessName, mProcessSuffix));
            // In an unrecognised process nothing below runs: logging, global services and
            // PingContext stay uninitialised, and mActivateInfo stays null, so getActivateInfo
            // returns null there.
            return;
        }

        // 初始化日志库，可以开始使用日志打印
        int level = 255;
        // Debug builds pass 255 to LogManager.init and other builds pass 0.
        if (!config.debug()) {
            level = 0;
        }
        LogManager.init(level, 0);
        // 初始化激活信息
        if (mIsInMainProcess) {
            // Only the main process reads the persisted activation state. Known subprocesses get a
            // default ActivateInfo whose flags are all false.
            mActivateInfo = ActivateHelper.loadActivateInfo(application, config);
            // 打印启动基本信息
            L.w("StartFlow >> create instance, appId: %s, flavor: %s, versionName: %s, versionCode: %d, buildCode: %s, activate: %b, upgrade: %b",
                    config.getApplicationId(), config.getFlavor(),
                    config.getVersionName(), config.getVersionCode(), config.getBuildCode(),
                    mActivateInfo.isActivateStartup(), mActivateInfo.isUpgradeStartup());
        } else {
            mActivateInfo = new ActivateInfo();
        }

        // 初始化 Service
        GlobalServices.init(application);

        // Registered only in the main process, so the onApp* callbacks below run only there.
        if (isInMainProcess()) {
            ActivityStatusManager.getInstance().registerListener(this);
        }

        // 初始化 PingContext
        PingContext.init(appContext,config,mProcessName);

    }

    /**
     * Depends on the constructor having run GlobalServices.init and PingContext.init. The
     * custom-config sync comes first so that SVGLauncher.init and the config values read below see
     * the user's overrides.
     */
    public void onCreate(Application app){
        ConfigService configService = GlobalServices.get(ConfigService.class);

        // Custom config is applied only in debug or internal builds, and only when one has been
        // saved.
        if (PingDynamicSwitch.isDebugOrInternal()) {
            if (configService.hasCustomConfig(app)) {
                configService.syncConfigWithUserCustom(app);
            }
        }

        // 提前初始化，放在自定义配置页面更新配置之后
        SVGLauncher.init(app);
        //注册SVG相关
        SVGLoaderDelegate.registerSVGLoader(new SVGLoader());
        SVGLoaderDelegate.registerSVGLoader(new MainSVGLoaderProxy());


        // 初始化 AesEncryptor
        AesEncryptor.setup(configService.getConfigValue("aesEncryptorIv"));

        // initialize DynamicConfigCenter
        DynamicConfigCenter.init(app, new DynamicConfigNetImp(), new AesDynamicConfigEncryptor(configService.getConfigValue("configCacheKey"), configService.getConfigValue("configAssetKey")),
                PingContext.get().isInChannelProcess(), PingContext.get().getAppBuildConfig().getFlavor());
    }

    /**
     * 返回context
     */
    public Application getApplication() {
        return mAppContext.getApplication();
    }

    /**
     * 返回冷启动时间
     *
     * @return uptimeMillis
     */
    public long getLastStartupTime() {
        return mLastStartupTime;
    }

    /**
     * 返回激活信息
     */
    public ActivateInfo getActivateInfo() {
        return mActivateInfo;
    }

    /**
     * 获取build信息
     */
    private IAppBuildConfig getAppBuildConfig() {
        return mAppBuildConfig;
    }


    private AbsImageLoader getImageLoader() {
        // Builds a new loader on every call.
        return new PhenixImageLoader();
    }


    public boolean isInMainProcess() {
        return mIsInMainProcess;
    }

    /**
     * 进程后缀
     */
    public String getProcessSuffix() {
        return mProcessSuffix;
    }

    /**
     * 获取当前进程信息
     */
    private void initProcessInfo() {
        String pkgName = getApplication().getPackageName();
        String processName = VMUtil.getProcessName(getApplication());
        String subProcess = "";
        if (!TextUtils.isEmpty(processName)) {
            // Example: "com.x.app:channel" splits into two parts, so the suffix is "channel";
            // "com.x.app" gives one part and leaves the suffix "". If the process name is empty,
            // the suffix is "" and isThirdProcess is false, but mIsInMainProcess is also false.
            String[] splittedProcessName = processName.split(":");
            if (splittedProcessName.length >= 2) {
                subProcess = splittedProcessName[1];
            }
        }
        mIsInMainProcess = TextUtils.equals(pkgName, processName);
        mProcessSuffix = subProcess;
        mProcessName = processName;
    }

    /**
     * 判断当前是否是debug版本
     */
    public boolean isDebuggable() {
        return mAppBuildConfig.debug();
    }

    /**
     * 更新动态开关
     * 安装渠道更新
     * 在channel进程和主进程都会调
     */
    public void resetDynamicSwitch() {
        // The flavor is read into buildCode and matched by substring. For example,
        // "googleplayRelease" contains "googleplay", so all three switches are forced to false.
        String buildCode = PingContext.get().getAppBuildConfig().getFlavor();
        if (buildCode.contains("nogame") || buildCode.contains("follow") || buildCode.contains("googleplay") || buildCode.contains("green")) {// 渠道包
            HashMap<String, String> data = new HashMap<>();
            data.put("enable_download", String.valueOf(false));
            data.put("enable_game", String.valueOf(false));
            data.put("enable_game_info", String.valueOf(false));
            DynamicConfigCenter.getInstance().resetDynamicSwitch(data);
        } else { //非渠道包
            // Builds that don't match get the switches forced to true only after the channel id
            // has changed; otherwise the switches are left as they are.
            if (AppChannelHelper.hasChangeChannelId()) {
                HashMap<String, String> data = new HashMap<>();
                data.put("enable_download", String.valueOf(true));
                data.put("enable_game", String.valueOf(true));
                data.put("enable_game_info", String.valueOf(true));
                DynamicConfigCenter.getInstance().resetDynamicSwitch(data);
            }
        }
    }

    @Override
    public void onAppCreate() {
        L.i("StartFlow >> onAppCreate");
    }

    @Override
    public void onAppDestroy() {
        L.i("StartFlow >> onAppDestroy");
    }

    @Override
    public void onAppIntoForeground() {
        L.i("StartFlow >> onAppIntoForeground");
        // Runs on every entry into the foreground: it starts the service looked up through Axis
        // and refreshes dynamic config only if the cached config has expired.
        Axis.getService(AgooApi.class).startAgooService(getApplication());
        DynamicConfigCenter.getInstance().updateConfigIfExpired();

        LocationManagerHelper.onAppIntoForeground();
    }

    @Override
    public void onAppIntoBackground() {
        L.i("StartFlow >> onAppIntoBackground");

        LocationManagerHelper.onAppIntoBackground();
    }

    @Override
    public void onAppResume() {
        L.i("StartFlow >> onAppResume");
    }

    @Override
    public void onAppPause() {
        L.i("StartFlow >> onAppPause");
    }

    @Override
    public void onAppPause(Activity activity) {
    }

    /**
     * @return true:当前为第三方进程，在startup中不需要处理环境相关事件。false:当前为主进程或已知子进程，需要处理环境相关的事件
     */
    public boolean isThirdProcess() {
        // Compares the suffix with "", "channel" and "download". For example, "com.x.app:push"
        // gives "push", which matches none of them, so the result is true.
        for (String it : sOriginalProcess) {
            if (it.equals(mProcessSuffix)) {
                return false;
            }
        }
        return true;
    }
}
