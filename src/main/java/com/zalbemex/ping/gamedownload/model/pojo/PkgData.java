/*
 * Describes one data package of a game: id, size, offset, version, file path, file name and md5.
 * Instances are filled directly or through PkgDataBuilder and cross processes as a Parcelable.
 * GamePkg reads the first entry for several getters and sums the sizes of all entries.
 */
package com.zalbemex.ping.gamedownload.model.pojo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 游戏数据包信息
 */
public class PkgData implements Parcelable {

    /**
     * 扩展包id
     */
    public int dataId;

    /**
     * 扩展包size
     */
    public long size;

    /**
     * 扩展包的偏移位置
     */
    public long offset;

    /**
     * 扩展包的版本ID
     */
    public int dataVersion;

    /**
     * 文件路径
     */
    public String filePath = "";

    /**
     * 文件名
     */
    public String fileName = "";

    /**
     * md5
     */
    public String md5 = "";

    /**
     * Numbers start at zero and the three strings as empty strings.
     */
    public PkgData() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads back in this fixed order; a null filePath, fileName or md5
        // comes back null rather than empty.
        dest.writeInt(this.dataId);
        dest.writeLong(this.size);
        dest.writeLong(this.offset);
        dest.writeInt(this.dataVersion);
        dest.writeString(this.filePath);
        dest.writeString(this.fileName);
        dest.writeString(this.md5);
    }

    /**
     * Overwrites the empty-string defaults with whatever was parceled.
     */
    public PkgData(Parcel in) {
        this.dataId = in.readInt();
        this.size = in.readLong();
        this.offset = in.readLong();
        this.dataVersion = in.readInt();
        this.filePath = in.readString();
        this.fileName = in.readString();
        this.md5 = in.readString();
    }

    public static final Creator<PkgData> CREATOR = new Creator<PkgData>() {
        @Override
        public PkgData createFromParcel(Parcel source) {
            return new PkgData(source);
        }

        @Override
        public PkgData[] newArray(int size) {
            return new PkgData[size];
        }
    };

    /**
     * Each setter writes into the single PkgData made in the constructor and returns the builder.
     */
    public static class PkgDataBuilder {
        public final PkgData data;

        public PkgDataBuilder() {
            data = new PkgData();
        }

        /**
         * Returns that same instance, so later setter calls still change it.
         */
        public PkgData build(){
            return data;
        }

        public PkgDataBuilder setSize(long size) {
            data.size = size;
            return this;
        }

        public PkgDataBuilder setFileName(String fileName) {
            data.fileName = fileName;
            return this;
        }

        public PkgDataBuilder setMd5(String md5) {
            data.md5 = md5;
            return this;
        }

        public PkgDataBuilder setOffset(long offset) {
            data.offset = offset;
            return this;
        }

        public PkgDataBuilder setDataVersion(int dataVersion) {
            data.dataVersion = dataVersion;
            return this;
        }

        public PkgDataBuilder setFilePath(String filePath) {
            data.filePath = filePath;
            return this;
        }

        public PkgDataBuilder setDataId(int dataId) {
            data.dataId = dataId;
            return this;
        }
    }

}
