/*
 * Carries display-only values for one game in the download list: identity, icon, status, old and
 * new file size and version, install time, description, type and tags. Instances are filled field
 * by field and copied across processes as a flat Parcelable.
 */
package com.zalbemex.ping.gamedownload.model.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalbemex.ping.biugame.service.magarpc.dto.TagInfoDTO;

import java.util.List;

/**
 * 下载模块UI展示专用信息
 */
public class InstallGameUIData implements Parcelable {

    /**
     * 游戏id
     */
    public int gameId;

    /**
     * 游戏包名
     */
    public String pkgName;

    /**
     * 游戏名字
     */
    public String gameName;

    /**
     * 游戏icon
     */
    public String gameIcon;

    /**
     * 游戏状态
     */
    public int gameStatus;

    /**
     * 游戏包新文件大小
     */
    public long fileSizeNew;

    /**
     * 游戏包原文件大小
     */
    public long fileSizeOld;

    /**
     * 游戏包新版本名字
     */
    public String versionNameNew;

    /**
     * 游戏包原版本名字
     */
    public String versionNameOld;
    /**
     * 游戏包原版本号
     */
    public int versionCodeOld;

    /**
     * 游戏的安装时间
     */
    public long installTime;

    /**
     * 游戏描述
     */
    public String gameDes;

    /**
     * 游戏类型
     */
    public int gameType;

    /**
     * Parceled as a typed list and rebuilt with TagInfoDTO.CREATOR, so a null list stays null.
     */
    public List<TagInfoDTO> tagList;


    /**
     * Every field starts at zero or null.
     */
    public InstallGameUIData() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parcel order differs from the declaration order, because gameType comes before
        // installTime. The Parcel constructor follows this write order, so both methods must
        // change together.
        dest.writeInt(this.gameId);
        dest.writeString(this.pkgName);
        dest.writeString(this.gameName);
        dest.writeString(this.gameIcon);
        dest.writeInt(this.gameStatus);
        // Sizes are longs and versionCodeOld is an int; reading a long where an int was written
        // would shift every later value.
        dest.writeLong(this.fileSizeNew);
        dest.writeLong(this.fileSizeOld);
        dest.writeString(this.versionNameNew);
        dest.writeString(this.versionNameOld);
        dest.writeInt(this.versionCodeOld);
        dest.writeInt(this.gameType);
        dest.writeLong(this.installTime);
        dest.writeString(this.gameDes);
        dest.writeTypedList(this.tagList);
    }

    /**
     * Restores all fourteen fields, every one that the class declares, in the write order.
     */
    public InstallGameUIData(Parcel in) {
        this.gameId = in.readInt();
        this.pkgName = in.readString();
        this.gameName = in.readString();
        this.gameIcon = in.readString();
        this.gameStatus = in.readInt();
        this.fileSizeNew = in.readLong();
        this.fileSizeOld = in.readLong();
        this.versionNameNew = in.readString();
        this.versionNameOld = in.readString();
        this.versionCodeOld = in.readInt();
        this.gameType = in.readInt();
        this.installTime = in.readLong();
        this.gameDes = in.readString();
        this.tagList = in.createTypedArrayList(TagInfoDTO.CREATOR);
    }

    public static final Creator<InstallGameUIData> CREATOR = new Creator<InstallGameUIData>() {
        @Override
        public InstallGameUIData createFromParcel(Parcel source) {
            return new InstallGameUIData(source);
        }

        @Override
        public InstallGameUIData[] newArray(int size) {
            return new InstallGameUIData[size];
        }
    };

    @Override
    public String toString() {
        // versionCodeOld, gameType and tagList are left out of this text.
        return "InstallGameUIData{" +
                "gameId=" + gameId +
                ", pkgName='" + pkgName + '\'' +
                ", gameName='" + gameName + '\'' +
                ", gameIcon='" + gameIcon + '\'' +
                ", gameStatus=" + gameStatus +
                ", fileSizeNew=" + fileSizeNew +
                ", fileSizeOld=" + fileSizeOld +
                ", versionNameNew='" + versionNameNew + '\'' +
                ", versionNameOld='" + versionNameOld + '\'' +
                ", installTime=" + installTime +
                ", gameDes='" + gameDes + '\'' +
                '}';
    }

}
