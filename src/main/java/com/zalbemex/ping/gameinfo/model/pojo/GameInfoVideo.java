package com.zalbemex.ping.gameinfo.model.pojo;

import com.zalbemex.ping.videoplayer.pojo.VideoResource;

/**
 * A video news item (flow type 3).
 */
public class GameInfoVideo extends InfoBase {
    public Video video;

    /**
     * The video: id, cover, what the player plays (set by the mapper), and whether it was
     * played to the end.
     */
    public static class Video {
        public long id;
        public String coverUrl;
        public VideoResource videoResource;
        public boolean complete;
    }
}
