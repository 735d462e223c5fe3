package com.umeng.socialize.media;

/**
 * Stand-in for U-Share's UMWeb (Umeng share-core): a web link to share, with its title, thumb and
 * description.
 */
public class UMWeb implements UMediaObject {

    public final String url;
    public String title;
    public UMImage thumb;
    public String description;

    public UMWeb(String url) {
        this.url = url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public String toUrl() {
        return url;
    }
}
