/*
 * Checks URLs and appends query parameters. isValidHttpUrl builds a WebAddress from the string and
 * returns its isValid result, treating empty input or any exception as invalid. addParam adds
 * "name=value" with '?' or '&' as needed, and keeps a fragment that follows the query at the end
 * of the URL.
 */
package com.r2.diablo.arch.library.base.util;

import android.text.TextUtils;

public class UrlUtil {

    /**
     * 验证网址的合法性
     *
     * @param url
     * @return
     */
    public static boolean isValidHttpUrl(String url) {
        if (!TextUtils.isEmpty(url)) {
            try {
                WebAddress webAddress = new WebAddress(url);
                return webAddress.isValid();
            } catch (Exception e) {
            }
        }
        return false;
    }

    /**
     * 给URL拼上一个新的参数
     *
     * @param url
     * @param name
     * @param value
     * @return
     */
    public static String addParam(String url, String name, String value) {
        // If any argument is empty, the url is returned unchanged. The name and value are appended
        // as given, without encoding.
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(name) || TextUtils.isEmpty(value))
            return url;
        // Example: "a.htm" becomes "a.htm?n=v".
        if (!url.contains("?")) {
            //若没有？ 代表尚无参数
            return new StringBuilder(url).append('?').append(name).append('=').append(value).toString();
        }
        if (!url.contains("#")) {
            //不包涵有#号
            return new StringBuilder(url).append('&').append(name).append('=').append(value).toString();
        }
        //要考虑到?后面有#号的情况： http://m.test.example/index.htm?source=111#ppp
        int sharpIndex = url.indexOf('#');
        int wenhaoIndex = url.indexOf('?');
        // With a fragment after the query, the pair goes before '#': "a?x=1#f" becomes
        // "a?x=1&n=v#f". If '#' comes before '?', the pair is appended at the very end.
        if (sharpIndex > wenhaoIndex) {
            String sharp = url.substring(sharpIndex);
            String first = url.substring(0, sharpIndex);
            return new StringBuilder(first).append('&').append(name).append('=').append(value).append(sharp).toString();
        } else {
            return new StringBuilder(url).append('&').append(name).append('=').append(value).toString();
        }


    }
}
