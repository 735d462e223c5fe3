/*
 * Runs a web-based verification page whose address comes from the "url" argument, and watches
 * where the page navigates. When the page tries to open a URL whose host matches the redirect_uri
 * query parameter of the starting URL (and whose path matches too, if that parameter has a path),
 * it reads the auth_code query parameter, sets it as the result bundle and leaves through
 * onActivityBackPressed. NativeWebViewConfig decides which of two WebView types is built, and each
 * type gets its own chrome client, which drives the progress bar, and its own web client, which
 * handles redirects and errors. The web clients share mErrorCode. onPageStarted clears it, the
 * error callbacks set it, and onPageFinished checks it to leave with a toast and an error report.
 */
package com.zalbemex.ping.account.adapter.accounts.phone.component;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.norrirel.uikit.widget.toast.NGToast;
import com.selberix.library.concurrent.TaskExecutor;
import com.vellatia.commonlibrary.hybrid.NativeWebViewConfig;
import com.vellatia.commonlibrary.stat.aclog.AcLog;
import com.vellatia.commonlibrary.stat.log.L;
import com.zalbemex.boom.R;
import com.zalbemex.ping.account.databinding.FragmentAccountChallengeBinding;
import com.zalbemex.ping.basalog.BasaReporter;
import com.zalbemex.ping.gundam.LegacyMvpViewBindingFragment;
import xr.ToolBarActionListener;
import com.r2.diablo.arch.componnent.hybird.NativeWebView;
import com.r2.diablo.arch.componnent.hybird.zenlarex.WVNativeWebView;
import com.r2.diablo.base.webview.DiabloWebChromeClient;
import com.r2.diablo.base.webview.DiabloWebViewClient;
import com.r2.diablo.sdk.metalog.MetaLog;
import com.r2.diablo.sdk.tracker.annotation.TrackIgnore;

@TrackIgnore
public class AccountChallengeFragment extends LegacyMvpViewBindingFragment<FragmentAccountChallengeBinding> {

    private static final String TAG = "AccountChallengeFragment";

    /**
     * Parsed once in initView from the redirect_uri query parameter. It is null when that
     * parameter is absent, and then shouldOverrideUrlLoading never intercepts, so success can
     * never be detected.
     */
    private Uri mRedirectUri;

    /**
     * Null means no recorded error since the last onPageStarted. It may hold a WebView error code,
     * an HTTP status or an SSL primary error; these values overlap, and only whether the field is
     * null is ever checked.
     */
    private Integer mErrorCode;

    @Override
    public int getFeature() {
        // ORs one extra bit into the parent's flags, so every flag the parent sets is kept.
        return super.getFeature() | 0x10;
    }

