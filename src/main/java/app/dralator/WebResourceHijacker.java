/*
 * Serves web view resource requests through OkHttp when a remotely configured rule matches,
 * optionally fetching another URL and editing the response headers. onPageShown records the page
 * URL, logs a show event and installs the matcher from HijackRuleLoader; handleUrl and
 * interceptRequest consult that matcher, and destroy clears it. interceptRequest returns null,
 * leaving the web view to load the resource itself, when there is no matcher, no enabled rule or
 * any exception.
 */
package app.dralator;

import android.net.Uri;
import android.os.Build;
import android.taobao.windvane.webview.IWVWebView;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;

import okhttp3.OkHttpClient;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import com.uc.webview.export.WebResourceRequest;
import com.uc.webview.export.WebResourceResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import callback.ResultCallback2;
import stat.StatEventBuilder;
import stat.EventTracker;

@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class WebResourceHijacker implements DralaTorHandler {

    /**
     * Null until a rule load succeeds and again after destroy; both handlers then decline every
     * URL.
     */
    public HijackRuleMatcher matcher;
    public String currentUrl;

    @Override
    public boolean handleUrl(Uri uri) {
        // Reads the field once, so a destroy between the check and the use cannot null it.
        HijackRuleMatcher currentMatcher = matcher;
        if (currentMatcher == null) {
            return false;
        }
        if (uri != null) {
            String targetUrl = uri.toString();
            return currentMatcher.shouldHijack(targetUrl);
        }
        return false;
    }

    @Override
    public WebResourceResponse interceptRequest(WebResourceRequest req) {

        HijackRuleMatcher currentMatcher = matcher;
        if (currentMatcher == null) {
            return null;
        }

        String srcUrl = null;
        if (req != null && req.getUrl() != null) {
            srcUrl = req.getUrl().toString();
        }

        HijackConfig activeRule = currentMatcher.getActiveRule(srcUrl);
        // 没有匹配的规则，直接让webview发请求。
        if (activeRule == null) {
            return null;
        }

        // An empty destination, which is what an absent dstUrl parses to, refetches the source URL
        // itself with the rule's header edits still applied.
        String dstUrl = TextUtils.isEmpty(activeRule.getDstUrl()) ? srcUrl : activeRule.getDstUrl();

        try {
            OkHttpClient httpClient = new OkHttpClient();
            Request.Builder requestBuilder = new Request.Builder().url(dstUrl);
            Map<String, String> requestHeaders = req.getRequestHeaders();
            if (requestHeaders != null && requestHeaders.size() > 0) {
                for (Map.Entry<String, String> entry : requestHeaders.entrySet()) {
                    requestBuilder.header(entry.getKey(), entry.getValue());
                }
            }
            // execute blocks the calling thread until the response arrives. The body is left
            // unread and handed to the web view as a stream.
            Response okResponse = httpClient.newCall(requestBuilder.build()).execute();
            okResponse.code();
            okResponse.message();

            // 统计
            EventTracker.event("hijack_h5_response")
                    .put("url", currentUrl)
                    .put("a1", srcUrl)
                    .put("a2", dstUrl)
                    .put("result", String.valueOf(okResponse.code()))
                    .commit();
            StatEventBuilder
                    .create("7003")
                    .setCategory("h5")
                    .setAction("hijack_h5_response")
                    .put("code", okResponse.code())
                    .setCode(okResponse.code())
                    .setSourceUrl(srcUrl)
                    .setTargetUrl(dstUrl)
                    .setPageUrl(currentUrl)
                    .commit();

            MediaType bodyType = okResponse.body().contentType();
            // Encoding comes from the Content-Type charset, falling back to utf-8 when the type or
            // its charset is missing.
            String encoding = bodyType != null && bodyType.charset() != null
                    ? bodyType.charset().name() : "utf-8";
            String mimeType = okResponse.header("Content-Type", "text/plain");
            // Only the lowercase charset=utf-8 form is checked: text/html; charset=utf-8 becomes
            // text/html, while a charset=UTF-8 spelling or any other charset stays in the MIME
            // type.
            if (mimeType.contains("charset=utf-8")) {
                mimeType = mimeType.replaceAll(";\\s*([cC])harset=(utf|UTF)-8", "");
            }

            WebResourceResponse webResourceResponse = new WebResourceResponse(
                    mimeType,
                    encoding,
                    okResponse.body().byteStream());

            webResourceResponse.setResponseHeaders(buildHeaders(okResponse.headers(), activeRule));

            return webResourceResponse;
        } catch (Exception e) {
            // 出错直接交给webview处理。
        }
        return null;
    }

    @Override
    public void onPageShown(IWVWebView wvWebView, String url) {
        // Set before the rule load, so later intercepted responses are logged against this page.
        this.currentUrl = url;
        // 统计展示
        EventTracker.event("hijack_h5_show").put("url", url).commit();
        StatEventBuilder.create("7003").setCategory("h5").setAction("hijack_h5_show").setPageUrl(currentUrl).commit();

        HijackRuleLoader ruleLoader = new HijackRuleLoader();
        // loadRules calls back before returning. On error the previous matcher, if any, stays in
        // place.
        ruleLoader.loadRules(url, new ResultCallback2<HijackRuleMatcher>() {
            @Override
            public void onResult(HijackRuleMatcher hijackRuleMatcher) {
                matcher = hijackRuleMatcher;
            }

            @Override
            public void onError(int errCode, String errMsg) {
            }
        });
    }

    /**
     * Order matters: removals come first, then additions, then replacements, so a replacement wins
     * over an addition for the same name. Duplicate response header names collapse to the last
     * value.
     */
    public final Map<String, String> buildHeaders(Headers originHeaders, HijackConfig activeRule) {
        Map<String, String> headers = new HashMap<>();
        if (originHeaders != null && originHeaders.size() > 0) {
            for (int i = 0; i < originHeaders.size(); i++) {
                headers.put(originHeaders.name(i), originHeaders.value(i));
            }
        }

        String[] headerNames = activeRule.getHeadersToRemove();
        if (headerNames != null) {
            List<String> removeHeaders = new ArrayList<>();
            for (String name : headerNames) {
                if (name == null) {
                    continue;
                }
                // Removals are collected first and applied after the walk, so the key set is not
                // changed while iterated.
                for (String headerKey : headers.keySet()) {
                    if (name.equalsIgnoreCase(headerKey)) {
                        removeHeaders.add(headerKey);
                    }
                }
            }
            for (String rh : removeHeaders) {
                headers.remove(rh);
            }
        }

        Map<String, String> addHeaders = activeRule.getHeadersToAdd();
        if (addHeaders != null) {
            for (Map.Entry<String, String> entry : addHeaders.entrySet()) {
                // Keys are case-sensitive here, so adding content-type next to an existing
                // Content-Type leaves both entries.
                headers.put(entry.getKey(), entry.getValue());
            }
        }

        Map<String, String> setHeaders = activeRule.getHeadersToReplace();
        if (setHeaders != null) {
            for (Map.Entry<String, String> entry : setHeaders.entrySet()) {
                // Presence is checked on the original headers, so a name removed earlier is put
                // back if it is listed here.
                if (originHeaders.get(entry.getKey()) != null) {
                    headers.put(entry.getKey(), entry.getValue());
                }
            }
        }

        return headers;
    }

    @Override
    public void destroy() {
        // Until the next successful load, handleUrl returns false and interceptRequest returns
        // null.
        matcher = null;
    }
}
