/*
 * A Parcelable description of a local video: its file, size, duration, dimensions, thumbnail,
 * covers and upload state. The Parcel constructor must read the fields in exactly the order
 * writeToParcel writes them. CREATOR rebuilds the object from a Bundle, as
 * getParcelable("video_info") does.
 */
package com.zalbemex.ping.video.api;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A video file on the device, as the chooser lists it and the publish page uploads it. status: 1
 * uploading, 2 uploaded, 3 failed, 4 failed with no retry. videoId is the server's id for the
 * uploaded file; coverUrl the uploaded cover, userCoverUrl a cover the user picked.
 */
public class LocalVideo implements Parcelable {
    private String path;
    private long size; // bytes
    private long duration; // ms
    private int width;
    private int height;
    private String thumbnailPath;
    /**
     * The Bitmap itself is written into the parcel, not a reference to it, so a large thumbnail
     * makes the parcel large. Null is allowed.
     */
    private Bitmap thumbnail;
    private String coverUrl;
    private String userCoverUrl;
    private String videoId;
    private int status;
    private float progress; // 0-100

    public LocalVideo() {
    }

    /**
     * Same order as writeToParcel: path, size, duration, width, height, thumbnailPath, thumbnail,
     * coverUrl, userCoverUrl, videoId, status, progress. Adding a field means adding it at the
     * same place in both methods, or every later field is read wrong.
     */
    protected LocalVideo(Parcel in) {
        path = in.readString();
        size = in.readLong();
        duration = in.readLong();
        width = in.readInt();
        height = in.readInt();
        thumbnailPath = in.readString();
        // Bitmap's class loader lets readParcelable rebuild the thumbnail; a null that was written
        // comes back as null.
        thumbnail = in.readParcelable(Bitmap.class.getClassLoader());
        coverUrl = in.readString();
        userCoverUrl = in.readString();
        videoId = in.readString();
        status = in.readInt();
        progress = in.readFloat();
    }

    /**
     * The Parcelable contract requires a static CREATOR. Without it, the video cannot be read back
     * out of a Parcel or Bundle.
     */
    public static final Creator<LocalVideo> CREATOR = new Creator<LocalVideo>() {
        @Override
        public LocalVideo createFromParcel(Parcel in) {
            return new LocalVideo(in);
        }

        @Override
        public LocalVideo[] newArray(int size) {
            return new LocalVideo[size];
        }
    };

    @Override
    public int describeContents() {
        // 0: no special contents such as file descriptors are declared.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeLong(size);
        dest.writeLong(duration);
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeString(thumbnailPath);
        // The flags passed in go on to the Bitmap's own writeToParcel.
        dest.writeParcelable(thumbnail, flags);
        dest.writeString(coverUrl);
        dest.writeString(userCoverUrl);
        dest.writeString(videoId);
        dest.writeInt(status);
        dest.writeFloat(progress);
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public String getThumbnailPath() {
        return thumbnailPath;
    }

    public void setThumbnailPath(String thumbnailPath) {
        this.thumbnailPath = thumbnailPath;
    }

    public Bitmap getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(Bitmap thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getUserCoverUrl() {
        return userCoverUrl;
    }

    public void setUserCoverUrl(String userCoverUrl) {
        this.userCoverUrl = userCoverUrl;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }
}
