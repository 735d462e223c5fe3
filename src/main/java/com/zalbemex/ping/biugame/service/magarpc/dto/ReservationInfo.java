package com.zalbemex.ping.biugame.service.magarpc.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.mbg.maga.android.core.TypeKeepRef;

/**
 * Reservation state of one game: how many users reserved it, and this user's status (the download
 * buttons read 0, 1 and 2 as the states in which the game can be reserved or is reserved).
 */
@TypeKeepRef
public class ReservationInfo implements Parcelable {
    public int count;

    public int status;


    public static final Creator<ReservationInfo> CREATOR = new Creator<ReservationInfo>() {
        @Override
        public ReservationInfo createFromParcel(Parcel in) {
            return new ReservationInfo(in);
        }

        @Override
        public ReservationInfo[] newArray(int size) {
            return new ReservationInfo[size];
        }
    };

    public ReservationInfo() {
    }

    private ReservationInfo(Parcel in) {
        count = in.readInt();
        status = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(count);
        dest.writeInt(status);
    }
}
