/*
 * Models a game-detail response and the nested records it carries, and lets most of those records
 * move between Android components by flattening them into a Parcel and rebuilding them. The outer
 * response only makes sure its Result payload exists. Each Parcelable type writes its fields in
 * writeToParcel and reads them back in a private constructor in exactly the same sequence. Its
 * public CREATOR connects that constructor to Android's unparceling. GameDetailDTO nests
 * GameInfoDTO, ImageItemDTO, WallpaperDTO, GamePlatformAccountDTO and GameSpeedupModelDTO, so
 * parceling it triggers their writeToParcel and CREATOR in turn.
 */
package com.zalbemex.ping.gamedetail.model.ping_server.biugame.base;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalbemex.ping.biugame.service.magarpc.dto.AreaDTO;
import com.zalbemex.ping.biugame.service.magarpc.dto.GameInfoBiuSpaceDTO;
import com.zalbemex.ping.biugame.service.magarpc.dto.PkgInfoDTO;
import com.zalbemex.ping.biugame.service.magarpc.dto.ReservationInfo;
import com.zalbemex.ping.biugame.service.magarpc.dto.ResponseDataItems;
import com.zalbemex.ping.biugame.service.magarpc.dto.TagInfoDTO;
import com.zalbemex.ping.circle.service.magarpc.dto.CircleToolDTO;
import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGResponse;
import com.r2.diablo.arch.component.maso.core.base.model.NGState;

import java.util.ArrayList;
import java.util.List;

/**
 * 游戏详情 变更Response
 */
@ModelRef
public class GameExtraInfoResponse extends NGResponse<GameExtraInfoResponse.Result> {

    /**
     * Creates the payload up front, so a fresh response hands out an empty Result instead of null.
     * That Result has empty gameExtraInfos and toolList, while gameDetail and state stay null
     * until something assigns them.
     */
    public GameExtraInfoResponse() {
        data = new Result();
    }

    /**
     * The payload of the response. Its two lists start empty so code can iterate them without a
     * null check, while gameDetail and state are plain references that default to null.
     */
    @ModelRef
    public static class Result {
        public List<ResponseDataItems> gameExtraInfos = new ArrayList<>();
        public GameDetailDTO gameDetail;
        public NGState state;
        public List<CircleToolDTO> toolList = new ArrayList<CircleToolDTO>();
    }

    /**
     * Groups the game's core info with its tags, images, areas, wallpapers, accounts, speedup
     * models and package info. Its parcel holds nested Parcelable objects and typed lists rather
     * than only flat values.
     */
    @ModelRef
    public static class GameDetailDTO implements Parcelable {
        public GameInfoDTO gameInfo;

        public GameInfoBiuSpaceDTO biuSpace;//游戏空间
        public List<TagInfoDTO> tagList = new ArrayList<TagInfoDTO>();//游戏标签
        public List<ImageItemDTO> imageList = new ArrayList<ImageItemDTO>();//游戏图片列表
        public List<AreaDTO> areaList = new ArrayList<AreaDTO>();//游戏分区信息列表
        public AreaDTO publishArea;//游戏专区
        public String iconColor; //图标背景色
        public List<WallpaperDTO> wallpaperList = new ArrayList<WallpaperDTO>();//壁纸列表
        public ReservationInfo reservationInfo;//游戏预约信息
        public boolean hasGameComment;
        public boolean hasGameInformation;
        public List<GamePlatformAccountDTO> platformAccountList = new ArrayList<GamePlatformAccountDTO>();//游戏账号绑定
        public String titleColor;//标题色
        public String backgroundColor;//背景色
        public String slotid;
        public List<GameSpeedupModelDTO> speedupModelList = new ArrayList<GameSpeedupModelDTO>();//加速器支持机型列表
        public PkgInfoDTO pkgInfo;//安装包信息

        /**
         * No-argument constructor for building the object directly; every list field keeps its
         * empty initial list.
         */
        public GameDetailDTO() {
        }

