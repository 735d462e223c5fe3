/*
 * Describes one game for the download features: identity, display texts, tags and areas,
 * permissions, reservation and circle data, package details and acceleration history. It is
 * parcelable, and writeToParcel and the Parcel constructor must walk the same sequence, which is
 * not the declaration order. @Keep stops code shrinking from removing or renaming the class.
 * Nested objects travel as parcelables and lists as typed lists, so each nested type supplies its
 * own CREATOR.
 */
package com.zalbemex.ping.gamedownload.model.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.zalbemex.ping.biugame.service.magarpc.dto.AreaDTO;
import com.zalbemex.ping.biugame.service.magarpc.dto.GameInfoBiuSpaceDTO;
import com.zalbemex.ping.biugame.service.magarpc.dto.ReservationInfo;
import com.zalbemex.ping.biugame.service.magarpc.dto.TagInfoDTO;
import com.zalbemex.ping.commonobject.recommend.FeedTrace;
import com.zalbemex.ping.gamedownload.api.ping_imserver.model.ping_imserver.circle.summary.GetResponse;

import java.util.List;

@Keep
public class GameInfo implements Parcelable {
    /**
     * 游戏 id
     */
    public int gameId;

    /**
     * The H5 download proxy reads this package in its install, open, pause, resume, download and
     * upgrade actions and checks it for null only when binding.
     */
    public GamePkg gamePkg;
    /**
     * 游戏icon url
     */
    public String gameIcon;

    /**
     * 游戏名
     */
    public String gameName;

    /**
     * 生产厂商
     */
    public String manufacture;

    /**
     * 标签列表
     */
    public List<TagInfoDTO> gameTagList;

    /**
     * 地区列表
     */
    public List<AreaDTO> areaList;

    /**
     * 发布地区
     */
    public AreaDTO publishArea;

    /**
     * 运营状态
     */
    public int operationStatus;

    public String bannerUrl;

    /**
     * 别名
     */
    public String aliasName;
    /**
     * 简短名
     */
    public String shortName;

    /**
     * 描述字段
     */
    public String remark;

    /**
     * 一句话简介
     */
    public String shortDesc;

    /**
     * 上次展示的区域id
     */
    public int lastAreaId;

    /**
     * 是否允许下载
     */
    public boolean isDownloadAllowed;
    /**
     * 是否允许更新
     */
    public boolean isUpgradeAllowed = true;
    /**
     * 是否允许加速
     */
    public boolean isSpeedUpAllowed;

    /**
     * 是否已经上报过数据
     */
    public boolean hasShow;

    /**
     * 打点上报数据
     */
    public String from;

    /**
     * Parceled between shortName and remark, not where it is declared.
     */
    public DownloadGameData downloadGameData;

    /**
     * 游戏预约信息
     */
    public ReservationInfo reservationInfo;

    /**
     * 游戏biu空间
     */
    public GameInfoBiuSpaceDTO biuSpace;

    /**
     * 游戏加速模型列表
     */
    public List<GameSpeedupModelInfo> gameSpeedupModelList;

    /**
     * Uses the response data type of the summary get call and is parceled with that class's
     * loader.
     */
    public GetResponse.ResponseData circleInfo;

    public boolean circleHasShow;
    /**
     * 广告位id
     */
    public String slotId;

    /**
     * 背景图
     */
    public String backgroundUrl;

    /**
     *  用于资源位透传参数
     */
    public FeedTrace feedTrace;

    // 上一次安装VM类型
    public int lastVMType = -1;

    // 是否已经安装VM中
    public boolean isInstallVM;

    // 上一次加速类型
    public int lastHostSpeedUpType = 0;

    /**
     * Writes vmType into the package's lastError; does nothing when gamePkg is null.
     */
    public void resetVMType(int vmType) {
        if (gamePkg != null) {
            gamePkg.lastError = vmType;
        }
    }

