package com.zalbemex.ping.videoplayer;

import com.zalbemex.ping.videoplayer.pojo.VideoResource;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the latest fetched play address of each video, by its aliyun video id.
 */
public class VideoResourceManager {
    private static final VideoResourceManager INSTANCE = new VideoResourceManager();

    private final Map<String, VideoResource> resources = new HashMap<>();

    public static VideoResourceManager getInstance() {
        return INSTANCE;
    }

    public synchronized void save(VideoResource videoResource) {
        if (videoResource != null && videoResource.aliyunVideoId != null) {
            resources.put(videoResource.aliyunVideoId, videoResource);
        }
    }
}
