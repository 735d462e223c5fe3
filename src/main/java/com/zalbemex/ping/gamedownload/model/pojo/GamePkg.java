/*
 * Holds one game's download record: display fields, the main install package in apkPkg, the data
 * packages in dataPkgList, and download and install flags and counters. The getters read through
 * apkPkg or the first entry of dataPkgList. They return fixed fallbacks when that object is null
 * or the list is empty. All of them are kept out of fastjson output, so JSON carries the public
 * fields. writeToParcel and the Parcel constructor move a positional subset of the fields, and
 * CREATOR rebuilds instances through that constructor.
 */
package com.zalbemex.ping.gamedownload.model.pojo;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;
import com.vellatia.commonlibrary.stat.aclog.pojo.AcLoggableBase;

import java.util.ArrayList;

/**
 * 游戏包信息，包含一个游戏的基础信息
 */
public class GamePkg extends AcLoggableBase implements Parcelable {

    /**
     * 游戏id
     */
    public int gameId;
    /**
     * 游戏名字
     */
    public String gameName;
    /**
     * 游戏icon
     */
    public String iconUrl;
    /**
     * 游戏包
     */
    public PkgBase apkPkg = new PkgBase();

    /**
     * 游戏数据包
     */
    public ArrayList<PkgData> dataPkgList = new ArrayList<>();
    /**
     * 游戏状态
     */
    public int status;

    /**
     * 预留软标识
     */
    public int priority;
    /**
     * 预留软标识
     */
    public int flags;
    /**
     * 预留软标识
     */
    public String extra;

    public boolean hasUpdate;
    public boolean isForceUpdate;
    public boolean isPatched;

    /**
     * 处于下载中
     */
    public boolean isDownloading;

    /**
     * 是否已安装此游戏
     */
    public boolean isInstalled;

    /**
     * 是否仅WiFi下载
     */
    public boolean isWifiOnly;
    /**
     * 是否静默安装
     */
    public boolean isAutoInstall;

    /**
     * 错误码
     */
    public int lastError;

    /**
     * 错误码
     */
    public int resultCode;

    /**
     * 重试计数，不写入Parcel
     */
    public int retryCount;
    /**
     * Unlike retryCount, this counter is parceled, as is progress; resultCode is not.
     */
    public int retryTimes;

    public int progress;


    /**
     * Leaves apkPkg as a fresh PkgBase and dataPkgList as an empty list, so the getters return
     * PkgBase's initial values rather than the null fallbacks.
     */
    public GamePkg() {

    }

    /**
     * Stores pkgBase and dataPkgList by reference; either may be null, and the getters then return
     * their fallbacks.
     */
    public GamePkg(int gameId, String gameName, String iconUrl, PkgBase pkgBase, ArrayList<PkgData> dataPkgList) {
        this.gameId = gameId;
        this.gameName = gameName;
        this.iconUrl = iconUrl;
        this.apkPkg = pkgBase;
        this.dataPkgList = dataPkgList;
    }


    /**
     * Excluded from fastjson output, like every getter in this class. Reads apkPkg's gameId, not
     * this object's gameId field, and gives -1 when apkPkg is null.
     */
    @JSONField(serialize = false)
    public int getGameId() {
        return apkPkg != null ? apkPkg.gameId : -1;
    }

    @JSONField(serialize = false)
    public long getSize() {
        return apkPkg != null ? apkPkg.size : 0;
    }

    @JSONField(serialize = false)
    public int getPkgLevel() {
        return apkPkg != null ? apkPkg.pkgLevel : -1;
    }

    @JSONField(serialize = false)
    public int getMinSdk() {
        return apkPkg != null ? apkPkg.minSdk : -1;
    }

    @JSONField(serialize = false)
    public int getVersionCode() {
        return apkPkg != null ? apkPkg.versionCode : -1;
    }

    @JSONField(serialize = false)
    public String getVersionName() {
        return apkPkg != null ? apkPkg.versionName : "";
    }

    @JSONField(serialize = false)
    public String getPkgName() {
        return apkPkg != null ? apkPkg.pkgName : "";
    }

    @JSONField(serialize = false)
    public String getIconUrl() {
        return apkPkg != null ? apkPkg.iconUrl : "";
    }

    /**
     * Like getIconUrl above, reads apkPkg's value rather than this object's own field of the same
     * name; -1 when apkPkg is null.
     */
    @JSONField(serialize = false)
    public int getStatus() {
        return apkPkg != null ? apkPkg.status : -1;
    }

    @JSONField(serialize = false)
    public int getPkgType() {
        // Falls back to 1, the value of PkgBase.GAME_TYPE, when apkPkg is null, whereas the other
        // apkPkg getters fall back to -1, 0 or an empty string.
        return apkPkg != null ? apkPkg.pkgType : 1;
    }

    @JSONField(serialize = false)
    public String getSavePath() {
        return apkPkg != null ? apkPkg.savePath : "";
    }

    /**
     * 获取第一个扩展包的版本ID
     */
    @JSONField(serialize = false)
    public int getDataVersion() {
        // Only the first data package counts: with entries of version 5 and 7 this returns 5. A
        // null or empty list gives 0.
        if (dataPkgList != null && dataPkgList.size() >= 1) {
            return dataPkgList.get(0).dataVersion;
        }
        return 0;
    }

