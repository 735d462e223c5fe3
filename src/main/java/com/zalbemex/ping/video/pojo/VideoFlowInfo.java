/*
 * Carries one video flow item between screens as a Parcelable. writeToParcel writes the fields in
 * a fixed order, and the Parcel constructor, reached through CREATOR, reads them back in that same
 * order. The nested VideoResource is flattened field by field behind a presence byte, and
 * hasStatShow is written last.
 */
package com.zalbemex.ping.video.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalbemex.ping.gamedownload.model.pojo.GameInfo;
import com.zalbemex.ping.videoplayer.pojo.VideoResource;

/**
 * One video of the video flow: what the list shows (cover, title, author, game), its play address
 * once fetched, and whether its show was already reported. Parcelable, so a detail page takes it in
 * its arguments.
 */
public class VideoFlowInfo implements Parcelable {
    public long videoId;
    public String authorIcon;
    public String authorName;
    public String coverUrl;
    public String sourceFrom;
    public String title;
    public long publishTime;
    public int categoryId;
    public GameInfo gameInfo;
    /**
     * Null until a play address is fetched, and kept null across a parcel round trip by the
     * presence byte.
     */
    public VideoResource videoResource;
    public boolean hasStatShow;

    public VideoFlowInfo() {
    }

    /**
     * Reads must match writeToParcel one for one. Adding, removing or reordering a field in one
     * method without the other shifts every later read.
     */
    protected VideoFlowInfo(Parcel in) {
        videoId = in.readLong();
        authorIcon = in.readString();
        authorName = in.readString();
        coverUrl = in.readString();
        sourceFrom = in.readString();
        title = in.readString();
        publishTime = in.readLong();
        categoryId = in.readInt();
        gameInfo = in.readParcelable(GameInfo.class.getClassLoader());
        // This is the presence byte from writeToParcel. Non-zero means the nine VideoResource
        // fields follow; zero means none were written and videoResource stays null.
        if (in.readByte() != 0) {
            videoResource = new VideoResource();
            videoResource.videoId = in.readLong();
            videoResource.aliyunVideoId = in.readString();
            videoResource.videoUrl = in.readString();
            videoResource.format = in.readString();
            videoResource.resolution = in.readString();
            videoResource.definition = in.readString();
            videoResource.cacheTime = in.readLong();
            videoResource.valid = in.readByte() != 0;
            videoResource.retry = in.readInt();
        }
        hasStatShow = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(videoId);
        dest.writeString(authorIcon);
        dest.writeString(authorName);
        dest.writeString(coverUrl);
        dest.writeString(sourceFrom);
        dest.writeString(title);
        dest.writeLong(publishTime);
        dest.writeInt(categoryId);
        // gameInfo is written with its own Parcelable writer and read back with GameInfo's class
        // loader.
        dest.writeParcelable(gameInfo, flags);
        // VideoResource is not written as a Parcelable here, so its fields are written by hand
        // after a 1 or 0 flag for null.
        dest.writeByte((byte) (videoResource != null ? 1 : 0));
        if (videoResource != null) {
            dest.writeLong(videoResource.videoId);
            dest.writeString(videoResource.aliyunVideoId);
            dest.writeString(videoResource.videoUrl);
            dest.writeString(videoResource.format);
            dest.writeString(videoResource.resolution);
            dest.writeString(videoResource.definition);
            dest.writeLong(videoResource.cacheTime);
            dest.writeByte((byte) (videoResource.valid ? 1 : 0));
            dest.writeInt(videoResource.retry);
        }
        dest.writeByte((byte) (hasStatShow ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<VideoFlowInfo> CREATOR = new Creator<VideoFlowInfo>() {
        @Override
        public VideoFlowInfo createFromParcel(Parcel in) {
            return new VideoFlowInfo(in);
        }

        @Override
        public VideoFlowInfo[] newArray(int size) {
            return new VideoFlowInfo[size];
        }
    };
}
