/*
 * Carries one package's install details between Android components as a Parcelable. The Parcel
 * constructor reads the fields in exactly the order writeToParcel writes them, so any field added,
 * removed or moved must change both methods in the same place, or every later field is read from
 * the wrong bytes.
 */
package com.zalbemex.ping.downloads.install;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What an install needs to know of one package: the game, the package and its apk file, how it
 * came (auto download, install type, virtual space) and what the install checks found.
 */
public class InstallInfo implements Parcelable {

    public int gameId;
    public int pkgId;
    public String pkgName;
    public int versionCode;
    public String apkPath;
    public int pkgType;
    public int fileType;
    public boolean autoDownload;
    public int vmType;
    public int installType;
    public boolean gameInstructionsWhetherToShow;
    public int minSdkVersion;
    public String downloadKey;
    public String downloadTag;

    public InstallInfo() {
    }

    protected InstallInfo(Parcel in) {
        gameId = in.readInt();
        pkgId = in.readInt();
        pkgName = in.readString();
        versionCode = in.readInt();
        apkPath = in.readString();
        pkgType = in.readInt();
        fileType = in.readInt();
        // Booleans travel as a single byte: any nonzero byte reads back as true.
        autoDownload = in.readByte() != 0;
        vmType = in.readInt();
        installType = in.readInt();
        gameInstructionsWhetherToShow = in.readByte() != 0;
        minSdkVersion = in.readInt();
        downloadKey = in.readString();
        downloadTag = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(gameId);
        dest.writeInt(pkgId);
        dest.writeString(pkgName);
        dest.writeInt(versionCode);
        dest.writeString(apkPath);
        dest.writeInt(pkgType);
        dest.writeInt(fileType);
        // True is written as 1 and false as 0, matching the nonzero test in the Parcel
        // constructor.
        dest.writeByte((byte) (autoDownload ? 1 : 0));
        dest.writeInt(vmType);
        dest.writeInt(installType);
        dest.writeByte((byte) (gameInstructionsWhetherToShow ? 1 : 0));
        dest.writeInt(minSdkVersion);
        dest.writeString(downloadKey);
        dest.writeString(downloadTag);
    }

    @Override
    public int describeContents() {
        // 0 declares that the flattened content holds no file descriptors.
        return 0;
    }

    /**
     * Android finds this field by the name CREATOR to rebuild instances from a Parcel; newArray
     * serves typed arrays of them.
     */
    public static final Creator<InstallInfo> CREATOR = new Creator<InstallInfo>() {
        @Override
        public InstallInfo createFromParcel(Parcel in) {
            return new InstallInfo(in);
        }

        @Override
        public InstallInfo[] newArray(int size) {
            return new InstallInfo[size];
        }
    };

    @Override
    public String toString() {
        // Lists only some fields; pkgType, fileType, the flags, minSdkVersion and the download key
        // and tag are left out.
        return "InstallInfo{gameId=" + gameId + ", pkgId=" + pkgId + ", pkgName=" + pkgName
                + ", versionCode=" + versionCode + ", apkPath=" + apkPath + ", vmType=" + vmType
                + ", installType=" + installType + "}";
    }
}
