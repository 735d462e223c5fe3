/*
 * Carries one reply's id, content, image URLs, like count and creation time across Parcel
 * boundaries. writeToParcel and the Parcel constructor read and write the same five fields in the
 * same order, and CREATOR uses that constructor to rebuild instances.
 */
package com.zalbemex.ping.im.post;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Post reply detail
 */
public class PostReplyDetail implements Parcelable {
    public long replyId;
    public String content;
    public List<String> imageUrls;
    public int likeCount;
    public long createTime;

    public PostReplyDetail() {}

    @Override
    public int describeContents() {
        // Returns 0 because none of the fields is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order must match the read order in the Parcel constructor; swapping two
        // writes would misread every later field.
        dest.writeLong(this.replyId);
        dest.writeString(this.content);
        // A null list is written as such, and createStringArrayList below then gives back null
        // instead of an empty list.
        dest.writeStringList(this.imageUrls);
        dest.writeInt(this.likeCount);
        dest.writeLong(this.createTime);
    }

    /**
     * Reads back in the exact order writeToParcel wrote: long, string, string list, int, long.
     */
    public PostReplyDetail(Parcel in) {
        this.replyId = in.readLong();
        this.content = in.readString();
        this.imageUrls = in.createStringArrayList();
        this.likeCount = in.readInt();
        this.createTime = in.readLong();
    }

    public static final Parcelable.Creator<PostReplyDetail> CREATOR = new Parcelable.Creator<PostReplyDetail>() {
        @Override
        public PostReplyDetail createFromParcel(Parcel source) {return new PostReplyDetail(source);}

        @Override
        public PostReplyDetail[] newArray(int size) {return new PostReplyDetail[size];}
    };
}
