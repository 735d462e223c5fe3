/*
 * Handles the web page message that asks the app to pick one image and upload it, answering the
 * page through its IResultListener. Both asynchronous WebView entry points take only the Context
 * and hand off to processIntercept. That opens the local album page with a one-image request and
 * the page's whScale, then waits for its result Bundle. From that Bundle it takes the first
 * selected item's file path and builds an upload task. Results reach the page through
 * notificationWebResults as a Bundle with url, md5 and errorCode, and the synchronous entry points
 * return null, so this message is only served asynchronously.
 */
package com.zalbemex.ping.hybrid.interceptor;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.taobao.windvane.webview.IWVWebView;
import android.text.TextUtils;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import app.util.FileUtils;
import app.util.StringUtils2;

import com.r2.diablo.arch.componnent.gundamx.core.IResultListener;
import com.r2.diablo.arch.componnent.hybird.INativeAppInterceptor;

import java.util.ArrayList;
import java.util.Map;

import app.navigation.PageNavigator;

import upload.UploadListener;
import upload.UploadResult;
import upload.UploadTask;
import upload.Uploader;

import stat.EventTracker;

public class NativeAppSelectImageUploadInterceptor implements INativeAppInterceptor {

    /**
     * Keys read from the page's argument map; KEY_MD5 is also the key under which the upload's
     * extra value is returned to the page.
     */
    private static final String KEY_MAX_SIZE = "maxSize";
    private static final String KEY_QUALITY = "quality";
    private static final String KEY_MD5 = "md5";

    /**
     * errorCode values put in the reply Bundle: zero for a finished upload, then cancel from the
     * album page, upload failure, and internal error for an empty selection.
     */
    private static final int ERROR_CODE_NO_ERROR = 0;
    private static final int ERROR_CODE_CANCEL = 1;
    private static final int ERROR_CODE_UPLOAD_FAIL = 2;
    private static final int ERROR_CODE_INTERNAL_ERROR = 3;

    @Override
    public boolean matchIntercept(String uri) {
        // Only this one message name is claimed; processIntercept compares the same string again
        // before acting.
        return "msg_image_selection_and_upload".equals(uri);
    }

    @Override
    public void onIntercept(WebView webView, String s, Map<String, String> map, IResultListener iResultListener) {
        // Only the Context is taken from the view; the album page and the file path lookup both
        // need it.
        processIntercept(webView.getContext(), s, map, iResultListener);
    }

    @Override
    public void onInterceptWVWebView(IWVWebView iwvWebView, String s, Map<String, String> map, IResultListener iResultListener) {
        processIntercept(iwvWebView.getContext(), s, map, iResultListener);
    }

    @Override
    public Bundle onInterceptSyn(WebView webView, String s, Map<String, String> map) {
        // No synchronous answer is given; the result is delivered later through the listener
        // instead.
        return null;
    }

    @Override
    public Bundle onInterceptSynWVWebView(IWVWebView iwvWebView, String s, Map<String, String> map) {
        return null;
    }

    private void processIntercept(final Context context, final String uri, final Map<String, String> argsMap, IResultListener resultListener) {
        final IResultListener listener = resultListener;
        if ("msg_image_selection_and_upload".equals(uri)) {
            handleImageSelection(context, argsMap, listener);
        }
    }

    private void handleImageSelection(final Context context, final Map<String, String> argsMap, final IResultListener resultListener) {
        final IResultListener listener = resultListener;
        // whScale is passed on to the album page as parsed; how a missing value turns into a
        // double is left to StringUtils2.parseDouble.
        double whScale = StringUtils2.parseDouble(argsMap.get("whScale"));
        Bundle bundle = new Bundle();
        bundle.putBoolean("extra_imageShowSequence", true);
        // Asks for a single image, and handlePhotoSelect reads only the first entry of the
        // returned list in any case.
        bundle.putInt("extra_imageMaxSize", 1);
        bundle.putInt("sceneId", 1);
        bundle.putDouble("whScale", whScale);
        PageNavigator.openPageWithListener("com.zalbemex.ping.game.image.chooser.LocalAlbumFragment", bundle, new IResultListener() {
            @Override
            public void onResult(Bundle bundle) {
                // A null Bundle from the album page counts as the user backing out and is reported
                // as ERROR_CODE_CANCEL with empty url and md5.
                if (bundle != null) {
                    dispatchPhotoSelect(NativeAppSelectImageUploadInterceptor.this, context, bundle, argsMap, listener);
                } else {
                    dispatchWebResults(NativeAppSelectImageUploadInterceptor.this, listener, "", "", ERROR_CODE_CANCEL);
                }
            }
        });
    }

