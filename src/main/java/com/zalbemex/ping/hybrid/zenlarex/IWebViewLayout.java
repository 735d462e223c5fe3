/*
 * Declares what a web view container exposes: loading a URL from its arguments, access to its web
 * view, state view and toolbar, setters for bundle, back and download state, and lifecycle
 * callbacks including cover and uncover.
 */
package com.zalbemex.ping.hybrid.zenlarex;

import android.os.Bundle;
import android.taobao.windvane.webview.IWVWebView;

import com.zalbemex.ping.uikit.widget.stateview.AGStateLayout;
import com.zalbemex.ping.uikit.widget.toolbar.SubToolBar;

public interface IWebViewLayout {
	void loadUrlFromArgs();

	IWVWebView getWebView();

	AGStateLayout getStateView();

	SubToolBar getToolbar(SubToolBar hiddenToolBar);

	void setToolbar(SubToolBar baseToolBar);

	void setHideErrorToolbar(boolean hideErrorToolbar);

	void onStart();

	void onDestroy();

	void onResume();

	void onPause();

	void onCover();

	void onUncover();

	void setBundleAndSafeMode(Bundle bundle, int currentTabId);

	void setIsBack(boolean isBack);

	void setDownloadUrlString(String downloadUrlString);
}
