package com.zalbemex.ping.gamedownload.model.pojo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Plain status, progress and speed triple. The constructor does not check progress or speed
 * ranges.
 */
public class DownloadStatusData implements Parcelable {

    public int status;
    public int progress;
    public float speed;

    public DownloadStatusData(int status, int progress, float speed) {
        this.status = status;
        this.progress = progress;
        this.speed = speed;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Written as int, int, float. The Parcel constructor must read back the same types in the same
     * order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.status);
        dest.writeInt(this.progress);
        dest.writeFloat(this.speed);
    }

    public DownloadStatusData(Parcel in) {
        this.status = in.readInt();
        this.progress = in.readInt();
        this.speed = in.readFloat();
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
