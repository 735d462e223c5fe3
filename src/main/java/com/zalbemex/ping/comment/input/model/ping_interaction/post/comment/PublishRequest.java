/*
 * Builds the request for publishing a comment on a post. The Data payload holds the text, a post
 * id and a list of ImageInfoDTO images, and it travels inside an NGRequest whose toString puts an
 * API path in front of it. Both nested types are Parcelable. Each writes its fields in a fixed
 * order, and its private Parcel constructor reads them back in that same order. Each CREATOR
 * rebuilds an instance through the constructor that takes a marker, passing null for the marker.
 */
package com.zalbemex.ping.comment.input.model.ping_interaction.post.comment;

import android.os.Parcel;
import android.os.Parcelable;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGRequest;

import java.util.ArrayList;
import java.util.List;

import inputmarker.PublishDataMarker;
import inputmarker.PublishImageInfoMarker;

@ModelRef
public class PublishRequest extends NGRequest<PublishRequest.Data> {
    /**
     * Fills the inherited data field so that callers can set request.data fields right after
     * construction, as CommentServiceImpl.publish does.
     */
    public PublishRequest() {
        data = new PublishRequest.Data();
    }

    @Override
    public String toString() {
        // The endpoint path and its version query come first, and the payload's string form
        // follows directly with no separator.
        return "/api/ping-interaction.post.comment.publish?ver=1.0.0" + data.toString();
    }

    @ModelRef
    public static class Data implements Parcelable {
        public String content; /* 文本 */
        public List<ImageInfoDTO> imageList = new ArrayList<>(); /* 帖子内容图片列表 */
        public Long postId; /* 帖子id */

        @Override
        public String toString() {
            // Joins the parts with no separators. With postId 7 and content "hi" the result starts
            // "7hi" and the image list text follows; a null postId or content shows up as "null".
            return  postId + content + aryToStr(imageList);
        }

        public Data() {}

        @Override
        public int describeContents() {
                    return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Written as postId, content, then images. The private Parcel constructor has to read
            // them in this same order, or every later field would be read from the wrong slot.
            dest.writeLong(postId);
            dest.writeString(content);
            dest.writeTypedList(imageList);
        }

        private Data(Parcel in) {
            this.postId = in.readLong();
            this.content = in.readString();
            // writeTypedList stores only the element contents, so the reader supplies
            // ImageInfoDTO.CREATOR to rebuild each image.
            this.imageList = in.createTypedArrayList(ImageInfoDTO.CREATOR);
        }

        /**
         * Forwards to the private Parcel constructor; CREATOR calls it with a null marker.
         */
        public Data(Parcel in, PublishDataMarker marker) {
            this(in);
        }

        public static final Creator<Data> CREATOR = new Creator<Data>() {
            @Override
            public Data createFromParcel(Parcel in) {
                return new Data(in, null);
            }

            @Override
            public Data[] newArray(int size) {
                return new Data[size];
            }
        };
    }

    @ModelRef
    public static class ImageInfoDTO implements Parcelable {
        public String url; /* 图片url */
        public Long index; /* 图片位置索引 */
        public String extInfo; /* 扩展字段 */

        @Override
        public String toString() {
            return  url + index + extInfo;
                    }

        public ImageInfoDTO() {}

        @Override
        public int describeContents() {
                return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The sequence is url, index, extInfo, and the private constructor below reads the
            // same sequence.
            dest.writeString(url);
            dest.writeLong(index);
            dest.writeString(extInfo);
    }

        private ImageInfoDTO(Parcel in) {
            this.url = in.readString();
            this.index = in.readLong();
            this.extInfo = in.readString();
        }

        public ImageInfoDTO(Parcel in, PublishImageInfoMarker marker) {
            this(in);
        }

        public static final Creator<ImageInfoDTO> CREATOR = new Creator<ImageInfoDTO>() {
            @Override
            public ImageInfoDTO createFromParcel(Parcel in) {
                return new ImageInfoDTO(in, null);
            }

            @Override
            public ImageInfoDTO[] newArray(int size) {
                return new ImageInfoDTO[size];
    }
        };
    }
}
