/*
 * Rewrites image URLs whose host is in OSS_HOST_LIST so they ask the server for a resized copy.
 * getOptimizeUrl picks a long-edge size from the target box, rounds it to a multiple of 12 and
 * adds it as the x-oss-process query parameter through appendParam. Host matching uses a static
 * list, and setOssHostList replaces it for every later call.
 */
package com.r2.diablo.arch.component.imageloader;

import android.net.Uri;
import android.text.TextUtils;

import com.r2.diablo.arch.library.base.log.L;

import java.util.Locale;

public class OSSUrlOptHelper {
    private static String[] OSS_HOST_LIST = new String[]{".aliyuncs.com"};

    private static final String OSS_PARAM_FORMAT = "image/resize,l_%d";
    private static final String OSS_PARAM_NAME = "x-oss-process";

    public static String getOptimizeUrl(String source, int targetWidth, int targetHeight) {
        if (TextUtils.isEmpty(source)) {
            return source;
        }

        if (!isFromOSS(source)) {
            return source;
        }

        // A URL that already carries x-oss-process is returned unchanged, so a second processing
        // parameter is never added.
        if (source.contains(OSS_PARAM_NAME)) {
            return source;
        }

        // This zero check also keeps the ratio divisions below from dividing by zero.
        if (targetHeight == 0 || targetWidth == 0) {
            return source;
        }

        int targetLong;
        // Example: 300x200 has a ratio of 1.5, so the long edge becomes the average, 250. 400x100
        // has a ratio of 4, so it becomes 400 * 0.8 = 320.
        if ((targetWidth >= targetHeight && targetWidth * 1.0f / targetHeight <= 1.5f)
                || (targetHeight >= targetWidth && targetHeight * 1.0f / targetWidth <= 1.5f)) {
            targetLong = (targetWidth + targetHeight) / 2;
        } else {
            targetLong = (int) (Math.max(targetWidth, targetHeight) * 0.8f);
        }

        // Rounds to the nearest multiple of 12, with halves going up. 250 leaves remainder 10,
        // which is at least 6, so it becomes 252. 320 leaves 8 and becomes 324. 246 leaves 6 and
        // becomes 252.
        int multiple = 12; // 按12的倍数就近取整
        int remainder = targetLong % multiple;
        if (remainder >= multiple / 2) {
            targetLong = targetLong - remainder + multiple;
        } else if (remainder > 0) {
            targetLong = targetLong - remainder;
        }

        return appendParam(source, OSS_PARAM_NAME, String.format(Locale.US, OSS_PARAM_FORMAT, targetLong));
    }

    public static boolean isFromOSS(String source) {
        if (TextUtils.isEmpty(source)) {
            return false;
        }

        // Matching is a plain substring test over the whole URL, so a host string found in the
        // path or query also counts.
        for (String host : OSS_HOST_LIST) {
            if (source.contains(host)) {
                return true;
            }
        }

        return false;
    }

    /**
     * 追加url参数，例如： http://www.aliyun.com/1.jpg?a=1&b=2组合param("c","3") --> http://www.aliyun.com/1.jpg?a=1&b=2&c=3
     *
     * @param url url字符串
     * @param paramName 参数名称
     * @param paramValue 参数值
     * @return 追加参数后的url字符串
     */
    public static String appendParam(String url, String paramName, String paramValue) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }

        // 如果没有 [key=value]参数的字段则直接返回
        if (TextUtils.isEmpty(paramName)) {
            return url.trim();
        }

        // Any failure while parsing or building yields an empty string, not the input url.
        try {
            return Uri.parse(url).buildUpon()
                    .appendQueryParameter(paramName, paramValue).build().toString();
        } catch (Exception e) {
            L.w("Error on append param to url: %s, key: %s, value: %s", url, paramName,
                    paramValue);
            L.w(e);
            return "";
        }

    }

    /**
     * A null argument is ignored, so the list never becomes null.
     */
    public static void setOssHostList(String[] hostList) {
        if (hostList != null) {
            OSS_HOST_LIST = hostList;
        }
    }
}
