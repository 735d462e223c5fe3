package com.zalbemex.ping.videoplayer;

import android.util.LruCache;

/**
 * Where each video was left, by video id, so that playing it again goes on from there
 * (getVideoType gives the saved position that players start at). Holds the 50 videos saved last.
 */
public class VideoTypeResolver {

    private static final VideoTypeResolver INSTANCE = new VideoTypeResolver();

    private final LruCache<String, Integer> positions = new LruCache<>(50);

    public static VideoTypeResolver getInstance() {
        return INSTANCE;
    }

    /** A null id is ignored; a new save replaces the video's earlier one. */
    public void savePosition(String videoId, int position) {
        if (videoId != null) {
            positions.put(videoId, position);
        }
    }

    /** The position the video was left at, 0 when none is saved. */
    public int getVideoType(String videoId) {
        Integer position = videoId == null ? null : positions.get(videoId);
        return position == null ? 0 : position;
    }

    public void clear() {
        positions.evictAll();
    }

    /** Frees memory: keeps only the positions saved last, at most this many. */
    public void release(int keep) {
        positions.trimToSize(keep);
    }
}
