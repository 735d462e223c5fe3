/*
 * Abstract fragment base for pages hosting a web view. It also answers the bridge callbacks that
 * page scripts can trigger. `initView` fixes the setup order: the subclass creates the web view, a
 * pre-load hook runs, the safe-mode level and arguments go to the layout, and translucent pages
 * get their own layout and background. Most bridge callbacks are no-ops here for subclasses to
 * override. The ones that act either close or go back, toggle the toolbar, set the title, reload,
 * or report source information from the fragment arguments. The safe-mode level comes from
 * matching the `url` argument against security URL lists.
 */
package com.zalbemex.ping.hybrid;

import android.graphics.Color;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import app.navigation.BundleValues;
import app.util.DeviceInfo;
import app.util2.SecurityUrlConfig;
import app.webview.WebPageView;

import com.zalbemex.ping.hybrid.zenlarex.BaseBiuBiuWVUCWebView;
import com.zalbemex.ping.mvp.base.LegacyMvpFragment;
import com.zalbemex.ping.videoplayer.VideoTypeResolver;
import com.r2.diablo.base.webview.IWVBridgeSource;
import com.r2.diablo.base.webview.IWebViewSslErrorHandler;

import webpage.WebViewPage;

public abstract class BaseWebViewFragment extends LegacyMvpFragment implements IWVBridgeSource {
    public static final String KEY_BACKGROUND_COLOR = "backgroundColor";

    public BaseBiuBiuWVUCWebView mWebView;
    public WebPageView mBiuWebViewLayout;

    /**
     * `intWebView` must leave `mBiuWebViewLayout` non-null, because it is used two lines later.
     * `onPreLoadUrl` runs before the layout receives its bundle, so subclasses can attach helpers
     * first.
     */
    @Override
    public void initView() {
        intWebView();
        onPreLoadUrl();
        mBiuWebViewLayout.setBundleAndSafeMode(getBundleArguments(), safeMode());
        if (isTranslucent()) {
            intWebViewLayout();
            int color = fetchBackgroundColorFromParams();
            mBiuWebViewLayout.getStateView().setBackgroundColor(color);
        }
        setStatusBarLightMode(mBiuWebViewLayout.isStatusBarLightMode());
    }

    public boolean isTranslucent() {
        return BundleValues.getBooleanOrFalse(getBundleArguments(), "translucent");
    }

    /**
     * 获取参数中的背景色
     */
    private int fetchBackgroundColorFromParams() {
        String backgroundColor = BundleValues.getStringParam(getBundleArguments(), KEY_BACKGROUND_COLOR);
        if (!TextUtils.isEmpty(backgroundColor)) {
            if (!backgroundColor.startsWith("#")) {
                backgroundColor = "#" + backgroundColor;
            }
            return Color.parseColor(backgroundColor);
        }
        return Color.TRANSPARENT;
    }

    /**
     * 透明状态栏，布局需要重新填充
     */
    public abstract void intWebViewLayout();

    public abstract void intWebView();

    public void onPreLoadUrl() {

    }

    @Override
    public View getSourceView() {
        // Falls back to the fragment's root view when the web view has not been created yet or was
        // never set.
        if(mWebView != null){
            return mWebView.getView();
        }
        return getRootView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // `super.onDestroy()` runs first, then child views are removed and the layout destroyed.
        // `mBiuWebViewLayout` is expected to be non-null at this point.
        getRootView().removeAllViews();
        mBiuWebViewLayout.onDestroy();
        VideoTypeResolver.getInstance().release(7);
    }


    @Override
    public void onPageLoadComplete(Bundle bundle) {
    }

    @Override
    public void onPageLoadComplete(String url, String title) {
    }

    @Override
    public void onPageLoadComplete(String bundleKey, String bundleIsFull, String bundleIsExpand, String url) {
    }

    @Override
    public void pullRefresh(String flag, int pos) {
    }

    @Override
    public void setViewPageDisableTouchScroll(boolean disable) {
    }

    @Override
    public void onBridgeCallback(String event, Object value) {
    }

    @Override
    public void onBridgeEvent(String event, Object param, Object value1) {
    }

    @Override
    public void close() {
        popFragment();
    }

    @Override
    public void goBack() {
        onBackPressed();
    }

    @Override
    public void hiddenActionBar() {
        mToolBar.setVisibility(View.GONE);
    }

    @Override
    public void showActionBar() {
        mToolBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void switchToTab(String tabName, int labelType) {
    }

    @Override
    public void setTitle(String s) {
        if (mToolBar != null) {
            mToolBar.setTitle(s);
        }
    }

    @Override
    public String getSourceType() {
        return "h5";
    }

    @Override
    public Bundle getSourceBundle() {
        return getBundleArguments();
    }

    @Override
    public int getStatusBarHeight() {
        return DeviceInfo.getStatusBarHeight(getContext());
    }

    @Override
    public void clearTranslate() {

    }

    @Override
    public void reload() {
        if (mWebView != null) {
            mWebView.refresh();
        }
    }

    @Override
    public void setPullToRefresh(boolean b) {

    }

    @Override
    public boolean isPullToRefresh() {
        return false;
    }

    @Override
    public void interceptBack(boolean intercept) {

    }

    /**
     * The page counts as visible to the user only when all three hold: the fragment's visible hint
     * is true, it is not covered, and it is resumed.
     */
    public WebViewPage onCreateWebViewPage() {
        return new WebViewPage() {
            @Override
            public boolean getUserVisibleHint() {
                return BaseWebViewFragment.this.getUserVisibleHint() && !isCovered() && isResumed();
            }
        };
    }

    @Override
    public void processSslError(IWebViewSslErrorHandler handler, SslError error) {

    }

    @Override
    public void processPageError(int errorCode, String description) {

    }

    /**
     * Lists are checked in the order white, black, then gray, and the first match wins. A URL on
     * both the white and black lists gets 1, not 3. A URL on none gets 0. Subclasses may override
     * this to force a level.
     */
    public int safeMode() {
        String url = BundleValues.getStringParam(getBundleArguments(), "url");
        if (SecurityUrlConfig.getSecurityConfig().matchesWhiteList(url)) {
            return 1;
        } else if (SecurityUrlConfig.getSecurityConfig().matchesBlackList(url)) {
            return 3;
        } else if (SecurityUrlConfig.getSecurityConfig().matchesGrayList(url)) {
            return 2;
        }
        return 0;
    }
}
