/*
 * A process-wide singleton created once by init, holding the host delegate, the AppConfig, the
 * current process identity and the UI language. The constructor stores both delegates first, then
 * parses the process name into a suffix and a main-process flag. It reads the language resource
 * only when the suffix is one of the known process types.
 */
package core;

import android.app.Application;
import android.text.TextUtils;

import com.zalbemex.boom.R;
import com.zalbemex.ping.image.AbsImageLoader;
import com.zalbemex.ping.image.phenix.PhenixImageLoader;

/**
 * 乒乓核心模块
 *
 */
public class PingCore {
    public static PingCore instance;

    public AppLifecycleHook hostDelegate;
    public AppConfig appConfig;
    public boolean restricted = false;

    /**
     * The empty string stands for a name with no ":" part. Any other suffix makes isUnknownProcess
     * true.
     */
    public static String[] processTypes = {
            "", "channel", "download",
    };
    public String language;
    // 进程名与包名完全一致时为主进程
    public boolean isSamePackage;
    // 进程后缀，并非完整的进程名称，例如进程 <包名>:channel 的 processSuffix 为 channel
    public String processSuffix;
    public String processName;


    public PingCore(AppLifecycleHook hostDelegate, AppConfig appConfig, String name) {
        this.hostDelegate = hostDelegate;
        this.appConfig = appConfig;

        Application app = this.hostDelegate.getApplication();

        // Must run after hostDelegate is assigned, since it calls getApplication, and before
        // isUnknownProcess, which reads the suffix set here.
        setProcessName(name);

        // In unknown processes, language stays null.
        if (isUnknownProcess()) {
            return;
        }
        language = app.getString(R.string.app_lang);
    }

    public static PingCore getInstance() {
        if (instance == null) {
            throw new IllegalStateException("PingCore must be setup before any thing inside the application.");
        }
        return instance;
    }

    public static PingCore init(AppLifecycleHook hostDelegate, AppConfig appConfig, String name) {
        if(instance != null) {
            throw new IllegalStateException("Duplicate PingCore initialization.");
        }
        instance = new PingCore(hostDelegate, appConfig, name);
        return instance;
    }

    /**
     * Static and reads instance directly, so calling it before init fails with a
     * NullPointerException rather than the getInstance message. It is true when debug() is true or
     * the flavor contains "internal", as in "internalRelease".
     */
    public static boolean isDebugOrInternal() {
        String flavor = instance.getAppConfig().getFlavor();
        return instance.getAppConfig().debug() ||
                (!TextUtils.isEmpty(flavor) && flavor.contains("internal"));
    }

    public Application getApplication() {
        return hostDelegate.getApplication();
    }

    public AbsImageLoader createImageLoader() {
        return new PhenixImageLoader();
    }

    public String getProcessName() {
        return processName;
    }

    public String getLanguage() {
        return language;
    }

    /**
     * processSuffix is never null once setProcessName has run, because it starts as "".
     */
    public boolean isUnknownProcess() {
        boolean unknown = true;
        for (String processType : processTypes) {
            if (processType.equals(processSuffix)) {
                unknown = false;
                break;
            }
        }
        return unknown;
    }

    public Class getLauncherActivity() {
        return hostDelegate.getLauncherActivityClass();
    }

    public AppConfig getAppConfig() {
        return appConfig;
    }

    public boolean isRestricted() {
        return restricted;
    }

    public void setRestricted(boolean restricted) {
        this.restricted = restricted;
    }

    public String getProcessSuffix() {
        return processSuffix;
    }

    public boolean isDebug() {
        return appConfig.debug();
    }

    public boolean isChannelProcess() {
        return "channel".equals(getProcessSuffix());
    }

    public boolean isMainProcess() {
        return isSamePackage;
    }

    /**
     * Splits the process name on ":" and takes the second segment: "pkg:channel" gives "channel",
     * "pkg:a:b" gives "a", and "pkg" or null gives "". The main-process flag requires the full
     * name to equal the package name exactly.
     */
    public final void setProcessName(String processName) {
        String selfPkgName = getApplication().getPackageName();
        String suffix = "";
        if (!TextUtils.isEmpty(processName)) {
            String[] splitArray = processName.split(":");
            if (splitArray.length >= 2) {
                suffix = splitArray[1];
            }
        }
        isSamePackage = TextUtils.equals(selfPkgName, processName);
        processSuffix = suffix;
        this.processName = processName;
    }
}
