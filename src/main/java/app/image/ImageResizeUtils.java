/*
 * Adds an x-oss-process resize parameter to image URLs whose text contains one of OSS_DOMAINS and
 * that have no such parameter yet. The length is taken from the width and height and rounded to a
 * multiple of 12.
 */
package app.image;

import android.text.TextUtils;

import java.util.Locale;

import app.util.UrlBuilder;

public class ImageResizeUtils {
    public static final String[] OSS_DOMAINS = new String[]{".aliyuncs.com", ".host-l.example", ".host-m.example"};

    public static String resizeImageUrlWithMode(String url, int width, int height, int offsetX, int offsetY, int mode) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        if (isOssUrl(url) && !url.contains("x-oss-process")) {
            // A zero width or height leaves the URL unchanged and avoids dividing by zero.
            if (height != 0 && width != 0) {
                int resize;
                // When one side is more than 1.5 times the other, 80% of the longer side is used;
                // otherwise the average. Example: 200x100 gives 160, while 120x100 gives 110.
                if ((width < height || !((float) width * 1.0F / (float) height <= 1.5F)) && (height < width || !((float) height * 1.0F / (float) width <= 1.5F))) {
                    resize = (int) ((float) Math.max(width, height) * 0.8F);
                } else {
                    resize = (width + height) / 2;
                }

                // 尺寸按 12 的倍数取整
                int remainder = resize % 12;
                // Rounds to the nearest multiple of 12, with remainders of 6 and up rounding up:
                // 160 becomes 156, and 105 becomes 108.
                if (remainder >= 6) {
                    resize = resize - remainder + 12;
                } else if (remainder > 0) {
                    resize -= remainder;
                }

                String processString = String.format(Locale.US, "image/resize,l_%d", resize);
                String resizeString;
                // Mode 17 centre-crops to width by height before resizing; any other mode appends
                // indexcrop steps only for positive offsets.
                if (mode == 17) {
                    resizeString = String.format(Locale.US, "image/crop,g_center,w_%d,h_%d/resize,l_%d", width, height, resize);
                } else {
                    if (offsetX > 0) {
                        resizeString = String.format(Locale.US, "/indexcrop,x_%d,i_0", offsetX);
                        processString = processString + resizeString;
                    }

                    if (offsetY > 0) {
                        resizeString = String.format(Locale.US, "/indexcrop,y_%d,i_0", offsetY);
                        processString = processString + resizeString;
                    }

                    resizeString = processString;
                }

                return UrlBuilder.addQueryParam(url, "x-oss-process", resizeString);
            }
        }
        return url;
    }


    public static boolean isOssUrl(String url) {
        if (!TextUtils.isEmpty(url)) {
            for (String s : OSS_DOMAINS) {
                if (url.contains(s)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Uses mode 0, which never centre-crops.
     */
    public static String resizeImageUrl(String url, int width, int height, int offsetX, int offsetY) {
        return resizeImageUrlWithMode(url, width, height, offsetX, offsetY, 0);
    }
}
