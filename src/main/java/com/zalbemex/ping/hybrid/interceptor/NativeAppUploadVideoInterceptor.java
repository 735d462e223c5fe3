/*
 * Bridges three web messages to the IMApi service for videos waiting to upload: listing the local
 * queue, retrying one entry and deleting one entry. Retry and delete pick the entry by a numeric
 * "timestamp" argument and send nothing back. The list request returns IMApi's "video_post_list"
 * to the page's listener under "post_list". IMApi is looked up through ServiceLocator on each call
 * rather than held in a field.
 */
package com.zalbemex.ping.hybrid.interceptor;

import android.os.Bundle;
import android.os.Parcelable;
import android.taobao.windvane.webview.IWVWebView;
import android.webkit.WebView;

import com.zalbemex.ping.community.expire.api.IMApi;
import com.r2.diablo.arch.componnent.gundamx.core.IResultListener;
import com.r2.diablo.arch.componnent.hybird.INativeAppInterceptor;

import java.util.ArrayList;
import java.util.Map;

import service.ServiceLocator;
import app.ui.util.BundleBuilder2;

/**
 * 获取待上传列表、重试、删除
 */
public class NativeAppUploadVideoInterceptor implements INativeAppInterceptor {

    @Override
    public boolean matchIntercept(String msg) {
        return "msg_get_local_uploading_video".equals(msg)
                || "msg_retry_uploading_video".equals(msg)
                || "msg_delete_uploading_video".equals(msg);
    }

    @Override
    public void onIntercept(WebView webView, String msg, Map<String, String> params, IResultListener listener) {
        onProcessIntercept(msg, params, listener);
    }

    @Override
    public void onInterceptWVWebView(IWVWebView iwvWebView, String msg, Map<String, String> params, IResultListener listener) {
        onProcessIntercept(msg, params, listener);
    }

    @Override
    public Bundle onInterceptSyn(WebView webView, String msg, Map<String, String> args) {
        return null;
    }

    @Override
    public Bundle onInterceptSynWVWebView(IWVWebView iwvWebView, String msg, Map<String, String> params) {
        return null;
    }

    /**
     * A null msg returns early, which also keeps the string switch from throwing on null.
     */
    private void onProcessIntercept(String msg, Map<String, String> args, final IResultListener listener) {
        if(msg == null) {
            return;
        }
        switch (msg) {
            case "msg_get_local_uploading_video":
                getUploadVideoQueue(listener);
                break;
            case "msg_retry_uploading_video":
                retryUpload(args);
                break;
            case "msg_delete_uploading_video":
                deleteUpload(args);
                break;
        }
    }

    /**
     * Long.parseLong throws NumberFormatException both for a non-numeric timestamp and for a
     * missing (null) one, so both are caught here and the delete is skipped silently. For example,
     * "abc" or no key does nothing, while "12345" asks IMApi to delete entry 12345.
     */
    private void deleteUpload(Map<String, String> args) {
        try {
            String timestamp = args.get("timestamp");
            ServiceLocator.getService(IMApi.class).deleteUploadVideoPost(Long.parseLong(timestamp));
        } catch (NumberFormatException e) {
        }
    }

    /**
     * Uses the same parsing and silent skip as deleteUpload, but asks IMApi to retry the matching
     * entry instead.
     */
    private void retryUpload(Map<String, String> args) {
        try {
            String timestamp = args.get("timestamp");
            ServiceLocator.getService(IMApi.class).retryUploadVideoPost(Long.parseLong(timestamp));
        } catch (NumberFormatException e) {
        }
    }

    /**
     * The page's listener is called from inside IMApi's callback, so the reply is asynchronous and
     * comes only if IMApi calls back.
     */
    private void getUploadVideoQueue(final IResultListener listener) {
        ServiceLocator.getService(IMApi.class).getUploadVideoPost(new IResultListener() {
            @Override
            public void onResult(Bundle bundle) {
                ArrayList<Parcelable> list = bundle.getParcelableArrayList("video_post_list");
                // A missing list is replaced with an empty ArrayList, so the page receives an
                // empty "post_list" rather than a missing key.
                if(list == null) {
                    list = new ArrayList<>();
                }
                Bundle result = new BundleBuilder2()
                        .putParcelableArrayList("post_list", list)
                        .build();
                listener.onResult(result);
            }
        });
    }
}
