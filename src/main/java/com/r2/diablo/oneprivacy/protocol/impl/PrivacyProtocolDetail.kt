/*
 * Builds and drives a WebView screen that displays one protocol document by URL, switching a
 * MultiStateView between loading, content and error states. buildDetailView must run first: it
 * inflates the layout, stores the views and configures the WebView, and showProtocol and onDestroy
 * rely on those fields. The two inner clients share three flags with the outer class.
 * onPageStarted resets them, the error callbacks record a code and onReceivedTitle marks the title
 * as seen. onPageFinished then combines them to pick the final state.
 */
package com.r2.diablo.oneprivacy.protocol.impl

import android.annotation.TargetApi
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import android.widget.TextView
import com.kennyc.view.MultiStateView
import com.r2.diablo.base.DiablobaseApp
import com.r2.diablo.base.util.ProcessUtils
import com.r2.diablo.oneprivacy.impl.uikit.view.ITipView
import com.r2.diablo.oneprivacy.protocol.IPrivacyProtocolDetail
import com.r2.diablo.oneprivacy.protocol.ProtocolInfo
import com.zalbemex.boom.R
import logging.Logger

class PrivacyProtocolDetail: IPrivacyProtocolDetail {

    private var mProgressBar: ProgressBar? = null
    /**
     * lateinit: any use before buildDetailView throws UninitializedPropertyAccessException.
     */
    private lateinit var mWebView: WebView
    private var mStateView: MultiStateView? = null

    private var tvTitle: TextView? = null

    private var ivClose: View? = null

    override fun showProtocol(activity: Activity?, protocolInfo: ProtocolInfo) {

        val url: String? = protocolInfo.getUrl()
        // Null and empty URLs both go to the error state with the not-found text, and the WebView
        // is not touched.
        if (TextUtils.isEmpty(url)) {
            Logger.error("WebView >> url is empty")
            showErrorState()
            return
        }

        val uri: Uri
        try {
            // A parse failure switches to the error state without setting the not-found text.
            uri = Uri.parse(url)
        } catch (e: java.lang.Exception) {
            Logger.error("WebView >> Fail to parse url: $url")
            mStateView!!.setViewState(MultiStateView.VIEW_STATE_ERROR)
            return
        }
        val realUri = uri.buildUpon().build()

        mWebView.loadUrl(realUri.toString())
    }

    fun buildDetailView(context: Context): View {
        // From Android P a WebView data directory cannot be shared between processes, so a
        // non-main process gets its own suffix named after the process.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val processName = ProcessUtils.getMyProcessName()
            if (context.packageName != processName) {
                // A later call in the same process finds WebView already initialised and throws.
                try {
                    WebView.setDataDirectorySuffix(processName)
                } catch (e: IllegalStateException) {
                }
            }
        }

        val inflate = LayoutInflater.from(context).inflate(R.layout.privacy_dialog_protocol, null)
        tvTitle = inflate.findViewById(R.id.tv_title)
        mStateView = inflate.findViewById(R.id.stateView)
        mProgressBar = inflate.findViewById(R.id.progressBar)
        mWebView = inflate.findViewById<WebView>(R.id.webview)!!
        ivClose = inflate.findViewById(R.id.iv_close)

        val settings: WebSettings = mWebView.getSettings()
        // Appends the app name and version to the default agent; for example, default agent "X"
        // with app "A" version "1.0" becomes "X A/android/1.0".
        val userAgent = String.format("%s %s/android/%s",
            settings.userAgentString, DiablobaseApp.getInstance().options.getAppName(), DiablobaseApp.getInstance().options.getAppVersion()
        )
        settings.userAgentString = userAgent
        settings.loadWithOverviewMode = true
        settings.useWideViewPort = true
        settings.builtInZoomControls = false
        settings.setSupportZoom(false)

        settings.setAppCacheEnabled(false)

        // Scripts, content-provider access and cross access from file URLs are all off, so the
        // page is shown as static content.
        settings.javaScriptEnabled = false
        settings.allowContentAccess = false
        settings.allowFileAccessFromFileURLs = false

        mWebView.setBackgroundColor(0)
        mWebView.setWebChromeClient(WebChromeProgressClient())
        mWebView.setWebViewClient(DetailWebViewClient())

