/*
 * Serves two share messages from web pages. msg_common_share_active asks the share service to
 * share the app download, using the page's sharePage value. msg_common_share builds a share task
 * from the page's arguments and shows it on the default platform list. For msg_common_share,
 * optional fields are copied onto the ShareTask builder only when non-empty, and sharePage and
 * shareContent default to empty strings. A listener turns the share outcome into a Bundle with a
 * numeric code and a message for the page, while both the service and the builder come from
 * ServiceLocator.
 */
package com.zalbemex.ping.hybrid.interceptor;

import android.net.Uri;
import android.os.Bundle;
import android.taobao.windvane.webview.IWVWebView;
import android.text.TextUtils;
import android.webkit.WebView;

import com.norrirel.uikit.widget.toast.NGToast;
import com.zalbemex.ping.share.api.ShareApi;
import com.zalbemex.ping.share.model.RtShareException;
import com.zalbemex.ping.share.model.SharePlatform;
import com.zalbemex.ping.share.model.SharePlatformNames;
import com.r2.diablo.arch.componnent.gundamx.core.IResultListener;
import com.r2.diablo.arch.componnent.hybird.INativeAppInterceptor;

import java.util.ArrayList;
import java.util.Map;

import service.ServiceLocator;

import share.ShareListener;

import app.ui.util.BundleBuilder2;

import sharetask.ShareTask;

public class NativeAppShareInterceptor implements INativeAppInterceptor {

    /**
     * Reply Bundle key whose value is 200 on success, -100 on failure and 300 on cancel.
     */
    private static final String KEY_SHARE_RESULT_CODE = "code";

    /**
     * Argument names the page sends in its map; each optional one is applied to the task only when
     * present and non-empty.
     */
    private static final String PARAM_SHARE_TITLE = "title";
    private static final String PARAM_SHARE_DESC = "desc";
    private static final String PARAM_SHARE_ICON_URL = "iconUrl";
    private static final String PARAM_SHARE_IMG_URL = "imgUrl";
    private static final String PARAM_SHARE_LINK = "link";
    private static final String PARAM_SHARE_LONG_IMG_URL = "longImgUrl";
    private static final String PARAM_SHARE_PAGE = "sharePage";
    private static final String PARAM_SHARE_CONTENT = "shareContent";
    private static final String PARAM_SHARE_POST_INFO = "postInfo";

    @Override
    public void onIntercept(WebView webView, String event, Map<String, String> map, IResultListener iResultListener) {
        onProcessIntercept(event, map, iResultListener);
    }

    @Override
    public void onInterceptWVWebView(IWVWebView iWVWebView, String event, Map<String, String> map, IResultListener iResultListener) {
        onProcessIntercept(event, map, iResultListener);
    }

    @Override
    public Bundle onInterceptSyn(WebView webView, String event, Map<String, String> map) {
        return null;
    }

    @Override
    public Bundle onInterceptSynWVWebView(IWVWebView iWVWebView, String event, Map<String, String> map) {
        return null;
    }

    @Override
    public boolean matchIntercept(String event) {
        // Both names are routed to onProcessIntercept, which branches on them again.
        return "msg_common_share".equals(event)
                || "msg_common_share_active".equals(event);
    }

