/*
 * Adds an extra HTTPS download source to an existing download task by swapping the URL's host
 * through a JSON host map. isEnabled fills the static switch flag and the map from an embedded
 * JSON literal the first time it runs. addRedirectedResource calls it first, then looks up the
 * original host and registers the rewritten URL with the download manager.
 */
package alsavik;

import android.text.TextUtils;

import cn.uc.downloadlib.IUCDownloadManager;
import cn.uc.downloadlib.parameter.Constant;
import cn.uc.downloadlib.parameter.ServerResourceParam;

import logging.LogUtil;

import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 按映射表替换下载地址的host，并作为额外的https下载源添加到下载任务
 */
public class ResourceHostRedirector {

    public static boolean switcherEnabled;

    public static JSONObject hostMap;

    public static Map<String, Map<String, String>> resolvedHosts = new HashMap<>();

    public static boolean addRedirectedResource(long downloadId, String oriUrl, IUCDownloadManager downloadManager) {
        if(!isEnabled()) {
            return false;
        }
        try {
            URL originUrl = new URL(oriUrl);
            String host = originUrl.getHost();
            // optString yields an empty string for a host with no entry, so unmapped hosts take
            // the isEmpty branch and return false.
            String redirectedHost = hostMap.optString(host);
            if(TextUtils.isEmpty(redirectedHost)) {
                return false;
            } else {
                // getFile keeps the path and query, but the original scheme, port and fragment are
                // dropped, so the new URL uses HTTPS on its default port.
                URL redirectedUrl = new URL("https", redirectedHost, originUrl.getFile());

                ServerResourceParam param = new ServerResourceParam();
                param.mResType = Constant.ResourceType.RES_TYPE_HTTPS;
                param.mUrl = redirectedUrl.toString();
                downloadManager.addServerResource(downloadId, param);
                return true;
            }
        } catch (Throwable e) {
            // Any failure, such as a malformed URL or an error from the manager, is logged here
            // and ends in the false return below.
            LogUtil.logThrowable(e);
        }
        return false;
    }

    public static boolean isEnabled() {
        // Parsing runs only while hostMap is null, so if parsing fails it is tried again on the
        // next call.
        if(hostMap == null) {
            try {
                JSONObject object = new JSONObject("{\"switcher\":true,\"hostMap\":{\"src5.alpha.example\":\"relay.beta.example\",\"relay.gamma.example\":\"relay.beta.example\",\"src2.alpha.example\":\"files2.beta.example\",\"srcmain.alpha.example\":\"srcmain.alpha.example\",\"relay1.gamma.example\":\"relay1.beta.example\",\"src4.alpha.example\":\"files4.beta.example\"}}");
                switcherEnabled = object.optBoolean("switcher");
                hostMap = object.optJSONObject("hostMap");
            } catch (Throwable e) {
                LogUtil.logThrowable(e);
            }
        }
        return switcherEnabled;
    }
}
