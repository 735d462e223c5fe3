/*
 * Wraps a single picture address as a Parcelable. writeToParcel writes the url string, and CREATOR
 * passes the Parcel to the private constructor, which reads it back.
 */
package com.zalbemex.ping.biugame.service.magarpc.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.mbg.maga.android.core.TypeKeepRef;

/**
 * One picture of a game (a screenshot or artwork), by address.
 */
@TypeKeepRef
public class ImageItemDTO implements Parcelable {
    public String url;


    public static final Creator<ImageItemDTO> CREATOR = new Creator<ImageItemDTO>() {
        @Override
        public ImageItemDTO createFromParcel(Parcel in) {
            return new ImageItemDTO(in);
        }

        @Override
        public ImageItemDTO[] newArray(int size) {
            return new ImageItemDTO[size];
        }
    };

    public ImageItemDTO() {
    }

    /**
     * Reachable only through CREATOR; a null url written by writeString is read back as null.
     */
    private ImageItemDTO(Parcel in) {
        url = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
    }
}
