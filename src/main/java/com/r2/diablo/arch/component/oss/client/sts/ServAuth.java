/*
 * Parses the JSON returned by the auth service into three parts: an Env that describes the storage
 * location, a Credential that holds temporary keys, and a list of resource strings. It then turns
 * the Credential into an OSSFederationToken for the OSS client. Parsing happens once, in the
 * constructor, and every getter returns what that parse produced.
 */
package com.r2.diablo.arch.component.oss.client.sts;

import cn.gardero.oss.sdk.common.auth.OSSFederationToken;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 请求服务器，鉴权数据返回后，解析的json文件
 */
public class ServAuth {

    private Env env;
    private Credential credential;
    private List<String> resList;

    /**
     * Parsing stops at the first missing or mistyped key. env, credential and resList are read in
     * that order, and a JSONException is printed and swallowed, so any field not yet reached stays
     * null. For example, a body without "credential" leaves credential and resList null while env
     * is set.
     */
    public ServAuth(String json) {
        try {
            JSONObject root = new JSONObject(json);
            this.env = new Env(root.getJSONObject("env"));
            this.credential = new Credential(root.getJSONObject("credential"));
            JSONArray res = root.getJSONArray("resList");
            int len = res.length();
            // Entries are copied in array order, and an empty resList array gives an empty list,
            // not null.
            this.resList = new ArrayList<String>(len);
            for (int i = 0; i < len; i++) {
                String value = res.getString(i);
                this.resList.add(value);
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

    /**
     * Returns null when the credential object was not parsed. The four strings are passed in this
     * order: key id, key secret, security token, expiration.
     */
    public OSSFederationToken getOssToken() {
        if (credential != null) {
            return new OSSFederationToken(
                    credential.accessKeyId,
                    credential.accessKeySecret,
                    credential.securityToken,
                    credential.expiration);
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

    public static class Credential {
        private String securityToken;
        private String accessKeySecret;
        private String accessKeyId;
        private String expiration;

        /**
         * Keys missing from the object become empty strings through optString instead of throwing,
         * so a partial credential still yields a token with empty fields.
         */
        protected Credential(JSONObject root) {
            this.securityToken = root.optString("securityToken");
            this.accessKeySecret = root.optString("accessKeySecret");
            this.accessKeyId = root.optString("accessKeyId");
            this.expiration = root.optString("expiration");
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

    public static class Env {
        private String domain;
        private String publicEndpoint;
        private String bucket;
        private String endpoint;
        private String cdnDomain;

        /**
         * Uses optString the same way as Credential, so each missing setting reads as an empty
         * string.
         */
        protected Env(JSONObject root) {
            this.domain = root.optString("domain");
            this.publicEndpoint = root.optString("publicEndpoint");
            this.bucket = root.optString("bucket");
            this.endpoint = root.optString("endpoint");
            this.cdnDomain = root.optString("cdnDomain");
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
}
