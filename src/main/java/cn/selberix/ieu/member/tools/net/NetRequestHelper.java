/*
 * Sends JSON POST requests and turns each reply into a data or error callback. request() adds a
 * request id plus app, session and client blocks to the caller's JSON, sets headers from the
 * current session and biz id, then hands the body to the a_2 builder along with the shared
 * NetworkSecurity. Only HTTP 200 with success true reaches onData; every other outcome reaches
 * onError, and a session-invalid code also triggers an automatic logout. Unless islog is true,
 * start and end events with durations go to BizLogBuilder. The single instance lives in
 * SingletonEnum and reads Env on creation.
 */
package cn.selberix.ieu.member.tools.net;

import android.app.Application;
import android.os.Build;

import cn.selberix.ieu.member.BizDataManager;
import cn.selberix.ieu.member.MemberServiceImpl;
import cn.selberix.ieu.member.core.Env;
import cn.selberix.ieu.member.core.export.callback.IDataCallback;
import cn.selberix.ieu.member.core.export.constants.BizErrorCodes;
import cn.selberix.ieu.member.core.export.constants.EnvType;
import cn.selberix.ieu.member.stat.BizLogBuilder;
import cn.selberix.ieu.member.tools.log.LogProxy;
import cn.selberix.ieu.member.tools.log.MLog;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;

import h.a.a.a_2;
import h.a.a.d.b;

import java.io.File;
import java.security.spec.KeySpec;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import jaldedex.ackerman.link.adat.security.util.Base64DecoderException;
import jaldedex.ackerman.link.http.HttpMethod;

public class NetRequestHelper {

    public static final String TAG = "M-Sdk";


    /**
     * Wraps one mAdat component for the request builder; any exception from decrypt or encrypt is
     * logged and becomes an empty byte array, so callers never see it thrown.
     */
    public static class NetworkSecurity implements h.a.a.e.a_2 {

        public h.a.a.b.a_2 mAdat;

        /**
         * Reads Env's app, so Env must be set up before the first NetRequestHelper is created.
         */
        public NetworkSecurity(String secretKey, String host) {
            Application app = Env.getInstance().app;
            // 配置并初始化 adat 加解密组件
            h.a.a.b.c.f.a_2.b builder = new h.a.a.b.c.f.a_2.b(app);
            builder.b(-1874885228);
            builder.d(1);
            builder.c(secretKey);
            builder.e(buildSecurityApiUri(host));
            h.a.a.b.c.f.a_2 securityConfig = builder.a();
            mAdat = new h.a.a.b.a_2();
            try {
                // A Base64DecoderException here is only logged; mAdat stays assigned but without a
                // loaded config, and later calls go through the same catch-and-empty path.
                mAdat.e(securityConfig);
            } catch (Base64DecoderException e) {
                LogProxy.e(TAG, e.getMessage());
            }
        }

        private String buildSecurityApiUri(String host) {
            // Joins host and the fixed path with File.separator, which is "/" on Android, so the
            // host must not end with a slash or the path gets a double slash.
            return host + File.separator + "cs/app/config.getSecurityKey?df=adat&cver=1.0.0&os=android";
        }


        @Override
        public byte[] decrypt(byte[] bytes, KeySpec keySpec) {
            try {
                return mAdat.b(bytes, keySpec);
            } catch (Exception e) {
                LogProxy.e(TAG, e.getMessage());
                return new byte[]{};
            }
        }

        @Override
        public byte[] encrypt(byte[] bytes, KeySpec keySpec) {
            try {
                return mAdat.c(bytes, keySpec);
            } catch (Exception e) {
                LogProxy.e(TAG, e.getMessage());
                return new byte[]{};
            }
        }

        @Override
        public KeySpec randomKey() {
            // Delegates to the static f() on the mAdat class, so it does not depend on this
            // instance's config.
            return h.a.a.b.a_2.f();
        }
    }

    /**
     * Returns Build.BOARD only when HARDWARE is exactly "qcom" (case-sensitive); any other value,
     * including "QCOM", is returned as is.
     */
    public static String getCpu() {
        if ("qcom".equals(Build.HARDWARE)) {
            return Build.BOARD;
        } else {
            return Build.HARDWARE;
        }
    }

    /**
     * The enum constant is created during class initialization, so concurrent first calls to
     * getInstance() all receive the same NetRequestHelper.
     */
    public enum SingletonEnum {
        SINGLETON;

        public final NetRequestHelper instance;

        SingletonEnum() {
            instance = new NetRequestHelper();
        }

        public NetRequestHelper getInstance() {
            return instance;
        }
    }

    public static NetRequestHelper getInstance() {
        return SingletonEnum.SINGLETON.getInstance();
    }


