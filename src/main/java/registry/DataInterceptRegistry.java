package registry;

import com.r2.diablo.arch.powerpage.core.IPowerPageDataProvider;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The page engine's registry of in-app data sources, by the method name a page asks for.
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
}
