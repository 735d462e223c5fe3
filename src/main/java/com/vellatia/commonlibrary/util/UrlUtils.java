/*
 * Adds or removes query parameters on URL strings through Android's Uri builder. An empty URL
 * always yields "". A call with nothing to add or remove returns the trimmed URL. Any parse or
 * build exception is logged and yields "".
 */
package com.vellatia.commonlibrary.util;

import android.net.Uri;
import android.text.TextUtils;

import com.vellatia.commonlibrary.stat.log.L;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class UrlUtils {

  /**
   * 添加参数
   *
   * @param url    待处理的url
   * @param params 待添加的参数
   * @return 处理后的url。有可能为空字符串。
   */
  public static String appendParams(final String url, final Map<String, String> params) {
    if (TextUtils.isEmpty(url)) {
      return "";
    }

    // 无需添加参数
    if (params == null || params.isEmpty()) {
      // Only this early return trims; URLs that go through the builder are parsed as given.
      return url.trim();
    }

    try {
      final Uri.Builder builder = Uri.parse(url).buildUpon();
      final Set<Map.Entry<String, String>> entries = params.entrySet();
      for (final Map.Entry<String, String> entry : entries) {
        if (!TextUtils.isEmpty(entry.getKey())) {
          builder.appendQueryParameter(entry.getKey(), entry.getValue());
        }
      }
      return builder.build().toString();
    } catch (final Exception ex) {
      L.w("Error on append param to url: %s", url);
      L.w(ex);
      return "";
    }
  }

  /**
   * 添加一个参数
   *
   * @param url   待处理的url
   * @param name  待添加参数的key
   * @param value 待添加参数的value
   * @return 处理后的url。有可能为空字符串。
   */
  public static String appendParam(String url, String name, String value) {
    if (TextUtils.isEmpty(url)) {
      return "";
    }

    // 无需添加参数
    if (TextUtils.isEmpty(name)) {
      return url.trim();
    }

    try {
      return Uri.parse(url).buildUpon().appendQueryParameter(name, value).build().toString();
    } catch (final Exception ex) {
      L.w("Error on append param to url: %s, key: %s, value: %s", url, name, value);
      L.w(ex);
      return "";
    }
  }

  /**
   * 移除指定key的参数
   *
   * @param url        待处理的url
   * @param paramNames 待移除参数的key
   * @return 处理后的url。有可能为空字符串。
   */
  public static String removeParams(String url, String... paramNames) {
    if (TextUtils.isEmpty(url)) {
      return "";
    }

    // 无需移除参数
    if (paramNames == null || paramNames.length == 0) {
      return url.trim();
    }

    try {
      final Uri originUri = Uri.parse(url);
      // The kept names go into a HashSet, so the rebuilt query does not keep the original
      // parameter order.
      final Set<String> paramSet = new HashSet<>(originUri.getQueryParameterNames());
      paramSet.removeAll(Arrays.asList(paramNames));

      final Uri.Builder builder = originUri.buildUpon().clearQuery();
      for (String key : paramSet) {
        // getQueryParameter returns only the first value for a name, so "?a=1&b=2&a=3" with "b"
        // removed rebuilds as "?a=1".
        String value = originUri.getQueryParameter(key);
        builder.appendQueryParameter(key, value);
      }
      return builder.build().toString();
    } catch (final Exception ex) {
      L.w("Error on remove param to url: %s", url);
      L.w(ex);
      return "";
    }
  }
}
