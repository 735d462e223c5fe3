/*
 * Keeps the shared gateway host list and hands hosts out round-robin through getHost. The list is
 * filled from a comma-separated string, from a List, or by changeDomain. changeDomain also
 * publishes the list to MagaManager and the DNS pre-resolver, and repoints the Retrofit base URL.
 * It also passes account status to MagaManager and holds a flag for isEnableWA. Reads and writes
 * of the list go through the instance lock.
 */
package com.r2.diablo.arch.component.maso.core.notify;

import com.r2.diablo.arch.component.maso.core.InitConfig;
import com.r2.diablo.arch.component.maso.core.MagaConfig;
import com.r2.diablo.arch.component.maso.core.base.MagaManager;
import com.r2.diablo.arch.component.maso.core.base.service.MasoXNGService;
import okhttp3.HttpUrl;
import com.r2.diablo.arch.component.maso.core.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class MASONotify {

    private ArrayList<String> hostList = new ArrayList<>();//MASO域名列表
    public int hostListCount = 0;//域名列表个数
    private int hostListIndex = 0;//域名轮询下标
    private String host; //MASO域名
    private boolean isEnableWA = true;

    private MASONotify() {
    }

    public static MASONotify getInstance() {
        return MASONotifyHolder.INSTANCE;
    }

    private static class MASONotifyHolder {
        private static final MASONotify INSTANCE = new MASONotify();
    }

    /**
     * "a,b" gives the list [a, b] with a as the current host, while "a" gives the list [a]. Either
     * way, the next getHost call starts again from the first entry.
     */
    public synchronized void initParams(String hosts) {
        if (StringUtils.isEmpty(hosts)) {
            return;
        }
        String[] hostArray = hosts.split(",");
        if (hostArray.length > 1) {
            synchronized (hostList) {
                hostList.clear();
                hostListCount = 0;
                for (String h : hostArray) {
                    hostList.add(h);
                    hostListCount++;
                }
                host = hostList.get(0);
                hostListIndex = 0;
            }
        } else {
            synchronized (hostList) {
                hostList.clear();
                hostList.add(hosts);
                hostListCount = 1;
                hostListIndex = 0;
                host = hosts;
            }
        }
    }

    /**
     * Both branches store the list and reset to its first entry in the same way. An empty list
     * returns early and keeps the previous hosts.
     */
    public synchronized void initParams(List<String> hosts) {
        if (hosts.size() <= 0) {
            return;
        }
        if (hosts.size() > 1) {
            host = hosts.get(0);
            hostListIndex = 0;
            synchronized (hostList) {
                hostList.clear();
                hostList.addAll(hosts);
                hostListCount = hosts.size();
            }
        } else {
            host = hosts.get(0);
            hostListIndex = 0;
            synchronized (hostList) {
                hostList.clear();
                hostList.addAll(hosts);
                hostListCount = hosts.size();
            }
        }
    }

    /**
     * A null ast is stored as an empty string, so MagaManager never holds null for it.
     */
    public void onAccountStatusChanged(long ucid, String ast) {
        MagaManager.INSTANCE.updateUid(ucid);
        if (ast == null) {
            ast = "";
        }
        MagaManager.INSTANCE.ast = ast;
    }


    public boolean isEnableWA() {
        return isEnableWA;
    }

    public void setEnableWA(boolean enableWA) {
        isEnableWA = enableWA;
    }

    /**
     * Returns the entry at the current index and then advances it, wrapping to 0 at hostListCount.
     * With [a, b], successive calls return a, b, a. When no host is known yet, it loads the init
     * config's domain and returns that domain's first entry, without advancing the index.
     */
    public synchronized String getHost() {
        // Round-robin over the host list; falls back to the configured domain when nothing is set yet
        if (hostList != null && hostListIndex < hostList.size()) {
            String curHost = hostList.get(hostListIndex);
            if (curHost != null) {
                host = curHost;
            }
            hostListIndex++;
        }

        hostListIndex = hostListIndex >= hostListCount ? 0 : hostListIndex;

        if (StringUtils.isEmpty(host)) {
            InitConfig initConfig = MagaManager.INSTANCE.getInitConfig();
            if (initConfig != null) {
                initParams(initConfig.getMagaDomain());
            }
        }
        return host;
    }

    /**
     * Needs a non-empty list and a loaded MagaConfig, and otherwise returns false and changes
     * nothing. MagaManager.fastHostList is given this same list object, not a copy. The getHost
     * call that builds the new base URL already uses up defaultIndex, so with [a, b] and index 0
     * the URL uses a and the next getHost returns b. An index at or past the size skips selection,
     * resets to 0 and keeps the previous host.
     */
    public synchronized boolean changeDomain(int defaultIndex, List<String> hosts) {
        if (hosts != null && hosts.size() > 0 && MagaManager.INSTANCE.getMagaConfig() != null) {
            hostList.clear();
            hostList.addAll(hosts);
            hostListCount = hostList.size();
            hostListIndex = defaultIndex;
            MagaManager.INSTANCE.fastHostList = hostList;
            MagaConfig magaConfig = MagaManager.INSTANCE.getMagaConfig();
            if (magaConfig.getDnsQuery() != null) {
                magaConfig.getDnsQuery().setPreResolveHosts(hostList);
            }
            HttpUrl httpUrl = HttpUrl.parse(magaConfig.getInitConfig().protocolEnum.getProtocol() + getHost());
            if (httpUrl != null) {
                MasoXNGService.INSTANCE.retrofit.changeBaseUrl(httpUrl);
            }
            return true;
        }
        return false;
    }
}
