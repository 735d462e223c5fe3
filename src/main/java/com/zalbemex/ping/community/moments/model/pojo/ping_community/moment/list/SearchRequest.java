/*
 * Request model for the moment list search call; Data pairs a topicId with a topicName and can be
 * written to and rebuilt from a Parcel in the same field order.
 */
package com.zalbemex.ping.community.moments.model.pojo.ping_community.moment.list;

import android.os.Parcel;
import android.os.Parcelable;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGRequest;

@ModelRef
public class SearchRequest extends NGRequest<SearchRequest.Data>{

    {
        // Gives every new request a non-null Data for direct field assignment.
        data = new Data();
    }

    @Override
    public String toString() {
        // The payload text follows the version directly, so topicId 5 with topicName "x" gives
        // "...ver=1.0.05x".
        return "/api/ping-community.moment.list.search?ver=1.0.0" + data.toString();
    }

    @ModelRef
    public static class Data implements Parcelable {
        /**
         * 话题id
         */
        public Long topicId;

        /**
         * 卡片话题名称
         */
        public String topicName;

        public Data() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeLong unboxes topicId, so it must be non-null when the payload is written;
            // topicName may be null, since writeString accepts null.
            dest.writeLong(topicId);
            dest.writeString(topicName);
        }

        private Data(Parcel source) {
            topicId = source.readLong();
            topicName = source.readString();
        }

        @Override
        public String toString() {
            return  topicId +
                    topicName ;
        }


        public static final Parcelable.Creator<Data> CREATOR =
                new Parcelable.Creator<Data>() {
                    @Override
                    public Data createFromParcel(Parcel source) {
                        return new Data(source);
                    }

                    @Override
                    public Data[] newArray(int size) {
                        return new Data[size];
                    }
                };
    }
}
