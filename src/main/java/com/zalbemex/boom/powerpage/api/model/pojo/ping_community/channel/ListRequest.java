/*
 * Builds the request body for a channel list call, whose payload wraps a query holding only a
 * city. Both levels can be parcelled, with the outer data writing the inner query as a nested
 * Parcelable. toString chains through all three classes to produce a path followed by the city
 * text.
 */
package com.zalbemex.boom.powerpage.api.model.pojo.ping_community.channel;

import android.os.Parcel;
import android.os.Parcelable;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGRequest;

@ModelRef
public class ListRequest extends NGRequest<ListRequest.Data> {
    public ListRequest() {
        super();
        data = new ListRequest.Data();
    }

    @ModelRef
    public static class Data implements Parcelable {

        /**
         * channelQueryRequest
         */
        public ChannelQueryRequest channelQueryRequest;

        public Data() {
            // Creates an empty query, so a new ListRequest only needs its city set before use.
            channelQueryRequest = new ChannelQueryRequest();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(this.channelQueryRequest, flags);
        }

        private Data(Parcel in) {
            // The class loader of ChannelQueryRequest lets the nested object be found and rebuilt
            // through its CREATOR.
            this.channelQueryRequest = in.readParcelable(ChannelQueryRequest.class.getClassLoader());
        }

        public static final Parcelable.Creator<Data> CREATOR = new Parcelable.Creator<Data>() {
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
        public String toString(){
            return "" + this.channelQueryRequest;
        }
    }

    @ModelRef
    public static class ChannelQueryRequest implements Parcelable {

        /**
         * city
         */
        public String city;

        public ChannelQueryRequest() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.city);
        }

        private ChannelQueryRequest(Parcel in) {
            this.city = in.readString();
        }

        public static final Parcelable.Creator<ChannelQueryRequest> CREATOR = new Parcelable.Creator<ChannelQueryRequest>() {
            @Override
            public ChannelQueryRequest createFromParcel(Parcel source) {
                return new ChannelQueryRequest(source);
            }

            @Override
            public ChannelQueryRequest[] newArray(int size) {
                return new ChannelQueryRequest[size];
            }
        };

        @Override
        public String toString(){
            return this.city + "";
        }
    }

    @Override
    public String toString(){
        // The city is appended directly with no separator: city "Paris" gives
        // "/api/ping-community.channel.list?ver=1.0.0Paris", and a null city or null query gives a
        // trailing "null".
        return "/api/ping-community.channel.list?ver=1.0.0" + data.toString();
    }
}
