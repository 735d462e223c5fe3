/*
 * Holds one wallpaper's address and pixel size and flattens them for a Parcel. writeToParcel
 * writes url, width and height, and CREATOR rebuilds the object through the private Parcel
 * constructor.
 */
package com.zalbemex.ping.biugame.service.magarpc.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.mbg.maga.android.core.TypeKeepRef;

/**
 * One wallpaper of a game: its image address and pixel size.
 */
@TypeKeepRef
public class GameWallpaperDTO implements Parcelable {
    public String url;

    public int width;

    public int height;


    public static final Creator<GameWallpaperDTO> CREATOR = new Creator<GameWallpaperDTO>() {
        @Override
        public GameWallpaperDTO createFromParcel(Parcel in) {
            return new GameWallpaperDTO(in);
        }

        @Override
        public GameWallpaperDTO[] newArray(int size) {
            return new GameWallpaperDTO[size];
        }
    };

    public GameWallpaperDTO() {
    }

    /**
     * Private, so only CREATOR builds from a Parcel; it reads url, width and height in the order
     * writeToParcel writes them, and swapping the two ints would transpose the size.
     */
    private GameWallpaperDTO(Parcel in) {
        url = in.readString();
        width = in.readInt();
        height = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeInt(width);
        dest.writeInt(height);
    }
}