    public static final String ADAT_KEY_DEBUG = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDCjYYIy9Are9QPRDOVug4e6Fdz8HK2HGyajKR4N8Wb/bB9gwXnieXqj4Mya0nLd6nBcBPN6qUJ0R7p5Cv6aPqQsc7pWfAxPr41GvcOlGixLtpLHLUH9m0093YEBhu4F7pKu0TZTQIPZINWUa1SLjQD/bcBlcaQyWbk6qJhSJFYkwIDAQAB";
    public static final String ADAT_KEY_RELEASE = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDCjYYIy9Are9QPRDOVug4e6Fdz8HK2HGyajKR4N8Wb/bB9gwXnieXqj4Mya0nLd6nBcBPN6qUJ0R7p5Cv6aPqQsc7pWfAxPr41GvcOlGixLtpLHLUH9m0093YEBhu4F7pKu0TZTQIPZINWUa1SLjQD/bcBlcaQyWbk6qJhSJFYkwIDAQAB";

    public NetworkSecurity mNetworkSecurity;

    /**
     * Runs inside SingletonEnum's initialization; if Env is not ready here, the enum fails to
     * initialize and every later getInstance() call fails too.
     */
    private NetRequestHelper() {
        String key;
        String host;
        if (!EnvType.PROD.equals(Env.getInstance().envType)) {
            EnvType.PRE.equals(Env.getInstance().envType);
        }
        // 各环境统一使用同一密钥和地址
        key = ADAT_KEY_DEBUG;
        host = "https://im-dispatcher.example";
        mNetworkSecurity = new NetworkSecurity(key, host);
    }

    /**
     * Passes islog false, so this overload always records call_api_start and call_api_end events.
     */
    public void request(String url, JSONObject data, IDataCallback<String> callback) {
        request(false, url, data, callback);
    }

    /**
     * Mutates the caller's JSONObject in place and replaces any existing requestId, bizSceneDTO,
     * userInfoDTO or clientInfoDTO keys; values are read from Env and BizDataManager at call time,
     * so the session id reflects the current login.
     */
    private void makeupBody(String requestId, JSONObject data) throws JSONException {
        data.put("requestId", requestId);
        JSONObject bizSceneDTO = new JSONObject();
        bizSceneDTO.put("appKey", Env.getInstance().mTopAppKey);
        bizSceneDTO.put("bizId", Env.getInstance().bizId);
        bizSceneDTO.put("sceneId", "APP");
        data.put("bizSceneDTO", bizSceneDTO);
        JSONObject userInfoDTO = new JSONObject();
        userInfoDTO.put("sessionId", BizDataManager.getInstance().getIeuMemberSid());
        data.put("userInfoDTO", userInfoDTO);
        JSONObject clientInfoDTO = new JSONObject();
        clientInfoDTO.put("deviceId", Env.getInstance().deviceId);
        clientInfoDTO.put("utdid", Env.getInstance().utdId);
        clientInfoDTO.put("os", "android");
        clientInfoDTO.put("os_ver", android.os.Build.VERSION.RELEASE);
        clientInfoDTO.put("userAgent", "");
        clientInfoDTO.put("pkgName", Env.getInstance().app.getPackageName());
        clientInfoDTO.put("sdkVer", "1.0.41");  // sdk version
        clientInfoDTO.put("ip", Build.VERSION.RELEASE);
        clientInfoDTO.put("referer", "");
        data.put("clientInfoDTO", clientInfoDTO);
    }

