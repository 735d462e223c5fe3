package com.zalbemex.ping.im.post.publish;

/**
 * An image picked for a post: its local file, its URL once uploaded, and the upload state
 * (0 none, 1 uploading, 2 done, 3 failed).
 */
public class ImageInfo {
    public String localPath;
    public String url;
    public int uploadStatus;
}
