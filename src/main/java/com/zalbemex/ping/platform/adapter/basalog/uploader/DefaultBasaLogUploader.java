/*
 * Sends batches of log lines to the app gateway as an encrypted multipart form and reports the
 * outcome through a ResultCallback2. upload first checks the shared failure counter, logType,
 * uploadHost and scheme. buildPayload then joins the lines with joinLines and encrypts them,
 * buildRequestBody wraps that payload with a device description, and buildClientInfo fills a
 * request header. The OkHttp call is enqueued, and its callbacks run later on other threads. They
 * reset failCount on a success response and raise it on a counted failure; once it reaches
 * maxFailCount, upload refuses to send and calls GundamFacade.stopUploads.
 */
package com.zalbemex.ping.platform.adapter.basalog.uploader;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.util.UuidUtil;

import com.vellatia.commonlibrary.util.APNUtil;
import com.r2.diablo.arch.component.maso.core.adapter.NGRetrofit;
import com.r2.diablo.arch.component.maso.core.base.MagaManager;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import com.ta.utdid2.device.UTDevice;

import core.PingCore;

import app.channel.AppChannelHelper;

import app.util.StringCodec;

import java.io.IOException;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import logging.LogCipher;
import logging.LogUploader;

import org.json.JSONObject;

import com.zalbemex.ping.business.base.config.ConfigService;

import callback.ResultCallback2;

import service.ServiceLocator;

import aclog.GundamFacade;

import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade;

public class DefaultBasaLogUploader implements LogUploader {

    /**
     * Shared by every instance and stays null until getHttpClient first runs, so read it through
     * that method.
     */
    public static OkHttpClient httpClient;
    public android.content.Context context;

    public String uploadHost;
    public String scheme;
    /**
     * When null, neither the payload nor the client part is encrypted; the constructor always sets
     * it to a LogEncryptor built from the configured key.
     */
    public LogCipher encryptor;

    /**
     * Counts consecutive counted failures. It is volatile so that increments made on OkHttp
     * callback threads are seen by upload on the calling thread. It goes back to 0 only on a
     * success response.
     */
    public volatile int failCount = 0;
    public final int maxFailCount = 10;

    /**
     * ConfigService must already be registered in ServiceLocator. scheme drops to plain http only
     * when the build is debug or internal and the current environment name contains "edas".
     */
    public DefaultBasaLogUploader(android.content.Context context) {
        this.context = context;
        ConfigService configService = ServiceLocator.getService(ConfigService.class);
        this.uploadHost = configService.getConfigValue("logUploadHost");
        this.scheme = "https://";
        if(PingCore.getInstance().isDebugOrInternal() && configService.getCurrentEnvironment().contains("edas")) {
            scheme = "http://";
        }
        this.encryptor = new LogEncryptor(configService.getConfigValue("logUploadKey"));
    }

    /**
     * Builds the client on first use with a 60 s connect, 180 s read and 10 min write timeout.
     * Later calls, from any instance, get the same client.
     */
    public static OkHttpClient getHttpClient() {
        if (httpClient == null) {
            httpClient = new OkHttpClient.Builder()
                    .connectTimeout(60, TimeUnit.SECONDS)
                    .readTimeout(180, TimeUnit.SECONDS)
                    .writeTimeout(10, TimeUnit.MINUTES)
                    .build();
        }
        return httpClient;
    }

    @Override
    public void setUploadHost(String uploadHost) {
        this.uploadHost = uploadHost;
    }

