/*
 * Process-wide singleton holding the host app's context and build config, plus facts about the
 * current process. init must run once before any get(). The constructor derives the process suffix
 * from the process name. For any suffix other than "", "channel" or "download" it stops before
 * loading the language tag. Other classes, such as PingDynamicSwitch, read build flags through
 * get().getAppBuildConfig().
 */
package com.zalbemex.ping.business.base.context;

import android.app.Application;
import android.text.TextUtils;

import com.vellatia.commonlibrary.stat.log.L;
import com.zalbemex.boom.R;
import com.zalbemex.ping.image.AbsImageLoader;
import com.zalbemex.ping.image.phenix.PhenixImageLoader;

public class PingContext {

    public static final String PROCESS_SUFFIX_AGOO = "channel";

    public static final String PROCESS_SUFFIX_DOWNLOAD = "download";

    /**
     * The empty entry matches any process whose name has no ':' part, including a null or empty
     * name.
     */
    private static String[] sOriginalProcess = {"", PROCESS_SUFFIX_AGOO, PROCESS_SUFFIX_DOWNLOAD};

    private static PingContext sInstance;

    private IAppContext mAppContext;
    private IAppBuildConfig mAppBuildConfig;
    private boolean mIsInMainProcess;
    private String mProcessName;
    private String mProcessSuffix; // process name的后缀，如com.njh.ping:channel，则后缀为channel
    private String mLanguageTag; //多语言tag
    private boolean mHasLaunchInited = false;

    private PingContext(IAppContext appContext, IAppBuildConfig appBuildConfig, String processName) {
        mAppContext = appContext;
        mAppBuildConfig = appBuildConfig;

        Application application = appContext.getApplication();

        // Must follow the mAppContext assignment, because initProcessInfo reads the package name
        // through getApplication().
        initProcessInfo(processName);
        // The early return leaves mLanguageTag null in third processes, so getLanguageTag()
        // returns null there.
        if (isThirdProcess()) {
            L.i("PingCode match third process, ProcessName = %s, mProcessSuffix = %s", mProcessName, mProcessSuffix);
            return;
        }
        L.d("PingCode ProcessName = %s, mProcessSuffix = %s", mProcessName, mProcessSuffix);
        mLanguageTag = application.getString(R.string.app_lang);
    }

    public static PingContext init(IAppContext appContext, IAppBuildConfig appBuildConfig, String processName) {
        // A second init throws rather than replacing the instance, so every caller keeps seeing
        // the first context.
        if (sInstance != null) {
            throw new IllegalStateException("Duplicate PingCore initialization.");
        }
        sInstance = new PingContext(appContext, appBuildConfig, processName);
        return sInstance;
    }

    /**
     * 获取context实例
     */
    public static PingContext get() {
        // Throws instead of returning null, so use before init fails at the call site.
        if (sInstance == null) {
            throw new IllegalStateException("PingCore must be setup before any thing inside the application.");
        }
        return sInstance;
    }

    public Application getApplication() {
        return mAppContext.getApplication();
    }

    public String getMainApplicationId() {
        return mAppContext.getMainApplicationId();
    }

    public Class getLauncherActivityClass() {
        return mAppContext.getLauncherActivityClass();
    }

    public IAppBuildConfig getAppBuildConfig() {
        return mAppBuildConfig;
    }

    public AbsImageLoader getImageLoader() {
        // Each call builds a new PhenixImageLoader; nothing is kept on the context.
        return new PhenixImageLoader();
    }

    public boolean isInMainProcess() {
        return mIsInMainProcess;
    }

    public boolean isInChannelProcess() {
        // Compares against the stored suffix: "com.x:channel" gives true, while a null process
        // name, whose suffix is "", gives false.
        return PROCESS_SUFFIX_AGOO.equals(getProcessSuffix());
    }

    public String getProcessName() {
        return mProcessName;
    }

    public String getProcessSuffix() {
        return mProcessSuffix;
    }

    // 初始化进程信息
    private void initProcessInfo(String processName) {
        String pkgName = getApplication().getPackageName();
        String suffix = "";
        if (!TextUtils.isEmpty(processName)) {
            // Only the piece after the first ':' is kept. For example, "com.zalbemex.ping:channel"
            // gives "channel". A null or empty name leaves the suffix as "".
            String[] arr = processName.split(":");
            if (arr.length >= 2) {
                suffix = arr[1];
            }
        }

        // The main process is the one whose full name equals the package name; a suffixed or null
        // name gives false.
        mIsInMainProcess = TextUtils.equals(pkgName, processName);
        mProcessSuffix = suffix;
        mProcessName = processName;
    }

    public boolean isDebuggable() {
        return mAppBuildConfig.debug();
    }

    public String getLanguageTag() {
        return mLanguageTag;
    }

    public boolean hasLaunchInited() {
        return mHasLaunchInited;
    }

    public void setHasLaunchInited(boolean mHasLaunchInited) {
        this.mHasLaunchInited = mHasLaunchInited;
    }


    /**
     * For example, "com.zalbemex.ping:push" has suffix "push", which is not in sOriginalProcess, so
     * this returns true.
     */
    public boolean isThirdProcess() {
        // Starts as a match and clears on the first hit. For example, suffix "download" hits and
        // returns false, and the main-process suffix "" also returns false.
        boolean isMatch = true;
        for (String originalProcess : sOriginalProcess) {
            if (originalProcess.equals(mProcessSuffix)) {
                isMatch = false;
                break;
            }
        }
        return isMatch;
    }

    /**
     * 是否是测试版本或者内部版本
     */
    public static boolean isDebugOrInternal() {
        // Same test as PingDynamicSwitch.isDebugOrInternal: a debug build, or a non-empty flavor
        // containing "internal".
        String flavor = sInstance.getAppBuildConfig().getFlavor();
        return sInstance.getAppBuildConfig().debug() || !TextUtils.isEmpty(flavor) && flavor.contains("internal");
    }
}
