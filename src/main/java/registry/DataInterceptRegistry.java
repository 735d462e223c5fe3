package registry;

import com.r2.diablo.arch.library.base.GlobalConfig;
import com.r2.diablo.arch.powerpage.commonpage.page.BasePreLoading;
import com.r2.diablo.arch.powerpage.core.IAbilityDataProvider;
import com.r2.diablo.arch.powerpage.core.IPowerPageDataProvider;
import com.r2.diablo.arch.powerpage.core.IPowerPageMonitor;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import config.ContainerConfigProvider;
import config.PowerPageMonitor;

/**
 * The page engine's registry of in-app data sources, by the method name a page asks for; also the
 * app's id and environment, its invokable actions and the pre-loading views by page code.
 * Joined here: appinfo. and preload.DataInterceptRegistry.
 */
public class DataInterceptRegistry {
    private static final Map<String, IPowerPageDataProvider> sDataProviders = new ConcurrentHashMap<>();

    public static void registerDataSource(String method, IPowerPageDataProvider provider) {
        sDataProviders.put(method, provider);
    }

    private static final Map<String, com.r2.diablo.arch.powerpage.core.IPowerPageDataIntercept> sDataIntercepts = new ConcurrentHashMap<>();
    private static volatile String sDomain;

    /** Lets intercept see (and replace) every page answer of the API before the page renders it. */
    public static void registerDataIntercept(String api, com.r2.diablo.arch.powerpage.core.IPowerPageDataIntercept intercept) {
        sDataIntercepts.put(api, intercept);
    }

    public static com.r2.diablo.arch.powerpage.core.IPowerPageDataIntercept getDataIntercept(String api) {
        return api == null ? null : sDataIntercepts.get(api);
    }

    /** The domain the pages' MTOP calls go to; null (unset) leaves the MTOP SDK's own. */
    public static String getDomain() {
        return sDomain;
    }

    public static void setDomain(String domain) {
        sDomain = domain;
    }

    /** The first part of the spm the pages' links carry: the app's spm a. */
    public static String getSpmPrefix() {
        return com.r2.diablo.sdk.metalog.SpmBuilder.getSpmA();
    }

    public static IPowerPageDataProvider getDataProvider(String method) {
        return method == null ? null : sDataProviders.get(method);
    }

    private static final Map<String, IAbilityDataProvider> sInvokers = new ConcurrentHashMap<>();
    /** Pre-loading view classes by the page code they are shown before. */
    public static final Map<String, Class<? extends BasePreLoading>> interceptorMap = new ConcurrentHashMap<>();
    private static String sAppId;
    private static String sEnv;

    /** Sets the app id and environment the pages send, and hands the monitor and config to the engine. */
    public static void initialize(String appId, String env, IPowerPageMonitor monitor,
                                  ContainerConfigProvider configProvider) {
        sAppId = appId;
        sEnv = env;
        PowerPageMonitor.getInstance().setMonitor(monitor);
        PowerPageMonitor.getInstance().setConfigProvider(configProvider);
    }

    public static String getAppId() {
        return sAppId;
    }

    public static String getEnv() {
        return sEnv;
    }

    public static String getAppVersion() {
        return GlobalConfig.VERSION_NAME;
    }

    public static void registerInvoker(String method, IAbilityDataProvider provider) {
        sInvokers.put(method, provider);
    }

    public static IAbilityDataProvider getProvider(String method) {
        return method == null ? null : sInvokers.get(method);
    }

    public static void registerPreloading(String pageCode, Class<? extends BasePreLoading> preLoading) {
        interceptorMap.put(pageCode, preLoading);
    }

    public static Class<? extends BasePreLoading> getPreloading(String pageCode) {
        return pageCode == null ? null : interceptorMap.get(pageCode);
    }
}