        /**
         * Rebuilds the object by reading values in exactly the order writeToParcel wrote them,
         * which is not the declaration order: pkgInfo is third and publishArea last. A Parcel
         * stores no field names, so swapping two reads, or adding a field to only one of the two
         * methods, makes every later read consume the wrong data.
         */
        private GameDetailDTO(Parcel in) {
            // readParcelable reads the class name that writeParcelable stored and finds that
            // class's CREATOR through the given loader. A null written on the other side comes
            // back as null.
            gameInfo = in.readParcelable(GameInfoDTO.class.getClassLoader());
            biuSpace = in.readParcelable(GameInfoBiuSpaceDTO.class.getClassLoader());
            pkgInfo = in.readParcelable(PkgInfoDTO.class.getClassLoader());
            // createTypedArrayList reads the element count, then builds each element with the
            // named CREATOR. A list written as null comes back as null and replaces the empty
            // default list.
            tagList = in.createTypedArrayList(TagInfoDTO.CREATOR);
            imageList = in.createTypedArrayList(ImageItemDTO.CREATOR);
            reservationInfo = in.readParcelable(ReservationInfo.class.getClassLoader());
            areaList = in.createTypedArrayList(AreaDTO.CREATOR);
            iconColor = in.readString();
            wallpaperList = in.createTypedArrayList(WallpaperDTO.CREATOR);
            // Booleans travel as ints: true is written as 1, and 1 != 0 gives true back; false
            // goes 0 to 0 to false.
            hasGameComment = in.readInt() != 0;
            hasGameInformation = in.readInt() != 0;
            platformAccountList = in.createTypedArrayList(GamePlatformAccountDTO.CREATOR);
            titleColor = in.readString();
            backgroundColor = in.readString();
            slotid = in.readString();
            speedupModelList = in.createTypedArrayList(GameSpeedupModelDTO.CREATOR);
            publishArea = in.readParcelable(AreaDTO.class.getClassLoader());
        }

        /**
         * Writes the fields in the fixed sequence the Parcel constructor reads them. Nested
         * objects are written through their own writeToParcel, and flags are passed on to them.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(this.gameInfo, flags);
            dest.writeParcelable(this.biuSpace, flags);
            dest.writeParcelable(this.pkgInfo, flags);
            // writeTypedList writes the size and then each element without its class name, which
            // is why the reading side must name the element's CREATOR explicitly.
            dest.writeTypedList(this.tagList);
            dest.writeTypedList(this.imageList);
            dest.writeParcelable(this.reservationInfo, flags);
            dest.writeTypedList(this.areaList);
            dest.writeString(this.iconColor);
            dest.writeTypedList(this.wallpaperList);
            dest.writeInt(this.hasGameComment ? 1 : 0);
            dest.writeInt(this.hasGameInformation ? 1 : 0);
            dest.writeTypedList(this.platformAccountList);
            dest.writeString(this.titleColor);
            dest.writeString(this.backgroundColor);
            dest.writeString(this.slotid);
            dest.writeTypedList(this.speedupModelList);
            // publishArea is written last, matching the final read in the constructor; a new field
            // has to be added at the same position in both methods to keep the two sequences
            // aligned.
            dest.writeParcelable(this.publishArea, flags);
        }

        /**
         * Returns 0 because no field holds a file descriptor, so the parcel carries no special
         * objects.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Android finds this public static field by name when recreating instances.
         * createFromParcel passes the parcel to the private constructor, and newArray allocates
         * typed arrays of the requested size.
         */
        public static final Parcelable.Creator<GameDetailDTO> CREATOR = new Parcelable.Creator<GameDetailDTO>() {
            @Override
            public GameDetailDTO createFromParcel(Parcel source) {
                return new GameDetailDTO(source);
            }

            @Override
            public GameDetailDTO[] newArray(int size) {
                return new GameDetailDTO[size];
            }
        };
    }

    /**
     * Flat record of the game's own attributes, made only of Strings, longs and booleans, so its
     * parcel contains no nested objects.
     */
    @ModelRef
    public static class GameInfoDTO implements Parcelable {
        public String gameDesc;//游戏描述
        public boolean isDownloadAllowed;//是否允许直接下载
        public boolean isSpeedUpAllowed;//是否允许加速
        public long platformId;
        public String gameGuide;//游戏攻略链接
        public long speedupPlatforms;//支持加速的平台
        public long gameId;
        public String iconUrl;//图标url
        public String gameName;//游戏名称
        public String aliasName;//别名
        public String shortName;
        public String seoName;//官网地址名称
        public String promotionName;
        public String manufacture;//出品方
        public long gameRegion;//游戏地区,1:国内,2:：国外
        public String gameSearchFrom;//游戏来源
        public String backgroundUrl;//背景图-URL
        public long operationStatus;//运营状态
        public String operationStatusName;
        public String shortDesc;//游戏亮点
        public boolean needGms;//是否需要谷歌框架
        public boolean needPlatformAccount;//是否需要账号绑定登录
        public boolean hasInappPurchase;//是否有支付行为
        public long modifyTime;
        public long websiteShow;//是否展示官网，1是0否
        public boolean showRealAliasName; //控制是否真实显示别名
        public String bannerUrl;//横幅图-URL
        public String coverImageUrl;//封面图-URL
        public String wallpaperUrl;//新壁纸-URL
        public long biuSpaceSuport;//是否支持biu空间
        public String company;//发行方
        public String androidVersion;//安卓版本要求
        public long romVersion;//rom版本要求
        public long sdkVersion;//sdk版本要求
        public String vmBlackModel;//部分虚拟机不支持机型

