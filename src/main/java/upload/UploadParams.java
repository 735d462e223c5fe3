/*
 * Holds the fixed client fields sent with each upload and serializes them to JSON; create and the
 * chained setters fill it, and RequestSender passes it to the channel on every send.
 */
package upload;

import logging.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 向服务器上传照片的相关参数类，一般包括如下若干参数：
 * <ul>
 * <li>{@code caller} 发起请求的调用方</li>
 * <li>{@code os} 操作系统</li>
 * <li>{@code version} 版本</li>
 * <li>{@code channel} 渠道</li>
 * <li>{@code uuid} 设备的标识</li>
 * </ul>
 */
public class UploadParams {
    /**
     * Each field stays null until its setter runs; UploaderBuilder.build sets all five when it
     * creates default parameters.
     */
    private String caller;
    private String os;
    private String channel;
    private String version;
    private String uuid;

    /**
     * Private, so instances come only from create.
     */
    private UploadParams() {
    }

    /**
     * 返回一个UploadParams对象
     */
    public static UploadParams create() {
        return new UploadParams();
    }

    /**
     * 设置调用的组件名称
     */
    public UploadParams setCaller(String caller) {
        this.caller = caller;
        return this;
    }

    /**
     * 设置渠道
     */
    public UploadParams setChannel(String channel) {
        this.channel = channel;
        return this;
    }

    /**
     * 设置系统
     */
    public UploadParams setOs(String os) {
        this.os = os;
        return this;
    }

    /**
     * 设置设备UUID
     */
    public UploadParams setUuid(String uuid) {
        this.uuid = uuid;
        return this;
    }

    /**
     * 设置系统版本(指app version，不是os version)
     */
    public UploadParams setVersion(String version) {
        this.version = version;
        return this;
    }

    /**
     * 返回一个JSON对象
     */
    public JSONObject toJson() {
        // The keys are caller, os, version, uuid and ch, the last one holding the channel; a
        // JSONException is only logged, so the returned object may lack the keys after the one
        // that failed.
        JSONObject json = new JSONObject();
        try {
            json.put("caller", caller);
            json.put("os", os);
            json.put("version", version);
            json.put("uuid", uuid);
            json.put("ch", channel);
        } catch (JSONException e) {
            LogUtil.logException(e);
        }

        return json;
    }
}
