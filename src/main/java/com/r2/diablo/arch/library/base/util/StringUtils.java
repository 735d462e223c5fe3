/*
 * Small string helpers: a UTF-8 round trip that maps null, empty input and encoding failure to "",
 * a count shortener that switches to units of 10000 marked "w", and a byte-size formatter with
 * binary units. Each method is static and independent of the others.
 */
package com.r2.diablo.arch.library.base.util;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.text.DecimalFormat;

/**
 * 字符串工具类
 */
public class StringUtils {

    /**
     * Always prints two fraction digits, so 1.5 becomes "1.50". formatSizeInByte uses it for every
     * unit above bytes.
     */
    public static final DecimalFormat TWO_DECIMAL_POINT_DF = new DecimalFormat("0.00");
    private static final int ONE_KILOBYTE = 1024;
    private static final int ONE_MEGABYTE = 1024 * 1024;
    private static final int ONE_GIGABYTE = 1024 * 1024 * 1024;

    /**
     * 解决字符编码
     *
     * @param source the given {@code String} for unicode.
     *
     * @return the UTF8 encoded {@code String}.
     *
     * @throws UnsupportedEncodingException if the given encoding is not supported.
     */
    public static String unicodeToUTF8(String source) throws UnsupportedEncodingException {
        // Encodes to UTF-8 bytes and decodes them back with the same charset. A null source
        // throws.
        return new String(source.getBytes("utf-8"), "utf-8");
    }

    public static String ensureUtf8Str(String keyStr) {
        // Null or empty input, and an encoding failure, all give "".
        String result = "";

        try {
            if (!TextUtils.isEmpty(keyStr)) {
                result = unicodeToUTF8(keyStr);
            }
        } catch (UnsupportedEncodingException e) {
            result = "";
        }
        return result;
    }

    public static String convertNum(long num) {
        DecimalFormat df = new DecimalFormat("#.#");
        // Zero and negative counts print "0", and counts below 10000 print as they are. For 12345
        // the value is 1.2345 and "#.#" keeps one digit, giving "1.2w".
        if (num <= 0) {
            return "0";
        } else if (num < 10000) {
            return String.valueOf(num);
        } else {

            return df.format(num * 1.0f / 10000) + "w";
        }
    }

    public static String formatSizeInByte(long sizeInByte) {
        if (sizeInByte <= 0) {
            return "0B";
        }

        // Thresholds are powers of 1024. For 1536 bytes the KB branch gives 1536/1024 = 1.5,
        // printed as "1.50KB". Below 1024 the raw count gets a "B" suffix.
        if (sizeInByte >= ONE_GIGABYTE) {
            return TWO_DECIMAL_POINT_DF.format(sizeInByte / (ONE_GIGABYTE * 1.0d)) + "G";
        } else if (sizeInByte >= ONE_MEGABYTE) {
            return TWO_DECIMAL_POINT_DF.format(sizeInByte / (ONE_MEGABYTE * 1.0d)) + "M";
        } else if (sizeInByte >= ONE_KILOBYTE) {
            return TWO_DECIMAL_POINT_DF.format(sizeInByte / (ONE_KILOBYTE * 1.0d)) + "KB";
        } else {
            return "" + sizeInByte + "B";
        }
    }
}