        return inflate

    }


    /**
     * The not-found text is set only when the error view implements ITipView.
     */
    fun showErrorState() {
        mStateView!!.setViewState(MultiStateView.VIEW_STATE_ERROR)
        val state: View? = mStateView!!.getView(MultiStateView.VIEW_STATE_ERROR)
        if (state is ITipView) {
            (state as ITipView).setText(R.string.web_can_not_find_page)
        }
    }


    /**
     * Per-load flags: mPageStarted gates title handling, and mShownInTitleReceived records that a
     * title already switched the view to content. mErrorCode holds the last error or HTTP status
     * seen since the latest page start.
     */
    private var mPageStarted: Boolean = false
    private  var mShownInTitleReceived: Boolean = false
    private var mErrorCode: Int? = null

    fun getTvTitle(): TextView? {
        return tvTitle
    }

    fun getIvClose(): View? {
        return ivClose
    }

    fun onDestroy() {
        mWebView.destroy()
    }


    inner class WebChromeProgressClient : WebChromeClient() {
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            // Progress arrives as 0 to 100, so every call shows and updates the bar;
            // onPageFinished hides it.
            if (newProgress <= 100) {
                mProgressBar!!.visibility = View.VISIBLE
                mProgressBar!!.progress = newProgress
            }
        }

        override fun onReceivedTitle(view: WebView, title: String) {
            super.onReceivedTitle(view, title)
            // Titles arriving outside a load, after onPageFinished cleared the flag, are ignored.
            if (!mPageStarted) {
                return
            }

            // Only an empty title view is filled, so a title already present is kept.
            if (getTvTitle() != null && TextUtils.isEmpty(getTvTitle()!!.text)) {
                getTvTitle()!!.text = title
            }
            // A received title switches to content even if an error code was recorded.
            mStateView!!.setViewState(MultiStateView.VIEW_STATE_CONTENT)
            mShownInTitleReceived = true
        }
    }

    inner class DetailWebViewClient : WebViewClient() {

        override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)

            Logger.info("WebView >> onPageStarted: $url")
            mStateView!!.setViewState(MultiStateView.VIEW_STATE_LOADING)
            mPageStarted = true
            mShownInTitleReceived = false
            mErrorCode = null
        }

        override fun onPageFinished(view: WebView, url: String?) {
            super.onPageFinished(view, url)

            Logger.info("WebView >> onPageFinished: $url")
            mPageStarted = false
            // The error state is chosen only when no title arrived and an error code was recorded;
            // for example, a 404 page that still reports a title ends in content.
            if (!mShownInTitleReceived) {
                if (mErrorCode != null) {
                    showErrorState()
                } else {
                    mStateView!!.setViewState(MultiStateView.VIEW_STATE_CONTENT)
                }
            } else {
                mStateView!!.setViewState(MultiStateView.VIEW_STATE_CONTENT)
            }
            mProgressBar!!.visibility = View.GONE
        }

        @TargetApi(Build.VERSION_CODES.M)
        override fun onReceivedError(
            view: WebView,
            request: WebResourceRequest,
            error: WebResourceError
        ) {
            // The base implementation forwards main-frame errors to the four-argument
            // onReceivedError below, so those are logged twice with the same code.
            super.onReceivedError(view, request, error)
            val errorCode = error.errorCode
            var errorMsg = "$errorCode "
            errorMsg += error.description
            errorMsg += " " + request.url
            Logger.info("WebView >> WebViewClient >> onReceivedError: %s$errorMsg")
            mErrorCode = errorCode
        }

        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        override fun onReceivedHttpError(
            view: WebView,
            request: WebResourceRequest,
            errorResponse: WebResourceResponse
        ) {
            super.onReceivedHttpError(view, request, errorResponse)
            val statusCode = errorResponse.statusCode
            var errorMsg = "$statusCode "
            errorMsg += errorResponse.reasonPhrase
            errorMsg += " " + request.url
            Logger.info("WebView >> WebViewClient >> onReceivedHttpError: %s", errorMsg)
            // The status code overwrites any earlier code; onPageFinished checks only whether one
            // is set.
            mErrorCode = statusCode
        }

        override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
            super.onReceivedError(view, errorCode, description, failingUrl)
            var errorMsg = "$errorCode $description $failingUrl"
            Logger.info("WebView >> WebViewClient >> onReceivedError: $errorMsg")
            mErrorCode = errorCode
        }

        override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
            Logger.info("WebView >> overrideUrl: %s", url)
            // Returning false lets the WebView itself load every navigated URL after it is logged.
            return false
        }
    }

}
