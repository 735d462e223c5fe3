/*
 * Carries one speed-up model's id and name through a Parcel. writeToParcel writes the long id and
 * then the name, and the Parcel constructor reads them back in that same order, so the two methods
 * must always change together.
 */
package com.zalbemex.ping.gamedownload.model.pojo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One speed-up model (bandwidth choice) the server offers for a game: its server id and name.
 */
public class GameSpeedupModelInfo implements Parcelable {

    public long speedupModelId;
    public String speedupModelName;

    public GameSpeedupModelInfo() {
    }

    /**
     * Reads in the same order as writeToParcel: the long first, then the string. A mismatch would
     * put the wrong bytes into the fields.
     */
    protected GameSpeedupModelInfo(Parcel in) {
        speedupModelId = in.readLong();
        speedupModelName = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(speedupModelId);
        dest.writeString(speedupModelName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<GameSpeedupModelInfo> CREATOR = new Creator<GameSpeedupModelInfo>() {
        @Override
        public GameSpeedupModelInfo createFromParcel(Parcel in) {
            return new GameSpeedupModelInfo(in);
        }

        @Override
        public GameSpeedupModelInfo[] newArray(int size) {
            return new GameSpeedupModelInfo[size];
        }
    };
}
