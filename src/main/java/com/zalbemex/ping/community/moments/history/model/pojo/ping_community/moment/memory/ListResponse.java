/*
 * Response model for the memory list endpoint. Its Result holds a state plus two lists: memory
 * entries and stat entries. Each MemoryInfoDTO can carry a moment, a post, a polaroid album, a
 * polaroid photo, a game asset entry and a topic, and the album in turn nests its author, its
 * moment and its joined users. Every nested type except Result is Parcelable, and each pairs
 * writeToParcel with a private Parcel constructor that reads the same fields in the same order.
 * Its CREATOR hands that constructor to the platform.
 */
package com.zalbemex.ping.community.moments.history.model.pojo.ping_community.moment.memory;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalbemex.ping.post.api.model.pojo.FeedPostDetail;
import com.zalbemex.ping.topic.model.Topic;
import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGResponse;
import com.r2.diablo.arch.component.maso.core.base.model.NGState;

import java.util.ArrayList;
import java.util.List;

@ModelRef
public class ListResponse extends NGResponse<ListResponse.Result> {
    public ListResponse() {
        // Creating Result here means a freshly built response never has null data, and its lists
        // start empty until filled.
        data = new Result();
    }

    @ModelRef
    public static class Result {
        /**
         * Not initialised, so it stays null until something assigns it.
         */
        public NGState state;
        /**
         * Both lists start as empty ArrayLists, so code reading a new Result can iterate without a
         * null check unless something assigns null.
         */
        public List<MemoryInfoDTO> memoryInfoDTOList = new ArrayList<>();
        public List<MemoryStatInfo> statInfoList = new ArrayList<>();
    }

    @ModelRef
    public static class MemoryStatInfo implements Parcelable {
        public long dayTime;
        public long joinMomentCount;
        public String playtimeHour;
        public long achievementCount;

        public MemoryStatInfo() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Write order here is the read order in the Parcel constructor below. Moving, adding
            // or removing a field on one side shifts every later read; for example, swapping
            // dayTime and joinMomentCount here would load each value into the other field.
            dest.writeLong(this.dayTime);
            dest.writeLong(this.joinMomentCount);
            // writeString accepts null and readString returns it as null, so playtimeHour, unlike
            // the long fields, can round-trip as null.
            dest.writeString(this.playtimeHour);
            dest.writeLong(this.achievementCount);
        }

        private MemoryStatInfo(Parcel in) {
            this.dayTime = in.readLong();
            this.joinMomentCount = in.readLong();
            this.playtimeHour = in.readString();
            this.achievementCount = in.readLong();
        }

