/*
 * Holds a package data entry's size, id, extract path and download address, and copies them
 * through a Parcel as long, int, string, string.
 */
package com.zalbemex.ping.biugame.service.magarpc.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.mbg.maga.android.core.TypeKeepRef;

@TypeKeepRef
public class PkgDataDTO implements Parcelable {
    public long fileSize;

    public String extractPath;

    public String downloadUrl;

    public int pkgId;


    public static final Creator<PkgDataDTO> CREATOR = new Creator<PkgDataDTO>() {
        @Override
        public PkgDataDTO createFromParcel(Parcel in) {
            return new PkgDataDTO(in);
        }

        @Override
        public PkgDataDTO[] newArray(int size) {
            return new PkgDataDTO[size];
        }
    };

    public PkgDataDTO() {
    }

    /**
     * The order mirrors writeToParcel; the long comes first and takes its full 64 bits, so it must
     * be read with readLong before the int pkgId.
     */
    private PkgDataDTO(Parcel in) {
        fileSize = in.readLong();
        pkgId = in.readInt();
        extractPath = in.readString();
        downloadUrl = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(fileSize);
        dest.writeInt(pkgId);
        dest.writeString(extractPath);
        dest.writeString(downloadUrl);
    }
}