    @Override
    public void initView() {
        Bundle bundle = getBundleArguments();
        // Expects a non-null "url". AuthErrorHandler opens this fragment only when it has a
        // non-empty one.
        String authUri = bundle.getString("url");
        AcLog.newAcLogBuilder("challenge_dialog_show").commit();

        Uri uri = Uri.parse(authUri);
        String uriRedirect = uri.getQueryParameter("redirect_uri");
        // getQueryParameter returns the decoded value. If redirect_uri is an encoded URL with host
        // h and path /done, mRedirectUri ends up with host h and path /done.
        mRedirectUri = uriRedirect != null ? Uri.parse(uriRedirect) : null;

        // The two branches differ only in the WebView class and its clients. The WV branch uses
        // the Diablo-based clients, which also record SSL errors.
        if (NativeWebViewConfig.getWebViewType() == NativeWebViewConfig.WebViewType.WV) {
            WVNativeWebView webView = new WVNativeWebView(getContext());
            webView.setLayerType(View.LAYER_TYPE_SOFTWARE,null);
            webView.setBackgroundColor(Color.TRANSPARENT);
            // The WebView is created in code and fills llContainer, so the layout holds only the
            // container and the progress bar.
            mBinding.llContainer.addView(webView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            webView.setWebChromeClient(new BaseDiabloWebChromeClient());
            webView.setWebViewClient(new BaseDiabloWebViewClient(getContext()));
            webView.loadUrl(authUri);
        } else {
            NativeWebView webView = new NativeWebView(getContext());
            webView.setLayerType(View.LAYER_TYPE_SOFTWARE,null);
            webView.setBackgroundColor(Color.TRANSPARENT);
            mBinding.llContainer.addView(webView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // WebChromeClient here is the inner class declared below, which shadows the platform
            // class of the same name, so it is the one that drives the progress bar.
            webView.setWebChromeClient(new WebChromeClient());
            webView.setWebViewClient(new BaseWebViewClient());
            webView.loadUrl(authUri);
        }

        // Light status-bar mode is applied 200 ms later on the UI thread, not inline in initView.
        TaskExecutor.scheduleTaskOnUiThread(200, new Runnable() {
            @Override
            public void run() {
                setStatusBarLightMode(true);
            }
        });
        MetaLog.get().track(getRootView(),"man_machine_verification");
    }

    @Override
    public void initToolbar() {
        super.initToolbar();

        mToolBar.applyDefaultStyle();
        mToolBar.resetBackgroundColor();
        // The close icon takes the same onActivityBackPressed exit as success and page errors.
        mToolBar.setLeftSlot1(R.raw.navbar_icon_close);
        mToolBar.setActionListener(new ToolBarActionListener() {
            @Override
            public void onLeftSlot1Click(View v) {
                onActivityBackPressed();
            }
        });
    }

    @Override
    public FragmentAccountChallengeBinding createBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return FragmentAccountChallengeBinding.inflate(inflater);
    }

    /**
     * Slides the bar right by its own width and up by its own height over 500 ms. For a 1080x6 px
     * bar it ends at translation (1080, -6). Both web clients call it from onPageFinished, whether
     * or not the load failed. Width and height are read when it is called, so a bar not yet laid
     * out (size 0) does not move but is still hidden when the animation ends.
     */
    private void startProgressBarMoveOutAnimation() {
        ObjectAnimator oaX;
        oaX = ObjectAnimator.ofFloat(mBinding.progressBar, "translationX", 0.0F, mBinding.progressBar.getWidth());
        ObjectAnimator oaY;

        oaY = ObjectAnimator.ofFloat(mBinding.progressBar, "translationY", 0.0F, -mBinding.progressBar.getHeight());
        AnimatorSet set = new AnimatorSet();
        set.setDuration(500L);
        // with() makes both translations run at the same time, sharing the set's 500 ms duration.
        set.play(oaX).with(oaY);
        set.addListener(new Animator.AnimatorListener() {

            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Translation and progress are reset after hiding, so the next onProgressChanged
                // shows the bar at its original place and starting from zero.
                mBinding.progressBar.setVisibility(View.GONE);
                mBinding.progressBar.setTranslationX(0);
                mBinding.progressBar.setTranslationY(0);
                mBinding.progressBar.setProgress(0);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        set.start();
    }

    @Override
    public boolean onBackPressed() {
        // The close event is logged before delegating, and the parent's return value is passed
        // through unchanged.
        MetaLog.newBuilder().addSpmC("man_machine_verification").addSpmD("close").commitToWidgetClick();
        return super.onBackPressed();
    }

    class WebChromeClient extends android.webkit.WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);

            // Every progress update makes the bar visible again, so a bar hidden by the move-out
            // animation reappears when a new load starts.
            if (newProgress <= 100) {
                mBinding.progressBar.setVisibility(View.VISIBLE);
                mBinding.progressBar.setProgress(newProgress);
            }
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {

        }
    }

    /**
     * Matches the inner WebChromeClient but extends the Diablo base, for use with WVNativeWebView.
     */
    class BaseDiabloWebChromeClient extends DiabloWebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);

