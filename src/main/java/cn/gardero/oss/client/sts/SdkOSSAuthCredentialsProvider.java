/*
 * Supplies OSS federation tokens from a credential fetched through SdkOSSService.
 * requestAuthCredential must succeed first; until then getFederationToken throws and the bucket,
 * endpoint and URL helpers return null. Each successful request replaces the cached
 * OssAuthCredential. That object bundles the service response with the token built from it, and
 * derives bucket, endpoint, object keys and public URLs from that one response.
 */
package cn.gardero.oss.client.sts;

import android.net.Uri;

import cn.gardero.oss.sdk.ClientException;
import cn.gardero.oss.sdk.common.auth.OSSFederationCredentialProvider;
import cn.gardero.oss.sdk.common.auth.OSSFederationToken;
import cn.gardero.oss.sdk.common.utils.DateUtil;

import java.util.List;

/**
 * @ClassName SdkOSSAuthCredentialsProvider.java
 * @Description SdkAliOSS授权
 */
public class SdkOSSAuthCredentialsProvider extends OSSFederationCredentialProvider {

    /**
     * Snapshot of one service response; the token is built once at construction and reused.
     */
    static class OssAuthCredential {
        final ServAuth servAuth;
        final OSSFederationToken ossToken;

        OssAuthCredential(ServAuth servAuth) {
            this.servAuth = servAuth;
            this.ossToken = servAuth.getOssToken();
        }

        OSSFederationToken getFederationToken() {
            return ossToken;
        }

        private boolean isTokenInvalid() {
            // Works in seconds: the token counts as invalid from 300 seconds before its
            // expiration, so an expiration of 10000 becomes invalid once now exceeds 9700.
            long curTimeStamp = DateUtil.getFixedSkewedTimeMillis() / 1000;
            long expiration = this.ossToken.getExpiration() - 300;
            long expire = (long) expiration;
            return curTimeStamp > expire;
        }

        public String getBucket() {
            return servAuth.getEnv().getBucket();
        }

        public String getEndPoint() {
            return servAuth.getEnv().getPublicEndpoint();
        }

        /**
         * Returns null when resList is null or empty, even though only cdnDomain goes into the
         * URL. objectKey is appended as an encoded path, keeping its slashes.
         */
        public String genPublishUrl(String objectKey){
            List<String> resList = servAuth.getResList();
            if (resList != null && resList.size() > 0) {
                String cdnDomain = servAuth.getEnv().getCdnDomain();
                Uri uri = Uri.parse(cdnDomain);
                Uri ossUrl = uri.buildUpon().appendEncodedPath(Uri.encode(objectKey, "/")).build();
                return ossUrl.toString();
            }
            return null;
        }

        public String genObjectKey(String objectId){
            List<String> resList = servAuth.getResList();
            if (resList != null && resList.size() > 0) {
                //多个path取第一个
                String res = resList.get(0);
                // The first path prefix is joined with no separator, so prefix "img/" and id
                // "a.jpg" give "img/a.jpg".
                return res + objectId;
            }
            return null;
        }
    }

    private final SdkOSSService mOssService;
    private final String mAppId;
    private final String mAppSerect;

    private OssAuthCredential mAuthCret;

    public SdkOSSAuthCredentialsProvider(String appId, String appSerect, SdkOSSService ossService) {
        super();
        mOssService = ossService;
        mAppId = appId;
        mAppSerect = appSerect;
    }

    public boolean requestAuthCredential() {
        boolean success = false;
        if (mOssService != null) {
            ServAuth servAuth = mOssService.requestAuthCredential(mAppId, mAppSerect);
            // A failed request leaves the previous credential in place and returns false.
            if (servAuth != null) {
                mAuthCret = new OssAuthCredential(servAuth);
                success = true;
            }
        }
        return success;
    }

    public boolean isTokenInvalid() {
        // Returns false when no credential exists yet, unlike getFederationToken, which throws in
        // that case.
        return mAuthCret != null ? mAuthCret.isTokenInvalid() : false;
    }

    @Override
    public OSSFederationToken getFederationToken() throws ClientException {
        // Refuses both a missing credential and one inside the 300-second margin, so callers must
        // refresh through requestAuthCredential before retrying.
        if (mAuthCret == null || mAuthCret.isTokenInvalid()) {
            throw new ClientException("oss token已过期，请重新请求媒体云token");
        }
        return mAuthCret.getFederationToken();
    }

    public String getBucket() {
        return mAuthCret != null ? mAuthCret.getBucket() : null;
    }

    public String getEndPoint() {
        return mAuthCret != null ? mAuthCret.getEndPoint() : null;
    }

    public String genPublishUrl(String objectKey) {
        return mAuthCret != null ? mAuthCret.genPublishUrl(objectKey) : null;
    }

    public String genObjectKey(String objectId) {
        return mAuthCret != null ? mAuthCret.genObjectKey(objectId) : null;
    }
}
