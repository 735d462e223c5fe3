package com.norrirel.videoplayer.api;

/**
 * What the player plays: a url (plain or m3u8), the video id it belongs to and its cover image.
 */
public class DataSource {
    private final String url;
    private final boolean m3u8;
    private String vid;
    private String coverUrl;

    private DataSource(String url, boolean m3u8) {
        this.url = url;
        this.m3u8 = m3u8;
    }

    public static DataSource fromUrl(String url) {
        return new DataSource(url, false);
    }

    public static DataSource fromM3u8Url(String url) {
        return new DataSource(url, true);
    }

    public String getUrl() {
        return url;
    }

    public boolean isM3u8() {
        return m3u8;
    }

    public String getVid() {
        return vid;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }
}
