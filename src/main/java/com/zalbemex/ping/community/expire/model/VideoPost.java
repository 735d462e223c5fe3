package com.zalbemex.ping.community.expire.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A video post kept on the device until its upload finishes: when it was made (time, also its
 * key), where it goes (circle, group, from 4 = post list, 5 = post square), the local video and
 * its cover, and the upload status (1 uploading, 2 uploaded, 3 failed, 4 file gone) and progress.
 * remind is set once the user was told of a failed upload.
 */
public class VideoPost implements Parcelable {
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

    public VideoPost() {}

    public VideoPost(Parcel in) {
        this.time = in.readLong();
        this.content = in.readString();
        this.status = in.readInt();
        this.progress = in.readInt();
        this.width = in.readInt();
        this.height = in.readInt();
        this.groupId = in.readLong();
        this.from = in.readInt();
        this.circleId = in.readLong();
        this.path = in.readString();
        this.coverUrl = in.readString();
        this.remind = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.time);
        dest.writeString(this.content);
        dest.writeInt(this.status);
        dest.writeInt(this.progress);
        dest.writeInt(this.width);
        dest.writeInt(this.height);
        dest.writeLong(this.groupId);
        dest.writeInt(this.from);
        dest.writeLong(this.circleId);
        dest.writeString(this.path);
        dest.writeString(this.coverUrl);
        dest.writeByte(this.remind ? (byte) 1 : (byte) 0);
    }

    public static final Parcelable.Creator<VideoPost> CREATOR = new Parcelable.Creator<VideoPost>() {
        @Override
        public VideoPost createFromParcel(Parcel source) {return new VideoPost(source);}

        @Override
        public VideoPost[] newArray(int size) {return new VideoPost[size];}
    };
}
