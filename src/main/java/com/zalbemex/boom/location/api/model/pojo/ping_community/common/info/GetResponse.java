/*
 * Models the reply to a community info fetch. Its payload carries an IP address with its country,
 * province and city, a list of guide images, an emoji resource bundle and a state object. Each DTO
 * section can be flattened into an Android Parcel and rebuilds itself through its CREATOR, which
 * reads fields in exactly the order writeToParcel wrote them. The Result wrapper is a plain holder
 * and is not parcelable.
 */
package com.zalbemex.boom.location.api.model.pojo.ping_community.common.info;

import android.os.Parcel;
import android.os.Parcelable;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGResponse;
import com.r2.diablo.arch.component.maso.core.base.model.NGState;

import java.util.ArrayList;
import java.util.List;

@ModelRef
public class GetResponse extends NGResponse<GetResponse.Result> {
    public GetResponse() {
        super();
        // Creating Result up front gives a new response a non-null payload, but its four section
        // fields stay null until something fills them.
        data = new GetResponse.Result();
    }

    @ModelRef
    public static class Result {
        /**
         * ipInfo
         */
        public IpInfoDTO ipInfo;

        /**
         * state
         */
        public NGState state;

        /**
         * userGuidedLoginInfo
         */
        public UserGuidedLoginInfoDTO userGuidedLoginInfo;

        /**
         * Emoji表情资源
         */
        public EmojiResourceDTO emojiResource;

    }

    @ModelRef
    public static class IpInfoDTO implements Parcelable {

        /**
         * ip
         */
        public String ip;

        /**
         * 国家
         */
        public String country;

        /**
         * 省级名称
         */
        public String province;

        /**
         * 地市级名称
         */
        public String city;

        public IpInfoDTO() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order ip, country, province, city must match the read order in the Parcel
            // constructor below; swapping two lines on one side silently swaps those values on the
            // other.
            dest.writeString(this.ip);
            dest.writeString(this.country);
            dest.writeString(this.province);
            dest.writeString(this.city);
        }

        private IpInfoDTO(Parcel in) {
            this.ip = in.readString();
            this.country = in.readString();
            this.province = in.readString();
            this.city = in.readString();
        }

        /**
         * Android uses CREATOR to rebuild an IpInfoDTO from a Parcel or to allocate arrays of it,
         * so it must stay public static final with this name.
         */
        public static final Parcelable.Creator<IpInfoDTO> CREATOR = new Parcelable.Creator<IpInfoDTO>() {
            @Override
            public IpInfoDTO createFromParcel(Parcel source) {
                return new IpInfoDTO(source);
            }

            @Override
            public IpInfoDTO[] newArray(int size) {
                return new IpInfoDTO[size];
            }
        };
    }

    @ModelRef
    public static class UserGuidedLoginInfoDTO implements Parcelable {

        /**
         * guideImageList
         */
        public List<ImageInfo> guideImageList = new ArrayList();

        public UserGuidedLoginInfoDTO() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeTypedList records the element count and then writes each ImageInfo through its
            // own writeToParcel; a null list is written as a marker that createTypedArrayList
            // turns back into null.
            dest.writeTypedList(this.guideImageList);
        }

        private UserGuidedLoginInfoDTO(Parcel in) {
            // Each element is rebuilt with ImageInfo.CREATOR, so ImageInfo's field order must stay
            // stable for this list to decode.
            this.guideImageList = in.createTypedArrayList(ImageInfo.CREATOR);
        }

        public static final Parcelable.Creator<UserGuidedLoginInfoDTO> CREATOR = new Parcelable.Creator<UserGuidedLoginInfoDTO>() {
            @Override
            public UserGuidedLoginInfoDTO createFromParcel(Parcel source) {
                return new UserGuidedLoginInfoDTO(source);
            }

            @Override
            public UserGuidedLoginInfoDTO[] newArray(int size) {
                return new UserGuidedLoginInfoDTO[size];
            }
        };
    }

    @ModelRef
    public static class ImageInfo implements Parcelable {

        /**
         * imageUrl
         */
        public String imageUrl;

        /**
         * desc
         */
        public String desc;

        /**
         * index
         */
        public long index;

        public ImageInfo() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.imageUrl);
            dest.writeString(this.desc);
            // index is written as a long after the two strings, and the constructor reads it back
            // last with readLong to keep positions aligned.
            dest.writeLong(this.index);
        }

        private ImageInfo(Parcel in) {
            this.imageUrl = in.readString();
            this.desc = in.readString();
            this.index = in.readLong();
        }

        public static final Parcelable.Creator<ImageInfo> CREATOR = new Parcelable.Creator<ImageInfo>() {
            @Override
            public ImageInfo createFromParcel(Parcel source) {
                return new ImageInfo(source);
            }

            @Override
            public ImageInfo[] newArray(int size) {
                return new ImageInfo[size];
            }
        };
    }

    @ModelRef
    public static class EmojiResourceDTO implements Parcelable {

        /**
         * 下载地址
         */
        public String resourceUrl;

        /**
         * 版本
         */
        public String version;

        /**
         * emoji名字列表
         */
        public List<String> emojiNameList = new ArrayList();

        public EmojiResourceDTO() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.resourceUrl);
            dest.writeString(this.version);
            // writeList stores each name as a generic value with a type tag, which readList in the
            // constructor decodes.
            dest.writeList(this.emojiNameList);
        }

        private EmojiResourceDTO(Parcel in) {
            this.resourceUrl = in.readString();
            this.version = in.readString();
            // readList appends into emojiNameList, which the field initializer has already set to
            // an empty list before this body runs, so two written names come back as a list of
            // exactly those two.
            in.readList(this.emojiNameList, String.class.getClassLoader());
        }

        public static final Parcelable.Creator<EmojiResourceDTO> CREATOR = new Parcelable.Creator<EmojiResourceDTO>() {
            @Override
            public EmojiResourceDTO createFromParcel(Parcel source) {
                return new EmojiResourceDTO(source);
            }

            @Override
            public EmojiResourceDTO[] newArray(int size) {
                return new EmojiResourceDTO[size];
            }
        };
    }
}