        public GameInfoDTO() {
        }

        /**
         * Reads the 35 values back in the order writeToParcel writes them. Each long must be read
         * with readLong and each boolean with readInt; reading a value with the wrong width
         * misaligns every value after it.
         */
        private GameInfoDTO(Parcel in) {
            gameDesc = in.readString();
            isDownloadAllowed = in.readInt() != 0;
            isSpeedUpAllowed = in.readInt() != 0;
            platformId = in.readLong();
            gameGuide = in.readString();
            speedupPlatforms = in.readLong();
            gameId = in.readLong();
            iconUrl = in.readString();
            gameName = in.readString();
            aliasName = in.readString();
            shortName = in.readString();
            seoName = in.readString();
            promotionName = in.readString();
            manufacture = in.readString();
            gameRegion = in.readLong();
            gameSearchFrom = in.readString();
            backgroundUrl = in.readString();
            operationStatus = in.readLong();
            operationStatusName = in.readString();
            shortDesc = in.readString();
            needGms = in.readInt() != 0;
            needPlatformAccount = in.readInt() != 0;
            hasInappPurchase = in.readInt() != 0;
            modifyTime = in.readLong();
            websiteShow = in.readLong();
            showRealAliasName = in.readInt() != 0;
            bannerUrl = in.readString();
            coverImageUrl = in.readString();
            wallpaperUrl = in.readString();
            biuSpaceSuport = in.readLong();
            company = in.readString();
            androidVersion = in.readString();
            romVersion = in.readLong();
            sdkVersion = in.readLong();
            vmBlackModel = in.readString();
        }

        /**
         * Mirrors the Parcel constructor: booleans become 1 or 0, and a null String is recorded by
         * writeString so that readString returns null for it.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.gameDesc);
            dest.writeInt(this.isDownloadAllowed ? 1 : 0);
            dest.writeInt(this.isSpeedUpAllowed ? 1 : 0);
            dest.writeLong(this.platformId);
            dest.writeString(this.gameGuide);
            dest.writeLong(this.speedupPlatforms);
            dest.writeLong(this.gameId);
            dest.writeString(this.iconUrl);
            dest.writeString(this.gameName);
            dest.writeString(this.aliasName);
            dest.writeString(this.shortName);
            dest.writeString(this.seoName);
            dest.writeString(this.promotionName);
            dest.writeString(this.manufacture);
            dest.writeLong(this.gameRegion);
            dest.writeString(this.gameSearchFrom);
            dest.writeString(this.backgroundUrl);
            dest.writeLong(this.operationStatus);
            dest.writeString(this.operationStatusName);
            dest.writeString(this.shortDesc);
            dest.writeInt(this.needGms ? 1 : 0);
            dest.writeInt(this.needPlatformAccount ? 1 : 0);
            dest.writeInt(this.hasInappPurchase ? 1 : 0);
            dest.writeLong(this.modifyTime);
            dest.writeLong(this.websiteShow);
            dest.writeInt(this.showRealAliasName ? 1 : 0);
            dest.writeString(this.bannerUrl);
            dest.writeString(this.coverImageUrl);
            dest.writeString(this.wallpaperUrl);
            dest.writeLong(this.biuSpaceSuport);
            dest.writeString(this.company);
            dest.writeString(this.androidVersion);
            dest.writeLong(this.romVersion);
            dest.writeLong(this.sdkVersion);
            dest.writeString(this.vmBlackModel);
        }

        @Override
        public int describeContents() {
            return 0;
        }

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
     * Package version metadata. Its parcel sequence starts with versionCode and versionName,
     * unlike the declaration order, which starts with pkgId.
     */
    @ModelRef
    public static class PkgBaseDTO implements Parcelable {
        public long pkgId;
        public long versionCode;//版本号
        public long bizPkgType;//包类型
        public String updateContent;//更新内容
        public String updateTimeStr;//更新时间
        public String versionName;//版本名称
        public long updateTime;//更新时间戳
        public long packageType;
        public long fileType;//文件类型
        public String sdkMinVersion;//sdk最小版本要求
        public long fileSize;//文件大小
        public String pkgName;

