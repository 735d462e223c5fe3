/*
 * Holds a download address, a download id and a list of URL scheme strings, and copies them
 * through a Parcel with the list written last.
 */
package com.zalbemex.ping.biugame.service.magarpc.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.mbg.maga.android.core.TypeKeepRef;

import java.util.ArrayList;
import java.util.List;

@TypeKeepRef
public class PkgIOSDTO implements Parcelable {
    /**
     * Initialized here because the Parcel constructor calls readList, which adds elements into
     * this existing list rather than creating a new one.
     */
    public List<String> urlScheme = new ArrayList<String>();

    public String downloadUrl;

    public String downloadId;


    public static final Creator<PkgIOSDTO> CREATOR = new Creator<PkgIOSDTO>() {
        @Override
        public PkgIOSDTO createFromParcel(Parcel in) {
            return new PkgIOSDTO(in);
        }

        @Override
        public PkgIOSDTO[] newArray(int size) {
            return new PkgIOSDTO[size];
        }
    };

    public PkgIOSDTO() {
    }

    private PkgIOSDTO(Parcel in) {
        downloadUrl = in.readString();
        downloadId = in.readString();
        in.readList(urlScheme, String.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(downloadUrl);
        dest.writeString(downloadId);
        // writeList tags each element with its type, so readList can rebuild the elements using
        // the String class loader passed in the constructor.
        dest.writeList(urlScheme);
    }
}
