package com.zalbemex.ping.videoplayer.pojo;

/**
 * One resolved play address of a video: the url and its format and resolution, when it was fetched
 * (cacheTime), whether it is still good (valid) and how often it was fetched again (retry).
 */
public class VideoResource {
    public long videoId;
    public String aliyunVideoId;
    public String videoUrl;
    public String format;
    public String resolution;
    public String definition;
    public long cacheTime;
    public boolean valid;
    public int retry;

    public boolean isValid() {
        return valid;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }

    public boolean isM3u8() {
        return "m3u8".equalsIgnoreCase(format) || (videoUrl != null && videoUrl.contains(".m3u8"));
    }
}