        public PkgBaseDTO() {
        }

        /**
         * Reads in the order writeToParcel writes, not the declaration order; for example, the
         * third value read is pkgId because pkgId is the third value written.
         */
        private PkgBaseDTO(Parcel in) {
            this.versionCode = in.readLong();
            this.versionName = in.readString();
            this.pkgId = in.readLong();
            this.pkgName = in.readString();
            this.fileType = in.readLong();
            this.fileSize = in.readLong();
            this.updateTime = in.readLong();
            this.updateContent = in.readString();
            this.updateTimeStr = in.readString();
            this.sdkMinVersion = in.readString();
            this.bizPkgType = in.readLong();
            this.packageType = in.readLong();
        }

        /**
         * Keeps the same twelve-value sequence as the constructor; moving a line here without
         * moving its counterpart there would hand each later field another field's data.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(this.versionCode);
            dest.writeString(this.versionName);
            dest.writeLong(this.pkgId);
            dest.writeString(this.pkgName);
            dest.writeLong(this.fileType);
            dest.writeLong(this.fileSize);
            dest.writeLong(this.updateTime);
            dest.writeString(this.updateContent);
            dest.writeString(this.updateTimeStr);
            dest.writeString(this.sdkMinVersion);
            dest.writeLong(this.bizPkgType);
            dest.writeLong(this.packageType);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Parcelable.Creator<PkgBaseDTO> CREATOR = new Parcelable.Creator<PkgBaseDTO>() {
            @Override
            public PkgBaseDTO createFromParcel(Parcel source) {
                return new PkgBaseDTO(source);
            }

            @Override
            public PkgBaseDTO[] newArray(int size) {
                return new PkgBaseDTO[size];
            }
        };
    }

    /**
     * Download location data for one package, parceled as its two Strings first and then pkgId and
     * fileSize.
     */
    @ModelRef
    public static class PkgDataDTO implements Parcelable {
        public long pkgId;//包id
        public String downloadUrl;//下载链接
        public String extractPath;//提取码
        public long fileSize;//文件大小

        public PkgDataDTO() {
        }

        /**
         * The read order follows writeToParcel below rather than the field declarations above.
         */
        private PkgDataDTO(Parcel in) {
            downloadUrl = in.readString();
            extractPath = in.readString();
            pkgId = in.readLong();
            fileSize = in.readLong();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.downloadUrl);
            dest.writeString(this.extractPath);
            dest.writeLong(this.pkgId);
            dest.writeLong(this.fileSize);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Parcelable.Creator<PkgDataDTO> CREATOR = new Parcelable.Creator<PkgDataDTO>() {
            @Override
            public PkgDataDTO createFromParcel(Parcel source) {
                return new PkgDataDTO(source);
            }

            @Override
            public PkgDataDTO[] newArray(int size) {
                return new PkgDataDTO[size];
            }
        };
    }

    /**
     * Holds a download id, a URL and a list of URL scheme Strings. The list is parceled with the
     * untyped list methods instead of the typed ones used elsewhere in this file.
     */
    @ModelRef
    public static class PkgIOSDTO implements Parcelable {
        public String downloadId;
        public String downloadUrl;
        public List<String> urlScheme = new ArrayList<String>();

        public PkgIOSDTO() {
        }

        /**
         * readList adds into urlScheme, which already holds an empty list because field
         * initializers run before the constructor body; without that initializer the call would
         * have no list to fill.
         */
        private PkgIOSDTO(Parcel in) {
            downloadUrl = in.readString();
            downloadId = in.readString();
            in.readList(urlScheme, String.class.getClassLoader());
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.downloadUrl);
            dest.writeString(this.downloadId);
            // writeList tags each element with its value type, so readList can rebuild the Strings
            // on the reading side.
            dest.writeList(this.urlScheme);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Parcelable.Creator<PkgIOSDTO> CREATOR = new Parcelable.Creator<PkgIOSDTO>() {
            @Override
            public PkgIOSDTO createFromParcel(Parcel source) {
                return new PkgIOSDTO(source);
            }

            @Override
            public PkgIOSDTO[] newArray(int size) {
                return new PkgIOSDTO[size];
            }
        };
    }

    /**
     * Single image URL and the element type of GameDetailDTO.imageList; createTypedArrayList calls
     * this CREATOR once per image.
     */
    @ModelRef
    public static class ImageItemDTO implements Parcelable {
        public String url;

        public ImageItemDTO() {
        }

        private ImageItemDTO(Parcel in) {
            this.url = in.readString();
        }

