/*
 * Registers an extra HTTPS download source for a download task. It looks up the original URL's
 * host in a host map and, if a replacement host is found, builds an HTTPS URL with the same file
 * part. That URL is added to the download manager as a server resource. The switch and host map
 * come from an embedded JSON config that is parsed lazily on the first call and kept in static
 * fields.
 */
package com.zalbemex.ping.downloads.operation;

import android.text.TextUtils;

import cn.uc.downloadlib.IUCDownloadManager;
import cn.uc.downloadlib.parameter.Constant;
import cn.uc.downloadlib.parameter.ServerResourceParam;

import com.vellatia.commonlibrary.stat.log.L;

import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class AntiDownloadHijackHelper {
    private static final String ANTI_DOWNLOAD_HIJACK_CONFIG = "anti_download_hijack_config";
    /**
     * mSwitcher stays false until the config has parsed, so a failed parse disables the feature.
     */
    private static boolean mSwitcher = false;
    private static JSONObject mHostMap;

    private static Map<String, Map<String, String>> hijackStateItem = new HashMap<>();

    public static boolean addHttpsResource(long taskId, String originUrl, IUCDownloadManager downloadManager) {
        // A closed switch returns false before the URL is parsed.
        if (!prepareHostMapAndGetCanAddResource()) {
            //尚未配置，或，开关关闭；不做任何处理
            return false;
        }

        URL sourceUrl = null;
        URL httpsUrl = null;
        try {
            sourceUrl = new URL(originUrl);
            // optString returns an empty string for a host that is not in the map, so unmapped
            // hosts add no resource and the method returns false.
            String replaceHost = mHostMap.optString(sourceUrl.getHost());
            if (!TextUtils.isEmpty(replaceHost)) {
                httpsUrl = new URL("https", replaceHost, sourceUrl.getFile());

                ServerResourceParam serverResourceParam = new ServerResourceParam();
                serverResourceParam.mResType = Constant.ResourceType.RES_TYPE_HTTPS;
                serverResourceParam.mUrl = httpsUrl.toString();

                downloadManager.addServerResource(taskId, serverResourceParam);

                return true;
            }
        } catch (Throwable e) {
            L.e(e);
        }
        return false;

    }

    private static boolean prepareHostMapAndGetCanAddResource() {
        // Parsing is attempted only while mHostMap is null. If the JSON fails to parse, the map
        // stays null and the next call tries to parse it again.
        if (null == mHostMap) {
            String antiDownloadHijackConfig = "{\"switcher\":true,\"hostMap\":{\"down5.game.example\":\"gproxy.example\",\"gproxy.search.example\":\"gproxy.example\",\"down2.game.example\":\"gamedown2.example\",\"downmirror.game.example\":\"downmirror.game.example\",\"gproxy1.search.example\":\"gproxy1.example\",\"down4.game.example\":\"gamedown4.example\"}}";
            try {
                JSONObject antiDownloadHijackConfigJson = new JSONObject(antiDownloadHijackConfig);
                mSwitcher = antiDownloadHijackConfigJson.optBoolean("switcher");
                mHostMap = antiDownloadHijackConfigJson.optJSONObject("hostMap");
            } catch (Throwable e) {
                L.e(e);
            }
        }

        return mSwitcher;
    }

    private static final String DOWNLOAD_ID = "DownloadId";
    private static final String DOWNLOAD_URL = "Url";
    private static final String DOWNLOAD_STATUS = "Status";
    private static final String HIJACK_URL = "HijackUrl";
    private static final String HIJACK_ERROR_CODE = "HijackError";
}
