package com.zalbemex.ping.video.pojo;

import com.zalbemex.ping.gamedownload.model.pojo.GameInfo;
import com.zalbemex.ping.videoplayer.pojo.VideoResource;

/**
 * One video of the video flow: what the list shows (cover, title, author, game), its play address
 * once fetched, and whether its show was already reported.
 */
public class VideoFlowInfo {
    public long videoId;
    public String authorIcon;
    public String authorName;
    public String coverUrl;
    public String sourceFrom;
    public String title;
    public long publishTime;
    public int categoryId;
    public GameInfo gameInfo;
    public VideoResource videoResource;
    public boolean hasStatShow;
}
