/*
 * Gives the federation credential provider its storage credentials from a cached AuthSession, and
 * refreshAuth replaces that session by asking the AuthClient for a new ServAuth. The URL, bucket
 * and endpoint getters all read that same session and return null until refreshAuth has succeeded
 * once. getFederationToken never refreshes on its own. It throws when nothing is cached or when
 * the session is inside its expiry margin, so callers must call refreshAuth first.
 */
package app.oss.token;

import android.net.Uri;

import cn.gardero.oss.sdk.ClientException;
import cn.gardero.oss.sdk.common.utils.c_2;

import java.util.List;

import credential.FederationCredentialProvider;
import credential.FederationToken;

/**
 * 封装服务端的STS token获取协议，并提供过期判断等封装
 */
public class OssCredentialProvider extends FederationCredentialProvider {

    /**
     * Null until the first successful refreshAuth, then replaced whole on each later success.
     */
    public AuthSession cachedAuth;
    /**
     * 业务服务请求Auth
     *
     */
    public final AuthClient authClient;
    public final String appId;
    public final String appSecret;

    public OssCredentialProvider(String appId, String appSecret, AuthClient authClient) {
        this.authClient = authClient;
        this.appId = appId;
        this.appSecret = appSecret;
    }

    /**
     * 查询指定oss资源路径的访问地址
     */
    public String buildResourceUrl(String keyName) {
        if (cachedAuth != null) return cachedAuth.buildResourceUrl(keyName);
        return null;
    }

    public String buildCdnUrl(String keyName) {
        if (cachedAuth != null) return cachedAuth.buildCdnUrl(keyName);
        return null;
    }

    public String getBucket() {
        if (cachedAuth != null) return cachedAuth.getBucket();
        return null;
    }

    public String getPublicEndpoint() {
        if (cachedAuth != null) return cachedAuth.getPublicEndpoint();
        return null;
    }

    /**
     * 重新请求并缓存鉴权信息
     *
     */
    public boolean refreshAuth() {
        if (authClient != null) {
            // A failed fetch leaves the previous session in place and returns false.
            ServAuth servAuth = authClient.fetchServAuth(appId, appSecret);
            if (servAuth != null) {
                cachedAuth = new AuthSession(servAuth);
                return true;
            }
        }
        return false;
    }

    @Override
    public FederationToken getFederationToken() throws ClientException {
        if (cachedAuth == null || AuthSession.checkExpired(cachedAuth))
            throw new ClientException("oss token已过期，请重新请求媒体云token");
        return cachedAuth.getFederationToken();
    }

    public boolean isAuthExpired() {
        // Returns false when nothing is cached, whereas getFederationToken treats that case as
        // unusable.
        if (cachedAuth != null && AuthSession.checkExpired(cachedAuth)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Pairs a ServAuth with the FederationToken built from it once at construction, so every later
     * read returns that same token.
     */
    public static class AuthSession {
        public final ServAuth servAuth;
        public final FederationToken federationToken;

        public AuthSession(ServAuth servAuth) {
            this.servAuth = servAuth;
            this.federationToken = servAuth.toFederationToken();
        }

        public static boolean checkExpired(AuthSession session) {
            return session.isExpired();
        }

        /**
         * 查询指定oss资源路径的访问地址
         */
        public String buildResourceUrl(String keyName) {
            List<String> resList = servAuth.getResList();
            if (resList != null && resList.size() > 0) {
                // The first resList entry is the prefix, and keyName is appended with no separator
                // added: prefix "p/" and key "a.png" give "p/a.png".
                return resList.get(0) + keyName;
            }
            return null;
        }

        public String buildCdnUrl(String keyName) {
            List<String> resList = servAuth.getResList();
            if (resList != null && resList.size() > 0) {
                // resList is only checked for being non-empty; the URL itself comes from
                // cdnDomain. keyName is appended as an encoded path, keeping its slashes.
                return Uri.parse((servAuth.getEnv()).getCdnDomain()).buildUpon().appendEncodedPath(Uri.encode(keyName, "/")).build().toString();
            }
            return null;
        }

        public String getBucket() {
            return servAuth.getEnv().getBucket();
        }

        public String getPublicEndpoint() {
            return servAuth.getEnv().getPublicEndpoint();
        }

        public FederationToken getFederationToken() {
            return federationToken;
        }

        // 距过期不足300秒即视为已过期
        public final boolean isExpired() {
            long currentTime = c_2.c() / 1000;
            // The 300 margin is taken off the expiration before comparing: with getExpiration() at
            // 1000, the session counts as expired once c_2.c() / 1000 passes 700.
            return currentTime > federationToken.getExpiration() - 300;
        }
    }
}
