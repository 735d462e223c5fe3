package com.r2.diablo.arch.component.oss.client.sts;

import com.r2.diablo.arch.component.oss.client.config.SdkOssConfig;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

/**
 * OSS 鉴权服务
 */
public abstract class SdkOSSService {
    /**
     * 调试环境服务器鉴权地址
     */
    private static final String DEBUG_DOMAIN = "https://auth-debug.example/";

    /**
     * 返回鉴权服务域名
     */
    protected final String getServiceDomain() {
        // Checked on every call, so a setDebug change affects the next URL built.
        if (SdkOssConfig.isDebugMode()) {
            return DEBUG_DOMAIN;
        }
        return "https://auth.example/";
    }

    protected String getTokenSevice(String appId, String appSerect) {
        String service = "auth/mcc/token?appId=%s&appSecret=%s";
        // The domain ends with "/", so the path has no leading slash. Values are URL-encoded
        // before insertion.
        return String.format(getServiceDomain() + service, encodeParam(appId), encodeParam(appSerect));
    }

    protected String getAuthSevice(String token) {
        String service = "auth/mcc/oss/tmp/apply?token=%s";
        return String.format(getServiceDomain() + service, encodeParam(token));
    }

    private static String encodeParam(String value) {
        if (value == null) {
            return null;
        }
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return value;
        }
    }

    /**
     * Path variant, used for custom-dir requests.
     */
    protected String getAuthSeviceByPath(String token) {
        String service = "auth/mcc/oss/path/apply?token=%s";
        return String.format(getServiceDomain() + service, encodeParam(token));
    }

    /**
     * 走临时桶，申请鉴权
     *
     * @param appId    游戏id
     * @param appSerect sk
     * @return
     */
    abstract ServAuth requestAuthCredential(String appId, String appSerect);

    /**
     * 走自定义桶，申请鉴权
     *
     * @param appId    游戏id
     * @param appSerect sk
     * @param dirs     自定义目录
     * @return
     */
    abstract ServAuth requestAuthCredentialByPath(String appId, String appSerect, List<String> dirs);
}
