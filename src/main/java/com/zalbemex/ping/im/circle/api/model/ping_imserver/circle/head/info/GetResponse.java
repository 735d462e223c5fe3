/*
 * Models the server response for a circle header request: a Result wrapper that pairs a game's
 * detail with the circle's base info, tags and post count. GameDetailInfoDTO nests a GameInfoDTO
 * and a list of GameSpeedupModelDTO, and CircleRepository converts these into its GameInfo and
 * CircleHeaderInfo view models. Every nested DTO except Result implements Parcelable, so it can be
 * written into an Android Parcel and rebuilt from one. In each of these classes the private Parcel
 * constructor must read fields in exactly the order writeToParcel writes them. Adding, removing or
 * reordering a field on only one side shifts every later read.
 */
package com.zalbemex.ping.im.circle.api.model.ping_imserver.circle.head.info;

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
import com.zalbemex.ping.im.service.magarpc.dto.CircleDTO;
import com.zalbemex.ping.services.magarpc.dto.CircleTagInfo;
import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGResponse;
import com.r2.diablo.arch.component.maso.core.base.model.NGState;

import java.util.ArrayList;
import java.util.List;

@ModelRef
public class GetResponse extends NGResponse<GetResponse.Result> {


    /**
     * Starts with an empty Result so that a newly built response has non-null data.
     * CircleRepository still checks data for null before using it.
     */
    public GetResponse() {
        this.data = new Result();
    }

    /**
     * A plain holder without Parcelable support, so only its DTO members can travel through a
     * Parcel. CircleRepository does not read state.
     */
    @ModelRef
    public static class Result {
        public NGState state;
        public GameDetailInfoDTO gameDetail;   //游戏信息
        public ResponseCircleinfo circleInfo;  //大串信息
    }

    /**
     * The circle part of the header. CircleRepository copies baseInfo, pageTags and postCount into
     * CircleHeaderInfo.
     */
    @ModelRef
    public static class ResponseCircleinfo implements Parcelable {
        public CircleDTO baseInfo; //大串信息
        /**
         * Starts empty, but a list rebuilt from a Parcel is null if null was written, because
         * createTypedArrayList returns null for a null list recorded by writeTypedList.
         */
        public List<CircleTagInfo> pageTags = new ArrayList<>(); //标签信息
        public int postCount;

        public ResponseCircleinfo() {
        }

        /**
         * The platform uses this to rebuild instances. newArray only allocates a typed array whose
         * slots are all null.
         */
        public static final Creator<ResponseCircleinfo> CREATOR = new Creator<ResponseCircleinfo>() {
            @Override
            public ResponseCircleinfo createFromParcel(Parcel parcel) {
                return new ResponseCircleinfo(parcel);
            }

            @Override
            public ResponseCircleinfo[] newArray(int size) {
                return new ResponseCircleinfo[size];
            }
        };

        /**
         * Reads baseInfo, pageTags and then postCount, the order writeToParcel uses.
         * readParcelable is given CircleDTO's class loader so the concrete class can be found
         * while unparcelling.
         */
        private ResponseCircleinfo(Parcel source) {
            this.baseInfo = source.readParcelable(CircleDTO.class.getClassLoader());
            this.pageTags = source.createTypedArrayList(CircleTagInfo.CREATOR);
            this.postCount = source.readInt();
        }

        /**
         * Returning 0 declares that no file descriptors are among the written contents. The other
         * DTOs here do the same.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(this.baseInfo, flags);
            dest.writeTypedList(this.pageTags);
            dest.writeInt(this.postCount);
        }
    }

    /**
     * The game part of the header. Besides gameInfo, CircleRepository reads pkgInfo, areaList,
     * tagList, reservationInfo, publishArea, slotid, biuSpace and speedupModelList. The colours,
     * wallpapers, screenshots, account platforms and the two has-flags travel with the object but
     * are not used there.
     */
    @ModelRef
    public static class GameDetailInfoDTO implements Parcelable {
        public String backgroundColor;  //背景色值
        public ReservationInfo reservationInfo; //预约信息
        public PkgInfoDTO pkgInfo; // 安装包信息
        public GameInfoDTO gameInfo; //游戏信息
        public List<AreaDTO> areaList = new ArrayList<>(); //节点信息
        public AreaDTO publishArea; //首发节点
        public boolean hasGameInformation; //游戏资料是否完整
        public List<GameWallpaperDTO> wallpaperList = new ArrayList<>(); //游戏墙纸
        public List<TagInfoDTO> tagList = new ArrayList<>(); //游戏标签
        public String titleColor;   //标题色值
        public boolean hasGameComment; //已经评论游戏
        public GameInfoBiuSpaceDTO biuSpace; //biu空间信息
        public String iconColor; //图标色值
        public String slotid;
        public List<ImageItemDTO> imageList = new ArrayList<>(); //游戏截图
        public List<PlatformAccountDTO> platformAccountList = new ArrayList<>(); //三方账号平台信息
        /**
         * When this list is null or empty, CircleRepository leaves the speedup fields of GameInfo
         * untouched. With a single entry, that entry decides the speedup type.
         */
        public List<GameSpeedupModelDTO> speedupModelList = new ArrayList<>();

        public GameDetailInfoDTO() {
        }

        public static final Creator<GameDetailInfoDTO> CREATOR = new Creator<GameDetailInfoDTO>() {
            @Override
            public GameDetailInfoDTO createFromParcel(Parcel parcel) {
                return new GameDetailInfoDTO(parcel);
            }

            @Override
            public GameDetailInfoDTO[] newArray(int size) {
                return new GameDetailInfoDTO[size];
            }
        };

