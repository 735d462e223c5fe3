/*
 * Request model for the home-tab recommended post list. Data carries paging from IndexPageRequest
 * plus a FeedHomeTabRequest, which in turn holds a PostRealtimeRecommendDTO. Both nested objects
 * are created eagerly, so callers can set fields at any depth right after constructing the
 * request. The two nested types are Parcelable, the outer one writing the inner through
 * writeParcelable. Each toString builds on the one below it, so all values end up appended to the
 * endpoint path.
 */
package com.zalbemex.ping.post.base.model.pojo.ping_feed.recommend.homeTab;

import android.os.Parcel;
import android.os.Parcelable;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGRequest;
import com.r2.diablo.arch.component.maso.core.base.model.page.index.IndexPageRequest;

@ModelRef
public class PostListRequest extends NGRequest<PostListRequest.Data> {
    public PostListRequest() {
        this.data = new Data();
    }

    @Override
    public String toString() {
        // The nested values follow the query string directly, with no separator.
        return "/api/ping-feed.recommend.homeTab.postList?df=adat&ver=1.0.2" + data.toString();
    }

    @ModelRef
    public static class Data extends IndexPageRequest {
        /**
         * 最新推荐接口参数
         */
        public FeedHomeTabRequest request = new FeedHomeTabRequest();

        @Override
        public String toString() {
            // The request part comes from FeedHomeTabRequest.toString, followed by the page number
            // and page size.
            return "" +
                    request +
                    page.page +
                    page.size;
        }
    }

    @ModelRef
    public static class FeedHomeTabRequest implements Parcelable {
        /**
         * 推荐场景
         */
        public Integer scene;

        /**
         * 是否个性化
         */
        public Boolean isPersonalized;

        /**
         * 是否不查询已关注情况(false=关闭、true=开启)
         * */
        public Boolean queryNoFollow;

        /**
         * 实时用户行为项
         * */
        public PostRealtimeRecommendDTO realtimeRecommend = new PostRealtimeRecommendDTO();

        /**
         * 是否查询用户喜欢的话题(false=不查、true=查)
         * */
        public Boolean isLikeTopic;

        /**
         * Rebuilds a FeedHomeTabRequest through the private Parcel constructor.
         */
        public static final Creator<FeedHomeTabRequest> CREATOR = new Creator<FeedHomeTabRequest>() {
            @Override
            public FeedHomeTabRequest createFromParcel(Parcel source) {
                return new FeedHomeTabRequest(source);
            }

            @Override
            public FeedHomeTabRequest[] newArray(int size) {
                return new FeedHomeTabRequest[size];
            }
        };

        public FeedHomeTabRequest() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Booleans are stored as ints, 1 for true and 0 for false. Scene and the three flags
            // are unboxed, so all four must be set before writing.
            dest.writeInt(this.scene);
            dest.writeInt(this.isPersonalized ? 1 : 0);
            dest.writeInt(this.queryNoFollow ? 1 : 0);
            // writeParcelable also records the DTO's class, which lets readParcelable find its
            // CREATOR.
            dest.writeParcelable(this.realtimeRecommend, flags);
            dest.writeInt(this.isLikeTopic ? 1 : 0);
        }

        /**
         * Reads in write order: scene, isPersonalized, queryNoFollow, the DTO, then isLikeTopic.
         * Any reorder in writeToParcel must be mirrored here.
         */
        private FeedHomeTabRequest(Parcel p) {
            this.scene = p.readInt();
            // Any nonzero int reads back as true, which matches the 1 or 0 that was written.
            this.isPersonalized = p.readInt() != 0;
            this.queryNoFollow = p.readInt() != 0;
            // The DTO's own class loader is passed so its class resolves when unparceling.
            this.realtimeRecommend = p.readParcelable(PostRealtimeRecommendDTO.class.getClassLoader());
            this.isLikeTopic = p.readInt() != 0;
        }

        @Override
        public String toString() {
            // For scene 2, isPersonalized true, queryNoFollow false and isLikeTopic null, this
            // yields 2truefalse, then the DTO's text, then null.
            return "" +
                    scene +
                    isPersonalized +
                    queryNoFollow +
                    realtimeRecommend +
                    isLikeTopic;
        }
    }

    @ModelRef
    public static class PostRealtimeRecommendDTO implements Parcelable {
        /**
         * 实时动作的 itemId
         * */
        public Long itemId;

        /**
         * 实时动作类型 like 当前喜欢的主题/游戏等 unlike 当前不喜欢的主题/游戏等
         * */
        public String actionType;

        /**
         * 实时动作满足 actionType 的更换区域
         * */
        public String actionValue;

        public static final Creator<PostRealtimeRecommendDTO> CREATOR = new Creator<PostRealtimeRecommendDTO>() {
            @Override
            public PostRealtimeRecommendDTO createFromParcel(Parcel source) {
                return new PostRealtimeRecommendDTO(source);
            }

            @Override
            public PostRealtimeRecommendDTO[] newArray(int size) {
                return new PostRealtimeRecommendDTO[size];
            }
        };

        public PostRealtimeRecommendDTO() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // itemId is unboxed and must be non-null; the two strings may be null, since
            // writeString accepts null.
            dest.writeLong(this.itemId);
            dest.writeString(this.actionType);
            dest.writeString(this.actionValue);
        }

        /**
         * Reads itemId and the two strings in the same order they were written.
         */
        private PostRealtimeRecommendDTO(Parcel p) {
            this.itemId = p.readLong();
            this.actionType = p.readString();
            this.actionValue = p.readString();
        }

        @Override
        public String toString() {
            // For item 9 with action type like and a null value, this yields 9likenull.
            return "" +
                    itemId +
                    actionType +
                    actionValue;
        }
    }
}
