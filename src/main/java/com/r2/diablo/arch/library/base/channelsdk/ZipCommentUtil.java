/*
 * Reads the key/value map that the channel SDK client extracts from an APK file, and single values
 * from that map.
 */
package com.r2.diablo.arch.library.base.channelsdk;

import android.text.TextUtils;

import cn.dallevan.gpms.sdk.Client;
import cn.dallevan.gpms.sdk.Result;

import java.util.Map;

/**
 * 工具类
 */
public class ZipCommentUtil {

    /**
     * Returns null for an empty path, for any throwable from the read, and when the result or its
     * channel result is missing; otherwise the SDK's map as returned.
     */
    public static Map<String, String> readComment(String apkPath) {
        if (!TextUtils.isEmpty(apkPath)) {
            Map<String, String> mapComment = null;
            try {
                Result result = Client.read(apkPath);
                if (result != null) {
                    Result.ChannelResult channelResult = result.getResult();
                    if (channelResult != null) {
                        mapComment = channelResult.getVal();
                    }
                }
            } catch (Throwable e) {
                // ignore.
            }
            return mapComment;
        }

        return null;
    }


    /**
     * @param key 参考Key值
     * @return val
     */
    public static String readComment(String apkPath, String key) {
        // Reads the file again on every call; null means either no map or no such key.
        Map<String, String> mapComment = readComment(apkPath);
        String val = null;

        if (mapComment != null) {
            val = mapComment.get(key);
        }

        return val;
    }

    /**
     * Key names for use with readComment(apkPath, key).
     */
    public static final String KEY_ET = "encryptType";
    public static final String KEY_C = "c";

    public static final String ET_OLD_M9 = "MA==";

    /**
     * 基于AES加密
     */
    public static final String ET_AES = "Mg==";

    public static final String ET_M9 = "MQ==";

}
