/*
 * Holds the reply to a user-info-by-id request as a tree of plain data holders: the response's
 * data is a Result carrying a UserInfoDTO and an NGState, and UserInfoDTO nests stats,
 * certifications, banner cards, an IP area, a member tag and a game-asset summary. Every nested
 * DTO class here implements Parcelable by hand, so a whole UserInfoDTO can be flattened into an
 * Android Parcel and rebuilt through its static CREATOR. Each writeToParcel writes its fields in
 * one fixed sequence, and the matching private Parcel constructor reads them back in that same
 * sequence. Nested DTOs from this file are handled by their own writeToParcel and constructor.
 * Result itself is not Parcelable, so only the UserInfoDTO subtree can go into a Parcel.
 */
package com.zalbemex.ping.mine.api.model.ping_server.user.base;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.zalbemex.ping.mine.pojo.PlatformGameInfo;
import com.zalbemex.ping.mine.widget.code.FriendCode;
import com.zalbemex.ping.post.api.model.pojo.UserGameAssetInfo;
import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGResponse;
import com.r2.diablo.arch.component.maso.core.base.model.NGState;

import java.util.ArrayList;
import java.util.List;

/**
 * The generic argument types the inherited data field as Result, which the constructor fills.
 */
@ModelRef
public class GetUserInfoByIdResponse extends NGResponse<GetUserInfoByIdResponse.Result> {

    public GetUserInfoByIdResponse() {
        // Assigning an empty Result means data is non-null from construction, though its userInfo
        // and state stay null until something fills them.
        data = new Result();
    }

    /**
     * Seven strings plus a validTime; UserInfoDTO uses this one type for both bannerCard and
     * mobileGameCard.
     */
    @ModelRef
    public static class BannerCardDTO implements Parcelable {
        public String mainTitle;
        public String content;
        public String buttonText;
        public String jumpUrl;
        public String backgroundUrl;
        public String leftImageUrl;
        public String rightImageUrl;
        public long validTime;

        @Override
        public int describeContents() {
            // Zero declares that the flattened form holds no file descriptors, which fits since
            // this class writes only strings and a long.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Strings go first in declaration order, then validTime; writeString accepts null and
            // readString returns it as null, so unset fields survive the round trip.
            dest.writeString(this.mainTitle);
            dest.writeString(this.content);
            dest.writeString(this.buttonText);
            dest.writeString(this.jumpUrl);
            dest.writeString(this.backgroundUrl);
            dest.writeString(this.leftImageUrl);
            dest.writeString(this.rightImageUrl);
            dest.writeLong(this.validTime);
        }

        public BannerCardDTO() {
        }

        /**
         * Reads in exactly the order writeToParcel wrote, because a parcel carries no field names;
         * moving one line in either method shifts every later read onto the wrong bytes.
         */
        private BannerCardDTO(Parcel in) {
            this.mainTitle = in.readString();
            this.content = in.readString();
            this.buttonText = in.readString();
            this.jumpUrl = in.readString();
            this.backgroundUrl = in.readString();
            this.leftImageUrl = in.readString();
            this.rightImageUrl = in.readString();
            this.validTime = in.readLong();
        }

        /**
         * Android looks up this public static field by the name CREATOR when readParcelable or
         * createTypedArrayList rebuilds the object, so it must keep that name.
         */
        public static final Creator<BannerCardDTO> CREATOR = new Creator<BannerCardDTO>() {
            @Override
            public BannerCardDTO createFromParcel(Parcel source) {
                return new BannerCardDTO(source);
            }

            @Override
            public BannerCardDTO[] newArray(int size) {
                // Returns a typed array of the requested size, every slot null, for parcel code
                // that rebuilds arrays of this type.
                return new BannerCardDTO[size];
            }
        };
    }

