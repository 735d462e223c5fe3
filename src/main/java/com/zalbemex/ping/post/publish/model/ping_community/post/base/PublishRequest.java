/*
 * Request model for publishing a post: Data wraps one PostPublishRequest holding the text, image
 * and video lists, topic IDs, location, achievement and moment fields, and custom tag IDs. Each
 * class is Parcelable: writeToParcel writes fields in a fixed order and a private Parcel
 * constructor, reached through CREATOR, reads them back in that same order. Nested objects are
 * written through their own writeToParcel and CREATOR. The no-arg constructors pre-create nested
 * objects and lists, so callers can fill fields directly. toString joins the endpoint path with
 * every field's text and puts no separators between them.
 */
package com.zalbemex.ping.post.publish.model.ping_community.post.base;

import android.os.Parcel;
import android.os.Parcelable;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGRequest;

import java.util.ArrayList;
import java.util.List;

@ModelRef
public class PublishRequest extends NGRequest<PublishRequest.Data> {

    /**
     * The constructor chain builds Data, which builds PostPublishRequest, so
     * data.postPublishRequest can be filled right after new PublishRequest().
     */
    public PublishRequest() {
        super();
        this.data = new Data();
    }

    @Override
    public String toString() {
        // The payload text is appended directly after the query string, so the result is the path
        // followed by all of PostPublishRequest's field text run together.
        return "/api/ping-community.post.base.publish?ver=1.0.4" + data.toString();
    }

    @ModelRef
    public static class Data implements android.os.Parcelable {
        /**
         * This is the only field that is parcelled or printed for Data.
         */
        public PostPublishRequest postPublishRequest;

        public Data() {
            postPublishRequest = new PostPublishRequest();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public String toString() {
            // Concatenating with "" turns a null postPublishRequest into the text "null" instead
            // of throwing.
            return postPublishRequest + "";
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            // writeParcelable records the object's class name before its fields, which is why the
            // reading side must pass a class loader.
            parcel.writeParcelable(this.postPublishRequest, flags);
        }

        /**
         * Android's Parcel machinery finds this public static final field by the exact name
         * CREATOR when it rebuilds a Data.
         */
        public static final Creator<Data> CREATOR = new Creator<Data>() {

            @Override
            public Data createFromParcel(Parcel parcel) {
                return new Data(parcel);
            }

            @Override
            public Data[] newArray(int size) {
                return new Data[size];
            }
        };

        private Data(Parcel parcel) {
            // The class loader resolves the class name stored by writeParcelable; a null written
            // earlier reads back as null.
            this.postPublishRequest = parcel.readParcelable(PostPublishRequest.class.getClassLoader());
        }

    }

    @ModelRef
    public static class PostPublishRequest implements android.os.Parcelable {
        /**
         * 帖子正文
         */
        public String content;

        /**
         * The list starts empty rather than null, but the Parcel constructor replaces it with the
         * list read from the parcel.
         */
        public List<ImageInfoDTO> imageList = new ArrayList<ImageInfoDTO>();

        /**
         * 视频
         */
        public List<VideoInfoDTO> videoList = new ArrayList<VideoInfoDTO>();

        /**
         * 话题
         */
        public ContentRelDTO contentRel = new ContentRelDTO();

        /**
         * 成就信息
         */
        public Long isShowAchievement;
        /**
         * isShowAchievement and achievementTargetId are boxed Longs, so they can stay null;
         * writeValue keeps that null distinct from 0.
         */
        public Long achievementTargetId;

        /**
         * POI地址信息
         */
        public PoiInfoRequest poiInfoRequest = new PoiInfoRequest();

        /**
         * 动态ID
         */
        public Long momentId;

        /**
         * 用户自定义标签ID列表
         */
        public List<Long> customTagIdList = new ArrayList<Long>();

