/*
 * Reads channel values that the channel SDK stores in the installed APK, through
 * AppChannelHelper's cached map. It also decides from dynamic config whether the current channel
 * skips the launcher permission. Channel data is returned still encrypted; AppChannelHelper
 * decrypts it.
 */
package com.zalbemex.ping.gpms;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.vellatia.commonlibrary.stat.log.L;
import com.zalbemex.ping.dynamicconfig.DynamicConfigCenter;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class AppChannelAPI {

    // 需要跳过跳转桌面权限的渠道余键值
    public static final String CONFIG_KEY_SKIP_LAUNCHER_PERMISSION = "skip_launcher_permission";
    // 默认需要跳过跳转桌面权限的渠道与最小Api等级
    public static final String DEFAULT_SKIP_LAUNCHER_PERMISSION_CONFIG = "{\"chList\":[\"BIU_17\"],\"minApiLevel\":0}";

    /**
     * 从gpms中获取渠道id
     *
     * @return 返回未解密的渠道数据
     */
    public static String fetchChannelIdFromApk(Context context) {
        // The map is null when the SDK reported an error code and empty when it returned nothing,
        // so both cases end in a null result.
        Map<String, String> valueMap = AppChannelHelper.fetchResultFromApk(context);
        if (valueMap != null) {
            String encryptType = valueMap.get("encryptType");
            // Only one encryption type is accepted, the same value as
            // AppChannelHelper.ENCRYPT_TYPE_AES; any other or missing type yields null.
            if (!"Mg==".equals(encryptType)) {
                L.w("AppChannel >> unsupported encrypt type of channel data");
                return null;
            }
            String rawChannel = valueMap.get("c");
            L.i("AppChannel >> fetch channel data: %s", rawChannel);
            return rawChannel;
        }
        return null;
    }

    /**
     * 从gpms获取拉起地址
     */
    public static String fetchPullUpFromApk(Context context) {
        Map<String, String> valueMap = AppChannelHelper.fetchResultFromApk(context);
        if (valueMap != null) {
            String url = valueMap.get("url");
            L.i("AppChannel >> fetch url data: %s", url);
            return url;
        }
        return null;
    }

    /**
     * 是否需要跳过跳转桌面权限
     */
    public static boolean skipLauncherPermission(Context context) {
        int currentApiLevel = Build.VERSION.SDK_INT;
        // getChannelId applies the debug and build presets first, so a preset channel is what gets
        // matched here.
        String currentChannelId = AppChannelHelper.getChannelId(context);
        String rawConfigString = DynamicConfigCenter.getInstance().getStringOrDefault(CONFIG_KEY_SKIP_LAUNCHER_PERMISSION, DEFAULT_SKIP_LAUNCHER_PERMISSION_CONFIG);
        if (!TextUtils.isEmpty(rawConfigString)) {
            try {
                JSONObject configJSON = new JSONObject(rawConfigString);
                // A config without minApiLevel defaults to Integer.MAX_VALUE, which no SDK level
                // reaches, so such a config never skips. Example: chList ["A"] with minApiLevel 26
                // returns true for channel "a" on API 30, because the match ignores case, but
                // false on API 24.
                int configMinApiLevel = configJSON.optInt("minApiLevel", Integer.MAX_VALUE);
                JSONArray chListJSONArray = configJSON.optJSONArray("chList");
                if (chListJSONArray != null) {
                    for (int i = 0; i < chListJSONArray.length(); ++i) {
                        String iterChName = chListJSONArray.optString(i);
                        if (iterChName != null) {
                            if (iterChName.equalsIgnoreCase(currentChannelId)) {
                                if (currentApiLevel >= configMinApiLevel) {
                                    L.i("AppChannel >> need skip launcher permission on channel: %s", currentChannelId);
                                    return true;
                                }
                            }
                        }
                    }
                }
            } catch (Exception e) {
                // Malformed JSON is logged and treated as no skip.
                L.w("AppChannel >> fail to parse 'skip_launcher_permission' config: %s", rawConfigString);
            }
        }
        return false;
    }

}
