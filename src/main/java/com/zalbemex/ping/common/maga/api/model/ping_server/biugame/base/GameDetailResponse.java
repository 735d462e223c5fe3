/*
 * Models the response of a game-detail query. Result carries a state, an oversea recharge notice
 * and a GameDetailInfoDTO. That DTO nests a GameInfoDTO, lists of areas, wallpapers, tags, images,
 * platform accounts and GameSpeedupModelDTO entries, plus colours and flags. The three nested DTO
 * classes are Parcelable. Each writeToParcel emits its fields in a fixed order that does not
 * follow declaration order, and its private Parcel constructor reads them back in exactly that
 * order. Each CREATOR builds through a public constructor that takes a GameDetailParcelMarker,
 * passing null, and that constructor forwards to the private one.
 */
package com.zalbemex.ping.common.maga.api.model.ping_server.biugame.base;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalbemex.ping.biugame.service.magarpc.dto.AreaDTO;
import com.zalbemex.ping.biugame.service.magarpc.dto.GameInfoBiuSpaceDTO;
import com.zalbemex.ping.biugame.service.magarpc.dto.GameWallpaperDTO;
import com.zalbemex.ping.biugame.service.magarpc.dto.ImageItemDTO;
import com.zalbemex.ping.biugame.service.magarpc.dto.PkgInfoDTO;
import com.zalbemex.ping.biugame.service.magarpc.dto.PlatformAccountDTO;
import com.zalbemex.ping.biugame.service.magarpc.dto.ReservationInfo;
import com.zalbemex.ping.biugame.service.magarpc.dto.TagInfoDTO;
import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGResponse;
import com.r2.diablo.arch.component.maso.core.base.model.NGState;

import java.util.ArrayList;
import java.util.List;

@ModelRef
public class GameDetailResponse extends NGResponse<GameDetailResponse.Result> {
    /**
     * Installs an empty Result so that data is not null right after construction; the fields
     * inside it stay null until they are filled.
     */
    public GameDetailResponse() {
        data = new GameDetailResponse.Result();
    }

    @ModelRef
    public static class Result {
        public NGState state;
        public GameDetailInfoDTO detail ;
        public String overseaRechargeNotice; /* 外服充值通知 */
    }

    @ModelRef
    public static class GameDetailInfoDTO implements Parcelable {
        public GameInfoDTO gameInfo; //游戏信息
        public List<AreaDTO> areaList = new ArrayList<>(); //游戏区服
        public AreaDTO publishArea; //默认展示的开服开测信息
        public PkgInfoDTO pkgInfo; //游戏包信息
        public GameInfoBiuSpaceDTO biuSpace;
        public List<GameWallpaperDTO> wallpaperList = new ArrayList<>(); /* 游戏壁纸列表 */
        public List<TagInfoDTO> tagList = new ArrayList<>();
        public List<ImageItemDTO> imageList = new ArrayList<>(); /* 游戏素材图片 */
        public String backgroundColor; //背景色
        public String titleColor; //标题字色
        public String iconColor; //图标色
        public String slotid; /* 内容位id */
        public boolean hasGameInformation; //是否有资讯
        public boolean hasGameComment; //是否有游戏评论
        public ReservationInfo reservationInfo; //预约信息
        public List<PlatformAccountDTO> platformAccountList = new ArrayList<>(); /* 游戏所属平台列表 */
        public List<GameSpeedupModelDTO> speedupModelList = new ArrayList<>();/* 游戏支持加速列表 */

        public GameDetailInfoDTO() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The write order is backgroundColor, reservationInfo, pkgInfo, gameInfo, areaList,
         * publishArea, hasGameInformation, wallpaperList, tagList, titleColor, hasGameComment,
         * biuSpace, iconColor, slotid, imageList, platformAccountList, speedupModelList. A new
         * field has to go in at the same position here and in the Parcel constructor.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.backgroundColor);
            // writeParcelable records the object's class along with its contents, which is why the
            // reader passes a class loader to readParcelable for these fields.
            dest.writeParcelable(this.reservationInfo, flags);
            dest.writeParcelable(this.pkgInfo, flags);
            dest.writeParcelable(this.gameInfo, flags);
            // writeTypedList stores only the element contents, so the reader has to supply the
            // matching element CREATOR, AreaDTO.CREATOR for this list.
            dest.writeTypedList(this.areaList);
            dest.writeParcelable(this.publishArea, flags);
            // Booleans travel as ints, 1 for true and 0 for false; the reader maps any nonzero
            // value back to true.
            dest.writeInt(this.hasGameInformation ? 1 : 0);
            dest.writeTypedList(this.wallpaperList);
            dest.writeTypedList(this.tagList);
            dest.writeString(this.titleColor);
            dest.writeInt(this.hasGameComment ? 1 : 0);
            dest.writeParcelable(this.biuSpace, flags);
            dest.writeString(this.iconColor);
            dest.writeString(this.slotid);
            dest.writeTypedList(this.imageList);