        /**
         * After this constructor, content, isShowAchievement, achievementTargetId and momentId are
         * null, while the lists and nested objects come from the field initializers.
         */
        public PostPublishRequest() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public String toString() {
            String ret = "";
            // ret is overwritten here, so a null content leaves ret null, and the next += turns
            // that into the literal "null" prefix.
            ret = this.content;
            ret += aryToStr(imageList);
            ret += aryToStr(videoList);
            ret += this.contentRel;
            // Boxed Longs are appended as decimal text or "null": a momentId of 42 adds "42".
            ret += this.isShowAchievement;
            ret += this.achievementTargetId;
            ret += this.poiInfoRequest;
            ret += this.momentId;
            ret += aryToStr(customTagIdList);
            return ret;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            // This write order is a contract with the Parcel constructor below. Adding, removing
            // or reordering a field means changing both at the same position, or every later read
            // picks up the wrong bytes.
            parcel.writeString(content);
            // writeTypedList writes the size and then each element's own fields, with no class
            // names, so the reader must supply the matching CREATOR.
            parcel.writeTypedList(this.imageList);
            parcel.writeTypedList(this.videoList);
            parcel.writeParcelable(this.contentRel, flags);
            // writeValue stores a type tag with the value, which lets a null Long round-trip as
            // null.
            parcel.writeValue(this.isShowAchievement);
            parcel.writeValue(this.achievementTargetId);
            parcel.writeParcelable(this.poiInfoRequest, flags);
            parcel.writeValue(this.momentId);
            // Each Long in the list is written through writeValue with its own type tag.
            parcel.writeList(this.customTagIdList);
        }

        public static final Creator<PostPublishRequest> CREATOR = new Creator<PostPublishRequest>() {

            @Override
            public PostPublishRequest createFromParcel(Parcel parcel) {
                return new PostPublishRequest(parcel);
            }

            @Override
            public PostPublishRequest[] newArray(int size) {
                return new PostPublishRequest[size];
            }
        };

        private PostPublishRequest(Parcel parcel) {
            this.content = parcel.readString();
            // createTypedArrayList builds a new list with ImageInfoDTO.CREATOR and discards the
            // one from the field initializer.
            this.imageList = parcel.createTypedArrayList(ImageInfoDTO.CREATOR);
            this.videoList = parcel.createTypedArrayList(VideoInfoDTO.CREATOR);
            this.contentRel = parcel.readParcelable(ContentRelDTO.class.getClassLoader());
            this.isShowAchievement = (Long) parcel.readValue(Long.class.getClassLoader());
            this.achievementTargetId = (Long) parcel.readValue(Long.class.getClassLoader());
            this.poiInfoRequest = parcel.readParcelable(PoiInfoRequest.class.getClassLoader());
            this.momentId = (Long) parcel.readValue(Long.class.getClassLoader());
            // readList appends into the existing list. Field initializers run before this
            // constructor body, so customTagIdList is already an empty ArrayList here and ends up
            // holding exactly the parcelled IDs.
            parcel.readList(this.customTagIdList, Long.class.getClassLoader());
        }
    }

    @ModelRef
    public static class ImageInfoDTO implements android.os.Parcelable {
        /**
         * 图片url
         */
        public String url;

        /**
         * 位置
         */
        public Long index;

        /**
         * 扩展信息
         */
        public String extInfo;

        /**
         * A fresh image entry has url, index and extInfo all null.
         */
        public ImageInfoDTO() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            parcel.writeString(this.url);
            // index is boxed and goes through writeValue, so a missing position survives
            // parcelling as null.
            parcel.writeValue(this.index);
            parcel.writeString(this.extInfo);
        }

        public static final Creator<ImageInfoDTO> CREATOR = new Creator<ImageInfoDTO>() {

            @Override
            public ImageInfoDTO createFromParcel(Parcel parcel) {
                return new ImageInfoDTO(parcel);
            }

            @Override
            public ImageInfoDTO[] newArray(int size) {
                return new ImageInfoDTO[size];
            }
        };

        private ImageInfoDTO(Parcel parcel) {
            this.url = parcel.readString();
            this.index = (Long) parcel.readValue(Long.class.getClassLoader());
            this.extInfo = parcel.readString();
        }

        @Override
        public String toString() {
            String ret = "";
            // The fields run together with no separator: url "a", index 2 and a null extInfo give
            // "a2null".
            ret = url;
            ret += index;
            ret += extInfo;
            return ret;
        }
    }

    @ModelRef
    public static class VideoInfoDTO implements android.os.Parcelable {
        public String videoId;

        /**
         * 扩展信息
         */
        public String videoExtInfo;

        /**
         * 封面原图url
         */
        public String coverUrl;

        public String userCoverUrl;

        /**
         * 封面有水印图url
         */
        public String waterMarkCoverUrl;

        /**
         * 封面扩展信息
         */
        public String coverExtInfo;

