package support;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.r2.diablo.arch.powerpage.core.datamodel.PageRequestBuilder;

import java.util.Map;

/**
 * Builds a page's request from the request section of its config: the API ("api") and its
 * version ("v", "1.0" when absent).
 */
public final class RequestBuilderFactory {

    private RequestBuilderFactory() {
    }

    /** Null when there is no request section. The params, if given, go with every request. */
    public static PageRequestBuilder create(Context context, JSONObject requestConfig, Map<String, Object> params) {
        if (requestConfig == null) {
            return null;
        }
        String version = requestConfig.getString("v");
        PageRequestBuilder builder = new PageRequestBuilder(requestConfig.getString("api"),
                version == null || version.isEmpty() ? "1.0" : version);
        if (params != null) {
            builder.getParams().putAll(params);
        }
        return builder;
    }
}
