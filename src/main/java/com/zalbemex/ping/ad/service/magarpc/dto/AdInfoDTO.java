package com.zalbemex.ping.ad.service.magarpc.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.mbg.maga.android.core.TypeKeepRef;

/**
 * One ad of a resource position: its id, where it comes from (sourceType 1 a store app, 2 a
 * custom ad) and what it shows (resourceType), its pictures, its name and the address a tap opens.
 */
@TypeKeepRef
public class AdInfoDTO implements Parcelable {
    public int adId;

    public int sourceType;

    public int resourceType;

    public String resourceUrl;

    public String adImageUrl;

    public String adDescUrl;

    public String landingUrl;

    public String name;


    public static final Creator<AdInfoDTO> CREATOR = new Creator<AdInfoDTO>() {
        @Override
        public AdInfoDTO createFromParcel(Parcel in) {
            return new AdInfoDTO(in);
        }

        @Override
        public AdInfoDTO[] newArray(int size) {
            return new AdInfoDTO[size];
        }
    };

    public AdInfoDTO() {
    }

    private AdInfoDTO(Parcel in) {
        adId = in.readInt();
        sourceType = in.readInt();
        resourceType = in.readInt();
        resourceUrl = in.readString();
        adImageUrl = in.readString();
        adDescUrl = in.readString();
        landingUrl = in.readString();
        name = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(adId);
        dest.writeInt(sourceType);
        dest.writeInt(resourceType);
        dest.writeString(resourceUrl);
        dest.writeString(adImageUrl);
        dest.writeString(adDescUrl);
        dest.writeString(landingUrl);
        dest.writeString(name);
    }
}