        /**
         * The platform calls createFromParcel to rebuild one object and newArray to allocate typed
         * arrays when reading Parcelable arrays.
         */
        public static final Creator<MemoryStatInfo> CREATOR = new Creator<MemoryStatInfo>() {
            @Override
            public MemoryStatInfo createFromParcel(Parcel source) {
                return new MemoryStatInfo(source);
            }

            @Override
            public MemoryStatInfo[] newArray(int size) {
                return new MemoryStatInfo[size];
            }
        };
    }

    @ModelRef
    public static class MemoryGameAssetInfo implements Parcelable {
        public long platformType;
        public long consoleCategoryType;
        public String platformAccountId;
        public String gameName;
        public String gameCoverImage;
        public long achievementInfoId;
        public String achieveIconUrl;
        public String trophyIcon;
        public String achieveName;
        public String achieveDesc;
        public String achievePercent;
        public String playtimeToday;
        public String playtimeForever;
        public String currentPlaytimeForever;
        public String title;

        public MemoryGameAssetInfo() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Of the fifteen fields, three are longs and twelve are strings, interleaved rather
            // than grouped, so each position must match the constructor field for field.
            dest.writeLong(this.platformType);
            dest.writeLong(this.consoleCategoryType);
            dest.writeString(this.platformAccountId);
            dest.writeString(this.gameName);
            dest.writeString(this.gameCoverImage);
            dest.writeLong(this.achievementInfoId);
            dest.writeString(this.achieveIconUrl);
            dest.writeString(this.trophyIcon);
            dest.writeString(this.achieveName);
            dest.writeString(this.achieveDesc);
            dest.writeString(this.achievePercent);
            dest.writeString(this.playtimeToday);
            dest.writeString(this.playtimeForever);
            dest.writeString(this.currentPlaytimeForever);
            dest.writeString(this.title);
        }

        /**
         * Reads the fifteen values back in write order. A mismatch does not fail on its own; it
         * puts later values in the wrong fields.
         */
        private MemoryGameAssetInfo(Parcel in) {
            this.platformType = in.readLong();
            this.consoleCategoryType = in.readLong();
            this.platformAccountId = in.readString();
            this.gameName = in.readString();
            this.gameCoverImage = in.readString();
            this.achievementInfoId = in.readLong();
            this.achieveIconUrl = in.readString();
            this.trophyIcon = in.readString();
            this.achieveName = in.readString();
            this.achieveDesc = in.readString();
            this.achievePercent = in.readString();
            this.playtimeToday = in.readString();
            this.playtimeForever = in.readString();
            this.currentPlaytimeForever = in.readString();
            this.title = in.readString();
        }

        public static final Creator<MemoryGameAssetInfo> CREATOR = new Creator<MemoryGameAssetInfo>() {
            @Override
            public MemoryGameAssetInfo createFromParcel(Parcel source) {
                return new MemoryGameAssetInfo(source);
            }

            @Override
            public MemoryGameAssetInfo[] newArray(int size) {
                return new MemoryGameAssetInfo[size];
            }
        };
    }

    @ModelRef
    public static class PolaroidPhotoInfoDTO implements Parcelable {
        public long id;
        public long albumId;
        public long postId;
        public String title;
        public long master;
        public String nickname;
        public String coverImg;
        public long titleAuditStatus;
        public long coverAuditStatus;
        public boolean isMine;
        public long postPublishTime;
        public long postContentType;

        public PolaroidPhotoInfoDTO() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(this.id);
            dest.writeLong(this.albumId);
            dest.writeLong(this.postId);
            dest.writeString(this.title);
            dest.writeLong(this.master);
            dest.writeString(this.nickname);
            dest.writeString(this.coverImg);
            dest.writeLong(this.titleAuditStatus);
            dest.writeLong(this.coverAuditStatus);
            // isMine travels as an int, 1 for true and 0 for false.
            dest.writeInt(this.isMine ? 1 : 0);
            dest.writeLong(this.postPublishTime);
            dest.writeLong(this.postContentType);
        }

        private PolaroidPhotoInfoDTO(Parcel in) {
            this.id = in.readLong();
            this.albumId = in.readLong();
            this.postId = in.readLong();
            this.title = in.readString();
            this.master = in.readLong();
            this.nickname = in.readString();
            this.coverImg = in.readString();
            this.titleAuditStatus = in.readLong();
            this.coverAuditStatus = in.readLong();
            // Any non-zero int reads back as true, so only 0 gives false.
            this.isMine = in.readInt() != 0;
            this.postPublishTime = in.readLong();
            this.postContentType = in.readLong();
        }

        public static final Creator<PolaroidPhotoInfoDTO> CREATOR = new Creator<PolaroidPhotoInfoDTO>() {
            @Override
            public PolaroidPhotoInfoDTO createFromParcel(Parcel source) {
                return new PolaroidPhotoInfoDTO(source);
            }

            @Override
            public PolaroidPhotoInfoDTO[] newArray(int size) {
                return new PolaroidPhotoInfoDTO[size];
            }
        };
    }

    @ModelRef
    public static class UserModelDTO implements Parcelable {
        public long id;
        public long registerFrom;
        public long gender;
        public String nickName;
        public String avatarUrl;
        public long nickNameAuditStatus;
        public String originNickName;
        public long avatarAuditStatus;
        public String mobile;
        public String originAvatarUrl;
        public long registerPlatform;
        public long showMyGame;
        public long showMyGroup;
        public long showMyStandings;
        public String createTime;
        public String lastActiveTime;
        public long status;
        public long showLikePost;

        public UserModelDTO() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Eighteen fields are written. Here createTime and lastActiveTime are strings, while
            // PolaroidAlbumInfoDTO and MemoryInfoDTO keep their createTime as a long.
            dest.writeLong(this.id);
            dest.writeLong(this.registerFrom);
            dest.writeLong(this.gender);
            dest.writeString(this.nickName);
            dest.writeString(this.avatarUrl);
            dest.writeLong(this.nickNameAuditStatus);
            dest.writeString(this.originNickName);
            dest.writeLong(this.avatarAuditStatus);
            dest.writeString(this.mobile);
            dest.writeString(this.originAvatarUrl);
            dest.writeLong(this.registerPlatform);
            dest.writeLong(this.showMyGame);
            dest.writeLong(this.showMyGroup);
            dest.writeLong(this.showMyStandings);
            dest.writeString(this.createTime);
            dest.writeString(this.lastActiveTime);
            dest.writeLong(this.status);
            dest.writeLong(this.showLikePost);
        }

        private UserModelDTO(Parcel in) {
            this.id = in.readLong();
            this.registerFrom = in.readLong();
            this.gender = in.readLong();
            this.nickName = in.readString();
            this.avatarUrl = in.readString();
            this.nickNameAuditStatus = in.readLong();
            this.originNickName = in.readString();
            this.avatarAuditStatus = in.readLong();
            this.mobile = in.readString();
            this.originAvatarUrl = in.readString();
            this.registerPlatform = in.readLong();
            this.showMyGame = in.readLong();
            this.showMyGroup = in.readLong();
            this.showMyStandings = in.readLong();
            this.createTime = in.readString();
            this.lastActiveTime = in.readString();
            this.status = in.readLong();
            this.showLikePost = in.readLong();
        }

        /**
         * PolaroidAlbumInfoDTO also passes this CREATOR to createTypedArrayList when reading
         * joinUserList, so that list depends on this class's write and read staying in step.
         */
        public static final Creator<UserModelDTO> CREATOR = new Creator<UserModelDTO>() {
            @Override
            public UserModelDTO createFromParcel(Parcel source) {
                return new UserModelDTO(source);
            }

            @Override
            public UserModelDTO[] newArray(int size) {
                return new UserModelDTO[size];
            }
        };
    }

    @ModelRef
    public static class PolaroidAlbumInfoDTO implements Parcelable {
        public long id;
        public long momentId;
        public String title;
        public String backgroundImage;
        public long titleAuditStatus;
        public long imageAuditStatus;
        public long themeId;
        public String shareCode;
        public long author;
        public String extInfo;
        public long userRole;
        public UserModelDTO authorInfo;
        public MomentInfoDTO momentInfo;
        /**
         * Starts empty, but the Parcel constructor replaces it with the list that
         * createTypedArrayList builds.
         */
        public List<UserModelDTO> joinUserList = new ArrayList<>();
        public long joinCount;
        public long joinType;
        /**
         * The Parcel constructor keeps this list object and fills it in place.
         */
        public List<Long> selectPostIds = new ArrayList<>();
        public long createTime;
        public long momentStatus;
        public long topicStatus;

        public PolaroidAlbumInfoDTO() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(this.id);
            dest.writeLong(this.momentId);
            dest.writeString(this.title);
            dest.writeString(this.backgroundImage);
            dest.writeLong(this.titleAuditStatus);
            dest.writeLong(this.imageAuditStatus);
            dest.writeLong(this.themeId);
            dest.writeString(this.shareCode);
            dest.writeLong(this.author);
            dest.writeString(this.extInfo);
            dest.writeLong(this.userRole);
            // writeParcelable writes the class name before the object's own fields, and writes a
            // marker for null that reads back as null, so authorInfo and momentInfo may be null
            // after a round trip.
            dest.writeParcelable(this.authorInfo, flags);
            dest.writeParcelable(this.momentInfo, flags);
            // writeTypedList writes the size and then each element's fields without a class name,
            // so the read side must supply UserModelDTO.CREATOR. A null list is written as size -1
            // and reads back as null.
            dest.writeTypedList(this.joinUserList);
            dest.writeLong(this.joinCount);
            dest.writeLong(this.joinType);
            // writeList stores each element through writeValue with a type tag, so the Long ids
            // come back as Longs.
            dest.writeList(this.selectPostIds);
            dest.writeLong(this.createTime);
            dest.writeLong(this.momentStatus);
            dest.writeLong(this.topicStatus);
        }

        /**
         * Field initialisers run before this body, so selectPostIds is already an empty ArrayList
         * when readList fills it.
         */
        private PolaroidAlbumInfoDTO(Parcel in) {
            this.id = in.readLong();
            this.momentId = in.readLong();
            this.title = in.readString();
            this.backgroundImage = in.readString();
            this.titleAuditStatus = in.readLong();
            this.imageAuditStatus = in.readLong();
            this.themeId = in.readLong();
            this.shareCode = in.readString();
            this.author = in.readLong();
            this.extInfo = in.readString();
            this.userRole = in.readLong();
            // Each nested read passes the expected type's class loader so the class name written
            // by writeParcelable can be resolved.
            this.authorInfo = in.readParcelable(UserModelDTO.class.getClassLoader());
            this.momentInfo = in.readParcelable(MomentInfoDTO.class.getClassLoader());
            this.joinUserList = in.createTypedArrayList(UserModelDTO.CREATOR);
            this.joinCount = in.readLong();
            this.joinType = in.readLong();
            // Appends into the existing list: if ids 7 and 9 were written, the list ends as [7,
            // 9].
            in.readList(this.selectPostIds, Long.class.getClassLoader());
            this.createTime = in.readLong();
            this.momentStatus = in.readLong();
            this.topicStatus = in.readLong();
        }

        public static final Creator<PolaroidAlbumInfoDTO> CREATOR = new Creator<PolaroidAlbumInfoDTO>() {
            @Override
            public PolaroidAlbumInfoDTO createFromParcel(Parcel source) {
                return new PolaroidAlbumInfoDTO(source);
            }

            @Override
            public PolaroidAlbumInfoDTO[] newArray(int size) {
                return new PolaroidAlbumInfoDTO[size];
            }
        };
    }

    @ModelRef
    public static class MomentInfoDTO implements Parcelable {
        public long id;
        public String name;
        public long type;
        public long relTopicId;
        public String relTopicName;
        public long gameTopicId;
        public String gameTopicName;
        public String belongDay;
        public long startTime;
        public long endTime;
        public long ruleType;
        public long status;
        public long isConcentrate;

        public MomentInfoDTO() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Thirteen fields are written. belongDay is a string while startTime and endTime are
            // longs, and isConcentrate is a long, unlike the boolean isMine in
            // PolaroidPhotoInfoDTO.
            dest.writeLong(this.id);
            dest.writeString(this.name);
            dest.writeLong(this.type);
            dest.writeLong(this.relTopicId);
            dest.writeString(this.relTopicName);
            dest.writeLong(this.gameTopicId);
            dest.writeString(this.gameTopicName);
            dest.writeString(this.belongDay);
            dest.writeLong(this.startTime);
            dest.writeLong(this.endTime);
            dest.writeLong(this.ruleType);
            dest.writeLong(this.status);
            dest.writeLong(this.isConcentrate);
        }

        /**
         * Reads the thirteen fields in the order writeToParcel wrote them; a misordered read puts
         * later values in the wrong fields.
         */
        private MomentInfoDTO(Parcel in) {
            this.id = in.readLong();
            this.name = in.readString();
            this.type = in.readLong();
            this.relTopicId = in.readLong();
            this.relTopicName = in.readString();
            this.gameTopicId = in.readLong();
            this.gameTopicName = in.readString();
            this.belongDay = in.readString();
            this.startTime = in.readLong();
            this.endTime = in.readLong();
            this.ruleType = in.readLong();
            this.status = in.readLong();
            this.isConcentrate = in.readLong();
        }

        public static final Creator<MomentInfoDTO> CREATOR = new Creator<MomentInfoDTO>() {
            @Override
            public MomentInfoDTO createFromParcel(Parcel source) {
                return new MomentInfoDTO(source);
            }

            @Override
            public MomentInfoDTO[] newArray(int size) {
                return new MomentInfoDTO[size];
            }
        };
    }

    @ModelRef
    public static class MemoryInfoDTO implements Parcelable {
        /**
         * uniqueId is a string, kept apart from the numeric id.
         */
        public String uniqueId;
        public long id;
        public long memoryContentType;
        public long createTime;
        public MomentInfoDTO momentInfo;
        public FeedPostDetail postDetail;
        public PolaroidAlbumInfoDTO polaroidAlbumInfo;
        public PolaroidPhotoInfoDTO polaroidPhotoInfo;
        public MemoryGameAssetInfo memoryGameAssetInfo;
        public Topic topicDTO;

        public MemoryInfoDTO() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The four scalar fields come first and the six nested objects follow, and the
            // constructor reads them in that same order.
            dest.writeString(this.uniqueId);
            dest.writeLong(this.id);
            dest.writeLong(this.memoryContentType);
            dest.writeLong(this.createTime);
            // Each nested object goes through writeParcelable, so any of the six may be null and
            // reads back as null. postDetail and topicDTO use types from other packages and must
            // implement Parcelable for these calls to compile.
            dest.writeParcelable(this.momentInfo, flags);
            dest.writeParcelable(this.postDetail, flags);
            dest.writeParcelable(this.polaroidAlbumInfo, flags);
            dest.writeParcelable(this.polaroidPhotoInfo, flags);
            dest.writeParcelable(this.memoryGameAssetInfo, flags);
            dest.writeParcelable(this.topicDTO, flags);
        }

        private MemoryInfoDTO(Parcel in) {
            this.uniqueId = in.readString();
            this.id = in.readLong();
            this.memoryContentType = in.readLong();
            this.createTime = in.readLong();
            // Each readParcelable passes the expected type's class loader so the written class
            // name resolves, including FeedPostDetail and Topic from other packages.
            this.momentInfo = in.readParcelable(MomentInfoDTO.class.getClassLoader());
            this.postDetail = in.readParcelable(FeedPostDetail.class.getClassLoader());
            this.polaroidAlbumInfo = in.readParcelable(PolaroidAlbumInfoDTO.class.getClassLoader());
            this.polaroidPhotoInfo = in.readParcelable(PolaroidPhotoInfoDTO.class.getClassLoader());
            this.memoryGameAssetInfo = in.readParcelable(MemoryGameAssetInfo.class.getClassLoader());
            this.topicDTO = in.readParcelable(Topic.class.getClassLoader());
        }

        /**
         * Lets the platform rebuild a MemoryInfoDTO from a Parcel, and allocate arrays of them,
         * when the entry is read back as a Parcelable.
         */
        public static final Creator<MemoryInfoDTO> CREATOR = new Creator<MemoryInfoDTO>() {
            @Override
            public MemoryInfoDTO createFromParcel(Parcel source) {
                return new MemoryInfoDTO(source);
            }

            @Override
            public MemoryInfoDTO[] newArray(int size) {
                return new MemoryInfoDTO[size];
            }
        };
    }
}
