/*
 * Mutable configuration for the H5 container, filled through the fluent Builder and passed to
 * DiablobaseWebView.initialize. Fields are public and not validated: strings, arrays and callbacks
 * that are never set stay null, and flags stay false. DiablobaseWebView.initialize reads wvDebug,
 * appId and appTag, and its getDiabloWVApiHandler reads bridgeSet.
 */
package com.r2.diablo.base.webview;

import com.r2.diablo.base.monitor.BizStatHandler;
import com.r2.diablo.base.webview.handler.IWVBridgeSet;

/**
 * H5 容器的初始化配置，由 {@link Builder} 构造，交给 DiablobaseWebView.initialize
 */
public class WebViewSettings {

    /** 追加到 WebView UA 的业务串 */
    public interface IWebViewUserAgentCallBack {
        String getCustomerUserAgent();
    }

    public String appId;
    public String appTag;
    public String ttid;
    /**
     * Holds the caller's array itself; the setter stores the reference and makes no copy.
     */
    public String[] ucsdkappkeySec;
    /**
     * Passed to WebView.setWebContentsDebuggingEnabled by DiablobaseWebView.initialize.
     */
    public boolean wvDebug;
    public boolean zCache;
    public boolean wvJsbridge;
    public boolean wvPackage;
    public boolean wvMonitor;
    public boolean degradeAliNetwork;
    public boolean uploadService;
    public boolean injectHealthCheck;
    public boolean downloadU4Core;
    public IWebViewUserAgentCallBack userAgentCallBack;
    public BizStatHandler bizAcLogStatHandler;
    /**
     * When null, DiablobaseWebView.getDiabloWVApiHandler returns null for every API name.
     */
    public IWVBridgeSet bridgeSet;

    public static class Builder {
        /**
         * One settings instance per Builder. Every setter writes into it and returns this for
         * chaining.
         */
        private final WebViewSettings s = new WebViewSettings();

        public Builder setAppId(String appId) { s.appId = appId; return this; }

        public Builder setAppTag(String appTag) { s.appTag = appTag; return this; }

        public Builder setTtid(String ttid) { s.ttid = ttid; return this; }

        public Builder setUcsdkappkeySec(String[] keys) { s.ucsdkappkeySec = keys; return this; }

        public Builder setWvDebug(boolean v) { s.wvDebug = v; return this; }

        public Builder setZCache(boolean v) { s.zCache = v; return this; }

        public Builder setWvJsbridge(boolean v) { s.wvJsbridge = v; return this; }

        public Builder setWvPackage(boolean v) { s.wvPackage = v; return this; }

        public Builder setWvMonitor(boolean v) { s.wvMonitor = v; return this; }

        public Builder setDegradeAliNetwork(boolean v) { s.degradeAliNetwork = v; return this; }

        public Builder setUploadService(boolean v) { s.uploadService = v; return this; }

        public Builder setInjectHealthCheck(boolean v) { s.injectHealthCheck = v; return this; }

        public Builder setDownloadU4Core(boolean v) { s.downloadU4Core = v; return this; }

        public Builder setWebViewUserAgentCallBack(IWebViewUserAgentCallBack cb) { s.userAgentCallBack = cb; return this; }

        public Builder setBizAcLogStatHandler(BizStatHandler handler) { s.bizAcLogStatHandler = handler; return this; }

        public Builder setBridgeSet(IWVBridgeSet bridgeSet) { s.bridgeSet = bridgeSet; return this; }

        /**
         * Returns the builder's own instance, not a copy. Setters called after build still change
         * the settings already handed out, and calling build twice returns the same object.
         */
        public WebViewSettings build() {
            return s;
        }
    }
}
