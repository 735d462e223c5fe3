/*
 * Describes the followed target itself with its id, owner, text, image URLs and a deleted flag,
 * and travels inside FavoriteInfo as a nested Parcelable. The Parcel constructor reads fields in
 * the same fixed order writeToParcel writes them.
 */
package com.zalbemex.ping.favorite;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * 关注目标基本信息
 */
public class FavoriteInfoBase implements Parcelable {

    /**
     * 目标id
     */
    public long id;

    /**
     * 所有者id
     */
    public long ownerId;

    /**
     * 描述
     */
    public String summary;

    /**
     * 标题
     */
    public String title;

    /**
     * 图片
     */
    public List<String> imageUrls = new ArrayList<>();

    /**
     * 是否已被删除
     */
    public boolean deleted;

    public FavoriteInfoBase() {
        // do nothing
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeLong(this.ownerId);
        dest.writeString(this.summary);
        dest.writeString(this.title);
        dest.writeStringList(this.imageUrls);
        dest.writeByte(this.deleted ? (byte) 1 : (byte) 0);
    }

    public FavoriteInfoBase(Parcel in) {
        this.id = in.readLong();
        this.ownerId = in.readLong();
        this.summary = in.readString();
        this.title = in.readString();
        // Replaces the default empty list with the decoded one; a list written as null comes back
        // as null.
        this.imageUrls = in.createStringArrayList();
        // The deleted flag is read from one byte, true for any nonzero value, matching the 1 or 0
        // written above.
        this.deleted = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<FavoriteInfoBase> CREATOR = new Creator<FavoriteInfoBase>() {
        @Override
        public FavoriteInfoBase createFromParcel(Parcel source) {
            return new FavoriteInfoBase(source);
        }

        @Override
        public FavoriteInfoBase[] newArray(int size) {
            return new FavoriteInfoBase[size];
        }
    };
}
