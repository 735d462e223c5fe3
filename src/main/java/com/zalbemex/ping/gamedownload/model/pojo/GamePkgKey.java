/*
 * Identifies a game package by game id, package name and vmType together, and carries those three
 * values across processes as a Parcelable.
 */
package com.zalbemex.ping.gamedownload.model.pojo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 游戏包的唯一可索引键
 */
public class GamePkgKey implements Parcelable {

    /**
     * 游戏ID
     */
    public int gameId;

    /**
     * 游戏的包名
     */
    public String pkgName;

    /**
     * 虚拟空间类型
     */
    public int vmType;

    public GamePkgKey(int gameId, String pkgName, int vmType) {
        this.gameId = gameId;
        this.pkgName = pkgName;
        this.vmType = vmType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads these back in the same order, so reordering one side breaks
        // the other. A null pkgName comes back as null.
        dest.writeInt(this.gameId);
        dest.writeString(this.pkgName);
        dest.writeInt(this.vmType);
    }

    /**
     * Rebuilds the key from the three values that writeToParcel stored, reading them in that
     * order.
     */
    public GamePkgKey(Parcel in) {
        this.gameId = in.readInt();
        this.pkgName = in.readString();
        this.vmType = in.readInt();
    }

    public static final Creator<GamePkgKey> CREATOR = new Creator<GamePkgKey>() {
        @Override
        public GamePkgKey createFromParcel(Parcel source) {
            return new GamePkgKey(source);
        }

        @Override
        public GamePkgKey[] newArray(int size) {
            return new GamePkgKey[size];
        }
    };

    @Override
    public String toString() {
        return "GamePkgKey{" +
                "gameId=" + gameId +
                ", pkgName='" + pkgName + '\'' +
                ", vmType='" + vmType + '\'' +
                '}';
    }

}
