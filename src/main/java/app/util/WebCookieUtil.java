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
    public static void setCookie(Context context, String domain, String cookie) {
        try {
            CookieManager.getInstance().setCookie(domain, cookie);
            if (NativeWebViewConfig.getWebViewType() == NativeWebViewConfig.WebViewType.WV) {
                if (WVCore.getInstance().isUCSupport()) {
                    com.uc.webview.export.CookieManager.getInstance().setCookie(domain, cookie);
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
    public static void setClientCookie(Context context, String domain, String name, String value) {
        if ("x-mg-client".equals(name)) {
            try {
                JSONObject json = new JSONObject(value);
                json.put("deviceId", UTDevice.getUtdid(context));
                json.put("deviceIdType", "utdid");
                json.put("appId", "YOUR_APP_ID");
                value = json.toString();
            } catch (JSONException e) {
            }
        }
        setCookie(context, domain, String.format("%s=%s", name, value));
    }
}
