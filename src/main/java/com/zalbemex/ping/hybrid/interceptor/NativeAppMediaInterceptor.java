/*
 * Serves three video page actions: reading a video's stored playback progress, updating or
 * clearing it, and setting the player orientation. All state lives in the VideoProgressRecorder
 * singleton. This class only parses the string arguments and reads from or writes to that
 * singleton. Both asynchronous entry points share onProcessIntercept and reply through the
 * callback. The synchronous entry points return null, so these actions are answered only
 * asynchronously.
 */
package com.zalbemex.ping.hybrid.interceptor;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.taobao.windvane.webview.IWVWebView;
import android.text.TextUtils;
import android.webkit.WebView;

import app.util.StringUtils2;

import com.zalbemex.ping.videoplayer.VideoProgressRecorder;
import com.r2.diablo.arch.componnent.gundamx.core.IResultListener;
import com.r2.diablo.arch.componnent.hybird.INativeAppInterceptor;

import java.util.Map;

/**
 * 音视频相关jsapi处理
 *
 */
public class NativeAppMediaInterceptor implements INativeAppInterceptor {

    @Override
    public boolean matchIntercept(String action) {
        return "msg_get_video_progress".equals(action)
                || "msg_update_video_progress".equals(action)
                || "msg_set_video_orientation".equals(action);
    }

    @Override
    public void onIntercept(WebView webView, String action, Map<String, String> args, IResultListener callback) {
        onProcessIntercept(action, args, callback);
    }

    @Override
    public Bundle onInterceptSyn(WebView webView, String action, Map<String, String> args) {
        return null;
    }

    @Override
    public void onInterceptWVWebView(IWVWebView iwvWebView, String action, Map<String, String> args, IResultListener callback) {
        onProcessIntercept(action, args, callback);
    }

    @Override
    public Bundle onInterceptSynWVWebView(IWVWebView iwvWebView, String s, Map<String, String> stringStringMap) {
        return null;
    }

    /**
     * Each case acts and replies only when a callback is given; without one, nothing is read or
     * written, not even the update. Switching on a String requires a non-null action.
     */
    private void onProcessIntercept(String action, Map<String, String> args, IResultListener callback) {
        Bundle result = new Bundle();
        switch (action) {
            case "msg_get_video_progress":
                if (callback != null) {
                    String videoId = args.get("video_id");
                    // video_id is passed to the recorder unchecked, even when absent, and the
                    // reply carries whatever progress the recorder returns for it.
                    int progress = VideoProgressRecorder.getInstance().getProgress(videoId);
                    result.putInt("progress", progress);
                    callback.onResult(result);
                }
                break;
            case "msg_update_video_progress":
                if (callback != null) {
                    String videoId = args.get("video_id");
                    // An empty or missing video_id is refused with result=false before the
                    // recorder is touched, and break skips the rest of the case.
                    if (TextUtils.isEmpty(videoId)) {
                        result.putBoolean("result", false);
                        callback.onResult(result);
                        break;
                    }
                    int progress = StringUtils2.toInt(args.get("progress"));
                    // A positive value is stored for this video, e.g. "1500" stores 1500; zero or
                    // below, e.g. "0", calls clearProgress, which takes no video id, and the reply
                    // is still result=true.
                    if (progress > 0) {
                        VideoProgressRecorder.getInstance().updateProgress(videoId, progress);
                    } else {
                        VideoProgressRecorder.getInstance().clearProgress();
                    }
                    result.putBoolean("result", true);
                    callback.onResult(result);
                }
                break;
            case "msg_set_video_orientation":
                if (callback != null) {
                    int orientation = StringUtils2.toInt(args.get("orientation"));
                    // Only code 1 (sensor portrait) and code 2 (sensor landscape) change the
                    // orientation; any other value, e.g. 3, leaves it unchanged and replies
                    // result=false.
                    if (orientation == 1) {
                        VideoProgressRecorder.getInstance().setOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
                        result.putBoolean("result", true);
                    } else if (orientation == 2) {
                        VideoProgressRecorder.getInstance().setOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                        result.putBoolean("result", true);
                    } else {
                        result.putBoolean("result", false);
                    }
                    callback.onResult(result);
                }
                break;
            default:
                break;
        }
    }

}
