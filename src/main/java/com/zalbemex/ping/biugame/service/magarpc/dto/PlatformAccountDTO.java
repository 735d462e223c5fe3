/*
 * Holds a platform account's icon address, account address, platform name and an int showUrl, and
 * copies them through a Parcel in declaration order; GameDetailInfoDTO carries a list of these.
 */
package com.zalbemex.ping.biugame.service.magarpc.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.mbg.maga.android.core.TypeKeepRef;

@TypeKeepRef
public class PlatformAccountDTO implements Parcelable {
    public String iconUrl;

    public String accountUrl;

    public String platformName;

    /**
     * An int, not a boolean, so it is written and read with writeInt and readInt and keeps its
     * exact value.
     */
    public int showUrl;


    public static final Creator<PlatformAccountDTO> CREATOR = new Creator<PlatformAccountDTO>() {
        @Override
        public PlatformAccountDTO createFromParcel(Parcel in) {
            return new PlatformAccountDTO(in);
        }

        @Override
        public PlatformAccountDTO[] newArray(int size) {
            return new PlatformAccountDTO[size];
        }
    };

    public PlatformAccountDTO() {
    }

    private PlatformAccountDTO(Parcel in) {
        iconUrl = in.readString();
        accountUrl = in.readString();
        platformName = in.readString();
        showUrl = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(iconUrl);
        dest.writeString(accountUrl);
        dest.writeString(platformName);
        dest.writeInt(showUrl);
    }
}
