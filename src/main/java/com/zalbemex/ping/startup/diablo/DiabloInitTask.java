/*
 * Static startup helpers that set up the diablo base SDK and its modules: app options, crash
 * reporting, deep links, the network data layer, remote config, web views and security.
 * initDiablobase builds the shared options that initLinks, initMasoX, initWebView and setChannelId
 * read back through DiablobaseApp.getInstance(), so it runs before them. initMasoX builds two
 * parameter maps from device, channel and version data. It plugs in a DNS resolver backed by the
 * UCDNSHelper cache, a stats bridge to EventTracker and a factory for wrapped MagaService
 * instances. In the main process it also registers the foreground listener. The two environment
 * getters differ: getMtopEnvMode reads a debug preference, while getCurrentEnvMode asks
 * ConfigService.
 */
package com.zalbemex.ping.startup.diablo;

import com.zalbemex.ping.wg.WirelessGuardHelper;
import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.taobao.windvane.extra.config.TBConfigManager;
import android.taobao.windvane.file.WVFileUtils;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.channel.AppChannelHelper;
import com.zalbemex.ping.business.base.config.ConfigService;
import core.AppConfig;
import core.AppInfo;
import core.PingCore;
import app.util2.AndroidIdHelper;
import app.executor.TaskExecutor;
import functions.Func;
import hybrid.nativeapp.NativeInterceptorRegistry;
import app.lifecycle.AppLifecycleManager2;
import logging.LogUtil;
import security.store.SecurityStore;
import service.ServiceLocator;
import stat.StatEventBuilder;
import state.AppState;
import stat.EventTracker;
import com.r2.diablo.arch.component.networkbase.core.statistics.NetworkStatisticConfig;
import com.r2.diablo.arch.component.networkbase.core.statistics.StatisticsHelper;
import app.util.DeviceInfo;
import com.r2.diablo.arch.library.base.util.ReflectionUtil;
import app.util.FileUtils;
import app.util.SharedPrefsHelper;
import app.util.StringUtils2;

import com.alibaba.motu.crashreporter.CrashReport;
import com.alibaba.motu.crashreporter.ICrashReportSendListener;
import com.r2.diablo.arch.component.maso.core.network.net.host.UCDNSHelper;
import com.zalbemex.ping.dynamicconfig.DynamicConfigCenter;
import com.zalbemex.ping.masox.AdatHttpLimitInterceptor;
import com.zalbemex.ping.masox.GatewayManager;
import com.zalbemex.ping.masox.HttpLimitManager;
import com.zalbemex.ping.masox.InterceptableMasoxService;
import com.zalbemex.ping.startup.CrashCatchListener;
import com.zalbemex.ping.startup.StartFlow;
import com.r2.diablo.arch.component.maso.MagaService;
import com.r2.diablo.arch.component.maso.core.MagaConfig;
import com.r2.diablo.arch.component.maso.core.base.MagaManager;
import com.r2.diablo.arch.component.maso.core.base.service.IMagaService;
import com.r2.diablo.arch.component.networkbase.core.IDnsQuery;
import com.r2.diablo.base.DiablobaseApp;
import com.r2.diablo.base.DiablobaseOptions;
import com.r2.diablo.base.config.DiablobaseRemoteConfig;
import com.r2.diablo.base.crashlytics.DiablobaseCrashlytics;
import com.r2.diablo.base.crashlytics.DiablobaseCrashlyticsSettings;
import com.r2.diablo.base.data.DiablobaseData;
import com.r2.diablo.base.data.DiablobaseDataSettings;
import com.r2.diablo.base.data.DnsResolver;
import com.r2.diablo.base.data.StatHelper;
import com.r2.diablo.base.data.masox.MasoXHelper;
import com.r2.diablo.base.links.DiablobaseLinks;
import com.r2.diablo.base.links.DiablobaseLinksSettings;
import com.r2.diablo.base.monitor.BizStatHandler;
import com.r2.diablo.base.security.DiablobaseSecurity;
import com.r2.diablo.base.security.DiablobaseSecuritySettings;
import com.r2.diablo.base.webview.DiablobaseWebView;
import com.r2.diablo.base.webview.WebViewSettings;
import com.ta.utdid2.device.UTDevice;
import com.taobao.orange.OConstant;
import com.taobao.orange.receiver.OrangeReceiver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadPoolExecutor;

