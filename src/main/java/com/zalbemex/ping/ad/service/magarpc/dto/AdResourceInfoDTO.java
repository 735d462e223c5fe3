package com.zalbemex.ping.ad.service.magarpc.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.mbg.maga.android.core.TypeKeepRef;

/**
 * A resource a position asks the client to preload; it travels with its position, so it is
 * Parcelable. No caller reads its fields.
 */
@TypeKeepRef
public class AdResourceInfoDTO implements Parcelable {

    public static final Creator<AdResourceInfoDTO> CREATOR = new Creator<AdResourceInfoDTO>() {
        @Override
        public AdResourceInfoDTO createFromParcel(Parcel in) {
            return new AdResourceInfoDTO();
        }

        @Override
        public AdResourceInfoDTO[] newArray(int size) {
            return new AdResourceInfoDTO[size];
        }
    };

    public AdResourceInfoDTO() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
