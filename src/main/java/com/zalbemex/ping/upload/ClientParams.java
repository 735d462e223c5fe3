/*
 * Holds the client fields sent with uploads and turns them into one JSON object. Instances come
 * only from create() and are filled through chained setters that each return the same object.
 */
package com.zalbemex.ping.upload;

import com.vellatia.commonlibrary.stat.log.L;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Client端参数
 */
public class ClientParams {
    private String caller;
    private String os;
    private String version;
    private String uuid;
    private String channel;

    private ClientParams() {
    }

    public ClientParams setCaller(String caller) {
        this.caller = caller;
        return this;
    }

    public ClientParams setOs(String os) {
        this.os = os;
        return this;
    }

    public ClientParams setVersion(String version) {
        this.version = version;
        return this;
    }

    public ClientParams setUuid(String uuid) {
        this.uuid = uuid;
        return this;
    }

    public ClientParams setChannel(String channel) {
        this.channel = channel;
        return this;
    }

    /**
     * 转换为上传单个Key
     *
     * @return json object
     */
    public JSONObject toJSONObject() {
        // A field that was never set is null, and org.json's put removes the key for a null value,
        // so such keys are left out of the object instead of being written as null.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("caller", caller);
            jsonObject.put("os", os);
            jsonObject.put("version", version);
            jsonObject.put("uuid", uuid);
            jsonObject.put("ch", channel);
        } catch (JSONException e) {
            L.e(e);
        }
        return jsonObject;
    }

    public static ClientParams create() {
        return new ClientParams();
    }
}