import mtopsdk.common.util.TBSdkLog;
import mtopsdk.mtop.domain.EnvModeEnum;

public class DiabloInitTask {

    /**
     * Shared listener that initMasoX registers in the main process only. On each return to the
     * foreground it clears the background flag and publishes the current page name as the global
     * maga property recent_root.
     */
    public static AppLifecycleManager2.AppLifecycleListener appForegroundListener = new AppLifecycleManager2.AppLifecycleAdapter() {
        @Override
        public void onAppIntoForeground() {
            AppState.setInBackground(false);

            String recentRootRefer = AppLifecycleManager2.getInstance().getCurrentPageName();
            MagaManager.INSTANCE.registerGlobalProperty("recent_root", recentRootRefer);
        }
    };

    public static String disableApmInitKey = "disable_apm_init";

    /**
     * Builds the string sent as maso_phonebase_info. For example, release 13, maker "Maker" and
     * model "M 1" give "MASOXSDK/1.0.0 (Android;13;Maker;M%201)", because Uri.encode turns the
     * space into %20.
     */
    public static String getUserAgent() {
        String userAgent = "";
        // Any throwable leaves the empty string, so a failure here never breaks data-layer setup.
        try {
            String osVersion = Build.VERSION.RELEASE;
            String osManufacturer = Build.MANUFACTURER;
            // Blank values skip encoding and are formatted as they are, with a null printed as
            // "null" by String.format.
            if (!StringUtils2.isBlank(osManufacturer)) {
                osManufacturer = Uri.encode(osManufacturer);
            }
            String osDevice = Build.MODEL;
            if (!StringUtils2.isBlank(osDevice)) {
                osDevice = Uri.encode(osDevice);
            }
            userAgent = String.format("MASOXSDK/1.0.0 (%1$s;%2$s;%3$s;%4$s)", "Android", osVersion, osManufacturer, osDevice);
        } catch (Throwable e) {
        }
        return userAgent;
    }

    /**
     * Picks the MTop environment for DiablobaseOptions. Release builds always get ONLINE. Debug
     * builds read custom_env from the debug prefs: an empty value means production, "pre" maps to
     * PREPARE, "production" to ONLINE, and any other value, such as "daily", to TEST.
     */
    public static int getMtopEnvMode(Application app) {
        if (PingCore.getInstance().getAppConfig().debug()) {
            String env = SharedPrefsHelper.getPrefs(app, "debug").getString("custom_env", "");
            if (TextUtils.isEmpty(env)) {
                env = "production";
            }
            if (TextUtils.isEmpty(env)) {
                env = "default";
            }

            if ("pre".equals(env)) {
                return OConstant.ENV.PREPARE.getEnvMode();
            } else if ("production".equals(env)) {
                return OConstant.ENV.ONLINE.getEnvMode();
            } else {
                return OConstant.ENV.TEST.getEnvMode();
            }
        } else {
            // 正式版
            return OConstant.ENV.ONLINE.getEnvMode();
        }
    }

    /**
     * Marks the app as foreground before the SDK starts and fills the options from AppInfo and
     * appConfig, with the MTop environment taken from getMtopEnvMode; the project and app name are
     * fixed to "boom".
     */
    public static void initDiablobase(Application app, AppConfig appConfig, String appKey) {
        String appBuild = AppInfo.getVersionName();
        String applicationId = appConfig.getApplicationId();
        String applicationPackageName = app.getPackageName();
        AppState.setInBackground(false);
        DiablobaseApp.initializeApp(app, new DiablobaseOptions.Builder()
                .setAppKey(appKey)
                .setAppBuild(appBuild)
                .setMTopEnv(getMtopEnvMode(app))
                .setProjectId("boom")
                .setApplicationId(applicationId)
                .setApplicationPackageName(applicationPackageName)
                .setAppVersion(AppInfo.getVersionName())
                .setAppVersionCode(AppInfo.getVersionCode())
                .setAppName("boom")
                .setAppDebug(appConfig.debug())
                .setRemoteConfig("system_config")
                .setMonitorStatus(1)
                .setBuildId(AppInfo.getAppId())
                .build());
    }

