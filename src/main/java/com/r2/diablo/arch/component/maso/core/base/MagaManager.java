package com.r2.diablo.arch.component.maso.core.base;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.r2.diablo.arch.component.maso.adat.Adat;
import com.r2.diablo.arch.component.maso.adat.security.config.Config;
import com.r2.diablo.arch.component.maso.core.InitConfig;
import com.r2.diablo.arch.component.maso.core.MagaConfig;
import com.r2.diablo.arch.component.maso.core.interceptor.Interceptor;
import com.r2.diablo.arch.component.maso.core.notify.MASONotify;
import com.r2.diablo.arch.component.networkbase.core.IDnsQuery;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * State shared by the maso layer: its config, the Adat coder, the client properties sent with
 * every request, the account token and the business interceptors.
 */
public class MagaManager {

    public static final MagaManager INSTANCE = new MagaManager();

    public boolean DEBUG;
    public Context mContext;
    /** The Adat public key, "version|Base64 key". */
    public String appkey;
    public String userAgent = "";
    public String ast = "";
    public long uid;
    public final HashMap<String, String> headerMap = new HashMap<>();
    public List<String> fastHostList = new ArrayList<>();
    public InitConfig initConfig;

    private MagaConfig magaConfig;
    private Adat adat;
    private final Map<String, String> globalProperties = new TreeMap<>();
    private final List<Interceptor> bizInterceptors = new CopyOnWriteArrayList<>();

    private MagaManager() {
    }

    /**
     * Keeps the config and, when it names an Adat key, sets up the Adat coder with it.
     */
    public synchronized void init(Context context, MagaConfig config) {
        mContext = context.getApplicationContext();
        magaConfig = config;
        initConfig = config.getInitConfig();
        headerMap.putAll(initConfig.magaGlobalHeaders);
        appkey = initConfig.adatKey;
        adat = null;
        if (!TextUtils.isEmpty(appkey)) {
            String[] verAndKey = appkey.split("\\|");
            Adat coder = new Adat();
            try {
                coder.init(new Config.Builder(mContext)
                        .setRootKeyVer(Integer.parseInt(verAndKey[0]))
                        .setRootKeyRaw(verAndKey[1])
                        .build());
                adat = coder;
            } catch (Exception e) {
                MasoLogHelper.d("MagaManager", "adat key unusable: " + e);
            }
        }
    }

    /** The Adat coder, or null when no key was given. */
    public Adat getAdat() {
        return adat;
    }

    public MagaConfig getMagaConfig() {
        return magaConfig;
    }

    public InitConfig getInitConfig() {
        return initConfig;
    }

    /** The client properties (config, then registered global properties) as a JSON object text. */
    public String getMgClientEx() {
        Map<String, String> client = new TreeMap<>();
        if (initConfig != null) {
            client.putAll(initConfig.clientConfig);
        }
        synchronized (globalProperties) {
            client.putAll(globalProperties);
        }
        return JSON.toJSONString(client);
    }

    /** Sets the resolver of the gateway hosts. */
    public void updateDNSQuery(IDnsQuery dnsQuery) {
        if (magaConfig != null) {
            magaConfig.setDnsQuery(dnsQuery);
        }
    }

    public void updateUid(long ucid) {
        uid = ucid;
    }

    public void log(String category, String action, Map<String, String> args) {
        MasoLogHelper.d("MagaManager", category + "/" + action + " " + args);
    }

    public static void registerGlobalProperty(String key, String value) {
        synchronized (INSTANCE.globalProperties) {
            INSTANCE.globalProperties.put(key, value);
            // the global headers hold them too: pages read the ticket ("st") there
            if (INSTANCE.initConfig != null) {
                INSTANCE.initConfig.magaGlobalHeaders.put(key, value);
                INSTANCE.headerMap.put(key, value);
            }
        }
    }

    public static void onAccountStatusChangedNotify(long ucid, String ast) {
        MASONotify.getInstance().onAccountStatusChanged(ucid, ast);
    }

    public static void addBizInterceptor(Interceptor interceptor) {
        INSTANCE.bizInterceptors.add(interceptor);
    }

    public static List<Interceptor> getBizInterceptors() {
        return INSTANCE.bizInterceptors;
    }

    /** Points the gateway service at hosts.get(index). */
    public static void onGatewayChanged(int index, List<String> hosts) {
        MASONotify.getInstance().changeDomain(index, hosts);
    }

    /** The global headers, for a web page of the app to send too. */
    public static HashMap<String, String> getWebViewXMgHeaders() {
        return new HashMap<>(INSTANCE.headerMap);
    }
}
