/*
 * Response model for a list of moment cards. Each card bundles a moment's info, vote options,
 * visitors, hot moments, posts, images, a topic node and an ad. Every nested DTO implements
 * Parcelable by hand: writeToParcel and the private Parcel constructor must handle the same
 * fields, in the same order and with matching methods, because a Parcel carries values by position
 * only. Adding, removing or reordering a field on one side without the other shifts every later
 * read. Each CREATOR routes framework unparceling to that private constructor.
 */
package com.zalbemex.ping.community.momentsDetail.model.pojo.ping_community.moment.detail;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalbemex.ping.community.api.MomentVoteOptionDTO;
import com.zalbemex.ping.community.moments.calendar.BannerAd;
import com.zalbemex.ping.post.api.model.pojo.FeedPostDetail;
import com.zalbemex.ping.post.api.model.pojo.ImageInfo;
import com.zalbemex.ping.topic.model.TopicTreeNode;
import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGResponse;
import com.r2.diablo.arch.component.maso.core.base.model.NGState;
import com.r2.diablo.arch.component.maso.core.base.model.page.index.IndexPageResponse;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unused")
@ModelRef
public class ListResponse extends NGResponse<ListResponse.Result> {

    /**
     * The result object is created up front so that data is never null before a response is filled
     * in.
     */
    public ListResponse() {
        data = new Result();
    }

    @ModelRef
    public static class Result extends IndexPageResponse {
        public NGState state;
        /**
         * Starts empty rather than null.
         */
        public List<MomentCardDTO> momentCardDTOList = new ArrayList<>();
    }

    /**
     * One card in the list; its type and status fields are kept as raw longs.
     */
    @ModelRef
    public static class MomentCardDTO implements Parcelable {
        public long cardType;
        public long userFollowStatus;
        public long userVoteStatus;
        public String authorName;
        public long userPolaroidStatus;
        public long polaroidAlbumId;

        public MomentInfoDTO momentInfo;
        public GameAssetMomentImageDTO gameAssetMomentImageDTO;

        public List<MomentVisitor> visitorList = new ArrayList<>();
        /**
         * These lists start empty, but unparceling replaces each with the list that
         * createTypedArrayList returns.
         */
        public List<MomentVoteOptionDTO> voteOptionList = new ArrayList<>();
        public List<MomentInfoDTO> hotMomentList = new ArrayList<>();
        public List<FeedPostDetail> postList = new ArrayList<>();
        public List<String> assetBindingImageUrls = new ArrayList<>();

        public TopicTreeNode topicTreeNodeDTO;
        public BannerAd bannerAd;

        public MomentCardDTO() {
        }

        @Override
        public int describeContents() {
            // Returns 0 because no field holds a file descriptor.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(cardType);
            dest.writeLong(userFollowStatus);
            dest.writeLong(userVoteStatus);
            dest.writeString(authorName);
            dest.writeLong(userPolaroidStatus);
            dest.writeLong(polaroidAlbumId);
            // writeParcelable records the class name and handles null, so the matching
            // readParcelable needs a class loader to resolve it.
            dest.writeParcelable(momentInfo, flags);
            // writeTypedList writes only the elements' own data, so the reader must name the
            // element CREATOR.
            dest.writeTypedList(visitorList);
            // voteOptionList is written before gameAssetMomentImageDTO, out of declaration order,
            // and the constructor reads the two in this same order.
            dest.writeTypedList(voteOptionList);
            dest.writeParcelable(gameAssetMomentImageDTO, flags);
            dest.writeTypedList(hotMomentList);
            dest.writeTypedList(postList);
            dest.writeParcelable(topicTreeNodeDTO, flags);
            // The strings go through the generic writeList, which tags each element with its type.
            dest.writeList(assetBindingImageUrls);
            dest.writeParcelable(bannerAd, flags);
        }

        private MomentCardDTO(Parcel in) {
            cardType = in.readLong();
            userFollowStatus = in.readLong();
            userVoteStatus = in.readLong();
            authorName = in.readString();
            userPolaroidStatus = in.readLong();
            polaroidAlbumId = in.readLong();
            momentInfo = in.readParcelable(MomentInfoDTO.class.getClassLoader());
            // createTypedArrayList builds a new list and returns null when a null list was
            // written.
            visitorList = in.createTypedArrayList(MomentVisitor.CREATOR);
            voteOptionList = in.createTypedArrayList(MomentVoteOptionDTO.CREATOR);
            gameAssetMomentImageDTO = in.readParcelable(GameAssetMomentImageDTO.class.getClassLoader());
            hotMomentList = in.createTypedArrayList(MomentInfoDTO.CREATOR);
            postList = in.createTypedArrayList(FeedPostDetail.CREATOR);
            topicTreeNodeDTO = in.readParcelable(TopicTreeNode.class.getClassLoader());
            // readList appends into the list the field initializer already created, since
            // initializers run before this constructor body.
            in.readList(assetBindingImageUrls, String.class.getClassLoader());
            bannerAd = in.readParcelable(BannerAd.class.getClassLoader());
        }

        /**
         * Used by the framework, including createTypedArrayList in enclosing objects, to rebuild
         * instances and arrays.
         */
        public static final Creator<MomentCardDTO> CREATOR = new Creator<MomentCardDTO>() {
            @Override
            public MomentCardDTO createFromParcel(Parcel in) {
                return new MomentCardDTO(in);
            }

            @Override
            public MomentCardDTO[] newArray(int size) {
                return new MomentCardDTO[size];
            }
        };
    }

