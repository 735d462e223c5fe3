/*
 * Builds the URLs for a two-step auth exchange (a token URL carrying the app id and secret as
 * query parameters, then an apply URL carrying the token it returns), both under a base URL chosen
 * by environment; subclasses perform the actual fetch.
 */
package app.oss.token;

import config.EnvConfig;

/**
 * 业务服务请求Auth
 */
public abstract class AuthClient {

    /**
     * 获取ServAuth
     */
    public abstract ServAuth fetchServAuth(String appId, String appSecret);

    /**
     * 构建获取ServToken的请求地址
     */
    public String buildTokenUrl(String appId, String appSecret) {
        return String.format(getBaseUrl() + "auth/mcc/token?appId=%s&appSecret=%s", appId, appSecret);
    }

    /**
     * 构建获取ServAuth的请求地址
     */
    public String buildApplyUrl(String servToken) {
        return String.format(getBaseUrl() + "auth/mcc/oss/tmp/apply?token=%s", servToken);
    }

    /**
     * Final, so every URL a subclass builds uses this host choice, and the test environment gets
     * the test host.
     */
    public final String getBaseUrl() {
        if (EnvConfig.isTestEnv()) {
            return "https://auth-test.example/";
        }
        return "https://auth.example/";
    }
}