        /**
         * Reads the fields in writeToParcel's order. The two booleans come back from ints, and any
         * nonzero value means true.
         */
        private GameDetailInfoDTO(Parcel source) {
            this.backgroundColor = source.readString();
            this.reservationInfo = source.readParcelable(ReservationInfo.class.getClassLoader());
            this.pkgInfo = source.readParcelable(PkgInfoDTO.class.getClassLoader());
            this.gameInfo = source.readParcelable(GameInfoDTO.class.getClassLoader());
            this.areaList = source.createTypedArrayList(AreaDTO.CREATOR);
            this.publishArea = source.readParcelable(AreaDTO.class.getClassLoader());
            this.hasGameInformation = source.readInt() != 0;
            this.wallpaperList = source.createTypedArrayList(GameWallpaperDTO.CREATOR);
            this.tagList = source.createTypedArrayList(TagInfoDTO.CREATOR);
            this.titleColor = source.readString();
            this.hasGameComment = source.readInt() != 0;
            this.biuSpace = source.readParcelable(GameInfoBiuSpaceDTO.class.getClassLoader());
            this.iconColor = source.readString();
            this.slotid = source.readString();
            this.imageList = source.createTypedArrayList(ImageItemDTO.CREATOR);
            this.platformAccountList = source.createTypedArrayList(PlatformAccountDTO.CREATOR);
            this.speedupModelList = source.createTypedArrayList(GameSpeedupModelDTO.CREATOR);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.backgroundColor);
            dest.writeParcelable(this.reservationInfo, flags);
            dest.writeParcelable(this.pkgInfo, flags);
            dest.writeParcelable(this.gameInfo, flags);
            dest.writeTypedList(this.areaList);
            dest.writeParcelable(this.publishArea, flags);
            // The byte cast is widened back to int, so true is written as 1 and false as 0, which
            // matches the != 0 read in the Parcel constructor.
            dest.writeInt(this.hasGameInformation ? (byte) 1 : (byte) 0);
            dest.writeTypedList(this.wallpaperList);
            dest.writeTypedList(this.tagList);
            dest.writeString(this.titleColor);
            dest.writeInt(this.hasGameComment ? (byte) 1 : (byte) 0);
            dest.writeParcelable(this.biuSpace, flags);
            dest.writeString(this.iconColor);
            dest.writeString(this.slotid);
            dest.writeTypedList(this.imageList);
            dest.writeTypedList(this.platformAccountList);
            dest.writeTypedList(this.speedupModelList);
        }
    }

    /**
     * Basic game data. CircleRepository copies most of it into GameInfo, and copies the remaining
     * flags, the region, platform id and switch type into the GamePkg built by toGamePkg3.
     */
    @ModelRef
    public static class GameInfoDTO implements Parcelable {
        public String backgroundUrl; //游戏背景大图
        public int gameId;           //游戏ID
        public String aliasName;     //游戏别名
        public int operationStatus;  //游戏运营状态
        public boolean needPlatformAccount; //是否需要启动平台
        public String gameDesc;         //游戏描述
        public String bannerUrl;        //图片url
        public String operationStatusName;    //游戏运营状态名称
        public String gameGuide;
        public String manufacture;   //游戏开发商
        public boolean isSpeedUpAllowed;  //游戏是否支持加速
        public boolean needGms;      //下载安装是否检测GMS
        public String gameName;
        public boolean hasInappPurchase;
        public String gameSearchFrom;
        public boolean isDownloadAllowed;
        public String shortDesc;
        public String iconUrl;
        public int gameRegion;
        public String shortName;
        public int platformId;
        public int switchGameType;

        public GameInfoDTO() {
        }

        /**
         * Fields are read in writeToParcel's order, not declaration order. The five booleans
         * travel as the ints 1 or 0.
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
         * CREATOR is found by name, so declaring it after the methods changes nothing for
         * parcelling.
         */
        public static final Parcelable.Creator<GameInfoDTO> CREATOR = new Parcelable.Creator<GameInfoDTO>() {
            @Override
            public GameInfoDTO createFromParcel(Parcel source) {
                return new GameInfoDTO(source);
            }

            @Override
            public GameInfoDTO[] newArray(int size) {
                return new GameInfoDTO[size];
            }
        };
    }


    /**
     * One selectable speedup mode. CircleRepository passes the id to
     * ConnectType.translateFromServer and copies both fields into a GameSpeedupModelInfo.
     */
    @ModelRef
    public static class GameSpeedupModelDTO implements Parcelable {
        public int speedupModelId;
        public String speedupModelName;

        public GameSpeedupModelDTO() {
        }

        /**
         * Reads the id and then the name, the same order writeToParcel writes them.
         */
        private GameSpeedupModelDTO(Parcel in) {
            this.speedupModelId = in.readInt();
            this.speedupModelName = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.speedupModelId);
            dest.writeString(this.speedupModelName);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * GameDetailInfoDTO's createTypedArrayList uses this creator to rebuild speedupModelList
         * from a Parcel.
         */
        public static final Parcelable.Creator<GameSpeedupModelDTO> CREATOR = new Parcelable.Creator<GameSpeedupModelDTO>() {
            @Override
            public GameSpeedupModelDTO createFromParcel(Parcel source) {
                return new GameSpeedupModelDTO(source);
            }

            @Override
            public GameSpeedupModelDTO[] newArray(int size) {
                return new GameSpeedupModelDTO[size];
            }
        };
    }
}