    /**
     * Builds the crash settings: CrashCatchListener is notified of caught crashes, and the send
     * listener below turns each successful upload into tracking events.
     */
    public static void initCrashlytics() {
        DiablobaseCrashlyticsSettings settings = new DiablobaseCrashlyticsSettings.Builder()
                .setCrashCaughtListener(new CrashCatchListener())
                .setCrashReportSendListener(new ICrashReportSendListener() {

                    @Override
                    public String getName() {
                        return "crash_report";
                    }

                    @Override
                    public void beforeSend(CrashReport crashReport) {
                    }

                    // Nothing is reported for a failed upload. On success the crash is reported
                    // twice, through EventTracker and as a 7003 stat event, with the action chosen
                    // from REPORT_TYPE: java gives breakdown, native gives jnibreakdown, anr gives
                    // anr, and any other or null type gives unknown_break_down.
                    @Override
                    public void afterSend(boolean success, final CrashReport crashReport) {
                        if (success) {
                            final String type = crashReport.getProperty("REPORT_TYPE");
                            // The report creation timestamp serves as the session value in both
                            // events.
                            String timestamp = crashReport.getProperty("REPORT_CREATE_TIMESTAMP");
                            if ("java".equals(type)) {
                                // cache[0] receives the message and cache[1] the stack position; a
                                // final array lets the anonymous filter pass values back, and
                                // either slot stays null if the log lacks the marker or a frame.
                                final String[] cache = new String[2];
                                // The log path is read by reflection from the report's mReportPath
                                // field.
                                final String javaLogPath = (String) ReflectionUtil.getFieldValue(crashReport, "mReportPath");

                                // Keeps the line after the back trace marker as the message and
                                // the first following stack frame as the position
                                FileUtils.filterLines(javaLogPath, new Func<String, Boolean>() {
                                    public boolean backTraceStarted = false;
                                    public boolean captureFrame = false;
                                    @Override
                                    public Boolean call(String line) {
                                        // Example: the lines "Back traces starts.",
                                        // "java.lang.IllegalStateException: x" and "\tat
                                        // a.B.c(B.java:5)" leave message
                                        // "java.lang.IllegalStateException: x" and position
                                        // "a.B.c(B.java:5)". The call returns false only once that
                                        // frame is taken; every other line returns true.
                                        if (line != null && line.startsWith("Back traces starts.")) {
                                            backTraceStarted = true;
                                            return true;
                                        } else if (backTraceStarted) {
                                            // The line right after the marker is taken whatever
                                            // its content, even null.
                                            cache[0] = line;
                                            captureFrame = true;
                                            backTraceStarted = false;
                                            return true;
                                        } else if (captureFrame && (line != null && line.startsWith("\tat "))) {
                                            // Only the first "\tat " frame after the message is
                                            // kept, with that prefix removed.
                                            cache[1] = line.replace("\tat ", "");
                                            captureFrame = false;
                                            return false;
                                        }

                                        return true;
                                    }
                                });

                                // Java crashes carry message and position; the other crash types
                                // below send only the session.
                                EventTracker.event("breakdown")
                                        .param("session", timestamp)
                                        .param("message", cache[0])
                                        .param("position", cache[1])
                                        .report();

                                StatEventBuilder.create("7003")
                                        .setCategory("crash")
                                        .setAction("breakdown")
                                        .addParam("session", timestamp)
                                        .setSession(timestamp)
                                        .setMessage(cache[0])
                                        .setPosition(cache[1])
                                        .build();

                            } else if ("native".equals(type)) {
                                EventTracker.event("jnibreakdown")
                                        .param("session", timestamp)
                                        .report();

                                StatEventBuilder.create("7003")
                                        .setCategory("crash")
                                        .setAction("jnibreakdown")
                                        .addParam("session", timestamp)
                                        .setSession(timestamp)
                                        .build();

                            } else if ("anr".equals(type)) {
                                EventTracker.event("anr")
                                        .param("session", timestamp)
                                        .report();

                                StatEventBuilder.create("7003")
                                        .setCategory("crash")
                                        .setAction("anr")
                                        .addParam("session", timestamp)
                                        .setSession(timestamp)
                                        .build();

                            } else {
                                EventTracker.event("unknown_break_down")
                                        .param("session", timestamp)
                                        .report();

                                StatEventBuilder.create("7003")
                                        .setCategory("crash")
                                        .setAction("unknown_break_down")
                                        .addParam("session", timestamp)
                                        .setSession(timestamp)
                                        .build();
                            }
                        }
                    }
                })
                .build();

        DiablobaseCrashlytics.getInstance().initialize(settings);
    }

