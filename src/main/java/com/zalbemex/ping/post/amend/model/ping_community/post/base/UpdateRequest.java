/*
 * A request model for updating an existing post: a post id plus the full set of publish
 * parameters, carried as the data of an NGRequest. Data, PostPublishRequest and PoiInfoRequest are
 * each Parcelable. Each one writes its fields in a fixed order and reads them back in that same
 * order through a private Parcel constructor reached by its CREATOR. Every toString concatenates
 * all fields without separators, and UpdateRequest.toString puts the API path and version in
 * front.
 */
package com.zalbemex.ping.post.amend.model.ping_community.post.base;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalbemex.ping.post.publish.model.ping_community.post.base.PublishRequest;
import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * update method:ping-community.post.base.update
 * update version:1.0.2
 */
@ModelRef
public class UpdateRequest extends NGRequest<UpdateRequest.Data> {
    /**
     * data is never null after construction, and its nested objects and lists start out empty
     * rather than null.
     */
    public UpdateRequest() { data = new Data();}

    @Override
    public String toString() {
        // The field dump follows the version with no separator, so postId 5 gives a string
        // containing "ver=1.0.25" followed by the post fields.
        return "/api/ping-community.post.base.update?ver=1.0.2" + data.toString();
    }

    @ModelRef
    public static class Data implements Parcelable {
        /**
         * 帖子ID
         */
        public Long postId;
        /**
         * 帖子发布需要的参数
         */
        public PostPublishRequest postPublishRequest = new PostPublishRequest();

        /**
         * Reads in exactly the order writeToParcel writes: postId as a primitive long, then the
         * nested PostPublishRequest.
         */
        private Data(Parcel in) {
            postId = in.readLong();
            postPublishRequest = in.readParcelable(PostPublishRequest.class.getClassLoader());
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeLong takes a primitive, so postId is unboxed here and the read side always
            // yields a non-null Long.
            dest.writeLong(postId);
            dest.writeParcelable(postPublishRequest, flags);
        }

        public static final Creator<Data> CREATOR = new Creator<Data>() {
            @Override
            public Data createFromParcel(Parcel in) {
                return new Data(in);
            }

            @Override
            public Data[] newArray(int size) {
                return new Data[size];
            }
        };

        public Data() {}

        @Override
        public String toString() {
            // Starting with "" forces string concatenation, so a null postId prints as "null".
            return "" + postId
                    + postPublishRequest;
        }
    }

    @ModelRef
    public static class PostPublishRequest implements Parcelable {
        public String content;
        /**
         * 发布的图片信息
         */
        public List<PublishRequest.ImageInfoDTO> imageList = new ArrayList<>();
        /**
         * 帖子发布需要的视频列表
         */
        public List<PublishRequest.VideoInfoDTO> videoList = new ArrayList<>();
        /**
         * 公共模块内容
         */
        public PublishRequest.ContentRelDTO contentRel = new PublishRequest.ContentRelDTO();
        /**
         * 是否展示成就
         */
        public Long isShowAchievement;
        /**
         * 展示游戏的关联id
         */
        public Long achievementTargetId;
        /**
         * 位置信息
         */
        public PoiInfoRequest poiInfoRequest = new PoiInfoRequest();
        /**
         * 关联动态id
         */
        public Long momentId;
        /**
         * 自定义标签的id列表
         */
        public List<Long> customTagIdList = new ArrayList<>();

        @Override
        public String toString() {
            // Null scalars print as "null", and the lists go through NGRequest.aryToStr; nothing
            // separates the parts.
            return content
                    + NGRequest.aryToStr(imageList)
                    + NGRequest.aryToStr(videoList)
                    + contentRel
                    + isShowAchievement
                    + achievementTargetId
                    + poiInfoRequest
                    + momentId
                    + NGRequest.aryToStr(customTagIdList);
        }

        /**
         * The field order must mirror writeToParcel exactly; a new field has to go in at the same
         * position on both sides.
         */
        private PostPublishRequest(Parcel in) {
            content = in.readString();
            // createTypedArrayList builds new lists that replace the empty defaults, and a list
            // written as null reads back as null.
            imageList = in.createTypedArrayList(PublishRequest.ImageInfoDTO.CREATOR);
            videoList = in.createTypedArrayList(PublishRequest.VideoInfoDTO.CREATOR);
            contentRel = in.readParcelable(PublishRequest.ContentRelDTO.class.getClassLoader());
            // These Long fields are read as nullable values, so null survives unparceling.
            isShowAchievement = (Long) in.readValue(Long.class.getClassLoader());
            achievementTargetId = (Long) in.readValue(Long.class.getClassLoader());
            poiInfoRequest = in.readParcelable(PoiInfoRequest.class.getClassLoader());
            momentId = (Long) in.readValue(Long.class.getClassLoader());
            // readList appends into the existing customTagIdList, which the field initializer has
            // already created empty before this constructor body runs.
            in.readList(customTagIdList, Long.class.getClassLoader());
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(content);
            dest.writeTypedList(imageList);
            dest.writeTypedList(videoList);
            dest.writeParcelable(contentRel, flags);
            // isShowAchievement, achievementTargetId and momentId may be null here, so they are
            // written as values.
            dest.writeValue(isShowAchievement);
            dest.writeValue(achievementTargetId);
            dest.writeParcelable(poiInfoRequest, flags);
            dest.writeValue(momentId);
            dest.writeList(customTagIdList);
        }

        /**
         * readParcelable in Data's constructor finds this CREATOR through the class loader it is
         * given in order to rebuild the nested request.
         */
        public static final Creator<PostPublishRequest> CREATOR = new Creator<PostPublishRequest>() {
            @Override
            public PostPublishRequest createFromParcel(Parcel in) {
                return new PostPublishRequest(in);
            }

            @Override
            public PostPublishRequest[] newArray(int size) {
                return new PostPublishRequest[size];
            }
        };

        public PostPublishRequest() {
        }
    }
    @ModelRef
    public static class PoiInfoRequest implements Parcelable {
        /**
         * 是否展示位置
         */
        public Boolean isShowPoi;
        /**
         * 位置名称
         */
        public String poiName;
        /**
         * 经度
         */
        public Float longitude;
        /**
         * 纬度
         */
        public Float latitude;
        /**
         * 城市
         */
        public String poiCity;

        private PoiInfoRequest(Parcel in) {
            // Written as nullable values, so null reads back as null.
            isShowPoi = (Boolean) in.readValue(Boolean.class.getClassLoader());
            // readString returns null for a string written as null, so poiName and poiCity need no
            // special handling.
            poiName = in.readString();
            longitude = (Float) in.readValue(Float.class.getClassLoader());
            latitude = (Float) in.readValue(Float.class.getClassLoader());
            poiCity = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // isShowPoi, longitude and latitude may be null when parceling, so they are
            // written as values.
            dest.writeValue(isShowPoi);
            dest.writeString(poiName);
            dest.writeValue(longitude);
            dest.writeValue(latitude);
            dest.writeString(poiCity);
        }

        public static final Creator<PoiInfoRequest> CREATOR = new Creator<PoiInfoRequest>() {
            @Override
            public PoiInfoRequest createFromParcel(Parcel in) {
                return new PoiInfoRequest(in);
            }

            @Override
            public PoiInfoRequest[] newArray(int size) {
                return new PoiInfoRequest[size];
            }
        };

        public PoiInfoRequest() {
        }

        @Override
        public String toString() {
            // For example, true, "Park", 1.5, 2.0 and "X" give "truePark1.52.0X".
            return isShowPoi
                    + poiName
                    + longitude
                    + latitude
                    + poiCity;
        }
    }
}
