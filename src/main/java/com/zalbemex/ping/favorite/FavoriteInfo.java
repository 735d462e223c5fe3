/*
 * Holds one row of the followed-items list: row and target ids, target type, an optional nested
 * base info, text fields, follow time and a flag that keeps exposure reports from repeating. It is
 * Parcelable, and the Parcel constructor reads fields in exactly the order writeToParcel writes
 * them, so a new field has to be added at the same place in both.
 */
package com.zalbemex.ping.favorite;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 关注列表基本Item(某个类型的关注基类)
 */
public class FavoriteInfo implements Parcelable {

    /**
     * Item id
     */
    public long itemId;

    /**
     * 基础信息
     */
    public FavoriteInfoBase baseInfo;

    /**
     * 描述信息
     */
    public String subtitle;

    /**
     * 目标id
     */
    public long targetId;

    /**
     * 类型
     */
    public int targetType;

    /**
     * 扩展信息
     */
    public String extraInfo;

    /**
     * 关注时间
     */
    public long createTime;

    /**
     * 是否曝光统计上报
     */
    public boolean exposed;

    public FavoriteInfo() {
        // do nothing
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.itemId);
        // baseInfo may be null; writeParcelable records a null marker and readParcelable returns
        // null for it, so readers still need the null check.
        dest.writeParcelable(this.baseInfo, flags);
        dest.writeString(this.subtitle);
        dest.writeLong(this.targetId);
        dest.writeInt(this.targetType);
        dest.writeString(this.extraInfo);
        dest.writeLong(this.createTime);
        // The boolean travels as one byte, 1 or 0, and any nonzero byte reads back as true.
        dest.writeByte(this.exposed ? (byte) 1 : (byte) 0);
    }

    public FavoriteInfo(Parcel in) {
        this.itemId = in.readLong();
        // The class loader of FavoriteInfoBase is passed so the nested Parcelable's class can be
        // found when it is rebuilt.
        this.baseInfo = in.readParcelable(FavoriteInfoBase.class.getClassLoader());
        this.subtitle = in.readString();
        this.targetId = in.readLong();
        this.targetType = in.readInt();
        this.extraInfo = in.readString();
        this.createTime = in.readLong();
        this.exposed = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<FavoriteInfo> CREATOR = new Creator<FavoriteInfo>() {
        @Override
        public FavoriteInfo createFromParcel(Parcel source) {
            return new FavoriteInfo(source);
        }

        @Override
        public FavoriteInfo[] newArray(int size) {
            return new FavoriteInfo[size];
        }
    };
}
