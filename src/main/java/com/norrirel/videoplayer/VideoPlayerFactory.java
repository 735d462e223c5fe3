/*
 * Answers string actions through Invoker. "getVideoPlayer" builds a player stub chosen by the
 * "video_type" argument, "getVersionName" returns a fixed version string, and any other action
 * yields null.
 */
package com.norrirel.videoplayer;

import android.content.Context;
import android.text.TextUtils;

import com.norrirel.videoplayer.api.Invoker;
import com.norrirel.videoplayer.api.util.MapUtil;
import com.norrirel.videoplayer.stub.aliyun.AliyunPlayerStub;
import com.norrirel.videoplayer.stub.aliyun.LiveShiftPlayerStub;

import java.util.Map;

public class VideoPlayerFactory implements Invoker {
    private final Context mContext;

    public VideoPlayerFactory(Context context) {
        mContext = context;
    }

    /**
     * Only the two known type strings map to stubs and anything else returns null; each call
     * builds a new stub with the stored context.
     */
    private Object getVideoPlayer(Map<String, Object> args) {
        String type = MapUtil.getString(args, "video_type");
        if (TextUtils.equals(type, "aliyun")) {
            return new AliyunPlayerStub(mContext);
        }
        if (TextUtils.equals(type, "live_shift")) {
            return new LiveShiftPlayerStub(mContext);
        }
        return null;
    }

    @Override
    public Object invoke(String action, Map<String, Object> args) {
        if ("getVideoPlayer".equals(action)) {
            return getVideoPlayer(args);
        }
        if ("getVersionName".equals(action)) {
            return "1.0.0-bibi-20221027150447-SNAPSHOT";
        }
        return null;
    }
}