    /**
     * Four trophy counts, nested inside UserPlatformAssetSummaryDTO.
     */
    @ModelRef
    public static class EarnedTrophiesDTO implements Parcelable {
        public long bronze;
        public long gold;
        public long platinum;
        public long silver;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // All four fields are 8-byte longs, 32 bytes in all; since they share a width,
            // swapping two reads (say gold and silver) would not fail but would silently exchange
            // the counts.
            dest.writeLong(this.bronze);
            dest.writeLong(this.gold);
            dest.writeLong(this.platinum);
            dest.writeLong(this.silver);
        }

        public EarnedTrophiesDTO() {
        }

        private EarnedTrophiesDTO(Parcel in) {
            this.bronze = in.readLong();
            this.gold = in.readLong();
            this.platinum = in.readLong();
            this.silver = in.readLong();
        }

        public static final Creator<EarnedTrophiesDTO> CREATOR = new Creator<EarnedTrophiesDTO>() {
            @Override
            public EarnedTrophiesDTO createFromParcel(Parcel source) {
                return new EarnedTrophiesDTO(source);
            }

            @Override
            public EarnedTrophiesDTO[] newArray(int size) {
                return new EarnedTrophiesDTO[size];
            }
        };
    }

    /**
     * Element type of UserInfoDTO.userCertifications, rebuilt through its CREATOR by
     * createTypedArrayList.
     */
    @ModelRef
    public static class UserCertificationDTO implements Parcelable {
        public long certificationTypeId;
        public String name;
        public String description;
        public long isWear;
        public String imgUrl;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Longs and strings are interleaved, so the constructor must follow the same mix:
            // long, string, string, long, string.
            dest.writeLong(this.certificationTypeId);
            dest.writeString(this.name);
            dest.writeString(this.description);
            dest.writeLong(this.isWear);
            dest.writeString(this.imgUrl);
        }

        public UserCertificationDTO() {
        }

        private UserCertificationDTO(Parcel in) {
            this.certificationTypeId = in.readLong();
            this.name = in.readString();
            this.description = in.readString();
            this.isWear = in.readLong();
            this.imgUrl = in.readString();
        }

        public static final Creator<UserCertificationDTO> CREATOR = new Creator<UserCertificationDTO>() {
            @Override
            public UserCertificationDTO createFromParcel(Parcel source) {
                return new UserCertificationDTO(source);
            }

            @Override
            public UserCertificationDTO[] newArray(int size) {
                return new UserCertificationDTO[size];
            }
        };
    }

    /**
     * Groups a game-asset record, a platform summary and a played-game list; both object fields
     * are marked nullable.
     */
    @ModelRef
    public static class UserGameAssetPersonalSummaryDTO implements Parcelable {
        @Nullable
        public UserGameAssetInfo userGameAssetInfoDTO;
        @Nullable
        public UserPlatformAssetSummaryDTO userPlatformAssetSummary;
        public List<PlatformGameInfo> playGameList = new ArrayList<>();

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeParcelable records the object's class name before its contents, or a null
            // marker, so a null field comes back null from readParcelable.
            dest.writeParcelable(this.userGameAssetInfoDTO, flags);
            dest.writeParcelable(this.userPlatformAssetSummary, flags);
            // writeList writes a count and then each element as a tagged value, so the reader
            // needs no CREATOR but does need a class loader.
            dest.writeList(this.playGameList);
        }

        public UserGameAssetPersonalSummaryDTO() {
        }

        private UserGameAssetPersonalSummaryDTO(Parcel in) {
            // The class loader of each expected type lets the recorded class name be resolved when
            // the object is rebuilt.
            this.userGameAssetInfoDTO = in.readParcelable(UserGameAssetInfo.class.getClassLoader());
            this.userPlatformAssetSummary = in.readParcelable(UserPlatformAssetSummaryDTO.class.getClassLoader());
            // readList adds into the list that the field initializer already created instead of
            // returning a new one, so that initializer must stay for this read to have a target.
            in.readList(this.playGameList, PlatformGameInfo.class.getClassLoader());
        }

        public static final Creator<UserGameAssetPersonalSummaryDTO> CREATOR = new Creator<UserGameAssetPersonalSummaryDTO>() {
            @Override
            public UserGameAssetPersonalSummaryDTO createFromParcel(Parcel source) {
                return new UserGameAssetPersonalSummaryDTO(source);
            }

            @Override
            public UserGameAssetPersonalSummaryDTO[] newArray(int size) {
                return new UserGameAssetPersonalSummaryDTO[size];
            }
        };
    }

    /**
     * Main profile record returned in Result.userInfo; its parcel form has twenty-two fields, and
     * the write and read sequences below must stay in lockstep.
     */
    @ModelRef
    public static class UserInfoDTO implements Parcelable {
        public String avatarUrl;
        public long id;
        public long gender;
        public String nickName;
        public long showInLocal;
        public long showMyGame;
        public long showMyGroup;
        public long showMyStandings;
        /**
         * These empty lists are what a freshly constructed instance holds; the Parcel constructor
         * replaces them with whatever the create calls return.
         */
        public List<UserCertificationDTO> userCertifications = new ArrayList<>();
        public UserStatsDTO userStats;
        public long followStatus;
        public UserMemberTagDTO memberTag;
        public BannerCardDTO bannerCard;
        public IpAreaDTO ipAddress;
        public long showLikePost;
        public BannerCardDTO mobileGameCard;
        public long validTime;
        public UserGameAssetPersonalSummaryDTO userGameAssetPersonalSummary;
        public int adminStatus;
        public List<String> coverImgUrls = new ArrayList<>();
        public List<FriendCode> friendCodes = new ArrayList<>();
        public int domainColor;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.avatarUrl);
            dest.writeLong(this.id);
            dest.writeLong(this.gender);
            dest.writeString(this.nickName);
            dest.writeLong(this.showInLocal);
            dest.writeLong(this.showMyGame);
            dest.writeLong(this.showMyGroup);
            dest.writeLong(this.showMyStandings);
            // writeTypedList writes the element count and then each element's own writeToParcel
            // output without class names, so the reader has to supply the element CREATOR.
            dest.writeTypedList(this.userCertifications);
            // Nested objects go through writeParcelable with the caller's flags, so each may be
            // null and still keep the following fields aligned.
            dest.writeParcelable(this.userStats, flags);
            dest.writeLong(this.followStatus);
            dest.writeParcelable(this.memberTag, flags);
            dest.writeParcelable(this.bannerCard, flags);
            dest.writeParcelable(this.ipAddress, flags);
            dest.writeLong(this.showLikePost);
            // Same BannerCardDTO layout as bannerCard, written a few fields later.
            dest.writeParcelable(this.mobileGameCard, flags);
            dest.writeLong(this.validTime);
            dest.writeParcelable(this.userGameAssetPersonalSummary, flags);
            // adminStatus and domainColor are ints, unlike the long fields above, so they use
            // writeInt and readInt; reading either as a long would misalign every field after it.
            dest.writeInt(this.adminStatus);
            // A null string list is written as count -1, and createStringArrayList turns that back
            // into null.
            dest.writeStringList(this.coverImgUrls);
            // FriendCode elements are written without class names and rebuilt with
            // FriendCode.CREATOR on the read side.
            dest.writeTypedList(this.friendCodes);
            dest.writeInt(this.domainColor);
        }

        public UserInfoDTO() {
        }

        private UserInfoDTO(Parcel in) {
            this.avatarUrl = in.readString();
            this.id = in.readLong();
            this.gender = in.readLong();
            this.nickName = in.readString();
            this.showInLocal = in.readLong();
            this.showMyGame = in.readLong();
            this.showMyGroup = in.readLong();
            this.showMyStandings = in.readLong();
            // Replaces the initializer's list: two certifications written as count 2 come back as
            // a new two-element ArrayList, while a null list written as count -1 comes back as
            // null, not empty.
            this.userCertifications = in.createTypedArrayList(UserCertificationDTO.CREATOR);
            this.userStats = in.readParcelable(UserStatsDTO.class.getClassLoader());
            this.followStatus = in.readLong();
            this.memberTag = in.readParcelable(UserMemberTagDTO.class.getClassLoader());
            this.bannerCard = in.readParcelable(BannerCardDTO.class.getClassLoader());
            this.ipAddress = in.readParcelable(IpAreaDTO.class.getClassLoader());
            this.showLikePost = in.readLong();
            // BannerCardDTO's loader again, since mobileGameCard has the same type as bannerCard.
            this.mobileGameCard = in.readParcelable(BannerCardDTO.class.getClassLoader());
            this.validTime = in.readLong();
            this.userGameAssetPersonalSummary = in.readParcelable(UserGameAssetPersonalSummaryDTO.class.getClassLoader());
            this.adminStatus = in.readInt();
            // As with the typed lists, this yields a new list, or null if null was written, never
            // the initializer's instance.
            this.coverImgUrls = in.createStringArrayList();
            this.friendCodes = in.createTypedArrayList(FriendCode.CREATOR);
            this.domainColor = in.readInt();
        }

        public static final Creator<UserInfoDTO> CREATOR = new Creator<UserInfoDTO>() {
            @Override
            public UserInfoDTO createFromParcel(Parcel source) {
                return new UserInfoDTO(source);
            }

            @Override
            public UserInfoDTO[] newArray(int size) {
                return new UserInfoDTO[size];
            }
        };
    }

    /**
     * IP display data held in UserInfoDTO.ipAddress: a long followed by two strings.
     */
    @ModelRef
    public static class IpAreaDTO implements Parcelable {
        public long showStatus;
        public String ip;
        public String ipArea;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The long goes first, so the constructor must read it with readLong before the two
            // strings.
            dest.writeLong(this.showStatus);
            dest.writeString(this.ip);
            dest.writeString(this.ipArea);
        }

        public IpAreaDTO() {
        }

        private IpAreaDTO(Parcel in) {
            this.showStatus = in.readLong();
            this.ip = in.readString();
            this.ipArea = in.readString();
        }

        public static final Creator<IpAreaDTO> CREATOR = new Creator<IpAreaDTO>() {
            @Override
            public IpAreaDTO createFromParcel(Parcel source) {
                return new IpAreaDTO(source);
            }

            @Override
            public IpAreaDTO[] newArray(int size) {
                return new IpAreaDTO[size];
            }
        };
    }

    /**
     * Platform summary nested in UserGameAssetPersonalSummaryDTO; playtimeHour is carried as a
     * string, not a number.
     */
    @ModelRef
    public static class UserPlatformAssetSummaryDTO implements Parcelable {
        public String platformValue;
        public long gameNum;
        public String playtimeHour;
        public EarnedTrophiesDTO earnedTrophiesDTO;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.platformValue);
            dest.writeLong(this.gameNum);
            dest.writeString(this.playtimeHour);
            // The trophy counts are written last, after the three flat fields, and read last with
            // EarnedTrophiesDTO's loader.
            dest.writeParcelable(this.earnedTrophiesDTO, flags);
        }

        public UserPlatformAssetSummaryDTO() {
        }

        private UserPlatformAssetSummaryDTO(Parcel in) {
            this.platformValue = in.readString();
            this.gameNum = in.readLong();
            this.playtimeHour = in.readString();
            this.earnedTrophiesDTO = in.readParcelable(EarnedTrophiesDTO.class.getClassLoader());
        }

        public static final Creator<UserPlatformAssetSummaryDTO> CREATOR = new Creator<UserPlatformAssetSummaryDTO>() {
            @Override
            public UserPlatformAssetSummaryDTO createFromParcel(Parcel source) {
                return new UserPlatformAssetSummaryDTO(source);
            }

            @Override
            public UserPlatformAssetSummaryDTO[] newArray(int size) {
                return new UserPlatformAssetSummaryDTO[size];
            }
        };
    }

    /**
     * Counters for UserInfoDTO.userStats, with interaction counts nested in userInteractionStat.
     */
    @ModelRef
    public static class UserStatsDTO implements Parcelable {
        public long receiveReadCount;
        public long postCount;
        public long speedupDuration;
        public long receiveLikeCount;
        public long remainSpeedTime;
        public String speedupEntrance;
        public long fansCount;
        public long followCount;
        public UserInteractionStatDTO userInteractionStat;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(this.receiveReadCount);
            dest.writeLong(this.postCount);
            dest.writeLong(this.speedupDuration);
            dest.writeLong(this.receiveLikeCount);
            dest.writeLong(this.remainSpeedTime);
            // speedupEntrance is the only string, between five leading longs and two trailing
            // ones; the constructor reads it at that same position.
            dest.writeString(this.speedupEntrance);
            dest.writeLong(this.fansCount);
            dest.writeLong(this.followCount);
            // The nested interaction stats come last, so they are read only after every flat
            // field.
            dest.writeParcelable(this.userInteractionStat, flags);
        }

        public UserStatsDTO() {
        }

        private UserStatsDTO(Parcel in) {
            this.receiveReadCount = in.readLong();
            this.postCount = in.readLong();
            this.speedupDuration = in.readLong();
            this.receiveLikeCount = in.readLong();
            this.remainSpeedTime = in.readLong();
            this.speedupEntrance = in.readString();
            this.fansCount = in.readLong();
            this.followCount = in.readLong();
            // A null userInteractionStat written as a null marker comes back null here.
            this.userInteractionStat = in.readParcelable(UserInteractionStatDTO.class.getClassLoader());
        }

        public static final Creator<UserStatsDTO> CREATOR = new Creator<UserStatsDTO>() {
            @Override
            public UserStatsDTO createFromParcel(Parcel source) {
                return new UserStatsDTO(source);
            }

            @Override
            public UserStatsDTO[] newArray(int size) {
                return new UserStatsDTO[size];
            }
        };
    }

    /**
     * Three counts nested inside UserStatsDTO, written and read as longs in declaration order.
     */
    @ModelRef
    public static class UserInteractionStatDTO implements Parcelable {
        public long likedCount;
        public long collectedCount;
        public long increasedCount;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(this.likedCount);
            dest.writeLong(this.collectedCount);
            dest.writeLong(this.increasedCount);
        }

        public UserInteractionStatDTO() {
        }

        private UserInteractionStatDTO(Parcel in) {
            this.likedCount = in.readLong();
            this.collectedCount = in.readLong();
            this.increasedCount = in.readLong();
        }

        public static final Creator<UserInteractionStatDTO> CREATOR = new Creator<UserInteractionStatDTO>() {
            @Override
            public UserInteractionStatDTO createFromParcel(Parcel source) {
                return new UserInteractionStatDTO(source);
            }

            @Override
            public UserInteractionStatDTO[] newArray(int size) {
                return new UserInteractionStatDTO[size];
            }
        };
    }

    /**
     * Member tag for UserInfoDTO.memberTag: a long type followed by two URL strings.
     */
    @ModelRef
    public static class UserMemberTagDTO implements Parcelable {
        public long memberType;
        public String memberIconUrl;
        public String payJumpUrl;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The long leads, so the constructor must read it with readLong before the two
            // strings.
            dest.writeLong(this.memberType);
            dest.writeString(this.memberIconUrl);
            dest.writeString(this.payJumpUrl);
        }

        public UserMemberTagDTO() {
        }

        private UserMemberTagDTO(Parcel in) {
            this.memberType = in.readLong();
            this.memberIconUrl = in.readString();
            this.payJumpUrl = in.readString();
        }

        public static final Creator<UserMemberTagDTO> CREATOR = new Creator<UserMemberTagDTO>() {
            @Override
            public UserMemberTagDTO createFromParcel(Parcel source) {
                return new UserMemberTagDTO(source);
            }

            @Override
            public UserMemberTagDTO[] newArray(int size) {
                return new UserMemberTagDTO[size];
            }
        };
    }

    /**
     * Payload of the response; it is not Parcelable, so only userInfo can be written to a Parcel,
     * and state is kept beside it.
     */
    @ModelRef
    public static class Result {
        public UserInfoDTO userInfo;
        public NGState state;
    }
}
