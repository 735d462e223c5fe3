/*
 * Describes one installable package: identity, download status and save path, package and data
 * sizes, version, icon URL, minimum SDK, type, level and free-form fields. Instances are built
 * directly or through PkgBaseBuilder, whose chained setters fill a single object, and they are
 * copied across processes as a Parcelable. A new instance has type GAME_TYPE, level TOP_LEVEL, and
 * an empty version name and icon URL.
 */
package com.zalbemex.ping.gamedownload.model.pojo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 基础安装包信息
 */
public class PkgBase implements Parcelable {

    /**
     * 游戏包的类型标识
     */
    public static final int GAME_TYPE = 1;

    /**
     * 默认的包等级
     */
    public static final int TOP_LEVEL = 3;

    /**
     * 游戏id
     */
    public int gameId;
    /**
     * 游戏的包名
     */
    public String pkgName;


    /**
     * 下载状态
     */
    public int status;

    /**
     * 下载保存的路径
     */
    public String savePath;

    /**
     * 游戏包的大小
     */
    public long size;


    /**
     * 扩展包的总大小
     */
    public long dataSize;

    /**
     * 游戏的版本ID
     */
    public int versionCode;
    /**
     * 游戏的版本名字
     */
    public String versionName = "";

    /**
     * 游戏Icon的下载地址
     */
    public String iconUrl = "";

    /**
     * 此游戏可以安装的最小SDK版本号
     */
    public int minSdk;

    /**
     * Has no builder setter, and neither do pkgType and extra; set these on the object directly.
     */
    public int flags;

    /**
     * 包类型
     */
    public int pkgType = GAME_TYPE;

    /**
     * 包精细等级
     */
    public int pkgLevel = TOP_LEVEL;

    /**
     * 扩展字段
     */
    public String extra;

    /**
     * Leaves pkgName, savePath and extra null and the numbers at zero, apart from pkgType 1 and
     * pkgLevel 3 from the initializers.
     */
    public PkgBase() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written in one fixed order that the Parcel constructor must match field for field. A
        // null versionName or iconUrl comes back null, replacing the empty-string default.
        dest.writeInt(this.gameId);
        dest.writeString(this.pkgName);
        dest.writeInt(this.status);
        dest.writeString(this.savePath);
        dest.writeLong(this.size);
        dest.writeLong(this.dataSize);
        dest.writeInt(this.versionCode);
        dest.writeString(this.versionName);
        dest.writeString(this.iconUrl);
        dest.writeInt(this.minSdk);
        dest.writeInt(this.flags);
        dest.writeInt(this.pkgType);
        dest.writeInt(this.pkgLevel);
        dest.writeString(this.extra);
    }

    /**
     * The initializers run first, then every field is overwritten from the parcel, so the copy
     * holds exactly the parceled values.
     */
    public PkgBase(Parcel in) {
        this.gameId = in.readInt();
        this.pkgName = in.readString();
        this.status = in.readInt();
        this.savePath = in.readString();
        this.size = in.readLong();
        this.dataSize = in.readLong();
        this.versionCode = in.readInt();
        this.versionName = in.readString();
        this.iconUrl = in.readString();
        this.minSdk = in.readInt();
        this.flags = in.readInt();
        this.pkgType = in.readInt();
        this.pkgLevel = in.readInt();
        this.extra = in.readString();
    }

    public static final Creator<PkgBase> CREATOR = new Creator<PkgBase>() {
        @Override
        public PkgBase createFromParcel(Parcel source) {
            return new PkgBase(source);
        }

        @Override
        public PkgBase[] newArray(int size) {
            return new PkgBase[size];
        }
    };

    /**
     * Collects setter calls on one PkgBase created up front; each setter returns the builder for
     * chaining.
     */
    public static class PkgBaseBuilder {
        public final PkgBase pkg;

        public PkgBaseBuilder() {
            pkg = new PkgBase();
        }

        /**
         * Returns the builder's own instance, not a copy, so setter calls after build still change
         * the returned package, and two builds give the same object.
         */
        public PkgBase build() {
            return pkg;
        }

        public PkgBaseBuilder setSize(long size) {
            pkg.size = size;
            return this;
        }

        public PkgBaseBuilder setMinSdk(int minSdk) {
            pkg.minSdk = minSdk;
            return this;
        }

        public PkgBaseBuilder setIconUrl(String iconUrl) {
            pkg.iconUrl = iconUrl;
            return this;
        }

        public PkgBaseBuilder setDataSize(int dataSize) {
            pkg.dataSize = dataSize;
            return this;
        }

        public PkgBaseBuilder setPkgLevel(int pkgLevel) {
            pkg.pkgLevel = pkgLevel;
            return this;
        }

        public PkgBaseBuilder setVersionCode(int versionCode) {
            pkg.versionCode = versionCode;
            return this;
        }

        public PkgBaseBuilder setVersionName(String versionName) {
            pkg.versionName = versionName;
            return this;
        }

        public PkgBaseBuilder setGameId(int gameId) {
            pkg.gameId = gameId;
            return this;
        }

        public PkgBaseBuilder setPkgName(String pkgName) {
            pkg.pkgName = pkgName;
            return this;
        }

        public PkgBaseBuilder setStatus(int status) {
            pkg.status = status;
            return this;
        }

        public PkgBaseBuilder setSavePath(String savePath) {
            pkg.savePath = savePath;
            return this;
        }
    }
}
