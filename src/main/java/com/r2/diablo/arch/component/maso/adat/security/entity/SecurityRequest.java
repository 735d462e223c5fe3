package com.r2.diablo.arch.component.maso.adat.security.entity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * An Adat-coded request: k and i are the AES key and IV under the RSA key of version v, d the
 * AES-coded body, all Base64. Its text, sent as the request body, is the JSON object
 * {"k","v","d","i"}.
 */
public class SecurityRequest {
    public final String k;
    public final int v;
    public final String d;
    public final String i;

    public SecurityRequest(String k, int v, String d, String i) {
        this.k = k;
        this.v = v;
        this.d = d;
        this.i = i;
    }

    @Override
    public String toString() {
        try {
            return new JSONObject().put("k", k).put("v", v).put("d", d).put("i", i).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
