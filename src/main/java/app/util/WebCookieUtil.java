package app.util;

import android.content.Context;
import android.taobao.windvane.extra.core.WVCore;
import android.webkit.CookieManager;

import com.vellatia.commonlibrary.hybrid.NativeWebViewConfig;
import com.ta.utdid2.device.UTDevice;

import org.json.JSONException;
import org.json.JSONObject;

import logging.LogUtil;

public class WebCookieUtil {


    /**
     * Writes to the system WebView store. When the WV WebView type is active and UC is supported,
     * the cookie also goes to the UC store. Any exception is swallowed.
     */
    public static void setCookie2(Context context, String str, String str2) {
        try {
            CookieManager.getInstance().setCookie(str, str2);
            if (NativeWebViewConfig.getWebViewType() == NativeWebViewConfig.WebViewType.WV) {
                if (WVCore.getInstance().isUCSupport()) {
                    com.uc.webview.export.CookieManager.getInstance().setCookie(str, str2);
                }
            }
        } catch (Exception e) {
            if (LogUtil.debugEnabled) {
                boolean z = LogUtil.debugEnabled;
            }
        }
    }


    /**
     * For x-mg-client, the value must be a JSON object and gets the device id fields added. If it
     * does not parse, the value is sent unchanged. The result is stored as name=value.
     */
    public static void setClientCookie(Context context, String str, String str2, String str3) {
        if ("x-mg-client".equals(str2)) {
            try {
                JSONObject jSONObject2 = new JSONObject(str3);
                jSONObject2.put("deviceId", UTDevice.getUtdid(context));
                jSONObject2.put("deviceIdType", "utdid");
                jSONObject2.put("appId", "YOUR_APP_ID");
                str3 = jSONObject2.toString();
            } catch (JSONException e) {
            }
        }
        setCookie2(context, str, String.format("%s=%s", str2, str3));
    }
}
