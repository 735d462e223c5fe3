/*
 * Carries a game id, a status code and a progress value through a Parcel as an int, an int and a
 * float.
 */
package com.zalbemex.ping.gamedownload.model.pojo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One game's download state: its id, status code and progress. The constructor does not check
 * the progress range.
 */
public class DownloadStatusData implements Parcelable {

    public int gameId;
    public int downloadStatus;
    public float downloadProgress;

    /**
     * Takes the values as given; besides this, the only way to build one is from a Parcel.
     */
    public DownloadStatusData(int gameId, int downloadStatus, float downloadProgress) {
        this.gameId = gameId;
        this.downloadStatus = downloadStatus;
        this.downloadProgress = downloadProgress;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written as int, int, float; the Parcel constructor below reads the same three in the
        // same order, so reordering either side corrupts the values.
        dest.writeInt(this.gameId);
        dest.writeInt(this.downloadStatus);
        dest.writeFloat(this.downloadProgress);
    }

    public DownloadStatusData(Parcel in) {
        this.gameId = in.readInt();
        this.downloadStatus = in.readInt();
        this.downloadProgress = in.readFloat();
    }

    public static final Creator<DownloadStatusData> CREATOR = new Creator<DownloadStatusData>() {
        @Override
        public DownloadStatusData createFromParcel(Parcel source) {
            return new DownloadStatusData(source);
        }

        @Override
        public DownloadStatusData[] newArray(int size) {
            return new DownloadStatusData[size];
        }
    };
}
