/*
 * Checks a parsed server response for the code that requests a new RSA key, and fetches that key
 * when it appears. The fetch posts a JSON body holding a random id and client info, encrypted by
 * MagaManager's security coder, to the URL that Adat.init stored. It then decrypts the reply and
 * reads data.securityKey as "version|key". It hands the pair to the callback and returns true for
 * that code whether the fetch worked or not. The request runs synchronously on the calling thread.
 */
package com.r2.diablo.arch.component.maso.adat;

import android.util.Pair;
import android.webkit.ValueCallback;

import com.r2.diablo.arch.component.maso.adat.security.entity.SecurityResponse;
import com.r2.diablo.arch.component.maso.core.base.MagaManager;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import java.util.Random;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 负责获取RSA key
 *
 */
public class RSAKeyLoader {

    /**
     * 加密服务端不能解密
     */
    public static final int CANNOT_DECRYPT_BY_SERVER = -1;

    /**
     * 客户端和服务端的key一致，都用SUCCESS
     */
    public static final int SUCCESS = 1;

    /**
     * 需要更新RSA key
     */
    public static final int NEED_UPDATE_RSA_KEY = 2;

    /**
     * The id is the current milliseconds shifted left 10 bits with a random 0 to 1023 in the low
     * bits. For example, millis 1000 and random 5 give 1024000 | 5 = 1024005, so two ids in the
     * same millisecond match with odds of 1 in 1024.
     */
    public static final String randomRequestId() {
        long ret = System.currentTimeMillis() << 10;
        ret |= new Random().nextInt(1024) & 0x3ff;
        return ret + "";
    }

    /**
     * This is package-private and is written by Adat.init.
     */
    String mUrlForUpdateKey = null;

    /**
     * 是否需要更新RSA Key
     * @param securityResp 服务端返回
     * @param valueCallback 获取到新Key后回调版本号和Key
     * @return false表示RSA Key不用更新，true表示需要更新（无论更新是否成功）
     */
    boolean refreshKeyIfNeed(SecurityResponse securityResp, final ValueCallback<Pair<Integer, String>> valueCallback) {
        if (securityResp.code == NEED_UPDATE_RSA_KEY) {
            byte[] json = null;
            JSONObject jObject = new JSONObject();
            try {
                jObject.put("id", randomRequestId());
                jObject.put("client", MagaManager.INSTANCE.getMgClientEx());
                // A failure while building the JSON is only logged.
                json = jObject.toString().getBytes("utf-8");
            } catch (Exception e) {
                e.printStackTrace();
            }
            // A new client is built on each refresh, with a 30-second read timeout.
            OkHttpClient httpClient = new OkHttpClient();
            httpClient = httpClient.newBuilder()
                    .readTimeout(30, TimeUnit.SECONDS)
                    .build();

            MediaType JSON = MediaType.parse("application/json;charset=utf-8");
            RequestBody requestBody = RequestBody.create(JSON, MagaManager.INSTANCE.getMagaConfig().getSecurityWsCoder().staticEncryptBytesEx(MagaManager.INSTANCE.appkey, json));
            Request request = new Request.Builder().url(mUrlForUpdateKey)
                    .post(requestBody).addHeader("Accept", "application/json; q=0.5")
                    .build();
            try {
                Response e = httpClient.newCall(request).execute();
                // Only status 200 is parsed. For any other status the body is closed and true is
                // still returned, leaving the old key in place.
                if (e.code() == 200) {
                    String responseString = e.body().string();
                    String decryptString = MagaManager.INSTANCE.getMagaConfig().getSecurityWsCoder().staticDecryptStringEx(MagaManager.INSTANCE.appkey, responseString);
                    //解析返回
                    String dataString = new JSONObject(decryptString).optJSONObject("data").optString("securityKey", "");
                    // The pipe is escaped because split takes a regex. For example, "3|abc" gives
                    // version 3 and key text "abc".
                    String[] s = dataString.split("\\|");
                    int ver = Integer.parseInt(s[0]);
                    String raw = s[1];
                    valueCallback.onReceiveValue(new Pair<Integer, String>(ver, raw));
                } else {
                    e.body().close();
                }
            } catch (JSONException e) {
                e.printStackTrace();
                return true;
            } catch (Exception e) {
                e.printStackTrace();
                return true;
            }
            return true;
        } else {
            return false;
        }
    }


}
