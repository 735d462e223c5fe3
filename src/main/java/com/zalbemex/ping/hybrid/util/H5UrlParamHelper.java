/*
 * Decides whether a URL matches a whitelist regex. A lazily created shared instance builds that
 * regex from the dynamic config key status_bar_height_url_config, which holds a JSON array of host
 * strings. If the config is absent, cannot be parsed, is empty or yields an empty pattern, it
 * falls back to DEFAULT_WHITE_LIST_HOSTS. The pattern is compiled once in the constructor and only
 * read afterwards.
 */
package com.zalbemex.ping.hybrid.util;

import com.vellatia.commonlibrary.stat.log.L;
import com.zalbemex.ping.business.base.util.UrlSecurityHelper;
import com.zalbemex.ping.dynamicconfig.DynamicConfigCenter;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;

/**
 * 提供状态栏显示参数解析辅助类
 */
public class H5UrlParamHelper {

	/**
	 * Marked volatile so the double-checked locking in getDefault hands other threads a fully
	 * built instance.
	 */
	private static volatile H5UrlParamHelper sDefaultInstance;

	/**
	 * 内置的默认白名单列表，请特别小心修改其中的内容
	 */
	public static final String[] DEFAULT_WHITE_LIST_HOSTS = {
		"([\\s\\S]*).webhost.example"
	};

	private Pattern mStatusBarHeightUrlPattern = null;

	public static H5UrlParamHelper getDefault() {
		// The unlocked check skips the lock once the instance exists. The second check inside the
		// lock stops two threads that both saw null from each creating one.
		if (sDefaultInstance == null) {
			synchronized (H5UrlParamHelper.class) {
				if (sDefaultInstance == null) {
					sDefaultInstance = createDefault();
				}
			}
		}

		return sDefaultInstance;
	}

	private static H5UrlParamHelper createDefault() {
		String whitePattern = null;
		String rawConfig = DynamicConfigCenter.getInstance().getString("status_bar_height_url_config");
		if (rawConfig != null) {
			try {
				JSONArray whiteJSONArray = new JSONArray(rawConfig);
				// An empty array leaves whitePattern null, so the built-in default list is used
				// below.
				if (whiteJSONArray.length() > 0) {
					String[] whiteArray = new String[whiteJSONArray.length()];
					for (int i = 0; i < whiteJSONArray.length(); i++) {
						whiteArray[i] = whiteJSONArray.getString(i);
					}

					whitePattern = UrlSecurityHelper.compileRegexFromHosts(whiteArray);
				}
			} catch (Exception ex) {
				L.w("H5UrlParam >> Error on parse default config: %s", rawConfig);
				L.w(ex);
			}
		} else {
			L.w("H5UrlParam >> Default config not found!");
		}

		// Catches every failure path above: missing config, parse error, empty array, or an empty
		// compiled result.
		if (whitePattern == null || whitePattern.isEmpty()) {
			whitePattern = UrlSecurityHelper.compileRegexFromHosts(DEFAULT_WHITE_LIST_HOSTS);
		}

		return new H5UrlParamHelper(whitePattern);
	}

	public H5UrlParamHelper(String whitePattern) {
		setupPatterns(whitePattern);
	}

	private void setupPatterns(String whitePattern) {
		if (whitePattern != null) {
			try {
				// A null or invalid pattern leaves this field null, and then
				// isUrlInStatusBarHeightList returns false for every URL.
				mStatusBarHeightUrlPattern = Pattern.compile(whitePattern);
			} catch (Exception ex) {
				L.w("UrlSecurity >> Fail to compile white list pattern: %s", whitePattern);
				L.w(ex);
			}
		}
	}

	/**
	 * 判断当前Url是否在状态栏高度白名单列表中
	 *
	 * @param url 测试的URL
	 * @return 是否在状态栏高度白名单中
	 */
	public boolean isUrlInStatusBarHeightList(String url) {
		if (url != null && mStatusBarHeightUrlPattern != null) {
			Matcher matcher = mStatusBarHeightUrlPattern.matcher(url);
			// matches() requires the whole URL to fit the pattern, not just a substring of it.
			if (matcher.matches()) {
				return true;
			}
		}

		return false;
	}
}
