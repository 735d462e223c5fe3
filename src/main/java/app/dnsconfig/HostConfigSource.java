/*
 * Base for named sources that map a host to a list of addresses. Subclasses supply update,
 * fetchHosts and applyHosts, and resolveFirst builds on fetchHosts to give a single address.
 */
package app.dnsconfig;

import android.content.Context;

import java.util.List;

public abstract class HostConfigSource {

    public Context context;
    public String configName;

    public HostConfigSource(Context context, String configName) {
        this.context = context;
        this.configName = configName;
    }

    /**
     * Returns null when fetchHosts gives null or an empty list, otherwise element zero, so callers
     * must check for null.
     */
    public String resolveFirst(String originHost) {
        List<String> ipList = fetchHosts(originHost);
        return ipList == null || ipList.isEmpty() ? null : ipList.get(0);
    }

    public abstract void update();

    public abstract List<String> fetchHosts(String defaultHost);

    public abstract void applyHosts(List<String> hostList);

    public Context getContext() {
        return context;
    }

    public String getConfigName() {
        return configName;
    }
}
