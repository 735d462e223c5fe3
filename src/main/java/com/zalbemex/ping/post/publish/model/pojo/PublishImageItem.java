package com.zalbemex.ping.post.publish.model.pojo;

import android.net.Uri;

/**
 * One cell of the publish page's image grid. itemType 0 is the add cell and 1 a picked image;
 * for an image, uri and path are the local file, url the uploaded address with its width and
 * height, and status its upload state (1 uploading, 2 uploaded, 3 failed). itemType 2 is an
 * uploaded video restored into the grid, with its server videoId.
 */
public class PublishImageItem {
    private int itemType;
    public Uri uri;
    public String path;
    public String url;
    public int width;
    public int height;
    public int status;
    public String videoId;

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