        /**
         * playInfos goes through writeTypedList and createTypedArrayList, and autoPlayInfo through
         * writeParcelable, so the two need different read calls.
         */
        public List<PlayInfoDTO> playInfos = new ArrayList<PlayInfoDTO>();

        /**
         * Pre-created so a fresh VideoInfoDTO has a non-null autoPlayInfo; after unparcelling it
         * is whatever the parcel held, possibly null.
         */
        public PlayInfoDTO autoPlayInfo = new PlayInfoDTO();

        public Long index;

        public Long duration;

        public Long videoStatus;

        public Long coverStatus;

        /**
         * A fresh video entry has every String and Long null, an empty playInfos and an empty
         * autoPlayInfo.
         */
        public VideoInfoDTO() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public String toString() {
            // Unlike the other toString methods, ret starts as "" and every field is appended, so
            // a null videoId contributes "null" rather than replacing ret.
            String ret = "";
            ret += videoId;
            ret += videoExtInfo;
            ret += coverUrl;
            ret += userCoverUrl;
            ret += waterMarkCoverUrl;
            ret += coverExtInfo;
            ret += aryToStr(playInfos);
            ret += autoPlayInfo;
            ret += index;
            ret += duration;
            ret += videoStatus;
            ret += coverStatus;
            return ret;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            parcel.writeString(this.videoId);
            parcel.writeString(this.videoExtInfo);
            parcel.writeString(this.coverUrl);
            parcel.writeString(this.userCoverUrl);
            parcel.writeString(this.waterMarkCoverUrl);
            parcel.writeString(this.coverExtInfo);
            // This order (six Strings, the typed list, the parcelable, four Longs) must match the
            // reads at 398 to 409 exactly.
            parcel.writeTypedList(this.playInfos);
            parcel.writeParcelable(this.autoPlayInfo, flags);
            parcel.writeValue(this.index);
            parcel.writeValue(this.duration);
            parcel.writeValue(this.videoStatus);
            parcel.writeValue(this.coverStatus);
        }

        public static final Creator<VideoInfoDTO> CREATOR = new Creator<VideoInfoDTO>() {

            @Override
            public VideoInfoDTO createFromParcel(Parcel parcel) {
                return new VideoInfoDTO(parcel);
            }

            @Override
            public VideoInfoDTO[] newArray(int size) {
                return new VideoInfoDTO[size];
            }
        };

        private VideoInfoDTO(Parcel parcel) {
            this.videoId = parcel.readString();
            this.videoExtInfo = parcel.readString();
            this.coverUrl = parcel.readString();
            this.userCoverUrl = parcel.readString();
            this.waterMarkCoverUrl = parcel.readString();
            this.coverExtInfo = parcel.readString();
            this.playInfos = parcel.createTypedArrayList(PlayInfoDTO.CREATOR);
            // The class loader resolves the class name that writeParcelable stored for
            // autoPlayInfo.
            this.autoPlayInfo = parcel.readParcelable(PlayInfoDTO.class.getClassLoader());
            this.index = (Long) parcel.readValue(Long.class.getClassLoader());
            this.duration = (Long) parcel.readValue(Long.class.getClassLoader());
            this.videoStatus = (Long) parcel.readValue(Long.class.getClassLoader());
            this.coverStatus = (Long) parcel.readValue(Long.class.getClassLoader());
        }

    }

    @ModelRef
    public static class PlayInfoDTO implements android.os.Parcelable {
        /**
         * 定义
         **/
        public String definition;

        /**
         * 定义描述
         **/
        public String definitionDesc;

        /**
         * 播放链接URL
         **/
        public String playUrl;

        /**
         * 文件大小
         **/
        public Long size;

        /**
         * 容器格式
         **/
        public String format;

        /**
         * 分辨率宽度
         **/
        public Long width;

        /**
         * 分辨率高度
         **/
        public Long height;

        /**
         * 视频规格（视频编码标准）
         **/
        public String specification;

        /**
         * 流码率/输出码率
         **/
        public String bitrate;

        /**
         * A fresh play entry has all fields null.
         */
        public PlayInfoDTO() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public String toString() {
            String ret = "";
            ret = definition;
            ret += definitionDesc;
            ret += playUrl;
            ret += size;
            ret += format;
            ret += width;
            ret += height;
            ret += specification;
            ret += bitrate;
            return ret;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            parcel.writeString(this.definition);
            parcel.writeString(this.definitionDesc);
            parcel.writeString(this.playUrl);
            // Long fields are interleaved with Strings here, so the reads at 514 to 517 must keep
            // the same interleaving.
            parcel.writeValue(this.size);
            parcel.writeString(this.format);
            parcel.writeValue(this.width);
            parcel.writeValue(this.height);
            parcel.writeString(this.specification);
            parcel.writeString(this.bitrate);
        }

