/*
 * Carries a post draft between Android components as a Parcelable. The Parcel constructor reads
 * the fields in exactly the order writeToParcel writes them, so a field added, removed or moved
 * must change in both places in the same way, or every later field is read wrong.
 */
package com.zalbemex.ping.im.post;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalbemex.ping.video.api.LocalVideo;

import java.util.List;

/**
 * A post to publish in a circle: its text, images or local video, and where it goes (game, topic,
 * circle, group). from is the entry it was written from (VideoPost.from: 4 post list, 5 post square).
 */
public class PostDetail implements Parcelable {
    public String title;
    public String content;
    public List<String> imageUrls;
    public int gameId;
    public int type;
    public long topicId;
    public LocalVideo video;
    public int videoWidth;
    public int videoHeight;
    public long circleId;
    public long groupId;
    public int from;

    public PostDetail() {}

    public PostDetail(Parcel in) {
        this.title = in.readString();
        this.content = in.readString();
        // createStringArrayList pairs with writeStringList, and a list written as null reads back
        // as null.
        this.imageUrls = in.createStringArrayList();
        this.gameId = in.readInt();
        this.type = in.readInt();
        this.topicId = in.readLong();
        // LocalVideo's class loader lets the nested Parcelable be found when it is rebuilt; a null
        // video reads back as null.
        this.video = in.readParcelable(LocalVideo.class.getClassLoader());
        this.videoWidth = in.readInt();
        this.videoHeight = in.readInt();
        this.circleId = in.readLong();
        this.groupId = in.readLong();
        this.from = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.content);
        dest.writeStringList(this.imageUrls);
        dest.writeInt(this.gameId);
        dest.writeInt(this.type);
        dest.writeLong(this.topicId);
        dest.writeParcelable(this.video, flags);
        dest.writeInt(this.videoWidth);
        dest.writeInt(this.videoHeight);
        dest.writeLong(this.circleId);
        dest.writeLong(this.groupId);
        dest.writeInt(this.from);
    }

    /**
     * Android looks up this static CREATOR to rebuild a PostDetail, here through the Parcel
     * constructor.
     */
    public static final Parcelable.Creator<PostDetail> CREATOR = new Parcelable.Creator<PostDetail>() {
        @Override
        public PostDetail createFromParcel(Parcel source) {return new PostDetail(source);}

        @Override
        public PostDetail[] newArray(int size) {return new PostDetail[size];}
    };
}
