/*
 * Holds a package's base metadata and moves it through a Parcel: type codes, version name and
 * code, size, update time and text, a minimum SDK string and the package name. Fields are written
 * in a fixed order that differs from their declarations, and the constructor mirrors that order.
 */
package com.zalbemex.ping.biugame.service.magarpc.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.mbg.maga.android.core.TypeKeepRef;

@TypeKeepRef
public class PkgBaseDTO implements Parcelable {
    public int packageType;

    public int bizPkgType;

    public int fileType;

    public String sdkMinVersion;

    public String updateTimeStr;

    public String updateContent;

    /**
     * Stored as a long so that sizes beyond the int range stay intact through the Parcel.
     */
    public long fileSize;

    public long updateTime;

    public int pkgId;

    public String versionName;

    public int versionCode;

    public String pkgName;


    public static final Creator<PkgBaseDTO> CREATOR = new Creator<PkgBaseDTO>() {
        @Override
        public PkgBaseDTO createFromParcel(Parcel in) {
            return new PkgBaseDTO(in);
        }

        @Override
        public PkgBaseDTO[] newArray(int size) {
            return new PkgBaseDTO[size];
        }
    };

    public PkgBaseDTO() {
    }

    private PkgBaseDTO(Parcel in) {
        packageType = in.readInt();
        versionName = in.readString();
        bizPkgType = in.readInt();
        pkgId = in.readInt();
        versionCode = in.readInt();
        updateContent = in.readString();
        fileType = in.readInt();
        // fileSize and updateTime are longs and must use readLong to match writeLong; reading them
        // as ints would consume only half of each value and misalign every later field.
        fileSize = in.readLong();
        pkgName = in.readString();
        updateTime = in.readLong();
        sdkMinVersion = in.readString();
        updateTimeStr = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(packageType);
        dest.writeString(versionName);
        dest.writeInt(bizPkgType);
        dest.writeInt(pkgId);
        dest.writeInt(versionCode);
        dest.writeString(updateContent);
        dest.writeInt(fileType);
        dest.writeLong(fileSize);
        dest.writeString(pkgName);
        dest.writeLong(updateTime);
        dest.writeString(sdkMinVersion);
        dest.writeString(updateTimeStr);
    }
}