    private void onProcessIntercept(String event, Map<String, String> map, final IResultListener resultListener) {
        // A null event is ignored and the listener is not called.
        if (event == null) {
            return;
        }
        if (event.equals("msg_common_share_active")) {
            // Here sharePage is read as an inviter code; a null map passes null to
            // shareAppDownload, and no reply is sent to the page for this message.
            String inviterCode = map != null ? map.get("sharePage") : null;
            ServiceLocator.get(ShareApi.class).shareAppDownload(inviterCode);
        } else if (event.equals("msg_common_share")) {
            // A null map skips the share entirely and the page gets no reply.
            if (map != null) {
                ShareTask.ShareTaskBuilder shareTaskBuilder = ServiceLocator.get(ShareApi.class).newShareTask();

                String title = map.get(PARAM_SHARE_TITLE);
                if (!TextUtils.isEmpty(title)) {
                    shareTaskBuilder.setTitle(title);
                }
                String desc = map.get(PARAM_SHARE_DESC);
                if (!TextUtils.isEmpty(desc)) {
                    shareTaskBuilder.setDesc(desc);
                }
                String iconUrl = map.get(PARAM_SHARE_ICON_URL);
                if (!TextUtils.isEmpty(iconUrl)) {
                    shareTaskBuilder.setIcon(Uri.parse(iconUrl));
                }
                String imgUrl = map.get(PARAM_SHARE_IMG_URL);
                // An image URL sets both image and icon and turns image display on, so it replaces
                // any iconUrl applied just above.
                if (!TextUtils.isEmpty(imgUrl)) {
                    shareTaskBuilder.setImage(Uri.parse(imgUrl));
                    shareTaskBuilder.setIcon(Uri.parse(imgUrl));
                    shareTaskBuilder.setShowImage(true);
                }
                String link = map.get(PARAM_SHARE_LINK);
                if (!TextUtils.isEmpty(link)) {
                    shareTaskBuilder.setLink(link);
                }
                String longImgUrl = map.get(PARAM_SHARE_LONG_IMG_URL);
                // A long image switches the task type to longimage on top of the fields already
                // set.
                if (!TextUtils.isEmpty(longImgUrl)) {
                    shareTaskBuilder.setType("longimage");
                    shareTaskBuilder.setLongImage(longImgUrl);
                }
                String sharePage = map.get(PARAM_SHARE_PAGE);
                // sharePage and shareContent are not passed on as null; missing or empty values
                // become empty strings.
                if (TextUtils.isEmpty(sharePage)) {
                    sharePage = "";
                }
                String content = map.get(PARAM_SHARE_CONTENT);
                if (!TextUtils.isEmpty(content)) {
                } else {
                    content = "";
                }
                // A fresh list is built on each call from the default platform names.
                ArrayList<SharePlatform> platformNames = getDefaultSharePlatformList();
                shareTaskBuilder.setPlatforms(platformNames);
                // 设置分享页
                shareTaskBuilder.setSharePage(sharePage).setContent(content)
                        .setShareListener(new ShareListener() {
                            @Override
                            public void onSuccess(String s) {
                                // resultListener must be non-null here, since each callback calls
                                // it directly; success replies code 200 with a message that
                                // appends the platform string s to a fixed success text.
                                resultListener.onResult(
                                        new BundleBuilder2().putInt(KEY_SHARE_RESULT_CODE, 200)
                                                .putString("message", "分享成功：" + s)
                                                .build());
                            }

                            @Override
                            public void onFailure(RtShareException e) {
                                // 如果分享发生的非取消流程的错误，则toast提示用户
                                String message = e != null && !TextUtils.isEmpty(e.getDisplayMessage()) ? e.getDisplayMessage() : "分享失败";
                                // The message is the exception's display message when it has one,
                                // else a fixed share-failed text, and it is both shown as a toast
                                // and sent with code -100.
                                NGToast.showToast(message);
                                resultListener.onResult(
                                        new BundleBuilder2().putInt(KEY_SHARE_RESULT_CODE, -100)
                                                .putString("message", message)
                                                .build());
                            }

                            @Override
                            public void onShareCanceled() {
                                // Cancelling sends code 300 with a fixed cancel message and shows
                                // no toast.
                                resultListener.onResult(
                                        new BundleBuilder2().putInt(KEY_SHARE_RESULT_CODE, 300)
                                                .putString("message", "用户取消分享")
                                                .build());
                            }
                        })
                .share();
            }
        }
    }

    /**
     * Wraps each name in SharePlatformNames.DEFAULT_PLATFORMS in a SharePlatform, keeping their
     * order.
     */
    private ArrayList<SharePlatform> getDefaultSharePlatformList() {
        ArrayList<SharePlatform> platformList = new ArrayList<>();
        for (String s : SharePlatformNames.DEFAULT_PLATFORMS) {
            SharePlatform sharePlatform = new SharePlatform(s);
            platformList.add(sharePlatform);
        }
        return platformList;
    }

}
