package com.zalbemex.ping.base.group.dto;

/**
 * A video of a group stream post, as the stream sends it: ids, cover, size, origin and play url.
 */
public class VideoInfo {
    public long videoId;
    public String aliyunVideoId;
    public String coverUrl;
    public String sourceFrom;
    public int width;
    public int height;
    public String playUrl;
}
