/*
 * Holds a gallery picture's fields and parcels them one by one. The Parcel constructor reads
 * gameId, url, waterMarkUrl, width and height in the order writeToParcel writes them, so both must
 * change together when a field is added.
 */
package com.zalbemex.ping.image.model.pojo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One picture of a game's gallery, passed between pages in a Bundle ("game_imgs"). A non-empty
 * waterMarkUrl is shown in place of url.
 */
public class GameImage implements Parcelable {

    public int gameId;
    public String url;
    public String waterMarkUrl;
    public int width;
    public int height;

    public GameImage() {
    }

    /**
     * Protected, so subclasses can read the same fields from a Parcel; CREATOR uses it for each
     * GameImage it rebuilds.
     */
    protected GameImage(Parcel in) {
        gameId = in.readInt();
        url = in.readString();
        waterMarkUrl = in.readString();
        width = in.readInt();
        height = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(gameId);
        dest.writeString(url);
        dest.writeString(waterMarkUrl);
        dest.writeInt(width);
        dest.writeInt(height);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<GameImage> CREATOR = new Creator<GameImage>() {
        @Override
        public GameImage createFromParcel(Parcel in) {
            return new GameImage(in);
        }

        @Override
        public GameImage[] newArray(int size) {
            return new GameImage[size];
        }
    };
}