        /**
         * Declaring CREATOR before the methods makes no difference, because Android looks the
         * field up by name.
         */
        public static final Creator<ImageItemDTO> CREATOR = new Creator<ImageItemDTO>() {
            @Override
            public ImageItemDTO createFromParcel(Parcel source) {
                return new ImageItemDTO(source);
            }

            @Override
            public ImageItemDTO[] newArray(int size) {
                return new ImageItemDTO[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.url);
        }
    }

    /**
     * Server entry made of an id, a name and an icon, parceled in declaration order.
     */
    @ModelRef
    public static class GameServerDTO implements Parcelable {

        public long serverId;
        public String name;
        public String icon;

        public GameServerDTO() {
        }

        /**
         * Reads the long first and then the two Strings, matching writeToParcel.
         */
        private GameServerDTO(Parcel in) {
            serverId = in.readLong();
            name = in.readString();
            icon = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(serverId);
            dest.writeString(name);
            dest.writeString(icon);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<GameServerDTO> CREATOR = new Creator<GameServerDTO>() {
            @Override
            public GameServerDTO createFromParcel(Parcel in) {
                return new GameServerDTO(in);
            }

            @Override
            public GameServerDTO[] newArray(int size) {
                return new GameServerDTO[size];
            }
        };
    }

    /**
     * Wallpaper image with its dimensions; it is the element type of GameDetailDTO.wallpaperList.
     */
    @ModelRef
    public static class WallpaperDTO implements Parcelable {
        public long width;
        public long height;
        public String url;

        public WallpaperDTO() {
        }

        /**
         * Width and height are read before the URL because writeToParcel writes them in that
         * order.
         */
        private WallpaperDTO(Parcel in) {
            width = in.readLong();
            height = in.readLong();
            url = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(width);
            dest.writeLong(height);
            dest.writeString(url);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<WallpaperDTO> CREATOR = new Creator<WallpaperDTO>() {
            @Override
            public WallpaperDTO createFromParcel(Parcel in) {
                return new WallpaperDTO(in);
            }

            @Override
            public WallpaperDTO[] newArray(int size) {
                return new WallpaperDTO[size];
            }
        };
    }

    /**
     * Account entry for one platform and the element type of GameDetailDTO.platformAccountList.
     * showUrl is a long rather than a boolean, so it goes through writeLong and readLong instead
     * of the int encoding used for flags.
     */
    @ModelRef
    public static class GamePlatformAccountDTO implements Parcelable {
        public String iconUrl;
        public String platformName;
        public String accountUrl;
        public long showUrl;

        public GamePlatformAccountDTO() {
        }

        /**
         * Reads the three Strings and then showUrl, in the same sequence writeToParcel uses.
         */
        private GamePlatformAccountDTO(Parcel in) {
            this.iconUrl = in.readString();
            this.platformName = in.readString();
            this.accountUrl = in.readString();
            this.showUrl = in.readLong();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.iconUrl);
            dest.writeString(this.platformName);
            dest.writeString(this.accountUrl);
            dest.writeLong(this.showUrl);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<GamePlatformAccountDTO> CREATOR = new Creator<GamePlatformAccountDTO>() {
            @Override
            public GamePlatformAccountDTO createFromParcel(Parcel in) {
                return new GamePlatformAccountDTO(in);
            }

            @Override
            public GamePlatformAccountDTO[] newArray(int size) {
                return new GamePlatformAccountDTO[size];
            }
        };
    }

    /**
     * Device model entry of an id and a name; it is the element type of
     * GameDetailDTO.speedupModelList.
     */
    @ModelRef
    public static class GameSpeedupModelDTO implements Parcelable {
        public long speedupModelId;
        public String speedupModelName;

        public GameSpeedupModelDTO() {

        }

        /**
         * Reads the id and then the name, the order writeToParcel writes them.
         */
        private GameSpeedupModelDTO(Parcel in) {
            speedupModelId = in.readLong();
            speedupModelName = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(speedupModelId);
            dest.writeString(speedupModelName);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * createTypedArrayList in GameDetailDTO calls this CREATOR for each speedup model it
         * reads.
         */
        public static final Creator<GameSpeedupModelDTO> CREATOR = new Creator<GameSpeedupModelDTO>() {
            @Override
            public GameSpeedupModelDTO createFromParcel(Parcel in) {
                return new GameSpeedupModelDTO(in);
            }

            @Override
            public GameSpeedupModelDTO[] newArray(int size) {
                return new GameSpeedupModelDTO[size];
            }
        };
    }
}