    /**
     * Core details of one moment: ids, names, related and game topics, a day label, start and end
     * times, rule and status codes, a URL string, pinned post ids and share data.
     */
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
        public String h5ActiveUrl;
        /**
         * Declared with an empty list so the Parcel constructor can append into it.
         */
        public List<Long> toppingPostIds = new ArrayList<>();
        public MomentShareInfo momentShareInfo;


        public MomentInfoDTO() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(id);
            dest.writeString(name);
            dest.writeLong(type);
            dest.writeLong(relTopicId);
            dest.writeString(relTopicName);
            dest.writeLong(gameTopicId);
            dest.writeString(gameTopicName);
            dest.writeString(belongDay);
            dest.writeLong(startTime);
            dest.writeLong(endTime);
            dest.writeLong(ruleType);
            dest.writeLong(status);
            dest.writeLong(isConcentrate);
            dest.writeString(h5ActiveUrl);
            // Boxed Long ids use the generic list writer, and the read side pairs it with
            // readList.
            dest.writeList(toppingPostIds);
            dest.writeParcelable(momentShareInfo, flags);
        }

        private MomentInfoDTO(Parcel in) {
            id = in.readLong();
            name = in.readString();
            type = in.readLong();
            relTopicId = in.readLong();
            relTopicName = in.readString();
            gameTopicId = in.readLong();
            gameTopicName = in.readString();
            belongDay = in.readString();
            startTime = in.readLong();
            endTime = in.readLong();
            ruleType = in.readLong();
            status = in.readLong();
            isConcentrate = in.readLong();
            h5ActiveUrl = in.readString();
            // Appends into the initializer's empty list, using the Long class loader for the
            // elements.
            in.readList(toppingPostIds, Long.class.getClassLoader());
            momentShareInfo = in.readParcelable(MomentShareInfo.class.getClassLoader());
        }

        public static final Creator<MomentInfoDTO> CREATOR = new Creator<MomentInfoDTO>() {
            @Override
            public MomentInfoDTO createFromParcel(Parcel in) {
                return new MomentInfoDTO(in);
            }

            @Override
            public MomentInfoDTO[] newArray(int size) {
                return new MomentInfoDTO[size];
            }
        };
    }

    /**
     * Share text, icon and link; writeString and readString carry a null in any of the four fields
     * through unchanged.
     */
    @ModelRef
    public static class MomentShareInfo implements Parcelable {
        public String title;
        public String desc;
        public String icon;
        public String url;

        public MomentShareInfo() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Written and read in the same order: title, desc, icon, url.
            dest.writeString(title);
            dest.writeString(desc);
            dest.writeString(icon);
            dest.writeString(url);
        }

        private MomentShareInfo(Parcel in) {
            title = in.readString();
            desc = in.readString();
            icon = in.readString();
            url = in.readString();
        }

        public static final Creator<MomentShareInfo> CREATOR = new Creator<MomentShareInfo>() {
            @Override
            public MomentShareInfo createFromParcel(Parcel in) {
                return new MomentShareInfo(in);
            }

            @Override
            public MomentShareInfo[] newArray(int size) {
                return new MomentShareInfo[size];
            }
        };
    }

    /**
     * Holds up to three image infos, for list, post and share use; any of them may be null.
     */
    @ModelRef
    public static class GameAssetMomentImageDTO implements Parcelable {
        public ImageInfo listImageInfo;
        public ImageInfo postImageInfo;
        public ImageInfo shareImageInfo;

        public GameAssetMomentImageDTO() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Each image is written with its class name, so the constructor reads three entries in
            // this order with the ImageInfo class loader.
            dest.writeParcelable(listImageInfo, flags);
            dest.writeParcelable(postImageInfo, flags);
            dest.writeParcelable(shareImageInfo, flags);
        }

        private GameAssetMomentImageDTO(Parcel in) {
            listImageInfo = in.readParcelable(ImageInfo.class.getClassLoader());
            postImageInfo = in.readParcelable(ImageInfo.class.getClassLoader());
            shareImageInfo = in.readParcelable(ImageInfo.class.getClassLoader());
        }

        public static final Creator<GameAssetMomentImageDTO> CREATOR = new Creator<GameAssetMomentImageDTO>() {
            @Override
            public GameAssetMomentImageDTO createFromParcel(Parcel in) {
                return new GameAssetMomentImageDTO(in);
            }

            @Override
            public GameAssetMomentImageDTO[] newArray(int size) {
                return new GameAssetMomentImageDTO[size];
            }
        };
    }

    /**
     * A visitor entry that carries only an avatar URL string.
     */
    @ModelRef
    public static class MomentVisitor implements Parcelable {
        public String avatarUrl;

        public MomentVisitor() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(avatarUrl);
        }

        private MomentVisitor(Parcel in) {
            avatarUrl = in.readString();
        }

        /**
         * Lets createTypedArrayList in MomentCardDTO rebuild the visitor list.
         */
        public static final Creator<MomentVisitor> CREATOR = new Creator<MomentVisitor>() {
            @Override
            public MomentVisitor createFromParcel(Parcel in) {
                return new MomentVisitor(in);
            }

            @Override
            public MomentVisitor[] newArray(int size) {
                return new MomentVisitor[size];
            }
        };
    }
}
