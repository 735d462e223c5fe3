package com.zalbemex.ping.share.fragment.pojo;

/**
 * One share target below the long image: its icon, its name and the platform key it shares to.
 */
public class SharingPlatformBean {
    private final int image;
    private final String text;
    private final String platform;

    public SharingPlatformBean(int image, String text, String platform) {
        this.image = image;
        this.text = text;
        this.platform = platform;
    }

    public int getImage() {
        return image;
    }

    public String getText() {
        return text;
    }

    public String getPlatform() {
        return platform;
    }
}
