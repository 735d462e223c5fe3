/*
 * Bundles a game's UI data and its package so both travel in one Parcel. writeToParcel writes them
 * as nested parcelables, uiData first, and the Parcel constructor reads them back in that same
 * order with each class's loader; a null field is written as null and comes back as null.
 */
package com.zalbemex.ping.gamedownload.model.pojo;

import android.os.Parcel;
import android.os.Parcelable;

public class DownloadGameData implements Parcelable {

    public DownloadGameUIData uiData;
    public GamePkg gamePkg;

    @Override
    public int describeContents() {
        return 0;
    }

    public DownloadGameData() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(uiData, flags);
        dest.writeParcelable(gamePkg, flags);
    }

    public DownloadGameData(Parcel in) {
        uiData = in.readParcelable(DownloadGameUIData.class.getClassLoader());
        gamePkg = in.readParcelable(GamePkg.class.getClassLoader());
    }

    public static final Creator<DownloadGameData> CREATOR = new Creator<DownloadGameData>() {
        @Override
        public DownloadGameData createFromParcel(Parcel source) {
            return new DownloadGameData(source);
        }

        @Override
        public DownloadGameData[] newArray(int size) {
            return new DownloadGameData[size];
        }
    };
}