    @Override
    public void upload(String logType, List<String> contentLines, final ResultCallback2<Void> callback) {
        // After 10 counted failures, every call stops uploads and reports 1001 without sending
        // anything; only a request already in flight that succeeds can bring the counter back to
        // 0.
        if (failCount >= maxFailCount) {
            GundamFacade.stopUploads();

            if (callback != null) {
                callback.onError(1001, "连续上传失败");
            }


            String.format(Locale.getDefault(), "AcLog连续%d次上传日志失败，已停止继续上传，重新启动app恢复", failCount);
            return;
        }
        // The order of these checks decides which code the caller sees: 104 for a null logType,
        // then 107 for an empty host or scheme, then buildPayload's own codes.
        if (logType == null) {
            if (callback != null) {
                callback.onError(104, "logType is null");
            }
            return;
        }

        if ((TextUtils.isEmpty(uploadHost) || TextUtils.isEmpty(scheme))) {
            if (callback != null) callback.onError(107, "apiDomain is null");
            return;
        }
        // A null result means buildPayload has already told the callback what went wrong, so
        // nothing more is reported here.
        byte[] data = buildPayload(contentLines, callback);
        if (data == null) return;

        // The log API sits on the app's gateway: the one the gateway setting names (NGRetrofit), not uploadHost.
        String uploadUrl = HttpUrl.get(NGRetrofit.gatewayBaseUrl()).resolve("/api/boom.bt.uld").toString();
        // Resolving an absolute path replaces whatever path the gateway base URL carries and keeps
        // only its scheme, host and port.
        RequestBody body = buildRequestBody(logType, data);
        // The header holds buildClientInfo's JSON, or an empty string if building that JSON threw.
        Request request = new Request.Builder()
                .url(uploadUrl)
                .addHeader("x-biu-client", buildClientInfo(context))
                .post(body)
                .build();
        // enqueue returns at once, so the callback may fire on a background thread after upload
        // has already returned.
        getHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A failure only counts toward the limit while the device reports a network, so
                // uploads tried offline never stop logging.
                if ((APNUtil.getNetworkState(FrameworkFacade.getContext()) != APNUtil.NetworkState.UNAVAILABLE)) {
                    synchronized (DefaultBasaLogUploader.this) {
                        failCount++;
                    }
                }
                if (callback != null) callback.onError(101, e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response == null) return;
                try {
                    // The whole body is read into a string and the response is closed before the
                    // JSON is parsed.
                    String responseData = response.body().string();
                    response.close();

                    JSONObject json = new JSONObject(responseData);
                    JSONObject state = json.optJSONObject("state");
                    if (state == null) {
                        if (callback != null) callback.onError(103, "missing state in response");
                        return;
                    }
                    if (callback != null) {
                        int code = state.optInt("code");
                        // Only a state.code of exactly 2000000 counts as success. Any other code,
                        // including a missing one that optInt reads as 0, raises the count and is
                        // passed on together with state.msg.
                        if (2000000L == code) {
                            failCount = 0;
                            callback.onResult(null);
                        } else {
                            if ((APNUtil.getNetworkState(FrameworkFacade.getContext()) != APNUtil.NetworkState.UNAVAILABLE)) {
                                synchronized (DefaultBasaLogUploader.this) {
                                    failCount++;
                                }
                            }
                            String message = state.optString("msg");
                            callback.onError(code, message);
                        }
                    }
                } catch (Throwable e) {
                    // Any throw while reading or parsing, for example a body that is not JSON, is
                    // reported as 101 and counted like a network failure.
                    if ((APNUtil.getNetworkState(FrameworkFacade.getContext()) != APNUtil.NetworkState.UNAVAILABLE)) {
                        synchronized (DefaultBasaLogUploader.this) {
                            failCount++;
                        }
                    }
                    ResultCallback2<Void> acb = callback;
                    if (acb != null) acb.onError(101, e.getMessage());
                }
            }
        });
    }

    /**
     * Returns the bytes to send, or null after reporting 102 for a null or empty list, 105 when
     * encryption returns null, or 101 for any exception. On null, the caller must not call the
     * callback again.
     */
    public final byte[] buildPayload(List<String> contentLines, ResultCallback2<Void> callback) {
        try {
            final String data = joinLines(contentLines);
            if (data == null) {
                if (callback != null) callback.onError(102, "data is empty");
                return null;
            }

            byte[] bytes = StringCodec.toBytes(data);

            if (encryptor != null) {
                bytes = encryptor.encrypt(context, bytes);
            }

            if (bytes == null) {
                if (callback != null) callback.onError(105, "fail to encrypt");
                return null;
            }
            return bytes;
        } catch (Exception e) {
            if (callback != null) callback.onError(101, e.getMessage());
            return null;
        }
    }

    @NonNull
    public final RequestBody buildRequestBody(String logType, byte[] payload) {
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("logType", logType);
        builder.addFormDataPart("appId", "YOUR_APP_ID");
        builder.addFormDataPart("data", "", RequestBody.create(MediaType.parse("application/octet-stream"), payload));

        // Any failure while building the client part is swallowed, so the request still goes out
        // with only logType, appId and data.
        try {
            JSONObject clientJson = new JSONObject();
            clientJson.put("deviceId", UTDevice.getUtdid(context));
            clientJson.put("deviceIdType", "utdid");
            String diablobase_ext = MagaManager.INSTANCE.getMgClientEx();
            // Only the "ex" object of the client extension string is kept: its network entry is
            // dropped and uuid is added. If there is no ex object, client holds just deviceId and
            // deviceIdType.
            JSONObject exJson = new JSONObject(diablobase_ext).optJSONObject("ex");
            if (exJson != null) {
                exJson.remove("network");
                exJson.put("uuid", UuidUtil.getUuid(context));
                clientJson.put("ex", exJson);
            }
            String clientStr = clientJson.toString();
            if (encryptor != null) {
                // client也用encryptor加密
                byte[] bytes = StringCodec.toBytes(clientStr);
                byte[] bytes2 = encryptor.encrypt(context, bytes);
                // When encrypted, client is sent as a binary part like data; otherwise it is a
                // plain text field.
                builder.addFormDataPart("client", "", RequestBody.create(MediaType.parse("application/octet-stream"), bytes2));
            } else {
                builder.addFormDataPart("client", clientStr);
            }
        } catch (Exception ignore) {
        }

        return builder.build();
    }

    /**
     * Collects app version, version code, channel, network name, API level and build code. Any
     * exception yields an empty string, and the upload still goes ahead.
     */
    public final String buildClientInfo(Context context) {
        try {
            JSONObject json = new JSONObject();
            json.put("ver", PingCore.getInstance().getAppConfig().getVersionName());
            json.put("versionCode", PingCore.getInstance().getAppConfig().getVersionCode());
            json.put("os", "android");
            json.put("ch", AppChannelHelper.getPresetChannel(context));
            json.put("network", APNUtil.getNetworkState(context).getName());
            json.put("apiLevel", Build.VERSION.SDK_INT);
            json.put("build", PingCore.getInstance().getAppConfig().getBuildCode());
            return json.toString();
        } catch (Exception ignore) {
            return "";
        }
    }

    /**
     * Returns null only for a null or empty list. Null or empty lines are skipped and each kept
     * line ends with a newline, so ["a", null, "b"] gives "a\nb\n". A list of only blank lines
     * gives "" rather than null, and that empty string still passes buildPayload's null check.
     */
    public final String joinLines(List<String> contentLines) {
        if (contentLines == null || contentLines.isEmpty()) return null;
        StringBuilder builder = new StringBuilder();
        for (String line : contentLines) {
            if (!TextUtils.isEmpty(line)) {
                builder.append(line);
                builder.append('\n');
            }
        }
        return builder.toString();
    }


}
