/*
 * Parses the credential response JSON into three parts: environment settings, temporary access
 * keys and a list of resource path prefixes. Parsing stops at the first missing or mistyped
 * required key and prints the exception. Fields set before that point stay set, while the rest
 * remain null. getOssToken turns the access keys into the OSSFederationToken that the auth
 * provider caches.
 */
package cn.gardero.oss.client.sts;

import cn.gardero.oss.sdk.common.auth.OSSFederationToken;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @ClassName ServAuth.java
 * @Description 媒体云授权token
 */
public class ServAuth {

    private Env env;
    private Credential credential;
    private List<String> resList;

    public ServAuth(String data) {
        try {
            JSONObject json = new JSONObject(data);
            env = new Env(json.getJSONObject("env"));
            credential = new Credential(json.getJSONObject("credential"));

            // If resList is missing, env and credential are already filled but resList stays null,
            // which makes the provider's genObjectKey and genPublishUrl return null.
            JSONArray resArray = json.getJSONArray("resList");
            int len = resArray.length();
            // Sized to the array length; an empty array yields an empty list, which callers treat
            // the same as null.
            resList = new ArrayList<>(len);
            for (int i = 0; i < len; i++) {
                String res = resArray.getString(i);
                resList.add(res);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public Env getEnv() {
        return env;
    }

    public Credential getCredential() {
        return credential;
    }

    public List<String> getResList() {
        return resList;
    }

    public OSSFederationToken getOssToken() {
        // Returns null when the credential object was never parsed, so the provider's cached token
        // can be null too.
        if(credential != null){
            return new OSSFederationToken(credential.accessKeyId, credential.accessKeySecret, credential.securityToken, credential.expiration);
        }
        return null;
    }

    @Override
    public String toString() {
        return "ServAuth{" +
                "env=" + env +
                ", credential=" + credential +
                ", resList=" + resList +
                '}';
    }

    /**
     * Values come from optString, so a missing key becomes an empty string rather than null.
     */
    public static class Env {
        private String domain;
        private String publicEndpoint;
        private String bucket;
        private String endpoint;
        private String cdnDomain;

        protected Env(JSONObject json) {
            domain = json.optString("domain");
            publicEndpoint = json.optString("publicEndpoint");
            bucket = json.optString("bucket");
            endpoint = json.optString("endpoint");
            cdnDomain = json.optString("cdnDomain");
        }

        public String getDomain() {
            return domain;
        }

        public String getPublicEndpoint() {
            return publicEndpoint;
        }

        public String getBucket() {
            return bucket;
        }

        public String getEndpoint() {
            return endpoint;
        }

        public String getCdnDomain() {
            return cdnDomain;
        }

        @Override
        public String toString() {
            return "Env{" +
                    "domain='" + domain + '\'' +
                    ", publicEndpoint='" + publicEndpoint + '\'' +
                    ", bucket='" + bucket + '\'' +
                    ", endpoint='" + endpoint + '\'' +
                    ", cdnDomain='" + cdnDomain + '\'' +
                    '}';
        }
    }

    /**
     * Temporary access keys. As with Env, missing keys read as empty strings, including
     * expiration, which is kept as text and passed unchanged to OSSFederationToken.
     */
    public static class Credential {
        private String securityToken;
        private String accessKeySecret;
        private String accessKeyId;
        private String expiration;

        protected Credential(JSONObject json) {
            securityToken = json.optString("securityToken");
            accessKeySecret = json.optString("accessKeySecret");
            accessKeyId = json.optString("accessKeyId");
            expiration = json.optString("expiration");
        }

        public String getSecurityToken() {
            return securityToken;
        }

        public String getAccessKeySecret() {
            return accessKeySecret;
        }

        public String getAccessKeyId() {
            return accessKeyId;
        }

        public String getExpiration() {
            return expiration;
        }

        @Override
        public String toString() {
            return "Credential{" +
                    "securityToken='" + securityToken + '\'' +
                    ", accessKeySecret='" + accessKeySecret + '\'' +
                    ", accessKeyId='" + accessKeyId + '\'' +
                    ", expiration='" + expiration + '\'' +
                    '}';
        }
    }
}
