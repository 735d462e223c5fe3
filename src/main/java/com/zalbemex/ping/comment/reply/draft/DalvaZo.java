package com.zalbemex.ping.comment.reply.draft;

/**
 * A comment or reply draft: what the input held (text, one picture) for one target, kept as JSON
 * by DalvaZoHelper and DalvaZoCache. biubiuId, type (0 post comment, 1 reply to a comment, 2
 * reply to a reply) and id (of the post, comment or reply) make its key; timestamp (ms) dates it.
 */
public class DalvaZo {
    private long biubiuId;
    private int type;
    private long id;
    private String content;
    private String imagePath;
    private String imageUrl;
    private int imageWidth;
    private int imageHeight;
    private long timestamp;

    public long getBiubiuId() {
        return biubiuId;
    }

    public void setBiubiuId(long biubiuId) {
        this.biubiuId = biubiuId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public int getImageWidth() {
        return imageWidth;
    }

    public void setImageWidth(int imageWidth) {
        this.imageWidth = imageWidth;
    }

    public int getImageHeight() {
        return imageHeight;
    }

    public void setImageHeight(int imageHeight) {
        this.imageHeight = imageHeight;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
