/*
 * Serves selected web page resources through OkHttp, following rules loaded from dynamic config.
 * prepare records the entrance page URL, reports a page-show event to AcLog and BasaReporter, and
 * loads the rule group into mConfigGroup. accept and fetch read that field and decline while it is
 * null, so prepare must come first. fetch finds the enabled rule for a URL and requests the rule's
 * target URL, or the original one, with the original request headers. It reports the status, then
 * wraps the body in a WebResourceResponse whose headers buildResponseHeader rewrites. destroy
 * drops the rules.
 */
package com.zalbemex.ping.hybrid.resource;

import android.net.Uri;
import android.taobao.windvane.webview.IWVWebView;
import android.text.TextUtils;

import com.selberix.library.concurrent.DataCallback;
import com.vellatia.commonlibrary.stat.aclog.AcLog;
import com.vellatia.commonlibrary.stat.log.L;
import com.zalbemex.ping.basalog.BasaReporter;
import com.uc.webview.export.WebResourceRequest;
import com.uc.webview.export.WebResourceResponse;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class HijackWebResourceFetcher implements WebResourceFetcher {

    // 开始加载页面时获取到的链接地址
    private String mEntrancePageUrl;

    // 映射组
    private WebResourceHijackConfigGroup mConfigGroup;

    /**
     * In the model shown, loadConfigGroup calls back before returning, so mConfigGroup is already
     * set when prepare ends unless loading failed.
     */
    @Override
    public void prepare(IWVWebView webView, String pageUrl) {
        mEntrancePageUrl = pageUrl;

        // HTML 页面打开埋点
        AcLog.newAcLogBuilder("hijack_h5_show")
                .add("url", pageUrl)
                .commit();

        BasaReporter.newReport("7003")
                .setSubtype("h5")
                .setMessage("hijack_h5_show")
                .setUrl(mEntrancePageUrl)
                .commit();

        WebResourceHijackConfigModel model = new WebResourceHijackConfigModel();
        // On error, mConfigGroup keeps its previous value, which is null on a fresh instance or
        // after destroy.
        model.loadConfigGroup(pageUrl, new DataCallback<WebResourceHijackConfigGroup>() {
            @Override
            public void onError(int errorCode, String errorMessage) {
                L.w("WebView >> WebResourceFetcher >> Fail to load config: [%d] %s", errorCode, errorMessage);
            }

            @Override
            public void onResult(WebResourceHijackConfigGroup configGroup) {
                mConfigGroup = configGroup;
            }
        });
    }

    @Override
    public boolean accept(Uri uri) {
        // Read once into a local, so a concurrent destroy cannot null the field between the check
        // and its use.
        WebResourceHijackConfigGroup configGroup = mConfigGroup;
        if (null == configGroup || null == uri) {
            return false;
        }

        String urlString = uri.toString();

        // True only when the first rule whose srcUrlRegex matches the whole URL exists and is
        // enabled.
        return configGroup.shouldHijack(urlString);
    }

    @Override
    public WebResourceResponse fetch(WebResourceRequest request) {
        WebResourceHijackConfigGroup configGroup = mConfigGroup;
        if (null == configGroup) {
            L.w("WebView >> WebResourceFetcher >> config not ready yet!");
            return null;
        }

        String srcUrl = (request != null && request.getUrl() != null) ? request.getUrl().toString() : null;
        WebResourceHijackConfig config = configGroup.getConfig(srcUrl);
        if (config == null) {
            L.i("WebView >> WebResourceFetcher >> no hijack config found for [%s]", srcUrl);
            return null;
        }

        // An empty dstUrl, which the parser gives when the key is absent, means fetching srcUrl
        // itself, so a rule may change only the response headers.
        String dstUrl = TextUtils.isEmpty(config.getDstUrl()) ? srcUrl : config.getDstUrl();
        L.i("WebView >> WebResourceFetcher >> ready to hijack: [%s] -> [%s]", srcUrl, dstUrl);

        try {
            // execute below is synchronous, so fetch blocks its calling thread until the response
            // arrives.
            OkHttpClient client = new OkHttpClient();
            Request.Builder builder = new Request.Builder()
                    .url(dstUrl);

            // 原始请求中的头
            Map<String, String> requestHeaders = request.getRequestHeaders();
            // addHeader keeps duplicate names instead of replacing them.
            if (null != requestHeaders && requestHeaders.size() > 0) {
                for (Map.Entry<String, String> entry : requestHeaders.entrySet()) {
                    builder.addHeader(entry.getKey(), entry.getValue());
                }
            }

            Call call = client.newCall(builder.build());
            // Any HTTP status is passed on: a 404 or 500 body still reaches the page, and its code
            // is reported.
            Response response = call.execute();
            L.d("WebView >> WebResourceFetcher >> response [%s]: http %d %s", srcUrl, response.code(), response.message());
            /// 得到响应数据的埋点
            AcLog.newAcLogBuilder("hijack_h5_response")
                    .add("url", mEntrancePageUrl)
                    .add("a1", srcUrl)
                    .add("a2", dstUrl)
                    .add("result", String.valueOf(response.code()))
                    .commit();

            BasaReporter.newReport("7003")
                    .setSubtype("h5")
                    .setMessage("hijack_h5_response")
                    .addCustomField("code", response.code())
                    .setCode(response.code())
                    .setA1(srcUrl)
                    .setA2(dstUrl)
                    .setUrl(mEntrancePageUrl)
                    .commit();

            // The encoding is the charset from the body's media type, or utf-8 when none is given.
            MediaType bodyType = response.body().contentType();
            String encoding = bodyType != null && bodyType.charset() != null
                    ? bodyType.charset().name() : "utf-8";
            // Content-Type defaults to text/plain. A lowercase UTF-8 charset parameter is removed,
            // so "text/html; charset=utf-8" becomes "text/html".
            String contentType = response.header("Content-Type", "text/plain");
            if (contentType.contains("charset=utf-8")) {
                contentType = contentType.replaceAll(";\\s*([cC])harset=(utf|UTF)-8", "");
            }

            // The response is not closed, because closing it would close this stream before the
            // web view reads it.
            WebResourceResponse hijackResponse = new WebResourceResponse(
                    contentType,
                    encoding,
                    response.body().byteStream());

            // 构造一个新的 HTTP 响应头
            Map<String, String> newHeader = buildResponseHeader(response.headers(), config);
            hijackResponse.setResponseHeaders(newHeader);

            return hijackResponse;
        } catch (IOException e) {
            L.w("WebView >> WebResourceFetcher >> IO Error on fetch [%s]", srcUrl);
            L.w(e);
        } catch (Exception e) {
            L.w("WebView >> WebResourceFetcher >> Unexpected Error on fetch [%s]", srcUrl);
            L.w(e);
        }

        return null;
    }

    @Override
    public void destroy() {
        // Afterwards accept returns false and fetch returns null until prepare runs again.
        mConfigGroup = null;
    }

    /**
     * Copies the response headers, then removes, adds and replaces, in that order. For example,
     * response {X-A:1, Cache-Control:no-cache} with remove [cache-control], add {X-B:2} and
     * replace {X-A:9, X-C:3} gives {X-A:9, X-B:2}. X-C is skipped because the response lacks it.
     */
    private Map<String, String> buildResponseHeader(Headers httpHeaders, WebResourceHijackConfig config) {
        Map<String, String> result = new HashMap<>();

        // 用 Okhttp 返回的头部进行初始化
        if (null != httpHeaders && httpHeaders.size() > 0) {
            for (int i = 0; i < httpHeaders.size(); i++) {
                // A repeated header name keeps only its last value, since the map holds one value
                // per name.
                result.put(httpHeaders.name(i), httpHeaders.value(i));
            }
        }

        // 移除指定 headers
        String[] headersToRemove = config.getHeadersToRemove();
        if (headersToRemove != null) {
            // Matches are collected first and removed afterwards, because removing from keySet
            // while iterating it would throw ConcurrentModificationException. Names compare
            // ignoring case.
            List<String> tempHeaders = new ArrayList<>();
            for (String header : headersToRemove) {
                if (null == header) {
                    continue;
                }

                for (String currHeader : result.keySet()) {
                    if (header.equalsIgnoreCase(currHeader)) {
                        tempHeaders.add(currHeader);
                    }
                }
            }

            for (String header : tempHeaders) {
                result.remove(header);
            }
        }

        // 新增 headers
        Map<String, String> headersToAdd = config.getHeadersToAdd();
        if (null != headersToAdd) {
            // Added values overwrite any existing entry, including one copied from the response.
            for (Map.Entry<String, String> entry : headersToAdd.entrySet()) {
                result.put(entry.getKey(), entry.getValue());
            }
        }

        // 替换原有 headers
        Map<String, String> headersToReplace = config.getHeadersToReplace();
        if (null != headersToReplace) {
            // The presence check uses OkHttp's case-insensitive Headers.get on the original
            // response, so a header deleted above can be put back here.
            for (Map.Entry<String, String> entry : headersToReplace.entrySet()) {
                if (null != httpHeaders.get(entry.getKey())) {
                    result.put(entry.getKey(), entry.getValue());
                }
            }
        }
        return result;
    }
}
