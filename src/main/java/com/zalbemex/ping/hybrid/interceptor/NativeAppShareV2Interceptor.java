package com.zalbemex.ping.hybrid.interceptor;

import android.net.Uri;
import android.os.Bundle;
import android.taobao.windvane.webview.IWVWebView;
import android.text.TextUtils;
import android.webkit.WebView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zalbemex.ping.share.ShareShowInfo;
import com.zalbemex.ping.share.api.ShareApi;
import com.zalbemex.ping.share.model.RtShareInfo;
import com.r2.diablo.arch.componnent.gundamx.core.IResultListener;
import com.r2.diablo.arch.componnent.hybird.INativeAppInterceptor;

import java.util.Map;

import service.ServiceLocator;

public class NativeAppShareV2Interceptor implements INativeAppInterceptor {
    private static final String KEY_SHARE_RESULT_CODE = "code";

    private static final String PARAM_SHARE_TITLE = "title";
    private static final String PARAM_SHARE_DESC = "desc";
    private static final String PARAM_SHARE_ICON_URL = "iconUrl";
    private static final String PARAM_SHARE_IMG_URL = "imgUrl";
    private static final String PARAM_SHARE_LINK = "link";
    private static final String PARAM_SHARE_LONG_IMG_URL = "longImgUrl";
    private static final String PARAM_SHARE_PAGE = "sharePage";
    private static final String PARAM_SHARE_CONTENT = "shareContent";
    private static final String PARAM_SHARE_POST_INFO = "postInfo";
    /**
     * Page argument that, when non-empty, is passed as the image web view URL and also turns on
     * the generate-image option.
     */
    private static final String IMG_WEB_VIEW_URL = "imgWebviewUrl";
    /**
     * Page argument holding a JSON object string with optional albumId, momentId, role, topicId
     * and topicName keys.
     */
    private static final String EXT_INFO = "extInfo";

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
        return "msg_common_share_v2".equals(event);
    }

    private void onProcessIntercept(String event, Map<String, String> map, final IResultListener resultListener) {
        if (event == null) {
            return;
        }
        if (event.equals("msg_common_share_v2")) {
            // A null map means nothing is shared.
            if (map != null) {
                RtShareInfo shareInfo = new RtShareInfo();
                String title = map.get(PARAM_SHARE_TITLE);
                if (!TextUtils.isEmpty(title)) {
                    shareInfo.setTitle(title);
                }
                String desc = map.get(PARAM_SHARE_DESC);
                if (!TextUtils.isEmpty(desc)) {
                    shareInfo.setDesc(desc);
                }
                String iconUrl = map.get(PARAM_SHARE_ICON_URL);
                if (!TextUtils.isEmpty(iconUrl)) {
                    shareInfo.setIcon(Uri.parse(iconUrl));
                }
                String imgUrl = map.get(PARAM_SHARE_IMG_URL);
                if (!TextUtils.isEmpty(imgUrl)) {
                    shareInfo.setContentType("image/*");
                    shareInfo.setImage(Uri.parse(imgUrl));
                    shareInfo.setIcon(Uri.parse(imgUrl));
                    shareInfo.setShowImage(false);
                }
                String imgWebUrl = map.get(IMG_WEB_VIEW_URL);
                if (!TextUtils.isEmpty(imgWebUrl)) {
                    shareInfo.setImageWebViewUrl(imgWebUrl);
                }
                String link = map.get(PARAM_SHARE_LINK);
                if (!TextUtils.isEmpty(link)) {
                    shareInfo.setLink(link);
                }
                // page and content are not passed on as null; missing or empty values become empty
                // strings.
                String page = map.get(PARAM_SHARE_PAGE);
                if (TextUtils.isEmpty(page)) {
                    page = "";
                }
                String content = map.get(PARAM_SHARE_CONTENT);
                if (!TextUtils.isEmpty(content)) {
                } else {
                    content = "";
                }
                ShareShowInfo showInfo = new ShareShowInfo();
                String extInfo = map.get(EXT_INFO);
                if (!TextUtils.isEmpty(extInfo)) {
                    // Parse errors are not caught here, so they leave onProcessIntercept before
                    // shareUniversal is reached; a non-null object is required before any key is
                    // read.
                    JSONObject jsonObject = JSON.parseObject(extInfo);
                    if (jsonObject != null) {
                        // Each key is copied only if present; albumId and momentId use
                        // getLongValue, so "albumId":"12" gives 12 and a present null value gives
                        // 0.
                        if (jsonObject.containsKey("albumId")) {
                            showInfo.setAlbumId(jsonObject.getLongValue("albumId"));
                        }
                        if (jsonObject.containsKey("momentId")) {
                            showInfo.setMomentId(jsonObject.getLongValue("momentId"));
                        }
                        if (jsonObject.containsKey("role")) {
                            showInfo.setRole(jsonObject.getString("role"));
                        }
                        if (jsonObject.containsKey("topicId")) {
                            showInfo.setTopicId(jsonObject.getString("topicId"));
                        }
                        if (jsonObject.containsKey("topicName")) {
                            showInfo.setTopicName(jsonObject.getString("topicName"));
                        }
                    }
                }

                // 设置分享页
                shareInfo.setSharePage(page);
                shareInfo.setContent(content);

                // The generate-image option shows only when imgWebviewUrl was given, while saving
                // the image is set off and the post option on for every share.
                showInfo.setShowGenerateImage(!TextUtils.isEmpty(imgWebUrl));
                showInfo.setShowSaveImage(false);
                showInfo.setShowBibiPost(true);

                // Passes null as the third argument; nothing in this method reports back to the
                // page.
                ServiceLocator.get(ShareApi.class).shareUniversal(shareInfo, showInfo, null);
            }
        }
    }
}
