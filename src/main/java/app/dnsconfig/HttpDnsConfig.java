/*
 * Adapts an HttpDnsResolver to HostConfigSource under the name httpdns. The resolver is built
 * lazily by getResolver, which reads the account id from package metadata and loads the preresolve
 * host list from dynamic config. It then sets debug logging, the memory cache and preresolve hosts
 * before publishing the resolver. fetchHosts and applyHosts both go through getResolver, so the
 * first call to either triggers that setup.
 */
package app.dnsconfig;

import android.content.Context;

import com.vellatia.commonlibrary.util.PackageUtil;
import app.util.JsonUtils;

import com.zalbemex.ping.dynamicconfig.DynamicConfigCenter;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import com.zalbemex.ping.dns.HttpDnsResolver;
import app.httpdns.HttpDnsResolvers;

import core.PingCore;

/**
 * @description httpdns 替换配置
 *
 */
public class HttpDnsConfig extends HostConfigSource {

    /**
     * Volatile so the double-checked locking in getResolver publishes a fully configured resolver
     * to other threads.
     */
    public volatile HttpDnsResolver dnsResolver;

    public static final String[] DEFAULT_HOSTS = new String[] {
            "main.example",
    };
    /**
     * Used instead of DEFAULT_HOSTS when the dynamic config list is absent or empty and the app
     * runs in debug mode.
     */
    public static final String[] TEST_HOSTS = new String[] {
            "main.example",
            "dev.example",
            "dev2.example",
            "test.example",
            "test2.example",
            "test3.example"
    };

    public HttpDnsConfig(Context context) {
        super(context, "httpdns");
    }

    /**
     * Does nothing; the resolver is configured once, in getResolver.
     */
    @Override
    public void update() {
    }

    @Override
    public List<String> fetchHosts(String defaultHost) {
        // A null or empty result becomes an empty list, so resolveFirst returns null instead of
        // failing.
        String[] hosts = getResolver().resolve(defaultHost);
        if (hosts == null || hosts.length == 0) {
            return Collections.emptyList();
        }
        return Arrays.asList(hosts);
    }

    @Override
    public void applyHosts(List<String> hostList) {
        getResolver().setPreresolveHosts(hostList);
    }

    public final HttpDnsResolver getResolver() {
        if (dnsResolver == null) {
            synchronized (this) {
                if (dnsResolver == null) {
                    // 读取HttpDNS账号ID
                    String accountId = PackageUtil.getMetaData(getContext(), "com.brivovia.base.httpdns.ACCOUNT_ID");
                    List<String> preresolveHosts = loadPreresolveHosts();
                    // 通过工厂创建HttpDnsResolver实例
                    HttpDnsResolver resolver = HttpDnsResolvers.create(getContext(), accountId);
                    // 调试日志开关
                    resolver.setDebug(PingCore.getInstance().getAppConfig().debug());
                    // 开启内存缓存
                    resolver.setCacheEnabled(true);
                    // 预解析核心域名
                    resolver.setPreresolveHosts(preresolveHosts);
                    // Assigned only after every setting is applied, so a thread that sees a
                    // non-null field never gets a half-configured resolver.
                    dnsResolver = resolver;
                }
            }
        }
        return dnsResolver;
    }

    public final List<String> loadPreresolveHosts() {
        String json = DynamicConfigCenter.getInstance().getString("httpdns_preresolve_hosts");
        List<String> hosts = JsonUtils.parseArray(json, String.class);
        // A non-empty parsed list from dynamic config wins; otherwise the single default host is
        // used, or the six test hosts in debug.
        if (hosts == null || hosts.isEmpty()) {
            hosts = Arrays.asList(DEFAULT_HOSTS);
            if (PingCore.getInstance().isDebug()) {
                hosts = Arrays.asList(TEST_HOSTS);
            }
        }
        return hosts;
    }

}
