/*
 * Shows a web page in a fragment with a toolbar and a slide-up menu, and forwards lifecycle and
 * visibility changes to the wrapping layout. intWebView fetches mBiuWebViewLayout and mWebView
 * from the layout, and initView uses both without null checks, so intWebView must run first. The
 * toolbar back button and onBackPressed share one rule: when the web view reports
 * isInterceptBackKey, the page is sent MSG_COMMON_INTERCEPT_BACK instead of navigating. Menu state
 * lives in mMenuOpened and changes only through changeMenuState, which also shows or hides the
 * mask and starts a 500 ms slide animation.
 */
package com.zalbemex.ping.hybrid;

import android.animation.ObjectAnimator;
import android.content.ActivityNotFoundException;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.taobao.windvane.extra.uc.WVUCWebView;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AnticipateInterpolator;
import android.view.animation.BaseInterpolator;
import android.view.animation.OvershootInterpolator;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;

import app.util.DeviceInfo;

import com.zalbemex.ping.hybrid.zenlarex.BaseBiuBiuWVUCWebView;
import com.r2.diablo.arch.componnent.gundamx.core.BaseActivity;
import com.r2.diablo.arch.componnent.hybird.WVNativeApp;
import com.r2.diablo.sdk.metalog.MetaLogManager;
import com.r2.diablo.sdk.tracker.annotation.TrackIgnore;
import com.uc.webview.export.DownloadListener;
import com.ut.mini.UTPageStatus;

import logging.LogUtil;
import app.ui.util.BundleBuilder2;
import toolbar.ToolbarActionListener;
import com.zalbemex.boom.R;

@TrackIgnore
public class SimpleWebViewFragment extends BaseWebViewFragment {

    public static final String KEY_URL = "url";

    private View mMenuView;
    private View mMaskView;
    private boolean mMenuOpened = false;
    private boolean mHideErrorToolbar;

    @Override
    public int getFeature() {
        // Returns the fixed value 17 instead of the base features when error-toolbar hiding was
        // requested or the fragment is translucent.
        if (mHideErrorToolbar || isTranslucent()) {
            return 17;
        }
        return super.getFeature();
    }

    @Override
    public int getLayoutId() {
        // Sets a process-wide static flag on WVUCWebView every time the layout id is requested,
        // not just once.
        WVUCWebView.setUseSystemWebView(true);
        if (isTranslucent()) {
            return R.layout.fragment_base_translucent_zenlarex_webview;
        } else {
            return R.layout.fragment_simple_zenlarex_webview;
        }
    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        // A layout without a toolbar skips all of this setup; setLeft2con1Visible(false) starts
        // that slot hidden, and onBackPressed hides it again once history runs out.
        if (mToolBar != null) {
            mToolBar.setActionListener(mToolbarActionListener);
            mToolBar.resetBackgroundColor();
            mToolBar.setLeftSlot1(R.raw.navbar_icon_back);
            mToolBar.setLeftSlot2(R.raw.r2_toolbar_close_icon);
            mToolBar.setLeft2con1Visible(false);
            mToolBar.setRightSlot1(R.raw.r2_toolbar_more);
        }
    }

    @Override
    public void initView() {
        super.initView();
        mMenuView = $(R.id.ll_menu);
        mMaskView = $(R.id.view_mask);
        // Item listeners are attached only when ll_menu exists; without it the items stay unwired,
        // and changeMenuState returns without doing anything.
        if (mMenuView != null) {
            $(R.id.tv_copy_link).setOnClickListener(this);
            $(R.id.tv_refresh).setOnClickListener(this);
            $(R.id.tv_open_with_browser).setOnClickListener(this);
        }
        if (mMaskView != null) {
            mMaskView.setOnClickListener(this);
        }
        // The hide flag is copied into the layout at this point, so a later setHideErrorToolbar
        // call never reaches the layout.
        mBiuWebViewLayout.setHideErrorToolbar(mHideErrorToolbar);
        mWebView.setDownloadListener(new DownloadHandler());
    }

    @Override
    public void intWebView() {
        MetaLogManager.getInstance().updatePageStatus(getActivity(), UTPageStatus.UT_H5_IN_WebView);
        mBiuWebViewLayout = $(R.id.biu_webview_layout);
        // The cast assumes the layout's web view is a BaseBiuBiuWVUCWebView; any other type throws
        // ClassCastException here.
        mWebView = (BaseBiuBiuWVUCWebView) mBiuWebViewLayout.getWebView();

        mBiuWebViewLayout.setToolbar(mToolBar);

        mWebView.setWVBridgeSource(this);
        mWebView.setWebViewPage(onCreateWebViewPage());
    }

    @Override
    public void intWebViewLayout() {
        mWebView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        mWebView.setBackgroundColor(Color.TRANSPARENT);
    }

    public void loadUrlFromArgs() {
        if (mBiuWebViewLayout != null) {
            mBiuWebViewLayout.loadUrlFromArgs();
        }
    }

    private ToolbarActionListener mToolbarActionListener = new ToolbarActionListener() {

        @Override
        public void onBackClick(View home) {
            // This uses the same intercept check as onBackPressed, but when nothing intercepts,
            // the toolbar pops the whole fragment instead of stepping back through web history.
            if (mWebView.isInterceptBackKey()) {
                notifyInterceptBack();
            } else {
                mWebView.setIsBack(true);
                // Hides the keyboard through the toolbar's window token; the pop below assumes the
                // host activity is a BaseActivity.
                hideKeyboardFrom(getContext(), mToolBar);
                ((BaseActivity) getActivity()).popCurrentFragment();
            }
        }

        @Override
        public void onRightSlot1Click(View menu) {
            openMenu();
        }

        @Override
        public void onLeftSlot2Click(View view) {
            onActivityBackPressed();
        }
    };

