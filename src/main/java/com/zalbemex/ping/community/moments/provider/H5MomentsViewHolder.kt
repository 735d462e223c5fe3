/*
 * Holds a moment card rendered as a web page. The web view layout is looked up once at
 * construction, and loadUrl hands the URL to it under the "url" key before asking it to load from
 * those arguments.
 */
package com.zalbemex.ping.community.moments.provider

import android.os.Bundle
import android.view.View
import com.zalbemex.boom.R
import com.zalbemex.ping.uikit.widget.chad.ChadLogItemViewHolder
import com.zalbemex.ping.uikit.widget.chad.LogCallBack
import com.zalbemex.ping.widget.BiubiuWebViewLayout

class H5MomentsViewHolder constructor(
	itemView: View,
	logCallback: LogCallBack
) : ChadLogItemViewHolder(itemView, logCallback) {

	var mWebviewLayout: BiubiuWebViewLayout? = null

	init {
		initView(itemView)
	}

	/**
	 * Does nothing if the item view has no biu_webview_layout.
	 */
	fun loadUrl(url:String){
		// The bundle must be set first, because loadUrlFromArgs reads the URL from it.
		mWebviewLayout?.setBundleWithWhite(Bundle().apply {
			putString("url", url)
		})
		mWebviewLayout?.loadUrlFromArgs()
	}

	private fun initView(itemView: View) {
		mWebviewLayout = itemView.findViewById(R.id.biu_webview_layout)
	}

}
