/*
 * Builds thumbnail URLs for images or videos on the listed OSS hosts by appending an x-oss-process
 * parameter. isFromOSS gates the work by host; getOptimizeUrl derives a target long-side length
 * from the requested size, rounds it to a multiple of 12, and adds a centre crop or an index crop.
 * A URL that fails any guard is returned unchanged.
 */
package com.zalbemex.ping.image.strategy;

import android.text.TextUtils;
import android.view.Gravity;

import com.vellatia.commonlibrary.util.UrlUtils;

import java.util.Locale;

/**
 * <p>
 * 获取oss视频图片
 */
public class OSSUrlOptHelper {

    private static final String OSS_PARAM_NAME = "x-oss-process";

    private static final String OSS_PARAM_FORMAT = "image/resize,l_%d";

    // 居中裁剪处理
    private static final String OSS_INDEX_CENTER = "image/crop,g_center,w_%d,h_%d/resize,l_%d";

    private static final String OSS_INDEX_CROP_X = "/indexcrop,x_%d,i_0";

    private static final String OSS_INDEX_CROP_Y = "/indexcrop,y_%d,i_0";

    /**
     * Matched as plain substrings anywhere in the URL, not only in the host part.
     */
    private static final String[] OSS_HOST_LIST = {".aliyuncs.com", ".biubiu001.com"};

    public static boolean isFromOSS(String url) {
        if (!TextUtils.isEmpty(url)) {
            for (String host : OSS_HOST_LIST) {
                if (url.contains(host)) {
                    return true;
                }
            }
        }

        return false;
    }

    // 获取指定宽高的阿里云处理过的缩略图
    // 如果裁剪就需要加上位移参数
    public static String getOptimizeUrl(String url, int width, int height, int crop_x, int crop_y) {
        // Passes 0 (Gravity.NO_GRAVITY), so only the index-crop offsets apply.
        return OSSUrlOptHelper.getOptimizeUrl(url, width, height, crop_x, crop_y, 0);
    }

    // url: 视频或图片
    // width：视频宽度
    // height：视频高度
    // gravity：为 Gravity.CENTER 时居中裁剪
    public static String getOptimizeUrl(String url, int width, int height, int crop_x, int crop_y, int gravity) {
        if (TextUtils.isEmpty(url) || !isFromOSS(url)) {
            return url;
        }

        // 如果不是合理裁剪就直接返回
        if (0 == height || 0 == width) {
            return url;
        }

        // url中已经包含缩放参数，直接返回原来的url
        if (url.contains(OSS_PARAM_NAME)) {
            return url;
        }

        int targetL;
        // 单边大于1点5倍取长边的0.8，其余采用均值
        if ((width >= height && width * 1.0f / height <= 1.5f) || (height >= width && height * 1.0f / width <= 1.5f)) {
            targetL = (width + height) / 2;
        } else {
            targetL = (int)(Math.max(width, height) * 0.8f);
        }

        // 12的倍数
        int reminder = targetL % 12;

        if (reminder >= 6) {
            targetL = targetL - reminder + 12;
        } else if (reminder > 0) {
            targetL = targetL - reminder;
        }

        String op = String.format(Locale.US, OSS_PARAM_FORMAT, targetL);

        // The centre crop replaces the plain resize, and crop_x and crop_y are ignored on this
        // path.
        if (Gravity.CENTER == gravity) {
            op = String.format(Locale.US, OSS_INDEX_CENTER, width, height, targetL);
        } else {
            if (crop_x > 0) {
                op += String.format(Locale.US, OSS_INDEX_CROP_X, crop_x);
            }

            if (crop_y > 0) {
                op += String.format(Locale.US, OSS_INDEX_CROP_Y, crop_y);
            }
        }

        return UrlUtils.appendParam(url, OSS_PARAM_NAME, op);
    }

}
