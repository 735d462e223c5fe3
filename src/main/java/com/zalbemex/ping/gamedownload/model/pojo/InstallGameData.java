/*
 * Bundles what the download screen shows for one game: display data in uiData, the download record
 * in gamePkg, region entries, selection and pin flags, and optional space-setting info. It moves
 * between components as a Parcelable and nests the Parcelable forms of its object fields.
 */
package com.zalbemex.ping.gamedownload.model.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalbemex.ping.biugame.service.magarpc.dto.AreaDTO;
import com.zalbemex.ping.biugame.service.magarpc.dto.GameInfoBiuSpaceDTO;

import java.util.List;

/**
 * 下载模块展示的游戏信息
 */
public class InstallGameData implements Parcelable {

    /**
     * 游戏展示专用信息
     */
    public InstallGameUIData uiData;

    /**
     * 游戏下载信息
     */
    public GamePkg gamePkg;


    /**
     * 游戏的地区信息
     */
    public List<AreaDTO> areaList;

    /**
     * 是否勾选
     */
    public boolean isChecked;

    /**
     * 是否是来自空间设置的游戏
     */
    public boolean isFromSpace;
    /**
     * 是否置顶
     */
    public boolean isTop;
    /**
     * 空间设置游戏时的游戏信息，可以为null
     */
    public GameInfoBiuSpaceDTO spaceInfo;
    /**
     * These three flags default to false until set and are parceled after spaceInfo, in their
     * declared order.
     */
    public boolean isDownloadAllowed;
    public boolean isUpgradeAllowed;
    public boolean isSpeedUpAllowed;

    /**
     * Leaves every field null or false; callers fill them in directly.
     */
    public InstallGameData() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Nested objects may be null here: readParcelable returns null for a null written by this
        // method, so uiData, gamePkg and spaceInfo can all be null on the receiving side.
        dest.writeParcelable(this.uiData, flags);
        dest.writeParcelable(this.gamePkg, flags);
        // A null areaList is written as a marker and comes back null, not empty.
        dest.writeTypedList(this.areaList);
        dest.writeByte(this.isChecked ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isFromSpace ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isTop ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.spaceInfo, flags);
        dest.writeByte(this.isDownloadAllowed ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isUpgradeAllowed ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isSpeedUpAllowed ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads in the write order, passing each nested type's class loader so that its Creator can be
     * found.
     */
    public InstallGameData(Parcel in) {
        this.uiData = in.readParcelable(InstallGameUIData.class.getClassLoader());
        this.gamePkg = in.readParcelable(GamePkg.class.getClassLoader());
        this.areaList = in.createTypedArrayList(AreaDTO.CREATOR);
        this.isChecked = in.readByte() != 0;
        this.isFromSpace = in.readByte() != 0;
        this.isTop = in.readByte() != 0;
        this.spaceInfo = in.readParcelable(GameInfoBiuSpaceDTO.class.getClassLoader());
        this.isDownloadAllowed = in.readByte() != 0;
        this.isUpgradeAllowed = in.readByte() != 0;
        this.isSpeedUpAllowed = in.readByte() != 0;
    }

    public static final Creator<InstallGameData> CREATOR = new Creator<InstallGameData>() {
        @Override
        public InstallGameData createFromParcel(Parcel source) {
            return new InstallGameData(source);
        }

        @Override
        public InstallGameData[] newArray(int size) {
            return new InstallGameData[size];
        }
    };

    @Override
    public String toString() {
        // uiData and gamePkg may be null here; string concatenation prints them as "null".
        return "InstallGameData{" +
                "installGameUIData=" + uiData + "\n" +
                " gamePkg=" + gamePkg +
                '}';
    }

}
