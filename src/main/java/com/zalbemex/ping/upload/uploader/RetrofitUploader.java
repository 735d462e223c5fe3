/*
 * Sends the task's file as a multipart request through FileUploadService and turns the reply into
 * an UploadResult. The service is built on the first execute from getBaseUrl and cached; a missing
 * or unparsable base URL yields -104 without caching, so later calls try again. Reply bytes go
 * through optional static-header decryption, optional gzip decoding and UTF-8 decoding, and are
 * then read as JSON. Each failing stage has its own code: -100 for no response, -101 for an empty
 * body, -106 for empty text, -105 for unparsable JSON, and otherwise the HTTP status.
 */
package com.zalbemex.ping.upload.uploader;

import com.vellatia.commonlibrary.stat.log.L;
import com.zalbemex.ping.upload.ClientParams;
import com.zalbemex.ping.upload.UploadResult;
import com.zalbemex.ping.upload.UploadTask;
import com.zalbemex.ping.upload.Uploader;
import com.zalbemex.ping.wg.WirelessGuardHelper;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import com.r2.diablo.arch.component.maso.core.network.net.coder.GZIPCoder;
import com.r2.diablo.arch.component.maso.core.retrofit.Call;
import com.r2.diablo.arch.component.maso.core.retrofit.Response;
import com.r2.diablo.arch.component.maso.core.retrofit.Retrofit;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

public class RetrofitUploader extends Uploader {

    /**
     * Built from the first valid base URL; once set, later changes to getBaseUrl have no effect.
     */
    private FileUploadService service;

    @Override
    public UploadResult execute(UploadTask task, ClientParams clientParams) throws IOException {
        if (service == null) {
            final String baseUrl = getBaseUrl();
            if (baseUrl == null || HttpUrl.parse(baseUrl) == null) {
                return new UploadResult(task.getId(), -104, null);
            }
            service = new Retrofit.Builder().baseUrl(baseUrl)
                    .build()
                    .create(FileUploadService.class);
        }
        final UploadParams paramsPart = createRequestBody(task, clientParams);
        final MultipartBody.Part filePart = createFilePart(task);
        final Call<ResponseBody> call = service.upload(paramsPart, filePart);

        // Blocks until the server replies, and a network IOException propagates to the caller.
        Response<ResponseBody> response = call.execute();
        if (response != null) {
            // Results from parseResponse carry id 0 or the server's file id rather than the task
            // id, unlike the -104 and -100 results.
            return parseResponse(response);
        } else {
            return new UploadResult(task.getId(), -100, null);
        }
    }

    private UploadParams createRequestBody(UploadTask task, ClientParams clientParams) {
        return new UploadParams(task, clientParams);
    }

    private MultipartBody.Part createFilePart(UploadTask task) {
        File file = new File(task.getUploadedFilePath());
        RequestBody reqBody;
        final UploadProgressCallback progressCallback = task.getProgressCallback();
        if (progressCallback == null) {
            reqBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        } else {
            // With a callback, the file body is wrapped in ProgressRequestBody so progress reaches
            // the task's callback; without one a plain octet-stream body is used.
            reqBody = new ProgressRequestBody(file, MediaType.parse("application/octet-stream"), progressCallback);
        }
        // The full uploaded path, not just its last segment, is sent as the part's filename.
        return MultipartBody.Part.createFormData("file", task.getUploadedFilePath(), reqBody);
    }

    private UploadResult parseResponse(Response<ResponseBody> response) throws IOException {
        UploadResult result;
        if (response.isSuccessful()) {
            // Reads the whole body into memory at once.
            final byte[] bytes = response.body().bytes();
            if (bytes == null || bytes.length == 0) {
                result = new UploadResult(0L, -101, null);
            } else {
                String responseContent = parseResponseBodyRaw(bytes);
                result = generateUploadResult(responseContent);
            }
        } else {
            // A non-2xx reply keeps its HTTP status, such as 500, as the result code, with the
            // reason phrase as the message.
            result = new UploadResult(0L, response.code(), response.message());
        }
        return result;
    }


    // decrypts (when the static header matches) and gunzips (when compressed) the response body
    private String parseResponseBodyRaw(byte[] rawBytes) throws IOException {
        byte[] xmensecBytes = null;
        if (WirelessGuardHelper.matchesStaticHeader(rawBytes)) {
            xmensecBytes = WirelessGuardHelper.staticDecryptBytesWithHeader(rawBytes);
        }

        // When decryption is skipped or returns nothing, the raw bytes are used instead, so
        // unencrypted replies are still parsed.
        if (xmensecBytes == null || xmensecBytes.length == 0) {
            xmensecBytes = rawBytes;
        }

        byte[] uncompressedBytes = new GZIPCoder().decode(xmensecBytes);
        // A null result from decode (the bytes are not gzip) means the bytes are used as they are.
        if (uncompressedBytes == null) {
            uncompressedBytes = xmensecBytes;
        }

        String strPlain = null;
        try {
            strPlain = new String(uncompressedBytes, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            L.w(e);
        }
        // Null only when the UTF-8 charset lookup throws, and generateUploadResult then reports
        // -106.
        if (strPlain == null) {
            return null;
        }
        return strPlain;
    }

    private UploadResult generateUploadResult(String content) {
        if (content == null || content.length() == 0) {
            return new UploadResult(0L, -106, null);
        }

        UploadResult retval = null;
        try {
            JSONObject jsonRoot = new JSONObject(content);
            // optLong returns 0 when "id" is missing.
            long fileId = jsonRoot.optLong("id");
            int code = 0;
            String errorMsg = null;
            String url = null;
            String thumbnailUrl = null;

            JSONObject jsonCode = jsonRoot.optJSONObject("state");
            // Without a "state" object the code stays 0 and the message stays null.
            if (jsonCode != null) {
                code = jsonCode.optInt("code");
                errorMsg = jsonCode.optString("msg");
            }
            JSONObject jsonData = jsonRoot.optJSONObject("data");
            if (jsonData != null) {
                url = jsonData.optString("url");
                // optString returns an empty string for a missing key, so absent fields inside
                // "data" give empty strings, while a missing "data" object leaves both null.
                thumbnailUrl = jsonData.optString("thumbnailsUrl");
            }

            retval = new UploadResult(fileId, code, errorMsg, url, thumbnailUrl);
        } catch (JSONException e) {
            L.w(e);
        }
        // retval stays null only when a JSONException was caught, that is, when the content is not
        // a JSON object.
        if (retval == null) {
            retval = new UploadResult(0L, -105, null);
        }

        return retval;
    }
}
