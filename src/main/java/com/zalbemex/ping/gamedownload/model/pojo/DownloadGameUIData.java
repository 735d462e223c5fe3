/*
 * Carries the display state of one game's download button across a Parcel. Fields are plain public
 * values set by other code; writeToParcel and the Parcel constructor form a pair that must keep
 * one field order, so a new field has to be added at the same position in both.
 */
package com.zalbemex.ping.gamedownload.model.pojo;

import android.os.Parcel;
import android.os.Parcelable;

public class DownloadGameUIData implements Parcelable {

    public int gameId;
    public String title;
    public String iconUrl;
    public String statusText;
    public int status;

    /**
     * 文件总大小
     */
    public long totalSize = -1;

    /**
     * 下载进度
     */
    public int progressPercent;

    /**
     * 下载速度
     */
    public String speedText;

    public float progressRate;   //绘制下载进度的百分比
    public long downloadedSize;
    public String errorMessage;

    /**
     * 标识UI上的状态数据最后更新时间
     */
    public long updateTime;

    public boolean showProgress;
    public boolean showSpeedUp;
    public boolean showUpgrade;
    public boolean showInstall;
    public boolean showReserve;


    public DownloadGameUIData() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    	// Order: id and strings, status, sizes, progress and speed, error, update time, then the
    	// five flags; a default totalSize of -1 is written like any other value.
    	dest.writeInt(this.gameId);
    	dest.writeString(this.title);
    	dest.writeString(this.iconUrl);
    	dest.writeString(this.statusText);
    	dest.writeInt(this.status);
    	dest.writeLong(this.totalSize);    	
    	dest.writeInt(this.progressPercent);
    	dest.writeString(this.speedText);
    	dest.writeFloat(this.progressRate);
    	dest.writeLong(this.downloadedSize);
    	dest.writeString(this.errorMessage);   	
    	dest.writeLong(this.updateTime);
    	// Each flag takes one byte, 1 or 0; reading treats any nonzero byte as true.
    	dest.writeByte(this.showProgress ? (byte) 1 : (byte) 0);
    	dest.writeByte(this.showSpeedUp ? (byte) 1 : (byte) 0);
    	dest.writeByte(this.showUpgrade ? (byte) 1 : (byte) 0);
    	dest.writeByte(this.showInstall ? (byte) 1 : (byte) 0);
    	dest.writeByte(this.showReserve ? (byte) 1 : (byte) 0);

    }

    /**
     * Must read exactly what writeToParcel wrote, in the same order; a mismatch shifts every later
     * field.
     */
    public DownloadGameUIData(Parcel in) {
        this.gameId = in.readInt();
        this.title = in.readString();
        this.iconUrl = in.readString();
        this.statusText = in.readString();
        this.status = in.readInt();
        this.totalSize = in.readLong();        
        this.progressPercent = in.readInt();
        this.speedText = in.readString();
        this.progressRate = in.readFloat();
        this.downloadedSize = in.readLong();
        this.errorMessage = in.readString();
        this.updateTime = in.readLong();
        this.showProgress = in.readByte() != 0;
        this.showSpeedUp = in.readByte() != 0;
        this.showUpgrade = in.readByte() != 0;
        this.showInstall = in.readByte() != 0;
        this.showReserve = in.readByte() != 0;
    }

    /**
     * Lets Parcel and Bundle reads, such as getParcelable on the status result in the H5 proxy,
     * rebuild instances and arrays.
     */
    public static final Creator<DownloadGameUIData> CREATOR = new Creator<DownloadGameUIData>() {
        @Override
        public DownloadGameUIData createFromParcel(Parcel source) {
            return new DownloadGameUIData(source);
        }

        @Override
        public DownloadGameUIData[] newArray(int size) {
            return new DownloadGameUIData[size];
        }
    };
}
