/*
 * Filters the video list from FileManager by duration and file size. The limits are read from
 * DynamicConfigCenter on each call and fall back to the constants here. A null list from
 * FileManager yields an empty result.
 */
package com.zalbemex.ping.game.image.chooser.data;

import android.content.Context;

import com.zalbemex.ping.dynamicconfig.DynamicConfigCenter;
import com.zalbemex.ping.game.image.chooser.FileManager;
import com.zalbemex.ping.game.image.chooser.MultiVideoChooser;
import com.zalbemex.ping.video.api.LocalVideo;

import java.util.ArrayList;
import java.util.List;

public final class SampleLocalVideoProvider implements MultiVideoChooser.VideoProvider {

    private Context mContext;

    /**
     * These bounds are in the same unit as LocalVideo.getDuration.
     */
    private static final long MIN_VIDEO_DURATION = 3000;
    private static final long MAX_VIDEO_DURATION = 2400000;
    /**
     * In megabytes, compared with the size divided by 1024*1024.
     */
    private static final long MAX_VIDEO_SIZE_M = 1024;

    public SampleLocalVideoProvider(Context context) {
        this.mContext = context;
    }

    @Override
    public List<LocalVideo> loadTotalVideos() {
        List<LocalVideo> videoList = FileManager.getInstance(mContext).getVideos();
        List<LocalVideo> result = new ArrayList<>();
        long minDuration = DynamicConfigCenter.getInstance().getLong("video_min_duration", MIN_VIDEO_DURATION);
        long maxDuration = DynamicConfigCenter.getInstance().getLong("video_max_duration", MAX_VIDEO_DURATION);
        long maxSize = DynamicConfigCenter.getInstance().getLong("video_max_size", MAX_VIDEO_SIZE_M);
        if (videoList != null) {
            for (LocalVideo localVideo : videoList) {
                long duration = localVideo.getDuration();
                // Integer division truncates, so a file of 1024.9 MB counts as 1024 and passes the
                // default limit.
                long size = localVideo.getSize() / (1024 * 1024);//M
                // The duration bounds are exclusive and the size bound is inclusive; a video of
                // exactly 3000 is rejected under the default minimum.
                if (duration > minDuration && duration < maxDuration && size <= maxSize) {
                    result.add(localVideo);
                }
            }
        }
        return result;
    }

}