    public void request(boolean islog, String url, JSONObject data, IDataCallback<String> callback) {
        try {
            // The same id goes into the body and into each call_api_end event as a2, tying server
            // and client logs to one call.
            String requestId = UUID.randomUUID().toString();
            makeupBody(requestId, data);

            MLog.d(TAG, "request() called with: url = [" + url + "], data = [" + data + "], requestId = [" + requestId + "]");
            Map<String, String> headers = new HashMap<>();
            headers.put("Content-Type", "application/json; charset=utf-8");
            headers.put("ieu_member_sid", BizDataManager.getInstance().getIeuMemberSid());
            headers.put("ieu_member_biz_id", Env.getInstance().bizId);
            // Captured before dispatch; each end event reports now minus this as the duration in
            // milliseconds.
            final long startTime = System.currentTimeMillis();
            if (!islog) {
                BizLogBuilder.make("call_api_start").put("a1", url).success().uploadNow();
            }
            a_2.b builder = a_2.a(url);
            builder.h(HttpMethod.POST);
            builder.f(30 * 1000);
            builder.i(30 * 1000);
            // Serialized after makeupBody, so the added blocks are part of the sent bytes.
            builder.d(JSON.toJSONBytes(data));
            builder.g(headers);
            builder.e(mNetworkSecurity);

            builder.b(new h.a.a.c.a_2() {
                @Override
                public void onResponse(b response) {
                    // Starts empty so the failure logs below still have a value if reading the
                    // body throws.
                    String bodyStr = "";
                    int code = response.a();
                    try {
                        // Decodes with the platform default charset, which is UTF-8 on Android.
                        bodyStr = new String(response.b());
                        if (code == 200) {
                            JSONObject json = JSON.parseObject(bodyStr);
                            if (json != null) {
                                // getBoolean returns a Boolean; a reply without "success" unboxes
                                // null and throws, ending in the catch below as unknow_error.
                                if (json.getBoolean("success")) {
                                    // The data field is handed on as a raw string; the callback is
                                    // responsible for parsing it.
                                    String dataStr = json.getString("data");
                                    if (!islog) {
                                        BizLogBuilder.make("call_api_end").put("a1", url).put("a2", requestId).put("duration", Long.toString(System.currentTimeMillis() - startTime)).success().uploadNow();
                                    }
                                    MLog.d(TAG, "requestId = " + requestId + ", onResponse() called with: response = [" + data + "]");
                                    if (callback != null) callback.onData(dataStr);
                                } else {
                                    String errCode = json.getString("code");
                                    String msg = json.getString("msg");
                                    // The logout URL is excluded so an invalid session reported by
                                    // the logout call itself cannot start another logout; the
                                    // callback still gets onError afterwards.
                                    if (BizErrorCodes.ERROR_USER_SESSION_IS_INVALID.getErrorKey().equals(errCode) && !url.contains("accountWrite.appLogout")) {
                                        MLog.e(TAG, "logout");
                                        MemberServiceImpl imp = MemberServiceImpl.getInstance();
                                        if (imp != null) {
                                            BizLogBuilder.make("logout_start").put("a1", "auto").put("code", "1014").put("msg", "ERROR_USER_SESSION_IS_INVALID").uploadNow();
                                            imp.internalLogout();
                                        }
                                    }
                                    if (!islog) {
                                        BizLogBuilder.make("call_api_end").put("a1", url).put("a2", requestId).put("a3", bodyStr).put("code", errCode).put("msg", msg).put("duration", Long.toString(System.currentTimeMillis() - startTime)).failure().uploadNow();
                                    }
                                    MLog.e(TAG, "requestId = " + requestId + ", code = " + errCode + ", msg = " + msg);

                                    if (callback != null) callback.onError(errCode, msg);
                                }
                            } else {
                                // Reached when a 200 reply parses to null, for example an empty
                                // body; the caller sees network_error.
                                if (!islog) {
                                    BizLogBuilder.make("call_api_end").put("a1", url).put("a2", requestId).put("a3", bodyStr).put("a4", response.f() + "").put("code", "-1").put("msg", "Json Object is null").put("duration", Long.toString(System.currentTimeMillis() - startTime)).failure().uploadNow();
                                }
                                MLog.d(TAG, "requestId = " + requestId + ", onResponse() fail called with: code = " + response.a() + ", errorCode = " + response.c() + ", msg = " + response.f());
                                if (callback != null) callback.onError("network_error", "" + response.f());
                            }
                        } else {
                            // Any non-200 status skips parsing; unlike the other branches the
                            // callback runs before the end event is uploaded.
                            if (callback != null) callback.onError("network_error", "" + response.f());
                            if (!islog) {
                                BizLogBuilder.make("call_api_end").put("a1", url).put("a2", requestId).put("a3", bodyStr).put("code", code).put("msg", response.f()).put("duration", Long.toString(System.currentTimeMillis() - startTime)).failure().uploadNow();
                            }
                        }
                    } catch (Throwable e) {
                        // Catches everything thrown while handling the reply, such as malformed
                        // JSON or a missing success flag, and reports it as unknow_error.
                        LogProxy.e(TAG, e.getMessage());
                        if (callback != null) callback.onError("unknow_error", e.getMessage());
                        if (!islog) {
                            BizLogBuilder.make("call_api_end").put("a1", url).put("a2", requestId).put("a3", bodyStr).put("code", "unknow_error").put("msg", e.getMessage()).put("duration", Long.toString(System.currentTimeMillis() - startTime)).failure().uploadNow();
                        }
                    }
                }
            });
        } catch (Throwable e) {
            // Covers failures before the request is handed off, such as building the body; no
            // timing exists yet, so duration is logged as -1 and code unknow_error2 separates it
            // from reply-side failures.
            LogProxy.e(TAG, e.getMessage());
            if (callback != null) callback.onError("unknow_error", e.getMessage());
            if (!islog) {
                BizLogBuilder.make("call_api_end").put("a1", url).put("code", "unknow_error2").put("msg", e.getMessage()).put("duration", "-1").failure().uploadNow();
            }
        }
    }
}
