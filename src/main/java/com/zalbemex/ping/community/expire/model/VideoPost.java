package com.zalbemex.ping.community.expire.model;

/**
 * A video post kept on the device until its upload finishes: when it was made (time, also its
 * key), where it goes (circle, group, from 4 = post list, 5 = post square), the local video and
 * its cover, and the upload status (1 uploading, 2 uploaded, 3 failed, 4 file gone) and progress.
 * remind is set once the user was told of a failed upload.
 */
public class VideoPost {
    public long time;
    public String content;
    public int status;
    public int progress;
    public int width;
    public int height;
    public long groupId;
    public int from;
    public long circleId;
    public String path;
    public String coverUrl;
    public boolean remind;
}