        public static final Creator<PlayInfoDTO> CREATOR = new Creator<PlayInfoDTO>() {

            @Override
            public PlayInfoDTO createFromParcel(Parcel parcel) {
                return new PlayInfoDTO(parcel);
            }

            @Override
            public PlayInfoDTO[] newArray(int size) {
                return new PlayInfoDTO[size];
            }
        };

        /**
         * The reads mirror writeToParcel one to one, and a boxed Long comes back through a cast of
         * readValue's Object.
         */
        private PlayInfoDTO(Parcel parcel) {
            this.definition = parcel.readString();
            this.definitionDesc = parcel.readString();
            this.playUrl = parcel.readString();
            this.size = (Long) parcel.readValue(Long.class.getClassLoader());
            this.format = parcel.readString();
            this.width = (Long) parcel.readValue(Long.class.getClassLoader());
            this.height = (Long) parcel.readValue(Long.class.getClassLoader());
            this.specification = parcel.readString();
            this.bitrate = parcel.readString();
        }
    }

    @ModelRef
    public static class ContentRelDTO implements android.os.Parcelable {
        /**
         * 话题ID
         */
        public List<Long> topicList = new ArrayList<Long>();

        /**
         * A fresh ContentRelDTO carries an empty, non-null topicList.
         */
        public ContentRelDTO() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public String toString() {
            String ret = "";
            ret += aryToStr(topicList);
            return ret;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            // writeList sends each topic ID through writeValue, matching the readList call in the
            // Parcel constructor.
            parcel.writeList(this.topicList);
        }

        public static final Creator<ContentRelDTO> CREATOR = new Creator<ContentRelDTO>() {

            @Override
            public ContentRelDTO createFromParcel(Parcel parcel) {
                return new ContentRelDTO(parcel);
            }

            @Override
            public ContentRelDTO[] newArray(int size) {
                return new ContentRelDTO[size];
            }
        };

        private ContentRelDTO(Parcel parcel) {
            // The field initializer has already created topicList, so readList fills that empty
            // list instead of hitting null.
            parcel.readList(this.topicList, Long.class.getClassLoader());
        }

    }

    @ModelRef
    public static class PoiInfoRequest implements android.os.Parcelable {
        /**
         * 是否显示位置
         */
        public Boolean isShowPoi;

        /**
         * POI地址名称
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

        /**
         * A fresh PoiInfoRequest has every field null, including isShowPoi.
         */
        public PoiInfoRequest() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public String toString() {
            String ret = "";
            // The + "" turns isShowPoi into "true", "false" or "null". isShowPoi true, poiName
            // "Park", longitude 120.5, latitude 30.25 and a null poiCity give
            // "truePark120.530.25null".
            ret = isShowPoi + "";
            ret += poiName;
            ret += longitude;
            ret += latitude;
            ret += poiCity;
            return ret;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            // The nullable Boolean and Floats are written as values, so null reads back as null.
            parcel.writeValue(this.isShowPoi);
            parcel.writeString(this.poiName);
            parcel.writeValue(this.longitude);
            parcel.writeValue(this.latitude);
            parcel.writeString(this.poiCity);
        }

        public static final Creator<PoiInfoRequest> CREATOR = new Creator<PoiInfoRequest>() {

            @Override
            public PoiInfoRequest createFromParcel(Parcel parcel) {
                return new PoiInfoRequest(parcel);
            }

            @Override
            public PoiInfoRequest[] newArray(int size) {
                return new PoiInfoRequest[size];
            }
        };
        /**
         * The reads follow the write order.
         */
        private PoiInfoRequest(Parcel parcel) {
            // The casts expect the exact box types that writeValue tagged; changing a field's type
            // on only one side makes the cast throw ClassCastException.
            this.isShowPoi = (Boolean) parcel.readValue(Boolean.class.getClassLoader());
            this.poiName = parcel.readString();
            this.longitude = (Float) parcel.readValue(Float.class.getClassLoader());
            this.latitude = (Float) parcel.readValue(Float.class.getClassLoader());
            this.poiCity = parcel.readString();
        }

    }
}
