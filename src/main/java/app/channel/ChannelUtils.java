/*
 * Reads single values from the APK channel metadata loaded by AppChannelHelper.getChannelMetaMap.
 * It also decides, from a dynamic JSON config and the preset channel, whether the launcher
 * permission step is skipped.
 */
package app.channel;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.zalbemex.ping.dynamicconfig.DynamicConfigCenter;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class ChannelUtils {

    public static String getShareCode(Context context) {
        Map<String, String> metaDataMap = AppChannelHelper.getChannelMetaMap(context);
        if (metaDataMap != null) {
            String encryptType = metaDataMap.get("encryptType");
            // The share code is returned only when "encryptType" matches this exact marker; any
            // other or missing type yields null, which getChannelFromPrefs treats as no code.
            if (!"Mg==".equals(encryptType)) {
                return null;
            }
            return metaDataMap.get("c");
        }
        return null;
    }

    public static String getChannelUrl(Context context) {
        Map<String, String> metaDataMap = AppChannelHelper.getChannelMetaMap(context);
        if (metaDataMap != null) {
            return metaDataMap.get("url");
        }
        return null;
    }

    /**
     * 是否跳过桌面权限
     */
    public static boolean isSkipLauncherPermission(Context context) {
        int sdkInt = Build.VERSION.SDK_INT;
        String ch = AppChannelHelper.getPresetChannel(context);
        String defValue =
            "{\"chList\":[\"BIU_17\"],\"minApiLevel\":0}";
        String strConfig = DynamicConfigCenter.getInstance()
            .getStringOrDefault("skip_launcher_permission", defValue);
        if (!TextUtils.isEmpty(strConfig)) {


            try {
                JSONObject obj = new JSONObject(strConfig);
                // A config without "minApiLevel" uses Integer.MAX_VALUE, so no SDK level passes
                // and the result is false.
                int api = obj.optInt("minApiLevel", Integer.MAX_VALUE);
                JSONArray arrayCh = obj.optJSONArray("chList");
                if (arrayCh != null && sdkInt >= api) {
                    for (int i = 0; i < arrayCh.length(); i++) {
                        String configCh = arrayCh.optString(i);
                        // Matching ignores case. Example: with the default config and preset
                        // channel "biu_17", every SDK level passes the minimum of 0 and the result
                        // is true. Malformed JSON is caught and gives false.
                        if (configCh != null && configCh.equalsIgnoreCase(ch)) {
                            return true;
                        }
                    }
                }
            } catch (Exception ex) {


            }

        }


        return false;
    }
}