            // The two trailing lists come after imageList. The Parcel constructor reads them last,
            // in the same order.
            dest.writeTypedList(this.platformAccountList);
            dest.writeTypedList(this.speedupModelList);
        }

        /**
         * Mirrors writeToParcel one field at a time. If one read moved, every field after it would
         * be read from another field's slot, for example a string slot read as an int.
         */
        private GameDetailInfoDTO(Parcel in) {
            this.backgroundColor = in.readString();
            this.reservationInfo = in.readParcelable(ReservationInfo.class.getClassLoader());
            this.pkgInfo = in.readParcelable(PkgInfoDTO.class.getClassLoader());
            this.gameInfo = in.readParcelable(GameInfoDTO.class.getClassLoader());
            this.areaList = in.createTypedArrayList(AreaDTO.CREATOR);
            this.publishArea = in.readParcelable(AreaDTO.class.getClassLoader());
            // Example: a true hasGameInformation was written as 1, and 1 != 0 gives true back.
            this.hasGameInformation = in.readInt() != 0;
            this.wallpaperList = in.createTypedArrayList(GameWallpaperDTO.CREATOR);
            this.tagList = in.createTypedArrayList(TagInfoDTO.CREATOR);
            this.titleColor = in.readString();
            this.hasGameComment = in.readInt() != 0;
            this.biuSpace = in.readParcelable(GameInfoBiuSpaceDTO.class.getClassLoader());
            this.iconColor = in.readString();
            this.slotid = in.readString();
            this.imageList = in.createTypedArrayList(ImageItemDTO.CREATOR);

            this.platformAccountList = in.createTypedArrayList(PlatformAccountDTO.CREATOR);
            this.speedupModelList = in.createTypedArrayList(GameSpeedupModelDTO.CREATOR);
        }

        /**
         * Forwards to the private Parcel constructor; CREATOR calls it with a null marker.
         */
        public GameDetailInfoDTO(Parcel in, GameDetailParcelMarker marker) {
            this(in);
        }

        /**
         * readParcelable in an enclosing object finds this static field by the name CREATOR, so it
         * has to stay public, static and named that way.
         */
        public static final Creator<GameDetailInfoDTO> CREATOR = new Creator<GameDetailInfoDTO>() {
            @Override
            public GameDetailInfoDTO createFromParcel(Parcel source) {
                return new GameDetailInfoDTO(source, null);
            }

            @Override
            public GameDetailInfoDTO[] newArray(int size) {
                return new GameDetailInfoDTO[size];
            }
        };
    }

    @ModelRef
    public static class GameInfoDTO implements Parcelable {
        public String shortName; //简称
        public String shortDesc; //一句话描述
        public String gameDesc; //描述
        public String bannerUrl; //轮播背景图
        public boolean isDownloadAllowed; /* 是否允许下载 */
        public boolean isSpeedUpAllowed; //是否允许加速
        public boolean hasInappPurchase; /* 是否支持游戏内支付，true支持 */
        public int platformId; /* 平台标识 */
        public String iconUrl; //icon
        public String gameName; //游戏名
        public String aliasName; //游戏别名
        public boolean needPlatformAccount; //是否需要平台账号
        public String gameGuide; //游戏攻略
        public String manufacture; //发行商
        public String gameSearchFrom; /* 游戏搜索命中关键字 */
        public boolean needGms; //游玩是否需要gms
        public String backgroundUrl; /* 游戏背景图url */
        public int gameRegion; //游服区域
        public int operationStatus; //运营状态
        public String operationStatusName; //运营状态名称;
        public int switchGameType; //游戏切换方式
        public int gameId; //游戏id

        public GameInfoDTO() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.backgroundUrl);
            dest.writeInt(this.gameId);
            dest.writeString(this.aliasName);
            dest.writeInt(this.operationStatus);
            // needPlatformAccount true is written as 1 and false as 0.
            dest.writeInt(this.needPlatformAccount ? 1 : 0);
            dest.writeString(this.gameDesc);
            dest.writeString(this.bannerUrl);
            dest.writeString(this.operationStatusName);
            dest.writeString(this.gameGuide);
            dest.writeString(this.manufacture);
            dest.writeInt(this.isSpeedUpAllowed ? 1 : 0);
            dest.writeInt(this.needGms ? 1 : 0);
            dest.writeString(this.gameName);
            dest.writeInt(this.hasInappPurchase ? 1 : 0);
            dest.writeString(this.gameSearchFrom);
            dest.writeInt(this.isDownloadAllowed ? 1 : 0);
            dest.writeString(this.shortDesc);
            dest.writeString(this.iconUrl);
            dest.writeInt(this.gameRegion);
            dest.writeString(this.shortName);
            dest.writeInt(this.platformId);
            dest.writeInt(this.switchGameType);
        }

        /**
         * Reads back in the sequence writeToParcel used. Each readInt() != 0 turns a stored 1 into
         * true and a stored 0 into false.
         */
        private GameInfoDTO(Parcel in) {
            this.backgroundUrl = in.readString();
            this.gameId = in.readInt();
            this.aliasName = in.readString();
            this.operationStatus = in.readInt();
            this.needPlatformAccount = in.readInt() != 0;
            this.gameDesc = in.readString();
            this.bannerUrl = in.readString();
            this.operationStatusName = in.readString();
            this.gameGuide = in.readString();
            this.manufacture = in.readString();
            this.isSpeedUpAllowed = in.readInt() != 0;
            this.needGms = in.readInt() != 0;
            this.gameName = in.readString();
            this.hasInappPurchase = in.readInt() != 0;
            this.gameSearchFrom = in.readString();
            this.isDownloadAllowed = in.readInt() != 0;
            this.shortDesc = in.readString();
            this.iconUrl = in.readString();
            this.gameRegion = in.readInt();
            this.shortName = in.readString();
            this.platformId = in.readInt();
            this.switchGameType = in.readInt();
        }

        public GameInfoDTO(Parcel in, GameDetailParcelMarker marker) {
            this(in);
        }

        /**
         * GameDetailInfoDTO reads gameInfo with readParcelable, which looks up this public static
         * CREATOR by name.
         */
        public static final Creator<GameInfoDTO> CREATOR = new Creator<GameInfoDTO>() {
            @Override
            public GameInfoDTO createFromParcel(Parcel source) {
                return new GameInfoDTO(source, null);
            }

            @Override
            public GameInfoDTO[] newArray(int size) {
                return new GameInfoDTO[size];
            }
        };
    }

    @ModelRef
    public static class GameSpeedupModelDTO implements Parcelable {
        public int speedupModelId; /* 加速模式Id */
        public String speedupModelName; /* 加速模式名字 */

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Two fields, written id first and then name; the Parcel constructor reads them in
            // that order.
            dest.writeInt(this.speedupModelId);
            dest.writeString(this.speedupModelName);
        }

        public GameSpeedupModelDTO() {
        }

        /**
         * Reads speedupModelId before speedupModelName to match writeToParcel; swapping the two
         * would read the string slot as an int.
         */
        private GameSpeedupModelDTO(Parcel in) {
            this.speedupModelId = in.readInt();
            this.speedupModelName = in.readString();
        }

        public GameSpeedupModelDTO(Parcel in, GameDetailParcelMarker marker) {
            this(in);
        }

        /**
         * GameDetailInfoDTO passes this CREATOR to createTypedArrayList, so each list element is
         * rebuilt through the marker constructor with a null marker.
         */
        public static final Creator<GameSpeedupModelDTO> CREATOR = new Creator<GameSpeedupModelDTO>() {
            @Override
            public GameSpeedupModelDTO createFromParcel(Parcel source) {
                return new GameSpeedupModelDTO(source, null);
            }

            @Override
            public GameSpeedupModelDTO[] newArray(int size) {
                return new GameSpeedupModelDTO[size];
            }
        };
    }
}
