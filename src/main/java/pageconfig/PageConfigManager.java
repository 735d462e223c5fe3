package pageconfig;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import logging.Logger;
import support.BundleKeys;

/**
 * The dynamic pages' configs: a page config is read once from the app's assets,
 * pageconfig/&lt;page id&gt;.json, and kept; the builder makes one for a page opened by its request.
 * Each caller gets its own copy.
 */
public class PageConfigManager {
    private static final PageConfigManager sInstance = new PageConfigManager();
    private final Map<String, JSONObject> mConfigs = new ConcurrentHashMap<>();

    public static PageConfigManager getInstance() {
        return sInstance;
    }

    /** Null when the app has no config for the page. */
    public JSONObject getPageConfig(Context context, String pageId) {
        if (pageId == null) {
            return null;
        }
        JSONObject config = mConfigs.get(pageId);
        if (config == null && context != null) {
            try (InputStream in = context.getAssets().open("pageconfig/" + pageId + ".json")) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
                config = JSON.parseObject(out.toString("UTF-8"));
                if (config != null) {
                    mConfigs.put(pageId, config);
                }
            } catch (Exception e) {
                Logger.w("no page config for " + pageId + ": " + e);
            }
        }
        return config == null ? null : JSON.parseObject(config.toJSONString());
    }

    /**
     * Builds the config of a page opened by its request: the request section (api, v, appId,
     * pageCode), the page meta (pageName, spm), and bizName, dataSourceType, needPullRefresh and
     * cacheEnabled.
     */
    public static class PageConfigBuilder {
        private final JSONObject mRequest = new JSONObject();
        private final JSONObject mMeta = new JSONObject();
        private final JSONObject mConfig = new JSONObject();

        public PageConfigBuilder setApi(String api) {
            mRequest.put("api", api);
            return this;
        }

        public PageConfigBuilder setVersion(String version) {
            mRequest.put("v", version);
            return this;
        }

        public PageConfigBuilder setAppId(String appId) {
            mRequest.put("appId", appId);
            return this;
        }

        public PageConfigBuilder setPageCode(String pageCode) {
            mRequest.put("pageCode", pageCode);
            return this;
        }

        /** The page's biz, under which a page that loads once loads its data. */
        public PageConfigBuilder setBiz(String biz) {
            mConfig.put("bizName", biz);
            return this;
        }

        public PageConfigBuilder setPageName(String pageName) {
            mMeta.put(BundleKeys.PAGE_NAME, pageName);
            return this;
        }

        public PageConfigBuilder setSpm(String spm) {
            mMeta.put(BundleKeys.PAGE_SPM, spm);
            return this;
        }

        public PageConfigBuilder setNeedPullRefresh(boolean needPullRefresh) {
            mConfig.put("needPullRefresh", needPullRefresh);
            return this;
        }

        public PageConfigBuilder setDataSourceType(String dataSourceType) {
            mConfig.put("dataSourceType", dataSourceType);
            return this;
        }

        public PageConfigBuilder setCacheEnabled(boolean cacheEnabled) {
            mConfig.put("cacheEnabled", cacheEnabled);
            return this;
        }

        /** A page without a version asks for version 1.0, without a data source type the mtop one. */
        public PageConfigBuilder setDefaults() {
            if (mRequest.getString("v") == null) {
                mRequest.put("v", "1.0");
            }
            if (mConfig.getString("dataSourceType") == null) {
                mConfig.put("dataSourceType", "mtop");
            }
            return this;
        }

        public JSONObject build() {
            JSONObject config = mConfig.clone();
            config.put(BundleKeys.KEY_REQUEST_CONFIG, mRequest.clone());
            config.put(BundleKeys.PAGE_META, mMeta.clone());
            return config;
        }
    }
}
