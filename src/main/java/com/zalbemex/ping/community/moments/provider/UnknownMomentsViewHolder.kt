/*
 * Holds moment cards of a kind the app cannot render and shows a fallback web page instead.
 * Construction finds the web view layout and immediately loads a URL from the
 * "moment_common_config" dynamic config entry "unSuportCardUrl". When that entry is missing or
 * empty, a fixed default URL is used.
 */
package com.zalbemex.ping.community.moments.provider

import android.os.Bundle
import android.view.View
import com.zalbemex.boom.R
import com.zalbemex.ping.dynamicconfig.DynamicConfigCenter
import com.zalbemex.ping.uikit.widget.chad.ChadLogItemViewHolder
import com.zalbemex.ping.uikit.widget.chad.LogCallBack
import com.zalbemex.ping.widget.BiubiuWebViewLayout
import com.zalbemex.ping.business.base.config.ConfigService
import service.ServiceLocator as ServiceManager

class UnknownMomentsViewHolder constructor(
	itemView: View,
	logCallback: LogCallBack
) : ChadLogItemViewHolder(itemView, logCallback) {

	var mWebviewLayout: BiubiuWebViewLayout? = null

	init {
		initView(itemView)
	}

	/**
	 * Falls back to the fixed URL when the config object is absent, lacks the key or holds an
	 * empty string.
	 */
	private fun getDefaultUnknownPageUrl(): String {
		var defaultUnknownPageUrl = ""
		val configJson = DynamicConfigCenter.getInstance()
			.getJSONObject("moment_common_config")
		configJson?.let {
			if (it.has("unSuportCardUrl")) {
				defaultUnknownPageUrl = it.getString("unSuportCardUrl")
			}
		}
		if (defaultUnknownPageUrl.isNullOrEmpty()) {
			ServiceManager.get(ConfigService::class.java).getConfigValue("h5Host")
			return "https://www.moments.example?ui_fullscreen=true"
		}
		return defaultUnknownPageUrl
	}

	/**
	 * Runs from init, so each holder starts loading as soon as it is created, before any item is
	 * bound.
	 */
	private fun initView(itemView: View) {
		mWebviewLayout = itemView.findViewById(R.id.biu_webview_layout)
		// load page with default config
		loadUrl()
	}

	/**
	 * Re-reads the config on every call, so a later call can pick up a changed fallback URL.
	 */
	fun loadUrl() {
		val pageUrl = getDefaultUnknownPageUrl()
		mWebviewLayout?.setBundleWithWhite(Bundle().apply {
			putString("url", pageUrl)
		})
		mWebviewLayout?.loadUrlFromArgs()
	}
}
