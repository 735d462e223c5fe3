/*
 * Holds three int values that the game detail record carries as biuSpace, and copies them to and
 * from a Parcel in declaration order.
 */
package com.zalbemex.ping.biugame.service.magarpc.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.mbg.maga.android.core.TypeKeepRef;

@TypeKeepRef
public class GameInfoBiuSpaceDTO implements Parcelable {
    public int sdkVersion;

    public int romVersion;

    public int support;


    public static final Creator<GameInfoBiuSpaceDTO> CREATOR = new Creator<GameInfoBiuSpaceDTO>() {
        @Override
        public GameInfoBiuSpaceDTO createFromParcel(Parcel in) {
            return new GameInfoBiuSpaceDTO(in);
        }

        @Override
        public GameInfoBiuSpaceDTO[] newArray(int size) {
            return new GameInfoBiuSpaceDTO[size];
        }
    };

    public GameInfoBiuSpaceDTO() {
    }

    /**
     * All three fields are ints, so a mismatch in order here would not fail at runtime; the values
     * would silently swap, which is why this order must track writeToParcel.
     */
    private GameInfoBiuSpaceDTO(Parcel in) {
        sdkVersion = in.readInt();
        romVersion = in.readInt();
        support = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(sdkVersion);
        dest.writeInt(romVersion);
        dest.writeInt(support);
    }
}
