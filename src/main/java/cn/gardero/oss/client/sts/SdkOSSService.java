package cn.gardero.oss.client.sts;

import cn.gardero.oss.client.config.SdkOssConfig;

/**
 * @ClassName SdkOSSService.java
 * @Description SdkOSSService
 */
public abstract class SdkOSSService {

    public static final String DEBUG_DOMAIN = "https://debug.oss-auth.example/";
    public static final String RELEASE_DOMAIN = "https://release.oss-auth.example/";

    /**
     * Evaluated on every call, so setDebug affects the next request URL.
     */
    protected final String getServiceDomain() {
        return SdkOssConfig.isDebugMode() ? DEBUG_DOMAIN : RELEASE_DOMAIN;
    }

    /**
     * Values are inserted unencoded by String.format. Both domains end with "/", so the path is
     * joined directly.
     */
    protected String getTokenSevice(String mAppId, String mAppSerect) {
        String service = "auth/mcc/token?appId=%s&appSecret=%s";
        String request = String.format(getServiceDomain() + service, mAppId, mAppSerect);
        return request;
    }

    protected String getAuthSevice(String token) {
        String service = "auth/mcc/oss/tmp/apply?token=%s";
        String request = String.format(getServiceDomain() + service, token);
        return request;
    }

    abstract ServAuth requestAuthCredential(String mAppId, String mAppSerect);

}