    /**
     * The gateway is set up only in the main process; other processes skip it.
     */
    public static void initPluginSystem(Application app) {
        if (StartFlow.getInstance().isMainProcess()) {
            GatewayManager.INSTANCE.init(app);
        }
    }

    /**
     * Debug mode and link logging both follow the debug flag in the shared options;
     * BiuBiuNavigationAdapter decides which URIs are in-app and how unknown ones resolve.
     */
    public static void initLinks() {
        DiablobaseLinksSettings settings = new DiablobaseLinksSettings.Builder()
                .setDebug(DiablobaseApp.getInstance().getOptions().isDebug())
                .setPageAlias("pageAlias")
                .setOpenLog(DiablobaseApp.getInstance().getOptions().isDebug())
                .setLinksCallback(new BiuBiuNavigationAdapter())
                .build();
        DiablobaseLinks.getInstance().initialize(settings);
    }

    public static void initMasoX(Application application) {
        // Every service the data layer asks for is built by createMagaService, so each one passes
        // through the HTTP limit interceptor.
        MasoXHelper.INSTANCE.setServiceFactory((context, config) -> {
            return createMagaService(context, config);
        });

        initPluginSystem(application);
        ConfigService config = ServiceLocator.get(ConfigService.class);
        // magaHost is used both as the base URL and as maso_device_host; adatKey is only a lookup
        // key, resolved through SecurityStore for maso_adat_key.
        String host = config.getConfigValue("magaHost");
        String adatKey = config.getConfigValue("adatKey");
        TBSdkLog.setPrintLog(DiablobaseApp.getInstance().getOptions().isDebug());
        TBSdkLog.setTLogEnabled(DiablobaseApp.getInstance().getOptions().isDebug());
        TBSdkLog.setLogEnable(TBSdkLog.LogEnable.VerboseEnable);

        int envMode = getCurrentEnvMode();
        // Only ONLINE maps to "online". getCurrentEnvMode returns ONLINE for both production and
        // pre, so only other debug environments report "test".
        String envType = envMode == EnvModeEnum.ONLINE.getEnvMode() ? "online" : "test";
        Context context = DiablobaseApp.getInstance().getApplication().getApplicationContext();
        String utdid = UTDevice.getUtdid(context);
        // The utdid is stored on the shared options and reused as maso_device_id and as the source
        // of uthash.
        DiablobaseApp.getInstance().getOptions().setUtdid(utdid);
        // channelParams is passed to setClientConfig and parms to setParameters; both are plain
        // string maps.
        HashMap<String, String> channelParams = new HashMap<String, String>();
        channelParams.put("app_flavor", PingCore.getInstance().getAppConfig().getFlavor());
        // uthash is the absolute string hash, for example hashCode -5 gives "5".
        channelParams.put("uthash", String.valueOf(Math.abs(utdid.hashCode())));
        channelParams.put("ch", AppChannelHelper.getPresetChannel(context));
        channelParams.put("ch_src", AppChannelHelper.getChannelOrDefault(context));
        channelParams.put("versionCode", String.valueOf(AppInfo.getVersionCode()));
        channelParams.put("ver", AppInfo.getVersionName());
        channelParams.put("language", DeviceInfo.getLocale());
        channelParams.put("android_id", AndroidIdHelper.getAndroidId(context));

        String oaid = DeviceInfo.getDeviceIdentifier(context);
        // oaid is added only when non-empty, so the key can be missing from the client config.
        if (!TextUtils.isEmpty(oaid)) {
            channelParams.put("oaid", oaid);
        }
        channelParams.put("imSdkVersion", "1.8.6.6");
        channelParams.put("os", "android");
        channelParams.put("appId", "YOUR_APP_ID");
        TBSdkLog.setPrintLog(DiablobaseApp.getInstance().getOptions().isDebug());
        TBSdkLog.setTLogEnabled(DiablobaseApp.getInstance().getOptions().isDebug());
        TBSdkLog.setLogEnable(TBSdkLog.LogEnable.VerboseEnable);
        HashMap<String, String> parms = new HashMap<String, String>();
        parms.put("maso_adat_key", SecurityStore.getExtraData(adatKey));
        parms.put("maso_app_id", "YOUR_APP_ID");
        parms.put("maso_app_name", DiablobaseApp.getInstance().getOptions().getApplicationId());
        parms.put("maso_device_id", utdid);
        parms.put("maso_from", "0");
        parms.put("maso_phonebase_info", getUserAgent());
        parms.put("maso_env_type", envType);
        parms.put("maso_device_host", host);
        parms.put("maso_imei", DeviceInfo.getDeviceId(context));
        // Requests run on the shared TaskExecutor pool, which is cast to ThreadPoolExecutor, and
        // are cached on disk through MasoxDiskCacheDAO. DNS, MasoX and MTop are all enabled. The
        // environment comes from getCurrentEnvMode.
        DiablobaseDataSettings dataSettings = new DiablobaseDataSettings.Builder()
                .setBaseUrl(host)
                .setParameters(parms)
                .setClientConfig(channelParams)
                .setTtid(AppChannelHelper.getPresetChannel(context))
                .setStatHelper(createStatHelper())
                .setThreadPoolExecutor((ThreadPoolExecutor) TaskExecutor.getExecutor())
                .setApiCacheDao(new MasoxDiskCacheDAO())
                .setPriority(1)
                .setEnableDns(true)
                .setEnabledMasoX(true)
                .setEnabledMTop(true)
                .setOnlineAppKeyIndex(0)
                .setDailyAppKeyIndex(2)
                .setEnvType(envMode)
                .setStatHelper(new StatHelper() {
                                   @Override
                                   public void statEv(String identifier, String key, Map<String, String> value) {
                                       new StringBuilder().append("MtopStat:").append(value.toString());
                                       // MTop stats go to a fresh createStatHelper instance, so
                                       // they reach EventTracker only while upload_maso_stat is
                                       // on.
                                       createStatHelper().statEv(identifier, key, value);
                                   }
                               })
                .build();
        DiablobaseData.getInstance().initialize(dataSettings);

        // The resolver is captured by the IDnsQuery adapter below, through which MagaManager
        // pre-resolves hosts and reads cached IPs.
        DnsResolver dnsHelper = createDnsResolver();
        MagaManager.INSTANCE.updateDNSQuery(new IDnsQuery() {
            @Override
            public void setPreResolveHosts(String host) {
                // A single host is wrapped in a list so both overloads go through prepareHosts.
                List<String> preDnsHosts = new ArrayList<>();
                preDnsHosts.add(host);
                dnsHelper.prepareHosts(preDnsHosts);
            }

            @Override
            public void setPreResolveHosts(List<String> hosts) {
                dnsHelper.prepareHosts(hosts);
            }

            @Override
            public List<String> getResolveHostsFromCache(String host) {
                return dnsHelper.resolveIpFromCache(host);
            }
        });

        // The foreground listener is added only in the main process.
        if (PingCore.getInstance().isMainProcess()) {
            AppLifecycleManager2.getInstance().addListener(appForegroundListener);
        }

        // The network statistics upload is opt-in through upload_maga_stat, with upload count 20
        // and upload seconds 30 when those config keys are unset.
        if (DynamicConfigCenter.getInstance().getBoolean("upload_maga_stat", false)) {
            int uploadCount = DynamicConfigCenter.getInstance().getInt("maga_upload_count", 20);
            int uploadSecond = DynamicConfigCenter.getInstance().getInt("maga_upload_second", 30);
            NetworkStatisticConfig uploadConfig = new NetworkStatisticConfig.Builder()
                    .setEnable(true)
                    .setUploadCount(uploadCount)
                    .setUploadSecond(uploadSecond)
                    .setStatisticHelper(new MasoxStatisticsHelper(application))
                    .build();
            StatisticsHelper.statisticsInit(uploadConfig);
        }
    }

