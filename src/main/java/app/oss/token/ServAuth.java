/*
 * Parses the credential-apply JSON response into three parts: an Env of domains, endpoints and
 * bucket, a Credential of temporary keys, and resList, the list of resource URL prefixes. The
 * parts are read in that order, and the first missing or malformed one stops parsing, leaving it
 * and the later fields null. Callers treat a null credential as failure. toFederationToken turns
 * the credential into the FederationToken that AuthSession holds.
 */
package app.oss.token;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import credential.FederationToken;

public class ServAuth {
    public Env env;
    public Credential credential;
    public List<String> resList;

    public ServAuth(String jsonString) {
        try {
            JSONObject json = new JSONObject(jsonString);
            // getJSONObject throws when the key is missing or is not an object, so a missing env
            // also leaves credential and resList null.
            this.env = new Env(json.getJSONObject("env"));
            this.credential = new Credential(json.getJSONObject("credential"));
            // A missing resList leaves it null while env and credential are already set; the URL
            // builders in AuthSession then return null.
            JSONArray jsonArray = json.getJSONArray("resList");
            int length = jsonArray.length();
            resList = new ArrayList<>(length);
            // Entries keep their order, so index 0 is the prefix that buildResourceUrl uses.
            for (int i = 0; i < length; i++) {
                String resItem = jsonArray.getString(i);
                resList.add(resItem);
            }
        } catch (JSONException e) {
            //nothing todo
        }
    }

    public Env getEnv() {
        return env;
    }

    /**
     * Returns null when the credential was not parsed; the expiration is passed on as the string
     * it was read as.
     */
    public FederationToken toFederationToken() {
        if (credential != null) {
            return new FederationToken(Credential.getAccessKeyId(credential),
                    Credential.getAccessKeySecret(credential), Credential.getSecurityToken(credential),
                    Credential.getExpiration(credential));
        }
        return null;
    }


    public List<String> getResList() {
        return resList;
    }

    @Override
    public String toString() {
        return "ServAuth{" +
                "env=" + env +
                ", credential=" + credential +
                ", resList=" + resList +
                '}';
    }

    public static class Env {
        public String domain;
        public String publicEndpoint;
        public String bucket;
        public String endpoint;
        public String cdnDomain;

        /**
         * optString turns missing keys into empty strings rather than null, so these fields are
         * set even when the server omits some of them.
         */
        public Env(JSONObject json) {
            domain = json.optString("domain");
            publicEndpoint = json.optString("publicEndpoint");
            bucket = json.optString("bucket");
            endpoint = json.optString("endpoint");
            cdnDomain = json.optString("cdnDomain");
        }

        public String getCdnDomain() {
            return cdnDomain;
        }

        public String getBucket() {
            return bucket;
        }

        public String getPublicEndpoint() {
            return publicEndpoint;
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
     * Its static getters take the instance as an argument and read its fields directly.
     */
    public static class Credential {

        public String securityToken;
        public String accessKeySecret;
        public String accessKeyId;
        public String expiration;

        /**
         * Missing keys become empty strings, as in Env; expiration stays a string and is converted
         * only by FederationToken.
         */
        public Credential(JSONObject json) {
            securityToken = json.optString("securityToken");
            accessKeySecret = json.optString("accessKeySecret");
            accessKeyId = json.optString("accessKeyId");
            expiration = json.optString("expiration");
        }

        public static String getSecurityToken(Credential o) {
            return o.securityToken;
        }

        public static String getAccessKeyId(Credential o) {
            return o.accessKeyId;
        }

        public static String getAccessKeySecret(Credential o) {
            return o.accessKeySecret;
        }

        public static String getExpiration(Credential o) {
            return o.expiration;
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
