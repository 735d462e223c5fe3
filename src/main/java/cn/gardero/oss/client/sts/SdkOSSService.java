/*
 * Builds the auth service URLs and leaves the actual request to subclasses. The host is chosen
 * between the debug and release domains on every call, following SdkOssConfig's static debug flag.
 */
package cn.gardero.oss.client.sts;

import cn.gardero.oss.client.config.SdkOssConfig;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * @ClassName SdkOSSService.java
 * @Description SdkOSSService
 */
public abstract class SdkOSSService {

    public static final String DEBUG_DOMAIN = "https://debug.oss-auth.example/";
    public static final String RELEASE_DOMAIN = "https://release.oss-auth.example/";

    protected final String getServiceDomain() {
        return SdkOssConfig.isDebugMode() ? DEBUG_DOMAIN : RELEASE_DOMAIN;
    }

    /**
     * Values are URL-encoded before String.format inserts them. Both domains end with "/", so the
     * path is joined directly.
     */
    protected String getTokenSevice(String mAppId, String mAppSerect) {
        String service = "auth/mcc/token?appId=%s&appSecret=%s";
        String request = String.format(getServiceDomain() + service, encodeParam(mAppId), encodeParam(mAppSerect));
        return request;
    }

    protected String getAuthSevice(String token) {
        String service = "auth/mcc/oss/tmp/apply?token=%s";
        String request = String.format(getServiceDomain() + service, encodeParam(token));
        return request;
    }

    private static String encodeParam(String value) {
        if (value == null) {
            // String.format then renders a null parameter as the text "null" in the query.
            return null;
        }
        try {
            // URLEncoder uses form encoding, so "a b&c" becomes "a+b%26c".
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return value;
        }
    }

    /**
     * Package-private hook; SdkOSSServiceImpl returns null when any step fails.
     */
    abstract ServAuth requestAuthCredential(String mAppId, String mAppSerect);

}