    /**
     * Remote config starts in every process, while the HTTP limit manager and the connectivity
     * receiver start only in the main process.
     */
    public static void initRemoteConfig(Application application) {
        DiablobaseRemoteConfig.getInstance().initialize();

        if (StartFlow.getInstance().isMainProcess()) {
            HttpLimitManager.INSTANCE.init(application);
            registerConnectivityReceiver(application);
        }
    }

    public static void initWebView(Application application) {
        WebViewSettings webViewSettings = null;
        // Both branches build the same settings except for the UC SDK key array; the debug flag is
        // also passed to setWvDebug, so it is true only in the first branch.
        if (DiablobaseApp.getInstance().getOptions().isDebug()) {
            webViewSettings = new WebViewSettings.Builder()
                    .setAppId(DiablobaseApp.getInstance().getOptions().getAppKey())
                    .setWvDebug(DiablobaseApp.getInstance().getOptions().isDebug())
                    .setZCache(true)
                    .setWvJsbridge(true)
                    .setWvPackage(true)
                    .setWvMonitor(true)
                    .setWvJsbridge(true)
                    .setDegradeAliNetwork(true)
                    .setUploadService(true)
                    .setAppTag("BOOM")
                    .setInjectHealthCheck(true)
                    .setTtid("boom@boom_android_" + AppInfo.getVersionName())
                    .setUcsdkappkeySec(new String[]{"mFzTbaTcXVtf/YtOjd6tyyM5IDnChxwHxITmeYi1VwsyzgVjdOB0pGxJLK471vHJ/MkWgntQP4x/JX3yIx3yGa=="})
                    .setDownloadU4Core(false)
                    .setWebViewUserAgentCallBack(new WebViewSettings.IWebViewUserAgentCallBack() {
                        @Override
                        public String getCustomerUserAgent() {
                            return "";
                        }
                    })
                    .setBizAcLogStatHandler(new BizStatHandler() {
                        @Override
                        public void stat(String eventName, HashMap<String, String> params) {
                            // WebView business stats are forwarded to EventTracker under their own
                            // event name with their parameters.
                            EventTracker.event(eventName).params(params).send();
                        }
                    })
                    .setBridgeSet(new WVBridgeSet())
                    .build();
        } else {
            webViewSettings = new WebViewSettings.Builder()
                    .setAppId(DiablobaseApp.getInstance().getOptions().getAppKey())
                    .setWvDebug(DiablobaseApp.getInstance().getOptions().isDebug())
                    .setZCache(true)
                    .setWvJsbridge(true)
                    .setWvPackage(true)
                    .setWvMonitor(true)
                    .setWvJsbridge(true)
                    .setDegradeAliNetwork(true)
                    .setUploadService(true)
                    .setAppTag("BOOM")
                    .setInjectHealthCheck(true)
                    .setTtid("boom@boom_android_" + AppInfo.getVersionName())
                    .setUcsdkappkeySec(new String[]{"JjPRXK0zIVevz6vOlvPZG0IsT/CodtxtQt7Axx+7IKW0+aff1ouWsRJMe0Gv3xSxXtA09414hFPDu4r9GURItU=="})
                    .setDownloadU4Core(false)
                    .setWebViewUserAgentCallBack(new WebViewSettings.IWebViewUserAgentCallBack() {
                        @Override
                        public String getCustomerUserAgent() {
                            return "";
                        }
                    })
                    .setBizAcLogStatHandler(new BizStatHandler() {
                        @Override
                        public void stat(String eventName, HashMap<String, String> params) {
                            EventTracker.event(eventName).params(params).send();
                        }
                    })
                    .setBridgeSet(new WVBridgeSet())
                    .build();
        }

        // An exception in any step is logged and swallowed so startup continues, but the steps
        // after the failing one do not run.
        try {
            DiablobaseWebView.getInstance().initialize(webViewSettings);
            WVFileUtils.setAuthority("com.zalbemex.biubiu.provider");
            NativeInterceptorRegistry.getInstance().registerAll();
            TBConfigManager.getInstance().initEarly(application);
        } catch (Exception e) {
            LogUtil.logThrowable(e);
        }
    }

