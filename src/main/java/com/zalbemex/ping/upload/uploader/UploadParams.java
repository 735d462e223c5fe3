/*
 * Acts as an OkHttp request body that carries an upload task's metadata. Each write builds a JSON
 * object with the task id, the client parameters and a data section. That JSON is gzipped, passed
 * through SecurityStore encryption and Base64-encoded before it is sent.
 */
package com.zalbemex.ping.upload.uploader;

import android.util.Base64;

import okhttp3.RequestBody;
import okhttp3.MediaType;
import okio.BufferedSink;
import com.r2.diablo.arch.component.maso.core.util.GzipUtil;

import java.io.IOException;
import java.util.Map;

import logging.LogUtil;
import org.json.JSONException;
import org.json.JSONObject;

import security.store.SecurityStore;
import com.zalbemex.ping.upload.ClientParams;
import com.zalbemex.ping.upload.UploadTask;

public class UploadParams extends RequestBody {
    private ClientParams clientParams;
    private UploadTask uploadTask;

    public UploadParams(UploadTask task, ClientParams params) {
        this.uploadTask = task;
        this.clientParams = params;
    }

    @Override
    public MediaType contentType() {
        return MediaType.parse("application/json; charset=utf-8");
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // The body is rebuilt on every call, so if OkHttp writes it more than once, the task's
        // current values are read again each time.
        sink.write(generateParamContent());
    }

    /**
     * If GzipUtil.gzip returns null, the plain UTF-8 JSON goes on to Base64 as is. If encryptWithHeader
     * returns null, the GzipUtil.gzip output is sent without the encryption step.
     */
    private byte[] generateParamContent() throws IOException {
        String json = generateParamPlainContent();
        byte[] content = json.getBytes("UTF-8");
        byte[] encodedContent = GzipUtil.gzip(content);
        if (encodedContent != null) {
            content = SecurityStore.encryptWithHeader(encodedContent);
            if (content == null) {
                content = encodedContent;
            }
        }
        return Base64.encode(content, 2);
    }

    private String generateParamPlainContent() {
        JSONObject json = new JSONObject();
        try {
            json.put("id", this.uploadTask.getId());
            json.put("client", this.clientParams.toJSONObject());
            json.put("data", generateUploadParamJson());
        } catch (JSONException e) {
            LogUtil.logThrowable(e);
        }
        return json.toString();
    }

    private JSONObject generateUploadParamJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("type", this.uploadTask.getBusinessType());
        json.put("serverName", this.uploadTask.getTargetServerName());
        json.put("suffix", this.uploadTask.getFileSuffix());
        // Custom entries are put after the fixed keys, and JSONObject.put replaces existing
        // values, so a custom map holding "suffix" -> "mov" overrides getFileSuffix() in the sent
        // data.
        for (Map.Entry<String, String> entry : this.uploadTask.getCustomParamMap().entrySet()) {
            json.put(entry.getKey(), entry.getValue());
        }
        return json;
    }
}
