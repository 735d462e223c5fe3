/*
 * WebView subclass that applies shared settings when constructed and carries two pieces of
 * caller-managed state. Every constructor runs `initView`, which hides the vertical scrollbar and
 * allows media to autoplay. It also builds a Safe Browsing allowlist from four fixed hosts plus
 * any entries from dynamic config, and enables third-party cookies for this view. The attached
 * `WebViewPage` and the back flag are only stored and returned here; other code sets and reads
 * them.
 */
package com.zalbemex.ping.hybrid;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.CookieManager;

import androidx.webkit.WebViewCompat;
import androidx.webkit.WebViewFeature;

import com.zalbemex.ping.dynamicconfig.DynamicConfigCenter;
import com.r2.diablo.arch.componnent.hybird.NativeWebView;

import webpage.WebViewPage;

import java.util.HashSet;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;

import logging.LogUtil;

public class BaseNativeWebView extends NativeWebView {
    private WebViewPage mWebViewPage;

    private boolean mIsBack;

    public BaseNativeWebView(Context context) {
        super(context);
        initView();
    }

    public BaseNativeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public BaseNativeWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public BaseNativeWebView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    public BaseNativeWebView(Context context, AttributeSet attrs, int defStyleAttr, boolean privateBrowsing) {
        super(context, attrs, defStyleAttr, privateBrowsing);
        initView();
    }

    /**
     * Called from all five constructors, after the superclass constructor, so the settings apply
     * however the view is created.
     */
    private void initView() {
        setVerticalScrollBarEnabled(false);
        // 设置视频播放可以自动播放。
        getSettings().setMediaPlaybackRequiresUserGesture(false);
        Set<String> whiteListSet = new HashSet<>();
        whiteListSet.add("site-one.example");
        whiteListSet.add(".site-one.example");
        whiteListSet.add("site-two.example");
        whiteListSet.add(".site-two.example");

        // 从动态配置追加安全浏览白名单
        String googleSafeUrlConfig = DynamicConfigCenter.getInstance().getString("google_safe_url_config");
        // The config value is expected to be a JSON array of host strings. An empty or missing
        // value skips parsing, leaving only the four built-in hosts.
        if (!TextUtils.isEmpty(googleSafeUrlConfig)) {
            // A `JSONException` is swallowed. For malformed text nothing is added; if an element
            // fails part-way, the entries added before it remain and the allowlist is still
            // applied.
            try {
                JSONArray jsonArray = new JSONArray(googleSafeUrlConfig);
                if (jsonArray != null && jsonArray.length() > 0) {
                    int size = jsonArray.length();
                    for (int i = 0; i < size; i++) {
                        whiteListSet.add(jsonArray.getString(i));
                    }
                }
            } catch (JSONException e) {
            }
        }

        try {
            // The allowlist API exists only on WebView providers that report this feature, so
            // older providers skip it. Any other `Throwable` is logged instead of breaking view
            // construction.
            if (WebViewFeature.isFeatureSupported(WebViewFeature.SAFE_BROWSING_ALLOWLIST)) {
                WebViewCompat.setSafeBrowsingAllowlist(whiteListSet, b -> {
                    String s = "setSafeBrowsingAllowlist --- ";
                    s = s + b;
                });
            }
        } catch (Throwable e) {
            LogUtil.logThrowable(e);
        }

        // Third-party cookies are enabled per `WebView` instance, so this call affects only this
        // view.
        CookieManager.getInstance().setAcceptThirdPartyCookies(this, true);
    }

    public WebViewPage getWebViewPage() {
        return mWebViewPage;
    }

    public void setWebViewPage(WebViewPage webViewPage) {
        this.mWebViewPage = webViewPage;
    }

    public boolean isBack() {
        return mIsBack;
    }

    public void setIsBack(boolean isBack) {
        mIsBack = isBack;
    }
}