    /**
     * 获取第一个扩展包的大小
     */
    @JSONField(serialize = false)
    public long getDataSize() {
        if (dataPkgList != null && dataPkgList.size() >= 1) {
            return dataPkgList.get(0).size;
        }
        return 0;
    }

    /**
     * 获取游戏包与所有扩展包的总大小
     */
    @JSONField(serialize = false)
    public long getTotalSize() {
        // Starts from the apk size, which is 0 when apkPkg is null, then adds every data package
        // size: 100 plus entries of 20 and 30 gives 150.
        long totalSize = getSize();
        if (dataPkgList != null && dataPkgList.size() >= 1) {
            for (PkgData data : dataPkgList) {
                totalSize += data.size;
            }
        }
        return totalSize;
    }

    @JSONField(serialize = false)
    public String getFilePath() {
        // This and the three getters below read the first data package only, returning an empty
        // string or -1 when there is none.
        if (dataPkgList != null && dataPkgList.size() >= 1) {
            return dataPkgList.get(0).filePath;
        }
        return "";
    }

    @JSONField(serialize = false)
    public int getDataId() {
        if (dataPkgList != null && dataPkgList.size() >= 1) {
            return dataPkgList.get(0).dataId;
        }
        return -1;
    }

    @JSONField(serialize = false)
    public String getFileName() {
        if (dataPkgList != null && dataPkgList.size() >= 1) {
            return dataPkgList.get(0).fileName;
        }
        return "";
    }

    @JSONField(serialize = false)
    public String getMd5() {
        if (dataPkgList != null && dataPkgList.size() >= 1) {
            return dataPkgList.get(0).md5;
        }
        return "";
    }

    /**
     * 是否准备就绪：有包名、有大小且是游戏包
     */
    @JSONField(serialize = false)
    public boolean isReady() {
        // Tests dataSize on apkPkg itself, not the dataPkgList sizes. With pkgName set, size 0,
        // dataSize 50 and pkgType 1 this gives true; the same with pkgType 2 gives false. A null
        // apkPkg already fails the first test, so the getPkgType fallback is never used here.
        return apkPkg != null && !TextUtils.isEmpty(apkPkg.pkgName)
                && (apkPkg.dataSize > 0 || apkPkg.size > 0)
                && getPkgType() == PkgBase.GAME_TYPE;
    }

    /**
     * 是否有扩展包
     */
    @JSONField(serialize = false)
    public boolean hasDataPkgs() {
        return dataPkgList != null && dataPkgList.size() > 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel data is positional, so the Parcel constructor must read these values in exactly
        // this order and type; a field added here needs the matching read there. retryCount and
        // resultCode are not written and come back as 0.
        dest.writeInt(this.gameId);
        dest.writeString(this.gameName);
        dest.writeString(this.iconUrl);
        // A null apkPkg is written as null and read back as null, so getters on the copy return
        // their fallbacks.
        dest.writeParcelable(this.apkPkg, flags);
        // A null list comes back null from createTypedArrayList; each element goes through
        // PkgData.writeToParcel.
        dest.writeTypedList(this.dataPkgList);
        dest.writeInt(this.status);
        dest.writeInt(this.priority);
        dest.writeInt(this.flags);
        dest.writeString(this.extra);
        // Each boolean takes one byte, 1 or 0; the reader treats any non-zero byte as true.
        dest.writeByte(this.hasUpdate ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isForceUpdate ? (byte) 1 : (byte) 0);
        dest.writeByte(isPatched ? (byte) 1 : (byte) 0);
        dest.writeByte(isDownloading ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isInstalled ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isWifiOnly ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isAutoInstall ? (byte) 1 : (byte) 0);
        dest.writeInt(this.lastError);
        dest.writeInt(this.retryTimes);
        dest.writeInt(this.progress);
    }

    /**
     * Field initializers run before this body, but apkPkg and dataPkgList are then replaced by the
     * parcel contents, null included.
     */
    public GamePkg(Parcel in) {
        this.gameId = in.readInt();
        this.gameName = in.readString();
        this.iconUrl = in.readString();
        this.apkPkg = in.readParcelable(PkgBase.class.getClassLoader());
        this.dataPkgList = in.createTypedArrayList(PkgData.CREATOR);
        this.status = in.readInt();
        this.priority = in.readInt();
        this.flags = in.readInt();
        this.extra = in.readString();
        this.hasUpdate = in.readByte() != 0;
        this.isForceUpdate = in.readByte() != 0;
        this.isPatched = in.readByte() != 0;
        this.isDownloading = in.readByte() != 0;
        this.isInstalled = in.readByte() != 0;
        this.isWifiOnly = in.readByte() != 0;
        this.isAutoInstall = in.readByte() != 0;
        this.lastError = in.readInt();
        this.retryTimes = in.readInt();
        this.progress = in.readInt();
    }

    public static final Creator<GamePkg> CREATOR = new Creator<GamePkg>() {
        @Override
        public GamePkg createFromParcel(Parcel source) {
            return new GamePkg(source);
        }

        @Override
        public GamePkg[] newArray(int size) {
            return new GamePkg[size];
        }
    };

    @Override
    public String toString() {
        return "GamePkg{" +
                "gameId=" + gameId +
                ", gameName='" + gameName + '\'' +
                ", iconUrl='" + iconUrl + '\'' +
                ", apkPkg=" + apkPkg +
                ", dataPkgList=" + dataPkgList +
                '}';
    }
}
