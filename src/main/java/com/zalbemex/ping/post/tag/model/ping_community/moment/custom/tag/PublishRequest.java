/*
 * Request model for publishing one custom tag. The constructor creates the Data payload so callers
 * can set customTagName at once, Data can cross Android components through a Parcel, and toString
 * joins a fixed API path with the tag name.
 */
package com.zalbemex.ping.post.tag.model.ping_community.moment.custom.tag;

import android.os.Parcel;
import android.os.Parcelable;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGRequest;

/**
 * 请求接口
 */
@ModelRef
public class PublishRequest extends NGRequest<PublishRequest.Data> {

    public PublishRequest() {
        data = new Data();
    }

    @ModelRef
    public static class Data implements Parcelable {
        /**
         * 自定义标签名称
         */
        public String customTagName;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes only the tag name, and the Parcel constructor must read fields back in this
            // same order.
            dest.writeString(this.customTagName);
        }

        public Data() {
        }

        private Data(Parcel in) {
            this.customTagName = in.readString();
        }

        public static final Creator<Data> CREATOR = new Creator<Data>() {
            @Override
            public Data createFromParcel(Parcel source) {
                return new Data(source);
            }

            @Override
            public Data[] newArray(int size) {
                return new Data[size];
            }
        };

        @Override
        public String toString() {
            // Appending an empty string turns a null name into the text "null".
            return customTagName + "";
        }
    }

    @Override
    public String toString() {
        // For the name "news" this yields the path followed directly by "news", with no separator.
        return "/api/ping-community.moment.custom.tag.publish?ver=1.0.0" + data.toString();
    }
}