            if (newProgress <= 100) {
                mBinding.progressBar.setVisibility(View.VISIBLE);
                mBinding.progressBar.setProgress(newProgress);
            }
        }
    }

    /**
     * Used with NativeWebView. Compared with BaseDiabloWebViewClient, it also logs a MetaLog
     * result on success and records main-frame errors from the newer onReceivedError overload, but
     * it does not watch SSL errors.
     */
    class BaseWebViewClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Clearing the field here keeps an error from an earlier page from closing this one
            // when it finishes.
            mErrorCode = null;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            startProgressBarMoveOutAnimation();
            // A non-null value means an error callback fired during this load. The fragment then
            // exits, shows a toast and reports the failing URL.
            if (mErrorCode != null) {
                onActivityBackPressed();
                NGToast.showText(R.string.challenge_url_error_toast);
                BasaReporter.newReport("7003")
                        .setSubtype("challenge_error")
                        .setMessage("challenge_page_error")
                        .setUrl(url)
                        .commit();
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            L.d("WebView >> overrideUrl: %s", url);
            // With a redirect target set, every non-empty URL is consumed (true is returned), so
            // the WebView loads none of them itself. Only a URL that matches the target ends the
            // challenge. With no target or an empty URL, false lets the WebView load normally.
            if (mRedirectUri != null && !TextUtils.isEmpty(url)) {
                Uri curUri = Uri.parse(url);
                String curRedirectHost = curUri.getHost();
                String redirectHost = mRedirectUri.getHost();
                String curRedirectPath = curUri.getPath();
                String redirectPath = mRedirectUri.getPath();

                // Reaching the redirect target means the challenge has been passed
                if (!TextUtils.isEmpty(redirectHost) && redirectHost.equals(curRedirectHost)
                        && (TextUtils.isEmpty(redirectPath) || !TextUtils.isEmpty(redirectPath) && redirectPath.equals(curRedirectPath))) {
                    AcLog.newAcLogBuilder("challenge_verify_success").commit();
                    // The same value 1 is logged for both result and status.
                    Integer success = 1;
                    MetaLog.newBuilder().addSpmB("register_login").addSpmC("man_machine_verification").addSpmD("result")
                            .add("result", success).add("status", success).commitToCustom();
                    Bundle bundle = new Bundle();
                    // If the redirect URL has no auth_code, null is stored under the key. The key
                    // is still present, so AuthErrorHandler will call onRetry with null.
                    bundle.putString("auth_code", curUri.getQueryParameter("auth_code"));
                    setResultBundle(bundle);
                    onActivityBackPressed();
                } else {
                    return true;
                }

                return true;
            }

            return false;
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            // Only main-frame failures count; failed subresources such as images do not end the
            // challenge.
            if (error != null && request != null && request.isForMainFrame()) {
                mErrorCode = error.getErrorCode();
            }
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            super.onReceivedHttpError(view, request, errorResponse);
            if (errorResponse != null && request != null && request.isForMainFrame()) {
                // Stores the HTTP status of a main-frame response, for example 404, which makes
                // onPageFinished exit.
                mErrorCode = errorResponse.getStatusCode();
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            L.d("WebView >> WebViewClient >> onReceivedError: " + errorCode + " " + description + " " + failingUrl);
            // This older overload records the code without any main-frame check.
            mErrorCode = errorCode;
        }
    }

    /**
     * Used with WVNativeWebView. It has the same redirect and page-finish logic as
     * BaseWebViewClient, with no MetaLog result on success, and it also records SSL errors.
     */
    class BaseDiabloWebViewClient extends DiabloWebViewClient {
        public BaseDiabloWebViewClient(Context context) {
            super(context);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Cleared for the same reason as in BaseWebViewClient, so errors from an earlier page
            // do not carry over.
            mErrorCode = null;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            startProgressBarMoveOutAnimation();
            // Same exit path as BaseWebViewClient: leave the fragment, show a toast, report the
            // URL.
            if (mErrorCode != null) {
                onActivityBackPressed();
                NGToast.showText(R.string.challenge_url_error_toast);
                BasaReporter.newReport("7003")
                        .setSubtype("challenge_error")
                        .setMessage("challenge_page_error")
                        .setUrl(url)
                        .commit();
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            L.d("WebView >> overrideUrl: %s", url);
            // Same matching rule as in BaseWebViewClient: every non-empty URL is consumed while a
            // redirect target is set.
            if (mRedirectUri != null && !TextUtils.isEmpty(url)) {
                Uri curUri = Uri.parse(url);
                String curRedirectHost = curUri.getHost();
                String redirectHost = mRedirectUri.getHost();
                String curRedirectPath = curUri.getPath();
                String redirectPath = mRedirectUri.getPath();

                // Reaching the redirect target means the challenge has been passed
                if (!TextUtils.isEmpty(redirectHost) && redirectHost.equals(curRedirectHost)
                        && (TextUtils.isEmpty(redirectPath) || !TextUtils.isEmpty(redirectPath) && redirectPath.equals(curRedirectPath))) {
                    AcLog.newAcLogBuilder("challenge_verify_success").commit();
                    Bundle bundle = new Bundle();
                    bundle.putString("auth_code", curUri.getQueryParameter("auth_code"));
                    setResultBundle(bundle);
                    onActivityBackPressed();
                } else {
                    return true;
                }

                return true;
            }

            return false;
        }

        @Override
        public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
            super.onReceivedError(webView, errorCode, description, failingUrl);

            L.d("WebView >> WebViewClient >> onReceivedError: " + errorCode + " " + description + " " + failingUrl);

            // Recorded without a main-frame check, like the older overload in BaseWebViewClient.
            mErrorCode = errorCode;
        }

        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
            super.onReceivedSslError(webView, sslErrorHandler, sslError);
            if (sslError != null) {
                // Any non-null SslError marks the load as failed, whatever the super call decides
                // about going on, so the page closes when it finishes.
                mErrorCode = sslError.getPrimaryError();
            }
        }

        @Override
        public void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
            super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
            // Only main-frame HTTP errors count, as in BaseWebViewClient.
            if (webResourceResponse != null && webResourceRequest != null && webResourceRequest.isForMainFrame()) {
                mErrorCode = webResourceResponse.getStatusCode();
            }
        }
    }
}