    public static void hideKeyboardFrom(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // A flag value of 0 hides the keyboard no matter how it was shown.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    public void onResume() {
        super.onResume();
        mBiuWebViewLayout.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mBiuWebViewLayout.onPause();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.tv_copy_link) {
            ClipboardManager cmb = (ClipboardManager) getActivity().getSystemService(
                    Context.CLIPBOARD_SERVICE);
            // Copies whatever URL the web view currently reports; the menu closes after each of
            // the three actions and after a tap on the mask.
            cmb.setText(mWebView.getUrl());
            closeMenu();
        } else if (id == R.id.tv_refresh) {
            mWebView.refresh();
            closeMenu();
        } else if (id == R.id.tv_open_with_browser) {
            // An empty or null URL skips the browser launch; if no app handles the VIEW intent,
            // the exception is logged and the menu still closes.
            if (!TextUtils.isEmpty(mWebView.getUrl())) {
                try {
                    Uri uri = Uri.parse(mWebView.getUrl());
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    getActivity().startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    LogUtil.logThrowable(e);
                }
            }
            closeMenu();
        } else if (id == R.id.view_mask) {
            closeMenu();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (mWebView != null) {
            mWebView.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onCover() {
        super.onCover();
        mBiuWebViewLayout.onCover();
    }

    @Override
    public void onUncover() {
        super.onUncover();
        mBiuWebViewLayout.onUncover();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        changeForeground();
        // changeForeground runs on every hint change, but the layout is paused or resumed only
        // while the fragment is resumed, so a hint set before onResume leaves the layout alone.
        if (!isResumed()) {
            return;
        }
        if (isVisibleToUser) {
            mBiuWebViewLayout.onResume();
        } else {
            mBiuWebViewLayout.onPause();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        mBiuWebViewLayout.onStart();
    }

    @Override
    public void onPageForeground() {
        super.onPageForeground();
        if (checkForeground()) {
            mBiuWebViewLayout.onResume();
        }
    }

    /**
     * Static entry point that lets code holding only a fragment reference trigger the private
     * notifyInterceptBack.
     */
    public static void forwardInterceptBack(SimpleWebViewFragment fragment) {
        fragment.notifyInterceptBack();
    }

    private void notifyInterceptBack() {
        // The bundle has a single entry: type = MSG_COMMON_INTERCEPT_BACK.
        WVNativeApp.sendMessageToH5(mWebView, new BundleBuilder2()
                .put("type", NativeApiDefine.MSG_COMMON_INTERCEPT_BACK)
                .build());
    }

    @Override
    public boolean onBackPressed() {
        // Order matters: an open menu takes the press first, then the page intercept, then web
        // history, and the base handling runs only when there is no history. Example: the menu is
        // closed, nothing intercepts and there are two history entries, so the first press goes
        // back and returns true, and the toolbar slot is hidden once canGoBack becomes false.
        if (mMenuOpened) {
            closeMenu();
            return true;
        }

        final BaseBiuBiuWVUCWebView webView = mWebView;
        if (webView.isInterceptBackKey()) {
            notifyInterceptBack();
        } else {
            if (webView.canGoBack()) {
                webView.goBack();
                if (mToolBar != null && !webView.canGoBack()) {
                    mToolBar.setLeft2con1Visible(false);
                }
                return true;
            } else {
                webView.setIsBack(true);
                return super.onBackPressed();
            }
        }
        // An intercepted press is reported as handled, so the fragment stays open.
        return true;
    }

    private void changeMenuState(boolean open) {
        // Calls that ask for the current state return early, so calling openMenu twice starts only
        // one animation.
        if (mMenuOpened == open) {
            return;
        }
        if (mMenuView == null) {
            return;
        }
        mMenuOpened = open;
        if (null != mMaskView) {
            mMaskView.setVisibility(open ? View.VISIBLE : View.GONE);
        }

        // The menu moves by its height minus 20 dp in pixels. Example: a 300 px menu on a 3x
        // density screen gives 300 - 60 = 240, so opening ends at translationY -240.
        float moveHeight = mMenuView.getHeight() - DeviceInfo.dpToPx(getContext(), 20f);
        float from;
        float to;
        BaseInterpolator interpolator;
        // Opening overshoots its end point and closing pulls back before it moves, and each
        // animation starts where the other one ends.
        if (open) {
            from = 0;
            to = -moveHeight;
            interpolator = new OvershootInterpolator();
        } else {
            from = -moveHeight;
            to = 0;
            interpolator = new AnticipateInterpolator();
        }
        ObjectAnimator animator = ObjectAnimator
                .ofFloat(mMenuView, "translationY", from, to);
        animator.setDuration(500);
        animator.setInterpolator(interpolator);
        animator.start();
    }

    public void closeMenu() {
        changeMenuState(false);
    }

    public void openMenu() {
        changeMenuState(true);
    }

    /**
     * Set this before the view is built, because getFeature reads the flag and initView copies it
     * into the layout.
     */
    public void setHideErrorToolbar(boolean hideErrorToolbar) {
        this.mHideErrorToolbar = hideErrorToolbar;
    }

    public class DownloadHandler implements DownloadListener {

        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
            // The URL is recorded on the layout before the launch is tried, so it is kept even
            // when no app can open it.
            mBiuWebViewLayout.setDownloadUrlString(url);
            try {
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                getContext().startActivity(intent);
            } catch (ActivityNotFoundException e) {
                LogUtil.logThrowable(e);
            }
        }
    }
}
