package com.zalbemex.ping.speedup.api;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A game's accelerator state as AcceleratorApi.queryAcceleratedGame hands it over under "data":
 * the game, the speed-up type, the status code and when the speed-up started (0 when not running).
 */
public class VpnStatusData implements Parcelable {

    public int gameId;
    public int type;
    public int status;
    public long startTime;

    public VpnStatusData(int gameId, int type, int status, long startTime) {
        this.gameId = gameId;
        this.type = type;
        this.status = status;
        this.startTime = startTime;
    }

    protected VpnStatusData(Parcel in) {
        gameId = in.readInt();
        type = in.readInt();
        status = in.readInt();
        startTime = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(gameId);
        dest.writeInt(type);
        dest.writeInt(status);
        dest.writeLong(startTime);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<VpnStatusData> CREATOR = new Creator<VpnStatusData>() {
        @Override
        public VpnStatusData createFromParcel(Parcel in) {
            return new VpnStatusData(in);
        }

        @Override
        public VpnStatusData[] newArray(int size) {
            return new VpnStatusData[size];
        }
    };
}
