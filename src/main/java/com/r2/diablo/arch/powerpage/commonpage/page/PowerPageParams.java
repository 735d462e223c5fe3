package com.r2.diablo.arch.powerpage.commonpage.page;

import com.alibaba.fastjson.JSONObject;

import support.BundleKeys;

/**
 * The config of a page drawn from a template: a data file the page renders in place of a request's
 * answer (a file in the app, or an http address), with the page's biz, code, spm and title.
 */
public class PowerPageParams {
    private String mTemplate;
    private String mBiz;
    private String mPageCode;
    private String mSpm;
    private String mTitle;
    private boolean mEnableCache;
    private boolean mEnableDebug;

    /**
     * The page config: the request section (pageCode), the page meta (pageName is the page code,
     * spm), the biz (bizName), the title, cacheEnabled, and the template as the devtools' mock answer, local
     * unless it is an http address.
     */
    public JSONObject toJson() {
        JSONObject request = new JSONObject();
        request.put("pageCode", mPageCode);
        JSONObject meta = new JSONObject();
        meta.put(BundleKeys.PAGE_NAME, mPageCode);
        meta.put(BundleKeys.PAGE_SPM, mSpm);
        JSONObject mtopConfig = new JSONObject();
        mtopConfig.put("url", mTemplate);
        mtopConfig.put("local", mTemplate == null || !mTemplate.startsWith("http"));
        JSONObject devtools = new JSONObject();
        devtools.put("mtopConfig", mtopConfig);
        devtools.put("enableDebug", mEnableDebug);
        JSONObject config = new JSONObject();
        config.put(BundleKeys.KEY_REQUEST_CONFIG, request);
        config.put(BundleKeys.PAGE_META, meta);
        config.put("bizName", mBiz);
        config.put(BundleKeys.TITLE, mTitle);
        config.put("cacheEnabled", mEnableCache);
        config.put(BundleKeys.PPSCHEMA_DEVTOOLS, devtools);
        return config;
    }

    public static class Builder {
        private final PowerPageParams mParams = new PowerPageParams();

        /** The last template given is the one the page draws. */
        public Builder template(String template) {
            mParams.mTemplate = template;
            return this;
        }

        public Builder biz(String biz) {
            mParams.mBiz = biz;
            return this;
        }

        public Builder pageCode(String pageCode) {
            mParams.mPageCode = pageCode;
            return this;
        }

        public Builder spm(String spm) {
            mParams.mSpm = spm;
            return this;
        }

        public Builder title(String title) {
            mParams.mTitle = title;
            return this;
        }

        public Builder enableCache(boolean enableCache) {
            mParams.mEnableCache = enableCache;
            return this;
        }

        public Builder enableDebug(boolean enableDebug) {
            mParams.mEnableDebug = enableDebug;
            return this;
        }

        public PowerPageParams build() {
            return mParams;
        }
    }
}