    public static void setChannelId(String channelId) {
        // Writes into the shared options created by initDiablobase.
        DiablobaseApp.getInstance().getOptions().setChannelId(channelId);
    }

    /**
     * The same static key is handed to the security SDK, SecurityStore and WirelessGuardHelper, in
     * that order; UMID is turned off.
     */
    public static void initSecurity(Context context, String securityStaticKey) {
        DiablobaseSecuritySettings securitySettings = new DiablobaseSecuritySettings.Builder()
                .setUmid(false)
                .setStaticKey(securityStaticKey)
                .build();
        DiablobaseSecurity.getInstance().initialize(securitySettings);
        SecurityStore.initComponents(context, securityStaticKey);
        WirelessGuardHelper.init(context, securityStaticKey);
    }

    public static void registerConnectivityReceiver(Application app) {
        // The receiver is registered at runtime for connectivity changes; initRemoteConfig calls
        // this in the main process only.
        app.registerReceiver(new OrangeReceiver(), new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
    }

    /**
     * Release builds always get ONLINE. Debug builds use ConfigService's current environment,
     * where production and pre give ONLINE and anything else gives TEST. Unlike getMtopEnvMode,
     * pre is not mapped to PREPARE here.
     */
    public static int getCurrentEnvMode() {
        String env = "production";
        if (PingCore.getInstance().getAppConfig().debug()) {
            env = ServiceLocator.get(ConfigService.class).getCurrentEnvironment();
        }
        if (!"production".equals(env) && !"pre".equals(env)) {
            return EnvModeEnum.TEST.getEnvMode();
        } else {
            return EnvModeEnum.ONLINE.getEnvMode();
        }
    }

    /**
     * Lookups read only the UCDNSHelper cache, and preparing hosts resolves them on a background
     * task; update does nothing.
     */
    public static DnsResolver createDnsResolver() {
        return new DnsResolver() {
            @Override
            public String getName() {
                return null;
            }

            @NonNull
            @Override
            public List<String> resolveIp(String host) {
                // At most one IP is returned, the single cached one for the host, or an empty list
                // when nothing is cached.
                String ip = UCDNSHelper.getIPFromCacheByHostName(host);
                if (TextUtils.isEmpty(ip)) {
                    return new ArrayList<>();
                }
                List<String> ips = new ArrayList<>();
                ips.add(ip);
                return ips;
            }

            @Override
            public void update() {
            }

            @NonNull
            @Override
            public List<String> resolveIpFromCache(String host) {
                // A null cache becomes an empty list, and the result is always a new list, so
                // callers can change it without touching the cached data.
                List<String> cache = UCDNSHelper.getAllIPFromCache(host);
                if (cache == null) {
                    cache = new ArrayList<>(1);
                }
                return new ArrayList<>(cache);
            }

            private void resolveHost(final List<String> hosts) {
                TaskExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        // The hosts are copied before the async call, so later changes to the
                        // caller's list do not affect the lookup.
                        UCDNSHelper.getAllIpByMultiHost(new ArrayList<>(hosts));
                    }
                });
            }

            @Override
            public void prepareHosts(List<String> hosts) {
                resolveHost(hosts);
            }
        };
    }

    /**
     * Each call builds a new helper. upload_maso_stat is read on every event, so changing it takes
     * effect without setting up the data layer again.
     */
    public static StatHelper createStatHelper() {
        return new StatHelper() {
            @Override
            public void statEv(String identifier, String key, Map<String, String> value) {
                if (DynamicConfigCenter.getInstance().getBoolean("upload_maso_stat", false)) {
                    EventTracker.event("ct_maso_sdk")
                            .name(key)
                            .params(value)
                            .send();
                }
            }
        };
    }

    public static IMagaService createMagaService(Context context, MagaConfig config) {
        // Wraps a new MagaService with AdatHttpLimitInterceptor through InterceptableMasoxService;
        // the factory set in initMasoX calls this.
        return InterceptableMasoxService.wrap(new MagaService(context, config), config, new AdatHttpLimitInterceptor());
    }
}
