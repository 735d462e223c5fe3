/*
 * Base for DNS resolvers that hold a context and a name and return each host's addresses as a
 * list, either by a direct lookup or from a cache. Subclasses supply both lookups plus host
 * preparation and updating.
 */
package com.zalbemex.ping.dns;

import android.content.Context;

import java.util.List;

public abstract class AbstractDnsResolver {
    private Context mContext;
    private String mName;

    public AbstractDnsResolver(Context context, String name) {
        mContext = context;
        mName = name;
    }

    public Context getContext() {
        return mContext;
    }

    public String getName() {
        return mName;
    }

    public abstract void prepareHosts(List<String> preHostList);

    public abstract void update();

    public String resolveSingleIp(String host) {
        // Only the first address is returned, so the subclass's list order decides the result; a
        // null or empty list gives null.
        List<String> ipList = resolveIp(host);
        if (ipList != null && !ipList.isEmpty()) {
            return ipList.get(0);
        }
        return null;
    }

    public String resolveSingleIpFromCache(String host) {
        List<String> ipList = resolveIpFromCache(host);
        if (ipList != null && !ipList.isEmpty()) {
            return ipList.get(0);
        }
        return null;
    }

    public abstract List<String> resolveIp(String host);

    public abstract List<String> resolveIpFromCache(String host);

}
