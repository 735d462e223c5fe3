/*
 * Resolves host names through an HttpDNS service that is created on first use and then reused.
 * Every public method goes through ensureHttpDNS, which reads an account id through PackageUtil,
 * picks pre-resolve hosts from dynamic config or a built-in default, and configures the service.
 * Address arrays from the service are wrapped into lists, and a null or empty array becomes an
 * empty list.
 */
package com.zalbemex.ping.dns;

import android.content.Context;

import com.vellatia.commonlibrary.stat.log.L;
import com.vellatia.commonlibrary.util.JsonUtil;
import com.vellatia.commonlibrary.util.PackageUtil;
import com.brivovia.base.httpdns.HttpDNS;
import com.brivovia.base.httpdns.HttpDNSService;
import com.zalbemex.ping.business.base.context.PingContext;
import com.zalbemex.ping.dynamicconfig.DynamicConfigCenter;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class HttpDnsResolver extends AbstractDnsResolver {


    private static final String META_DATA_ACCOUNT_ID = "com.brivovia.base.httpdns.ACCOUNT_ID";
    private static final String STAT_SERVER_NAME = "httpdns";

    private static final String[] DEFAULT_HOST_LIST = new String[] {
        "gateway.example",
    };

    /**
     * Replaces DEFAULT_HOST_LIST only when dynamic config gives no hosts and the app is
     * debuggable.
     */
    private static final String[] DEFAULT_DEBUG_HOST_LIST = new String[] {
        "gateway.example",
        "dev-gateway.example",
        "dev2-gateway.example",
        "test-gateway.example",
        "test2-gateway.example",
        "test3-gateway.example"
    };

    public static final String CONFIG_HTTPDNS_PRERESOLVE_HOSTS = "httpdns_preresolve_hosts";

    /**
     * Volatile so that the unlocked check in ensureHttpDNS sees a fully configured service that
     * another thread published.
     */
    private volatile HttpDNSService mInstance;

    public HttpDnsResolver(Context context) {
        super(context, STAT_SERVER_NAME);
    }

    private HttpDNSService ensureHttpDNS() {
        if (mInstance != null) {
            return mInstance;
        }
        synchronized (this) {
            if (mInstance != null) {
                return mInstance;
            }
            String accountId = PackageUtil.getMetaData(getContext(), META_DATA_ACCOUNT_ID);
            List<String> preResolveHostList = fetchPreResolveHosts();
            HttpDNSService service = HttpDNS.getService(getContext(), accountId);
            service.setLogEnabled(PingContext.get().getAppBuildConfig().debug());
            service.watchNetwork(true);
            service.setPreResolveHosts(preResolveHostList);
            // Assigned only after every setup call, so a thread on the unlocked fast path never
            // gets a half-configured service.
            mInstance = service;
            L.i("UCDNSHelper >> HttpDNSService inited, accountId=%s, preResolveHosts=%s", accountId, preResolveHostList);
        }
        return mInstance;
    }

    private List<String> fetchPreResolveHosts() {
        String json = DynamicConfigCenter.getInstance().getString(CONFIG_HTTPDNS_PRERESOLVE_HOSTS);
        List<String> hostList = JsonUtil.deserializeList(json, String.class);
        // An empty parsed list is treated like missing config, so sending [] falls back to the
        // defaults rather than turning pre-resolving off.
        if (hostList == null || hostList.isEmpty()) {
            hostList = Arrays.asList(DEFAULT_HOST_LIST);
            if (PingContext.get().isDebuggable()) {
                hostList = Arrays.asList(DEFAULT_DEBUG_HOST_LIST);
            }
        }
        return hostList;
    }

    @Override
    public void prepareHosts(List<String> hostList) {
        // Replaces the list chosen at initialization; if the service does not exist yet, this call
        // also creates it.
        ensureHttpDNS().setPreResolveHosts(hostList);
    }

    @Override
    public void update() {

    }

    @Override
    public List<String> resolveIp(String host) {
        String[] ipsArr = ensureHttpDNS().getIpsByHost(host);
        if (ipsArr == null || ipsArr.length == 0) {
            // The empty list is immutable and Arrays.asList is fixed-size and backed by the
            // service's array, so callers can't add or remove entries.
            return Collections.emptyList();
        } else {
            return Arrays.asList(ipsArr);
        }
    }

    @Override
    public List<String> resolveIpFromCache(String host) {
        String[] ipsArr = ensureHttpDNS().getIpsByHostAsync(host);
        if (ipsArr == null || ipsArr.length == 0) {
            return Collections.emptyList();
        } else {
            return Arrays.asList(ipsArr);
        }
    }
}
