/*
 * Hosts a web page in a fragment whose scrolling is coordinated with an AppBarLayout in an
 * enclosing CoordinatorLayout. After the view is set up, a posted task looks up the app bar
 * through the view hierarchy and installs a handler on the content view. The content view can then
 * ask whether the app bar is fully collapsed before scrolling up, and whether the WebView is
 * scrolled away from its top before scrolling down.
 */
package com.zalbemex.ping.hybrid.legacy;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.zalbemex.boom.R;
import com.zalbemex.ping.hybrid.SimpleWebViewFragment;
import com.r2.diablo.arch.componnent.gundamx.core.GundamEvent;

import ext.DensityUtil2;

/**
 * 支持和AppBarLayout嵌套滚动的WebView
 */
@Deprecated
public class NestedScrollWebViewFragment extends SimpleWebViewFragment {

    /**
     * Content container from the layout; the scroll handler is installed on it once the app bar is
     * found.
     */
    private WebNestedScrollView mWebNestedScrollView;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_nested_webview;
    }

    @Override
    public void initView() {
        super.initView();
        mWebNestedScrollView = (WebNestedScrollView) $(R.id.layout_content);
        // Nested scrolling must be enabled so the container's scrolls are passed on to the
        // CoordinatorLayout and its app bar.
        mWebNestedScrollView.setNestedScrollingEnabled(true);
        // Deferred until after layout, because the fragment's root may not be attached to its
        // CoordinatorLayout while initView runs.
        getRootView().post(new Runnable() {
                @Override
                public void run() {
                    initNestScroll();
                }
            });
    }

    /**
     * find appbar layout from parent
     */
    private AppBarLayout findAppBarLayout() {
        // Returns null if no CoordinatorLayout ancestor or AppBarLayout child exists;
        // initNestScroll then leaves the handler unset.
        CoordinatorLayout coordinatorLayout = DensityUtil2.findParent(this.getRootView(), CoordinatorLayout.class);
        return DensityUtil2.findChild(coordinatorLayout, AppBarLayout.class);
    }

    /**
     * can scroll down set.
     * check WebView can scroll down
     * <p>
     * can scroll up set.
     * check AppBarLayout is collapsed
     */
    private void initNestScroll() {
        final AppBarLayout appBarLayout = findAppBarLayout();
        if (appBarLayout == null || mWebNestedScrollView == null) {
            return;
        }
        mWebNestedScrollView.setNestedScrollHandler(new WebNestedScrollView.NestedScrollHandler() {
            @Override
            public boolean canScrollUp() {
                // Height minus total scroll range is the app bar's collapsed bottom. Example:
                // height 300, range 200 gives 100; expanded, bottom is 300, so false; collapsed at
                // top -200, bottom is 100, so true.
                int maxScrollHeight = appBarLayout.getBottom() - appBarLayout.getTop() - appBarLayout.getTotalScrollRange();
                return appBarLayout.getBottom() > maxScrollHeight ? false : true;
            }

            @Override
            public boolean canScrollDown() {
                if (mWebView == null) {
                    return false;
                }
                // A scrollY of 0 means the page is at its top, so the WebView has nothing left to
                // scroll back down through.
                return mWebView.getScrollY() > 0 ? true : false;
            }
        });
    }

    @Override
    public void onNotify(GundamEvent gundamEvent) {
        super.onNotify(gundamEvent);
    }

    @Override
    public int getFeature() {
        // Adds bit 0x10 to the parent's feature flags and keeps every flag the parent sets.
        return super.getFeature() | 0x10;
    }
}
