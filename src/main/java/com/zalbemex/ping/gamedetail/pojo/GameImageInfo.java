/*
 * Carries one game picture between Android components as a Parcelable: writeToParcel writes url,
 * width, height and direction in that order, and the Parcel constructor, reached through CREATOR,
 * reads them back in the same order.
 */
package com.zalbemex.ping.gamedetail.pojo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One picture of a game: address, pixel size, and direction (0 landscape, 1 portrait), by which
 * ImageFilter lays pictures out in rows.
 */
public class GameImageInfo implements Parcelable {
    public String url;
    public int width;
    public int height;
    public int direction;

    public GameImageInfo() {
    }

    /**
     * Reads in the order writeToParcel writes; adding or moving a field in one without the other
     * shifts every later value.
     */
    protected GameImageInfo(Parcel in) {
        url = in.readString();
        width = in.readInt();
        height = in.readInt();
        direction = in.readInt();
    }

    public static final Creator<GameImageInfo> CREATOR = new Creator<GameImageInfo>() {
        @Override
        public GameImageInfo createFromParcel(Parcel in) {
            return new GameImageInfo(in);
        }

        @Override
        public GameImageInfo[] newArray(int size) {
            return new GameImageInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeInt(direction);
    }
}
