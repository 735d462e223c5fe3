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

    public static IPowerPageDataProvider getDataProvider(String method) {
        return method == null ? null : sDataProviders.get(method);
    }
}
