package com.zalbemex.ping.im.post.video;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What the video post notice window shows: title, content and the page url it opens, the upload
 * status (2 uploaded, 3 failed, 4 failed with no retry), the time the notice starts and ends, and
 * postTime, the time key of the video post it is about.
 */
public class VideoPostFloatInfo implements Parcelable {
    public long startTime;
    public long endTime;
    public String title;
    public String content;
    public String url;
    public int status;
    public long postTime;

    public VideoPostFloatInfo() {}

    public VideoPostFloatInfo(Parcel in) {
        this.startTime = in.readLong();
        this.endTime = in.readLong();
        this.title = in.readString();
        this.content = in.readString();
        this.url = in.readString();
        this.status = in.readInt();
        this.postTime = in.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.startTime);
        dest.writeLong(this.endTime);
        dest.writeString(this.title);
        dest.writeString(this.content);
        dest.writeString(this.url);
        dest.writeInt(this.status);
        dest.writeLong(this.postTime);
    }

    public static final Parcelable.Creator<VideoPostFloatInfo> CREATOR = new Parcelable.Creator<VideoPostFloatInfo>() {
        @Override
        public VideoPostFloatInfo createFromParcel(Parcel source) {return new VideoPostFloatInfo(source);}

        @Override
        public VideoPostFloatInfo[] newArray(int size) {return new VideoPostFloatInfo[size];}
    };
}