    /**
     * Fields keep their declared defaults: isUpgradeAllowed true, lastVMType -1,
     * lastHostSpeedUpType 0, everything else zero, false or null.
     */
    public GameInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Every field is written; the sequence is the contract with the constructor below, and the
        // fields from lastVMType through feedTrace are appended after biuSpace.
        dest.writeInt(this.gameId);
        dest.writeParcelable(this.gamePkg, flags);
        dest.writeString(this.gameIcon);
        dest.writeString(this.gameName);
        dest.writeString(this.manufacture);
        // writeTypedList accepts a null list and marks it, so createTypedArrayList later returns
        // null rather than an empty list.
        dest.writeTypedList(gameTagList);
        dest.writeTypedList(areaList);
        dest.writeParcelable(publishArea, flags);
        dest.writeInt(operationStatus);
        dest.writeString(bannerUrl);
        dest.writeString(aliasName);
        dest.writeString(shortName);
        dest.writeParcelable(downloadGameData, flags);
        dest.writeString(remark);
        dest.writeParcelable(reservationInfo, flags);
        dest.writeString(shortDesc);
        dest.writeInt(lastAreaId);
        // Booleans travel as one byte each, 1 for true and 0 for false.
        dest.writeByte((byte) (isDownloadAllowed ? 1 : 0));
        dest.writeByte((byte) (isUpgradeAllowed ? 1 : 0));
        dest.writeByte((byte) (isSpeedUpAllowed ? 1 : 0));
        dest.writeByte((byte) (hasShow ? 1: 0));
        dest.writeString(from);
        dest.writeParcelable(circleInfo, flags);
        dest.writeByte((byte) (circleHasShow ? 1: 0));
        dest.writeString(slotId);
        dest.writeString(backgroundUrl);
        dest.writeParcelable(biuSpace, flags);
        dest.writeInt(this.lastVMType);
        dest.writeByte((byte)(isInstallVM ? 1 : 0));
        dest.writeInt(lastHostSpeedUpType);
        dest.writeTypedList(gameSpeedupModelList);
        dest.writeParcelable(feedTrace, flags);
    }

    /**
     * Reads in exactly the write order; declared defaults such as isUpgradeAllowed true are
     * overwritten by whatever was written.
     */
    public GameInfo(Parcel in) {
        this.gameId = in.readInt();
        this.gamePkg = in.readParcelable(GamePkg.class.getClassLoader());
        this.gameIcon = in.readString();
        this.gameName = in.readString();
        this.manufacture = in.readString();
        // Each list is rebuilt with its element type's CREATOR, so the element types must stay
        // Parcelable.
        this.gameTagList = in.createTypedArrayList(TagInfoDTO.CREATOR);
        this.areaList = in.createTypedArrayList(AreaDTO.CREATOR);
        this.publishArea = in.readParcelable(AreaDTO.class.getClassLoader());
        this.operationStatus = in.readInt();
        this.bannerUrl = in.readString();
        this.aliasName = in.readString();
        this.shortName = in.readString();
        this.downloadGameData = in.readParcelable(DownloadGameData.class.getClassLoader());
        this.remark = in.readString();
        // The status inside this object is what the H5 download proxy passes as the initial
        // status, or -1 when it is null.
        this.reservationInfo = in.readParcelable(ReservationInfo.class.getClassLoader());
        this.shortDesc = in.readString();
        this.lastAreaId = in.readInt();
        this.isDownloadAllowed = in.readByte() != 0;
        this.isUpgradeAllowed = in.readByte() != 0;
        this.isSpeedUpAllowed = in.readByte() != 0;
        this.hasShow = in.readByte() != 0;
        this.from = in.readString();
        this.circleInfo = in.readParcelable(GetResponse.ResponseData.class.getClassLoader());
        this.circleHasShow = in.readByte() != 0;
        this.slotId = in.readString();
        this.backgroundUrl = in.readString();
        this.biuSpace = in.readParcelable(GameInfoBiuSpaceDTO.class.getClassLoader());
        this.lastVMType = in.readInt();
        this.isInstallVM = in.readByte() != 0;
        this.lastHostSpeedUpType = in.readInt();
        this.gameSpeedupModelList = in.createTypedArrayList(GameSpeedupModelInfo.CREATOR);
        this.feedTrace = in.readParcelable(FeedTrace.class.getClassLoader());
    }

    /**
     * Used by Parcel reads such as readParcelable and createTypedArrayList to rebuild GameInfo
     * objects and arrays.
     */
    public static final Parcelable.Creator<GameInfo> CREATOR = new Parcelable.Creator<GameInfo>() {
        @Override
        public GameInfo createFromParcel(Parcel source) {
            return new GameInfo(source);
        }

        @Override
        public GameInfo[] newArray(int size) {
            return new GameInfo[size];
        }
    };

}
