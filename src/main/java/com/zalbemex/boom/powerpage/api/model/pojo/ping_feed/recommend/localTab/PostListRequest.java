/*
 * Builds the request for a paged post list in a local tab. A Data payload carries one
 * LocalTabRequestDTO (coordinates, city and a list of TagValueInfoDTO tags) plus inherited paging
 * values. Both DTOs travel through an Android Parcel by writing and reading their fields in one
 * fixed order. Each toString joins its fields with no separators, and the request's toString puts
 * the endpoint path and version in front of the Data string.
 */
package com.zalbemex.boom.powerpage.api.model.pojo.ping_feed.recommend.localTab;

import android.os.Parcel;
import android.os.Parcelable;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGRequest;
import com.r2.diablo.arch.component.maso.core.base.model.page.index.IndexPageRequest;

import java.util.ArrayList;
import java.util.List;

@ModelRef
public class PostListRequest extends NGRequest<PostListRequest.Data> {

    /**
     * Replaces the inherited payload with an empty Data, so callers can fill data.localTabRequest
     * and data.page right after construction.
     */
    public PostListRequest() {
        data = new Data();
    }

    @Override
    public String toString() {
        // The Data string is appended straight after the version query with no separator:
        // "...postList?ver=1.0.0" is followed by the location, city, tag and paging text run
        // together.
        String url = "/api/ping-feed.recommend.localTab.postList" + "?ver=1.0.0";
        url += data.toString();
        return url;
    }

    @ModelRef
    public static class TagValueInfoDTO implements Parcelable {
        /**
         * 节点ID
         */
        public String tagId;

        public String tagName;

        /**
         * 节点值
         */
        public String tagValueName;

        public Long tagType;

        public TagValueInfoDTO() {}

        @Override
        public String toString(){

            // The leading empty string forces string concatenation, and a null field prints as
            // "null". For example, tagId "7", tagName null, tagValueName "a" and tagType 2 give
            // "7nulla2".
            return "" + tagId + tagName + tagValueName + tagType;
        }


        //region Parcelable code
        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<TagValueInfoDTO> CREATOR = new Creator<TagValueInfoDTO>() {
            @Override
            public TagValueInfoDTO createFromParcel(Parcel in) {
                return new TagValueInfoDTO(in);
            }

            @Override
            public TagValueInfoDTO[] newArray(int size) {
                return new TagValueInfoDTO[size];
            }
        };

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.tagId);
            dest.writeString(this.tagName);
            dest.writeString(this.tagValueName);
            // The private constructor below reads the fields back in exactly this order, so a new
            // field must go in the same position in both methods.
            dest.writeLong(this.tagType);
        }

        private TagValueInfoDTO(Parcel in) {
            this.tagId = in.readString();
            this.tagName = in.readString();
            this.tagValueName = in.readString();
            this.tagType = in.readLong();
        }
        //endregion
    }

    @ModelRef
    public static class LocalTabRequestDTO implements Parcelable {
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
        public String city;

        /**
         * 节点信息
         */
        public List<TagValueInfoDTO> tagValueInfos = new ArrayList<TagValueInfoDTO>();

        public LocalTabRequestDTO() {}

        @Override
        public String toString(){

            // Fields are run together as text. For example, longitude 1.5, latitude 2.0 and city
            // "c" give "1.52.0c", followed by whatever NGRequest.aryToStr returns for the tag
            // list.
            return "" + longitude + latitude + city + NGRequest.aryToStr(tagValueInfos);
        }


        //region Parcelable code
        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<LocalTabRequestDTO> CREATOR = new Creator<LocalTabRequestDTO>() {
            @Override
            public LocalTabRequestDTO createFromParcel(Parcel in) {
                return new LocalTabRequestDTO(in);
            }

            @Override
            public LocalTabRequestDTO[] newArray(int size) {
                return new LocalTabRequestDTO[size];
            }
        };

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeFloat(this.longitude);
            dest.writeFloat(this.latitude);
            dest.writeString(this.city);
            // The write order here must match the read order in the private constructor. The tag
            // list is written as a typed list and rebuilt with TagValueInfoDTO.CREATOR.
            dest.writeTypedList(this.tagValueInfos);
        }

        private LocalTabRequestDTO(Parcel in) {
            this.longitude = in.readFloat();
            this.latitude = in.readFloat();
            this.city = in.readString();
            // createTypedArrayList builds a new list that replaces the field's inline default.
            this.tagValueInfos = in.createTypedArrayList(TagValueInfoDTO.CREATOR);
        }
        //endregion
    }

    @ModelRef
    public static class Data extends IndexPageRequest {
        /**
         * Created inline so the service can assign localTabRequest fields without a null check.
         */
        public LocalTabRequestDTO localTabRequest = new LocalTabRequestDTO();

        @Override
        public String toString(){

            // Paging text comes from the inherited page object. For example, page 2 and size 20
            // add "220" after the DTO text.
            return "" + this.localTabRequest + this.page.page + this.page.size;
        }
    }
}
