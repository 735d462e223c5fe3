/*
 * Web view fragment that installs a resource fetcher able to intercept the page's HTTP requests,
 * and always reports safe-mode level 4. The fetcher is created in `onPreLoadUrl`, before the base
 * `initView` hands the bundle to the layout, and is destroyed after the base teardown.
 */
package com.zalbemex.ping.hybrid;

import com.zalbemex.ping.widget.BiubiuWebViewLayout;

import app.dralator.WebResourceHijacker;
import app.dralator.DralaTorHandler;

/**
 * 可拦截HttpUrl请求的WebView
 */
public class HijackableWebViewFragment extends SimpleWebViewFragment {

    private DralaTorHandler mWebResourceFetcher;

    @Override
    public void onPreLoadUrl() {
        initWebResourceFetcher();
    }

    /**
     * Runs after `intWebView` has created the layout. The fetcher is installed only when that
     * layout is a `BiubiuWebViewLayout`; otherwise `mWebResourceFetcher` stays null and
     * `onDestroy` skips it.
     */
    private void initWebResourceFetcher() {
        if (mBiuWebViewLayout instanceof BiubiuWebViewLayout) {
            mWebResourceFetcher = new WebResourceHijacker();
            ((BiubiuWebViewLayout) mBiuWebViewLayout).setWebResourceFetcher(mWebResourceFetcher);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mWebResourceFetcher != null) {
            mWebResourceFetcher.destroy();
        }
    }

    /**
     * Ignores the URL list matching in the base class and always returns 4.
     */
    @Override
    public int safeMode() {
        return 4;
    }
}