    private void handlePhotoSelect(final Context context, Bundle data, final Map<String, String> argsMap, final IResultListener listener) {
        // selectList holds image URI strings; only the first is used, and an absent or empty list
        // is reported as ERROR_CODE_INTERNAL_ERROR rather than as a cancel.
        ArrayList<String> imageList = (ArrayList<String>) data.getSerializable("selectList");
        if (imageList != null && imageList.size() > 0) {
            Uri imageUri = Uri.parse(imageList.get(0));
            // The URI is turned into a local path because the upload task is built from
            // srcFilePath.
            String filePath = FileUtils.getFilePath(context, imageUri);
            uploadImage(filePath, argsMap, listener);
        } else {
            notificationWebResults(listener, "", "", ERROR_CODE_INTERNAL_ERROR);
        }
    }

    private void uploadImage(@NonNull String filePath, Map<String, String> argsMap, final IResultListener resultListener) {
        final IResultListener listener = resultListener;
        // The task gets a retry count of 6, biz name jpg and size optimisation on, and its
        // listener is attached before build so both outcomes reach the page.
        UploadTask.TaskBuilder builder = new UploadTask.TaskBuilder()
                .srcFilePath(filePath)
                .retry(6)
                .bizName("jpg")
                .addParam("image.size_opt", Boolean.TRUE)
                .listener(new UploadListener() {
                    @Override
                    public void onFailure(UploadTask uploadTask, int i, String s) {
                        // A failure sends ERROR_CODE_UPLOAD_FAIL with empty url and md5, then
                        // reports the uploader's numeric code in a tracking event.
                        dispatchWebResults(NativeAppSelectImageUploadInterceptor.this, listener, "", "", ERROR_CODE_UPLOAD_FAIL);
                        EventTracker.newEvent("native_upload_image_failure").putParam("code", String.valueOf(i)).report();
                    }

                    @Override
                    public void onSuccess(UploadTask uploadTask, UploadResult uploadResult) {
                        String url = "";
                        String md5 = "";
                        // A success with no result or an empty URL still sends
                        // ERROR_CODE_NO_ERROR, but with empty url and md5, so the page has to
                        // check url to tell the two apart; otherwise the result's extra value is
                        // sent as md5.
                        if (null != uploadResult && !TextUtils.isEmpty(uploadResult.getUrl())) {
                            url = uploadResult.getUrl();
                            md5 = uploadResult.getExtra();
                        }
                        dispatchWebResults(NativeAppSelectImageUploadInterceptor.this, listener, url, md5, ERROR_CODE_NO_ERROR);
                        EventTracker.newEvent("native_upload_image_success").report();
                    }
                });
        // image.max_size is added only when the page gives a positive maxSize; otherwise the
        // parameter is left out.
        int maxSize = StringUtils2.parseInt(argsMap.get(KEY_MAX_SIZE));
        if (maxSize > 0) {
            builder.addParam("image.max_size", maxSize);
        }
        int quality = StringUtils2.parseInt(argsMap.get(KEY_QUALITY));
        // quality falls back to 90 when the parsed value is zero or below, for example quality=75
        // sends 75 while quality=0 or -5 sends 90.
        if (quality > 0) {
            builder.addParam("image.quality", quality);
        } else {
            builder.addParam("image.quality", 90);
        }
        // The task goes to the shared Uploader, and its outcome comes back through the listener
        // attached above.
        Uploader.getInstance().upload(builder.build());
    }

    private void notificationWebResults(IResultListener resultListener, String resultUrl, String md5, int errorCode) {
        // A null listener drops the reply; otherwise the Bundle carries all three keys, with empty
        // strings when nothing was uploaded.
        if (resultListener != null) {
            Bundle bundle = new Bundle();
            bundle.putString("url", resultUrl);
            bundle.putString(KEY_MD5, md5);
            bundle.putInt("errorCode", errorCode);
            resultListener.onResult(bundle);
        }
    }

    // Public bridge used by the anonymous result listener.
    public static void dispatchPhotoSelect(NativeAppSelectImageUploadInterceptor hostObj, Context context, Bundle data, Map argsMap, IResultListener resultListener) {
        // hostObj must be non-null, and the raw Map is passed through to handlePhotoSelect
        // unchecked.
        hostObj.handlePhotoSelect(context, data, argsMap, resultListener);
    }

    // Public bridge used by the anonymous listeners.
    public static void dispatchWebResults(NativeAppSelectImageUploadInterceptor hostObj, IResultListener resultListener, String url, String md5, int errorCode) {
        hostObj.notificationWebResults(resultListener, url, md5, errorCode);
    }
}
